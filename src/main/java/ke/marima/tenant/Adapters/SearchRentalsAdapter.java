/*
 * Lists rental search results as numbered cards showing title, category and classification, and
 * turns a tap into a selection reported to the server. Binding looks up the rental's category and
 * classification in the cached lists from CategoriesService and ClassificationsService, writing
 * their titles into the row as matches are found. On tap the three chosen objects are stored in
 * the Selected* services, connectivity is checked, and a POST reports the selection for the
 * signed-in account. Once the request path is entered, every outcome opens MainActivity with the
 * given nav value and finishes the current screen; a failed connectivity check only shows a toast.
 */
package ke.marima.tenant.Adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ke.marima.tenant.MainActivity;
import ke.marima.tenant.Models.Category;
import ke.marima.tenant.Models.Classification;
import ke.marima.tenant.Models.Rental;
import ke.marima.tenant.R;
import ke.marima.tenant.Services.AccountService;
import ke.marima.tenant.Services.CategoriesService;
import ke.marima.tenant.Services.ClassificationsService;
import ke.marima.tenant.Services.SelectedCategoryService;
import ke.marima.tenant.Services.SelectedClassificationService;
import ke.marima.tenant.Services.SelectedRentalService;
import ke.marima.tenant.Services.VisitorService;
import ke.marima.tenant.Utils.Converter;
import ke.marima.tenant.Utils.JwtUtils;
import ke.marima.tenant.Utils.NetworkUtil;
import ke.marima.tenant.Utils.RequestHandler;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchRentalsAdapter extends RecyclerView.Adapter<SearchRentalsAdapter.ViewHolder> {

    /**
     * Taken from the item view on each bind, so it is null until the first row is bound; click
     * handlers read it later, and the casts to Activity below require it to be an Activity
     * context.
     */
    private Context context;
    private List<Rental> rentals;
    /**
     * Passed through unchanged as the "nav" extra whenever a tap ends in MainActivity.
     */
    private String nav;

    public SearchRentalsAdapter(List<Rental> rentals, String nav) {
        this.rentals = rentals;
        this.nav = nav;
    }

    @NonNull
    @Override
    public SearchRentalsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_rental_item, parent, false);
        return new SearchRentalsAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchRentalsAdapter.ViewHolder holder, int position) {
        // Must run before bind, because the click listener and toasts created there use this field
        // rather than the holder's own view.
        this.context = holder.itemView.getContext();
        Rental rental = rentals.get(position);
        holder.bind(rental,position);
    }

    @Override
    public int getItemCount() {
        return rentals.size();
    }

    /**
     * Stores the given list by reference and redraws every row, so later changes the caller makes
     * to that list appear on the next redraw.
     */
    public void refresh(List<Rental> rentals) {
        this.rentals = rentals;
        this.notifyDataSetChanged();
    }

    /**
     * Clears the list object currently held, which is the one last passed to the constructor or
     * refresh, so the caller's list is emptied too.
     */
    public void terminate(){
        this.rentals.clear();
        this.notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView textViewRentalTitle, textViewCategory, textViewClassification, textViewIndex;
        private CardView rental_card;

        public ViewHolder(@NonNull View mView) {
            super(mView);
            textViewRentalTitle = (TextView) mView.findViewById(R.id.textViewRentalTitle);
            textViewCategory = (TextView) mView.findViewById(R.id.textViewCategory);
            textViewClassification = (TextView) mView.findViewById(R.id.textViewClassification);
            textViewIndex = (TextView) mView.findViewById(R.id.textViewIndex);
            rental_card = (CardView) mView.findViewById(R.id.rental);
        }

        public void bind(Rental rental, int position){

            // Positions are zero-based, so position 0 is displayed as "1".
            textViewIndex.setText(String.valueOf(position + 1));

            textViewRentalTitle.setText(rental.title);

            // Cleared first so a recycled row never keeps the previous rental's titles when the
            // lookups below find no match.
            textViewCategory.setText("");
            textViewClassification.setText("");

            // Lookups run at bind time, not at tap time, so entries added to the cached lists
            // after binding are not seen until the row is rebound.
            Category category = getCategory(rental.category_id);
            Classification classification = getClassification(rental.classification_id);


            rental_card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // A rental whose category_id or classification_id matched nothing in the
                    // cached lists cannot be selected; the tap shows a toast and nothing is stored
                    // or sent.
                    if (category == null || classification == null) {
                        Toast.makeText(context, "Sorry, unable to select rental, try again", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // Stored before the connectivity check, so these selections stay set even when
                    // the check fails and no request is made.
                    SelectedClassificationService.setData(classification);
                    SelectedCategoryService.setData(category);
                    SelectedRentalService.setData(rental);

                    NetworkUtil networkUtil = new NetworkUtil(context);
                    networkUtil.checkInternetAndServerConnection(new NetworkUtil.VolleyCallback() {
                        @Override
                        public void onResponse(NetworkUtil.ConnectionResult result) {

                            // A failed check only shows its message; the user stays on this screen
                            // and can tap again.
                            if (result.isSuccess()) {
                                try {

                                    // Making Request
                                    String fetch_data_url = "https://apps.tenant-portal.example/api/" + "updateVisitorClassification";
                                    StringRequest stringRequest = new StringRequest(Request.Method.POST, fetch_data_url, new Response.Listener<String>() {
                                        @Override
                                        public void onResponse(String response) {

                                            Log.d("Response", response);

                                            try {

                                                // The reply must be a JSON object with an integer
                                                // "status" and a string "message"; a missing key or
                                                // non-JSON body throws JSONException and falls into
                                                // the catch below.
                                                JSONObject jsonObject = new JSONObject(response);
                                                int status = jsonObject.getInt("status");
                                                String message = jsonObject.getString("message");

                                                // Only status 0 counts as success; any other value,
                                                // such as 1, takes the generic error branch.
                                                if (status == 0) {

                                                    // The converted "visitor" object is stored, and the
                                                    // check that follows reads it back from
                                                    // VisitorService to decide whether to show an error
                                                    // toast.
                                                    VisitorService.setData(Converter.convertJsonObjectToVisitor(jsonObject.getJSONObject("visitor")), true, false);

                                                    // Both branches open MainActivity the same way; the
                                                    // null case only adds an error toast first.
                                                    if (VisitorService.getData() != null){

                                                        Intent intent = new Intent(context, MainActivity.class);
                                                        Bundle new_bundle = new Bundle();
                                                        new_bundle.putString("nav", nav);
                                                        intent.putExtras(new_bundle);
                                                        context.startActivity(intent);
                                                        ((Activity) context).finish();

                                                    }
                                                    else {

                                                        Toast.makeText(context, "Something went wrong, try again", Toast.LENGTH_SHORT).show();

                                                        Intent intent = new Intent(context, MainActivity.class);
                                                        Bundle new_bundle = new Bundle();
                                                        new_bundle.putString("nav", nav);
                                                        intent.putExtras(new_bundle);
                                                        context.startActivity(intent);
                                                        ((Activity) context).finish();

                                                    }


                                                }
                                                else {

                                                    Toast.makeText(context, "Something went wrong, try again", Toast.LENGTH_SHORT).show();

                                                    Intent intent = new Intent(context, MainActivity.class);
                                                    Bundle new_bundle = new Bundle();
                                                    new_bundle.putString("nav", nav);
                                                    intent.putExtras(new_bundle);
                                                    context.startActivity(intent);
                                                    ((Activity) context).finish();

                                                }

                                            } catch (JSONException e) {

                                                // Parsing failures are handled like any other error:
                                                // toast, then back to MainActivity.
                                                e.printStackTrace();

                                                Toast.makeText(context, "Something went wrong, try again", Toast.LENGTH_SHORT).show();

                                                Intent intent = new Intent(context, MainActivity.class);
                                                Bundle new_bundle = new Bundle();
                                                new_bundle.putString("nav", nav);
                                                intent.putExtras(new_bundle);
                                                context.startActivity(intent);
                                                ((Activity) context).finish();
                                            }
                                        }
                                    }, new Response.ErrorListener() {
                                        // Network, timeout and HTTP error responses land here and
                                        // also return to MainActivity after showing the error
                                        // text.
                                        @Override
                                        public void onErrorResponse(VolleyError error) {
                                            Toast.makeText(context, "Error 0: " + error.toString(), Toast.LENGTH_SHORT).show();
                                            error.printStackTrace();

                                            Intent intent = new Intent(context, MainActivity.class);
                                            Bundle new_bundle = new Bundle();
                                            new_bundle.putString("nav", nav);
                                            intent.putExtras(new_bundle);
                                            context.startActivity(intent);
                                            ((Activity) context).finish();
                                        }
                                    }) {

                                        // Volley sends these as form fields in the POST body; the
                                        // values are read from the signed-in account and the
                                        // tapped rental when Volley builds the body.
                                        @Override
                                        protected Map<String, String> getParams() throws AuthFailureError {
                                            Map<String, String> params = new HashMap<>();

                                            params.put("id", AccountService.getData().id);
                                            params.put("selected_classification_id", rental.classification_id);
                                            params.put("selected_category_id", rental.category_id);
                                            params.put("selected_rental_id", rental.id);
                                            return params;
                                        }

                                        @Override
                                        public Map<String, String> getHeaders() throws AuthFailureError {
                                            Map<String, String> headers = new HashMap<>();

                                            // A new token is generated for the account id each
                                            // time Volley asks for the headers.
                                            headers.put("Authorization", "Bearer " + JwtUtils.generateToken(AccountService.getData().id));

                                            return headers;
                                        }
                                    };

                                    // A 60000 ms initial timeout with one retry and a backoff
                                    // multiplier of 1.0; Volley grows the timeout by current times
                                    // multiplier, so the retry waits up to 120000 ms before the
                                    // error listener fires.
                                    stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));

                                    // Queued on the shared RequestHandler queue; the listeners
                                    // above run later, after this click handler has returned.
                                    RequestHandler.getInstance(context).addToRequestQueue(stringRequest);

                                } catch (Exception exception) {
                                    // Catches failures while building or queueing the request, not
                                    // errors inside the listeners, and still returns to
                                    // MainActivity.
                                    Toast.makeText(context, "Error:" + exception.getMessage(), Toast.LENGTH_LONG).show();

                                    Intent intent = new Intent(context, MainActivity.class);
                                    Bundle new_bundle = new Bundle();
                                    new_bundle.putString("nav", nav);
                                    intent.putExtras(new_bundle);
                                    context.startActivity(intent);
                                    ((Activity) context).finish();
                                }

                            }
                            else {
                                Toast.makeText(context, "Error:" + result.getMessage(), Toast.LENGTH_LONG).show();
                            }

                        }
                    });

                }
            });
        }

        /**
         * Scans the whole cached list without stopping at the first hit: if two entries share the
         * id, the later one sets both the shown title and the return value; if none match, the
         * label stays empty and null is returned.
         */
        private Classification getClassification(String classification_id){
            final Classification[] selected_classification = {null};
            // A one-element array lets the lambda record the match, since a lambda cannot assign a
            // local variable.
            ClassificationsService.getData().stream().filter(classification -> classification.getId().equals(classification_id)).forEach(classification -> {
                textViewClassification.setText(classification.title);
                selected_classification[0] = classification;
            });

            return selected_classification[0];
        }

        /**
         * Same scan as getClassification over CategoriesService: the last matching category sets
         * the label and is returned, or null if no id matches.
         */
        private Category getCategory(String category_id){
            final Category[] selected_category = {null};
            CategoriesService.getData().stream().filter(category -> category.getId().equals(category_id)).forEach(category -> {
                textViewCategory.setText(category.title);
                selected_category[0] = category;
            });

            return selected_category[0];
        }

    }
}
