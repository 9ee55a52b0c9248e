/*
 * Shows each locality's name in a card list and, when a card is tapped, makes that locality the
 * visitor's selected one. A tap records the locality in SelectedLocalityService, clears
 * PropertiesService, and opens a loading sheet that the user cannot cancel. It then asks
 * NetworkUtil to check connectivity, and only on success POSTs the account, region and locality
 * ids with a bearer token from JwtUtils. A status-0 reply that yields a stored visitor replaces
 * the current activity with MainActivity, carrying the nav extra. Every other outcome dismisses
 * the sheet, and most also show a toast. The context field is captured during binding and read
 * later by the click handlers.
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ke.marima.tenant.MainActivity;
import ke.marima.tenant.Models.Locality;
import ke.marima.tenant.R;
import ke.marima.tenant.Services.AccountService;
import ke.marima.tenant.Services.PropertiesService;
import ke.marima.tenant.Services.SelectedLocalityService;
import ke.marima.tenant.Services.SelectedRegionService;
import ke.marima.tenant.Services.VisitorService;
import ke.marima.tenant.Utils.Converter;
import ke.marima.tenant.Utils.JwtUtils;
import ke.marima.tenant.Utils.NetworkUtil;
import ke.marima.tenant.Utils.RequestHandler;

import org.json.JSONException;
import org.json.JSONObject;

public class LocalitiesAdapter extends RecyclerView.Adapter<LocalitiesAdapter.ViewHolder> {
    /**
     * Kept by reference, not copied; refresh swaps the reference, and terminate clears whatever
     * list is held at that time.
     */
    private List<Locality> localities;
    private Context context;
    /**
     * Passed unchanged to MainActivity as the "nav" bundle extra after a successful update.
     */
    private String nav;

    public LocalitiesAdapter(List<Locality> localities, String nav) {
        this.localities = localities;
        this.nav = nav;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.locality_item, parent, false);
        return new ViewHolder(itemView);
    }
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Captured on every bind for later use by the click handlers, which cast it to Activity.
        // The list must therefore be shown in an Activity context, or the cast throws
        // ClassCastException.
        context = holder.itemView.getContext();
        Locality locality = localities.get(position);
        holder.bind(locality, position);
    }

    @Override
    public int getItemCount() {
        return localities.size();
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView textViewLocalityName;
        private CardView locality_card;
        public ViewHolder(View mView) {
            super(mView);
            textViewLocalityName = mView.findViewById(R.id.textViewLocalityName);
            // The clickable card is found under the id tenancy in locality_item.
            locality_card = mView.findViewById(R.id.tenancy);
        }
        public void bind(Locality locality, int pos) {
            textViewLocalityName.setText(locality.name);
            locality_card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The selection is recorded locally before any request, so it stays changed
                    // even if the server update later fails.
                    SelectedLocalityService.setData(locality);
                    PropertiesService.clearProperties();
                    BottomSheetDialog loadingBottomSheetDialog = new BottomSheetDialog(context, R.style.BottomSheetDialogTheme);
                    View loading_dialog = ((Activity)context).getLayoutInflater().inflate(R.layout.loading_dialog,null);
                    TextView textViewStatusDescription = loading_dialog.findViewById(R.id.textViewStatusDescription);
                    textViewStatusDescription.setText("Updating selected locality");
                    loadingBottomSheetDialog.setContentView(loading_dialog);
                    // Runs on every dismissal, whether after success or failure, and re-applies
                    // the same selection and property clear.
                    loadingBottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialogInterface) {
                            SelectedLocalityService.setData(locality);
                            PropertiesService.clearProperties();
                        }
                    });
                    // Not cancelable, so the sheet closes only through the dismiss calls in the
                    // callbacks below.
                    loadingBottomSheetDialog.setCancelable(false);
                    loadingBottomSheetDialog.show();
                    NetworkUtil networkUtil = new NetworkUtil(context);
                    networkUtil.checkInternetAndServerConnection(new NetworkUtil.VolleyCallback() {
                        @Override
                        public void onResponse(NetworkUtil.ConnectionResult result) {
                            // The request is built only after the connectivity check passes;
                            // otherwise the check's own message is toasted.
                            if (result.isSuccess()) {
                                try {
                                    String uri = "https://apps.rentals.example/api/updateVisitorSelectedLocality";
                                    StringRequest stringRequest = new StringRequest(Request.Method.POST, uri, new Response.Listener<String>() {
                                        @Override
                                        public void onResponse(String response) {
                                            Log.d("Response", response);
                                            try {
                                                JSONObject jsonObject = new JSONObject(response);
                                                // A missing status or message key throws
                                                // JSONException. That lands in the catch below,
                                                // which dismisses the sheet without a toast.
                                                int status = jsonObject.getInt("status");
                                                String message = jsonObject.getString("message");
                                                if (status == 0){
                                                    // The visitor object from the reply is converted and
                                                    // stored. It is then read back to confirm that
                                                    // something was actually stored before navigating.
                                                    VisitorService.setData(Converter.convertJsonObjectToVisitor(jsonObject.getJSONObject("visitor")),true,false);
                                                    if(VisitorService.getData() != null){
                                                        loadingBottomSheetDialog.dismiss();
                                                        // MainActivity is started with the nav bundle, and
                                                        // the current activity is finished so Back does not
                                                        // return to this list.
                                                        Intent intent = new Intent(context, MainActivity.class);
                                                        Bundle new_bundle = new Bundle();
                                                        new_bundle.putString("nav", nav);
                                                        intent.putExtras(new_bundle);
                                                        context.startActivity(intent);
                                                        ((Activity) context).finish();
                                                    }else {
                                                        Toast.makeText(((Activity)context),"Something went wrong, try again", Toast.LENGTH_SHORT).show();
                                                        loadingBottomSheetDialog.dismiss();
                                                    }
                                                }else {
                                                    Toast.makeText(((Activity)context),"Something went wrong, try again", Toast.LENGTH_SHORT).show();
                                                    loadingBottomSheetDialog.dismiss();
                                                }
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                                loadingBottomSheetDialog.dismiss();
                                            }

                                        }
                                    }, new Response.ErrorListener() {
                                        @Override
                                        public void onErrorResponse(VolleyError volleyError) {
                                            // Transport and HTTP errors reach here and are shown
                                            // as "Error 0:" followed by Volley's error text.
                                            Toast.makeText(((Activity)context),"Error 0: " +volleyError.toString(), Toast.LENGTH_SHORT).show();
                                            volleyError.printStackTrace();
                                            loadingBottomSheetDialog.dismiss();
                                        }
                                    }) {
                                        @Override
                                        protected Map<String, String> getParams() throws AuthFailureError {
                                            Map<String, String> params = new HashMap<String, String>();
                                            params.put("id", AccountService.getData().id);
                                            params.put("selected_region_id", SelectedRegionService.getData().id);
                                            params.put("selected_locality_id", locality.id);
                                            return params;
                                        }
                                        @Override
                                        public Map<String, String> getHeaders() throws AuthFailureError {
                                            HashMap<String, String> params = new HashMap<String, String>();
                                            // A fresh token is generated from the account id each
                                            // time Volley asks for headers.
                                            String token = JwtUtils.generateToken(AccountService.getData().id);
                                            params.put("Authorization", "Bearer " + token);
                                            return params;
                                        }
                                    };
                                    // With a 60000 ms timeout, 1 retry and backoff multiplier 1.0,
                                    // Volley allows 60 s for the first attempt. It then adds 60000
                                    // × 1.0 for the retry, so the second attempt gets 120 s.
                                    int socketTimeout = 60000;
                                    RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1.0f);
                                    stringRequest.setRetryPolicy(policy);
                                    // Queued on the shared RequestHandler queue; responses come
                                    // back through the listeners above.
                                    RequestHandler.getInstance(((Activity)context)).addToRequestQueue(stringRequest);
                                }catch (Exception e){
                                    Toast.makeText(context,"Error:" +e.getMessage(), Toast.LENGTH_LONG).show();
                                    loadingBottomSheetDialog.dismiss();
                                }
                            } else {
                                Toast.makeText(context,"Error:" +result.getMessage(), Toast.LENGTH_LONG).show();
                                loadingBottomSheetDialog.dismiss();
                            }
                        }
                    });
                }
            });
        }
    }
    /**
     * Replaces the backing list and rebinds every row, since no finer change information is given.
     */
    public void refresh(List<Locality> localities) {
        this.localities = localities;
        notifyDataSetChanged();
    }
    /**
     * Clears the held list in place, so the caller's list object is emptied too, and then redraws
     * an empty list.
     */
    public void terminate(){
        localities.clear();
        notifyDataSetChanged();
    }
}
