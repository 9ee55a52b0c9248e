/*
 * Holds one set of wishlists in static fields that every caller shares, and fetches them with a
 * single POST through the shared Volley request queue. getWishlists starts a request only while
 * both busy and resolved are false. The response and error callbacks then store the list and both
 * flags through setData. Callers read the result through getData and the resolved flag.
 * clearWishlists resets everything so that the next getWishlists call fetches again.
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

import ke.marima.tenant.Models.Wishlist;
import ke.marima.tenant.Utils.Converter;
import ke.marima.tenant.Utils.JwtUtils;
import ke.marima.tenant.Utils.RequestHandler;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WishlistService {

    /**
     * Null until setData first runs. After that, an empty list means either no wishlists or a
     * failed load, and only resolved tells the two apart.
     */
    private static List<Wishlist> wishlists;
    /**
     * Set once a load has ended with an answer that counts as final, including an empty array or a
     * 429 reply; while it is true, getWishlists sends nothing.
     */
    public static Boolean resolved = false;
    /**
     * Set before the request is queued and cleared by the callbacks, so a second call made during
     * a pending load is ignored.
     */
    public static Boolean busy = false;

    public static List<Wishlist> getData() {

        return wishlists;

    }

    /**
     * Replaces the list reference and both flags in one call, storing the list it is given as it
     * is.
     */
    public static void setData(List<Wishlist> mWishlists, Boolean done, Boolean ongoing) {

        wishlists = mWishlists;
        resolved = done;
        busy = ongoing;
    }

    public static void getWishlists(Context context, String account_id) {

        // Repeat calls do nothing while a load is pending or after one has resolved; only a call
        // after a failed load or a reset reaches the network.
        if (!busy && !resolved) {

            busy = true;

            try {


                // Sends the account id as the form parameter "id", with a Bearer token that
                // JwtUtils builds for that same id.
                StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://apps.tenant-portal.example/api/getWishlists",
                        new Response.Listener<String>() {
                            @Override
                            public void onResponse(String response) {

                                Log.d("Response", response);

                                try {
                                    JSONObject jsonObject = new JSONObject(response);
                                    int status = jsonObject.getInt("status");

                                    // Status 0 is success. Any other status stores an empty,
                                    // unresolved list, so a later call retries.
                                    if (status == 0) {

                                        JSONArray result = jsonObject.getJSONArray("wishlists");

                                        if (result.length() > 0) {

                                            // This local list shadows the static field, so the
                                            // setData calls below publish the list being built
                                            // here, not the old one.
                                            List<Wishlist> wishlists = new ArrayList<>();

                                            for (int x = 0; x < result.length(); x++) {

                                                try {
                                                    Wishlist wishlist = Converter.convertJsonObjectToWishlist((JSONObject) result.get(x));
                                                    if (wishlist != null) {
                                                        Log.d("Wishlist", wishlist.id);
                                                        wishlists.add(wishlist);
                                                        // The list is published only at the last index, so
                                                        // resolved turns true only after every element has
                                                        // been tried. Elements that fail to convert are
                                                        // skipped but still count toward that index; with
                                                        // three elements, setData runs once, at x == 2.
                                                        if (x == result.length() - 1) {
                                                            setData(wishlists, true, false);
                                                        }
                                                    } else {
                                                        Log.d("Wishlist", "Failed to convert wishlist");
                                                        if (x == result.length() - 1) {
                                                            setData(wishlists, true, false);
                                                        }
                                                    }
                                                } catch (JSONException e) {
                                                    // A JSON failure on one element stores the partial
                                                    // list as unresolved and frees busy, but the loop
                                                    // goes on, so a later last element can still mark
                                                    // the load resolved.
                                                    e.printStackTrace();
                                                    setData(wishlists, false, false);
                                                }
                                            }
                                        } else {


                                            // An empty array counts as a finished load: it is
                                            // stored as resolved, so nothing is fetched again
                                            // until clearWishlists.
                                            setData(new ArrayList<>(), true, false);

                                        }

                                    } else {

                                        setData(new ArrayList<>(), false, false);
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

                                // A 429 (too many requests) reply is stored as resolved with an
                                // empty list, which stops further requests. Any other error leaves
                                // resolved false, so the next call retries.
                                if (error.networkResponse != null && error.networkResponse.statusCode == 429) {

                                    setData(new ArrayList<>(), true, false);

                                } else {
                                    setData(new ArrayList<>(), false, false);
                                }

                            }
                        }) {
                    @Override
                    protected Map<String, String> getParams() throws AuthFailureError {
                        Map<String, String> params = new HashMap<>();

                        params.put("id", account_id);

                        return params;
                    }


                    @Override
                    public Map<String, String> getHeaders() throws AuthFailureError {
                        Map<String, String> params = new HashMap<>();


                        String token = JwtUtils.generateToken(account_id);

                        params.put("Authorization", "Bearer " + token);
                        return params;
                    }
                };


                // 60-second initial timeout, one retry, backoff multiplier 1.
                stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1));


                RequestHandler.getInstance(context).addToRequestQueue(stringRequest);


            } catch (Exception e) {
                e.printStackTrace();
                // An exception while building or queuing the request frees busy and leaves the
                // load unresolved.
                setData(new ArrayList<>(), false, false);
            }

        }
    }

    public static void clearWishlists() {
        // Empty list with both flags false, so the next getWishlists call sends a new request.
        setData(new ArrayList<>(), false, false);
    }

}
