/*
 * Pushes a visitor's device token to the server and reports how that went. updateToken queues a
 * form POST that carries the visitor id and token and is authorised by a bearer header built from
 * the id. On status 0 the reply's visitor object is parsed with Converter and stored through
 * VisitorService before the VolleyCallback hears of success. A non-zero status, unreadable JSON, a
 * visitor that cannot be parsed and a Volley error each end in a failed UpdateResult, and none of
 * them stores anything.
 */
package ke.marima.tenant.Utils;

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
import ke.marima.tenant.Services.VisitorService;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends the device token to the server for a visitor. The server answers with the updated
 * visitor, which is stored in VisitorService, so that afterwards VisitorService.getData().token
 * equals the token sent.
 */
public class TokenUtil {

    public interface VolleyCallback {
        void onResponse(UpdateResult result);
    }

    /**
     * success is true only when the returned visitor was parsed and stored.
     */
    public static class UpdateResult {
        private final boolean success;
        private final String message;

        public UpdateResult(boolean success, String message) {
            this.success = success;
            this.message = message;
        }

        public boolean isSuccess() {
            return success;
        }

        public String getMessage() {
            return message;
        }
    }

    private Context context;

    public TokenUtil(Context context) {
        this.context = context;
    }

    /**
     * Returns at once and reports later through callback. visitorId goes into both the body and
     * the Authorization header.
     */
    public void updateToken(final VolleyCallback callback, String visitorId, String token) {
        // Read later by getParams and getHeaders in the anonymous request subclass below.
        final String id = visitorId;

        StringRequest request = new StringRequest(Request.Method.POST, "https://apps.tenant-portal.example/api/updateVisitorToken", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("Response", response);

                try {
                    JSONObject responseObject = new JSONObject(response);
                    int status = responseObject.getInt("status");
                    String message = responseObject.getString("message");

                    // Only status 0 reads the visitor. If the visitor field is missing,
                    // getJSONObject throws JSONException, and the caller gets "Failed to read the
                    // server's answer" instead of the server's message.
                    if (status == 0) {
                        Visitor visitor = Converter.convertJsonObjectToVisitor(responseObject.getJSONObject("visitor"));
                        if (visitor != null) {
                            // Stored before the callback runs, so the caller already finds the new
                            // token in VisitorService when it is told of success.
                            VisitorService.setData(visitor, true, false);
                            callback.onResponse(new UpdateResult(true, message));
                        } else {
                            callback.onResponse(new UpdateResult(false, "Failed to read the updated visitor"));
                        }
                    } else {
                        callback.onResponse(new UpdateResult(false, message));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    callback.onResponse(new UpdateResult(false, "Failed to read the server's answer"));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();

                String message;
                // A reply with an HTTP status, such as 401, is reported with its code. Timeouts
                // and lost connections have no networkResponse and get the generic text.
                if (error.networkResponse != null) {
                    message = "Token update failed: server error " + error.networkResponse.statusCode;
                } else {
                    message = "Token update failed: the server could not be reached";
                }

                callback.onResponse(new UpdateResult(false, message));
            }
        }) {
            // Volley sends these as the form-encoded POST body, with the fields id and token.
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("id", id);
                params.put("token", token);

                return params;
            }

            // Volley asks for headers when it actually sends the request, so
            // JwtUtils.generateToken runs then, on Volley's network thread, not when updateToken
            // is called.
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();

                String bearer = JwtUtils.generateToken(id);
                headers.put("Authorization", "Bearer " + bearer);

                return headers;
            }
        };

        // Same policy as the server check: 60 s for the first attempt, then one retry that waits
        // 120 s.
        request.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
        RequestHandler.getInstance(context).addToRequestQueue(request);
    }
}
