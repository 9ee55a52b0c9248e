/*
 * Lists rentals with a 1-based index and, on a tap, asks for confirmation in a bottom sheet that
 * cannot be cancelled before recording the choice on the server. Confirming stores the rental in
 * SelectedRentalService and checks internet and server reachability through NetworkUtil. It then
 * posts the account id and the rental's classification, category and rental ids with a bearer
 * token. A status 0 reply with a visitor updates VisitorService, clears cached properties and
 * restarts MainActivity, and other outcomes show a toast. Binding stores the item view's context
 * in the shared context field used by the dialog, request and navigation.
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
import android.widget.ProgressBar;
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
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ke.marima.tenant.MainActivity;
import ke.marima.tenant.Models.Rental;
import ke.marima.tenant.R;
import ke.marima.tenant.Services.AccountService;
import ke.marima.tenant.Services.PropertiesService;
import ke.marima.tenant.Services.SelectedRentalService;
import ke.marima.tenant.Services.VisitorService;
import ke.marima.tenant.Utils.Converter;
import ke.marima.tenant.Utils.JwtUtils;
import ke.marima.tenant.Utils.NetworkUtil;
import ke.marima.tenant.Utils.RequestHandler;

import org.json.JSONException;
import org.json.JSONObject;

public class RentalsAdapter extends RecyclerView.Adapter<RentalsAdapter.ViewHolder> {
    /**
     * Reset on every bind. Dialog inflation, toasts and navigation cast it to Activity, so rows
     * must be bound under an Activity context.
     */
    private Context context;
    private List<Rental> rentals;
    /**
     * Forwarded as the nav extra when MainActivity is restarted.
     */
    private String nav;

    public RentalsAdapter(List<Rental> rentals, String nav) {
        this.rentals = rentals;
        this.nav = nav;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.rental_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        context = holder.itemView.getContext();
        Rental rental = rentals.get(position);
        holder.bind(rental, position);
    }

    @Override
    public int getItemCount() {
        return rentals.size();
    }

    public void refresh(List<Rental> rentals){
        // Keeps the given list reference rather than copying it.
        this.rentals = rentals;
        notifyDataSetChanged();
    }

    public void terminate() {
        // Clears the held list object in place, so a list the caller still holds is emptied as
        // well.
        rentals.clear();
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView textViewIndex, textViewRentalTitle;
        private CardView rental_card;

        public ViewHolder(@NonNull View mView) {
            super(mView);

            textViewIndex = mView.findViewById(R.id.textViewIndex);
            textViewRentalTitle = mView.findViewById(R.id.textViewRentalTitle);
            rental_card = mView.findViewById(R.id.rental_card);
        }

        public void bind(final Rental rental, final int position) {
            // Shows the position counting from one, so position 0 displays 1.
            textViewIndex.setText(String.valueOf(position + 1));
            textViewRentalTitle.setText(rental.title);

            rental_card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final BottomSheetDialog confirmBottomSheetDialog = new BottomSheetDialog(context, R.style.BottomSheetDialogTheme);
                    // Inflated with no parent because the sheet takes it as content through
                    // setContentView below.
                    View confirm_dialog = ((Activity) context).getLayoutInflater().inflate(R.layout.selection_confirm_dialog, null);

                    final TextView textViewDescription = confirm_dialog.findViewById(R.id.textViewDescription);
                    final TextView textViewHeader = confirm_dialog.findViewById(R.id.textViewHeader);
                    final TextView textViewCancel = confirm_dialog.findViewById(R.id.textViewCancel);
                    final TextView textViewConfirm = confirm_dialog.findViewById(R.id.textViewConfirm);
                    final ProgressBar progressBar = confirm_dialog.findViewById(R.id.progressBar);

                    textViewDescription.setText(rental.description);
                    textViewHeader.setText(rental.title);
                    // Starts with the spinner hidden and both actions visible. Confirming reverses
                    // this until a result arrives.
                    progressBar.setVisibility(View.GONE);

                    textViewCancel.setVisibility(View.VISIBLE);
                    textViewCancel.setText("Cancel");

                    textViewConfirm.setVisibility(View.VISIBLE);
                    textViewConfirm.setText("Select rental");

                    textViewCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            confirmBottomSheetDialog .dismiss();
                        }
                    });
                    textViewConfirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Hiding both buttons while the request runs prevents a second confirm
                            // or a cancel mid-request.
                            progressBar.setVisibility(View.VISIBLE);
                            textViewCancel.setVisibility(View.GONE);
                            textViewConfirm.setVisibility(View.GONE);

                            // Reads the current list at the position captured when this row was
                            // bound.
                            SelectedRentalService.setData(rentals.get(position));

                            NetworkUtil networkUtil = new NetworkUtil(context);
                            // The server request is only built after the reachability check
                            // reports success.
                            networkUtil.checkInternetAndServerConnection(new NetworkUtil.VolleyCallback() {
                                @Override
                                public void onResponse(NetworkUtil.ConnectionResult result) {

                                    if (result.isSuccess()) {
                                        try {
                                            final StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://apps.example/api/updateVisitorClassification",
                                                    new com.android.volley.Response.Listener<String>() {
                                                        @Override
                                                        public void onResponse(String response) {
                                                            Log.d("Response", response);
                                                            try {

                                                                JSONObject jsonObject = new JSONObject(response);
                                                                int status = jsonObject.getInt("status");
                                                                // The message value is unused, but a missing message
                                                                // key throws and takes the JSON failure path below.
                                                                jsonObject.getString("message");

                                                                // Only status 0 counts as success. Any other status
                                                                // closes the sheet with a generic toast.
                                                                if (status == 0){
                                                                    // The reply's visitor object is converted and
                                                                    // stored, then read back below.
                                                                    VisitorService.setData(Converter.convertJsonObjectToVisitor(jsonObject.getJSONObject("visitor")),true, false);

                                                                    // Navigation only happens if the stored visitor
                                                                    // reads back non-null. Otherwise the sheet closes
                                                                    // with a toast.
                                                                    if (VisitorService.getData() != null) {
                                                                        // Emptied before restarting, so no earlier property
                                                                        // list remains in the service when MainActivity
                                                                        // starts.
                                                                        PropertiesService.clearProperties();

                                                                        confirmBottomSheetDialog .dismiss();
                                                                        Intent intent = new Intent(context, MainActivity.class);
                                                                        Bundle new_bundle = new Bundle();
                                                                        new_bundle.putString("nav", nav);

                                                                        intent.putExtras(new_bundle);
                                                                        // Starting a new MainActivity and finishing this one
                                                                        // leaves the rental list off the back stack.
                                                                        context.startActivity(intent);
                                                                        ((Activity) context).finish();
                                                                    }
                                                                    else {
                                                                        Toast.makeText(context, "Something went wrong, try again", Toast.LENGTH_SHORT).show();
                                                                        confirmBottomSheetDialog .dismiss();
                                                                    }
                                                                }

                                                                else {
                                                                    Toast.makeText(context, "Something went wrong, try again", Toast.LENGTH_SHORT).show();
                                                                    confirmBottomSheetDialog .dismiss();
                                                                }
                                                            } catch (JSONException e) {
                                                                e.printStackTrace();
                                                                // Malformed JSON, or a missing status, message or
                                                                // visitor field, ends here and closes the sheet.
                                                                Toast.makeText(context, "Something went wrong, try again", Toast.LENGTH_SHORT).show();
                                                                confirmBottomSheetDialog .dismiss();
                                                            }
                                                        }
                                                    },
                                                    new com.android.volley.Response.ErrorListener() {
                                                        @Override
                                                        public void onErrorResponse(VolleyError error) {
                                                            // Volley delivers network, timeout and HTTP errors
                                                            // here. The sheet closes rather than restoring the
                                                            // buttons.
                                                            Toast.makeText(context, "Error 0: "+error.toString(), Toast.LENGTH_SHORT).show();

                                                            error.printStackTrace();
                                                            confirmBottomSheetDialog .dismiss();
                                                        }
                                                    }
                                            ) {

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

                                                    // The token is generated from the account id each
                                                    // time Volley asks for headers, not when the request
                                                    // is built.
                                                    String jwtToken = JwtUtils.generateToken(AccountService.getData().id);

                                                    // Authorization header carrying the generated token
                                                    headers.put("Authorization", "Bearer " + jwtToken);

                                                    return headers;
                                                }
                                            };

                                            // Sets a 60-second initial timeout with one retry. The
                                            // backoff multiplier of 1.0 adds the current timeout
                                            // again, so the retry waits up to 120 seconds.
                                            stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
                                            // Queued on the shared request queue. The response
                                            // callbacks run later, after this click handler has
                                            // returned.
                                            RequestHandler.getInstance(context).addToRequestQueue(stringRequest);

                                            // Logs the three ids just queued for sending.
                                            Log.d("Classification ID", rental.classification_id);
                                            Log.d("Category ID", rental.category_id);
                                            Log.d("Rental ID", rental.id);
                                        }
                                        catch (Exception e){
                                            // Failures while building or queueing the request
                                            // close the sheet instead of restoring the buttons.
                                            Toast.makeText(context, "Error:" + e.getMessage(), Toast.LENGTH_LONG) .show();
                                            confirmBottomSheetDialog .dismiss();
                                        }
                                    } else {
                                        // Show server or internet unavailable error
                                        Toast.makeText(context, "Error:" + result.getMessage(), Toast.LENGTH_LONG).show();
                                        // Unlike the request failures, an unreachable network or
                                        // server keeps the sheet open and restores both buttons,
                                        // so the user can retry or cancel.
                                        progressBar.setVisibility(View.GONE);
                                        textViewCancel.setVisibility(View.VISIBLE);
                                        textViewConfirm.setVisibility(View.VISIBLE);
                                    }
                                }
                            });
                        }
                    });
                    confirmBottomSheetDialog.setContentView(confirm_dialog);
                    // The listener is empty, so dismissing the sheet triggers no extra work.
                    confirmBottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                        }
                    });
                    // Back presses and outside taps cannot close the sheet. It closes only through
                    // Cancel or one of the request outcomes above.
                    confirmBottomSheetDialog.setCancelable(false);
                    confirmBottomSheetDialog.show();
                }
            });
        }
    }
}
