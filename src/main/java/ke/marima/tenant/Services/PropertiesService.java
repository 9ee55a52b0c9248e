/*
 * Caches, in static fields, the list of live properties fetched from the server for a set of
 * region, locality, classification and category filters. getProperties sets busy and queues a
 * Volley POST whose body and bearer header carry the current account id. Its response or error
 * listener later parses the reply and stores the outcome through setData, which also clears busy.
 * Callers then read getData together with resolved: true means the fetch finished, even with no
 * items, and false means it failed or the cache was cleared. clearProperties resets the cache so
 * the next call starts over.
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

import ke.marima.tenant.Models.Property;
import ke.marima.tenant.Utils.Converter;
import ke.marima.tenant.Utils.JwtUtils;
import ke.marima.tenant.Utils.RequestHandler;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PropertiesService {
    /**
     * Null until the first setData; after that it holds the list last stored, and getData hands
     * out that same list object.
     */
    private static List<Property> properties;
    /**
     * True after a completed fetch, including an empty array, a non-zero status or an HTTP 429
     * reply; false after parse or network failures and after clearProperties.
     */
    public static Boolean resolved = false;
    /**
     * Set while a request is in flight; getProperties does nothing while it is true.
     */
    public static Boolean busy = false;

    public static List<Property> getData() {
        return properties;
    }

    /**
     * The listeners and the catch block below all pass busy as false here, which is what lets the
     * next getProperties call go ahead.
     */
    public static void setData(List<Property> properties, Boolean resolved, Boolean busy) {
        PropertiesService.properties = properties;
        PropertiesService.resolved = resolved;
        PropertiesService.busy = busy;
    }

    /**
     * Only busy is checked, not resolved, so once a fetch ends another can be made with different
     * filters, and its result replaces the stored list. The filter ids are sent exactly as passed.
     */
    public static void getProperties(final Context context, final String region_id, final String locality_id, final String classification_id, final String category_id) {
        if (!busy) {
            busy = true;
            try {
                String url = "https://apps.tenantportal.example/api/getLiveProperties";
                StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("Response", response);
                        try {
                            JSONObject data = new JSONObject(response);
                            int status = data.getInt("status");
                            // A status of 0 is the only value parsed as success; any other status
                            // stores an empty list but still marks the fetch resolved.
                            if (status == 0) {
                                JSONArray properties = data.getJSONArray("properties");
                                if (properties.length() > 0) {
                                    List<Property> propertyList = new ArrayList<>();
                                    for (int i = 0; i < properties.length(); i++) {
                                        try {
                                            Property property = Converter.convertJsonObjectToProperty((JSONObject) properties.get(i));
                                            if (property != null) {
                                                Log.d("Property", property.name);
                                                propertyList.add(property);
                                                // The list is stored only when the loop reaches the
                                                // last index, whether or not that entry converted.
                                                // Example: three entries where the second converts
                                                // to null give a two-item list, stored at i = 2.
                                                if (i == properties.length() - 1) { //last item
                                                    setData(propertyList, true, false);
                                                }
                                            } else {
                                                Log.d("Property", "Failed to convert property");
                                                if (i == properties.length() - 1) { //last item
                                                    setData(propertyList, true, false);
                                                }
                                            }
                                        } catch (JSONException e) {
                                            // Stores what was gathered so far with resolved false,
                                            // but the loop carries on, so a later last entry that
                                            // converts can overwrite this with resolved true.
                                            e.printStackTrace();
                                            setData(propertyList, false, false);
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
                        // A 429 reply counts as a resolved empty result; any other error,
                        // including one with no network response, leaves resolved false.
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
                        params.put("region_id", region_id);
                        params.put("locality_id", locality_id);
                        params.put("classification_id", classification_id);
                        params.put("category_id", category_id);
                        return params;
                    }

                    @Override
                    public Map<String, String> getHeaders() throws AuthFailureError {
                        Map<String, String> headers = new HashMap<>();
                        headers.put("Authorization", "Bearer " + JwtUtils.generateToken(AccountService.getData().id));
                        return headers;
                    }
                };
                // First attempt times out after 60000 ms; retries use Volley's default retry count
                // and backoff multiplier.
                stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                RequestHandler.getInstance(context).addToRequestQueue(stringRequest);
            } catch (Exception e) {
                // Catches only failures while building or queueing the request, not those inside
                // the listeners; clearing busy here keeps later calls from being shut out.
                e.printStackTrace();
                setData(new ArrayList<>(), false, false);
            }
        }
    }

    /**
     * Empties the list and clears both flags, so the next getProperties call fetches again.
     */
    public static void clearProperties() {
        setData(new ArrayList<>(), false, false);
    }
}
