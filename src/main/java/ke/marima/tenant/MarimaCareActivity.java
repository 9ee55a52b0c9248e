/*
 * Runs a tenant care screen with two tabs: maintenance requests from MaintenanceRequestsService,
 * and a tab titled housekeeping requests that lists NoticesService data. onCreate reads the nav
 * and tab extras and hands off to onNewIntent. onNewIntent needs account and visitor data,
 * refreshes the visitor token when it differs from the stored one, needs tenant data, and then
 * shows the chosen tab. Once its service reports resolved, each tab loader renders the list with a
 * keyword search; until then it starts a fetch and calls itself again a second later. The
 * maintenance button opens a bottom sheet that fetches the chosen unit's issues and posts a new
 * request.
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
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputEditText;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ke.marima.tenant.Adapters.MaintenanceRequestsAdapter;
import ke.marima.tenant.Adapters.NoticesAdapter;
import ke.marima.tenant.Models.MaintenanceIssue;
import ke.marima.tenant.Models.MaintenanceRequest;
import ke.marima.tenant.Models.Notice;
import ke.marima.tenant.Models.Tenancy;
import ke.marima.tenant.Services.AccountService;
import ke.marima.tenant.Services.MaintenanceRequestsService;
import ke.marima.tenant.Services.NoticesService;
import ke.marima.tenant.Services.TenancyService;
import ke.marima.tenant.Services.TenantService;
import ke.marima.tenant.Services.VisitorService;
import ke.marima.tenant.Utils.AppBarStateChangeListener;
import ke.marima.tenant.Utils.Converter;
import ke.marima.tenant.Utils.JwtUtils;
import ke.marima.tenant.Utils.KeywordsGenerator;
import ke.marima.tenant.Utils.NetworkUtil;
import ke.marima.tenant.Utils.RequestHandler;
import ke.marima.tenant.Utils.TokenUtil;
import ke.marima.tenant.databinding.ActivityMarimaCareBinding;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen state lives in the nav and tab strings, the binding, the listener holders and two static
 * adapters. The request and notice data stay in the service classes and are read from there on
 * every render.
 */
public class MarimaCareActivity extends AppCompatActivity {
    private ActivityMarimaCareBinding binding;
    /**
     * Taken from the launching intent's "nav" extra and defaulting to "0". It is passed back to
     * MainActivity on back navigation and handed unchanged to each MaintenanceRequestsAdapter.
     */
    private String nav = "0";
    /**
     * Picks the initial list in onNewIntent: "0" shows maintenance requests and "1" shows notices.
     * Any other value runs neither View0 nor View1, so both lists stay hidden.
     */
    private String tab = "0";
    /**
     * Kept so onNewIntent can detach the previous listener before it attaches a new one. Without
     * this, every re-entry would add one more listener to the app bar.
     */
    private AppBarStateChangeListener appBarStateChangeListener;
    /**
     * Current watchers for the two search fields. A focus gain removes the stored watcher before
     * it adds a fresh one, so each field has at most one watcher at a time.
     */
    private TextWatcher searchTextWatcher0;
    private TextWatcher searchTextWatcher1;

    /**
     * Static so that the static refreshTickets and refreshWishlist can reach the adapter most
     * recently built by loadMaintenanceRequests or loadWishlist. Each resolved load replaces the
     * reference.
     */
    private static MaintenanceRequestsAdapter maintenanceRequestsAdapter;
    private static NoticesAdapter noticesAdapter;


