/*
 * Loads the current visitor record from the server, one request at a time, and keeps it in static
 * fields shared by every caller. getVisitor sets busy and posts the id with a bearer token. Every
 * outcome ends in setData, which clears busy and records whether a visitor was resolved. The
 * request completes asynchronously through Volley's queue, so callers read the result later
 * through getData and resolved. clearVisitor resets the state.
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

import ke.marima.tenant.Models.Visitor;
import ke.marima.tenant.Utils.Converter;
import ke.marima.tenant.Utils.JwtUtils;
import ke.marima.tenant.Utils.RequestHandler;

import org.json.JSONException;
import org.json.JSONObject;

public class VisitorService {
    /**
     * Last visitor loaded. It is null after a failure, after an HTTP 429 reply, or after
     * clearVisitor.
     */
    private static Visitor visitor;
    /**
     * The device's token, stored by StartActivity. Screens compare it with the token on the
     * server's visitor record and send it with TokenUtil when they differ.
     */
    private static String token;

    /**
     * True once a lookup has ended with a visitor, and also after an HTTP 429 reply, even though
     * no visitor is stored then. False after any other failure.
     */
    public static Boolean resolved = false;
    /**
     * Guards getVisitor against a second concurrent request. It is set before the request is built
     * and cleared by setData in every callback and in the catch below.
     */
    public static Boolean busy = false;

    public static Visitor getData() {
        return visitor;
    }

    /**
     * Every completion path in getVisitor comes through here with busy false, which is what lets
     * the next call send again.
     */
    public static void setData(Visitor visitor, Boolean resolved, Boolean busy) {
        VisitorService.visitor = visitor;
        VisitorService.resolved = resolved;
        VisitorService.busy = busy;
    }

    public static String getToken() {
        return token;
    }

    public static void setToken(String token) {
        VisitorService.token = token;
    }

    public static void getVisitor(Context context, String id) {
        // While a request is outstanding, further calls return at once without queuing anything or
        // changing state.
        if (!busy) {
            busy = true;

            try{
                // Copy captured by the anonymous listener and request classes below.
                final String userId = id;
                StringRequest request;

                request = new StringRequest(Request.Method.POST, "https://apps.tenant-portal.example/api/getVisitor", new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("Response", response);

                        try {
                            JSONObject responseObject = new JSONObject(response);
                            int status = responseObject.getInt("status");

                            // A status of 0 in the body is the only success path; any other value
                            // clears the stored visitor.
                            if(status == 0) {
                                try{
                                    // getJSONObject throws if the body has no "visitor" object,
                                    // and the inner catch handles that.
                                    Visitor visitor = Converter.convertJsonObjectToVisitor(responseObject.getJSONObject("visitor"));
                                    // The converter may return null, which is treated the same as
                                    // a failure.
                                    if(visitor != null) {
                                        Log.d("Visitor", visitor.id);
                                        setData(visitor, true, false);
                                    } else {
                                        Log.d("Visitor", "Failed to convert visitor");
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
                        // HTTP 429 (Too Many Requests) is handled apart: resolved is set true with
                        // no visitor. Errors without a network response, such as timeouts, fall to
                        // the else branch.
                        if (error.networkResponse != null && error.networkResponse.statusCode == 429) {
                            setData(null, true, false);
                        } else {
                            setData(null, false, false);
                        }
                    }
                }){
                    @Override
                    protected Map<String, String> getParams() throws AuthFailureError {
                        // Sent as a form parameter named id in the POST body.
                        Map<String, String> params = new HashMap<>();
                        params.put("id", userId);

                        return params;
                    }

                    @Override
                    public Map<String, String> getHeaders() throws AuthFailureError {
                        Map<String, String> headers = new HashMap<>();

                        // A fresh token is built from the same id each time Volley asks for
                        // headers.
                        String token = JwtUtils.generateToken(userId);
                        headers.put("Authorization", "Bearer " + token);

                        return headers;
                    }
                };

                // 60 000 ms initial timeout, one retry, backoff multiplier 1.0. Volley adds
                // timeout × multiplier on a retry, so the second attempt may wait 120 000 ms
                // before onErrorResponse runs.
                request.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
                RequestHandler.getInstance(context).addToRequestQueue(request);
            } catch (Exception e) {
                e.printStackTrace();
                setData(null, false, false);
            }
        }
    }

    /**
     * Resets to the initial state: no visitor, not resolved, not busy. Called while a request is
     * in flight, it also clears busy, so a second request can start, and the first request's
     * callback still writes its result afterwards.
     */
    public static void clearVisitor(){
        setData(null, false, false);
    }
}
