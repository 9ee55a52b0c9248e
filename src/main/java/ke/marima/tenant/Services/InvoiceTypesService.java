/*
 * Retrieves the invoice types for an id from the backend and caches them statically for screens
 * that read getData. getInvoiceTypes posts the id with a bearer token made from that id and queues
 * the request on RequestHandler, and the response and error callbacks store results and flags
 * through setData. Only the busy flag gates requests, so each call made once the last response has
 * arrived fetches again. Any non-zero status and HTTP 429 both end as resolved empty lists; parse
 * failures and other errors end unresolved.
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

import ke.marima.tenant.Models.InvoiceType;
import ke.marima.tenant.Utils.Converter;
import ke.marima.tenant.Utils.JwtUtils;
import ke.marima.tenant.Utils.RequestHandler;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InvoiceTypesService {
    /**
     * Null until the first setData call; afterwards the paths in this file always store a list.
     */
    private static List<InvoiceType> invoiceTypes;
    /**
     * resolved only describes how the last attempt ended; getInvoiceTypes reads busy alone, so a
     * resolved cache is still refetched on the next call.
     */
    public static Boolean resolved = false;
    public static Boolean busy = false;

    public static List<InvoiceType> getData() {

        return invoiceTypes;

    }

    /**
     * Updates the list and both flags together. All callback paths pass ongoing as false, so every
     * outcome reopens getInvoiceTypes.
     */
    public static void setData(List<InvoiceType> mInvoiceTypes, Boolean done, Boolean ongoing) {

        invoiceTypes = mInvoiceTypes;
        resolved = done;
        busy = ongoing;
    }

    public static void getInvoiceTypes(Context context, String id) {

        // Only a pending request blocks this. Calls made while waiting are dropped, and a call
        // after completion sends a fresh request.
        if (!busy) {

            // Raised before building the request, so duplicate calls in the meantime are dropped.
            busy = true;

            try {

                StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://apps.tenantportal.example/api/getInvoiceTypes",
                        new Response.Listener<String>() {
                            @Override
                            public void onResponse(String response) {

                                Log.d("Response", response);

                                try {
                                    JSONObject jsonObject = new JSONObject(response);
                                    int status = jsonObject.getInt("status");
                                    // Only status 0 is read for an invoiceTypes array; any other
                                    // status is stored below as a completed empty load.
                                    if (status == 0) {

                                        JSONArray result = jsonObject.getJSONArray("invoiceTypes");

                                        if (result.length() > 0) {

                                            List<InvoiceType> invoiceTypes = new ArrayList<>();

                                            // Each element is converted separately, and nulls are
                                            // logged and skipped. The list is stored only at the
                                            // last index, so with 5 elements setData runs once, at
                                            // x == 4.
                                            for (int x = 0; x < result.length(); x++) {

                                                try {
                                                    InvoiceType invoiceType = Converter.convertJsonObjectToInvoiceType((JSONObject) result.get(x));
                                                    if (invoiceType != null) {
                                                        // Logs the name of each converted invoice type.
                                                        Log.d("InvoiceType", invoiceType.name);
                                                        invoiceTypes.add(invoiceType);
                                                        if (x == result.length() - 1) {
                                                            setData(invoiceTypes, true, false);
                                                        }
                                                    } else {
                                                        Log.d("InvoiceType", "Failed to convert invoice type");
                                                        if (x == result.length() - 1) {
                                                            setData(invoiceTypes, true, false);
                                                        }
                                                    }
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                    // A bad element stores the partial list as
                                                    // unresolved. The loop does not stop, so a later
                                                    // element reaching the last index overwrites this
                                                    // with resolved true.
                                                    setData(invoiceTypes, false, false);
                                                }
                                            }

                                        } else {

                                            // No invoice types in a successful reply is a
                                            // completed load, not a retryable one.
                                            setData(new ArrayList<>(), true, false);


                                        }

                                    } else {

                                        // Every non-zero status is stored as resolved with an
                                        // empty list, the same as an empty array.
                                        setData(new ArrayList<>(), true, false);
                                    }


                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    // A reply that is not JSON, or lacks status or invoiceTypes,
                                    // is stored as an unresolved empty result.
                                    setData(new ArrayList<>(), false, false);
                                }


                            }
                        },
                        new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {

                                error.printStackTrace();
                                // HTTP 429 (Too Many Requests) yields a resolved empty list. Other
                                // errors, including those without a networkResponse such as
                                // timeouts, yield an unresolved one; busy is cleared either way.
                                if (error.networkResponse != null && error.networkResponse.statusCode == 429) {

                                    setData(new ArrayList<>(), true, false);

                                } else {
                                    setData(new ArrayList<>(), false, false);
                                }

                            }
                        }) {
                    @Override
                    protected Map<String, String> getParams() throws AuthFailureError {
                        Map<String, String> params = new HashMap<>();

                        // Sent as the form field id in the POST body.
                        params.put("id", id);

                        return params;
                    }


                    @Override
                    public Map<String, String> getHeaders() throws AuthFailureError {
                        Map<String, String> params = new HashMap<>();
                        // The token is generated by JwtUtils from this same id.
                        String token = JwtUtils.generateToken(id);

                        params.put("Authorization", "Bearer " + token);
                        return params;
                    }
                };


                // Each attempt may take 60 seconds, with one retry; a multiplier of 1 means the
                // timeout does not grow for the retry.
                stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1));


                RequestHandler.getInstance(context).addToRequestQueue(stringRequest);


            } catch (Exception e) {
                e.printStackTrace();
                // Handles exceptions thrown while the request is built or queued, releasing busy
                // so a later call can try again.
                setData(new ArrayList<>(), false, false);
            }

        }
    }

    public static void clearInvoiceTypes() {
        // Empties the cache and clears both flags; getData returns this empty list until the next
        // load stores a new one.
        setData(new ArrayList<>(), false, false);
    }

}
