/*
 * Fetches the receipts of one tenant id from the server and caches them, as Invoice objects, in
 * static fields. getReceipts checks both busy and resolved, so after one fetch has resolved
 * further calls do nothing until clearReceipts resets the flags. The queued Volley POST carries
 * the id in its body and in the bearer token, and its listeners parse the reply and store the
 * result through setData, which also clears busy. Callers read getData and resolved once the
 * request has finished.
 */
package ke.marima.tenant.Services;

import android.content.Context;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ke.marima.tenant.Models.Invoice;
import ke.marima.tenant.Utils.Converter;
import ke.marima.tenant.Utils.JwtUtils;
import ke.marima.tenant.Utils.RequestHandler;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReceiptsService {
    /**
     * Null until the first setData; getData returns this same list object.
     */
    private static List<Invoice> receipts;
    /**
     * True after a fetch that returned status 0, even with no receipts, or an HTTP 429 reply;
     * while true it blocks getReceipts.
     */
    public static Boolean resolved = false;
    /**
     * Marks a request in flight; cleared by every setData call made from the listeners and the
     * catch block.
     */
    public static Boolean busy = false;

    public static List<Invoice> getData() {
        return receipts;
    }

    public static void setData(List<Invoice> receipts, Boolean resolved, Boolean busy) {
        ReceiptsService.receipts = receipts;
        ReceiptsService.resolved = resolved;
        ReceiptsService.busy = busy;
    }

    /**
     * Unlike the other list services, this also refuses to run once resolved is true, so a loaded
     * list is kept until clearReceipts is called.
     */
    public static void getReceipts(final Context context, final String id) {
        if (!busy && !resolved) {
            busy = true;
            try {
                String url = "https://apps.tenantportal.example/api/getTenantReceipts";
                StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("Response", response);
                        try {
                            JSONObject data = new JSONObject(response);
                            int status = data.getInt("status");
                            // Only status 0 is taken as success; any other status stores an empty
                            // list with resolved false, so a later call will try again.
                            if (status == 0) {
                                JSONArray receipts = data.getJSONArray("receipts");
                                if (receipts.length() > 0) {
                                    List<Invoice> receiptList = new ArrayList<>();
                                    for (int i = 0; i < receipts.length(); i++) {
                                        try {
                                            Invoice receipt = Converter.convertJsonObjectToReceipt((JSONObject) receipts.get(i));
                                            if (receipt != null) {
                                                Log.d("Receipt", receipt.id);
                                                receiptList.add(receipt);
                                                // Storing waits for the last index, whether that
                                                // entry converted or was null. Example: entries A,
                                                // null, C leave a list of A and C, stored when i is
                                                // 2.
                                                if (i == receipts.length() - 1) { //last item
                                                    setData(receiptList, true, false);
                                                }
                                            } else {
                                                Log.d("Receipt", "Failed to convert receipt");
                                                if (i == receipts.length() - 1) { //last item
                                                    setData(receiptList, true, false);
                                                }
                                            }
                                        } catch (JSONException e) {
                                            // Saves the partial list with resolved false; the loop
                                            // still runs on, and a later last entry can overwrite
                                            // this with resolved true.
                                            e.printStackTrace();
                                            setData(receiptList, false, false);
                                        }
                                    }
                                } else {
                                    setData(new ArrayList<>(), true, false);
                                }
                            } else {
                                setData(new ArrayList<>(), false, false);
                            }
                        } catch(JSONException e) {
                            e.printStackTrace();
                            setData(new ArrayList<>(), false, false);
                        }
                    }
                }, new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace();
                        // HTTP 429 is stored as a resolved empty list, which also stops
                        // getReceipts until a clear; other errors leave resolved false so a retry
                        // is allowed.
                        if (error.networkResponse != null && error.networkResponse.statusCode == 429) {
                            setData(new ArrayList<>(), true, false);
                        } else {
                            setData(new ArrayList<>(), false, false);
                        }
                    }
                }) {
                    @Override
                    protected Map<String, String> getParams() throws AuthFailureError {
                        Map<String, String>  params = new HashMap<>();
                        params.put("id", id);
                        return params;
                    }

                    @Override
                    public Map<String, String> getHeaders() throws AuthFailureError {
                        Map<String, String> headers = new HashMap<>();
                        // The token is generated from the same id sent in the body.
                        headers.put("Authorization", "Bearer " + JwtUtils.generateToken(id));
                        return headers;
                    }
                };
                // 60000 ms timeout on the first try, with Volley's default retry count and backoff
                // multiplier.
                stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                RequestHandler.getInstance(context).addToRequestQueue(stringRequest);
            } catch (Exception e) {
                // Only catches errors while building or queueing the request; resetting busy keeps
                // getReceipts usable afterwards.
                e.printStackTrace();
                setData(new ArrayList<>(), false, false);
            }
        }
    }

    /**
     * Resetting resolved to false here is the only way shown to let getReceipts fetch again after
     * a resolved fetch.
     */
    public static void clearReceipts() {
        setData(new ArrayList<>(), false, false);
    }
}
