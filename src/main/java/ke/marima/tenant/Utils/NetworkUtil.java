/*
 * Decides whether the app can reach its API before other work starts.
 * checkInternetAndServerConnection first asks ConnectivityManager for the active network and stops
 * with a failed ConnectionResult when there is none. Otherwise it posts to the server through the
 * app-wide RequestHandler queue and turns either the JSON reply or the Volley error into a
 * ConnectionResult for the VolleyCallback. In the no-network case the callback runs before the
 * method returns; on the network path it runs later.
 */
package ke.marima.tenant.Utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Checks for internet and server availability before a request is sent: first that the device
 * has a connected network, then that the API server answers checkServer with status 0. The
 * callback is called once with the outcome.
 */
public class NetworkUtil {

    /**
     * On the network path Volley delivers this on the main thread, after any retry has finished.
     */
    public interface VolleyCallback {
        void onResponse(ConnectionResult result);
    }

    /**
     * Holds the outcome and a message meant for display; on failure the message is either the
     * server's own text or one of the fixed texts below.
     */
    public static class ConnectionResult {
        private final boolean success;
        private final String message;

        public ConnectionResult(boolean success, String message) {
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

    public NetworkUtil(Context context) {
        this.context = context;
    }

    public void checkInternetAndServerConnection(final VolleyCallback callback) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        // getActiveNetworkInfo returns null when there is no default network. Both null and a
        // network that is not yet connected count as offline, and no request is sent.
        if (networkInfo == null || !networkInfo.isConnected()) {
            callback.onResponse(new ConnectionResult(false, "No internet connection. Check your network settings and try again."));
            return;
        }

        // The POST carries no body parameters; only the status and message of the reply are read.
        StringRequest request = new StringRequest(Request.Method.POST, "https://apps.tenant-portal.example/api/checkServer", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("Response", response);

                try {
                    JSONObject responseObject = new JSONObject(response);
                    // A status of 0 means the server is up; any other number fails with the
                    // server's message. A missing status or message field throws JSONException and
                    // ends in the catch below.
                    int status = responseObject.getInt("status");
                    String message = responseObject.getString("message");

                    if (status == 0) {
                        callback.onResponse(new ConnectionResult(true, message));
                    } else {
                        callback.onResponse(new ConnectionResult(false, message));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    callback.onResponse(new ConnectionResult(false, "The server sent an answer that could not be read. Try again later."));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();

                String message;
                // The checks run in this order: timeout, then no connection, then any error that
                // carries an HTTP reply. For example, a 503 reply reads "The server answered with
                // error 503. Try again later."
                if (error instanceof TimeoutError) {
                    message = "The server took too long to answer. Try again later.";
                } else if (error instanceof NoConnectionError) {
                    message = "The server could not be reached. Check your connection and try again.";
                } else if (error.networkResponse != null) {
                    message = "The server answered with error " + error.networkResponse.statusCode + ". Try again later.";
                } else {
                    message = "The server could not be reached. Try again later.";
                }

                callback.onResponse(new ConnectionResult(false, message));
            }
        });

        // The first timeout is 60000 ms, with one retry and a backoff multiplier of 1.0. Volley
        // adds timeout × multiplier before the retry, so the second attempt waits 120000 ms, and a
        // silent server takes about three minutes to end in TimeoutError.
        request.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
        RequestHandler.getInstance(context).addToRequestQueue(request);
    }
}
