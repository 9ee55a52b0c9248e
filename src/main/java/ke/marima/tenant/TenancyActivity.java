/*
 * Shows one tenancy, chosen elsewhere in the app, in three sections (details, bills, care), each
 * with its own top tabs, and opens forms for support tickets and maintenance requests. onCreate
 * copies the extras into fields and calls onNewIntent. onNewIntent checks the stored account, the
 * visitor token and the selected tenancy before building any view, and refreshes the token or
 * shows a connection sheet when needed. setContent0, setContent1 and setContent2 switch sections
 * and pick a sub-tab from the tab field. Bills and maintenance tabs read static service caches
 * and, while a cache is unresolved, fetch and re-run a second later.
 */
package ke.marima.tenant;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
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
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputEditText;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import ke.marima.tenant.Adapters.InformationsAdapter;
import ke.marima.tenant.Adapters.InvoicesAdapter;
import ke.marima.tenant.Adapters.KYCsAdapter;
import ke.marima.tenant.Adapters.MaintenanceRequestsAdapter;
import ke.marima.tenant.Adapters.ReceiptsAdapter;
import ke.marima.tenant.Models.Information;
import ke.marima.tenant.Models.Invoice;
import ke.marima.tenant.Models.KYC;
import ke.marima.tenant.Models.MaintenanceIssue;
import ke.marima.tenant.Models.MaintenanceRequest;
import ke.marima.tenant.Models.TicketTopic;
import ke.marima.tenant.Services.AccountService;
import ke.marima.tenant.Services.InvoicesService;
import ke.marima.tenant.Services.MaintenanceRequestsService;
import ke.marima.tenant.Services.ReceiptsService;
import ke.marima.tenant.Services.SelectedTenancyService;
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
import ke.marima.tenant.databinding.ActivityTenancyBinding;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements OnMapReadyCallback so the map fragment looked up in onNewIntent can hand its
 * GoogleMap back through onMapReady. Besides the fields below, what the screen shows depends on
 * static caches read throughout: SelectedTenancyService for the tenancy, property and unit;
 * InvoicesService, ReceiptsService and MaintenanceRequestsService for lists; AccountService,
 * VisitorService and TenantService for ids and tokens.
 */
public class TenancyActivity extends AppCompatActivity implements OnMapReadyCallback {
    /**
     * Tenancy id from the "id" extra. onNewIntent only builds the screen when this equals the id
     * of SelectedTenancyService's cached tenancy. A missing extra leaves it null, and that
     * comparison then fails, so the user is sent to MainActivity.
     */
    private String id_2;
    /**
     * Value of the "nav_0" extra, defaulting to "0". It is passed back as "nav" whenever this
     * screen returns to TenanciesActivity, and it is handed to every list adapter created in this
     * class.
     */
    private String nav_0;
    /**
     * Section chosen at start from the "nav_1" extra: "1" opens bills, "2" opens care, and "0" or
     * any other value opens details.
     */
    private String nav_1;
    /**
     * Sub-tab to select whenever a section opens. It never changes after onCreate, so tapping a
     * section button later returns to this same tab. A value outside a section's range falls back
     * to that section's first tab; for example "3" is valid only in details.
     */
    private String tab;
    /**
     * Null until onMapReady runs. selectTab00 checks it and reschedules itself every second while
     * it is still null.
     */
    private GoogleMap googleMap;
    /**
     * The list adapters are recreated each time their tab is filled. The search watchers call
     * refresh on whichever instance these fields hold at that moment.
     */
    private KYCsAdapter kycsAdapter;
    private InformationsAdapter informationsAdapter;
    private InvoicesAdapter invoicesAdapter;
    private ReceiptsAdapter receiptsAdapter;
    private MaintenanceRequestsAdapter maintenanceRequestsAdapter;
    /**
     * Listener that selectTab00 added to appbar0, kept so the next selectTab00 call can remove it
     * before adding a replacement.
     */
    private AppBarStateChangeListener appBar0Listener;
    /**
     * Watcher currently attached to the KYC search box. Each time the box gains focus, the old
     * watcher is removed and a new one is installed, so one keystroke never runs two copies of
     * this filter.
     */
    private TextWatcher kycsSearchWatcher;
    /**
     * Same role for the information, invoice, receipt and maintenance search boxes, in that order;
     * each is reassigned in the same expression that attaches it.
     */
    private TextWatcher searchWatcher03, searchWatcher10, searchWatcher11, searchWatcher20;

    /**
     * View binding for the whole layout. The three sections, the three app bars, the shared
     * loading progress bar and the five action buttons are all reached through it.
     */
    private ActivityTenancyBinding binding;

