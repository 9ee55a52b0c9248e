/*
 * Loads a single Constants record from the server into static state, guarded by a busy flag.
 * getConstants always asks for the fixed id "1", sending it as the form field and as the
 * bearer-token subject. The response listener accepts status 0 or 1, converts the constants
 * object, and stores it through setData. Parse failures and other statuses store null with
 * resolved false. Callers poll resolved and busy and then read getData, which may be null.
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

import java.util.HashMap;
import java.util.Map;

import ke.marima.tenant.Models.Constants;
import ke.marima.tenant.Utils.Converter;
import ke.marima.tenant.Utils.JwtUtils;
import ke.marima.tenant.Utils.RequestHandler;

import org.json.JSONException;
import org.json.JSONObject;

public class ConstantsService {
    /**
     * Null before a successful fetch, after any failure or 429 reply, and after clearConstants.
     */
    private static Constants constants;

    /**
     * A 429 reply also sets this true while leaving the constants null, so callers must check
     * getData for null as well.
     */
    public static Boolean resolved = false;
    public static Boolean busy = false;

    public static Constants getData() {
        return constants;
    }

    public static void setData(Constants constants, Boolean resolved, Boolean busy) {
        ConstantsService.constants = constants;
        ConstantsService.resolved = resolved;
        ConstantsService.busy = busy;
    }

    /**
     * Returns right away, and the fetch completes in the callbacks. A call made while busy is true
     * is dropped.
     */
    public static void getConstants(Context context) {
        if (!busy) {
            busy = true;

            try{
                // A constant id rather than a user id, so the request does not depend on
                // AccountService having an account.
                final String constantsId = "1";
                StringRequest request;

                request = new StringRequest(Request.Method.POST, "https://apps.rentals.example/api/getConstants", new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("Response", response);

                        try {
                            JSONObject responseObject = new JSONObject(response);
                            int status = responseObject.getInt("status");
                            // The message field is optional in the response
                            responseObject.optString("message");

                            // Both 0 and 1 are accepted, so a status-1 reply is still expected to
                            // carry a constants object. For example, status 2 stores null with
                            // resolved false.
                            if(status == 0 || status == 1) {
                                try{
                                    // getJSONObject throws when the constants key is missing or
                                    // not an object, which the inner catch turns into null with
                                    // resolved false.
                                    Constants constants = Converter.convertJsonObjectToConstant(responseObject.getJSONObject("constants"));
                                    setData(constants, true, false);

                                    // A converter result of null ends with data null and resolved
                                    // false.
                                    if(constants != null) {
                                        setData(constants, true, false);
                                    } else {
                                        setData(null, false, false);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    setData(null, false, false);
                                }
                            } else {
                                setData(null, false, false);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            setData(null, false, false);
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace();
                        // networkResponse is null when no reply arrived, so it is checked before
                        // the status code; only 429 counts as resolved.
                        if (error.networkResponse != null && error.networkResponse.statusCode == 429) {
                            setData(null, true, false);
                        } else {
                            setData(null, false, false);
                        }
                    }
                }){
                    @Override
                    protected Map<String, String> getParams() throws AuthFailureError {
                        Map<String, String> params = new HashMap<>();
                        params.put("id", constantsId);

                        return params;
                    }

                    @Override
                    public Map<String, String> getHeaders() throws AuthFailureError {
                        Map<String, String> headers = new HashMap<>();

                        String token = JwtUtils.generateToken(constantsId);
                        headers.put("Authorization", "Bearer " + token);

                        return headers;
                    }
                };

                // A 60000 ms first attempt with one retry, which Volley gives 120000 ms because
                // the timeout grows by itself times the 1.0 multiplier.
                request.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
                RequestHandler.getInstance(context).addToRequestQueue(request);
            } catch (Exception e) {
                e.printStackTrace();
                setData(null, false, false);
            }
        }
    }

    public static void clearConstants(){
        // Resets the constants to null and both flags to false, so the next getConstants call
        // sends a new request.
        setData(null, false, false);
    }
}
