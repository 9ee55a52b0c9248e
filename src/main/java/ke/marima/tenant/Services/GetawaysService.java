/*
 * Fetches the Gateway records for an id from the backend and keeps them in static fields read
 * through getData. getGateways posts the id with a bearer token derived from it, queues the
 * request on RequestHandler, and the callbacks publish the parsed list and flags through setData.
 * Only busy guards the request, so every call made after the previous one finishes fetches again.
 * resolved only reports how the last attempt ended. Status 1 and HTTP 429 are both recorded as
 * finished, empty loads.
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

import ke.marima.tenant.Models.Gateway;
import ke.marima.tenant.Utils.Converter;
import ke.marima.tenant.Utils.JwtUtils;
import ke.marima.tenant.Utils.RequestHandler;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetawaysService {

    /**
     * Null until setData first runs; every path in this file then stores a list.
     */
    private static List<Gateway> gateways;
    /**
     * Here resolved records only whether the last load ended as complete. getGateways never checks
     * it, so a true value does not stop later requests.
     */
    public static Boolean resolved = false;
    public static Boolean busy = false;

    public static List<Gateway> getData() {

        return gateways;

    }

    /**
     * Writes the list and both flags in one step. Each callback passes ongoing as false, freeing
     * getGateways for the next call.
     */
    public static void setData(List<Gateway> mGateways, Boolean done, Boolean ongoing) {

        gateways = mGateways;
        resolved = done;
        busy = ongoing;
    }

    public static void getGateways(Context context, String id) {

        // Only an in-flight request blocks a new one. Two quick calls yield one request, while a
        // call after the response arrives starts another.
        if (!busy) {

            // Set before the request exists, so overlapping calls see busy even before Volley has
            // queued anything.
            busy = true;

            try {

                StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://apps.tenantportal.example/api/getManagerGetaways",
                        new Response.Listener<String>() {
                            @Override
                            public void onResponse(String response) {

                                Log.d("Response", response);

                                try {
                                    JSONObject jsonObject = new JSONObject(response);
                                    int status = jsonObject.getInt("status");
                                    // Status 0 carries the gateways array, status 1 means a
                                    // completed load with none, and any other value is treated as
                                    // unresolved.
                                    if (status == 0) {

                                        JSONArray result = jsonObject.getJSONArray("gateways");

                                        if (result.length() > 0) {

                                            List<Gateway> gateways = new ArrayList<>();

                                            // Null conversions are logged and skipped; the list is
                                            // published only when x reaches the last index. With 2
                                            // entries where the first converts to null, setData
                                            // runs at x == 1 holding one gateway.
                                            for (int x = 0; x < result.length(); x++) {

                                                try {
                                                    Gateway gateway = Converter.convertJsonObjectToGateway((JSONObject) result.get(x));
                                                    if (gateway != null) {
                                                        // Logs the title of each converted gateway.
                                                        Log.d("Gateway", gateway.title);
                                                        gateways.add(gateway);
                                                        if (x == result.length() - 1) {
                                                            setData(gateways, true, false);
                                                        }
                                                    } else {
                                                        Log.d("Gateway", "Failed to convert gateway");
                                                        if (x == result.length() - 1) {
                                                            setData(gateways, true, false);
                                                        }
                                                    }
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                    // A failing element publishes the items gathered so
                                                    // far as unresolved. Iteration continues, so a later
                                                    // element at the last index can still mark the load
                                                    // resolved.
                                                    setData(gateways, false, false);
                                                }
                                            }
                                        } else {

                                            // An empty array is treated as a completed load, the
                                            // same as status 1.
                                            setData(new ArrayList<>(), true, false);
                                        }

                                    } else if (status == 1) {

                                        setData(new ArrayList<>(), true, false);

                                    } else {

                                        // Any status besides 0 and 1 stores an empty list with
                                        // resolved false.
                                        setData(new ArrayList<>(), false, false);
                                    }


                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    // Non-JSON bodies, or replies missing status or gateways, end
                                    // here as an unresolved empty result.
                                    setData(new ArrayList<>(), false, false);
                                }


                            }
                        },
                        new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {

                                error.printStackTrace();
                                // HTTP 429 (Too Many Requests) is stored as resolved with no
                                // gateways. Any other failure, including one with no
                                // networkResponse such as a timeout, is stored as unresolved; both
                                // release busy.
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

                        // Posted as the form field id, the same value used to build the token
                        // below.
                        params.put("id", id);

                        return params;
                    }


                    @Override
                    public Map<String, String> getHeaders() throws AuthFailureError {
                        Map<String, String> params = new HashMap<>();
                        // JwtUtils builds the bearer token from the id, so the header and the body
                        // name one id.
                        String token = JwtUtils.generateToken(id);

                        params.put("Authorization", "Bearer " + token);
                        return params;
                    }
                };


                // One retry after a 60-second timeout, with backoff multiplier 1, so the second
                // attempt also waits 60 seconds.
                stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1));


                RequestHandler.getInstance(context).addToRequestQueue(stringRequest);


            } catch (Exception e) {
                e.printStackTrace();
                // Runs if constructing or queueing the request throws, so busy never stays true
                // without a pending request.
                setData(new ArrayList<>(), false, false);
            }

        }
    }

    public static void clearGateways() {
        // Resets to an empty list with both flags false; a later getGateways call repopulates it.
        setData(new ArrayList<>(), false, false);
    }

}