    /**
     * Inflates the binding, reads the nav and tab extras, and then runs onNewIntent directly with
     * the launch intent, so first launch and later re-entries share one setup path. It also
     * registers the back handler that every back action on this screen goes through.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All view access goes through this binding. It must be set before onNewIntent runs,
        // because that method touches its views at once.
        binding = ActivityMarimaCareBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Extras are optional; with none, both fields keep "0" and the maintenance tab opens.
        // getString with a default also yields "0" when the bundle has no such key.
        Bundle bundle = getIntent().getExtras();
        if(bundle != null){
            nav = bundle.getString("nav", "0");
            tab = bundle.getString("tab", "0");
            // Called by hand because the system does not deliver the creating intent to
            // onNewIntent.
            onNewIntent(getIntent());
        }else {
            nav = "0";
            tab = "0";
            onNewIntent(getIntent());
        }


        // Replaces the default back behaviour: it starts MainActivity with the current nav value
        // and then finishes this screen. The back arrow, the connection sheet's Close button and
        // the missing-tenant path all reach this callback through the dispatcher.
        OnBackPressedCallback callback = new OnBackPressedCallback(true /* enabled by default */) {
            @Override
            public void handleOnBackPressed() {
                Intent intent = new Intent(MarimaCareActivity.this, MainActivity.class);
                Bundle new_bundle = new Bundle();
                new_bundle.putString("nav", nav);
                intent.putExtras(new_bundle);
                startActivity(intent);
                finish();
            }
        };
        // Registering with this activity as lifecycle owner ties the callback to the activity's
        // lifecycle. It only receives back events while the activity is at least started.
        getOnBackPressedDispatcher().addCallback(this, callback);
    }

    /**
     * Checks the session, refreshes a stale token, and only then builds the UI. It re-enters
     * itself after a token refresh, after Try again on the connection sheet and after a submitted
     * request. Every re-entry passes getIntent(), and tab is not re-read here, so the tab value
     * read in onCreate is kept.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Account and visitor data are both required. If either is missing, the app restarts from
        // StartActivity and this activity finishes, so none of the code below runs without them.
        if(!(AccountService.getData() != null && VisitorService.getData() != null )){
            Toast.makeText(this, "Something went wrong, restarting application", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(MarimaCareActivity.this, StartActivity.class));
            finish();
        }else {
            // The token is current when VisitorService's token equals the one on the visitor
            // record. Any mismatch takes the refresh branch instead of building the UI.
            if(VisitorService.getToken().equals(VisitorService.getData().token)){
                // Tenant data is a further precondition. Without it the user gets a toast and is
                // sent through the back callback to MainActivity.
                if(TenantService.getData() != null){
                    // Everything tab-specific starts hidden. View0 or View1 and their loaders turn
                    // back on only what the chosen tab and its data need.
                    binding.searchBar0.setVisibility(View.GONE);
                    binding.searchBar1.setVisibility(View.GONE);
                    binding.fabRequestHousekeeping.setVisibility(View.GONE);
                    binding.fabRequestMaintenance.setVisibility(View.GONE);


                    if(tab.equals("0")){
                        View0();
                    }else if(tab.equals("1")){
                        View1();
                    }



                    // Removing the old listener first keeps a single app bar listener, however
                    // often this method runs.
                    if(appBarStateChangeListener != null){
                        binding.appbar.removeOnOffsetChangedListener(appBarStateChangeListener);
                    }
                    appBarStateChangeListener = new AppBarStateChangeListener() {
                        @Override
                        public void onStateChanged(AppBarLayout appBarLayout, State state) {
                            // Compares the state by name. On EXPANDED the button labels appear
                            // after 500 ms, on COLLAPSED they hide after 50 ms, and any other
                            // state leaves them as they are.
                            if(state.name().equals("EXPANDED")){
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        binding.textViewFabHouseKeeping.setVisibility(View.VISIBLE);
                                        binding.textViewFabMaintenance.setVisibility(View.VISIBLE);

                                    }
                                }, 500);
                            } else if(state.name().equals("COLLAPSED")){
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        binding.textViewFabHouseKeeping.setVisibility(View.GONE);
                                        binding.textViewFabMaintenance.setVisibility(View.GONE);

                                    }
                                }, 50);
                            }
                        }
                    };
                    binding.appbar.addOnOffsetChangedListener(appBarStateChangeListener);


                    // Tapping a tab button always rebuilds that tab, even when it is already
                    // shown. The view method calls its service's clear method and then reruns the
                    // loader.
                    binding.nav0Button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            View0();
                        }
                    });

                    binding.nav1Button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            View1();
                        }
                    });

                    // Goes through the dispatcher so the on-screen arrow behaves exactly like the
                    // system back gesture and lands in the custom callback.
                    binding.imageViewBack.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            getOnBackPressedDispatcher().onBackPressed();
                        }
                    });
                }else{
                    Toast.makeText(MarimaCareActivity.this, "Something went wrong, try again", Toast.LENGTH_SHORT).show();

                    getOnBackPressedDispatcher().onBackPressed();
                }
            }else{
                // Stale-token branch: it first confirms that both the internet and the server can
                // be reached, then asks TokenUtil to refresh using the visitor id and the current
                // token.
                NetworkUtil networkUtil = new NetworkUtil(MarimaCareActivity.this);
                networkUtil.checkInternetAndServerConnection(new NetworkUtil.VolleyCallback(){
                    @Override
                    public void onResponse(NetworkUtil.ConnectionResult result) {
                        if(result.isSuccess()){
                            TokenUtil tokenUtil = new TokenUtil(MarimaCareActivity.this);
                            tokenUtil.updateToken(new TokenUtil.VolleyCallback(){
                                @Override
                                public void onResponse(TokenUtil.UpdateResult result) {
                                    if(result.isSuccess()){
                                        // After a successful refresh this method runs again and
                                        // compares the tokens again.
                                        onNewIntent(getIntent());
                                    }else{
                                        // A failed refresh shows the message returned by TokenUtil
                                        // and restarts the app from StartActivity.
                                        Toast.makeText(MarimaCareActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();
                                        startActivity(new Intent(MarimaCareActivity.this, StartActivity.class));
                                        finish();
                                    }
                                }
                            }, VisitorService.getData().id, VisitorService.getToken());
                        }else{
                            // When the connection fails, a bottom sheet shows the returned message
                            // and offers only Close or Try again.
                            BottomSheetDialog connectionErrorBottomSheetDialog = new BottomSheetDialog(MarimaCareActivity.this, R.style.BottomSheetDialogTheme);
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
                                public void onClick(View view) {
                                    connectionErrorBottomSheetDialog.dismiss();
                                    // Close leaves the screen through the back callback instead of
                                    // staying on a screen with nothing loaded.
                                    getOnBackPressedDispatcher().onBackPressed();
                                }
                            });

                            textViewRefresh.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Try again dismisses the sheet and repeats this whole method
                                    // from the top, including the account, visitor and token
                                    // checks.
                                    progressBar.setVisibility(View.VISIBLE);
                                    textViewClose.setVisibility(View.GONE);
                                    textViewRefresh.setVisibility(View.GONE);
                                    connectionErrorBottomSheetDialog.dismiss();
                                    onNewIntent(getIntent());
                                }
                            });


                            connectionErrorBottomSheetDialog.setContentView(connection_error_dialog);
                            connectionErrorBottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                }
                            });
                            // With cancel disabled, pressing back or touching outside does not
                            // close the sheet, so only its two buttons can.
                            connectionErrorBottomSheetDialog.setCancelable(false);
                            connectionErrorBottomSheetDialog.show();
                        }
                    }
                });

            }
        }

    }

    /**
     * Switches the header, icons and dividers to the maintenance tab. It leaves both lists and
     * both empty-state views GONE, so that loadMaintenanceRequests alone decides what becomes
     * visible.
     */
    private void View0(){
        binding.navigation.setVisibility(View.VISIBLE);
        binding.recyclerView0.setVisibility(View.VISIBLE);
        binding.recyclerView1.setVisibility(View.GONE);

        binding.nav0Divider.setVisibility(View.VISIBLE);
        binding.nav1Divider.setVisibility(View.INVISIBLE);

        // The maintenance button stays hidden until loadMaintenanceRequests finds the service
        // resolved.
        binding.fabRequestHousekeeping.setVisibility(View.GONE);
        binding.fabRequestMaintenance.setVisibility(View.GONE);

        binding.imageViewNav0Selected.setVisibility(View.VISIBLE);
        binding.imageViewNav0Unselected.setVisibility(View.GONE);

        binding.imageViewNav1Selected.setVisibility(View.GONE);
        binding.imageViewNav1Unselected.setVisibility(View.VISIBLE);


        binding.textViewHeader.setText("Maintenance requests");


        binding.recyclerView0.setVisibility(View.GONE);
        binding.recyclerView1.setVisibility(View.GONE);
        binding.noData0.setVisibility(View.GONE);
        binding.noData1.setVisibility(View.GONE);

        // The service's clear method runs before the loader, so the load starts from the service's
        // cleared state rather than from the list already on screen.
        MaintenanceRequestsService.clearMaintenanceRequests();
        loadMaintenanceRequests();

    }

    /**
     * Opens the request form as a bottom sheet. Picking a unit fetches issues for that tenancy's
     * manager and fills the issue dropdown; Confirm validates the choices and the details text and
     * posts the request. On success the screen is rebuilt one second later.
     */
    private void submitMR(){
        binding.loadingProgressBar.setIndeterminate(true);
        binding.loadingProgressBar.setVisibility(View.VISIBLE);
        binding.loadingProgressBar.setVisibility(View.INVISIBLE);


        // Each call inflates a new sheet with new holders, so selections never carry over from an
        // earlier opening.
        BottomSheetDialog submitMRBottomSheetDialog = new BottomSheetDialog(MarimaCareActivity.this, R.style.BottomSheetDialogTheme);
        View submit_maintenance_request_dialog = getLayoutInflater().inflate(R.layout.submit_maintenance_request_dialog, null);
        AutoCompleteTextView propertyUnit = submit_maintenance_request_dialog.findViewById(R.id.propertyUnit);
        AutoCompleteTextView maintenanceIssue = submit_maintenance_request_dialog.findViewById(R.id.maintenanceIssue);
        TextInputEditText MRDetails = submit_maintenance_request_dialog.findViewById(R.id.MRDetails);
        TextView textViewCancel = submit_maintenance_request_dialog.findViewById(R.id.textViewCancel);
        TextView textViewConfirm = submit_maintenance_request_dialog.findViewById(R.id.textViewConfirm);
        ProgressBar progressBar = submit_maintenance_request_dialog.findViewById(R.id.progressBar);


        // One-element arrays let the anonymous listeners below overwrite these values, since
        // locals captured by inner classes must be effectively final. An empty string means
        // nothing has been chosen yet, and that is what Confirm tests.
        String[] selected_property_id = {""};
        String[] selected_unit_id = {""};
        String[] selected_manager_user_id = {""};
        String[] selected_maintenance_issue_id = {""};



        // Labels are built in tenancy order as unit name, a comma and the property name. A
        // dropdown position therefore maps straight back to
        // TenancyService.getData().get(position): with two tenancies, position 1 is list index 1.
        String[][] tenancies = new String[][]{new String[TenancyService.getData().size()]};
        for (int i = 0; i < TenancyService.getData().size(); i++) {
            tenancies[0][i] = TenancyService.getData().get(i).propertyUnit.unit_name + ", " + TenancyService.getData().get(i).property.name;
        }

        ArrayAdapter[] tenancies_adapter = new ArrayAdapter[]{new ArrayAdapter<>(this, R.layout.list_item, tenancies[0])};
        propertyUnit.setAdapter(tenancies_adapter[0]);
        // Choosing a unit hides the buttons behind the spinner while the issues load. Each outcome
        // below, success or error, shows the buttons again.
        propertyUnit.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long rowId) {
                progressBar.setVisibility(View.VISIBLE);
                textViewCancel.setVisibility(View.GONE);
                textViewConfirm.setVisibility(View.GONE);

                NetworkUtil networkUtil = new NetworkUtil(MarimaCareActivity.this);
                networkUtil.checkInternetAndServerConnection(new NetworkUtil.VolleyCallback(){
                    @Override
                    public void onResponse(NetworkUtil.ConnectionResult result) {
                        // The connection check runs first, so an offline device gets its message
                        // without any request being queued.
                        if(result.isSuccess()){
                            try {

                                // POSTs the manager id of the tenancy at the chosen position to
                                // fetch the maintenance issues for that manager.
                                StringRequest stringRequest = new StringRequest(
                                        StringRequest.Method.POST,
                                        "https://apps.tenant-portal.example/api/getMaintenanceIssues",
                                        new Response.Listener<String>() {
                                            @Override
                                            public void onResponse(String response) {
                                                Log.d("Response", response);
                                                try {
                                                    // A malformed body, or a missing status or issues
                                                    // key, lands in the outer JSONException handler,
                                                    // which shows the parser's message.
                                                    JSONObject jsonObject = new JSONObject(response);
                                                    int status = jsonObject.getInt("status");
                                                    // Status 0 is the only success value. Any other
                                                    // status gets a generic toast, and the unit is not
                                                    // recorded as selected.
                                                    if(status == 0){
                                                        JSONArray jsonArray = jsonObject.getJSONArray("issues");

                                                        // An empty issues array ends with a toast and stores
                                                        // no unit ids.
                                                        if(jsonArray.length() > 0){
                                                            List<MaintenanceIssue> maintenanceIssueList = new ArrayList<>();
                                                            for (int i = 0; i < jsonArray.length(); i++) {
                                                                try {
                                                                    // Entries that the converter returns as null are
                                                                    // skipped, so the dropdown can hold fewer names than
                                                                    // the array has entries.
                                                                    MaintenanceIssue maintenanceIssue_ = Converter.convertJsonObjectToMaintenanceIssue((JSONObject) jsonArray.get(i));
                                                                    if(maintenanceIssue_ != null){
                                                                        maintenanceIssueList.add(maintenanceIssue_);
                                                                    }

                                                                        // Work waits for the last index. Only then, and only
                                                                        // if at least one issue converted, are the tenancy's
                                                                        // ids stored and the issue dropdown filled. For
                                                                        // example, with three entries of which one converts
                                                                        // to null, at i = 2 a two-name dropdown is built,
                                                                        // and its positions 0 and 1 index
                                                                        // maintenanceIssueList.
                                                                        if(i == jsonArray.length() - 1 && !maintenanceIssueList.isEmpty()){
                                                                            // The tenancy's ids are saved only after its issues
                                                                            // arrive, so a unit whose issue fetch fails never
                                                                            // counts as selected.
                                                                            selected_property_id[0] = TenancyService.getData().get(position).property_id;
                                                                            selected_unit_id[0] = TenancyService.getData().get(position).property_unit_id;
                                                                            selected_manager_user_id[0] = TenancyService.getData().get(position).manager_user_id;



                                                                            String[][] issues = new String[][]{new String[maintenanceIssueList.size()]};
                                                                            for (int b = 0; b < maintenanceIssueList.size(); b++) {
                                                                                issues[0][b] = maintenanceIssueList.get(b).name;
                                                                            }

                                                                            ArrayAdapter[] issues_adapter = new ArrayAdapter[]{new ArrayAdapter<>(MarimaCareActivity.this, R.layout.list_item, issues[0])};
                                                                            maintenanceIssue.setAdapter(issues_adapter[0]);
                                                                            // A fresh listener replaces the previous one, so
                                                                            // choosing another unit binds issue positions to the
                                                                            // newly fetched list.
                                                                            maintenanceIssue.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                                                                @Override
                                                                                public void onItemClick(AdapterView<?> adapterView, View view, int issuePosition, long issueRowId) {
                                                                                    // Stores the id of the issue at the tapped position.
                                                                                    // Positions line up with maintenanceIssueList
                                                                                    // because the names were built from it in the same
                                                                                    // order.
                                                                                    selected_maintenance_issue_id[0] = maintenanceIssueList.get(issuePosition).id;
                                                                                }
                                                                            });
                                                                            progressBar.setVisibility(View.GONE);
                                                                            textViewCancel.setVisibility(View.VISIBLE);
                                                                            textViewConfirm.setVisibility(View.VISIBLE);
                                                                    }else{
                                                                        // Reached at the last index only when no entry
                                                                        // converted, so this toast appears once rather than
                                                                        // once per entry.
                                                                        if(i == jsonArray.length() - 1){
                                                                            Toast.makeText(MarimaCareActivity.this, "Something went wrong while fetching manager maintenance issues", Toast.LENGTH_SHORT).show();
                                                                            progressBar.setVisibility(View.GONE);
                                                                            textViewCancel.setVisibility(View.VISIBLE);
                                                                            textViewConfirm.setVisibility(View.VISIBLE);
                                                                        }
                                                                    }
                                                                } catch (JSONException e) {
                                                                    e.printStackTrace();
                                                                    Toast.makeText(MarimaCareActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                                                                    progressBar.setVisibility(View.GONE);
                                                                    textViewCancel.setVisibility(View.VISIBLE);
                                                                    textViewConfirm.setVisibility(View.VISIBLE);
                                                                }
                                                            }
                                                        }else{
                                                            Toast.makeText(MarimaCareActivity.this, "Something went wrong while fetching manager maintenance issues", Toast.LENGTH_SHORT).show();
                                                            progressBar.setVisibility(View.GONE);
                                                            textViewCancel.setVisibility(View.VISIBLE);
                                                            textViewConfirm.setVisibility(View.VISIBLE);
                                                        }
                                                    }else{
                                                        Toast.makeText(MarimaCareActivity.this, "Something went wrong while fetching manager maintenance issues", Toast.LENGTH_SHORT).show();
                                                        progressBar.setVisibility(View.GONE);
                                                        textViewCancel.setVisibility(View.VISIBLE);
                                                        textViewConfirm.setVisibility(View.VISIBLE);
                                                    }
                                                } catch (JSONException e) {
                                                    Toast.makeText(MarimaCareActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                                                    progressBar.setVisibility(View.GONE);
                                                    textViewCancel.setVisibility(View.VISIBLE);
                                                    textViewConfirm.setVisibility(View.VISIBLE);
                                                }
                                            }
                                        },
                                        new Response.ErrorListener(){
                                            @Override
                                            public void onErrorResponse(VolleyError error) {
                                                // Network and HTTP failures show Volley's error
                                                // message and show the buttons again without
                                                // recording the unit.
                                                Toast.makeText(MarimaCareActivity.this, error.getMessage(), Toast.LENGTH_SHORT).show();
                                                progressBar.setVisibility(View.GONE);
                                                textViewCancel.setVisibility(View.VISIBLE);
                                                textViewConfirm.setVisibility(View.VISIBLE);
                                            }
                                        }
                                ){
                                    @Override
                                    protected Map<String, String> getParams() throws AuthFailureError {
                                        Map<String, String> params = new HashMap<>();
                                        params.put("id", TenancyService.getData().get(position).manager_user_id);
                                        return params;
                                    }

                                    @Override
                                    public Map<String, String> getHeaders() throws AuthFailureError {
                                        Map<String, String> headers = new HashMap<>();
                                        headers.put("Authorization", "Bearer " + JwtUtils.generateToken(TenancyService.getData().get(position).manager_user_id));
                                        return headers;
                                    }
                                };
                                // Sets a 60-second timeout with one retry, so a slow server can
                                // hold the spinner through two attempts before the error listener
                                // runs.
                                stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                                        60000,
                                        1,
                                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                                RequestHandler.getInstance(MarimaCareActivity.this).addToRequestQueue(stringRequest);

                            }catch (Exception e){
                                Toast.makeText(MarimaCareActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                                progressBar.setVisibility(View.GONE);
                                textViewCancel.setVisibility(View.VISIBLE);
                                textViewConfirm.setVisibility(View.VISIBLE);
                            }
                        }else{
                            Toast.makeText(MarimaCareActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();
                            progressBar.setVisibility(View.GONE);
                            textViewCancel.setVisibility(View.VISIBLE);
                            textViewConfirm.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }
        });


        // Starting state of the sheet: spinner hidden, both buttons visible and nothing selected.
        progressBar.setVisibility(View.GONE);
        textViewCancel.setVisibility(View.VISIBLE);
        textViewCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitMRBottomSheetDialog.dismiss();
            }
        });

        textViewConfirm.setVisibility(View.VISIBLE);
        textViewConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both ids are stored together only after a successful issue fetch. Passing this
                // test means a unit was picked and its issues loaded; otherwise the toast asks to
                // select a unit.
                if(!selected_property_id[0].equals("") && !selected_unit_id[0].equals("")){

                    // Checks run in order and stop at the first failure: issue chosen, details
                    // present, then length. Details must be 32 to 320 characters inclusive, so 31
                    // is too short, 320 passes and 321 is too long. Spaces count toward the
                    // length.
                    if(selected_maintenance_issue_id[0].equals("")){
                        Toast.makeText(MarimaCareActivity.this, "Select a issue", Toast.LENGTH_SHORT).show();
                    }else if(TextUtils.isEmpty(MRDetails.getText().toString())){
                        Toast.makeText(MarimaCareActivity.this, "Enter request details", Toast.LENGTH_SHORT).show();
                    }else if(MRDetails.getText().toString().length() < 32){
                        Toast.makeText(MarimaCareActivity.this, "Details too short", Toast.LENGTH_SHORT).show();
                    }else if(MRDetails.getText().toString().length() > 320){
                        Toast.makeText(MarimaCareActivity.this, "Details too long", Toast.LENGTH_SHORT).show();
                    }else{
                        // The buttons stay hidden while the submission is in flight, so Confirm
                        // cannot send a second request until a response or error shows them again.
                        progressBar.setVisibility(View.VISIBLE);
                        textViewCancel.setVisibility(View.GONE);
                        textViewConfirm.setVisibility(View.GONE);



                        try {
                            // Posts the chosen ids and the details text on behalf of the signed-in
                            // account.
                            StringRequest stringRequest = new StringRequest(
                                    StringRequest.Method.POST,
                                    "https://apps.tenant-portal.example/api/submitMaintenanceRequests",
                                    new Response.Listener<String>() {
                                        @Override
                                        public void onResponse(String response) {
                                            Log.d("Response", response);
                                            try {
                                                JSONObject jsonObject = new JSONObject(response);
                                                int status = jsonObject.getInt("status");
                                                String message = jsonObject.getString("message");
                                                // On status 0 the sheet closes, and after one second
                                                // onNewIntent rebuilds the screen from its current
                                                // tab. On any other status the server's message is
                                                // shown and the form stays open for another try.
                                                if(status == 0){

                                                    submitMRBottomSheetDialog.dismiss();
                                                    Toast.makeText(MarimaCareActivity.this, "Maintenance request submitted successfully", Toast.LENGTH_SHORT).show();
                                                    new Handler().postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            onNewIntent(getIntent());
                                                        }
                                                    }, 1000);
                                                }else{
                                                    Toast.makeText(MarimaCareActivity.this, message, Toast.LENGTH_SHORT).show();
                                                    progressBar.setVisibility(View.GONE);
                                                    textViewCancel.setVisibility(View.VISIBLE);
                                                    textViewConfirm.setVisibility(View.VISIBLE);
                                                }
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                                Toast.makeText(MarimaCareActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                                                progressBar.setVisibility(View.GONE);
                                                textViewCancel.setVisibility(View.VISIBLE);
                                                textViewConfirm.setVisibility(View.VISIBLE);
                                            }
                                        }
                                    },
                                    new Response.ErrorListener() {
                                        @Override
                                        public void onErrorResponse(VolleyError error) {
                                            error.printStackTrace();
                                            Toast.makeText(MarimaCareActivity.this, error.getMessage(), Toast.LENGTH_SHORT).show();
                                            progressBar.setVisibility(View.GONE);
                                            textViewCancel.setVisibility(View.VISIBLE);
                                            textViewConfirm.setVisibility(View.VISIBLE);
                                        }
                                    }
                            ) {
                                @Override
                                protected Map<String, String> getParams() throws AuthFailureError {
                                    Map<String, String> params = new HashMap<>();
                                    params.put("id", AccountService.getData().id);
                                    params.put("property_id", selected_property_id[0]);
                                    params.put("unit_id", selected_unit_id[0]);
                                    // The manager id comes from the same tenancy as the property
                                    // and unit ids; all three were stored by the issue fetch.
                                    params.put("manager_user_id", selected_manager_user_id[0]);
                                    params.put("issue_id", selected_maintenance_issue_id[0]);
                                    params.put("details", MRDetails.getText().toString());
                                    return params;
                                }
                                @Override
                                public Map<String, String> getHeaders() throws AuthFailureError {
                                    Map<String, String> headers = new HashMap<>();
                                    // Unlike the issue fetch, this token is generated from the
                                    // account id rather than the manager id.
                                    headers.put("Authorization", "Bearer " + JwtUtils.generateToken(AccountService.getData().id));
                                    return headers;
                                }
                            };
                            stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                                    60000,
                                    1,
                                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                            RequestHandler.getInstance(MarimaCareActivity.this).addToRequestQueue(stringRequest);
                        }catch (Exception e){
                            // Catches anything thrown while building or queuing the request and
                            // shows it with an "Error:" prefix in a long toast.
                            Toast.makeText(MarimaCareActivity.this, "Error:" + e.getMessage(), Toast.LENGTH_LONG).show();
                            progressBar.setVisibility(View.GONE);
                            textViewCancel.setVisibility(View.VISIBLE);
                            textViewConfirm.setVisibility(View.VISIBLE);
                        }
                    }
                }else{
                    Toast.makeText(MarimaCareActivity.this, "Select a unit", Toast.LENGTH_SHORT).show();
                }
            }
        });


        submitMRBottomSheetDialog.setContentView(submit_maintenance_request_dialog);
        submitMRBottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });
        // Not cancelable, so the form closes only through Cancel or a successful submit.
        submitMRBottomSheetDialog.setCancelable(false);
        submitMRBottomSheetDialog.show();

    }

    /**
     * Renders the maintenance tab from MaintenanceRequestsService. When the service is resolved,
     * it shows either the empty state or the searchable list and always sets up the request
     * button. Otherwise it checks the connection, starts a fetch and calls itself again after one
     * second. This repeats until resolved is true or a connection check fails.
     */
    private void loadMaintenanceRequests(){
        binding.loadingProgressBar.setIndeterminate(true);
        binding.loadingProgressBar.setVisibility(View.VISIBLE);
        // Both search bars start hidden; only a non-empty list brings back searchBar0.
        binding.searchBar0.setVisibility(View.GONE);
        binding.searchBar1.setVisibility(View.GONE);

        // resolved is read as a static flag owned by the service; this method never sets it.
        if(MaintenanceRequestsService.resolved){
            binding.loadingProgressBar.setVisibility(View.INVISIBLE);
            // An empty list shows noData0 with no search bar. The request button below is still
            // set up, so a first request can be made from an empty tab.
            if(MaintenanceRequestsService.getData().isEmpty()){
                binding.recyclerView0.setVisibility(View.GONE);
                binding.recyclerView1.setVisibility(View.GONE);
                binding.noData0.setVisibility(View.VISIBLE);
                binding.noData1.setVisibility(View.GONE);
            }else{
                binding.searchBar0.setVisibility(View.VISIBLE);
                binding.searchBar1.setVisibility(View.GONE);

                // Tells RecyclerView that adapter changes do not change its own size, which lets
                // it skip some layout passes.
                binding.recyclerView0.setHasFixedSize(true);
                // Padding values are in pixels, so the bottom gap varies with screen density.
                binding.recyclerView0.setPadding(0,0,0,240);
                // A one-span GridLayoutManager lays the items out as a single-column list.
                binding.recyclerView0.setLayoutManager(new GridLayoutManager(this, 1));
                // A new adapter is built on every resolved load, and the static field is repointed
                // so refreshTickets reaches this one. "tenancy" and nav are passed through as they
                // are.
                maintenanceRequestsAdapter = new MaintenanceRequestsAdapter(MaintenanceRequestsService.getData(), nav, "tenancy");
                binding.recyclerView0.setAdapter(maintenanceRequestsAdapter);




                binding.imageViewCancelSearch0.setVisibility(View.INVISIBLE);
                // The watcher is attached only when the field gains focus, and the old one is
                // removed first, so typing never fires two watchers. Losing focus shows the full
                // list again.
                binding.editTextSearch0.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View view, boolean hasFocus) {
                        if(hasFocus){
                            binding.imageViewCancelSearch0.setVisibility(View.VISIBLE);
                            if(searchTextWatcher0 != null){
                                binding.editTextSearch0.removeTextChangedListener(searchTextWatcher0);
                            }
                            searchTextWatcher0 = new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {
                                    // Any non-empty text filters the list. Clearing the field back
                                    // to empty restores the full service list instead of filtering
                                    // on an empty string.
                                    if(s.length() > 0){
                                        binding.loadingProgressBar.setIndeterminate(true);
                                        binding.loadingProgressBar.setVisibility(View.VISIBLE);
                                        // When nothing matches, noData0 replaces the list but the
                                        // search bar stays. When something matches, the filter
                                        // runs twice: once for the emptiness test and once for the
                                        // refresh.
                                        if(!getFilteredMaintenanceRequests(s.toString()).isEmpty()){
                                            maintenanceRequestsAdapter.refresh(getFilteredMaintenanceRequests(s.toString()));
                                            binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                            binding.noData0.setVisibility(View.GONE);
                                            binding.recyclerView0.setVisibility(View.VISIBLE);
                                        }else{
                                            binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                            binding.noData0.setVisibility(View.VISIBLE);
                                            binding.recyclerView0.setVisibility(View.GONE);
                                        }
                                    }else{
                                        maintenanceRequestsAdapter.refresh(MaintenanceRequestsService.getData());
                                        binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                        binding.noData0.setVisibility(View.GONE);
                                        binding.recyclerView0.setVisibility(View.VISIBLE);
                                    }
                                }

                                @Override
                                public void afterTextChanged(Editable s) {
                                }
                            };
                            binding.editTextSearch0.addTextChangedListener(searchTextWatcher0);
                        }else{
                            binding.imageViewCancelSearch0.setVisibility(View.INVISIBLE);
                            binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                            maintenanceRequestsAdapter.refresh(MaintenanceRequestsService.getData());
                            binding.noData0.setVisibility(View.GONE);
                            binding.recyclerView0.setVisibility(View.VISIBLE);
                        }
                    }


                    //Filters
                    private List<MaintenanceRequest> getFilteredMaintenanceRequests(String filter){
                        // A request matches when the keyword list that KeywordsGenerator builds
                        // from its property name and unit name, joined by a space, contains the
                        // typed text as an element. List.contains compares whole strings, so the
                        // text must equal a generated keyword exactly.
                        List<MaintenanceRequest> filtered_maintenance_requests = new ArrayList<>();
                        for (MaintenanceRequest maintenanceRequest: MaintenanceRequestsService.getData()) {
                            ArrayList<String> search_keywords = KeywordsGenerator.generate(maintenanceRequest.property.name + " " + maintenanceRequest.propertyUnit.unit_name);
                            if(search_keywords.contains(filter)){
                                filtered_maintenance_requests.add(maintenanceRequest);
                            }
                        }
                        return filtered_maintenance_requests;
                    }
                });
                // Cancel clears and unfocuses the field and hides the keyboard if the input method
                // is active. It then reruns the loader, which rebuilds the adapter from the
                // service's list.
                binding.imageViewCancelSearch0.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        binding.editTextSearch0.setText("");
                        binding.editTextSearch0.clearFocus();
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        if(imm.isActive()){
                            // Focus moves to the icon first, and the keyboard is hidden using the
                            // icon's window token.
                            binding.imageViewCancelSearch0.requestFocus();
                            imm.hideSoftInputFromWindow(binding.imageViewCancelSearch0.getWindowToken(), 0);
                        }
                        loadMaintenanceRequests();
                    }
                });

                // Final visibility for a non-empty list: only recyclerView0 is shown.
                binding.recyclerView0.setVisibility(View.VISIBLE);
                binding.recyclerView1.setVisibility(View.GONE);
                binding.noData0.setVisibility(View.GONE);
                binding.noData1.setVisibility(View.GONE);
            }
            // Set up whenever the service is resolved, empty or not, so submitMR can be reached
            // from an empty tab too.
            binding.fabRequestMaintenance.setVisibility(View.VISIBLE);
            binding.fabRequestMaintenance.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    submitMR();
                }
            });
        }else{
            // Unresolved branch: with a working connection it asks the service to fetch for the
            // account id and checks again after 1000 ms. Each retry that still finds resolved
            // false starts another fetch.
            NetworkUtil networkUtil = new NetworkUtil(MarimaCareActivity.this);
            networkUtil.checkInternetAndServerConnection(new NetworkUtil.VolleyCallback(){
                @Override
                public void onResponse(NetworkUtil.ConnectionResult result) {
                    if(result.isSuccess()){
                        MaintenanceRequestsService.getMaintenanceRequests(MarimaCareActivity.this, AccountService.getData().id);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                loadMaintenanceRequests();
                            }
                        }, 1000);
                    }else{
                        // Same error sheet as in onNewIntent, except that Try again shows the
                        // spinner, waits one second, then dismisses the sheet and reruns this
                        // loader.
                        BottomSheetDialog connectionErrorBottomSheetDialog = new BottomSheetDialog(MarimaCareActivity.this, R.style.BottomSheetDialogTheme);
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
                            public void onClick(View view) {
                                connectionErrorBottomSheetDialog.dismiss();
                                getOnBackPressedDispatcher().onBackPressed();
                            }
                        });

                        textViewRefresh.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                progressBar.setVisibility(View.VISIBLE);
                                textViewClose.setVisibility(View.GONE);
                                textViewRefresh.setVisibility(View.GONE);


                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        connectionErrorBottomSheetDialog.dismiss();
                                        loadMaintenanceRequests();
                                    }
                                }, 1000);
                            }
                        });

                        connectionErrorBottomSheetDialog.setContentView(connection_error_dialog);
                        connectionErrorBottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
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
     * Counterpart of View0 for the second tab. It marks tab 1 as selected, sets the header to
     * housekeeping requests, shows the housekeeping button, and loads the NoticesService list
     * through loadWishlist.
     */
    private void View1(){
        binding.navigation.setVisibility(View.VISIBLE);
        binding.recyclerView0.setVisibility(View.GONE);
        binding.recyclerView1.setVisibility(View.VISIBLE);

        binding.nav0Divider.setVisibility(View.INVISIBLE);
        binding.nav1Divider.setVisibility(View.VISIBLE);

        binding.fabRequestHousekeeping.setVisibility(View.VISIBLE);
        binding.fabRequestMaintenance.setVisibility(View.GONE);

        binding.imageViewNav0Selected.setVisibility(View.GONE);
        binding.imageViewNav0Unselected.setVisibility(View.VISIBLE);

        binding.imageViewNav1Selected.setVisibility(View.VISIBLE);
        binding.imageViewNav1Unselected.setVisibility(View.GONE);


        binding.textViewHeader.setText("Housekeeping requests");


        binding.recyclerView0.setVisibility(View.GONE);
        binding.recyclerView1.setVisibility(View.GONE);
        binding.noData0.setVisibility(View.GONE);
        binding.noData1.setVisibility(View.GONE);
        // The housekeeping button only shows a toast; no request is sent.
        binding.fabRequestHousekeeping.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(MarimaCareActivity.this, "Coming soon, under development", Toast.LENGTH_SHORT).show();
            }
        });


        // As in View0, the service's clear method runs before the loader.
        NoticesService.clearNotices();
        loadWishlist();
    }

    private Date validateDate(String date_string){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
        try {
            return simpleDateFormat.parse(date_string);
        } catch (ParseException e) {
            Toast.makeText(this, "Date error: "+e.getMessage(), Toast.LENGTH_SHORT).show();
            return null;
        }
    }

    /**
     * Same resolve-or-poll flow as loadMaintenanceRequests, applied to NoticesService with
     * recyclerView1, noData1 and the second search bar. Unlike the maintenance loader, its
     * resolved branch sets up no button; the housekeeping button's listener comes from View1.
     */
    private void loadWishlist(){
        binding.loadingProgressBar.setIndeterminate(true);
        binding.loadingProgressBar.setVisibility(View.VISIBLE);
        binding.searchBar0.setVisibility(View.GONE);
        binding.searchBar1.setVisibility(View.GONE);

        if(NoticesService.resolved){
            binding.loadingProgressBar.setVisibility(View.INVISIBLE);
            if(NoticesService.getData().isEmpty()){
                binding.recyclerView0.setVisibility(View.GONE);
                binding.recyclerView1.setVisibility(View.GONE);
                binding.noData0.setVisibility(View.GONE);
                // An empty notices list shows noData1 with no search bar.
                binding.noData1.setVisibility(View.VISIBLE);
            }else{
                binding.searchBar0.setVisibility(View.GONE);
                binding.searchBar1.setVisibility(View.VISIBLE);

                binding.recyclerView1.setHasFixedSize(true);
                binding.recyclerView1.setPadding(0,0,0,240);
                binding.recyclerView1.setLayoutManager(new GridLayoutManager(this, 1));
                // The static noticesAdapter is replaced on each resolved load, so refreshWishlist
                // reaches the newest adapter.
                noticesAdapter = new NoticesAdapter(NoticesService.getData());
                binding.recyclerView1.setAdapter(noticesAdapter);




                binding.imageViewCancelSearch1.setVisibility(View.INVISIBLE);
                binding.editTextSearch1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View view, boolean hasFocus) {
                        if(hasFocus){
                            binding.imageViewCancelSearch1.setVisibility(View.VISIBLE);
                            // Removes the stored watcher before adding the new one, keeping a
                            // single watcher. The assignment inside the add call stores the new
                            // watcher for the next removal.
                            binding.editTextSearch1.removeTextChangedListener(searchTextWatcher1);
                            binding.editTextSearch1.addTextChangedListener(searchTextWatcher1 = new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {
                                    // Same rule as the maintenance search: non-empty text filters,
                                    // and empty text restores every notice.
                                    if(s.length() > 0){
                                        binding.loadingProgressBar.setIndeterminate(true);
                                        binding.loadingProgressBar.setVisibility(View.VISIBLE);
                                        if(!getFilteredNotices(s.toString()).isEmpty()){
                                            noticesAdapter.refresh(getFilteredNotices(s.toString()));
                                            binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                            binding.noData1.setVisibility(View.GONE);
                                            binding.recyclerView1.setVisibility(View.VISIBLE);
                                        }else{
                                            binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                            binding.noData1.setVisibility(View.VISIBLE);
                                            binding.recyclerView1.setVisibility(View.GONE);
                                        }
                                    }else{
                                        noticesAdapter.refresh(NoticesService.getData());
                                        binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                        binding.noData1.setVisibility(View.GONE);
                                        binding.recyclerView1.setVisibility(View.VISIBLE);
                                    }
                                }

                                @Override
                                public void afterTextChanged(Editable s) {
                                }
                            });
                        }else{
                            binding.imageViewCancelSearch1.setVisibility(View.INVISIBLE);
                            binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                            noticesAdapter.refresh(NoticesService.getData());
                            binding.noData1.setVisibility(View.GONE);
                            binding.recyclerView1.setVisibility(View.VISIBLE);
                        }
                    }


                    //Filters
                    private List<Notice> getFilteredNotices(String filter){
                        // Notices are matched on their title alone, by exact membership in the
                        // keyword list KeywordsGenerator builds from it.
                        List<Notice> filtered_notices = new ArrayList<>();
                        for (Notice notice : NoticesService.getData()) {
                            ArrayList<String> search_keywords = KeywordsGenerator.generate(notice.title);
                            if(search_keywords.contains(filter)){
                                filtered_notices.add(notice);
                            }
                        }
                        return filtered_notices;
                    }
                });
                // Cancel clears the field and hides the keyboard, then reruns loadWishlist to
                // rebuild the list.
                binding.imageViewCancelSearch1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        binding.editTextSearch1.setText("");
                        binding.editTextSearch1.clearFocus();
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        if(imm.isActive()){
                            binding.imageViewCancelSearch1.requestFocus();
                            imm.hideSoftInputFromWindow(binding.imageViewCancelSearch1.getWindowToken(), 0);
                        }
                        loadWishlist();
                    }
                });

                // Final visibility for a non-empty list: only recyclerView1 is shown.
                binding.recyclerView0.setVisibility(View.GONE);
                binding.recyclerView1.setVisibility(View.VISIBLE);
                binding.noData0.setVisibility(View.GONE);
                binding.noData1.setVisibility(View.GONE);
            }
        }else{
            // With a working connection it starts a notices fetch for the account id and reruns
            // this loader after one second, until the service reports resolved.
            NetworkUtil networkUtil = new NetworkUtil(MarimaCareActivity.this);
            networkUtil.checkInternetAndServerConnection(new NetworkUtil.VolleyCallback(){
                @Override
                public void onResponse(NetworkUtil.ConnectionResult result) {
                    if(result.isSuccess()){
                        NoticesService.getNotices(MarimaCareActivity.this, AccountService.getData().id);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                loadWishlist();
                            }
                        }, 1000);
                    }else{
                        // On connection failure, Close leaves through the back callback, and Try
                        // again shows the spinner, waits one second, dismisses the sheet and
                        // reruns loadWishlist.
                        BottomSheetDialog connectionErrorBottomSheetDialog = new BottomSheetDialog(MarimaCareActivity.this, R.style.BottomSheetDialogTheme);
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
                            public void onClick(View view) {
                                connectionErrorBottomSheetDialog.dismiss();
                                getOnBackPressedDispatcher().onBackPressed();
                            }
                        });

                        textViewRefresh.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                progressBar.setVisibility(View.VISIBLE);
                                textViewClose.setVisibility(View.GONE);
                                textViewRefresh.setVisibility(View.GONE);


                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        connectionErrorBottomSheetDialog.dismiss();
                                        loadWishlist();
                                    }
                                }, 1000);
                            }
                        });

                        connectionErrorBottomSheetDialog.setContentView(connection_error_dialog);
                        connectionErrorBottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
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
     * Static hook that pushes the service's current data into the adapter last built by
     * loadMaintenanceRequests. That adapter must already exist, so this needs at least one
     * resolved, non-empty load first. Any active search filter is replaced by the full list.
     */
    public static void refreshTickets(){
        maintenanceRequestsAdapter.refresh(MaintenanceRequestsService.getData());
    }

    /**
     * Static hook that pushes the service's current notices into the adapter last built by
     * loadWishlist. Like refreshTickets, it needs that adapter to exist and replaces any filtered
     * view with the full list.
     */
    public static void refreshWishlist(){
        noticesAdapter.refresh(NoticesService.getData());
    }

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
