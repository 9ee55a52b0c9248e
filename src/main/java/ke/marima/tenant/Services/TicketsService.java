/*
 * Loads the tickets for one id from the backend with Volley and caches them in static fields
 * shared across the app. getTickets runs only when neither busy nor resolved is set, so after a
 * resolved result later calls do nothing until clearTickets or setData resets resolved. The
 * response callback converts the tickets array and publishes it through setData, which clears
 * busy. getData returns null before the first completed request or clear.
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

import ke.marima.tenant.Models.Ticket;
import ke.marima.tenant.Utils.Converter;
import ke.marima.tenant.Utils.JwtUtils;
import ke.marima.tenant.Utils.RequestHandler;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TicketsService {
    /**
     * Null until the first setData; after that every path in this class stores a list, possibly
     * empty.
     */
    private static List<Ticket> tickets;
    /**
     * True after a status-0 reply whose last element did not throw, or after HTTP 429; while true,
     * getTickets sends nothing.
     */
    public static Boolean resolved = false;
    /**
     * Set before queuing and reset to false by every setData call in this class.
     */
    public static Boolean busy = false;

    public static List<Ticket> getData() {
        return tickets;
    }

    /**
     * Replaces list, resolved and busy in one step, which is also the only way besides
     * clearTickets to re-enable fetching.
     */
    public static void setData(List<Ticket> tickets1, Boolean resolved1, Boolean busy1) {
        tickets = tickets1;
        resolved = resolved1;
        busy = busy1;
    }

    //Get tenant's tickets
    public static void getTickets(Context context, final String id) {
        // Both flags must be false, so a pending request and already-resolved data each suppress a
        // new request; for example, after HTTP 429 the empty list stays until cleared.
        if (!busy && !resolved) {
            busy = true;
            try {
                StringRequest stringRequest = new StringRequest(Request.Method.POST,  "https://apps.tenantapp.example/api/getTenantTickets",
                        response -> {

                            Log.d("Response", response);

                            try {
                                JSONObject obj = new JSONObject(response);
                                // Any status other than 0 is treated as a failure: an empty list
                                // with resolved false.
                                if (obj.getInt("status") == 0) {

                                    JSONArray ticketsArray = obj.getJSONArray("tickets");

                                    if (ticketsArray.length() > 0) {
                                        List<Ticket> tickets = new ArrayList<>();

                                        // Converted tickets are collected in order, and a null
                                        // conversion is logged and skipped. At the last index the
                                        // list is published with resolved true; for example, three
                                        // items with one null yield two tickets.
                                        for(int i = 0; i < ticketsArray.length() ; i++) {
                                            try {
                                                Ticket ticket = Converter.convertJsonObjectToTicket((JSONObject) ticketsArray.get(i));
                                                if (ticket != null) {
                                                    Log.d("Ticket", ticket.id);
                                                    tickets.add(ticket);
                                                    if (i == ticketsArray.length() - 1) {
                                                        setData(tickets, true, false);
                                                    }
                                                } else {
                                                    Log.d("Ticket", "Failed to convert ticket");
                                                    if (i == ticketsArray.length() - 1) {
                                                        setData(tickets, true, false);
                                                    }
                                                }
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                                // A throwing element publishes the partial list
                                                // right away with resolved false, and the loop
                                                // continues. With A, B, C and B throwing, the state
                                                // goes ([A], false) then ([A, C], true); if C throws
                                                // instead, it ends as ([A, B], false) and a later
                                                // getTickets may fetch again.
                                                setData(tickets, false, false);
                                                continue;
                                            }
                                        }
                                    } else {
                                        // An empty array is a resolved answer, so further
                                        // getTickets calls are skipped until a clear.
                                        setData(new ArrayList<>(), true, false);
                                    }
                                } else {
                                    setData(new ArrayList<>(), false, false);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                // An unparseable body or a missing status or array leaves an
                                // empty, unresolved list that can be refetched.
                                setData(new ArrayList<>(), false, false);
                            }

                        },
                        error -> {
                            error.printStackTrace();

                            // HTTP 429 is stored as resolved with no tickets, which blocks further
                            // fetches; other errors stay unresolved.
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
                // A 60000 ms timeout with one retry; the 1.0 backoff multiplier keeps the retry at
                // 60000 ms.
                stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
                RequestHandler.getInstance(context).addToRequestQueue(stringRequest);
            } catch (Exception e) {
                e.printStackTrace();
                // Failures while building or queuing the request release busy and leave resolved
                // false, so a later call can retry.
                setData(new ArrayList<>(), false, false);
            }
        }
    }

    public static void clearTickets () {
        // Resets resolved as well as busy, so the next getTickets call is allowed to send a
        // request.
        setData(new ArrayList<>(), false, false);
    }
}
