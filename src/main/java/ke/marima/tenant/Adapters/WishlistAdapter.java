/*
 * Shows wishlist entries as cards in a RecyclerView, and tapping a card opens a bottom sheet with
 * the entry's details, a delete icon and a "View unit" action. A delete first passes a
 * connectivity check through NetworkUtil, then sends a Volley POST with the entry id. On status 0
 * it removes the entry from the list held by WishlistService and calls
 * EnquiriesAndWishlistActivity.refreshWishlist() to redraw. "View unit" stores the entry's
 * property and unit in the static selection services, then starts UnitActivity and finishes the
 * current activity. All handlers read the shared context field, so the adapter must be hosted by
 * an Activity.
 */
package ke.marima.tenant.Adapters;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ke.marima.tenant.EnquiriesAndWishlistActivity;
import ke.marima.tenant.Models.Wishlist;
import ke.marima.tenant.R;
import ke.marima.tenant.Services.AccountService;
import ke.marima.tenant.Services.SelectedPropertyService;
import ke.marima.tenant.Services.SelectedUnitService;
import ke.marima.tenant.Services.WishlistService;
import ke.marima.tenant.UnitActivity;
import ke.marima.tenant.Utils.JwtUtils;
import ke.marima.tenant.Utils.NetworkUtil;
import ke.marima.tenant.Utils.RequestHandler;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Binds one row per list element, reading the list reference given to the constructor or to
 * refresh(), so outside changes to that list appear on the next notify.
 */
public class WishlistAdapter extends RecyclerView.Adapter<WishlistAdapter.ViewHolder> {
    /**
     * Stored by reference, not copied, so terminate() empties the caller's list object too.
     */
    private List<Wishlist> wishlist;
    /**
     * Passed unchanged to UnitActivity as the "nav" extra when a unit is opened.
     */
    private String nav;

    /**
     * Set from each bound item view, so it is null until the first bind. The click handlers cast
     * it to Activity, which works only when the RecyclerView lives in an Activity.
     */
    private Context context;

    public WishlistAdapter(List<Wishlist> wishlist, String nav){
        this.wishlist=wishlist;
        this.nav=nav;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.wishlist_item, parent, false);

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Captured here because ViewHolder has no other path to a Context for Glide, dialogs and
        // Intents.
        context = holder.itemView.getContext();

        // Despite its name, this is the whole Wishlist entry at this position, including its
        // property and unit.
        final Wishlist locality=wishlist.get(position);

