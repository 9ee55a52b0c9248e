/*
 * Fetches the localities of one region from the backend with Volley and caches them in static
 * fields shared across the app. getRegionLocalities sets busy and queues a POST carrying the
 * region id as a form parameter plus a bearer token. The response and error callbacks finish by
 * calling setData, which stores the list and clears busy in one step. The result appears only
 * after the asynchronous callback has run, through getData and resolved; resolved true means an
 * answer arrived, even an empty one.
 */
package ke.marima.tenant.Services;

import android.content.Context;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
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

public class SelectedRegionLocalitiesService {
    /**
     * Null until the first setData; after that every path in this class stores a list, possibly
     * empty, never null.
     */
    private static List<Locality> regions;
    /**
     * True after a status-0 reply, an empty array, a non-zero status, or HTTP 429; false after
     * parse, network or setup failures.
     */
    public static Boolean resolved = false;
    /**
     * Set before queuing and reset to false by every setData call in this class, so it blocks
     * overlapping requests.
     */
    public static Boolean busy = false;

    public static List<Locality> getData() {
        return regions;
    }

    /**
     * Replaces list, resolved and busy together, so each completion path publishes its result and
     * releases busy in one call.
     */
    public static void setData(List<Locality> regions1, Boolean resolved1, Boolean busy1) {
        regions = regions1;
        resolved = resolved1;
        busy = busy1;
    }

    //Get region's localities
    public static void getRegionLocalities(Context context, final String region_id) {
        // A call made while a request is pending is dropped without queuing anything, and the
        // caller gets no signal that it was skipped.
        if (!busy) {
            busy = true;
            try {
                StringRequest stringRequest = new StringRequest(Request.Method.POST,  "https://apps.tenantapp.example/api/getRegionLocalities",
                        response -> {

                            Log.d("Response", response);

                            try {
                                JSONObject obj = new JSONObject(response);
                                // Only status 0 carries a localities array; any other status is
                                // stored below as an empty but resolved list.
                                if (obj.getInt("status") == 0) {

                                    JSONArray localitiesArray = obj.getJSONArray("localities");

                                    if (localitiesArray.length() > 0) {
                                        List<Locality> localities = new ArrayList<>();

                                        // Converted localities are collected in order, and
                                        // elements that convert to null or throw are skipped. The
                                        // list is published only when the last index is handled;
                                        // for example, with three items where the second throws,
                                        // setData runs once with the two good ones.
                                        for(int i = 0; i < localitiesArray.length() ; i++) {
                                            try {
                                                Locality locality = Converter.convertJsonObjectToLocality((JSONObject) localitiesArray.get(i));
                                                if (locality != null) {
                                                    localities.add(locality);
                                                    if (i == localitiesArray.length() - 1) {
                                                        setData(localities, true, false);
                                                    }
                                                } else {
                                                    if (i == localitiesArray.length() - 1) {
                                                        setData(localities, true, false);
                                                    }
                                                }
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                                if (i == localitiesArray.length() - 1) {
                                                    setData(localities, true, false);
                                                }
                                                continue;
                                            }
                                        }
                                    } else {
                                        // An empty array still counts as a resolved answer.
                                        setData(new ArrayList<>(), true, false);
                                    }
                                } else {
                                    setData(new ArrayList<>(), true, false);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                // An unparseable body or a missing status or array leaves an empty
                                // list with resolved false, so the data counts as not loaded.
                                setData(new ArrayList<>(), false, false);
                            }

                        },
                        error -> {
                            error.printStackTrace();

                            // HTTP 429 is recorded as resolved with an empty list; every other
                            // error, including one without a network response, leaves resolved
                            // false.
                            if (error.networkResponse != null && error.networkResponse.statusCode == 429) {
                                setData(new ArrayList<>(), true, false);
                            } else {
                                setData(new ArrayList<>(), false, false);
                            }
                        }) {
                    @Override
                    protected Map<String, String> getParams()
                            throws AuthFailureError {
                        Map<String, String> params = new HashMap<>();
                        // Volley sends these as the form-encoded POST body; the region id is the
                        // only parameter.
                        params.put("id", region_id);
                        return params;
                    }

                    @Override
                    public Map<String, String> getHeaders() throws AuthFailureError {
                        Map<String, String> params = new HashMap<>();
                        // The bearer token is generated from the same region id that is sent in
                        // the body.
                        params.put("Authorization", "Bearer " + JwtUtils.generateToken(region_id));
                        return params;
                    }
                };
                // Volley retry policy: a 60000 ms timeout per attempt and one retry, and the 1.0
                // backoff multiplier keeps the retry at 60000 ms.
                stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
                RequestHandler.getInstance(context).addToRequestQueue(stringRequest);
            } catch (Exception e) {
                e.printStackTrace();
                // Catches failures while building or queuing the request, so busy is released and
                // a later call can send again.
                setData(new ArrayList<>(), false, false);
            }
        }
    }

    public static void clearLocalities () {
        // Resets to an empty, unresolved list and releases busy, so the next getRegionLocalities
        // call sends a request.
        setData(new ArrayList<>(), false, false);
    }
}
