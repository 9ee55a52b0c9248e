/*
 * Shows categories as numbered cards and, on a tap, asks for confirmation in a bottom sheet before
 * committing the choice. Confirming stores the category in SelectedCategoryService and empties
 * PropertiesService. It then opens SelectRentalActivity with the category id and the constructor's
 * nav value, and finishes the current activity. The click handlers build the dialog and start the
 * activity from the context captured in onBindViewHolder, so that context must be an Activity.
 */
package ke.marima.tenant.Adapters;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

import ke.marima.tenant.Models.Category;
import ke.marima.tenant.R;
import ke.marima.tenant.SelectRentalActivity;
import ke.marima.tenant.Services.PropertiesService;
import ke.marima.tenant.Services.SelectedCategoryService;

public class CategoriesAdapter extends RecyclerView.Adapter<CategoriesAdapter.ViewHolder> {
    /**
     * Set on every bind from the row's view and read later by the click handlers. A tap can only
     * reach a bound row, so this is always set by then.
     */
    private Context context;
    private List<Category> categories;
    /**
     * Forwarded unchanged to SelectRentalActivity under the "nav" key.
     */
    private String nav;

    public CategoriesAdapter(List<Category> categories, String nav) {
        this.categories = categories;
        this.nav = nav;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.category_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        context = holder.itemView.getContext();

        Category category = categories.get(position);
        holder.bind(category, position);

    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    /**
     * Points the adapter at a new list and redraws all rows; no per-item change events are sent.
     */
    public void refresh(List<Category> categories) {
        this.categories = categories;
        notifyDataSetChanged();
    }

    /**
     * Clears the held list in place. The constructor kept the caller's reference, so this also
     * empties the caller's list; the adapter then redraws.
     */
    public void terminate() {
        categories.clear();
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView textViewIndex, textViewCategoryTitle;
        private CardView category_card;

        public ViewHolder(View mView) {
            super(mView);
            textViewIndex = (TextView) mView.findViewById(R.id.textViewIndex);
            textViewCategoryTitle = (TextView) mView.findViewById(R.id.textViewCategoryTitle);
            category_card = (CardView) mView.findViewById(R.id.category_card);
        }

        public void bind(final Category category, int position) {
            // Shows a one-based index: position 0 displays 1, and position 4 displays 5.
            textViewIndex.setText(String.valueOf(position + 1));
            textViewCategoryTitle.setText(category.title);

            category_card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A new dialog is built on every tap, so each tap starts with the buttons
                    // visible and the progress bar hidden.
                    BottomSheetDialog confirmBottomSheetDialog = new BottomSheetDialog(context, R.style.BottomSheetDialogTheme);

                    // The cast throws ClassCastException if the row's context is not an Activity.
                    View confirm_dialog = ((Activity) context).getLayoutInflater().inflate(R.layout.selection_confirm_dialog, null);

                    TextView textViewDescription = confirm_dialog.findViewById(R.id.textViewDescription);
                    TextView textViewHeader = confirm_dialog.findViewById(R.id.textViewHeader);
                    TextView textViewCancel = confirm_dialog.findViewById(R.id.textViewCancel);
                    TextView textViewConfirm = confirm_dialog.findViewById(R.id.textViewConfirm);
                    ProgressBar progressBar = confirm_dialog.findViewById(R.id.progressBar);

                    textViewDescription.setText(category.description);
                    textViewHeader.setText(category.title);

                    progressBar.setVisibility(View.GONE);

                    textViewCancel.setVisibility(View.VISIBLE);
                    textViewCancel.setText("Cancel");

                    textViewConfirm.setVisibility(View.VISIBLE);
                    textViewConfirm.setText("Select category");

                    textViewCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            confirmBottomSheetDialog.dismiss();
                        }
                    });
                    textViewConfirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The progress bar replaces both buttons, which keeps a second confirm
                            // or a cancel from being tapped during the hand-off.
                            progressBar.setVisibility(View.VISIBLE);

                            textViewCancel.setVisibility(View.GONE);
                            textViewConfirm.setVisibility(View.GONE);

                            // The selection is stored and cached properties are cleared before
                            // startActivity. The new activity's startup therefore sees the chosen
                            // category and no leftover properties.
                            SelectedCategoryService.setData(category);
                            PropertiesService.clearProperties();
                            confirmBottomSheetDialog.dismiss();

                            //go to select rental activity
                            Intent intent = new Intent(context, SelectRentalActivity.class);
                            Bundle new_bundle = new Bundle();
                            new_bundle.putString("nav", nav);
                            new_bundle.putString("id", category.id);

                            intent.putExtras(new_bundle);
                            // Finishing after the launch drops this list from the back stack, so
                            // Back from the rental screen does not return here.
                            context.startActivity(intent);
                            ((Activity) context).finish();
                        }
                    });

                    confirmBottomSheetDialog.setContentView(confirm_dialog);
                    confirmBottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {

                        }
                    });

                    // The sheet is not cancelable: Back and touches outside it leave it open, so
                    // Cancel and Select category are the only ways to close it.
                    confirmBottomSheetDialog.setCancelable(false);
                    confirmBottomSheetDialog.show();
                }
            });
        }
    }
}
