/*
 * Fetches a single tenant record by id from the backend with Volley and holds it in static fields
 * shared across the app. getTenant sets busy and posts the id with a bearer token built from it.
 * The response or error callback stores the outcome through setData, which also clears busy. The
 * pair of tenant and resolved tells outcomes apart: a tenant with resolved true on success, null
 * with resolved true on status 1 or HTTP 429, and null with resolved false on every other failure.
 */
package ke.marima.tenant.Services;

import android.content.Context;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import ke.marima.tenant.Models.Tenant;
import ke.marima.tenant.Utils.Converter;
import ke.marima.tenant.Utils.JwtUtils;
import ke.marima.tenant.Utils.RequestHandler;

import org.json.JSONException;
import org.json.JSONObject;

public class TenantService {
    /**
     * Null until a successful fetch, and null again after clearTenant or any unsuccessful outcome.
     */
    private static Tenant tenant;
    /**
     * True on success, status 1, or HTTP 429; false otherwise.
     */
    public static Boolean resolved = false;
    /**
     * Set before queuing and cleared by every setData call in this class.
     */
    public static Boolean busy = false;

    public static Tenant getData() {
        return tenant;
    }

    /**
     * Replaces tenant, resolved and busy together, so each outcome releases busy in the same call.
     */
    public static void setData(Tenant tenant1, Boolean resolved1, Boolean busy1) {
        tenant = tenant1;
        resolved = resolved1;
        busy = busy1;
    }

    //Get Tenant by id
    public static void getTenant(Context context, final String id) {
        // A call while a request is pending is ignored; a resolved tenant does not block a
        // refetch.
        if (!busy) {
            busy = true;
            try {
                StringRequest stringRequest = new StringRequest(Request.Method.POST,  "https://apps.tenantapp.example/api/getTenant",
                        response -> {

                            Log.d("Response", response);

                            try {
                                JSONObject obj = new JSONObject(response);
                                // Status 0 must carry a tenant object; a conversion that returns
                                // null or throws is stored as an unresolved failure.
                                if (obj.getInt("status") == 0) {

                                    try {
                                        Tenant t = Converter.convertJsonObjectToTenant(obj.getJSONObject("tenant"));
                                        if (t != null) {
                                            Log.d("Tenant", t.id);
                                            setData(t, true, false);
                                        } else {
                                            Log.d("Tenant", "Failed to convert tenant");
                                            setData(null, false, false);
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        setData(null, false, false);
                                    }
                                } else if (obj.getInt("status") == 1) {
                                    // Status 1 is a definite answer with no tenant, so resolved is
                                    // true while tenant stays null.
                                    setData(null, true, false);
                                } else {
                                    // Any other status is stored as an unresolved failure.
                                    setData(null, false, false);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                // An unparseable body or a missing status field leaves no tenant
                                // and resolved false.
                                setData(null, false, false);
                            }

                        },
                        error -> {
                            error.printStackTrace();

                            // HTTP 429 is recorded like status 1: no tenant, but resolved.
                            if (error.networkResponse != null && error.networkResponse.statusCode == 429) {
                                setData(null, true, false);
                            } else {
                                setData(null, false, false);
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
                // A 60000 ms timeout with one retry at the same timeout, since the backoff
                // multiplier is 1.0.
                stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
                RequestHandler.getInstance(context).addToRequestQueue(stringRequest);
            } catch (Exception e) {
                e.printStackTrace();
                // Failures while building or queuing the request still release busy, so getTenant
                // can be called again.
                setData(null, false, false);
            }
        }
    }

    public static void clearTenant () {
        // Returns to the initial state: no tenant, unresolved, not busy.
        setData(null, false, false);
    }
}
