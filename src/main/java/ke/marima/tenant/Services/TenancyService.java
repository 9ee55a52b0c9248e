/*
 * Loads the tenancies for one id from the backend with a Volley POST and keeps them in static
 * fields shared across the app. getTenancies sets busy and sends the id as a form parameter with a
 * bearer token built from it. The callbacks convert the returned array and publish it through
 * setData, which also clears busy. The list appears only after the asynchronous callback, and
 * getData returns null before the first completed request or clear.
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

import ke.marima.tenant.Models.Tenancy;
import ke.marima.tenant.Utils.Converter;
import ke.marima.tenant.Utils.JwtUtils;
import ke.marima.tenant.Utils.RequestHandler;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TenancyService {
    /**
     * Null until the first setData; after that every path in this class stores a list, possibly
     * empty.
     */
    private static List<Tenancy> tenancies;
    /**
     * True after a status-0 reply whose last element did not throw, after an empty status-0 array,
     * or after HTTP 429.
     */
    public static Boolean resolved = false;
    /**
     * Set before queuing and reset to false by each setData call here, so it blocks overlapping
     * requests.
     */
    public static Boolean busy = false;

    public static List<Tenancy> getData() {
        return tenancies;
    }

    /**
     * Replaces list, resolved and busy in one step, so each outcome also releases busy.
     */
    public static void setData(List<Tenancy> tenancies1, Boolean resolved1, Boolean busy1) {
        tenancies = tenancies1;
        resolved = resolved1;
        busy = busy1;
    }

    //Get tenant's tenancies
    public static void getTenancies(Context context, final String id) {
        // Only a pending request blocks this call; a resolved result does not, so calling again
        // after completion fetches anew.
        if (!busy) {
            busy = true;
            try {
                StringRequest stringRequest = new StringRequest(Request.Method.POST,  "https://apps.tenantapp.example/api/getTenancies",
                        response -> {

                            Log.d("Response", response);

                            try {
                                JSONObject obj = new JSONObject(response);
                                // Any status other than 0 is treated as a failure: an empty list
                                // with resolved false.
                                if (obj.getInt("status") == 0) {

                                    JSONArray tenanciesArray = obj.getJSONArray("tenancies");

                                    if (tenanciesArray.length() > 0) {
                                        List<Tenancy> tenancies = new ArrayList<>();

                                        // Converted tenancies are collected in order, and a null
                                        // conversion is logged and skipped. The list is published
                                        // with resolved true at the last index; for example, four
                                        // items with the third converting to null yield a
                                        // three-element list.
                                        for(int i = 0; i < tenanciesArray.length() ; i++) {
                                            try {
                                                Tenancy tenancy = Converter.convertJsonObjectToTenancy((JSONObject) tenanciesArray.get(i));
                                                if (tenancy != null) {
                                                    Log.d("Tenancy", tenancy.id);
                                                    tenancies.add(tenancy);
                                                    if (i == tenanciesArray.length() - 1) {
                                                        setData(tenancies, true, false);
                                                    }
                                                } else {
                                                    Log.d("Tenancy", "Failed to convert tenancy");
                                                    if (i == tenanciesArray.length() - 1) {
                                                        setData(tenancies, true, false);
                                                    }
                                                }
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                                // A throwing element publishes the partial list at
                                                // once with resolved false, then the loop goes on.
                                                // With A, B, C and B throwing, the state becomes
                                                // ([A], false) and then ([A, C], true); if C throws
                                                // instead, it ends as ([A, B], false).
                                                setData(tenancies, false, false);
                                                continue;
                                            }
                                        }
                                    } else {
                                        // An empty array counts as a resolved answer with no
                                        // tenancies.
                                        setData(new ArrayList<>(), true, false);
                                    }
                                } else {
                                    setData(new ArrayList<>(), false, false);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                // An unparseable body or a missing status or array leaves an
                                // empty, unresolved list.
                                setData(new ArrayList<>(), false, false);
                            }

                        },
                        error -> {
                            error.printStackTrace();

                            // HTTP 429 is stored as resolved with no data; any other error, or one
                            // without a network response, stays unresolved.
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
                        // Volley sends this as the form-encoded POST body.
                        params.put("id", id);
                        return params;
                    }

                    @Override
                    public Map<String, String> getHeaders() throws AuthFailureError {
                        Map<String, String> params = new HashMap<>();
                        // The bearer token is generated from the same id that is sent in the body.
                        params.put("Authorization", "Bearer " + JwtUtils.generateToken(id));
                        return params;
                    }
                };
                // A 60000 ms timeout and one retry; the 1.0 backoff multiplier keeps the retry at
                // the same timeout.
                stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
                RequestHandler.getInstance(context).addToRequestQueue(stringRequest);
            } catch (Exception e) {
                e.printStackTrace();
                // Failures while building or queuing the request still release busy, so a later
                // call can try again.
                setData(new ArrayList<>(), false, false);
            }
        }
    }

    public static void clearTenancies () {
        // Resets to an empty, unresolved list and frees busy.
        setData(new ArrayList<>(), false, false);
    }
}
