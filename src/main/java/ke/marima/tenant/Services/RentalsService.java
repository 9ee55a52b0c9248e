/*
 * Downloads the rentals for the signed-in account and caches them in static fields shared across
 * the app. getRentals sets busy, queues a Volley POST whose body and bearer header carry the
 * current account id, and returns before any reply arrives. The listeners turn the JSON reply into
 * Rental objects and save the outcome with setData, which clears busy. Callers use resolved to
 * tell a finished fetch, even an empty one, from a failed or cleared one.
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

import ke.marima.tenant.Models.Rental;
import ke.marima.tenant.Utils.Converter;
import ke.marima.tenant.Utils.JwtUtils;
import ke.marima.tenant.Utils.RequestHandler;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RentalsService {
    /**
     * Null until setData first runs; afterwards getData returns this same list object.
     */
    private static List<Rental> rentals;
    /**
     * True after status 0, any non-zero status or an HTTP 429 reply; false after parse or other
     * network failures and after clearRentals.
     */
    public static Boolean resolved = false;
    /**
     * While true, getRentals returns without queueing anything.
     */
    public static Boolean busy = false;

    public static List<Rental> getData() {
        return rentals;
    }

    /**
     * The listeners and the catch block all pass busy as false through here, which reopens
     * getRentals.
     */
    public static void setData(List<Rental> rentals, Boolean resolved, Boolean busy) {
        RentalsService.rentals = rentals;
        RentalsService.resolved = resolved;
        RentalsService.busy = busy;
    }

    /**
     * Only busy is checked, so getRentals can refetch after a completed load, and the new result
     * replaces the stored list.
     */
    public static void getRentals(final Context context) {
        if (!busy) {
            busy = true;
            try {
                String url = "https://apps.tenantportal.example/api/getRentals";
                StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("Response", response);
                        try {
                            JSONObject data = new JSONObject(response);
                            int status = data.getInt("status");
                            // Only status 0 is parsed as rentals; any other status stores an empty
                            // list but still sets resolved to true.
                            if (status == 0) {
                                JSONArray rentals = data.getJSONArray("rentals");
                                if (rentals.length() > 0) {
                                    List<Rental> rentalList = new ArrayList<>();
                                    for (int i = 0; i < rentals.length(); i++) {
                                        try {
                                            Rental rental = Converter.convertJsonObjectToRental((JSONObject) rentals.get(i));
                                            if (rental != null) {
                                                Log.d("Rental", rental.title);
                                                rentalList.add(rental);
                                                // The list is stored only at the last index, whether
                                                // or not that entry converted. Example: entries A,
                                                // B, null store A and B when i is 2.
                                                if (i == rentals.length() - 1) { //last item
                                                    setData(rentalList, true, false);
                                                }
                                            } else {
                                                Log.d("Rental", "Failed to convert rental");
                                                if (i == rentals.length() - 1) { //last item
                                                    setData(rentalList, true, false);
                                                }
                                            }
                                        } catch (JSONException e) {
                                            // The rentals gathered so far are stored with resolved
                                            // false, yet the loop continues and a later last entry
                                            // can overwrite them with resolved true.
                                            e.printStackTrace();
                                            setData(rentalList, false, false);
                                        }
                                    }
                                } else {
                                    setData(new ArrayList<>(), true, false);
                                }
                            } else {
                                setData(new ArrayList<>(), true, false);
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
                        // HTTP 429 is saved as a resolved empty result; any other error, or one
                        // with no network response, is saved as unresolved.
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
                        params.put("id", AccountService.getData().id);
                        return params;
                    }

                    @Override
                    public Map<String, String> getHeaders() throws AuthFailureError {
                        // The bearer token is generated from the account id on each header
                        // request.
                        Map<String, String> headers = new HashMap<>();
                        headers.put("Authorization", "Bearer " + JwtUtils.generateToken(AccountService.getData().id));
                        return headers;
                    }
                };
                // 60000 ms for the first try, then Volley's default retry count and backoff
                // multiplier.
                stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                RequestHandler.getInstance(context).addToRequestQueue(stringRequest);
            } catch (Exception e) {
                // Handles only errors from building or queueing the request; clearing busy
                // prevents getRentals from staying blocked.
                e.printStackTrace();
                setData(new ArrayList<>(), false, false);
            }
        }
    }

    /**
     * Empties the list and clears both flags, so the next getRentals call fetches again.
     */
    public static void clearRentals() {
        setData(new ArrayList<>(), false, false);
    }
}
