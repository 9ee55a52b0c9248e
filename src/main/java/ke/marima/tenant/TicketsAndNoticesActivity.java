/*
 * Shows a tenant's tickets and notices in two tabs, each with keyword search, plus a bottom-sheet
 * form for submitting a ticket. onCreate reads the "nav" and "tab" extras and calls onNewIntent.
 * onNewIntent checks the shared account, visitor and tenant data, renews the visitor token when it
 * no longer matches, then opens View0 for tickets or View1 for notices. Each view clears its
 * service and calls a loader that re-runs every second until the service is resolved, then builds
 * an adapter held in a static field. submitTicket loads topics for the chosen unit, validates the
 * form, posts it and opens TicketActivity.
 */
package ke.marima.tenant;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ke.marima.tenant.Adapters.NoticesAdapter;
import ke.marima.tenant.Adapters.TicketsAdapter;
import ke.marima.tenant.Models.Notice;
import ke.marima.tenant.Models.Tenancy;
import ke.marima.tenant.Models.Ticket;
import ke.marima.tenant.Models.TicketTopic;
import ke.marima.tenant.Services.AccountService;
import ke.marima.tenant.Services.NoticesService;
import ke.marima.tenant.Services.SelectedTicketService;
import ke.marima.tenant.Services.TenancyService;
import ke.marima.tenant.Services.TenantService;
import ke.marima.tenant.Services.TicketsService;
import ke.marima.tenant.Services.VisitorService;
import ke.marima.tenant.Utils.AppBarStateChangeListener;
import ke.marima.tenant.Utils.Converter;
import ke.marima.tenant.Utils.JwtUtils;
import ke.marima.tenant.Utils.KeywordsGenerator;
import ke.marima.tenant.Utils.NetworkUtil;
import ke.marima.tenant.Utils.RequestHandler;
import ke.marima.tenant.Utils.TokenUtil;
import ke.marima.tenant.databinding.ActivityTicketsAndNoticesBinding;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Depends on the static services (AccountService, VisitorService, TenantService, TenancyService,
 * TicketsService, NoticesService) being filled before it starts. When the account or visitor data
 * is absent, it restarts at StartActivity instead of showing anything.
 */
public class TicketsAndNoticesActivity extends AppCompatActivity {
    /**
     * View binding inflated in onCreate; every method here reaches its views through it, so
     * nothing may touch it before setContentView runs.
     */
    private ActivityTicketsAndNoticesBinding binding;

    /**
     * Static so refreshTickets and refreshWishlist can reach the current lists without an
     * instance. Each stays null until loadTickets or loadNotices finds data, and each later load
     * replaces it with a new adapter.
     */
    private static TicketsAdapter ticketsAdapter;
    private static NoticesAdapter noticesAdapter;

    /**
     * nav is handed back to MainActivity on back and passed to TicketsAdapter and TicketActivity,
     * so it survives the round trip. tab picks the opening list: "0" is tickets and "1" is
     * notices, and any other value leaves both lists hidden.
     */
    private String nav = "0", tab = "0";

    /**
     * Current search watchers. Keeping the reference lets the focus handlers remove the old
     * watcher before attaching a new one, so each focus gain leaves one watcher per search field
     * rather than stacking them.
     */
    private TextWatcher searchWatcher0, searchWatcher1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated before anything reads binding; onNewIntent, called at the end of onCreate,
        // relies on the content view already being set.
        binding = ActivityTicketsAndNoticesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Both branches end in onNewIntent(getIntent()); only the source of nav and tab differs,
        // and missing keys fall back to "0" so the tickets tab opens by default.
        Bundle bundle = getIntent().getExtras();
        if(bundle != null) {
            nav = bundle.getString("nav", "0");
            tab = bundle.getString("tab", "0");
            onNewIntent(getIntent());
        } else {
            nav = "0";
            tab = "0";

            onNewIntent(getIntent());
        }

        // Back always goes to MainActivity with the current nav rather than popping the stack, and
        // finish() removes this screen. The toolbar arrow, the Close buttons of the error sheets
        // and the failure path in onNewIntent all route through this callback.
        final OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                Intent intent = new Intent(TicketsAndNoticesActivity.this, MainActivity.class);

                Bundle new_bundle = new Bundle();
                new_bundle.putString("nav", nav);
                intent.putExtras(new_bundle);

