/*
 * Loads the rental category list into static state, guarded by a busy flag so that only one
 * request runs at a time. getCategories takes no id. It reads the signed-in user's id from
 * AccountService both for the POST body and for the bearer token, so an account must already be
 * loaded. The response listener converts each element of the categories array and stores the list
 * through setData once the last index is reached. Network errors and parse errors store an empty
 * list. Callers poll resolved and busy, then read getData.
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

import ke.marima.tenant.Models.Category;
import ke.marima.tenant.Utils.Converter;
import ke.marima.tenant.Utils.JwtUtils;
import ke.marima.tenant.Utils.RequestHandler;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CategoriesService {
    /**
     * Null only before the first setData call, because every outcome in this class stores a list,
     * which may be empty.
     */
    private static List<Category> categories;

    /**
     * True when the server answered, even if the list is empty; false after a parse error or a
     * network error other than 429.
     */
    public static Boolean resolved = false;
    public static Boolean busy = false;

    public static List<Category> getData() {
        return categories;
    }

    public static void setData(List<Category> categories, Boolean resolved, Boolean busy) {
        CategoriesService.categories = categories;
        CategoriesService.resolved = resolved;
        CategoriesService.busy = busy;
    }

    /**
     * Returns without sending anything if a fetch is already in flight; otherwise it queues the
     * request and returns before any result is stored.
     */
    public static void getCategories(Context context) {
        if (!busy) {
            busy = true;

            try{
                StringRequest request;

                request = new StringRequest(Request.Method.POST, "https://apps.rentals.example/api/getRentalCategories", new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("Response", response);

                        try {
                            JSONObject responseObject = new JSONObject(response);
                            int status = responseObject.getInt("status");

                            // Unlike banks, any nonzero status is stored as an empty list with
                            // resolved true, so the caller stops waiting.
                            if(status == 0) {
                                JSONArray categoriesArray=responseObject.getJSONArray("categories");

                                // An empty array gives an empty list, marked resolved.
                                if(categoriesArray.length() > 0) {
                                    // The list is built locally and handed to setData only at the
                                    // last index. For example, for 4 elements it is published
                                    // once, when i = 3.
                                    List<Category> categoriesList = new ArrayList<>();
                                    for(int i=0; i<categoriesArray.length(); i++) {
                                        try{
                                            Category category = Converter.convertJsonObjectToCategory((JSONObject) categoriesArray.get(i));
                                            if(category != null) {
                                                Log.d("Category", category.title);
                                                categoriesList.add(category);

                                                if(i == categoriesArray.length() - 1) { // We are at the last item in the array
                                                    setData(categoriesList, true, false);
                                                }
                                            } else {
                                                // The converter returned null for this element. It
                                                // is left out, but the last-index check still runs
                                                // so a null final element does not stop the list
                                                // being stored.
                                                Log.d("Category", "Failed to convert category");

                                                if(i == categoriesArray.length() - 1) { // We are at the last item in the array
                                                    setData(categoriesList, true, false);
                                                }
                                            }
                                        }catch(JSONException e) {
                                            e.printStackTrace();
                                            setData(categoriesList, false, false);
                                        }
                                    }
                                } else {
                                    setData(new ArrayList<>(), true, false);
                                }
                            } else {
                                setData(new ArrayList<>(), true, false);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            setData(new ArrayList<>(), false, false);
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace();

                        // A 429 reply counts as resolved with an empty list, and any other
                        // failure, including one without a response, counts as unresolved.
                        if (error.networkResponse != null && error.networkResponse.statusCode == 429) {
                            setData(new ArrayList<>(), true, false);
                        } else {
                            setData(new ArrayList<>(), false, false);
                        }
                    }
                }){
                    @Override
                    protected Map<String, String> getParams() throws AuthFailureError {
                        Map<String, String> params = new HashMap<>();
                        // Read when Volley builds the request body, not when getCategories runs,
                        // so AccountService must hold a non-null account at send time.
                        params.put("id", AccountService.getData().id);

                        return params;
                    }

                    @Override
                    public Map<String, String> getHeaders() throws AuthFailureError {
                        Map<String, String> headers = new HashMap<>();

                        // The token subject is the same account id sent in the body.
                        String token = JwtUtils.generateToken(AccountService.getData().id);
                        headers.put("Authorization", "Bearer " + token);

                        return headers;
                    }
                };

                // 60000 ms first attempt, one retry, backoff 1.0, which gives the retry 120000 ms.
                request.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
                RequestHandler.getInstance(context).addToRequestQueue(request);
            } catch (Exception e) {
                e.printStackTrace();
                setData(new ArrayList<>(), false, false);
            }
        }
    }

    public static void clearCategories(){
        // Clearing leaves an empty list, not null, and resets both flags so the next getCategories
        // call sends a new request.
        setData(new ArrayList<>(), false, false);
    }
}
