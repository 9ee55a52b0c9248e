/*
 * Fetches the localities of one region from the backend and caches them in static state that
 * screens read through getData. getRegionLocalities posts the region id with a bearer token built
 * from that same id, and queues the request through RequestHandler. The response and error
 * callbacks parse the reply and store the outcome through setData. The busy flag blocks a second
 * request while one is pending. The resolved flag blocks any request after a finished load, so
 * clearLocalities must run before another region can be fetched.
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

import ke.marima.tenant.Models.Locality;
import ke.marima.tenant.Utils.Converter;
import ke.marima.tenant.Utils.JwtUtils;
import ke.marima.tenant.Utils.RequestHandler;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CurrentRegionLocalitiesService {

    /**
     * Null until the first setData call; every path in this file afterwards stores a non-null
     * list.
     */
    private static List<Locality> localities;
    /**
     * resolved means a load finished, even one that returned no localities; busy means a request
     * is queued and not yet answered.
     */
    public static Boolean resolved = false;
    public static Boolean busy = false;

    public static List<Locality> getData() {

        return localities;

    }

    /**
     * Replaces the list and both flags together. Every callback below passes ongoing as false, so
     * each outcome also releases the busy guard.
     */
    public static void setData(List<Locality> mLocalities, Boolean done, Boolean ongoing) {

        localities = mLocalities;
        resolved = done;
        busy = ongoing;
    }

    public static void getRegionLocalities(Context context, String region_id) {

        // Both flags must be false. A call while a request is pending, or after a completed load,
        // returns at once, and the caller reads getData later instead.
        if (!busy && !resolved) {

            // Set before the request is built, so a repeat call that arrives before the response
            // is ignored.
            busy = true;

            try {

                StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://apps.tenantportal.example/api/getRegionLocalities",
                        new Response.Listener<String>() {
                            @Override
                            public void onResponse(String response) {

                                Log.d("Response", response);

                                try {

                                    // The body must be a JSON object with an integer status. A
                                    // non-JSON body or a missing key goes to the outer catch,
                                    // which stores an empty list with resolved false, so a later
                                    // call retries.
                                    JSONObject jsonObject = new JSONObject(response);
                                    int status = jsonObject.getInt("status");
                                    // Any status other than 0 is stored as a finished load with no
                                    // localities, so no request follows until the cache is
                                    // cleared.
                                    if (status == 0) {

                                        JSONArray result = jsonObject.getJSONArray("localities");

                                        if (result.length() > 0) {

                                            List<Locality> localities = new ArrayList<>();

                                            // The list is published only at the last index, so
                                            // getData does not change partway through the loop;
                                            // for 3 entries setData runs once, at x == 2. An entry
                                            // the converter returns as null is skipped, and
                                            // reaching the last index still publishes.
                                            for (int x = 0; x < result.length(); x++) {

                                                try {

                                                    Locality locality = Converter.convertJsonObjectToLocality((JSONObject) result.get(x));
                                                    if (locality != null) {
                                                        localities.add(locality);
                                                        if (x == result.length() - 1) {
                                                            setData(localities, true, false);
                                                        }
                                                    } else {
                                                        if (x == result.length() - 1) {
                                                            setData(localities, true, false);
                                                        }
                                                    }
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                    // A failing element stores the partial list with
                                                    // resolved false, but the loop continues. A later
                                                    // element that reaches the last index then sets
                                                    // resolved to true.
                                                    setData(localities, false, false);
                                                }
                                            }

                                        } else {
                                            // An empty array counts as a completed load, the same
                                            // as a non-zero status.
                                            setData(new ArrayList<>(), true, false);
                                        }

                                    } else {
                                        setData(new ArrayList<>(), true, false);
                                    }


                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    setData(new ArrayList<>(), false, false);
                                }

                            }
                        },
                        new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {

                                error.printStackTrace();
                                // Network and HTTP errors store an empty list and leave resolved
                                // false, so the next call sends the request again.
                                setData(new ArrayList<>(), false, false);

                            }
                        }) {
                    @Override
                    protected Map<String, String> getParams() throws AuthFailureError {
                        Map<String, String> params = new HashMap<>();

                        // Volley sends these pairs as form fields in the POST body.
                        params.put("id", region_id);

                        return params;
                    }


                    @Override
                    public Map<String, String> getHeaders() throws AuthFailureError {
                        Map<String, String> params = new HashMap<>();


                        /** Generate JWT token*/
                        String token = JwtUtils.generateToken(region_id);

                        // The bearer token comes from JwtUtils applied to the same region id sent
                        // in the body.
                        params.put("Authorization", "Bearer " + token);
                        return params;
                    }
                };


                // A 60-second timeout with one retry; a backoff multiplier of 1 keeps the retry at
                // the same timeout.
                stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1));


                RequestHandler.getInstance(context).addToRequestQueue(stringRequest);


            } catch (Exception e) {
                e.printStackTrace();
                // Reached only when building or queueing the request throws. Resetting busy here
                // keeps the service from staying blocked.
                setData(new ArrayList<>(), false, false);

            }

        }
    }

    public static void clearLocalities() {
        // Empty list with both flags false, the only state in which getRegionLocalities sends a
        // new request.
        setData(new ArrayList<>(), false, false);
    }


}
