/*
 * Loads the list of regions from the server and keeps it in static fields for the rest of the app.
 * getRegions marks busy, queues a Volley POST whose body and bearer header carry the current
 * account id, and returns at once. The response or error listener later parses the reply and saves
 * the result through setData, which clears busy again. Readers check resolved before trusting
 * getData, and clearRegions resets everything so another fetch starts fresh.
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

import ke.marima.tenant.Models.Region;
import ke.marima.tenant.Utils.Converter;
import ke.marima.tenant.Utils.JwtUtils;
import ke.marima.tenant.Utils.RequestHandler;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RegionsService {
    /**
     * Null before the first setData call; getData returns this very list, not a copy made here.
     */
    private static List<Region> regions;
    /**
     * True after status 0, with or without regions, or after an HTTP 429 reply; false after any
     * other outcome and after clearRegions.
     */
    public static Boolean resolved = false;
    /**
     * Guards getRegions against starting a second request while one is pending.
     */
    public static Boolean busy = false;

    public static List<Region> getData() {
        return regions;
    }

    /**
     * Each completion path inside getRegions ends here with busy false, releasing the guard for
     * the next call.
     */
    public static void setData(List<Region> regions, Boolean resolved, Boolean busy) {
        RegionsService.regions = regions;
        RegionsService.resolved = resolved;
        RegionsService.busy = busy;
    }

    /**
     * Only busy is tested, so a finished fetch can be run again and its result replaces the stored
     * list.
     */
    public static void getRegions(final Context context) {
        if (!busy) {
            busy = true;
            try {
                String url = "https://apps.tenantportal.example/api/getRegions";
                StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("Response", response);
                        try {
                            JSONObject data = new JSONObject(response);
                            int status = data.getInt("status");
                            // Only status 0 counts as success; any other status saves an empty
                            // list and leaves resolved false.
                            if (status == 0) {
                                JSONArray regions = data.getJSONArray("regions");
                                if (regions.length() > 0) {
                                    List<Region> regionList = new ArrayList<>();
                                    for (int i = 0; i < regions.length(); i++) {
                                        try {
                                            Region region = Converter.convertJsonObjectToRegion((JSONObject) regions.get(i));
                                            if (region != null) {
                                                Log.d("Region", region.name);
                                                regionList.add(region);
                                                // Saving happens only at the final index, whether or
                                                // not that entry converted. Example: four entries
                                                // where the last converts to null store the first
                                                // three when i is 3.
                                                if (i == regions.length() - 1) { //last item
                                                    setData(regionList, true, false);
                                                }
                                            } else {
                                                Log.d("Region", "Failed to convert region");
                                                if (i == regions.length() - 1) { //last item
                                                    setData(regionList, true, false);
                                                }
                                            }
                                        } catch (JSONException e) {
                                            // The partial list is saved with resolved false, but
                                            // later iterations run on and can overwrite it with
                                            // resolved true at the last index.
                                            e.printStackTrace();
                                            setData(regionList, false, false);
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
                        // An HTTP 429 reply is stored as a resolved empty list; errors without a
                        // network response or with another code are stored as unresolved.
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
                        // A bearer token is generated from the account id each time headers are
                        // requested.
                        Map<String, String> headers = new HashMap<>();
                        headers.put("Authorization", "Bearer " + JwtUtils.generateToken(AccountService.getData().id));
                        return headers;
                    }
                };
                // First attempt waits 60000 ms; retry count and backoff multiplier are Volley's
                // defaults.
                stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                RequestHandler.getInstance(context).addToRequestQueue(stringRequest);
            } catch (Exception e) {
                // Covers only errors raised while building or queueing the request; clearing busy
                // here stops getRegions from staying locked.
                e.printStackTrace();
                setData(new ArrayList<>(), false, false);
            }
        }
    }

    /**
     * Leaves an empty list, not null, with both flags false.
     */
    public static void clearRegions() {
        setData(new ArrayList<>(), false, false);
    }
}