                startActivity(intent);
                finish();
            }
        };
        getOnBackPressedDispatcher().addCallback(this, callback);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Session gate: account and visitor data must both be loaded, otherwise the app restarts
        // at StartActivity. With data present, a current visitor token that differs from the
        // stored one sends the flow to the network branch below, which renews it and re-enters
        // this method.
        if(AccountService.getData() != null && VisitorService.getData() != null) {
            if(VisitorService.getToken().equals(VisitorService.getData().token)) {
                // Tenant data supplies user_id for every request below; without it the screen
                // shows an error toast and leaves through the back callback.
                if(TenantService.getData() != null) {
                    // Everything starts hidden; View0 or View1 and the loaders then reveal the
                    // list, search bar, empty state and button that fit the data.
                    binding.searchBar0.setVisibility(View.GONE);
                    binding.searchBar1.setVisibility(View.GONE);
                    binding.recyclerView0.setVisibility(View.GONE);
                    binding.recyclerView1.setVisibility(View.GONE);
                    binding.noData0.setVisibility(View.GONE);
                    binding.noData1.setVisibility(View.GONE);
                    binding.fabSubmitTicket.setVisibility(View.GONE);

                    // Shows the floating button's label 500 ms after the app bar reaches EXPANDED
                    // and hides it 50 ms after COLLAPSED.
                    binding.appbar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
                            @Override
                            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                                // Compares the state's name as text, so only the EXPANDED and
                                // COLLAPSED constants act; any other state leaves the label as it
                                // is.
                                if(state.name().equals("EXPANDED")){
                                    new Handler().postDelayed(new Runnable() {
                                        public void run() {
                                            binding.textViewFabTicket.setVisibility(View.VISIBLE);
                                        }
                                    }, 500);
                                } else if(state.name().equals("COLLAPSED")) {
                                    new Handler().postDelayed(new Runnable() {
                                        public void run() {
                                            binding.textViewFabTicket.setVisibility(View.GONE);
                                        }
                                    }, 50);
                                }
                            }
                        });

                    // Initial tab from the extras. The two nav buttons below switch tabs later,
                    // and each switch reloads that list.
                    if(tab.equals("0")) {
                        View0();
                    } else if(tab.equals("1")) {
                        View1();
                    }

                    // Tab buttons call View0 or View1 directly, so tapping the tab already shown
                    // also clears and reloads it.
                    binding.nav0Button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        View0();
                        }
                    });
                    binding.nav1Button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        View1();
                        }
                    });

                    // Routes the toolbar back arrow through the same dispatcher, so it behaves
                    // like the system back key.
                    binding.imageViewBack.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getOnBackPressedDispatcher().onBackPressed();
                        }
                    });
                } else {
                    Toast.makeText(TicketsAndNoticesActivity.this, "Something went wrong, try again", Toast.LENGTH_SHORT).show();
                    getOnBackPressedDispatcher().onBackPressed();
                }
            } else {
                // Token mismatch path: confirm the device can reach the server, ask TokenUtil to
                // renew the token for the visitor id, and on success call onNewIntent again so the
                // whole check runs from the top. A failed renewal shows its message and restarts
                // at StartActivity.
                NetworkUtil networkUtil = new NetworkUtil(TicketsAndNoticesActivity.this);

                networkUtil.checkInternetAndServerConnection(new NetworkUtil.VolleyCallback() {
                    @Override
                    public void onResponse(NetworkUtil.ConnectionResult result) {
                        if (result.isSuccess()) {
                            TokenUtil tokenUtil = new TokenUtil(TicketsAndNoticesActivity.this);
                            tokenUtil.updateToken(new TokenUtil.VolleyCallback() {
                                @Override
                                public void onResponse(TokenUtil.UpdateResult result) {
                                    if (result.isSuccess()) {
                                        onNewIntent(getIntent());
                                    } else {
                                        Toast.makeText(TicketsAndNoticesActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();
                                        startActivity(new Intent(TicketsAndNoticesActivity.this, StartActivity.class));
                                        finish();
                                    }
                                }
                            }, VisitorService.getData().id, VisitorService.getToken());
                        } else {
                            // Connection failure shows a non-cancelable sheet with the result
                            // message. Close dismisses it and leaves via the back callback; Try
                            // again dismisses it and re-runs onNewIntent, which repeats the
                            // network check.
                            BottomSheetDialog connectionErrorBottomSheetDialog = new BottomSheetDialog(TicketsAndNoticesActivity.this, R.style.BottomSheetDialogTheme);
                            View connection_error_dialog = getLayoutInflater().inflate(R.layout.connection_error_dialog, null);

                            TextView textViewTitle = connection_error_dialog.findViewById(R.id.textViewTitle);
                            TextView textViewDescription = connection_error_dialog.findViewById(R.id.textViewDescription);
                            TextView textViewClose = connection_error_dialog.findViewById(R.id.textViewClose);
                            TextView textViewRefresh = connection_error_dialog.findViewById(R.id.textViewRefresh);
                            ProgressBar progressBar = connection_error_dialog.findViewById(R.id.progressBar);

                            textViewTitle.setText("Attention!");
                            textViewDescription.setText(result.getMessage());
                            progressBar.setVisibility(View.GONE);
                            textViewClose.setVisibility(View.VISIBLE);
                            textViewClose.setText("Close");
                            textViewRefresh.setVisibility(View.VISIBLE);
                            textViewRefresh.setText("Try again");

                            textViewClose.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    connectionErrorBottomSheetDialog.dismiss();
                                    getOnBackPressedDispatcher().onBackPressed();
                                }
                            });
                            // The sheet's spinner replaces its buttons, then the sheet is
                            // dismissed and onNewIntent restarts at once, with no delay, unlike
                            // the loaders' retry.
                            textViewRefresh.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    progressBar.setVisibility(View.VISIBLE);
                                    textViewClose.setVisibility(View.GONE);
                                    textViewRefresh.setVisibility(View.GONE);

                                    connectionErrorBottomSheetDialog.dismiss();
                                    onNewIntent(getIntent());
                                }
                            });

                            connectionErrorBottomSheetDialog.setContentView(connection_error_dialog);
                            // Dismissal does nothing extra; the two buttons do all follow-up work.
                            connectionErrorBottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialogInterface) {
                                }
                            });
                            // Not cancelable, so touching outside or pressing back cannot close
                            // the sheet; one of its two buttons must be chosen.
                            connectionErrorBottomSheetDialog.setCancelable(false);
                            connectionErrorBottomSheetDialog.show();
                        }
                    }
                });
            }
        } else {
            // Missing account or visitor data: restart the app flow at StartActivity and finish
            // this screen so back cannot return to it.
            Toast.makeText(TicketsAndNoticesActivity.this, "Something went wrong, restarting application", Toast.LENGTH_SHORT).show();

            startActivity(new Intent(TicketsAndNoticesActivity.this, StartActivity.class));
            finish();
        }
    }

    /**
     * Tickets tab: marks nav 0 as selected and sets the header. It then clears TicketsService and
     * calls loadTickets, which fetches again whenever the service reports it is not resolved.
     */
    private void View0() {
        binding.navigation.setVisibility(View.VISIBLE);

        binding.recyclerView0.setVisibility(View.VISIBLE);
        binding.recyclerView1.setVisibility(View.GONE);

        binding.nav0Divider.setVisibility(View.VISIBLE);
        binding.nav1Divider.setVisibility(View.INVISIBLE);

        // Shown here but hidden again at the start of loadTickets until the tickets resolve.
        binding.fabSubmitTicket.setVisibility(View.VISIBLE);

        binding.imageViewNav0Selected.setVisibility(View.VISIBLE);
        binding.imageViewNav0Unselected.setVisibility(View.GONE);
        binding.imageViewNav1Selected.setVisibility(View.GONE);
        binding.imageViewNav1Unselected.setVisibility(View.VISIBLE);

        binding.textViewHeader.setText("My Tickets");

        binding.loadingProgressBar.setIndeterminate(true);
        binding.loadingProgressBar.setVisibility(View.VISIBLE);

        TicketsService.clearTickets();
        loadTickets();
    }

    /**
     * Opens the new-ticket form. The unit list comes from TenancyService, picking a unit fetches
     * that manager's topics, and Confirm validates the fields and posts them. The page loading bar
     * stays visible until the sheet is dismissed.
     */
    private void submitTicket() {
        binding.loadingProgressBar.setIndeterminate(true);
        binding.loadingProgressBar.setVisibility(View.VISIBLE);

        BottomSheetDialog addTicketBottomSheetDialog = new BottomSheetDialog(this, R.style.BottomSheetDialogTheme);
        View add_ticket_dialog = getLayoutInflater().inflate(R.layout.add_ticket_dialog, null);

        AutoCompleteTextView propertyUnit = add_ticket_dialog.findViewById(R.id.propertyUnit);
        AutoCompleteTextView ticketTopic = add_ticket_dialog.findViewById(R.id.ticketTopic);
        TextInputEditText ticketTitle = add_ticket_dialog.findViewById(R.id.ticketTitle);
        TextInputEditText ticketDetails = add_ticket_dialog.findViewById(R.id.ticketDetails);
        TextView textViewCancel = add_ticket_dialog.findViewById(R.id.textViewCancel);
        TextView textViewConfirm = add_ticket_dialog.findViewById(R.id.textViewConfirm);
        ProgressBar progressBar = add_ticket_dialog.findViewById(R.id.progressBar);

        // One-element arrays let the anonymous listeners below write the selection. All four start
        // empty, and an empty string is what Confirm treats as not chosen.
        final String[] selected_property_id = {""};
        final String[] selected_unit_id = {""};
        final String[] selected_manager_user_id = {""};
        final String[] selected_ticket_topic_id = {""};

        // Builds the unit labels as "unit_name, property name", e.g. "4, Green Court". Index i of
        // this array is index i of TenancyService.getData(), which is how a picked position maps
        // back to its tenancy.
        final String[][] tenancies = {new String[TenancyService.getData().size()]};

        for(int i = 0; i < TenancyService.getData().size(); i++){
            tenancies[0][i] = TenancyService.getData().get(i).propertyUnit.unit_name + ", " + TenancyService.getData().get(i).property.name;
        }

        // The dropdown lists the labels in tenancy order, so the click position below indexes
        // TenancyService.getData() directly.
        final ArrayAdapter<String>[] tenancies_adapter = new ArrayAdapter[]{new ArrayAdapter<>(this, R.layout.list_item, tenancies[0])};

        propertyUnit.setAdapter(tenancies_adapter[0]);

        // Picking a unit loads the ticket topics offered by that unit's manager
        propertyUnit.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long rowId) {
                // While topics load only the spinner shows, so Confirm cannot be pressed
                // mid-request; every outcome below restores Cancel and Confirm.
                progressBar.setVisibility(View.VISIBLE);
                textViewCancel.setVisibility(View.GONE);
                textViewConfirm.setVisibility(View.GONE);

                NetworkUtil networkUtil = new NetworkUtil(TicketsAndNoticesActivity.this);

                networkUtil.checkInternetAndServerConnection(new NetworkUtil.VolleyCallback() {
                    @Override
                    public void onResponse(NetworkUtil.ConnectionResult result) {
                        if (result.isSuccess()) {
                            try {
                                // POSTs the manager's user id and expects JSON with "status" and,
                                // when status is 0, a "topics" array. Any other status or an empty
                                // array shows the same error toast.
                                StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://apps.tenant-portal.example/api/getTicketsTopics",
                                        new Response.Listener<String>() {
                                            @Override
                                            public void onResponse(String response) {
                                                Log.d("Response", response);

                                                try {
                                                    JSONObject jsonObject = new JSONObject(response);

                                                    int status = jsonObject.getInt("status");

                                                    // Status 0 is success for this call; the topics
                                                    // array must be present then, or the outer
                                                    // JSONException handler runs.
                                                    if(status == 0) {
                                                        JSONArray jsonArray = jsonObject.getJSONArray("topics");

                                                        if(jsonArray.length() > 0) {
                                                            List<TicketTopic> ticketTopicList = new ArrayList<>();

                                                            // Each entry goes through Converter, and entries
                                                            // that convert to null are skipped. The work happens
                                                            // at the last index: if at least one topic was kept,
                                                            // the selection is stored and the topic dropdown
                                                            // filled; otherwise an error toast appears. For
                                                            // example, three entries with the middle one null
                                                            // give a two-name dropdown built at index 2, while
                                                            // three null entries give only the toast.
                                                            for(int i = 0; i < jsonArray.length(); i++) {
                                                                try {
                                                                    TicketTopic ticketTopic_ = Converter.convertJsonObjectToTicketTopic((JSONObject) jsonArray.get(i));

                                                                    if(ticketTopic_ != null || (i == jsonArray.length() - 1 && !ticketTopicList.isEmpty())) {
                                                                        if(ticketTopic_ != null) ticketTopicList.add(ticketTopic_);

                                                                        if(i == jsonArray.length() - 1) {
                                                                            // The unit's property, unit and manager ids are
                                                                            // stored only once its topics load, so until then
                                                                            // Confirm still reports "Select a unit".
                                                                            selected_property_id[0] = TenancyService.getData().get(position).property_id;
                                                                            selected_unit_id[0] = TenancyService.getData().get(position).property_unit_id;
                                                                            selected_manager_user_id[0] = TenancyService.getData().get(position).manager_user_id;

                                                                            // Topic names are copied in list order, so a
                                                                            // dropdown position is also an index into
                                                                            // ticketTopicList.
                                                                            final String[][] topics = {new String[ticketTopicList.size()]};

                                                                            for(int b = 0; b < ticketTopicList.size(); b++){
                                                                                topics[0][b] = ticketTopicList.get(b).name;
                                                                            }

                                                                            // Replaces the topic dropdown's adapter on each
                                                                            // successful load.
                                                                            final ArrayAdapter<String>[] topics_adapter = new ArrayAdapter[]{new ArrayAdapter<>(TicketsAndNoticesActivity.this, R.layout.list_item, topics[0])};

                                                                            ticketTopic.setAdapter(topics_adapter[0]);

                                                                            ticketTopic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                                                                @Override
                                                                                public void onItemClick(AdapterView<?> adapterView, View view, int position, long rowId) {
                                                                                    // Here position is the topic's index, shadowing the
                                                                                    // unit position of the outer listener; it picks the
                                                                                    // id out of ticketTopicList.
                                                                                    selected_ticket_topic_id[0] = ticketTopicList.get(position).id;
                                                                                }
                                                                            });

                                                                            // Buttons come back only at the last index, after
                                                                            // the dropdown is ready.
                                                                            progressBar.setVisibility(View.GONE);
                                                                            textViewCancel.setVisibility(View.VISIBLE);
                                                                            textViewConfirm.setVisibility(View.VISIBLE);
                                                                        }
                                                                    } else {
                                                                        if(i == jsonArray.length() - 1) {
                                                                            Toast.makeText(TicketsAndNoticesActivity.this, "Something went wrong while fetching manager maintenance issues", Toast.LENGTH_SHORT).show();

                                                                            progressBar.setVisibility(View.GONE);
                                                                            textViewCancel.setVisibility(View.VISIBLE);
                                                                            textViewConfirm.setVisibility(View.VISIBLE);
                                                                        }
                                                                    }
                                                                } catch (JSONException e) {
                                                                    e.printStackTrace();

                                                                    Toast.makeText(TicketsAndNoticesActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();

                                                                    progressBar.setVisibility(View.GONE);
                                                                    textViewCancel.setVisibility(View.VISIBLE);
                                                                    textViewConfirm.setVisibility(View.VISIBLE);
                                                                }
                                                            }
                                                        } else {
                                                            Toast.makeText(TicketsAndNoticesActivity.this, "Something went wrong while fetching manager maintenance issues", Toast.LENGTH_SHORT).show();

                                                            progressBar.setVisibility(View.GONE);
                                                            textViewCancel.setVisibility(View.VISIBLE);
                                                            textViewConfirm.setVisibility(View.VISIBLE);
                                                        }
                                                    } else {
                                                        Toast.makeText(TicketsAndNoticesActivity.this, "Something went wrong while fetching manager maintenance issues", Toast.LENGTH_SHORT).show();

                                                        progressBar.setVisibility(View.GONE);
                                                        textViewCancel.setVisibility(View.VISIBLE);
                                                        textViewConfirm.setVisibility(View.VISIBLE);
                                                    }
                                                } catch (JSONException e) {
                                                    Toast.makeText(TicketsAndNoticesActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();

                                                    progressBar.setVisibility(View.GONE);
                                                    textViewCancel.setVisibility(View.VISIBLE);
                                                    textViewConfirm.setVisibility(View.VISIBLE);
                                                }
                                            }
                                        }, new Response.ErrorListener() {
                                    @Override
                                    public void onErrorResponse(VolleyError error) {
                                        Toast.makeText(TicketsAndNoticesActivity.this, error.getMessage(), Toast.LENGTH_SHORT).show();

                                        progressBar.setVisibility(View.GONE);
                                        textViewCancel.setVisibility(View.VISIBLE);
                                        textViewConfirm.setVisibility(View.VISIBLE);
                                    }
                                }) {
                                    @Override
                                    protected Map<String, String> getParams() throws AuthFailureError {
                                        Map<String, String> params = new HashMap<>();

                                        params.put("id", TenancyService.getData().get(position).manager_user_id);

                                        return params;
                                    }

                                    @Override
                                    public Map<String, String> getHeaders() throws AuthFailureError {
                                        Map<String, String> headers = new HashMap<>();

                                        headers.put("Authorization", "Bearer "+ JwtUtils.generateToken(TenancyService.getData().get(position).manager_user_id));

                                        return headers;
                                    }
                                };
                                // 60 000 ms timeout with one retry. Volley grows the timeout by
                                // timeout × 1.0 before retrying, so the second attempt waits up to
                                // 120 000 ms.
                                stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                                        60000,
                                        1,
                                        1.0f));
                                // Queued on the shared RequestHandler queue; Volley delivers
                                // responses on the main thread, which lets the listeners touch
                                // views directly.
                                RequestHandler.getInstance(TicketsAndNoticesActivity.this).addToRequestQueue(stringRequest);
                            } catch (Exception e) {
                                Toast.makeText(TicketsAndNoticesActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();

                                progressBar.setVisibility(View.GONE);
                                textViewCancel.setVisibility(View.VISIBLE);
                                textViewConfirm.setVisibility(View.VISIBLE);
                            }
                        } else {
                            Toast.makeText(TicketsAndNoticesActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();

                            progressBar.setVisibility(View.GONE);
                            textViewCancel.setVisibility(View.VISIBLE);
                            textViewConfirm.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }
        });

        // Initial form state: spinner off, Cancel and Confirm ready.
        progressBar.setVisibility(View.GONE);
        textViewCancel.setVisibility(View.VISIBLE);
        // Cancel is the only way to close the form without submitting, since the sheet is not
        // cancelable.
        textViewCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addTicketBottomSheetDialog.dismiss();
            }
        });
        textViewConfirm.setVisibility(View.VISIBLE);
        textViewConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order and stop at the first failure with its own toast: unit
                // chosen, topic chosen, title 2 to 64 characters, details 32 to 320 characters.
                // For example, a 10-character title with 31 characters of details shows "Details
                // too short" and sends nothing.
                if(!selected_property_id[0].equals("") && !"".equals(selected_unit_id[0])) {
                    if(!selected_ticket_topic_id[0].equals("")) {
                        if(!TextUtils.isEmpty(ticketTitle.getText().toString())) {
                            if(ticketTitle.getText().toString().length() >= 2) {
                                if(ticketTitle.getText().toString().length() <= 64) {
                                    if(!TextUtils.isEmpty(ticketDetails.getText().toString())) {
                                        if(ticketDetails.getText().toString().length() >= 32) {
                                            if(ticketDetails.getText().toString().length() <= 320) {
                                                // The spinner replaces the buttons while the post is
                                                // in flight, so a second tap cannot send the form
                                                // again.
                                                progressBar.setVisibility(View.VISIBLE);
                                                textViewCancel.setVisibility(View.GONE);
                                                textViewConfirm.setVisibility(View.GONE);

                                                try {
                                                    // Posts the form. Status 0 returns the stored ticket
                                                    // under "ticket", and other statuses are shown
                                                    // through "message". "message" is read before the
                                                    // status check, so the response must carry it in
                                                    // both cases.
                                                    StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://apps.tenant-portal.example/api/submitTicket",
                                                            new Response.Listener<String>() {
                                                                @Override
                                                                public void onResponse(String response) {
                                                                    Log.d("Response", response);

                                                                    try {
                                                                        JSONObject jsonObject = new JSONObject(response);

                                                                        int status = jsonObject.getInt("status");
                                                                        String message = jsonObject.getString("message");

                                                                        // On success the "ticket" object must hold every
                                                                        // field read below; a missing key ends in the
                                                                        // JSONException handler with the form still open.
                                                                        if (status == 0){
                                                                            JSONObject object = jsonObject.getJSONObject("ticket");

                                                                            // Rebuilds the saved ticket from the response. Ids
                                                                            // go through Converter.getID, text fields through
                                                                            // emptyIfNull so a JSON null becomes an empty
                                                                            // string, and created_at through
                                                                            // Converter.convertStringToDate1.
                                                                            Ticket ticket = new Ticket(
                                                                                    Converter.getID(object.get("id")),
                                                                                    Converter.getID(object.get("user_id")),
                                                                                    Converter.getID(object.get("manager_user_id")),
                                                                                    Converter.getID(object.get("property_id")),
                                                                                    Converter.getID(object.get("unit_id")),
                                                                                    emptyIfNull(object.getString("title")),
                                                                                    emptyIfNull(object.getString("details")),
                                                                                    Converter.getID(object.get("topic_id")),
                                                                                    emptyIfNull(object.getString("ticket_no")),
                                                                                    object.getInt("status"),
                                                                                    Converter.convertStringToDate1(object.getString("created_at"))
                                                                            );

                                                                            // Dismissing the sheet before switching screens also
                                                                            // hides the page loading bar through the dismiss
                                                                            // listener.
                                                                            addTicketBottomSheetDialog.dismiss();

                                                                            // Stored in SelectedTicketService before
                                                                            // TicketActivity starts, alongside the "id" extra
                                                                            // passed to it.
                                                                            SelectedTicketService.setData(ticket);

                                                                            Toast.makeText(TicketsAndNoticesActivity.this, "Ticket submitted successfully", Toast.LENGTH_SHORT).show();

                                                                            // A 1000 ms delay separates the success toast from
                                                                            // the switch to TicketActivity, which receives nav
                                                                            // and the new ticket's id.
                                                                            new Handler().postDelayed(new Runnable() {
                                                                                public void run() {
                                                                                    Intent intent = new Intent(TicketsAndNoticesActivity.this, TicketActivity.class);

                                                                                    Bundle new_bundle = new Bundle();
                                                                                    new_bundle.putString("nav", nav);
                                                                                    new_bundle.putString("id", ticket.id);
                                                                                    intent.putExtras(new_bundle);

                                                                                    startActivity(intent);

                                                                                    // finish() removes this screen from the back stack.
                                                                                    finish();
                                                                                }
                                                                            }, 1000);
                                                                        } else {
                                                                            // Rejected by the server: its message is shown and
                                                                            // the filled form stays open for another try.
                                                                            Toast.makeText(TicketsAndNoticesActivity.this, message, Toast.LENGTH_SHORT).show();

                                                                            progressBar.setVisibility(View.GONE);
                                                                            textViewCancel.setVisibility(View.VISIBLE);
                                                                            textViewConfirm.setVisibility(View.VISIBLE);
                                                                        }
                                                                    } catch (JSONException e) {
                                                                        e.printStackTrace();

                                                                        Toast.makeText(TicketsAndNoticesActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();

                                                                        progressBar.setVisibility(View.GONE);
                                                                        textViewCancel.setVisibility(View.VISIBLE);
                                                                        textViewConfirm.setVisibility(View.VISIBLE);
                                                                    }
                                                                }
                                                            }, new Response.ErrorListener() {
                                                        @Override
                                                        public void onErrorResponse(VolleyError error) {
                                                            error.printStackTrace();

                                                            Toast.makeText(TicketsAndNoticesActivity.this, error.getMessage(), Toast.LENGTH_SHORT).show();

                                                            progressBar.setVisibility(View.GONE);
                                                            textViewCancel.setVisibility(View.VISIBLE);
                                                            textViewConfirm.setVisibility(View.VISIBLE);
                                                        }
                                                    }) {
                                                        @Override
                                                        protected Map<String, String> getParams() throws AuthFailureError {
                                                            Map<String, String> params = new HashMap<>();

                                                            // TenantService was checked non-null in onNewIntent
                                                            // before this form could open.
                                                            params.put("id", TenantService.getData().user_id);
                                                            params.put("property_id", selected_property_id[0]);
                                                            params.put("unit_id", selected_unit_id[0]);
                                                            params.put("manager_user_id", selected_manager_user_id[0]);
                                                            params.put("topic_id", selected_ticket_topic_id[0]);
                                                            params.put("title", ticketTitle.getText().toString());
                                                            params.put("details", ticketDetails.getText().toString());

                                                            return params;
                                                        }

                                                        @Override
                                                        public Map<String, String> getHeaders() throws AuthFailureError {
                                                            Map<String, String> headers = new HashMap<>();

                                                            headers.put("Authorization", "Bearer "+ JwtUtils.generateToken(TenantService.getData().user_id));

                                                            return headers;
                                                        }
                                                    };
                                                    // Same policy as the topics call: a 60 000 ms first
                                                    // attempt and one retry with the timeout doubled.
                                                    stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                                                            60000,
                                                            1,
                                                            1.0f));
                                                    RequestHandler.getInstance(TicketsAndNoticesActivity.this).addToRequestQueue(stringRequest);
                                                } catch (Exception e) {
                                                    Toast.makeText(TicketsAndNoticesActivity.this, "Error:" + e.getMessage(), Toast.LENGTH_LONG).show();

                                                    progressBar.setVisibility(View.GONE);
                                                    textViewCancel.setVisibility(View.VISIBLE);
                                                    textViewConfirm.setVisibility(View.VISIBLE);
                                                }
                                            } else {
                                                Toast.makeText(TicketsAndNoticesActivity.this, "Details too long", Toast.LENGTH_SHORT).show();
                                            }
                                        } else {
                                            Toast.makeText(TicketsAndNoticesActivity.this, "Details too short", Toast.LENGTH_SHORT).show();
                                        }
                                    } else {
                                        Toast.makeText(TicketsAndNoticesActivity.this, "Enter ticket details", Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    Toast.makeText(TicketsAndNoticesActivity.this, "Title too long", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(TicketsAndNoticesActivity.this, "Title too short", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(TicketsAndNoticesActivity.this, "Enter a ticket title", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(TicketsAndNoticesActivity.this, "Select a topic", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(TicketsAndNoticesActivity.this, "Select a unit", Toast.LENGTH_SHORT).show();
                }
            }
        });

        addTicketBottomSheetDialog.setContentView(add_ticket_dialog);
        // Whatever closes the sheet, the page loading bar shown at the start of submitTicket is
        // hidden again.
        addTicketBottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                binding.loadingProgressBar.setVisibility(View.INVISIBLE);
            }
        });
        // Not cancelable: outside taps and back do nothing; only Cancel or a successful submit
        // closes it.
        addTicketBottomSheetDialog.setCancelable(false);
        addTicketBottomSheetDialog.show();
    }

    /**
     * Tickets loader. If TicketsService is not yet resolved, it checks the connection, asks the
     * service to fetch, and calls itself again after 1000 ms, repeating until resolved; it reads
     * no callback from getTickets. Once resolved, it shows either the empty state or a new adapter
     * with search, and then re-enables the submit button.
     */
    private void loadTickets() {
        binding.loadingProgressBar.setIndeterminate(true);
        binding.loadingProgressBar.setVisibility(View.VISIBLE);

        // Search bars and the submit button stay hidden while data is pending, so no search or
        // form can act on an unresolved list.
        binding.searchBar0.setVisibility(View.GONE);
        binding.searchBar1.setVisibility(View.GONE);

        binding.fabSubmitTicket.setVisibility(View.GONE);

        if(TicketsService.resolved) {
            binding.loadingProgressBar.setVisibility(View.INVISIBLE);

            // Resolved with zero tickets: only noData0 shows and the search bar stays hidden, but
            // the submit button is still enabled further down.
            if(TicketsService.getData().isEmpty()){
                binding.recyclerView0.setVisibility(View.GONE);
                binding.recyclerView1.setVisibility(View.GONE);
                binding.noData0.setVisibility(View.VISIBLE);
                binding.noData1.setVisibility(View.GONE);
            } else {
                binding.searchBar0.setVisibility(View.VISIBLE);
                binding.searchBar1.setVisibility(View.GONE);

                // One-column grid; 240 px of bottom padding leaves space under the last row.
                binding.recyclerView0.setHasFixedSize(true);
                binding.recyclerView0.setPadding(0, 0, 0,240);
                binding.recyclerView0.setLayoutManager(new GridLayoutManager(TicketsAndNoticesActivity.this, 1));

                // A new adapter on every load replaces the static reference used by
                // refreshTickets.
                ticketsAdapter = new TicketsAdapter(TicketsService.getData(), nav);
                binding.recyclerView0.setAdapter(ticketsAdapter);

                binding.imageViewCancelSearch0.setVisibility(View.INVISIBLE);

                // Focus gain attaches the live filter. Focus loss restores the full list and hides
                // the cancel icon, so leaving the field always undoes a filter on screen.
                binding.editTextSearch0.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View view, boolean isFocused) {
                        if(isFocused) {
                            binding.imageViewCancelSearch0.setVisibility(View.VISIBLE);

                            binding.editTextSearch0.removeTextChangedListener(searchWatcher0);
                            // The new watcher is stored in searchWatcher0 as it is added, so the
                            // next focus gain can remove it.
                            binding.editTextSearch0.addTextChangedListener(searchWatcher0 = new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                                }

                                @Override
                                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                                // Non-empty text filters by title keyword: matches replace the
                                // adapter's list, and no matches show noData0. Empty text, as
                                // after the cancel icon clears it, restores every ticket.
                                if(charSequence.length()>0){
                                    binding.loadingProgressBar.setIndeterminate(true);
                                    binding.loadingProgressBar.setVisibility(View.VISIBLE);

                                    String result = charSequence.toString();
                                    if( !getFilteredTickets(result).isEmpty()){
                                        ticketsAdapter.refresh(getFilteredTickets(charSequence.toString()));

                                        binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                        binding.noData0.setVisibility(View.GONE);
                                        binding.recyclerView0.setVisibility(View.VISIBLE);
                                    }else {
                                        binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                        binding.noData0.setVisibility(View.VISIBLE);
                                        binding.recyclerView0.setVisibility(View.GONE);
                                    }
                                } else {
                                    // Empty query: restore the whole service list without touching
                                    // the loading bar.
                                    ticketsAdapter.refresh(TicketsService.getData());
                                    binding.noData0.setVisibility(View.GONE);
                                    binding.recyclerView0.setVisibility(View.VISIBLE);
                                }
                                }

                                @Override
                                public void afterTextChanged(Editable editable) {

                                }
                            });
                        } else {
                            // Losing focus clears any filter from the view, though the typed text
                            // stays in the field.
                            binding.imageViewCancelSearch0.setVisibility(View.INVISIBLE);
                            binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                            ticketsAdapter.refresh(TicketsService.getData());
                            binding.noData0.setVisibility(View.GONE);
                            binding.recyclerView0.setVisibility(View.VISIBLE);
                        }
                    }

                    // Keeps a ticket when the search text equals one of the keywords
                    // KeywordsGenerator makes from its title. ArrayList.contains compares with
                    // equals, so the match is exact and case-sensitive against those keywords.
                    private List<Ticket> getFilteredTickets(String s){
                        List<Ticket> filtered_tickets = new ArrayList<>();
                        for( Ticket ticket : TicketsService.getData()){
                            ArrayList<String> search_keywords = KeywordsGenerator.generate(ticket.title);

                            if(search_keywords.contains(s)) {
                                filtered_tickets.add(ticket);
                            }
                        }
                        return filtered_tickets;
                    }
                });

                // Clearing the text first lets the watcher restore the full list before the field
                // loses focus.
                binding.imageViewCancelSearch0.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        binding.editTextSearch0.setText("");
                        binding.editTextSearch0.clearFocus();
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

                        // Hides the keyboard only when an input method is active, moving focus to
                        // the cancel icon first and using its window token.
                        if (imm.isActive()) {
                            binding.imageViewCancelSearch0.requestFocus();
                            imm.hideSoftInputFromWindow( binding.imageViewCancelSearch0.getWindowToken(), 0 );
                        }

                        // Rebuilding through loadTickets reattaches the focus and click listeners
                        // and creates a fresh adapter.
                        loadTickets();
                    }
                });

                // Final visibility for a non-empty resolved list: tickets shown, notices and both
                // empty states hidden.
                binding.recyclerView0.setVisibility(View.VISIBLE);
                binding.recyclerView1.setVisibility(View.GONE);
                binding.noData0.setVisibility(View.GONE);
                binding.noData1.setVisibility(View.GONE);
            }

            // Reached on every resolved load, empty or not, so a tenant with no tickets can still
            // file one.
            binding.fabSubmitTicket.setVisibility(View.VISIBLE);
            binding.fabSubmitTicket.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    submitTicket();
                }
            });
        } else {
            NetworkUtil networkUtil = new NetworkUtil(TicketsAndNoticesActivity.this);

            networkUtil.checkInternetAndServerConnection(new NetworkUtil.VolleyCallback() {
                @Override
                public void onResponse(NetworkUtil.ConnectionResult result) {
                    // getTickets is asked to fetch and this method checks again one second later.
                    // If resolved is still false then, the next pass re-checks the network and
                    // calls getTickets again.
                    if (result.isSuccess()) {
                        TicketsService.getTickets(TicketsAndNoticesActivity.this, TenantService.getData().user_id);

                        // Polls with a fixed 1000 ms gap and no cap on attempts.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                loadTickets();
                            }
                        }, 1000);

                    } else {
                        // Offline: a non-cancelable sheet offers Close or Try again, with the
                        // connection check's message as its text.
                        BottomSheetDialog connectionErrorBottomSheetDialog = new BottomSheetDialog(TicketsAndNoticesActivity.this, R.style.BottomSheetDialogTheme);
                        View connection_error_dialog = getLayoutInflater().inflate(R.layout.connection_error_dialog, null);

                        TextView textViewTitle = connection_error_dialog.findViewById(R.id.textViewTitle);
                        TextView textViewDescription = connection_error_dialog.findViewById(R.id.textViewDescription);
                        TextView textViewClose = connection_error_dialog.findViewById(R.id.textViewClose);
                        TextView textViewRefresh = connection_error_dialog.findViewById(R.id.textViewRefresh);
                        ProgressBar progressBar = connection_error_dialog.findViewById(R.id.progressBar);

                        textViewTitle.setText("Attention!");
                        textViewDescription.setText(result.getMessage());
                        progressBar.setVisibility(View.GONE);
                        textViewClose.setVisibility(View.VISIBLE);
                        textViewClose.setText("Close");
                        textViewRefresh.setVisibility(View.VISIBLE);
                        textViewRefresh.setText("Try again");

                        textViewClose.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                connectionErrorBottomSheetDialog.dismiss();
                                // Closing leaves the screen through the back callback, returning
                                // to MainActivity.
                                getOnBackPressedDispatcher().onBackPressed();
                            }
                        });
                        textViewRefresh.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                progressBar.setVisibility(View.VISIBLE);
                                textViewClose.setVisibility(View.GONE);
                                textViewRefresh.setVisibility(View.GONE);

                                // The sheet keeps its spinner for 1000 ms, then dismisses and
                                // reruns loadTickets, which checks the connection again.
                                new Handler().postDelayed(new Runnable() {
                                    public void run() {
                                        connectionErrorBottomSheetDialog.dismiss();

                                        loadTickets();
                                    }
                                }, 1000);
                            }
                        });

                        connectionErrorBottomSheetDialog.setContentView(connection_error_dialog);
                        connectionErrorBottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialogInterface) {
                            }
                        });
                        connectionErrorBottomSheetDialog.setCancelable(false);
                        connectionErrorBottomSheetDialog.show();
                    }
                }
            });
        }
    }

    /**
     * Notices tab: the counterpart of View0 without the submit button and with the header
     * "Noticeboard"; it clears NoticesService and calls loadNotices.
     */
    private void View1() {
        binding.navigation.setVisibility(View.VISIBLE);

        binding.recyclerView0.setVisibility(View.GONE);
        binding.recyclerView1.setVisibility(View.VISIBLE);

        binding.nav0Divider.setVisibility(View.INVISIBLE);
        binding.nav1Divider.setVisibility(View.VISIBLE);

        binding.fabSubmitTicket.setVisibility(View.GONE);

        binding.imageViewNav0Selected.setVisibility(View.GONE);
        binding.imageViewNav0Unselected.setVisibility(View.VISIBLE);
        binding.imageViewNav1Selected.setVisibility(View.VISIBLE);
        binding.imageViewNav1Unselected.setVisibility(View.GONE);

        binding.textViewHeader.setText("Noticeboard");

        NoticesService.clearNotices();
        loadNotices();
    }

    /**
     * Notices loader with the same resolve-and-retry loop as loadTickets, drawing into
     * recyclerView1, searchBar1 and noData1.
     */
    private void loadNotices() {
        binding.loadingProgressBar.setIndeterminate(true);
        binding.loadingProgressBar.setVisibility(View.VISIBLE);

        binding.searchBar0.setVisibility(View.GONE);
        binding.searchBar1.setVisibility(View.GONE);

        // Unlike loadTickets, nothing here touches fabSubmitTicket; View1 has already hidden it.
        if(NoticesService.resolved) {
            binding.loadingProgressBar.setVisibility(View.INVISIBLE);

            // Zero notices show noData1 only, with the search bar hidden.
            if(NoticesService.getData().isEmpty()){
                binding.recyclerView0.setVisibility(View.GONE);
                binding.recyclerView1.setVisibility(View.GONE);
                binding.noData0.setVisibility(View.GONE);
                binding.noData1.setVisibility(View.VISIBLE);
            } else {
                binding.searchBar0.setVisibility(View.GONE);
                binding.searchBar1.setVisibility(View.VISIBLE);

                binding.recyclerView1.setHasFixedSize(true);
                binding.recyclerView1.setPadding(0, 0, 0,0);
                // One-column grid without the bottom padding the tickets list uses.
                binding.recyclerView1.setLayoutManager(new GridLayoutManager(this, 1));
                // A new adapter on each load; refreshWishlist redraws through this reference.
                noticesAdapter = new NoticesAdapter(NoticesService.getData());
                binding.recyclerView1.setAdapter(noticesAdapter);

                binding.imageViewCancelSearch1.setVisibility(View.INVISIBLE);

                // Same focus-driven search as the tickets list: focus gain attaches one watcher,
                // and focus loss restores the full list.
                binding.editTextSearch1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View view, boolean isFocused) {
                        if(isFocused) {
                            binding.imageViewCancelSearch1.setVisibility(View.VISIBLE);

                            binding.editTextSearch1.removeTextChangedListener(searchWatcher1);
                            // Stored as it is attached so the next focus gain removes it first.
                            binding.editTextSearch1.addTextChangedListener(searchWatcher1 = new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                                }

                                @Override
                                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                                    // Typed text filters by notice title keywords, showing noData1
                                    // when nothing matches; empty text restores all notices.
                                    if(charSequence.length()>0){
                                        binding.loadingProgressBar.setIndeterminate(true);
                                        binding.loadingProgressBar.setVisibility(View.VISIBLE);

                                        String result = charSequence.toString();
                                        if( !getFilteredNotices(result).isEmpty()){
                                            noticesAdapter.refresh(getFilteredNotices(charSequence.toString()));

                                            binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                            binding.noData1.setVisibility(View.GONE);
                                            binding.recyclerView1.setVisibility(View.VISIBLE);
                                        }else {
                                            binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                            binding.noData1.setVisibility(View.VISIBLE);
                                            binding.recyclerView1.setVisibility(View.GONE);
                                        }
                                    } else {
                                        noticesAdapter.refresh(NoticesService.getData());
                                        binding.noData1.setVisibility(View.GONE);
                                        binding.recyclerView1.setVisibility(View.VISIBLE);
                                    }
                                }

                                @Override
                                public void afterTextChanged(Editable editable) {

                                }
                            });
                        } else {
                            // Focus loss restores all notices and hides the cancel icon and
                            // loading bar.
                            binding.imageViewCancelSearch1.setVisibility(View.INVISIBLE);
                            binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                            noticesAdapter.refresh(NoticesService.getData());
                            binding.noData1.setVisibility(View.GONE);
                            binding.recyclerView1.setVisibility(View.VISIBLE);
                        }
                    }

                    // Exact, case-sensitive match of the search text against the keywords
                    // KeywordsGenerator makes from each notice title.
                    private List<Notice> getFilteredNotices(String s){
                        List<Notice> filtered_notices = new ArrayList<>();
                        for( Notice notice : NoticesService.getData()){
                            ArrayList<String> search_keywords = KeywordsGenerator.generate(notice.title);

                            if(search_keywords.contains(s)) {
                                filtered_notices.add(notice);
                            }
                        }
                        return filtered_notices;
                    }
                });

                // Clears the query, hides the keyboard when an input method is active, and reruns
                // loadNotices.
                binding.imageViewCancelSearch1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        binding.editTextSearch1.setText("");
                        binding.editTextSearch1.clearFocus();
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

                        if (imm.isActive()) {
                            binding.imageViewCancelSearch1.requestFocus();
                            imm.hideSoftInputFromWindow( binding.imageViewCancelSearch1.getWindowToken(), 0 );
                        }

                        // loadNotices rebuilds the adapter and reattaches these listeners.
                        loadNotices();
                    }
                });

                // Non-empty resolved notices: recyclerView1 shown, everything for the tickets tab
                // hidden.
                binding.recyclerView0.setVisibility(View.GONE);
                binding.recyclerView1.setVisibility(View.VISIBLE);
                binding.noData0.setVisibility(View.GONE);
                binding.noData1.setVisibility(View.GONE);
            }
        } else {
            NetworkUtil networkUtil = new NetworkUtil(TicketsAndNoticesActivity.this);

            networkUtil.checkInternetAndServerConnection(new NetworkUtil.VolleyCallback() {
                @Override
                public void onResponse(NetworkUtil.ConnectionResult result) {
                    if (result.isSuccess()) {
                        // Fetch, then recheck after 1000 ms, looping until NoticesService is
                        // resolved.
                        NoticesService.getNotices(TicketsAndNoticesActivity.this, TenantService.getData().user_id);

                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                loadNotices();
                            }
                        }, 1000);

                    } else {
                        // Offline sheet for notices, built the same way as the tickets one.
                        BottomSheetDialog connectionErrorBottomSheetDialog = new BottomSheetDialog(TicketsAndNoticesActivity.this, R.style.BottomSheetDialogTheme);
                        View connection_error_dialog = getLayoutInflater().inflate(R.layout.connection_error_dialog, null);

                        TextView textViewTitle = connection_error_dialog.findViewById(R.id.textViewTitle);
                        TextView textViewDescription = connection_error_dialog.findViewById(R.id.textViewDescription);
                        TextView textViewClose = connection_error_dialog.findViewById(R.id.textViewClose);
                        TextView textViewRefresh = connection_error_dialog.findViewById(R.id.textViewRefresh);
                        ProgressBar progressBar = connection_error_dialog.findViewById(R.id.progressBar);

                        textViewTitle.setText("Attention!");
                        textViewDescription.setText(result.getMessage());
                        progressBar.setVisibility(View.GONE);
                        textViewClose.setVisibility(View.VISIBLE);
                        textViewClose.setText("Close");
                        textViewRefresh.setVisibility(View.VISIBLE);
                        textViewRefresh.setText("Try again");

                        textViewClose.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                connectionErrorBottomSheetDialog.dismiss();
                                // Close leaves via the back callback to MainActivity.
                                getOnBackPressedDispatcher().onBackPressed();
                            }
                        });
                        textViewRefresh.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                progressBar.setVisibility(View.VISIBLE);
                                textViewClose.setVisibility(View.GONE);
                                textViewRefresh.setVisibility(View.GONE);

                                // The sheet keeps its spinner for 1000 ms before dismissing and
                                // calling loadNotices again.
                                new Handler().postDelayed(new Runnable() {
                                    public void run() {
                                        connectionErrorBottomSheetDialog.dismiss();

                                        loadNotices();
                                    }
                                }, 1000);
                            }
                        });

                        connectionErrorBottomSheetDialog.setContentView(connection_error_dialog);
                        connectionErrorBottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialogInterface) {
                            }
                        });
                        connectionErrorBottomSheetDialog.setCancelable(false);
                        connectionErrorBottomSheetDialog.show();
                    }
                }
            });
        }
    }

    /**
     * Lets other screens redraw the ticket list from TicketsService. It must only run after
     * loadTickets has created ticketsAdapter, since the field is null until then.
     */
    public static void refreshTickets() {
        ticketsAdapter.refresh(TicketsService.getData());
    }

    /**
     * Redraws the notices list from NoticesService through noticesAdapter; likewise only valid
     * after loadNotices has built it.
     */
    public static void refreshWishlist() {
        noticesAdapter.refresh(NoticesService.getData());
    }

    /**
     * org.json's getString turns a JSON null into the text "null". This maps exactly that text to
     * an empty string and returns anything else, including "NULL", unchanged.
     */
    private static String emptyIfNull(String value) {
        return "null".equals(value) ? "" : value;
    }

    /**
     * The lifecycle overrides below only call the superclass; no state is saved or restored in
     * them, so nav, tab and the loaded lists live only in fields and the static services.
     */
    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