    /**
     * Inflates the binding before reading the extras, because onNewIntent touches binding views at
     * once. Without any extras the user is returned to the tenancy list. Otherwise nav_0, nav_1
     * and tab default to "0" when absent, while id stays null when absent.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityTenancyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // getExtras returns null when the starting intent carried no extras at all; that case is
        // handled by the else branch.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            id_2 = bundle.getString("id");
            nav_0 = bundle.getString("nav_0", "0");
            nav_1 = bundle.getString("nav_1", "0");
            tab = bundle.getString("tab", "0");
            // Called directly rather than left to the system, so the same gate runs on first start
            // as on later re-checks. It reads the fields set just above and getIntent(), not the
            // extras of the intent it is passed.
            onNewIntent(getIntent());
        } else {
            Toast.makeText(this, "Something went wrong, try again", Toast.LENGTH_SHORT).show();
            // With no id to show, the user goes back to the tenancies list and this activity
            // finishes, so it does not stay on the back stack.
            Intent intent = new Intent(TenancyActivity.this, TenanciesActivity.class);
            Bundle _bundle = new Bundle();
            _bundle.putString("nav", nav_0);
            intent.putExtras(_bundle);
            startActivity(intent);
            finish();
        }

        // Back handling, whether from the system key or from the header arrows and error sheets
        // that call onBackPressed, opens TenanciesActivity with nav_0 as "nav" and finishes this
        // screen instead of just popping it.
        OnBackPressedCallback callback = new OnBackPressedCallback(true /* enabled by default */) {
            @Override
            public void handleOnBackPressed() {
                Intent intent = new Intent(TenancyActivity.this, TenanciesActivity.class);
                Bundle _bundle = new Bundle();
                _bundle.putString("nav", nav_0);
                intent.putExtras(_bundle);
                startActivity(intent);
                finish();
            }
        };
        // Registering with the activity as lifecycle owner keeps the callback active only while
        // this activity's lifecycle allows it.
        getOnBackPressedDispatcher().addCallback(this, callback);
    }

    /**
     * Gate run before any content is drawn. The stored account and visitor data must exist, the
     * visitor's current token must equal the stored one, and the cached tenancy must match id_2. A
     * token mismatch leads to a connectivity check and a token refresh, after which this method
     * runs again from the top.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // If either cache is empty the screen cannot be built, so the final else branch restarts
        // the app flow at StartActivity.
        if (AccountService.getData() != null && VisitorService.getData() != null) {
            // Equal tokens mean the stored session is current. Any difference goes through the
            // refresh path in the else branch below.
            if (VisitorService.getToken().equals(VisitorService.getData().token)) {
                // The cached selection must be the tenancy this screen was opened for. A missing
                // selection, or one for another id, sends the user to MainActivity instead.
                if (SelectedTenancyService.getData() != null && SelectedTenancyService.getData().id.equals(id_2)) {
                    // Shown indeterminate here; it stays visible until the chosen tab's code
                    // decides to hide it, which on the details tab waits for the map.
                    binding.loadingProgressBar.setIndeterminate(true);
                    binding.loadingProgressBar.setVisibility(View.VISIBLE);

                    // Everything starts hidden and unselected, so the setContent call below is the
                    // only step that reveals a section and marks a bottom-bar icon.
                    binding.nav0Content.setVisibility(View.GONE);
                    binding.nav1Content.setVisibility(View.GONE);
                    binding.nav2Content.setVisibility(View.GONE);

                    binding.nav0Divider.setVisibility(View.INVISIBLE);
                    binding.nav1Divider.setVisibility(View.INVISIBLE);
                    binding.nav2Divider.setVisibility(View.INVISIBLE);

                    binding.imageViewNav0Selected.setVisibility(View.GONE);
                    binding.imageViewNav0Unselected.setVisibility(View.VISIBLE);

                    binding.imageViewNav1Selected.setVisibility(View.GONE);
                    binding.imageViewNav1Unselected.setVisibility(View.VISIBLE);

                    binding.imageViewNav2Selected.setVisibility(View.GONE);
                    binding.imageViewNav2Unselected.setVisibility(View.VISIBLE);

                    // Example: nav_1 "2" calls setContent2 and opens care; "7" reaches the last
                    // branch and opens details, the same as "0".
                    if (this.nav_1.equals("0")) {
                        setContent0();
                    } else if (this.nav_1.equals("1")) {
                        setContent1();
                    } else if (this.nav_1.equals("2")) {
                        setContent2();
                    } else {
                        setContent0();
                    }

                    // Each tap rebuilds the section through setContentN, which also re-wires its
                    // tab listeners and re-selects the tab named by the tab field.
                    binding.nav0Button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            setContent0();
                        }
                    });

                    binding.nav1Button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            setContent1();
                        }
                    });

                    binding.nav2Button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            setContent2();
                        }
                    });

                    // All five action buttons start hidden. Each selectTab method then shows the
                    // single button that fits its tab, and on the bills and maintenance tabs only
                    // after the data has resolved.
                    binding.fabSubmitTicket.setVisibility(View.GONE);
                    binding.fabRequestInvoice.setVisibility(View.GONE);
                    binding.fabAddDoc.setVisibility(View.GONE);
                    binding.fabRequestMaintenance.setVisibility(View.GONE);
                    binding.fabRequestHousekeeping.setVisibility(View.GONE);

                    // The map fragment is declared in the layout, and the cast assumes mapView is
                    // a SupportMapFragment. getMapAsync later calls onMapReady on this activity,
                    // which stores the map that selectTab00 polls for.
                    SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mapView);
                    mapFragment.getMapAsync(this);
                } else {
                    Toast.makeText(this, "Something went wrong, try again", Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(TenancyActivity.this, MainActivity.class));
                    finish();
                }
            } else {
                // Token mismatch path: first confirm that the device and server are reachable,
                // then ask TokenUtil to refresh the token for the visitor's id and current token.
                NetworkUtil networkUtil = new NetworkUtil(this);
                networkUtil.checkInternetAndServerConnection(new NetworkUtil.VolleyCallback() {
                    @Override
                    public void onResponse(NetworkUtil.ConnectionResult result) {
                        if (result.isSuccess()) {
                            // TokenUtil receives this activity as its context; its callback
                            // decides between re-running the gate and restarting the app.
                            TokenUtil tokenUtil = new TokenUtil(TenancyActivity.this);
                            tokenUtil.updateToken(new TokenUtil.VolleyCallback() {
                                @Override
                                public void onResponse(TokenUtil.UpdateResult result) {
                                    // After a successful refresh the gate is re-run from the top,
                                    // so the token comparison is made again with the refreshed
                                    // data.
                                    if (result.isSuccess()) {
                                        onNewIntent(getIntent());
                                    } else {
                                        // A failed refresh shows its message and restarts the app
                                        // flow at StartActivity, finishing this screen.
                                        Toast.makeText(TenancyActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();
                                        startActivity(new Intent(TenancyActivity.this, StartActivity.class));
                                        finish();
                                    }
                                }
                            }, VisitorService.getData().id, VisitorService.getToken());
                        } else {
                            // Connection problem: a bottom sheet shows the check's message and
                            // offers Close or Try again, with its spinner hidden until Try again
                            // is tapped.
                            BottomSheetDialog connectionErrorBottomSheetDialog = new BottomSheetDialog(TenancyActivity.this, R.style.BottomSheetDialogTheme);
                            View connection_error_dialog = getLayoutInflater().inflate(R.layout.connection_error_dialog,
                                    null);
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
                                    // Close dismisses the sheet and then triggers the back
                                    // callback, which leaves for TenanciesActivity.
                                    connectionErrorBottomSheetDialog.dismiss();
                                    getOnBackPressedDispatcher().onBackPressed();
                                }
                            });

                            textViewRefresh.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Try again shows the sheet's spinner, dismisses the sheet and
                                    // re-runs the whole gate, including a fresh connectivity
                                    // check.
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
                            // Not cancelable, so tapping outside or pressing back does not close
                            // it; only its two buttons do.
                            connectionErrorBottomSheetDialog.setCancelable(false);
                            connectionErrorBottomSheetDialog.show();
                        }
                    }
                });
            }
        } else {
            // Without account or visitor data nothing here can proceed, so the app restarts at
            // StartActivity and this screen finishes.
            Toast.makeText(this, "Something went wrong, restarting application", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(TenancyActivity.this, StartActivity.class));
            finish();
        }
    }

    /**
     * Opens the details section. It marks the section selected in the bottom bar, clears all four
     * top tabs and both search bars, wires the tab clicks and back arrow, sets the header from the
     * cached unit and property names, and then selects the tab named by the tab field.
     */
    private void setContent0() {
        binding.nav0Content.setVisibility(View.VISIBLE);
        binding.nav1Content.setVisibility(View.GONE);
        binding.nav2Content.setVisibility(View.GONE);

        binding.nav0Divider.setVisibility(View.VISIBLE);
        binding.nav1Divider.setVisibility(View.INVISIBLE);
        binding.nav2Divider.setVisibility(View.INVISIBLE);

        binding.imageViewNav0Selected.setVisibility(View.VISIBLE);
        binding.imageViewNav0Unselected.setVisibility(View.GONE);

        binding.imageViewNav1Selected.setVisibility(View.GONE);
        binding.imageViewNav1Unselected.setVisibility(View.VISIBLE);

        binding.imageViewNav2Selected.setVisibility(View.GONE);
        binding.imageViewNav2Unselected.setVisibility(View.VISIBLE);

        // Tabs are reset to plain text with hidden dividers here; the selectTab call at the end
        // makes exactly one bold and shows its divider.
        binding.topTabDivider00.setVisibility(View.INVISIBLE);
        binding.topTabTitle00.setTypeface(Typeface.DEFAULT);
        binding.topTabDivider01.setVisibility(View.INVISIBLE);
        binding.topTabTitle01.setTypeface(Typeface.DEFAULT);
        binding.topTabDivider02.setVisibility(View.INVISIBLE);
        binding.topTabTitle02.setTypeface(Typeface.DEFAULT);
        binding.topTabDivider03.setVisibility(View.INVISIBLE);
        binding.topTabTitle03.setTypeface(Typeface.DEFAULT);

        binding.tab00Content.setVisibility(View.GONE);
        binding.tab01Content.setVisibility(View.GONE);
        binding.tab02Content.setVisibility(View.GONE);
        binding.tab03Content.setVisibility(View.GONE);

        // Both search bars start hidden. selectTab01 and selectTab03 show theirs only when their
        // list has entries.
        binding.searchBar01.setVisibility(View.GONE);

        binding.searchBar03.setVisibility(View.GONE);

        // Tab clicks call the selectTab methods directly, so switching tabs does not repeat the
        // header and reset work above.
        binding.topTab00.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectTab00();
            }
        });

        binding.topTab01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectTab01();
            }
        });

        binding.topTab02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectTab02();
            }
        });

        binding.topTab03.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectTab03();
            }
        });

        // The header arrow goes through the back dispatcher, so it takes the same route to
        // TenanciesActivity as the system back key.
        binding.imageViewBack0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getOnBackPressedDispatcher().onBackPressed();
            }
        });

        // The header joins unit name, property name and " Details". For unit "A4" in a property
        // named "Palm Court" it reads "A4, Palm Court Details".
        binding.textViewHeader0.setText(SelectedTenancyService.getData().propertyUnit.unit_name+", "+SelectedTenancyService.getData().property.name+" Details");

        // Example: tab "3" selects the information tab, and "9" falls through to selectTab00.
        if (this.tab.equals("0")) {
            selectTab00();
        } else if (this.tab.equals("1")) {
            selectTab01();
        } else if (this.tab.equals("2")) {
            selectTab02();
        } else if (this.tab.equals("3")) {
            selectTab03();
        } else {
            selectTab00();
        }
    }

    /**
     * Fills the details tab from the cached tenancy once the map exists. It recentres the map,
     * sets the unit status badge, formats the money fields, fills rooms, descriptions, amenities
     * and address, and adds a property marker. An exception while doing so is shown as a toast and
     * the screen is left through the back callback.
     */
    private void selectTab00() {
        binding.topTabDivider00.setVisibility(View.VISIBLE);
        binding.topTabTitle00.setTypeface(Typeface.DEFAULT_BOLD);

        binding.topTabDivider01.setVisibility(View.INVISIBLE);
        binding.topTabTitle01.setTypeface(Typeface.DEFAULT);
        binding.topTabDivider02.setVisibility(View.INVISIBLE);
        binding.topTabTitle02.setTypeface(Typeface.DEFAULT);
        binding.topTabDivider03.setVisibility(View.INVISIBLE);
        binding.topTabTitle03.setTypeface(Typeface.DEFAULT);

        binding.tab00Content.setVisibility(View.VISIBLE);
        binding.tab01Content.setVisibility(View.GONE);
        binding.tab02Content.setVisibility(View.GONE);
        binding.tab03Content.setVisibility(View.GONE);

        // Removing the previously stored listener first keeps repeated visits to this tab from
        // leaving more than one of its listeners on appbar0.
        if (appBar0Listener != null) {
            binding.appbar0.removeOnOffsetChangedListener(appBar0Listener);
        }
        // Shows the ticket button's text label 500 ms after the app bar reports expanded and hides
        // it 50 ms after it reports collapsed; any other state changes nothing.
        appBar0Listener = new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(final AppBarLayout appBarLayout, State state) {
                // States are compared by their enum constant names, so only constants named
                // EXPANDED and COLLAPSED have an effect here.
                if (state.name().equals("EXPANDED")) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.textViewFabTicket.setVisibility(View.VISIBLE);
                        }
                    }, 500);

                } else if (state.name().equals("COLLAPSED")) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.textViewFabTicket.setVisibility(View.GONE);
                        }
                    }, 50);
                }
            }
        };
        binding.appbar0.addOnOffsetChangedListener(appBar0Listener);

        try {
            // Nothing is filled until the map exists, which is why the progress bar is hidden only
            // inside this branch.
            if (googleMap != null) {
                binding.loadingProgressBar.setVisibility(View.INVISIBLE);

                // The camera moves to the property's geopoint at zoom level 14. The same
                // coordinates place the marker added at the end of this block.
                LatLng latLng = new LatLng(SelectedTenancyService.getData().property.geopoint.latitude, SelectedTenancyService.getData().property.geopoint.longitude);
                CameraPosition cameraPosition = new CameraPosition.Builder()
                        .target(latLng)
                        .zoom(14f)
                        .build();
                googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));

                // Badge order: draft wins over everything. Otherwise, for an approved property, an
                // active unit reads Occupied or Vacant and an inactive one reads Disabled or
                // Rejected. For an unapproved property that is not a draft, the badge keeps
                // whatever it already showed.
                if (SelectedTenancyService.getData().propertyUnit.draft) {
                    binding.textViewUnitStatus.setText("Draft");
                    binding.textViewUnitStatus.setTextColor(ContextCompat.getColor(this, R.color.A50));
                    binding.textViewUnitStatus.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_6));
                    // setPadding takes pixels: 16 on the left and right, 8 on the top and bottom.
                    binding.textViewUnitStatus.setPadding(16, 8, 16, 8);
                } else {
                    if (SelectedTenancyService.getData().property.approved) {
                        if (SelectedTenancyService.getData().propertyUnit.active) {
                            if (!SelectedTenancyService.getData().propertyUnit.vacant) {
                                binding.textViewUnitStatus.setText("Occupied");
                                binding.textViewUnitStatus.setTextColor(ContextCompat.getColor(this, R.color.A50));
                                binding.textViewUnitStatus.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_6));
                                binding.textViewUnitStatus.setPadding(16, 8, 16, 8);
                            } else {
                                binding.textViewUnitStatus.setText("Vacant");
                                binding.textViewUnitStatus.setTextColor(ContextCompat.getColor(this, R.color.A50));
                                // Vacant is the only badge drawn on the bg_0 background; Draft,
                                // Occupied, Disabled and Rejected all use bg_6.
                                binding.textViewUnitStatus.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_0));
                                binding.textViewUnitStatus.setPadding(16, 8, 16, 8);
                            }
                        } else {
                            if (!SelectedTenancyService.getData().propertyUnit.rejected) {
                                binding.textViewUnitStatus.setText("Disabled");
                                binding.textViewUnitStatus.setTextColor(ContextCompat.getColor(this, R.color.A50));
                                binding.textViewUnitStatus.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_6));
                                binding.textViewUnitStatus.setPadding(16, 8, 16, 8);
                            } else {
                                binding.textViewUnitStatus.setText("Rejected");
                                binding.textViewUnitStatus.setTextColor(ContextCompat.getColor(this, R.color.A50));
                                binding.textViewUnitStatus.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_6));
                                binding.textViewUnitStatus.setPadding(16, 8, 16, 8);
                            }
                        }
                    }
                }

                // US symbols, a comma grouping separator and two fixed decimals, so 12500 prints
                // as 12,500.00 and 0.5 as 0.50 whatever the device locale is.
                DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
                symbols.setGroupingSeparator(',');
                DecimalFormat formatter = new DecimalFormat("#,##0.00", symbols);

                // A rent of zero is treated as unset and shown as "Pricing not set" instead of
                // "KES. 0.00".
                if (SelectedTenancyService.getData().propertyUnit.general_rent.doubleValue() != 0.00) {
                    binding.textViewUnitPricing.setText("KES. " + formatter.format(SelectedTenancyService.getData().propertyUnit.general_rent));
                } else {
                    binding.textViewUnitPricing.setText("Pricing not set");
                }

                // Deposit, discount and incident receipt follow one rule: a zero amount shows
                // "N/A", otherwise "KES. " and the formatted number.
                if (SelectedTenancyService.getData().propertyUnit.security_deposit.doubleValue() != 0.00) {
                    binding.textViewUnitSecurityDeposit.setText("KES. " + formatter.format(SelectedTenancyService.getData().propertyUnit.security_deposit));
                } else {
                    binding.textViewUnitSecurityDeposit.setText("N/A");
                }

                if (SelectedTenancyService.getData().propertyUnit.rent_discount.doubleValue() != 0.00) {
                    binding.textViewUnitDiscount.setText("KES. " + formatter.format(SelectedTenancyService.getData().propertyUnit.rent_discount));
                } else {
                    binding.textViewUnitDiscount.setText("N/A");
                }

                // late_fee_type 0 shows the fee as an amount with the "KES. " prefix. Any other
                // type shows the same number as a percentage, so a fee of 5 becomes "5.00%". A
                // zero fee shows "N/A" either way.
                if (SelectedTenancyService.getData().propertyUnit.late_fee_type.equals(0)) {
                    if (SelectedTenancyService.getData().propertyUnit.late_fee.doubleValue() != 0.00) {
                        binding.textViewUnitLateFee.setText("KES. " + formatter.format(SelectedTenancyService.getData().propertyUnit.late_fee));
                    } else {
                        binding.textViewUnitLateFee.setText("N/A");
                    }
                } else {
                    if (SelectedTenancyService.getData().propertyUnit.late_fee.doubleValue() != 0.00) {
                        binding.textViewUnitLateFee.setText(formatter.format(SelectedTenancyService.getData().propertyUnit.late_fee) + "%");
                    } else {
                        binding.textViewUnitLateFee.setText("N/A");
                    }
                }

                if (SelectedTenancyService.getData().propertyUnit.incident_receipt.doubleValue() != 0.00) {
                    binding.textViewUnitIncidentReceipt.setText("KES. " + formatter.format(SelectedTenancyService.getData().propertyUnit.incident_receipt));
                } else {
                    binding.textViewUnitIncidentReceipt.setText("N/A");
                }

                // Bedroom, bath and kitchen counts are shown as plain numbers through
                // String.valueOf.
                binding.textViewPropertyUnitBedrooms.setText(String.valueOf(SelectedTenancyService.getData().propertyUnit.bedroom));
                binding.textViewPropertyUnitBaths.setText(String.valueOf(SelectedTenancyService.getData().propertyUnit.bath));
                binding.textViewPropertyUnitKitchens.setText(String.valueOf(SelectedTenancyService.getData().propertyUnit.kitchen));
                binding.rlReportManager.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });

                binding.textViewUnitDescription.setText(SelectedTenancyService.getData().propertyUnit.description);

                binding.textViewPropertyDescription.setText(SelectedTenancyService.getData().property.description);

                // Shown as "classification, category", both taken from the title fields of the
                // property's classification and category.
                binding.textViewPropertyCategoryClassification.setText(
                        SelectedTenancyService.getData().property.classification.title+", "+
                        SelectedTenancyService.getData().property.category.title
                );

                // size_m2 is followed directly by "M2", so 85 becomes "85M2".
                binding.textViewPropertySize.setText(SelectedTenancyService.getData().property.size_m2 +"M2");

                // A storied property shows the unit's floor, for example "3 Floor"; otherwise the
                // fixed text "Groundfloor" is shown.
                binding.textViewPropertyStory.setText(SelectedTenancyService.getData().property.story
                        ? SelectedTenancyService.getData().propertyUnit.floor+" Floor"
                        : "Groundfloor"
                );

                // Amenities arrive as a list of flags and are turned into names by position in
                // getPropertyAmenities.
                binding.textViewPropertyAmenities.setText(getPropertyAmenities(SelectedTenancyService.getData().property.amenities));

                binding.textViewPropertyAddress.setText(SelectedTenancyService.getData().property.address);

                // The region line reads "locality, region"; the marker below uses the same text as
                // its snippet.
                binding.textViewPropertyRegion.setText(
                        SelectedTenancyService.getData().property.locality.name+", "+
                                SelectedTenancyService.getData().property.region.name
                );

                // The marker's title is the property name and its snippet the locality and region,
                // placed at the geopoint the camera was moved to.
                googleMap.addMarker(new MarkerOptions()
                        .position(new LatLng(
                                SelectedTenancyService.getData().property.geopoint.latitude,
                                SelectedTenancyService.getData().property.geopoint.longitude
                        ))
                        .title(SelectedTenancyService.getData().property.name)
                        .snippet(
                                SelectedTenancyService.getData().property.locality.name+", "+
                                SelectedTenancyService.getData().property.region.name
                        ));
            } else {
                // Map not ready yet, retry shortly
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The retry goes on only while both the details section and this tab are
                        // still on screen, so switching to another tab or section ends the
                        // polling.
                        if (binding.nav0Content.getVisibility() == View.VISIBLE && binding.tab00Content.getVisibility() == View.VISIBLE) {
                            selectTab00();
                        }
                    }
                }, 1000);
            }
        } catch (Exception e) {
            // A failure above, for example a missing nested field, shows its message, and the back
            // callback then takes the user to TenanciesActivity.
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
            getOnBackPressedDispatcher().onBackPressed();
        }
        
        // The ticket button is set up whether or not the map is ready yet, so a ticket can be
        // raised before the details appear.
        binding.fabSubmitTicket.setVisibility(View.VISIBLE);
        binding.fabRequestInvoice.setVisibility(View.GONE);
        binding.fabAddDoc.setVisibility(View.GONE);
        binding.fabRequestMaintenance.setVisibility(View.GONE);
        binding.fabRequestHousekeeping.setVisibility(View.GONE);

        binding.fabSubmitTicket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitTicket();
            }
        });
    }

    /**
     * Lists the tenancy's KYC entries from the cached tenancy, with a search box. An empty list
     * shows only the no-data view; otherwise the adapter is rebuilt and the search is wired up.
     * The add-document button is shown in both cases.
     */
    private void selectTab01() {
        binding.topTabDivider01.setVisibility(View.VISIBLE);
        binding.topTabTitle01.setTypeface(Typeface.DEFAULT_BOLD);

        binding.topTabDivider00.setVisibility(View.INVISIBLE);
        binding.topTabTitle00.setTypeface(Typeface.DEFAULT);
        binding.topTabDivider02.setVisibility(View.INVISIBLE);
        binding.topTabTitle02.setTypeface(Typeface.DEFAULT);
        binding.topTabDivider03.setVisibility(View.INVISIBLE);
        binding.topTabTitle03.setTypeface(Typeface.DEFAULT);

        binding.tab01Content.setVisibility(View.VISIBLE);
        binding.tab00Content.setVisibility(View.GONE);
        binding.tab02Content.setVisibility(View.GONE);
        binding.tab03Content.setVisibility(View.GONE);


        binding.loadingProgressBar.setIndeterminate(true);
        binding.loadingProgressBar.setVisibility(View.VISIBLE);

        binding.searchBar01.setVisibility(View.GONE);
        binding.searchBar03.setVisibility(View.GONE);

        binding.loadingProgressBar.setVisibility(View.INVISIBLE);


        // Empty list: noData01 is shown, and recyclerView03 and noData03 are also hidden because
        // selectTab03 may have left them visible.
        if (SelectedTenancyService.getData().kycs.isEmpty()) {
            binding.recyclerView01.setVisibility(View.GONE);
            binding.recyclerView03.setVisibility(View.GONE);
            binding.noData01.setVisibility(View.VISIBLE);
            binding.noData03.setVisibility(View.GONE);
        } else {
            // Drives the add-document button's label: shown 500 ms after the app bar expands,
            // hidden 50 ms after it collapses.
            binding.appbar0.addOnOffsetChangedListener(new AppBarStateChangeListener() {
                @Override
                public void onStateChanged(final AppBarLayout appBarLayout, State state) {
                    if (state.name().equals("EXPANDED")) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                binding.textViewFabDoc.setVisibility(View.VISIBLE);
                            }
                        }, 500);

                    } else if (state.name().equals("COLLAPSED")) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                binding.textViewFabDoc.setVisibility(View.GONE);
                            }
                        }, 50);
                    }
                }
            });

            // The KYC search bar appears only when there is something to search, and the
            // information search bar is hidden.
            binding.searchBar01.setVisibility(View.VISIBLE);
            binding.searchBar03.setVisibility(View.GONE);

            // A single-column grid with fixed size, which tells RecyclerView that adapter changes
            // do not change the view's own size; 240 pixels of bottom padding follow.
            binding.recyclerView01.setHasFixedSize(true);
            binding.recyclerView01.setPadding(0, 0, 0, 240);
            binding.recyclerView01.setLayoutManager(new GridLayoutManager(this, 1));
            // The adapter starts with the full KYC list; searches swap its contents through
            // refresh instead of creating a new adapter.
            kycsAdapter = new KYCsAdapter(SelectedTenancyService.getData().kycs, this.nav_0);
            binding.recyclerView01.setAdapter(kycsAdapter);

            // The cancel icon is visible only while the search box has focus.
            binding.imageViewCancelSearch01.setVisibility(View.INVISIBLE);
            binding.editTextSearch01.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // Gaining focus swaps in a fresh watcher stored in kycsSearchWatcher. Losing
                    // focus restores the full list and hides the cancel icon.
                    if (hasFocus) {
                        binding.imageViewCancelSearch01.setVisibility(View.VISIBLE);
                        binding.editTextSearch01.removeTextChangedListener(kycsSearchWatcher);
                        kycsSearchWatcher = new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                // This method is called before the text is changed.
                            }

                            // Filters on every keystroke. Non-empty text shows the matching
                            // entries or, when none match, the placeholder; empty text restores
                            // the full cached list.
                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                                // This method is called when the text is changed.
                                if (s.length() > 0) {
                                    binding.loadingProgressBar.setIndeterminate(true);
                                    binding.loadingProgressBar.setVisibility(View.VISIBLE);
                                    // When nothing matches, the adapter keeps its previous
                                    // contents, but the list is hidden behind noData01.
                                    if (getFilteredKYCs(s.toString().toString()).isEmpty()) {
                                        binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                        binding.noData01.setVisibility(View.VISIBLE);
                                        binding.recyclerView01.setVisibility(View.GONE);
                                    } else {
                                        // Matches replace the adapter's contents, and the list is
                                        // made visible again in case an earlier search hid it.
                                        kycsAdapter.refresh(getFilteredKYCs(s.toString().toString()));
                                        binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                        binding.noData01.setVisibility(View.GONE);
                                        binding.recyclerView01.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    // Empty text, for example after the cancel icon clears the
                                    // box, brings back every KYC entry from the cache.
                                    kycsAdapter.refresh(SelectedTenancyService.getData().kycs);
                                    binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                    binding.noData01.setVisibility(View.GONE);
                                    binding.recyclerView01.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                // This method is called after the text has been changed.
                            }

                            // Keeps a KYC entry when the keyword list built from its config name
                            // contains the typed text as one element. List.contains uses equals,
                            // so the match is exact and case-sensitive against whatever the
                            // generator produced.
                            private List<KYC> getFilteredKYCs(String text) {
                                List<KYC> filteredKYCs = new ArrayList<>();
                                for (KYC kyc : SelectedTenancyService.getData().kycs) {
                                    ArrayList<String> search_keywords = KeywordsGenerator.generate(kyc.kycConfig.name);
                                    if (search_keywords.contains(text)) {
                                        filteredKYCs.add(kyc);
                                    }
                                }
                                return filteredKYCs;
                            }
                        };
                        binding.editTextSearch01.addTextChangedListener(kycsSearchWatcher);
                    } else {
                        // Losing focus resets to the full list even if search text is still in the
                        // box.
                        binding.imageViewCancelSearch01.setVisibility(View.INVISIBLE);
                        binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                        kycsAdapter.refresh(SelectedTenancyService.getData().kycs);
                        binding.noData01.setVisibility(View.GONE);
                        binding.recyclerView01.setVisibility(View.VISIBLE);
                    }
                }
            });

            // Cancel clears the text, which the watcher sees as empty and answers with the full
            // list. It then drops focus, hides the keyboard and rebuilds the whole tab.
            binding.imageViewCancelSearch01.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.editTextSearch01.setText("");
                    binding.editTextSearch01.clearFocus();

                    // Focus moves to the cancel icon, and its window token is used to hide the
                    // soft keyboard.
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if(imm.isActive()){
                        binding.imageViewCancelSearch01.requestFocus();
                        imm.hideSoftInputFromWindow(binding.imageViewCancelSearch01.getWindowToken() , 0);
                    }
                    // Re-running selectTab01 recreates the adapter and listeners from the cached
                    // list.
                    selectTab01();
                }
            });

            // Non-empty case: only the KYC list is visible in this area, and both placeholders are
            // hidden.
            binding.recyclerView01.setVisibility(View.VISIBLE);
            binding.recyclerView03.setVisibility(View.GONE);

            binding.noData01.setVisibility(View.GONE);
            binding.noData03.setVisibility(View.GONE);
        }
        
        // Only the add-document button is shown on this tab.
        binding.fabSubmitTicket.setVisibility(View.GONE);
        binding.fabRequestInvoice.setVisibility(View.GONE);
        binding.fabAddDoc.setVisibility(View.VISIBLE);
        binding.fabRequestMaintenance.setVisibility(View.GONE);
        binding.fabRequestHousekeeping.setVisibility(View.GONE);

        binding.fabAddDoc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addDoc();
            }
        });
    }

    /**
     * Marks the third details tab selected and shows its content as laid out. It hides the
     * progress bar, attaches a ticket-label listener to appbar0 and shows only the ticket button.
     * It loads no data of its own.
     */
    private void selectTab02() {
        binding.topTabDivider02.setVisibility(View.VISIBLE);
        binding.topTabTitle02.setTypeface(Typeface.DEFAULT_BOLD);

        binding.topTabDivider01.setVisibility(View.INVISIBLE);
        binding.topTabTitle01.setTypeface(Typeface.DEFAULT);
        binding.topTabDivider00.setVisibility(View.INVISIBLE);
        binding.topTabTitle00.setTypeface(Typeface.DEFAULT);
        binding.topTabDivider03.setVisibility(View.INVISIBLE);
        binding.topTabTitle03.setTypeface(Typeface.DEFAULT);

        binding.tab02Content.setVisibility(View.VISIBLE);
        binding.tab01Content.setVisibility(View.GONE);
        binding.tab00Content.setVisibility(View.GONE);
        binding.tab03Content.setVisibility(View.GONE);


        // No data is fetched here, so the progress bar is simply hidden.
        binding.loadingProgressBar.setVisibility(View.INVISIBLE);


        // Toggles the ticket button's label with the same delays as the listener in selectTab00.
        binding.appbar0.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(final AppBarLayout appBarLayout, State state) {
                if (state.name().equals("EXPANDED")) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.textViewFabTicket.setVisibility(View.VISIBLE);
                        }
                    }, 500);

                } else if (state.name().equals("COLLAPSED")) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.textViewFabTicket.setVisibility(View.GONE);
                        }
                    }, 50);
                }
            }
        });


        // The ticket button opens submitTicket from this tab as well.
        binding.fabSubmitTicket.setVisibility(View.VISIBLE);
        binding.fabRequestInvoice.setVisibility(View.GONE);
        binding.fabAddDoc.setVisibility(View.GONE);
        binding.fabRequestMaintenance.setVisibility(View.GONE);
        binding.fabRequestHousekeeping.setVisibility(View.GONE);

        binding.fabSubmitTicket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitTicket();
            }
        });
    }

    /**
     * Lists the property's information entries from the cached tenancy, with a search box. It
     * mirrors selectTab01 but uses recyclerView03, noData03, searchBar03 and informationsAdapter.
     * The ticket button is the visible action whether or not the list is empty.
     */
    private void selectTab03() {
        binding.topTabDivider03.setVisibility(View.VISIBLE);
        binding.topTabTitle03.setTypeface(Typeface.DEFAULT_BOLD);

        binding.topTabDivider01.setVisibility(View.INVISIBLE);
        binding.topTabTitle01.setTypeface(Typeface.DEFAULT);
        binding.topTabDivider02.setVisibility(View.INVISIBLE);
        binding.topTabTitle02.setTypeface(Typeface.DEFAULT);
        binding.topTabDivider00.setVisibility(View.INVISIBLE);
        binding.topTabTitle00.setTypeface(Typeface.DEFAULT);

        binding.tab03Content.setVisibility(View.VISIBLE);
        binding.tab01Content.setVisibility(View.GONE);
        binding.tab02Content.setVisibility(View.GONE);
        binding.tab00Content.setVisibility(View.GONE);

        // The ticket-label listener is added whether or not the list is empty.
        binding.appbar0.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(final AppBarLayout appBarLayout, State state) {
                if (state.name().equals("EXPANDED")) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.textViewFabTicket.setVisibility(View.VISIBLE);
                        }
                    }, 500);

                } else if (state.name().equals("COLLAPSED")) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.textViewFabTicket.setVisibility(View.GONE);
                        }
                    }, 50);
                }
            }
        });


        binding.loadingProgressBar.setVisibility(View.INVISIBLE);
        // Empty information list: only noData03 is shown in this area, and the KYC list and its
        // placeholder are hidden too.
        if (SelectedTenancyService.getData().property.informations.isEmpty()) {
            binding.recyclerView01.setVisibility(View.GONE);
            binding.recyclerView03.setVisibility(View.GONE);
            binding.noData01.setVisibility(View.GONE);
            binding.noData03.setVisibility(View.VISIBLE);
        } else {
            // Adds a second appbar0 listener, this one for the add-document label, with the same
            // 500 ms and 50 ms delays.
            binding.appbar0.addOnOffsetChangedListener(new AppBarStateChangeListener() {
                @Override
                public void onStateChanged(final AppBarLayout appBarLayout, State state) {
                    if (state.name().equals("EXPANDED")) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                binding.textViewFabDoc.setVisibility(View.VISIBLE);
                            }
                        }, 500);

                    } else if (state.name().equals("COLLAPSED")) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                binding.textViewFabDoc.setVisibility(View.GONE);
                            }
                        }, 50);
                    }
                }
            });

            // Only the information search bar is shown.
            binding.searchBar01.setVisibility(View.GONE);
            binding.searchBar03.setVisibility(View.VISIBLE);

            // Single-column list with fixed size and 240 pixels of bottom padding, like the KYC
            // list.
            binding.recyclerView03.setHasFixedSize(true);
            binding.recyclerView03.setPadding(0, 0, 0, 240);
            binding.recyclerView03.setLayoutManager(new GridLayoutManager(this, 1));
            // The adapter starts with the full information list; the search watcher replaces its
            // contents through refresh.
            informationsAdapter = new InformationsAdapter(SelectedTenancyService.getData().property.informations, this.nav_0);
            binding.recyclerView03.setAdapter(informationsAdapter);

            // The cancel icon starts hidden and appears only while the box has focus.
            binding.imageViewCancelSearch03.setVisibility(View.INVISIBLE);
            binding.editTextSearch03.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // Gaining focus installs a new watcher after removing the previous one; losing
                    // focus restores the full list.
                    if (hasFocus) {
                        binding.imageViewCancelSearch03.setVisibility(View.VISIBLE);
                        binding.editTextSearch03.removeTextChangedListener(searchWatcher03);
                        // The new watcher is stored in searchWatcher03 in the same expression that
                        // attaches it, so the next focus gain can remove it.
                        binding.editTextSearch03.addTextChangedListener(searchWatcher03 = new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                // This method is called before the text is changed.
                            }

                            // Non-empty text shows matching entries or noData03; empty text
                            // restores every information entry from the cache.
                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                                // This method is called when the text is changed.
                                if (s.length() > 0) {
                                    binding.loadingProgressBar.setIndeterminate(true);
                                    binding.loadingProgressBar.setVisibility(View.VISIBLE);
                                    // With no matches the list is hidden behind noData03, and the
                                    // adapter keeps its last contents.
                                    if (getFilteredInformations(s.toString().toString()).isEmpty()) {
                                        binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                        binding.noData03.setVisibility(View.VISIBLE);
                                        binding.recyclerView03.setVisibility(View.GONE);
                                    } else {
                                        informationsAdapter.refresh(getFilteredInformations(s.toString().toString()));
                                        binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                        binding.noData03.setVisibility(View.GONE);
                                        binding.recyclerView03.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    // Empty text, such as after the cancel icon clears the box,
                                    // restores the full cached list.
                                    informationsAdapter.refresh(SelectedTenancyService.getData().property.informations);
                                    binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                    binding.noData03.setVisibility(View.GONE);
                                    binding.recyclerView03.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                // This method is called after the text has been changed.
                            }

                            // Keeps an entry when the keywords generated from its name include the
                            // typed text as an exact element.
                            private List<Information> getFilteredInformations(String text) {
                                List<Information> filteredInformations = new ArrayList<>();
                                for (Information information : SelectedTenancyService.getData().property.informations) {
                                    ArrayList<String> search_keywords = KeywordsGenerator.generate(information.name);
                                    if (search_keywords.contains(text)) {
                                        filteredInformations.add(information);
                                    }
                                }
                                return filteredInformations;
                            }
                        });
                    } else {
                        // Focus lost: the full list comes back and the cancel icon is hidden,
                        // whatever text remains.
                        binding.imageViewCancelSearch03.setVisibility(View.INVISIBLE);
                        binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                        informationsAdapter.refresh(SelectedTenancyService.getData().property.informations);
                        binding.noData03.setVisibility(View.GONE);
                        binding.recyclerView03.setVisibility(View.VISIBLE);
                    }
                }
            });

            // Cancel resets the search and rebuilds this tab.
            binding.imageViewCancelSearch03.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing the text fires the watcher with empty text before focus is dropped
                    // and the keyboard hidden.
                    binding.editTextSearch03.setText("");
                    binding.editTextSearch03.clearFocus();

                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if(imm.isActive()){
                        binding.imageViewCancelSearch03.requestFocus();
                        imm.hideSoftInputFromWindow(binding.imageViewCancelSearch03.getWindowToken() , 0);
                    }
                    // Rebuilds the tab from the cached list, which also recreates the adapter and
                    // its listeners.
                    selectTab03();
                }
            });

            // Non-empty case: only the information list is visible in this area.
            binding.recyclerView01.setVisibility(View.GONE);
            binding.recyclerView03.setVisibility(View.VISIBLE);

            binding.noData01.setVisibility(View.GONE);
            binding.noData03.setVisibility(View.GONE);
        }

        // The ticket button is the only action shown here.
        binding.fabSubmitTicket.setVisibility(View.VISIBLE);
        binding.fabRequestInvoice.setVisibility(View.GONE);
        binding.fabAddDoc.setVisibility(View.GONE);
        binding.fabRequestMaintenance.setVisibility(View.GONE);
        binding.fabRequestHousekeeping.setVisibility(View.GONE);

        binding.fabSubmitTicket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitTicket();
            }
        });
    }

    /**
     * Opens the bills section. It marks the section selected in the bottom bar, resets its two
     * tabs and search bars, and wires the tab clicks and back arrow. It sets the header, then
     * selects invoices for tab "0", receipts for "1", and invoices for anything else.
     */
    private void setContent1() {
        binding.nav1Content.setVisibility(View.VISIBLE);
        binding.nav0Content.setVisibility(View.GONE);
        binding.nav2Content.setVisibility(View.GONE);

        binding.nav1Divider.setVisibility(View.VISIBLE);
        binding.nav0Divider.setVisibility(View.INVISIBLE);
        binding.nav2Divider.setVisibility(View.INVISIBLE);

        binding.imageViewNav1Selected.setVisibility(View.VISIBLE);
        binding.imageViewNav1Unselected.setVisibility(View.GONE);

        binding.imageViewNav0Selected.setVisibility(View.GONE);
        binding.imageViewNav0Unselected.setVisibility(View.VISIBLE);

        binding.imageViewNav2Selected.setVisibility(View.GONE);
        binding.imageViewNav2Unselected.setVisibility(View.VISIBLE);

        // Both bills tabs start plain; the selectTab call at the end marks one.
        binding.topTabDivider10.setVisibility(View.INVISIBLE);
        binding.topTabTitle10.setTypeface(Typeface.DEFAULT);
        binding.topTabDivider11.setVisibility(View.INVISIBLE);
        binding.topTabTitle11.setTypeface(Typeface.DEFAULT);

        binding.tab10Content.setVisibility(View.GONE);
        binding.tab11Content.setVisibility(View.GONE);

        binding.searchBar10.setVisibility(View.GONE);
        binding.searchBar11.setVisibility(View.GONE);

        // Tab clicks go straight to selectTab10 or selectTab11 without resetting the section.
        binding.topTab10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectTab10();
            }
        });

        binding.topTab11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectTab11();
            }
        });

        // Same back route as the system key, through the registered callback.
        binding.imageViewBack1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getOnBackPressedDispatcher().onBackPressed();
            }
        });

        // The header reads unit, property and " Bills", for example "A4, Palm Court Bills".
        binding.textViewHeader1.setText(SelectedTenancyService.getData().propertyUnit.unit_name+", "+SelectedTenancyService.getData().property.name+" Bills");

        // Example: tab "1" opens receipts, while "2" or "3" fall back to invoices.
        if (this.tab.equals("0")) {
            selectTab10();
        } else if (this.tab.equals("1")) {
            selectTab11();
        } else {
            selectTab10();
        }
    }

    /**
     * Shows invoices for the selected tenancy. When InvoicesService.resolved is true, it filters
     * the cached invoices and builds the searchable list. Otherwise it checks connectivity, asks
     * InvoicesService to fetch and calls itself again after 1000 ms, repeating while the flag
     * stays false. A connection failure shows a sheet whose retry waits a second and re-enters.
     */
    private void selectTab10() {
        binding.topTabDivider10.setVisibility(View.VISIBLE);
        binding.topTabTitle10.setTypeface(Typeface.DEFAULT_BOLD);

        binding.topTabDivider11.setVisibility(View.INVISIBLE);
        binding.topTabTitle11.setTypeface(Typeface.DEFAULT);

        binding.tab10Content.setVisibility(View.VISIBLE);
        binding.tab11Content.setVisibility(View.GONE);

        // The spinner stays visible through the unresolved path, so it shows for as long as the
        // polling continues.
        binding.loadingProgressBar.setIndeterminate(true);
        binding.loadingProgressBar.setVisibility(View.VISIBLE);

        binding.searchBar10.setVisibility(View.GONE);
        binding.searchBar11.setVisibility(View.GONE);

        // The resolved flag decides whether the cache is read at all; InvoicesService.getData() is
        // only read on this path.
        if (InvoicesService.resolved) {
            binding.loadingProgressBar.setVisibility(View.INVISIBLE);
            // noData10 is shown first and is replaced further down once the filtered list turns
            // out to be non-empty.
            binding.recyclerView10.setVisibility(View.GONE);
            binding.noData10.setVisibility(View.VISIBLE);

            // An appbar1 listener toggles the request-invoice label: shown 500 ms after expansion,
            // hidden 50 ms after collapse.
            binding.appbar1.addOnOffsetChangedListener(new AppBarStateChangeListener() {
                @Override
                public void onStateChanged(final AppBarLayout appBarLayout, State state) {
                    if (state.name().equals("EXPANDED")) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                binding.textViewFabInvoice.setVisibility(View.VISIBLE);
                            }
                        }, 500);

                    } else if (state.name().equals("COLLAPSED")) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                binding.textViewFabInvoice.setVisibility(View.GONE);
                            }
                        }, 50);
                    }
                }
            });

            // The cache is narrowed by comparing each invoice's tenant_id with the selected
            // tenancy's id; see getInvoices.
            ArrayList<Invoice> invoices = getInvoices(SelectedTenancyService.getData().id);
            // Empty result: only noData10 is shown, and the receipt list and its placeholder are
            // hidden.
            if (invoices.isEmpty()) {
                binding.recyclerView10.setVisibility(View.GONE);
                binding.recyclerView11.setVisibility(View.GONE);
                binding.noData10.setVisibility(View.VISIBLE);
                binding.noData11.setVisibility(View.GONE);
            } else {
                // The invoice search bar appears only when there are invoices to search.
                binding.searchBar10.setVisibility(View.VISIBLE);
                binding.searchBar11.setVisibility(View.GONE);

                // Single-column list with fixed size and 240 pixels of bottom padding.
                binding.recyclerView10.setHasFixedSize(true);
                binding.recyclerView10.setPadding(0, 0, 0, 240);
                binding.recyclerView10.setLayoutManager(new GridLayoutManager(this, 1));
                // The fixed string "tenancy" is handed to the adapter together with nav_0.
                invoicesAdapter = new InvoicesAdapter(invoices, this.nav_0, "tenancy");
                binding.recyclerView10.setAdapter(invoicesAdapter);

                // The cancel icon starts hidden and shows only while the box has focus.
                binding.imageViewCancelSearch10.setVisibility(View.INVISIBLE);
                binding.editTextSearch10.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        // Same swap-on-focus pattern as the KYC search; the watcher is stored in
                        // searchWatcher10.
                        if (hasFocus) {
                            binding.imageViewCancelSearch10.setVisibility(View.VISIBLE);
                            binding.editTextSearch10.removeTextChangedListener(searchWatcher10);
                            binding.editTextSearch10.addTextChangedListener(searchWatcher10 = new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                    // This method is called before the text is changed.
                                }

                                // Non-empty text shows matches or noData10; empty text restores
                                // the invoices found when the tab was built.
                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {
                                    // This method is called when the text is changed.
                                    if (s.length() > 0) {
                                        binding.loadingProgressBar.setIndeterminate(true);
                                        binding.loadingProgressBar.setVisibility(View.VISIBLE);
                                        if (getFilteredInvoices(s.toString().toString()).isEmpty()) {
                                            binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                            binding.noData10.setVisibility(View.VISIBLE);
                                            binding.recyclerView10.setVisibility(View.GONE);
                                        } else {
                                            invoicesAdapter.refresh(getFilteredInvoices(s.toString().toString()));
                                            binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                            binding.noData10.setVisibility(View.GONE);
                                            binding.recyclerView10.setVisibility(View.VISIBLE);
                                        }
                                    } else {
                                        // Empty text restores the list captured by this call of
                                        // selectTab10, not a fresh read of the cache.
                                        invoicesAdapter.refresh(invoices);
                                        binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                        binding.noData10.setVisibility(View.GONE);
                                        binding.recyclerView10.setVisibility(View.VISIBLE);
                                    }
                                }

                                @Override
                                public void afterTextChanged(Editable s) {
                                    // This method is called after the text has been changed.
                                }

                                // Keywords come from the invoice name, property name and unit name
                                // joined with spaces. For "March Rent", "Palm Court" and "A4" the
                                // generator receives "March Rent Palm Court A4", and the typed
                                // text must equal one of its outputs.
                                private List<Invoice> getFilteredInvoices(String text) {
                                    List<Invoice> filteredInvoices = new ArrayList<>();
                                    for (Invoice invoice : invoices) {
                                        ArrayList<String> search_keywords = KeywordsGenerator.generate(
                                                invoice.name+" "+
                                                        invoice.tenancy.property.name+" "+
                                                        invoice.tenancy.propertyUnit.unit_name
                                        );
                                        if (search_keywords.contains(text)) {
                                            filteredInvoices.add(invoice);
                                        }
                                    }
                                    return filteredInvoices;
                                }
                            });
                        } else {
                            // Focus lost: the captured invoice list comes back and the cancel icon
                            // is hidden.
                            binding.imageViewCancelSearch10.setVisibility(View.INVISIBLE);
                            binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                            invoicesAdapter.refresh(invoices);
                            binding.noData10.setVisibility(View.GONE);
                            binding.recyclerView10.setVisibility(View.VISIBLE);
                        }
                    }
                });

                // Cancel clears and unfocuses the box, hides the keyboard and rebuilds the tab,
                // which reads the cache again.
                binding.imageViewCancelSearch10.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.editTextSearch10.setText("");
                        binding.editTextSearch10.clearFocus();

                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        if(imm.isActive()){
                            binding.imageViewCancelSearch10.requestFocus();
                            imm.hideSoftInputFromWindow(binding.imageViewCancelSearch10.getWindowToken() , 0);
                        }
                        selectTab10();
                    }
                });

                // Non-empty case: only the invoice list is visible in this area.
                binding.recyclerView10.setVisibility(View.VISIBLE);
                binding.recyclerView11.setVisibility(View.GONE);

                binding.noData10.setVisibility(View.GONE);
                binding.noData11.setVisibility(View.GONE);
            }

            // On the bills tabs only the request-invoice button is shown, and only once the data
            // has resolved.
            binding.fabSubmitTicket.setVisibility(View.GONE);
            binding.fabRequestInvoice.setVisibility(View.VISIBLE);
            binding.fabAddDoc.setVisibility(View.GONE);
            binding.fabRequestMaintenance.setVisibility(View.GONE);
            binding.fabRequestHousekeeping.setVisibility(View.GONE);

            binding.fabRequestInvoice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    requestInvoice();
                }
            });
        } else {
            // Unresolved cache: after a successful connectivity check a fetch is started, then
            // this tab re-enters a second later. Each re-entry while resolved is false repeats
            // both the check and the fetch.
            NetworkUtil networkUtil = new NetworkUtil(this);
            networkUtil.checkInternetAndServerConnection(new NetworkUtil.VolleyCallback() {
                @Override
                public void onResponse(NetworkUtil.ConnectionResult result) {
                    if (result.isSuccess()) {
                        // The fetch is keyed by TenantService's tenant id, while the list shown is
                        // later narrowed to the selected tenancy's id.
                        InvoicesService.getInvoices(TenancyActivity.this, TenantService.getData().id);

                        // A fixed one-second wait before re-checking the flag; if the fetch has
                        // not finished by then, the next pass simply repeats.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                selectTab10();
                            }
                        }, 1000);
                    } else {
                        // Connection failure sheet. Close leaves through the back callback; Try
                        // again shows the spinner for a second, then dismisses the sheet and
                        // re-enters this tab.
                        BottomSheetDialog connectionErrorBottomSheetDialog = new BottomSheetDialog(TenancyActivity.this, R.style.BottomSheetDialogTheme);
                        View connection_error_dialog = getLayoutInflater().inflate(R.layout.connection_error_dialog,
                                null);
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

                        // The one-second delay keeps the sheet's spinner on screen before the tab
                        // retries its connectivity check.
                        textViewRefresh.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                progressBar.setVisibility(View.VISIBLE);
                                textViewClose.setVisibility(View.GONE);
                                textViewRefresh.setVisibility(View.GONE);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        connectionErrorBottomSheetDialog.dismiss();
                                        selectTab10();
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
                        // Not cancelable, so only Close or Try again can dismiss the sheet.
                        connectionErrorBottomSheetDialog.setCancelable(false);
                        connectionErrorBottomSheetDialog.show();
                    }
                }
            });
        }
    }

    /**
     * Returns the cached invoices whose tenant_id equals id, in cache order; callers pass the
     * selected tenancy's id. An empty cache gives an empty list, and a cached invoice with a null
     * tenant_id makes the equals call throw.
     */
    private ArrayList<Invoice> getInvoices(String id) {
        ArrayList<Invoice> invoices = new ArrayList<Invoice>();
        for (Invoice invoice : InvoicesService.getData()) {
            // String equality, so the ids must match exactly, including case.
            if (invoice.tenant_id.equals(id)) {
                invoices.add(invoice);
            }
        }
        return invoices;
    }

    /**
     * Same filter over ReceiptsService's cache; receipts are held as Invoice objects, and a null
     * tenant_id on any of them throws.
     */
    private ArrayList<Invoice> getReceipts(String id) {
        ArrayList<Invoice> invoices = new ArrayList<Invoice>();
        for (Invoice invoice : ReceiptsService.getData()) {
            if (invoice.tenant_id.equals(id)) {
                invoices.add(invoice);
            }
        }
        return invoices;
    }

    /**
     * Receipts counterpart of selectTab10. It is gated on ReceiptsService.resolved, filters the
     * cache through getReceipts, and uses recyclerView11, noData11, searchBar11 and
     * receiptsAdapter. The request-invoice button is the visible action here too, once the data
     * has resolved.
     */
    private void selectTab11() {
        binding.topTabDivider11.setVisibility(View.VISIBLE);
        binding.topTabTitle11.setTypeface(Typeface.DEFAULT_BOLD);

        binding.topTabDivider10.setVisibility(View.INVISIBLE);
        binding.topTabTitle10.setTypeface(Typeface.DEFAULT);

        binding.tab11Content.setVisibility(View.VISIBLE);
        binding.tab10Content.setVisibility(View.GONE);

        binding.loadingProgressBar.setIndeterminate(true);
        binding.loadingProgressBar.setVisibility(View.VISIBLE);

        binding.searchBar10.setVisibility(View.GONE);
        binding.searchBar11.setVisibility(View.GONE);

        // Only a resolved receipts cache is read; otherwise the polling path below fetches and
        // re-enters.
        if (ReceiptsService.resolved) {
            binding.loadingProgressBar.setVisibility(View.INVISIBLE);
            binding.recyclerView11.setVisibility(View.GONE);
            binding.noData11.setVisibility(View.VISIBLE);

            // An appbar1 listener toggles the request-invoice label with the usual 500 ms and 50
            // ms delays.
            binding.appbar1.addOnOffsetChangedListener(new AppBarStateChangeListener() {
                @Override
                public void onStateChanged(final AppBarLayout appBarLayout, State state) {
                    if (state.name().equals("EXPANDED")) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                binding.textViewFabInvoice.setVisibility(View.VISIBLE);
                            }
                        }, 500);

                    } else if (state.name().equals("COLLAPSED")) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                binding.textViewFabInvoice.setVisibility(View.GONE);
                            }
                        }, 50);
                    }
                }
            });

            // Receipts are narrowed by the selected tenancy's id; an empty result shows only
            // noData11.
            ArrayList<Invoice> receipts = getReceipts(SelectedTenancyService.getData().id);
            if (receipts.isEmpty()) {
                binding.recyclerView10.setVisibility(View.GONE);
                binding.recyclerView11.setVisibility(View.GONE);
                binding.noData10.setVisibility(View.GONE);
                binding.noData11.setVisibility(View.VISIBLE);
            } else {
                // Only the receipt search bar is shown, and only when receipts exist.
                binding.searchBar10.setVisibility(View.GONE);
                binding.searchBar11.setVisibility(View.VISIBLE);

                binding.recyclerView11.setHasFixedSize(true);
                binding.recyclerView11.setPadding(0, 0, 0, 240);
                binding.recyclerView11.setLayoutManager(new GridLayoutManager(this, 1));
                // The adapter receives the filtered receipts, nav_0 and the fixed string
                // "tenancy".
                receiptsAdapter = new ReceiptsAdapter(receipts, this.nav_0, "tenancy");
                binding.recyclerView11.setAdapter(receiptsAdapter);

                binding.imageViewCancelSearch11.setVisibility(View.INVISIBLE);
                binding.editTextSearch11.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        // Gaining focus installs a fresh watcher; losing focus restores the
                        // captured receipt list.
                        if (hasFocus) {
                            binding.imageViewCancelSearch11.setVisibility(View.VISIBLE);
                            binding.editTextSearch11.removeTextChangedListener(searchWatcher11);
                            // The watcher is stored in searchWatcher11 in the same expression, so
                            // the next focus gain removes it first.
                            binding.editTextSearch11.addTextChangedListener(searchWatcher11 = new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                    // This method is called before the text is changed.
                                }

                                // Non-empty text shows matches or noData11; empty text restores
                                // the receipts found when the tab was built.
                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {
                                    // This method is called when the text is changed.
                                    if (s.length() > 0) {
                                        binding.loadingProgressBar.setIndeterminate(true);
                                        binding.loadingProgressBar.setVisibility(View.VISIBLE);
                                        if (getFilteredReceipts(s.toString().toString()).isEmpty()) {
                                            binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                            binding.noData11.setVisibility(View.VISIBLE);
                                            binding.recyclerView11.setVisibility(View.GONE);
                                        } else {
                                            receiptsAdapter.refresh(getFilteredReceipts(s.toString().toString()));
                                            binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                            binding.noData11.setVisibility(View.GONE);
                                            binding.recyclerView11.setVisibility(View.VISIBLE);
                                        }
                                    } else {
                                        // Empty text brings back the list captured when this tab
                                        // was built.
                                        receiptsAdapter.refresh(receipts);
                                        binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                        binding.noData11.setVisibility(View.GONE);
                                        binding.recyclerView11.setVisibility(View.VISIBLE);
                                    }
                                }

                                @Override
                                public void afterTextChanged(Editable s) {
                                    // This method is called after the text has been changed.
                                }

                                // Keywords come from the receipt name, property name and unit
                                // name, and are matched exactly against the typed text.
                                private List<Invoice> getFilteredReceipts(String text) {
                                    List<Invoice> filteredReceipts = new ArrayList<>();
                                    for (Invoice receipt : receipts) {
                                        ArrayList<String> search_keywords = KeywordsGenerator.generate(
                                                receipt.name+" "+
                                                        receipt.tenancy.property.name+" "+
                                                        receipt.tenancy.propertyUnit.unit_name
                                        );
                                        if (search_keywords.contains(text)) {
                                            filteredReceipts.add(receipt);
                                        }
                                    }
                                    return filteredReceipts;
                                }
                            });
                        } else {
                            // Focus lost: the captured list returns and the cancel icon hides.
                            binding.imageViewCancelSearch11.setVisibility(View.INVISIBLE);
                            binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                            receiptsAdapter.refresh(receipts);
                            binding.noData11.setVisibility(View.GONE);
                            binding.recyclerView11.setVisibility(View.VISIBLE);
                        }
                    }
                });

                // Cancel clears the text, drops focus, hides the keyboard and rebuilds the
                // receipts tab.
                binding.imageViewCancelSearch11.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.editTextSearch11.setText("");
                        binding.editTextSearch11.clearFocus();

                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        if(imm.isActive()){
                            binding.imageViewCancelSearch11.requestFocus();
                            imm.hideSoftInputFromWindow(binding.imageViewCancelSearch11.getWindowToken() , 0);
                        }
                        selectTab11();
                    }
                });

                binding.recyclerView10.setVisibility(View.GONE);
                binding.recyclerView11.setVisibility(View.VISIBLE);

                binding.noData10.setVisibility(View.GONE);
                binding.noData11.setVisibility(View.GONE);
            }

            // Same single request-invoice button as on the invoices tab.
            binding.fabSubmitTicket.setVisibility(View.GONE);
            binding.fabRequestInvoice.setVisibility(View.VISIBLE);
            binding.fabAddDoc.setVisibility(View.GONE);
            binding.fabRequestMaintenance.setVisibility(View.GONE);
            binding.fabRequestHousekeeping.setVisibility(View.GONE);

            binding.fabRequestInvoice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    requestInvoice();
                }
            });
        } else {
            // Unresolved receipts: check connectivity, start a fetch for TenantService's tenant
            // id, and re-enter a second later; this repeats while the flag stays false.
            NetworkUtil networkUtil = new NetworkUtil(this);
            networkUtil.checkInternetAndServerConnection(new NetworkUtil.VolleyCallback() {
                @Override
                public void onResponse(NetworkUtil.ConnectionResult result) {
                    if (result.isSuccess()) {
                        ReceiptsService.getReceipts(TenancyActivity.this, TenantService.getData().id);

                        // Re-entry re-reads ReceiptsService.resolved; the spinner stays up between
                        // passes.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                selectTab11();
                            }
                        }, 1000);
                    } else {
                        // Connection failure sheet with the same Close and Try again behaviour as
                        // the invoices tab, retrying selectTab11.
                        BottomSheetDialog connectionErrorBottomSheetDialog = new BottomSheetDialog(TenancyActivity.this, R.style.BottomSheetDialogTheme);
                        View connection_error_dialog = getLayoutInflater().inflate(R.layout.connection_error_dialog,
                                null);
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

                        // Try again waits a second with the spinner showing, then dismisses the
                        // sheet and re-enters the receipts tab.
                        textViewRefresh.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                progressBar.setVisibility(View.VISIBLE);
                                textViewClose.setVisibility(View.GONE);
                                textViewRefresh.setVisibility(View.GONE);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        connectionErrorBottomSheetDialog.dismiss();
                                        selectTab11();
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
     * Opens the care section, with maintenance on tab "0" or any unknown value and housekeeping on
     * tab "1". Before selecting, it resets both tabs, hides their search bars, and wires the
     * clicks, the back arrow and the header.
     */
    private void setContent2() {
        binding.nav2Content.setVisibility(View.VISIBLE);
        binding.nav1Content.setVisibility(View.GONE);
        binding.nav0Content.setVisibility(View.GONE);

        binding.nav2Divider.setVisibility(View.VISIBLE);
        binding.nav1Divider.setVisibility(View.INVISIBLE);
        binding.nav0Divider.setVisibility(View.INVISIBLE);

        binding.imageViewNav2Selected.setVisibility(View.VISIBLE);
        binding.imageViewNav2Unselected.setVisibility(View.GONE);

        binding.imageViewNav1Selected.setVisibility(View.GONE);
        binding.imageViewNav1Unselected.setVisibility(View.VISIBLE);

        binding.imageViewNav0Selected.setVisibility(View.GONE);
        binding.imageViewNav0Unselected.setVisibility(View.VISIBLE);

        // Both care tabs start plain; one is marked by the selectTab call at the end.
        binding.topTabDivider20.setVisibility(View.INVISIBLE);
        binding.topTabTitle20.setTypeface(Typeface.DEFAULT);
        binding.topTabDivider21.setVisibility(View.INVISIBLE);
        binding.topTabTitle21.setTypeface(Typeface.DEFAULT);

        binding.tab20Content.setVisibility(View.GONE);
        binding.tab21Content.setVisibility(View.GONE);

        binding.searchBar20.setVisibility(View.GONE);
        binding.searchBar21.setVisibility(View.GONE);

        // Tab clicks call selectTab20 or selectTab21 directly.
        binding.topTab20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectTab20();
            }
        });

        binding.topTab21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectTab21();
            }
        });

        binding.imageViewBack2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getOnBackPressedDispatcher().onBackPressed();
            }
        });

        // The header reads unit, property and " Care", for example "A4, Palm Court Care".
        binding.textViewHeader2.setText(SelectedTenancyService.getData().propertyUnit.unit_name+", "+SelectedTenancyService.getData().property.name+" Care");

        // Example: tab "1" opens housekeeping, and "3" falls back to maintenance.
        if (this.tab.equals("0")) {
            selectTab20();
        } else if (this.tab.equals("1")) {
            selectTab21();
        } else {
            selectTab20();
        }
    }

    /**
     * Shows maintenance requests for the selected unit. When MaintenanceRequestsService.resolved
     * is true, it filters the cache by unit and builds the searchable list. Otherwise it checks
     * connectivity, fetches requests for the account id and re-enters after one second. The
     * request-maintenance button appears only on the resolved path.
     */
    private void selectTab20() {
        binding.topTabDivider20.setVisibility(View.VISIBLE);
        binding.topTabTitle20.setTypeface(Typeface.DEFAULT_BOLD);

        binding.topTabDivider21.setVisibility(View.INVISIBLE);
        binding.topTabTitle21.setTypeface(Typeface.DEFAULT);

        binding.tab20Content.setVisibility(View.VISIBLE);
        binding.tab21Content.setVisibility(View.GONE);

        binding.loadingProgressBar.setIndeterminate(true);
        binding.loadingProgressBar.setVisibility(View.VISIBLE);

        binding.searchBar20.setVisibility(View.GONE);
        binding.searchBar21.setVisibility(View.GONE);

        // Only a resolved cache is read; requestMaintenance clears this flag after a successful
        // submission.
        if (MaintenanceRequestsService.resolved) {
            binding.loadingProgressBar.setVisibility(View.INVISIBLE);
            // Requests are matched on their unit_id against the tenancy's property_unit_id.
            ArrayList<MaintenanceRequest> maintenanceRequests = getMaintenanceRequest(
                    SelectedTenancyService.getData().property_unit_id
            );
            // Empty result: only noData20 is shown, and the housekeeping list and its placeholder
            // are hidden.
            if (maintenanceRequests.isEmpty()) {
                binding.recyclerView20.setVisibility(View.GONE);
                binding.recyclerView21.setVisibility(View.GONE);
                binding.noData20.setVisibility(View.VISIBLE);
                binding.noData21.setVisibility(View.GONE);
            } else {
                // noData20 is shown first and replaced further down, where the list is made
                // visible.
                binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                binding.recyclerView20.setVisibility(View.GONE);
                binding.noData20.setVisibility(View.VISIBLE);

                // An appbar2 listener toggles the request-maintenance label: shown 500 ms after
                // expansion, hidden 50 ms after collapse.
                binding.appbar2.addOnOffsetChangedListener(new AppBarStateChangeListener() {
                    @Override
                    public void onStateChanged(final AppBarLayout appBarLayout, State state) {
                        if (state.name().equals("EXPANDED")) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    binding.textViewFabMaintenance.setVisibility(View.VISIBLE);
                                }
                            }, 500);

                        } else if (state.name().equals("COLLAPSED")) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    binding.textViewFabMaintenance.setVisibility(View.GONE);
                                }
                            }, 50);
                        }
                    }
                });

                // Only the maintenance search bar is shown.
                binding.searchBar20.setVisibility(View.VISIBLE);
                binding.searchBar21.setVisibility(View.GONE);

                binding.recyclerView20.setHasFixedSize(true);
                binding.recyclerView20.setPadding(0, 0, 0, 240);
                binding.recyclerView20.setLayoutManager(new GridLayoutManager(this, 1));
                // "listing" is passed as the adapter's third argument, where the bills adapters
                // receive "tenancy".
                maintenanceRequestsAdapter = new MaintenanceRequestsAdapter(maintenanceRequests, this.nav_0, "listing");
                binding.recyclerView20.setAdapter(maintenanceRequestsAdapter);

                binding.imageViewCancelSearch20.setVisibility(View.INVISIBLE);
                // Focus handling follows the KYC search: a fresh watcher on focus, the full
                // captured list on blur.
                binding.editTextSearch20.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus) {
                            binding.imageViewCancelSearch20.setVisibility(View.VISIBLE);
                            binding.editTextSearch20.removeTextChangedListener(searchWatcher20);
                            // The watcher is stored in searchWatcher20 in the same expression, so
                            // the next focus gain can remove it.
                            binding.editTextSearch20.addTextChangedListener(searchWatcher20 = new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                    // This method is called before the text is changed.
                                }

                                // Non-empty text shows matches or noData20; empty text restores
                                // the requests found when the tab was built.
                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {
                                    // This method is called when the text is changed.
                                    if (s.length() > 0) {
                                        binding.loadingProgressBar.setIndeterminate(true);
                                        binding.loadingProgressBar.setVisibility(View.VISIBLE);
                                        if (getFilteredMaintenanceRequests(s.toString().toString()).isEmpty()) {
                                            binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                            binding.noData20.setVisibility(View.VISIBLE);
                                            binding.recyclerView20.setVisibility(View.GONE);
                                        } else {
                                            maintenanceRequestsAdapter.refresh(getFilteredMaintenanceRequests(s.toString().toString()));
                                            binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                            binding.noData20.setVisibility(View.GONE);
                                            binding.recyclerView20.setVisibility(View.VISIBLE);
                                        }
                                    } else {
                                        // Empty text restores the list captured by this call of
                                        // selectTab20.
                                        maintenanceRequestsAdapter.refresh(maintenanceRequests);
                                        binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                        binding.noData20.setVisibility(View.GONE);
                                        binding.recyclerView20.setVisibility(View.VISIBLE);
                                    }
                                }

                                @Override
                                public void afterTextChanged(Editable s) {
                                    // This method is called after the text has been changed.
                                }

                                // Keywords come only from the request's property name and unit
                                // name, and the typed text must equal one of them exactly.
                                private List<MaintenanceRequest> getFilteredMaintenanceRequests(String text) {
                                    List<MaintenanceRequest> filteredMaintenanceRequests = new ArrayList<>();
                                    for (MaintenanceRequest maintenanceRequest : maintenanceRequests) {
                                        ArrayList<String> search_keywords = KeywordsGenerator.generate(
                                                maintenanceRequest.property.name + " " +
                                                        maintenanceRequest.propertyUnit.unit_name
                                        );
                                        if (search_keywords.contains(text)) {
                                            filteredMaintenanceRequests.add(maintenanceRequest);
                                        }
                                    }
                                    return filteredMaintenanceRequests;
                                }
                            });
                        } else {
                            // Focus lost: the captured list comes back and the cancel icon hides.
                            binding.imageViewCancelSearch20.setVisibility(View.INVISIBLE);
                            binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                            maintenanceRequestsAdapter.refresh(maintenanceRequests);
                            binding.noData20.setVisibility(View.GONE);
                            binding.recyclerView20.setVisibility(View.VISIBLE);
                        }
                    }
                });

                // Cancel clears the text, drops focus, hides the keyboard and rebuilds the
                // maintenance tab.
                binding.imageViewCancelSearch20.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.editTextSearch20.setText("");
                        binding.editTextSearch20.clearFocus();

                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        if(imm.isActive()){
                            binding.imageViewCancelSearch20.requestFocus();
                            imm.hideSoftInputFromWindow(binding.imageViewCancelSearch20.getWindowToken() , 0);
                        }
                        selectTab20();
                    }
                });

                // Non-empty case: only the maintenance list is visible in this area.
                binding.recyclerView20.setVisibility(View.VISIBLE);
                binding.recyclerView21.setVisibility(View.GONE);

                binding.noData20.setVisibility(View.GONE);
                binding.noData21.setVisibility(View.GONE);
            }

            // Only the request-maintenance button is shown. A successful submission there sets
            // resolved to false, so the next run of this tab takes the fetch path.
            binding.fabSubmitTicket.setVisibility(View.GONE);
            binding.fabRequestInvoice.setVisibility(View.GONE);
            binding.fabAddDoc.setVisibility(View.GONE);
            binding.fabRequestMaintenance.setVisibility(View.VISIBLE);
            binding.fabRequestHousekeeping.setVisibility(View.GONE);

            binding.fabRequestMaintenance.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    requestMaintenance();
                }
            });
        } else {
            // Unresolved cache: check connectivity, start a fetch, then re-enter after one second,
            // repeating while the flag stays false.
            NetworkUtil networkUtil = new NetworkUtil(this);
            networkUtil.checkInternetAndServerConnection(new NetworkUtil.VolleyCallback() {
                @Override
                public void onResponse(NetworkUtil.ConnectionResult result) {
                    if (result.isSuccess()) {
                        // The fetch is keyed by the account id from AccountService, while the
                        // bills tabs use TenantService's id.
                        MaintenanceRequestsService.getMaintenanceRequests(TenancyActivity.this, AccountService.getData().id);

                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                selectTab20();
                            }
                        }, 1000);
                    } else {
                        // Connection failure sheet with Close and Try again; the retry re-enters
                        // selectTab20 after one second.
                        BottomSheetDialog connectionErrorBottomSheetDialog = new BottomSheetDialog(TenancyActivity.this, R.style.BottomSheetDialogTheme);
                        View connection_error_dialog = getLayoutInflater().inflate(R.layout.connection_error_dialog,
                                null);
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

                        // Try again keeps the spinner up for a second before dismissing the sheet
                        // and retrying the tab.
                        textViewRefresh.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                progressBar.setVisibility(View.VISIBLE);
                                textViewClose.setVisibility(View.GONE);
                                textViewRefresh.setVisibility(View.GONE);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        connectionErrorBottomSheetDialog.dismiss();
                                        selectTab20();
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
     * Returns the cached maintenance requests whose unit_id equals id, in cache order. An empty
     * cache gives an empty list, and a null unit_id on any cached request makes the equals call
     * throw.
     */
    private ArrayList<MaintenanceRequest> getMaintenanceRequest(String id) {
        ArrayList<MaintenanceRequest> maintenanceRequests = new ArrayList<MaintenanceRequest>();
        for (MaintenanceRequest maintenanceRequest : MaintenanceRequestsService.getData()) {
            // Exact string match on the unit id.
            if (maintenanceRequest.unit_id.equals(id)) {
                maintenanceRequests.add(maintenanceRequest);
            }
        }
        return maintenanceRequests;
    }

    /**
     * The housekeeping tab loads no data. It shows the noData21 placeholder, shows only the
     * housekeeping button, and adds an appbar2 listener for that button's label.
     */
    private void selectTab21() {
        binding.topTabDivider21.setVisibility(View.VISIBLE);
        binding.topTabTitle21.setTypeface(Typeface.DEFAULT_BOLD);

        binding.topTabDivider20.setVisibility(View.INVISIBLE);
        binding.topTabTitle20.setTypeface(Typeface.DEFAULT);

        binding.tab21Content.setVisibility(View.VISIBLE);
        binding.tab20Content.setVisibility(View.GONE);

        // Nothing is fetched here, so the progress bar is hidden at once.
        binding.loadingProgressBar.setVisibility(View.INVISIBLE);

        // The list stays hidden, and only the placeholder is shown.
        binding.recyclerView21.setVisibility(View.GONE);
        binding.noData21.setVisibility(View.VISIBLE);

        binding.fabSubmitTicket.setVisibility(View.GONE);
        binding.fabRequestInvoice.setVisibility(View.GONE);
        binding.fabAddDoc.setVisibility(View.GONE);
        binding.fabRequestMaintenance.setVisibility(View.GONE);
        binding.fabRequestHousekeeping.setVisibility(View.VISIBLE);

        // Shows the housekeeping label 500 ms after expansion and hides it 50 ms after collapse.
        binding.appbar2.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(final AppBarLayout appBarLayout, State state) {
                if (state.name().equals("EXPANDED")) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.textViewFabHouseKeeping.setVisibility(View.VISIBLE);
                        }
                    }, 500);

                } else if (state.name().equals("COLLAPSED")) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.textViewFabHouseKeeping.setVisibility(View.GONE);
                        }
                    }, 50);
                }
            }
        });

        binding.fabRequestHousekeeping.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestHouseKeeping();
            }
        });
    }

    /**
     * Opens a non-cancelable sheet for raising a support ticket on the selected unit. The unit
     * field is prefilled, and the buttons stay hidden while topics load from the server for the
     * unit's manager. Confirm checks the topic, title and details before posting the ticket. Each
     * failure path restores Cancel and Confirm so the user can retry or leave.
     */
    private void submitTicket() {
        BottomSheetDialog addTicketBottomSheetDialog = new BottomSheetDialog(this, R.style.BottomSheetDialogTheme);
        View add_ticket_dialog = getLayoutInflater().inflate(R.layout.add_ticket_dialog,
                null);

        AutoCompleteTextView propertyUnit = add_ticket_dialog.findViewById(R.id.propertyUnit);
        AutoCompleteTextView ticketTopic = add_ticket_dialog.findViewById(R.id.ticketTopic);
        TextInputEditText ticketTitle = add_ticket_dialog.findViewById(R.id.ticketTitle);
        TextInputEditText ticketDetails = add_ticket_dialog.findViewById(R.id.ticketDetails);
        TextView textViewCancel = add_ticket_dialog.findViewById(R.id.textViewCancel);
        TextView textViewConfirm = add_ticket_dialog.findViewById(R.id.textViewConfirm);
        ProgressBar progressBar = add_ticket_dialog.findViewById(R.id.progressBar);

        // A one-element array, so the anonymous listeners can change the chosen topic id. It stays
        // "" until a topic is picked, and Confirm rejects "".
        String[] selected_ticket_topic_id = {""};

        // The unit list holds only the current tenancy, labelled "unit, property".
        String[][] tenancies = {new String[1]};
        tenancies[0][0] = SelectedTenancyService.getData().propertyUnit.unit_name+", "+SelectedTenancyService.getData().property.name;

        // The adapter is built over that one-entry array using the list_item layout.
        ArrayAdapter<String> tenancies_adapter[] = new ArrayAdapter[]{new ArrayAdapter<String>(this, R.layout.list_item, tenancies[0])};
        propertyUnit.setAdapter(tenancies_adapter[0]);
        propertyUnit.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long rowId) {
            }
        });

        // Prefilled with the only entry, so the user does not need to pick a unit.
        propertyUnit.setText(tenancies[0][0]);


        // Cancel and Confirm stay hidden until topics arrive or a failure is reported, so Confirm
        // cannot be pressed before the picker exists.
        progressBar.setVisibility(View.VISIBLE);
        textViewCancel.setVisibility(View.GONE);
        textViewConfirm.setVisibility(View.GONE);

        // The topics request is sent only after the connectivity check succeeds; a failed check
        // shows its message and restores the buttons.
        NetworkUtil networkUtil = new NetworkUtil(this);
        networkUtil.checkInternetAndServerConnection(new NetworkUtil.VolleyCallback() {
            @Override
            public void onResponse(NetworkUtil.ConnectionResult result) {
                if (result.isSuccess()) {
                    try {
                        // POST to the ticket-topics endpoint, sending the manager's user id as
                        // "id".
                        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://apps.rental-portal.example/api/getTicketsTopics", new Response.Listener<String>() {
                            @Override
                            public void onResponse(String response) {

                                Log.d("Response", response);

                                try {
                                    JSONObject jsonObject = new JSONObject(response);
                                    // A missing or non-integer "status" throws here and is handled
                                    // by the outer JSON catch.
                                    int status = jsonObject.getInt("status");

                                    // The topic picker is filled only when status is 0 and the
                                    // topics array is non-empty.
                                    if (status == 0) {
                                        JSONArray jsonArray = jsonObject.getJSONArray("topics");
                                        // An empty topics array is reported as an error, and the
                                        // buttons come back without a picker.
                                        if (jsonArray.length() > 0) {
                                            List<TicketTopic> ticketTopicList = new ArrayList<>();

                                            // Topics are converted one by one, and null results
                                            // from the converter are skipped. The picker is built
                                            // when the last element is reached; for example, three
                                            // entries with the second unconvertible give a
                                            // two-item picker.
                                            for (int i = 0; i < jsonArray.length(); i++) {
                                                try {
                                                    TicketTopic ticketTopic_ = Converter.convertJsonObjectToTicketTopic((JSONObject) jsonArray.get(
                                                            i));
                                                    // A null from the converter is dropped silently; it
                                                    // does not count as a failure.
                                                    if (ticketTopic_ != null) {
                                                        ticketTopicList.add(ticketTopic_);
                                                    }
                                                    // If no element converted, the last pass reports an
                                                    // error instead of building an empty picker.
                                                    if (i == jsonArray.length() - 1 && !ticketTopicList.isEmpty()) {
                                                        String[][] topics = {new String[ticketTopicList.size()]};
                                                        for (int b = 0; b < ticketTopicList.size(); b++) {
                                                            topics[0][b] = ticketTopicList.get(b).name;
                                                        }
                                                        // Names are added in ticketTopicList order; the
                                                        // click handler below reads the topic at the clicked
                                                        // position.
                                                        ArrayAdapter<String> topics_adapter[] = new ArrayAdapter[]{new ArrayAdapter<String>(TenancyActivity.this, R.layout.list_item, topics[0])};
                                                        ticketTopic.setAdapter(topics_adapter[0]);
                                                        ticketTopic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                                            @Override
                                                            public void onItemClick(AdapterView<?> parent, View view, int position, long rowId) {
                                                                // Stores the id of the topic at the clicked
                                                                // position; Confirm reads it later.
                                                                selected_ticket_topic_id[0] = ticketTopicList.get(position).id;
                                                            }
                                                        });

                                                        progressBar.setVisibility(View.GONE);
                                                        textViewCancel.setVisibility(View.VISIBLE);
                                                        textViewConfirm.setVisibility(View.VISIBLE);
                                                    } else {
                                                        // Reached only on the last element when nothing
                                                        // converted; earlier elements simply continue.
                                                        if (i == jsonArray.length() - 1) {
                                                            Toast.makeText(TenancyActivity.this, "Something went wrong while fetching manager maintenance issues", Toast.LENGTH_SHORT).show();
                                                            progressBar.setVisibility(View.GONE);
                                                            textViewCancel.setVisibility(View.VISIBLE);
                                                            textViewConfirm.setVisibility(View.VISIBLE);
                                                        }
                                                    }
                                                } catch (JSONException e) {
                                                    // A bad element does not stop the loop: the buttons
                                                    // come back and conversion goes on with the next
                                                    // element.
                                                    e.printStackTrace();
                                                    Toast.makeText(TenancyActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                                                    progressBar.setVisibility(View.GONE);
                                                    textViewCancel.setVisibility(View.VISIBLE);
                                                    textViewConfirm.setVisibility(View.VISIBLE);
                                                }
                                            }
                                        } else {
                                            Toast.makeText(TenancyActivity.this, "Something went wrong while fetching manager maintenance issues", Toast.LENGTH_SHORT).show();
                                            progressBar.setVisibility(View.GONE);
                                            textViewCancel.setVisibility(View.VISIBLE);
                                            textViewConfirm.setVisibility(View.VISIBLE);
                                        }
                                    } else {
                                        Toast.makeText(TenancyActivity.this, "Something went wrong while fetching manager maintenance issues", Toast.LENGTH_SHORT).show();
                                        progressBar.setVisibility(View.GONE);
                                        textViewCancel.setVisibility(View.VISIBLE);
                                        textViewConfirm.setVisibility(View.VISIBLE);
                                    }
                                } catch (JSONException e) {
                                    // An unparseable body or a missing "topics" array ends up
                                    // here, and the buttons are restored.
                                    Toast.makeText(TenancyActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                                    progressBar.setVisibility(View.GONE);
                                    textViewCancel.setVisibility(View.VISIBLE);
                                    textViewConfirm.setVisibility(View.VISIBLE);
                                }
                            }
                        }, new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                // Volley network or HTTP errors show the error message and restore
                                // the buttons.
                                Toast.makeText(TenancyActivity.this, error.getMessage(), Toast.LENGTH_SHORT).show();
                                progressBar.setVisibility(View.GONE);
                                textViewCancel.setVisibility(View.VISIBLE);
                                textViewConfirm.setVisibility(View.VISIBLE);
                            }
                        }) {
                            @Override
                            protected Map<String, String> getParams() throws AuthFailureError {
                                Map<String, String> params = new HashMap<>();
                                // The manager's user id comes from the cached tenancy, so the
                                // topics are fetched for the manager of this unit.
                                params.put("id", SelectedTenancyService.getData().manager_user_id);
                                return params;
                            }

                            @Override
                            public Map<String, String> getHeaders() throws AuthFailureError {
                                Map<String, String> headers = new HashMap<>();
                                // The bearer token is whatever JwtUtils.generateToken returns for
                                // the manager's user id.
                                headers.put("Authorization",  "Bearer "+JwtUtils.generateToken(SelectedTenancyService.getData().manager_user_id));
                                return headers;
                            }
                        };
                        // A 60-second initial timeout, one retry and Volley's default backoff
                        // multiplier.
                        stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                        // Queued on the shared RequestHandler queue. Volley delivers the response
                        // on the main thread, which lets the listeners touch the views directly.
                        RequestHandler.getInstance(TenancyActivity.this).addToRequestQueue(stringRequest);

                    } catch (Exception e) {
                        Toast.makeText(TenancyActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                        progressBar.setVisibility(View.GONE);
                        textViewCancel.setVisibility(View.VISIBLE);
                        textViewConfirm.setVisibility(View.VISIBLE);
                    }
                } else {
                    Toast.makeText(TenancyActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();
                    progressBar.setVisibility(View.GONE);
                    textViewCancel.setVisibility(View.VISIBLE);
                    textViewConfirm.setVisibility(View.VISIBLE);
                }
            }
        });


        // Cancel simply dismisses the sheet; nothing is sent.
        textViewCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addTicketBottomSheetDialog.dismiss();
            }
        });

        // Confirm validates first and sends only when every check passes.
        textViewConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order and stop at the first failure: topic chosen, title present
                // and 2 to 64 characters, details present and 32 to 320 characters. A
                // one-character title gets "Title too short"; details of 320 characters pass and
                // 321 fail.
                if (selected_ticket_topic_id[0].equals("")) {
                    Toast.makeText(TenancyActivity.this, "Select a topic", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(ticketTitle.getText().toString())) {
                    Toast.makeText(TenancyActivity.this, "Enter a ticket title", Toast.LENGTH_SHORT).show();
                } else if (ticketTitle.getText().toString().length() < 2) {
                    Toast.makeText(TenancyActivity.this, "Title too short", Toast.LENGTH_SHORT).show();
                } else if (ticketTitle.getText().toString().length() > 64) {
                    Toast.makeText(TenancyActivity.this, "Title too long", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(ticketDetails.getText().toString())) {
                    Toast.makeText(TenancyActivity.this, "Enter ticket details", Toast.LENGTH_SHORT).show();
                } else if (ticketDetails.getText().toString().length() < 32) {
                    Toast.makeText(TenancyActivity.this, "Details too short", Toast.LENGTH_SHORT).show();
                } else if (ticketDetails.getText().toString().length() > 320) {
                    Toast.makeText(TenancyActivity.this, "Details too long", Toast.LENGTH_SHORT).show();
                } else {
                    // Buttons are hidden while the ticket is posted, so Confirm cannot send it
                    // twice.
                    progressBar.setVisibility(View.VISIBLE);
                    textViewCancel.setVisibility(View.GONE);
                    textViewConfirm.setVisibility(View.GONE);

                    try {
                        // The ticket POST carries the tenant's user id, property, unit, manager,
                        // topic, title and details.
                        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://apps.rental-portal.example/api/submitTicket", new Response.Listener<String>() {

                            @Override
                            public void onResponse(String response) {

                                Log.d("Response", response);

                                try {
                                    // The body must be a JSON object holding "status" and
                                    // "message"; otherwise the catch below restores the form.
                                    JSONObject jsonObject = new JSONObject(response);
                                    int status = jsonObject.getInt("status");
                                    // "message" is read before the status is checked, so a body
                                    // without it takes the JSON error path even when status is 0.
                                    String message = jsonObject.getString("message");

                                    // On status 0 the sheet closes and a success toast is shown.
                                    if (status == 0) {
                                        addTicketBottomSheetDialog.dismiss();
                                        Toast.makeText(TenancyActivity.this, "Ticket submitted successfully", Toast.LENGTH_SHORT).show();
                                        // Clearing TicketsService.resolved marks the cached
                                        // tickets as stale after a new ticket is added.
                                        TicketsService.resolved = false;
                                    } else {
                                        // Any other status shows the server's message and keeps
                                        // the form open with its buttons restored.
                                        Toast.makeText(TenancyActivity.this, message, Toast.LENGTH_SHORT).show();
                                        progressBar.setVisibility(View.GONE);
                                        textViewCancel.setVisibility(View.VISIBLE);
                                        textViewConfirm.setVisibility(View.VISIBLE);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    Toast.makeText(TenancyActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                                    progressBar.setVisibility(View.GONE);
                                    textViewCancel.setVisibility(View.VISIBLE);
                                    textViewConfirm.setVisibility(View.VISIBLE);
                                }
                            }
                        }, new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                // Stack trace printed, then the message shown and the buttons
                                // restored so the user can try again.
                                error.printStackTrace();
                                Toast.makeText(TenancyActivity.this, error.getMessage(), Toast.LENGTH_SHORT).show();
                                progressBar.setVisibility(View.GONE);
                                textViewCancel.setVisibility(View.VISIBLE);
                                textViewConfirm.setVisibility(View.VISIBLE);
                            }
                        }) {
                            @Override
                            protected Map<String, String> getParams() throws AuthFailureError {
                                Map<String, String> params = new HashMap<>();
                                // The tenant's user id comes from the cached tenancy's tenant; the
                                // property, unit and manager ids come from the same tenancy.
                                params.put("id", SelectedTenancyService.getData().tenant.user_id);
                                params.put("property_id", SelectedTenancyService.getData().property_id);
                                params.put("unit_id", SelectedTenancyService.getData().property_unit_id);
                                params.put("manager_user_id", SelectedTenancyService.getData().manager_user_id);
                                params.put("topic_id", selected_ticket_topic_id[0]);
                                params.put("title", ticketTitle.getText().toString());
                                params.put("details", ticketDetails.getText().toString());
                                return params;
                            }
                            @Override
                            public Map<String, String> getHeaders() throws AuthFailureError {
                                Map<String, String> headers = new HashMap<>();
                                // The bearer token here is built for the tenant's user id, not for
                                // the manager.
                                headers.put("Authorization",  "Bearer "+JwtUtils.generateToken(SelectedTenancyService.getData().tenant.user_id));
                                return headers;
                            }
                        };
                        // Same timeout and retry policy as the topics request.
                        stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                        RequestHandler.getInstance(TenancyActivity.this).addToRequestQueue(stringRequest);

                    } catch (Exception e) {
                        Toast.makeText(TenancyActivity.this, "Error:" +e.getMessage(), Toast.LENGTH_LONG).show();
                        progressBar.setVisibility(View.GONE);
                        textViewCancel.setVisibility(View.VISIBLE);
                        textViewConfirm.setVisibility(View.VISIBLE);
                    }
                }
            }
        });


        // The content is set and the sheet shown only after all listeners are wired. The topics
        // request may still be in flight when the sheet appears.
        addTicketBottomSheetDialog.setContentView(add_ticket_dialog);
        addTicketBottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
        // Not cancelable: only Cancel, or a successful submit, closes the sheet.
        addTicketBottomSheetDialog.setCancelable(false);
        addTicketBottomSheetDialog.show();
    }

    /**
     * Same flow as submitTicket, for a maintenance request. It loads the manager's maintenance
     * issues into a picker, checks the chosen issue and 32 to 320 characters of details, then
     * posts. On success it clears MaintenanceRequestsService.resolved, so selectTab20 fetches
     * again.
     */
    private void requestMaintenance() {
        BottomSheetDialog submitMRBottomSheetDialog = new BottomSheetDialog(this, R.style.BottomSheetDialogTheme);
        View submit_maintenance_request_dialog = getLayoutInflater().inflate(R.layout.submit_maintenance_request_dialog,
                null);

        AutoCompleteTextView propertyUnit = submit_maintenance_request_dialog.findViewById(R.id.propertyUnit);
        AutoCompleteTextView maintenanceIssue = submit_maintenance_request_dialog.findViewById(R.id.maintenanceIssue);
        TextInputEditText MRDetails = submit_maintenance_request_dialog.findViewById(R.id.MRDetails);
        TextView textViewCancel = submit_maintenance_request_dialog.findViewById(R.id.textViewCancel);
        TextView textViewConfirm = submit_maintenance_request_dialog.findViewById(R.id.textViewConfirm);
        ProgressBar progressBar = submit_maintenance_request_dialog.findViewById(R.id.progressBar);

        // A one-element array so the picker listener can record the chosen issue id; "" means none
        // is chosen yet.
        String[] selected_maintenance_issue_id = {""};

        // The unit list holds only the current tenancy, labelled "unit, property", and is
        // prefilled below.
        String[][] tenancies = {new String[1]};
        tenancies[0][0] = SelectedTenancyService.getData().propertyUnit.unit_name+", "+SelectedTenancyService.getData().property.name;

        ArrayAdapter<String> tenancies_adapter[] = new ArrayAdapter[]{new ArrayAdapter<String>(this, R.layout.list_item, tenancies[0])};
        propertyUnit.setAdapter(tenancies_adapter[0]);
        propertyUnit.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long rowId) {
            }
        });

        propertyUnit.setText(tenancies[0][0]);


        // Buttons stay hidden until the issues arrive or a failure is reported.
        progressBar.setVisibility(View.VISIBLE);
        textViewCancel.setVisibility(View.GONE);
        textViewConfirm.setVisibility(View.GONE);

        // The issues request runs only after the connectivity check succeeds.
        NetworkUtil networkUtil = new NetworkUtil(this);
        networkUtil.checkInternetAndServerConnection(new NetworkUtil.VolleyCallback() {
            @Override
            public void onResponse(NetworkUtil.ConnectionResult result) {
                if (result.isSuccess()) {
                    try {
                        // POST to the maintenance-issues endpoint, with the manager's user id as
                        // "id" and a bearer token built for that id.
                        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://apps.rental-portal.example/api/getMaintenanceIssues", new Response.Listener<String>() {
                            @Override
                            public void onResponse(String response) {

                                Log.d("Response", response);

                                try {
                                    JSONObject jsonObject = new JSONObject(response);
                                    int status = jsonObject.getInt("status");

                                    // Only status 0 with a non-empty issues array fills the
                                    // picker; the other cases show an error toast and restore the
                                    // buttons.
                                    if (status == 0) {
                                        JSONArray jsonArray = jsonObject.getJSONArray("issues");
                                        if (jsonArray.length() > 0) {
                                            List<MaintenanceIssue> maintenanceIssueList = new ArrayList<>();

                                            // Issues are converted one by one, skipping nulls; the
                                            // picker is built at the last element if any issue
                                            // converted.
                                            for (int i = 0; i < jsonArray.length(); i++) {
                                                try {
                                                    MaintenanceIssue maintenanceIssue_ = Converter.convertJsonObjectToMaintenanceIssue((JSONObject) jsonArray.get(
                                                            i));
                                                    if (maintenanceIssue_ != null) {
                                                        maintenanceIssueList.add(maintenanceIssue_);
                                                    }
                                                    // When nothing converted, the last pass reports an
                                                    // error instead of building an empty picker.
                                                    if (i == jsonArray.length() - 1 && !maintenanceIssueList.isEmpty()) {
                                                        String[][] issues = {new String[maintenanceIssueList.size()]};
                                                        for (int b = 0; b < maintenanceIssueList.size(); b++) {
                                                            issues[0][b] = maintenanceIssueList.get(b).name;
                                                        }
                                                        ArrayAdapter<String> issues_adapter[] = new ArrayAdapter[]{new ArrayAdapter<String>(TenancyActivity.this, R.layout.list_item, issues[0])};
                                                        maintenanceIssue.setAdapter(issues_adapter[0]);
                                                        maintenanceIssue.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                                            @Override
                                                            public void onItemClick(AdapterView<?> parent, View view, int position, long rowId) {
                                                                // Stores the id of the issue at the clicked
                                                                // position, which Confirm checks and sends.
                                                                selected_maintenance_issue_id[0] = maintenanceIssueList.get(position).id;
                                                            }
                                                        });

                                                        progressBar.setVisibility(View.GONE);
                                                        textViewCancel.setVisibility(View.VISIBLE);
                                                        textViewConfirm.setVisibility(View.VISIBLE);
                                                    } else {
                                                        // Reached only on the last element when no issue
                                                        // converted.
                                                        if (i == jsonArray.length() - 1) {
                                                            Toast.makeText(TenancyActivity.this, "Something went wrong while fetching manager maintenance issues", Toast.LENGTH_SHORT).show();
                                                            progressBar.setVisibility(View.GONE);
                                                            textViewCancel.setVisibility(View.VISIBLE);
                                                            textViewConfirm.setVisibility(View.VISIBLE);
                                                        }
                                                    }
                                                } catch (JSONException e) {
                                                    // A bad element restores the buttons, and the loop
                                                    // goes on with the next element.
                                                    e.printStackTrace();
                                                    Toast.makeText(TenancyActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                                                    progressBar.setVisibility(View.GONE);
                                                    textViewCancel.setVisibility(View.VISIBLE);
                                                    textViewConfirm.setVisibility(View.VISIBLE);
                                                }
                                            }
                                        } else {
                                            Toast.makeText(TenancyActivity.this, "Something went wrong while fetching manager maintenance issues", Toast.LENGTH_SHORT).show();
                                            progressBar.setVisibility(View.GONE);
                                            textViewCancel.setVisibility(View.VISIBLE);
                                            textViewConfirm.setVisibility(View.VISIBLE);
                                        }
                                    } else {
                                        Toast.makeText(TenancyActivity.this, "Something went wrong while fetching manager maintenance issues", Toast.LENGTH_SHORT).show();
                                        progressBar.setVisibility(View.GONE);
                                        textViewCancel.setVisibility(View.VISIBLE);
                                        textViewConfirm.setVisibility(View.VISIBLE);
                                    }
                                } catch (JSONException e) {
                                    // An unparseable body or a missing "issues" array ends up
                                    // here, and the buttons are restored.
                                    Toast.makeText(TenancyActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                                    progressBar.setVisibility(View.GONE);
                                    textViewCancel.setVisibility(View.VISIBLE);
                                    textViewConfirm.setVisibility(View.VISIBLE);
                                }
                            }
                        }, new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                // Volley errors show their message and bring the buttons back.
                                Toast.makeText(TenancyActivity.this, error.getMessage(), Toast.LENGTH_SHORT).show();
                                progressBar.setVisibility(View.GONE);
                                textViewCancel.setVisibility(View.VISIBLE);
                                textViewConfirm.setVisibility(View.VISIBLE);
                            }
                        }) {
                            @Override
                            protected Map<String, String> getParams() throws AuthFailureError {
                                Map<String, String> params = new HashMap<>();
                                // The manager's user id from the cached tenancy identifies whose
                                // issue list to load.
                                params.put("id", SelectedTenancyService.getData().manager_user_id);
                                return params;
                            }

                            @Override
                            public Map<String, String> getHeaders() throws AuthFailureError {
                                Map<String, String> headers = new HashMap<>();
                                headers.put("Authorization",  "Bearer "+JwtUtils.generateToken(SelectedTenancyService.getData().manager_user_id));
                                return headers;
                            }
                        };
                        // A 60-second initial timeout, one retry and the default backoff
                        // multiplier.
                        stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                        RequestHandler.getInstance(TenancyActivity.this).addToRequestQueue(stringRequest);

                    } catch (Exception e) {
                        Toast.makeText(TenancyActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                        progressBar.setVisibility(View.GONE);
                        textViewCancel.setVisibility(View.VISIBLE);
                        textViewConfirm.setVisibility(View.VISIBLE);
                    }
                } else {
                    Toast.makeText(TenancyActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();
                    progressBar.setVisibility(View.GONE);
                    textViewCancel.setVisibility(View.VISIBLE);
                    textViewConfirm.setVisibility(View.VISIBLE);
                }
            }
        });


        // Cancel dismisses without sending anything.
        textViewCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitMRBottomSheetDialog.dismiss();
            }
        });

        // Confirm validates, then posts the request.
        textViewConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: an issue must be chosen, then details must be present and
                // 32 to 320 characters. A 31-character text gets "Details too short", and 321
                // characters get "Details too long".
                if (selected_maintenance_issue_id[0].equals("")) {
                    Toast.makeText(TenancyActivity.this, "Select a issue", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(MRDetails.getText().toString())) {
                    Toast.makeText(TenancyActivity.this, "Enter request details", Toast.LENGTH_SHORT).show();
                } else if (MRDetails.getText().toString().length() < 32) {
                    Toast.makeText(TenancyActivity.this, "Details too short", Toast.LENGTH_SHORT).show();
                } else if (MRDetails.getText().toString().length() > 320) {
                    Toast.makeText(TenancyActivity.this, "Details too long", Toast.LENGTH_SHORT).show();
                } else {
                    // Buttons are hidden during the post so the request is not sent twice.
                    progressBar.setVisibility(View.VISIBLE);
                    textViewCancel.setVisibility(View.GONE);
                    textViewConfirm.setVisibility(View.GONE);

                    try {
                        // The request POST carries the account id, property, unit, manager, issue
                        // and details.
                        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://apps.rental-portal.example/api/submitMaintenanceRequests", new Response.Listener<String>() {

                            @Override
                            public void onResponse(String response) {

                                Log.d("Response", response);

                                try {
                                    JSONObject jsonObject = new JSONObject(response);
                                    int status = jsonObject.getInt("status");
                                    // "message" is read before the status is checked, so its
                                    // absence sends even a status-0 reply to the JSON error path.
                                    String message = jsonObject.getString("message");

                                    if (status == 0) {
                                        submitMRBottomSheetDialog.dismiss();
                                        Toast.makeText(TenancyActivity.this, "Maintenance request submitted successfully", Toast.LENGTH_SHORT).show();
                                        // Clearing resolved makes selectTab20 take its fetch path
                                        // the next time it runs, so the new request can appear.
                                        MaintenanceRequestsService.resolved = false;
                                    } else {
                                        Toast.makeText(TenancyActivity.this, message, Toast.LENGTH_SHORT).show();
                                        progressBar.setVisibility(View.GONE);
                                        textViewCancel.setVisibility(View.VISIBLE);
                                        textViewConfirm.setVisibility(View.VISIBLE);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    Toast.makeText(TenancyActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                                    progressBar.setVisibility(View.GONE);
                                    textViewCancel.setVisibility(View.VISIBLE);
                                    textViewConfirm.setVisibility(View.VISIBLE);
                                }
                            }
                        }, new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                error.printStackTrace();
                                Toast.makeText(TenancyActivity.this, error.getMessage(), Toast.LENGTH_SHORT).show();
                                progressBar.setVisibility(View.GONE);
                                textViewCancel.setVisibility(View.VISIBLE);
                                textViewConfirm.setVisibility(View.VISIBLE);
                            }
                        }) {
                            @Override
                            protected Map<String, String> getParams() throws AuthFailureError {
                                Map<String, String> params = new HashMap<>();
                                // The requester id here comes from AccountService, while
                                // submitTicket uses the tenancy's tenant user id.
                                params.put("id", AccountService.getData().id);
                                params.put("property_id", SelectedTenancyService.getData().property_id);
                                params.put("unit_id", SelectedTenancyService.getData().property_unit_id);
                                params.put("manager_user_id", SelectedTenancyService.getData().manager_user_id);
                                params.put("issue_id", selected_maintenance_issue_id[0]);
                                params.put("details", MRDetails.getText().toString());
                                return params;
                            }
                            @Override
                            public Map<String, String> getHeaders() throws AuthFailureError {
                                Map<String, String> headers = new HashMap<>();
                                // The bearer token is built for the account id sent as "id".
                                headers.put("Authorization",  "Bearer "+JwtUtils.generateToken(AccountService.getData().id));
                                return headers;
                            }
                        };
                        // Same timeout and retry policy as the other requests in this class.
                        stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                        RequestHandler.getInstance(TenancyActivity.this).addToRequestQueue(stringRequest);

                    } catch (Exception e) {
                        Toast.makeText(TenancyActivity.this, "Error:" +e.getMessage(), Toast.LENGTH_LONG).show();
                        progressBar.setVisibility(View.GONE);
                        textViewCancel.setVisibility(View.VISIBLE);
                        textViewConfirm.setVisibility(View.VISIBLE);
                    }
                }
            }
        });


        // Shown only after every listener is wired; the issues request may still be running when
        // the sheet appears.
        submitMRBottomSheetDialog.setContentView(submit_maintenance_request_dialog);
        submitMRBottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
        // Not cancelable: only Cancel, or a successful submit, closes the sheet.
        submitMRBottomSheetDialog.setCancelable(false);
        submitMRBottomSheetDialog.show();
    }

    private void addDoc() {
        Toast.makeText(TenancyActivity.this, "Coming soon, under development", Toast.LENGTH_SHORT).show();
    }

    private void requestInvoice() {
        Toast.makeText(TenancyActivity.this, "Coming soon, under development", Toast.LENGTH_SHORT).show();
    }

    private void requestHouseKeeping() {
        Toast.makeText(TenancyActivity.this, "Coming soon, under development", Toast.LENGTH_SHORT).show();
    }

    /**
     * Turns a list of flags into comma-separated amenity names by position: flag i selects name i
     * of the 24 fixed names. For example, flags true at 0, 2 and 23 give "Kitchen Appliances, Air
     * Conditioning, Guest Parking". No flag set gives an empty string.
     */
    private String getPropertyAmenities(ArrayList<Boolean> selected_amenities) {
        // The order of these names must match the order of the flags in the property's amenities
        // list, since only the position links them.
        String[] amenities = {
                "Kitchen Appliances", "Washer and Dryer", "Air Conditioning", "Heating", "Parking",
                "Internet and Cable", "Swimming Pool", "Fitness Center", "Patio or Balcony", "Pet-Friendly",
                "Utilities", "Security", "On-site Maintenance", "Built-in Storage", "Community Area",
                "Playground", "Furnished", "Elevator", "Wheelchair Accessibility", "Green Spaces",
                "Secure Access", "Concierge Services", "Fencing", "Guest Parking"
        };

        // Built up in one StringBuilder, with no trailing separator.
        StringBuilder selectedAmenitiesString = new StringBuilder();

        // The loop is bounded by the names array, so flags past the 24th are ignored. A shorter
        // list makes get throw, and a null flag fails when it is unboxed.
        for (int i = 0; i < amenities.length; i++) {
            // Each flag is unboxed from Boolean; true selects the name at the same index.
            if (selected_amenities.get(i)) {
                // A separator goes before every name except the first, so the result never ends
                // with a comma.
                if (selectedAmenitiesString.length() > 0) {
                    selectedAmenitiesString.append(", ");
                }
                selectedAmenitiesString.append(amenities[i]);
            }
        }

        // An empty result is passed straight to the amenities text view.
        return selectedAmenitiesString.toString();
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
    protected void onResume() {
        super.onResume();
    }

    /**
     * Called once the map fragment is ready after getMapAsync. Storing the map ends selectTab00's
     * one-second polling, whose next pass fills the details tab.
     */
    @Override
    public void onMapReady(GoogleMap map) {
        // The field is set before the style and UI settings, so it is non-null even if styling
        // fails.
        this.googleMap = map;

        // A missing or invalid style resource is printed and ignored, leaving the map's default
        // look.
        try {
            // Load the custom style resource
            map.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.mapstyle));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Disable zoom controls and zoom gestures
        googleMap.getUiSettings().setZoomControlsEnabled(false); // hide the +/- zoom buttons
        googleMap.getUiSettings().setMyLocationButtonEnabled(false); // hide the my location button

        // The same UiSettings object as in the calls above, fetched again for the gesture setting.
        UiSettings uiSettings = googleMap.getUiSettings();

        // Disable zoom gestures
        uiSettings.setZoomGesturesEnabled(false); // disable pinch-to-zoom gestures and double-tap zoom gestures
    }
}
