/*
 * Fetches the bank list for one manager id and keeps it in static state along with resolved and
 * busy flags. getBanks marks busy, then posts the id as a form field with a bearer token made from
 * the same id. The response listener builds a list from the banks array and publishes it through
 * setData only once the loop reaches the last index, so the data never holds a half-built list on
 * a successful pass. Error replies and parse failures store an empty list instead. clearBanks
 * resets the state to an empty list.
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

import ke.marima.tenant.Models.Bank;
import ke.marima.tenant.Utils.Converter;
import ke.marima.tenant.Utils.JwtUtils;
import ke.marima.tenant.Utils.RequestHandler;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BanksService {
    /**
     * Null until the first setData call; afterwards every path in this class stores a list, empty
     * on failure, so null means only that nothing has run yet.
     */
    private static List<Bank> banks;

    public static Boolean resolved = false;
    public static Boolean busy = false;

    public static List<Bank> getData() {
        return banks;
    }

    public static void setData(List<Bank> banks, Boolean resolved, Boolean busy) {
        BanksService.banks = banks;
        BanksService.resolved = resolved;
        BanksService.busy = busy;
    }

    /**
     * The request is sent asynchronously; a call made while busy is true is ignored, so callers
     * poll resolved and busy and then read getData.
     */
    public static void getBanks(Context context, String id) {
        if (!busy) {
            busy = true;

            try{
                // The final copy lets the anonymous request's getParams and getHeaders read the
                // manager id when Volley sends the request.
                final String managerId = id;
                StringRequest request;

                request = new StringRequest(Request.Method.POST, "https://apps.rentals.example/api/getManagerBanks", new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("Response", response);

                        try {
                            JSONObject responseObject = new JSONObject(response);
                            int status = responseObject.getInt("status");

                            // The status code picks one of three outcomes. Status 0 parses the
                            // array, status 1 means no banks and is stored as resolved, and any
                            // other value is stored as an empty, unresolved result.
                            if (status == 0) {
                                JSONArray banksArray=responseObject.getJSONArray("banks");

                                // An empty array is not a failure: it stores an empty list with
                                // resolved true.
                                if(banksArray.length() > 0) {
                                    List<Bank> banksList = new ArrayList<>();

                                    // Example: with 3 elements where element 1 converts to null,
                                    // elements 0 and 2 are added and setData runs at i = 2 with a
                                    // 2-item list and resolved true.
                                    for(int i=0; i<banksArray.length(); i++) {
                                        try{
                                            // The cast expects each array element to be a JSON
                                            // object.
                                            Bank bank = Converter.convertJsonObjectToBank((JSONObject) banksArray.get(i));
                                            if(bank != null) {
                                                Log.d("Bank", bank.name);
                                                banksList.add(bank);

                                                if(i == banksArray.length() - 1) { // We are at the last item in the array
                                                    setData(banksList, true, false);
                                                }
                                            } else {
                                                // A bank the converter returns as null is skipped,
                                                // but the last-index check must still run here so
                                                // the list is published when the final element is
                                                // the one skipped.
                                                Log.d("Bank", "Failed to convert bank");
                                                if(i == banksArray.length() - 1) { // We are at the last item in the array
                                                    setData(banksList, true, false);
                                                }
                                            }
                                        }catch(JSONException e) {
                                            e.printStackTrace();
                                            setData(banksList, false, false);
                                        }
                                    }
                                } else {
                                    setData(new ArrayList<>(), true, false);
                                }
                            } else if (status == 1) {
                                setData(new ArrayList<>(), true, false);
                            } else {
                                setData(new ArrayList<>(), false, false);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            setData(new ArrayList<>(), false, false);
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace();

                        // Without a response body, as on a timeout, networkResponse is null; only
                        // a real 429 reply is treated as resolved.
                        if (error.networkResponse != null && error.networkResponse.statusCode == 429) {
                            setData(new ArrayList<>(), true, false);
                        } else {
                            setData(new ArrayList<>(), false, false);
                        }
                    }
                }){
                    @Override
                    protected Map<String, String> getParams() throws AuthFailureError {
                        Map<String, String> params = new HashMap<>();
                        params.put("id", managerId);

                        return params;
                    }

                    @Override
                    public Map<String, String> getHeaders() throws AuthFailureError {
                        Map<String, String> headers = new HashMap<>();

                        // The token is built from the same manager id that goes in the body.
                        String token = JwtUtils.generateToken(managerId);
                        headers.put("Authorization", "Bearer " + token);

                        return headers;
                    }
                };

                // Same timing as the other services: a 60000 ms first attempt, then one retry with
                // a 120000 ms timeout.
                request.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
                RequestHandler.getInstance(context).addToRequestQueue(request);
            } catch (Exception e) {
                e.printStackTrace();
                setData(new ArrayList<>(), false, false);
            }
        }
    }

    public static void clearBanks(){
        // Stores an empty list rather than null, so callers after a clear can iterate getData
        // without a null check.
        setData(new ArrayList<>(), false, false);
    }
}
