/*
 * Loads the tenant's maintenance requests from a remote endpoint and caches them in static state
 * that every caller shares. getMaintenanceRequests sends the id as a form field with a bearer
 * token and returns without waiting. The response or error listener later stores the parsed list,
 * or an empty one, through setData, which also clears busy and decides whether the result counts
 * as resolved. getData hands out the cache, and clearMaintenanceRequests resets everything so that
 * a fresh fetch is allowed.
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

import ke.marima.tenant.Models.MaintenanceRequest;
import ke.marima.tenant.Utils.Converter;
import ke.marima.tenant.Utils.JwtUtils;
import ke.marima.tenant.Utils.RequestHandler;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MaintenanceRequestsService {
    /**
     * True from just before queuing until a listener or the outer catch calls setData; while true,
     * further calls return without sending.
     */
    public static Boolean busy = false;
    /**
     * Set by status 0 (even with an empty list) or an HTTP 429, and cleared by every other
     * outcome; while set, getMaintenanceRequests returns without touching the network.
     */
    public static Boolean resolved = false;
    /**
     * Null until setData first runs, so getData can return null before any reply or any
     * clearMaintenanceRequests call.
     */
    private static List<MaintenanceRequest> maintenanceRequests;

    public static List<MaintenanceRequest> getData(){
        return maintenanceRequests;
    }

    /**
     * Replaces the list reference and both flags in one step; every path out of a fetch ends here
     * with isBusy false.
     */
    public static void setData(List<MaintenanceRequest> data, Boolean isResolved, Boolean isBusy){
        maintenanceRequests = data;
        resolved = isResolved;
        busy = isBusy;
    }

    public static void getMaintenanceRequests(Context context, String id){
        // Both guards must run before busy is raised: one skips duplicate calls while a request is
        // pending, and the other serves cached results.
        if(busy) return;
        if(resolved) return;
        busy = true;
        try{
            StringRequest stringRequest = new StringRequest(
                Request.Method.POST,
                "https://apps.rentals.example/api/getMaintenanceRequests",
                new Response.Listener<String>(){
                    @Override
                    public void onResponse(String response) {
                        Log.d("Response", response);
                        // turn JSON result to maintenance requests object
                        try{
                            JSONObject jsonResponse = new JSONObject(response);
                            int status = jsonResponse.getInt("status");
                            // A non-zero status stores an empty list with resolved false, so the
                            // next call tries again.
                            if(status == 0){
                                JSONArray jsonArray = jsonResponse.getJSONArray("requests");
                                if(jsonArray.length() <= 0) setData(new ArrayList<>(), true, false); // mark it as resolved even with 0 length
                                else{
                                    List<MaintenanceRequest> tempMaintenanceRequests = new ArrayList<>();
                                    // setData is called only at the final index, so for an array
                                    // of two it runs at i equal to 1, and an element that failed
                                    // to convert is simply missing from the list.
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                    //convert json object to maintenance request object
                                        try{
                                            MaintenanceRequest maintenanceRequest = Converter.convertJsonObjectToMaintenanceRequest((JSONObject) jsonArray.get(i));
                                            // A null result skips just this element; the loop goes
                                            // on with the next one.
                                            if(maintenanceRequest != null){
                                                Log.d("MaintenanceRequest", maintenanceRequest.id);
                                                tempMaintenanceRequests.add(maintenanceRequest);
                                                if(i == jsonArray.length() -1) setData(tempMaintenanceRequests, true, false);
                                            }
                                            else{
                                                Log.d("MaintenanceRequest", "Failed to convert maintenanceRequest");
                                                if(i == jsonArray.length() -1) setData(tempMaintenanceRequests, true, false);
                                            }
                                        }
                                        catch (JSONException jsonException){
                                            jsonException.printStackTrace();
                                            // Records the partial list as unresolved; if the final
                                            // element then converts without throwing, the setData
                                            // at the final index sets resolved back to true.
                                            setData(tempMaintenanceRequests, false, false);
                                        }
                                    }
                                }
                            }
                            else{
                                setData(new ArrayList<>(), false, false);
                            }
                        } catch(JSONException jsonException){
                            jsonException.printStackTrace();
                            // Reached for a non-JSON body or a missing status or requests field;
                            // the list is emptied and left unresolved.
                            setData(new ArrayList<>(), false, false);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // A null networkResponse means no HTTP reply was received, such as on a
                        // timeout, so such an error leaves resolved false.
                        error.printStackTrace();
                        // on status 429, mark it as resolved even though an error was got
                        if(error.networkResponse != null && error.networkResponse.statusCode == 429) setData(new ArrayList<>(), true, false);
                        else setData(new ArrayList<>(), false, false);
                    }
                }
            )
            {
                @Override
                protected Map<String, String> getParams() throws AuthFailureError{
                    Map<String, String> params = new HashMap<>();
                    // Posted as a form field; the header below builds its token from the same id.
                    params.put("id", id);
                    return params;
                }
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> params = new HashMap<String, String>();
                    // The token is generated each time Volley collects the headers to send, not
                    // when the request is constructed.
                    params.put("Authorization", "Bearer " + JwtUtils.generateToken(id));
                    return params;
                }
            };
            // Allows 60 seconds per attempt and a single retry, with the default backoff
            // multiplier stretching the timeout for the retry.
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                    60000,
                    1,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
            ));
            // Only queues the request; the listeners fill the cache later, so getData still shows
            // the old state right after this returns.
            RequestHandler.getInstance(context).addToRequestQueue(stringRequest);
        }catch (Exception e){
            // Lowers busy after any build or queue failure; otherwise every later call would
            // return at the busy guard.
            e.printStackTrace();
            setData(new ArrayList<>(), false, false);
        }
    }

    public static void clearMaintenanceRequests(){
        // Clears resolved so the next getMaintenanceRequests call fetches again; busy is cleared
        // too, even if a reply is still on its way.
        setData(new ArrayList<MaintenanceRequest>(), false, false);
    }
}