        holder.bind(locality,position);
    }

    @Override
    public int getItemCount() {
        // Follows whichever list reference is current, so after refresh() it counts the new list.
        return wishlist.size();
    }

    /**
     * Swaps in a new list and redraws every row, with no per-item diffing.
     */
    public void refresh(List<Wishlist> wishlist){
        this.wishlist=wishlist;
        notifyDataSetChanged();
    }

    /**
     * Clears the current list in place, so any other holder of the same list object also sees it
     * empty.
     */
    public void terminate(){
        wishlist.clear();
        notifyDataSetChanged();
    }

    /**
     * Holds the row views looked up once per inflated card, and attaches the detail sheet to the
     * card on each bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView imageViewWishlistImage;
        private TextView textViewPropertyUnit;
        private TextView textViewRegionLocality;
        private TextView textViewRentalClassification;


        private CardView wishlist_card;

        public ViewHolder(View mView) {
            super(mView);

            imageViewWishlistImage=mView.findViewById(R.id.imageViewWishlistImage);
            textViewPropertyUnit=mView.findViewById(R.id.textViewPropertyUnit);
            textViewRegionLocality=mView.findViewById(R.id.textViewRegionLocality);
            textViewRentalClassification=mView.findViewById(R.id.textViewRentalClassification);

            // The card's click target uses the id "wishlist", not the field name.
            wishlist_card=mView.findViewById(R.id.wishlist);

        }
        /**
         * Fills the three text rows and the thumbnail, then replaces the card's click listener, so
         * a recycled card always opens the entry bound last.
         */
        public void bind(final Wishlist wishlist,final int position) {
            // A null nested field throws here and stops the remaining setText calls. Text set
            // before the failure stays, and the row still gets its image and click handler.
            try {
                textViewPropertyUnit.setText(wishlist.propertyUnit.unit_name + ", " + wishlist.property.name);
                textViewRentalClassification.setText(wishlist.propertyUnit.rental.title + ", " + wishlist.property.category.title + ", " + wishlist.property.classification.title);
                textViewRegionLocality.setText(wishlist.property.locality.name + ", " + wishlist.property.region.name);
            }catch (Exception exception){
                System.out.println("Error populating data: "+exception.getMessage());
            }

            // Loads only when the first photo URL is present and non-empty; otherwise no load
            // starts and the ImageView keeps its current drawable.
            if (wishlist.property.photo_urls!=null && !wishlist.property.photo_urls.isEmpty() && !wishlist.property.photo_urls.get(0).equals("")){
                try {
                    // DiskCacheStrategy.NONE keeps Glide from reading or writing its disk cache,
                    // so each load goes to the network unless the memory cache has the image.
                    RequestOptions requestOptions = new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.NONE);
                    Glide.with(context).load(wishlist.property.photo_urls.get(0))
                            .apply(requestOptions).into(imageViewWishlistImage);
                }catch (Exception exception){
                    System.out.println("Error placing icon: "+exception.getMessage());
                }
            }

            wishlist_card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A new sheet and view are built on every tap. Inflating with a null root is
                    // needed because the sheet sets its own container in setContentView.
                    BottomSheetDialog wishlistDetailsBottomSheetDialog = new BottomSheetDialog(context, R.style.BottomSheetDialogTheme);
                    View wishlist_details_dialog = ((Activity) context).getLayoutInflater()
                            .inflate(R.layout.wishlist_details_dialog, null);

                    ImageView imageViewDelete=wishlist_details_dialog.findViewById(R.id.imageViewDelete);

                    ImageView imageViewWishlistImage=wishlist_details_dialog.findViewById(R.id.imageViewWishlistImage);
                    TextView textViewPropertyUnit=wishlist_details_dialog.findViewById(R.id.textViewPropertyUnit);
                    TextView textViewRentalClassification=wishlist_details_dialog.findViewById(R.id.textViewRentalClassification);
                    TextView textViewRegionLocality=wishlist_details_dialog.findViewById(R.id.textViewRegionLocality);

                    TextView textViewClose=wishlist_details_dialog.findViewById(R.id.textViewClose);
                    TextView textViewViewUnit=wishlist_details_dialog.findViewById(R.id.textViewViewUnit);

                    ProgressBar progressBar=wishlist_details_dialog.findViewById(R.id.progressBar);

                    textViewPropertyUnit.setText(wishlist.propertyUnit.unit_name+", "+wishlist.property.name);
                    textViewRentalClassification.setText(wishlist.propertyUnit.rental.title+", "+wishlist.property.category.title+", "+wishlist.property.classification.title);
                    textViewRegionLocality.setText(wishlist.property.locality.name+", "+wishlist.property.region.name);

                    if (wishlist.property.photo_urls!=null && !wishlist.property.photo_urls.isEmpty() && !wishlist.property.photo_urls.get(0).equals("")){
                        try {
                            RequestOptions requestOptions = new RequestOptions()
                                    .diskCacheStrategy(DiskCacheStrategy.NONE);
                            Glide.with(context).load(wishlist.property.photo_urls.get(0))
                                    .apply(requestOptions).into(imageViewWishlistImage);
                        }catch (Exception exception){
                            System.out.println("Error placing icon: "+exception.getMessage());
                        }
                    }

                    // Starting state: spinner hidden, both actions shown. Every request path below
                    // toggles these three views together.
                    progressBar.setVisibility(View.GONE);
                    textViewClose.setVisibility(View.VISIBLE);
                    textViewClose.setText("Close");
                    textViewViewUnit.setVisibility(View.VISIBLE);
                    textViewViewUnit.setText("View unit");

                    // Close is the only plain way out of the sheet, because it is made
                    // non-cancelable below.
                    textViewClose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            wishlistDetailsBottomSheetDialog.dismiss();
                        }
                    });

                    // Final copies used by the "View unit" listener; the delete listener reads the
                    // effectively final originals directly.
                    final ProgressBar progressBar1=progressBar;
                    final TextView textViewViewUnit1=textViewViewUnit;

                    imageViewDelete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Hiding Close and View unit during the request keeps the user from
                            // leaving or navigating while the delete is in flight.
                            progressBar.setVisibility(View.VISIBLE);
                            textViewClose.setVisibility(View.GONE);
                            textViewViewUnit.setVisibility(View.GONE);

                            final NetworkUtil networkUtil=new NetworkUtil(context);
                            // The delete request is only built after a successful connectivity
                            // result; a failure only shows the result's message.
                            networkUtil.checkInternetAndServerConnection(new NetworkUtil.VolleyCallback() {
                                @Override
                                public void onResponse(NetworkUtil.ConnectionResult result) {
                                    if (result.isSuccess()){
                                        try {
                                            // A form-encoded POST whose body is built by
                                            // getParams() and whose auth header is built by
                                            // getHeaders() below.
                                            StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://apps.rentals.example/api/deleteWishlistItem",
                                                    new Response.Listener<String>() {
                                                        @Override
                                                        public void onResponse(String response) {
                                                            Log.d("Response", response);

                                                            try {
                                                                // A body that is not JSON, or lacks "status" or
                                                                // "message", throws JSONException and lands in the
                                                                // catch branch.
                                                                JSONObject jsonObject = new JSONObject(response);

                                                                int status = jsonObject.getInt("status");
                                                                String message = jsonObject.getString("message");


                                                                // Status 0 is the only success case. Any other value
                                                                // shows the server message and restores the sheet so
                                                                // the user can retry.
                                                                if (status == 0) {

                                                                    // Removal uses the entry's equals(). The activity's
                                                                    // static refresh is then called to redraw from the
                                                                    // service data before the sheet closes.
                                                                    WishlistService.getData().remove(wishlist);
                                                                    EnquiriesAndWishlistActivity.refreshWishlist();

                                                                    wishlistDetailsBottomSheetDialog.dismiss();

                                                                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                                                                } else {

                                                                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();

                                                                    progressBar.setVisibility(View.GONE);
                                                                    textViewClose.setVisibility(View.VISIBLE);
                                                                    textViewViewUnit.setVisibility(View.VISIBLE);
                                                                }

                                                            } catch (JSONException e) {
                                                                // Shows the parse error text and restores the
                                                                // actions without touching the list.
                                                                e.printStackTrace();

                                                                Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();

                                                                progressBar.setVisibility(View.GONE);
                                                                textViewClose.setVisibility(View.VISIBLE);
                                                                textViewViewUnit.setVisibility(View.VISIBLE);
                                                            }
                                                        }
                                                    }, new Response.ErrorListener() {
                                                @Override
                                                public void onErrorResponse(VolleyError error) {
                                                    error.printStackTrace();

                                                    // String.valueOf turns a null error message into the
                                                    // text "null", so makeText always gets a string.
                                                    Toast.makeText(context, String.valueOf(error.getMessage()), Toast.LENGTH_SHORT).show();

                                                    progressBar.setVisibility(View.GONE);
                                                    textViewClose.setVisibility(View.VISIBLE);
                                                    textViewViewUnit.setVisibility(View.VISIBLE);
                                                }
                                            }) {
                                                @Override
                                                protected Map<String, String> getParams() throws AuthFailureError {
                                                    // The only body field is the entry's id, which
                                                    // identifies the item to delete.
                                                    Map<String, String> params = new HashMap<>();

                                                    params.put("id", wishlist.id);

                                                    return params;
                                                }

                                                @Override
                                                public Map<String, String> getHeaders() throws com.android.volley.AuthFailureError {
                                                    HashMap<String, String> headers = new HashMap<>();
                                                    // The bearer token comes from
                                                    // JwtUtils.generateToken, using the same entry id
                                                    // that is sent in the body.
                                                    headers.put("Authorization", "Bearer " + JwtUtils.generateToken(wishlist.id));
                                                    return headers;
                                                }
                                            };

                                            // 60000 ms initial timeout, one retry and a backoff
                                            // multiplier of 1.0. Volley adds timeout × multiplier
                                            // per retry, so the retry waits 60000 + 60000 × 1.0 =
                                            // 120000 ms.
                                            stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000,1,1.0f));

                                            // Queued on the app-wide RequestHandler queue; the
                                            // listeners above run on the main thread when it
                                            // completes.
                                            RequestHandler.getInstance(context).addToRequestQueue(stringRequest);
                                        }catch (Exception e){
                                            // Covers failures while building or queueing the
                                            // request, restoring the actions the same way as a
                                            // server error.
                                            Toast.makeText(context, "Error:" + e.getMessage(), Toast.LENGTH_LONG).show();

                                            progressBar.setVisibility(View.GONE);
                                            textViewClose.setVisibility(View.VISIBLE);
                                            textViewViewUnit.setVisibility(View.VISIBLE);
                                        }
                                    }else {
                                        // Connectivity failure: the NetworkUtil message is shown
                                        // and no request is sent.
                                        Toast.makeText(context, result.getMessage(), Toast.LENGTH_SHORT).show();

                                        progressBar.setVisibility(View.GONE);
                                        textViewClose.setVisibility(View.VISIBLE);
                                        textViewViewUnit.setVisibility(View.VISIBLE);
                                    }
                                }
                            });
                        }
                    });

                    // Opens the unit screen. The selection goes into static services first, so the
                    // next screen can use it without passing objects through the Intent.
                    View.OnClickListener onClickListener =new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            progressBar1.setVisibility(View.VISIBLE);
                            textViewClose.setVisibility(View.GONE);
                            textViewViewUnit1.setVisibility(View.GONE);

                            SelectedPropertyService.setData(wishlist.property);
                            SelectedUnitService.setData(wishlist.propertyUnit);

                            // Catches entries whose property or unit is null: the sheet closes
                            // with a generic message, and the spinner stays hidden with it.
                            if (SelectedPropertyService.getData() == null || SelectedUnitService.getData() == null){
                                Toast.makeText((Activity)context, "Something went wrong, try again", Toast.LENGTH_SHORT).show();

                                wishlistDetailsBottomSheetDialog.dismiss();
                            }else {
                                // Only the nav value and the unit_id, as "id", travel in the
                                // Intent extras.
                                Intent intent = new Intent(context, UnitActivity.class);

                                Bundle new_bundle = new Bundle();

                                new_bundle.putString("nav",nav);

                                new_bundle.putString("id",wishlist.unit_id);

                                intent.putExtras(new_bundle);
                                context.startActivity(intent);
                                ((Activity) context).finish();
                            }
                        }
                    };

                    textViewViewUnit1.setOnClickListener(onClickListener);

                    // Content is set after all views are configured, so the sheet appears already
                    // filled and wired.
                    wishlistDetailsBottomSheetDialog.setContentView(wishlist_details_dialog);

                    wishlistDetailsBottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                        }
                    });

                    // Back presses and outside taps are ignored. The sheet closes only through
                    // Close, a successful delete, or the failed-selection path of View unit.
                    wishlistDetailsBottomSheetDialog.setCancelable(false);

                    wishlistDetailsBottomSheetDialog.show();
                }
            });
        }

    }
}
