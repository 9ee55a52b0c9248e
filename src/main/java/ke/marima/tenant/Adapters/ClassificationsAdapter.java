/*
 * Lists classifications as numbered cards; tapping one opens a bottom-sheet confirmation showing
 * its title and description. On confirm, the classification is recorded in
 * SelectedClassificationService and PropertiesService is emptied. SelectCategoryActivity is then
 * started with the classification id and the constructor's nav value, and the current activity is
 * finished. The click handlers rely on the context field captured during binding, which must be an
 * Activity for the inflater cast and the finish call.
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

import ke.marima.tenant.Models.Classification;
import ke.marima.tenant.R;
import ke.marima.tenant.SelectCategoryActivity;
import ke.marima.tenant.Services.PropertiesService;
import ke.marima.tenant.Services.SelectedClassificationService;

public class ClassificationsAdapter extends RecyclerView.Adapter<ClassificationsAdapter.ViewHolder>{
    /**
     * Taken from the bound row's view in onBindViewHolder and read by the click handlers. A tap
     * can only reach a bound row, so it is set by then.
     */
    private Context context;
    private List<Classification> classifications;

    /**
     * Passed through untouched to SelectCategoryActivity as the "nav" extra.
     */
    private String nav;
    public ClassificationsAdapter(List<Classification> classifications, String nav) {
        this.classifications = classifications;
        this.nav = nav;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.classification_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        context = holder.itemView.getContext();

        Classification classification = classifications.get(position);
        holder.bind(classification, position);

    }

    @Override
    public int getItemCount() {
        return classifications.size();
    }

    /**
     * Replaces the list reference and rebinds every row with notifyDataSetChanged.
     */
    public void refresh(List<Classification> classifications) {
        this.classifications = classifications;
        notifyDataSetChanged();
    }

    /**
     * Clears the held list in place. The constructor stored the caller's reference, so the
     * caller's list is emptied too.
     */
    public void terminate() {
        classifications.clear();
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView textViewIndex, textViewClassificationTitle;
        private CardView classification_card;

        public ViewHolder(View mView) {
            super(mView);
            textViewIndex = (TextView) mView.findViewById(R.id.textViewIndex);
            textViewClassificationTitle = (TextView) mView.findViewById(R.id.textViewClassificationTitle);
            classification_card = (CardView) mView.findViewById(R.id.classification_card);
        }

        public void bind(final Classification classification, int position){
            // Displays position plus one, so the first card reads 1 and the third reads 3.
            textViewIndex.setText(String.valueOf(position + 1));
            textViewClassificationTitle.setText(classification.title);

            classification_card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The sheet is built fresh on each tap, so its buttons and progress bar start
                    // in their initial state every time.
                    BottomSheetDialog confirmBottomSheetDialog = new BottomSheetDialog(context, R.style.BottomSheetDialogTheme);

                    // Requires the row context to be an Activity; otherwise this cast throws
                    // ClassCastException.
                    View confirm_dialog = ((Activity) context).getLayoutInflater().inflate(R.layout.selection_confirm_dialog, null);

                    TextView textViewDescription = confirm_dialog.findViewById(R.id.textViewDescription);
                    TextView textViewHeader = confirm_dialog.findViewById(R.id.textViewHeader);
                    TextView textViewCancel = confirm_dialog.findViewById(R.id.textViewCancel);
                    TextView textViewConfirm = confirm_dialog.findViewById(R.id.textViewConfirm);
                    ProgressBar progressBar = confirm_dialog.findViewById(R.id.progressBar);

                    textViewDescription.setText(classification.description);
                    textViewHeader.setText(classification.title);

                    progressBar.setVisibility(View.GONE);

                    textViewCancel.setVisibility(View.VISIBLE);
                    textViewCancel.setText("Cancel");

                    textViewConfirm.setVisibility(View.VISIBLE);
                    textViewConfirm.setText("Select classification");

                    textViewCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            confirmBottomSheetDialog.dismiss();
                        }
                    });
                    textViewConfirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Swapping both buttons for the progress bar keeps the user from
                            // confirming twice or cancelling mid-transition.
                            progressBar.setVisibility(View.VISIBLE);

                            textViewCancel.setVisibility(View.GONE);
                            textViewConfirm.setVisibility(View.GONE);

                            // Both service calls run before startActivity, so the category screen
                            // starts with this classification selected and no cached properties.
                            SelectedClassificationService.setData(classification);
                            PropertiesService.clearProperties();
                            confirmBottomSheetDialog.dismiss();

                            //go to select category activity
                            Intent intent = new Intent(context, SelectCategoryActivity.class);
                            Bundle new_bundle = new Bundle();
                            // The started activity reads the id and nav values under these two
                            // keys.
                            new_bundle.putString("id", classification.id);
                            new_bundle.putString("nav", nav);

                            // Finishing right after the launch removes the classification list
                            // from the back stack, so Back from the category screen does not come
                            // here.
                            intent.putExtras(new_bundle);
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

                    // With cancelable set to false, Back and outside taps leave the sheet open;
                    // only Cancel or Select classification closes it.
                    confirmBottomSheetDialog.setCancelable(false);
                    confirmBottomSheetDialog.show();
                }
            });
        }
    }
}
