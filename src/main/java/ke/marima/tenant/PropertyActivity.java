/*
 * Shows one property taken from SelectedPropertyService as a photo carousel, three tabs (units,
 * details with a map, information entries) and a menu of contact actions. onCreate reads the
 * property id from an https deep link or from the extras, then calls onNewIntent. onNewIntent
 * checks the shared account and visitor state, refreshes a stale visitor token over the network
 * and only then builds the screen. The photo, tab and search methods read SelectedPropertyService
 * afresh on each call rather than keeping a copy. Every contact action first posts an enquiry
 * through createEnquiry and then opens its intent, whatever the server answers.
 */
package ke.marima.tenant;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ShareCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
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
import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import ke.marima.tenant.Adapters.InformationsAdapter;
import ke.marima.tenant.Adapters.UnitsAdapter;
import ke.marima.tenant.Models.Information;
import ke.marima.tenant.Models.PropertyUnit;
import ke.marima.tenant.Services.AccountService;
import ke.marima.tenant.Services.SelectedPropertyService;
import ke.marima.tenant.Services.SelectedRentalService;
import ke.marima.tenant.Services.VisitorService;
import ke.marima.tenant.Utils.JwtUtils;
import ke.marima.tenant.Utils.KeywordsGenerator;
import ke.marima.tenant.Utils.NetworkUtil;
import ke.marima.tenant.Utils.PricingAnalyzer;
import ke.marima.tenant.Utils.RequestHandler;
import ke.marima.tenant.Utils.TokenUtil;
import ke.marima.tenant.databinding.ActivityPropertyBinding;

import org.json.JSONException;
import org.json.JSONObject;

public class PropertyActivity extends AppCompatActivity implements OnMapReadyCallback {
    /**
     * View binding inflated in onCreate. Every view access in the class goes through it, so
     * nothing that touches views may run before onCreate has assigned it and called
     * setContentView.
     */
    private ActivityPropertyBinding binding;
    /**
     * Property id taken from the deep link or the extras. onNewIntent compares it with the id of
     * the property already held by SelectedPropertyService and leaves for MainActivity on a
     * mismatch; a null id also fails that comparison, because equals returns false for null.
     */
    private String propertyId;
    /**
     * Request code passed to requestPermissions in callManager and matched again in
     * onRequestPermissionsResult, so that the call can be placed once the user grants CALL_PHONE.
     */
    private static final int REQUEST_PHONE_CALL = 1;
    /**
     * Null until onMapReady stores the map. selectTab1 tests this field and, while it is still
     * null, reposts itself every second instead of filling the details tab.
     */
    private GoogleMap googleMap;
    private Drawable navigationIcon;
    private Drawable menuIcon;
    private Boolean auto_change_photo = true;
    /**
     * Navigation value handed back to MainActivity on every back press and passed on to both list
     * adapters and to EnquiryActivity. It is "0" for deep links and falls back to "0" when the
     * launch extras do not carry it.
     */
    private String nav;
    /**
     * Created in selectTab0 and replaced each time that method runs. The unit search watcher and
     * the focus listener call refresh on it, so they rely on selectTab0 having built it before the
     * user can type.
     */
    private UnitsAdapter unitsAdapter;
    /**
     * Main-thread handler used only for the carousel timer. setPropertyPhotos clears it before
     * posting, so at most one automatic photo change is pending at a time, and onDestroy clears it
     * as the activity goes away.
     */
    private final Handler photoHandler = new Handler();
    /**
     * Created in selectTab2 and replaced each time that method runs; the information search
     * watcher and focus listener call refresh on it.
     */
    private InformationsAdapter informationsAdapter;
    /**
     * The watchers currently attached to the two search boxes. They are kept so a focus gain can
     * remove the previous watcher before adding a new one; without that step each return of focus
     * would stack another watcher and every keystroke would filter several times.
     */
    private TextWatcher searchWatcher0, searchWatcher2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is created before either launch branch, because both end in onNewIntent,
        // which immediately sets views through it.
        binding = ActivityPropertyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Intent intent = getIntent();

        // Deep-link launch. Only a data URI with the https scheme and an id query parameter is
        // accepted; a missing URI, another scheme or a missing id sends the user to MainActivity
        // with nav "0" and finishes this activity.
        if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            Uri data = intent.getData();
            if (data != null && "https".equals(data.getScheme())) {
                String productId = data.getQueryParameter("id");
                if (productId != null) {
                    propertyId = data.getQueryParameter("id");
                    // Deep links carry no navigation value of their own, so nav is fixed to "0"
                    // and the back press returns with that value.
                    nav = "0";

                    // The framework does not call onNewIntent on a first launch; it is called by
                    // hand here so the first launch and later re-entries share one setup path.
                    onNewIntent(getIntent());
                } else {
                    Toast.makeText(PropertyActivity.this, "Something went wrong, try again", Toast.LENGTH_SHORT).show();
                    Intent new_intent = new Intent(PropertyActivity.this, MainActivity.class);
                    Bundle new_bundle = new Bundle();
                    new_bundle.putString("nav", "0");
                    new_intent.putExtras(new_bundle);
                    startActivity(new_intent);
                    finish();
                }
            } else {
                Toast.makeText(PropertyActivity.this, "Something went wrong, try again", Toast.LENGTH_SHORT).show();
                Intent new_intent = new Intent(PropertyActivity.this, MainActivity.class);
                Bundle new_bundle = new Bundle();
                new_bundle.putString("nav", "0");
                new_intent.putExtras(new_bundle);
                startActivity(new_intent);
                finish();
            }
        } else {
            // Ordinary launch from inside the app. The id and nav come from the extras, with nav
            // falling back to "0". A bundle without an id leaves propertyId null, which the
            // property check in onNewIntent then rejects.
            Bundle bundle = getIntent().getExtras();

            if (bundle != null) {
                propertyId = bundle.getString("id");
                nav = bundle.getString("nav", "0");

                onNewIntent(getIntent());
            } else {
                // Without any extras nothing identifies the property, so the activity hands over
                // to MainActivity with nav "0" and closes.
                Toast.makeText(PropertyActivity.this, "Something went wrong, try again", Toast.LENGTH_SHORT).show();
                Intent new_intent = new Intent(PropertyActivity.this, MainActivity.class);
                Bundle new_bundle = new Bundle();
                new_bundle.putString("nav", "0");
                new_intent.putExtras(new_bundle);
                startActivity(new_intent);
                finish();
            }
        }

        // Both the system back gesture and the toolbar arrow end here. Instead of popping back to
        // whatever screen opened this one, it starts MainActivity with the saved nav and finishes,
        // so the user always lands on the main screen.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                Intent new_intent = new Intent(PropertyActivity.this, MainActivity.class);
                Bundle new_bundle = new Bundle();
                new_bundle.putString("nav", nav);
                new_intent.putExtras(new_bundle);
                startActivity(new_intent);
                finish();
            }
        };
        // Registered with this activity as lifecycle owner, so the dispatcher enables the callback
        // only while the activity is started and drops it when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, callback);
    }

    /**
     * Shared setup, reached from onCreate, after a successful token refresh, from the connection
     * sheet's retry and from contact entries that find no manager. It works from the propertyId
     * field set in onCreate, not from the extras of the intent passed in.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Account and visitor data are held in static services; if either is missing, the state
        // the screen depends on is gone, so the app restarts from StartActivity and this method
        // stops.
        if (AccountService.getData() == null || VisitorService.getData() == null) {
            Toast.makeText(PropertyActivity.this, "Something went wrong, restarting application", Toast.LENGTH_SHORT).show();
            Intent new_intent = new Intent(PropertyActivity.this, StartActivity.class);
            startActivity(new_intent);
            finish();

            return;
        }

        // When the visitor's current token equals the one in its stored data, the screen is built
        // at once; otherwise the else branch refreshes the token over the network and calls this
        // method again.
        if (VisitorService.getToken().equals(VisitorService.getData().token)) {
            // The property must already be loaded into SelectedPropertyService and must be the one
            // this screen was opened for; a null selection or a different id sends the user to
            // MainActivity.
            if (SelectedPropertyService.getData() == null || !SelectedPropertyService.getData().id.equals(propertyId)) {
                Toast.makeText(PropertyActivity.this, "Something went wrong, try again", Toast.LENGTH_SHORT).show();
                Intent new_intent = new Intent(PropertyActivity.this, MainActivity.class);
                startActivity(new_intent);
                finish();

                return;
            }

            // The progress bar starts hidden; each tab method shows and hides it on its own.
            binding.loadingProgressBar.setVisibility(View.INVISIBLE);

            binding.collapsingToolbarLayout.setTitle(SelectedPropertyService.getData().name);

            // Starts the carousel at the first photo, which also arms the 60-second automatic
            // advance.
            setPropertyPhotos(0);

            setSupportActionBar(binding.toolbar);

            // The action bar is set before the navigation icon is replaced, so the icon set here
            // is the one shown on the toolbar.
            binding.toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.baseline_keyboard_backspace_24));

            binding.toolbar.setNavigationOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getOnBackPressedDispatcher().onBackPressed();
                        }
                    });

            // Tinting happens after setNavigationIcon because getNavigationIcon returns the
            // drawable just set; earlier it would be null. SRC_ATOP paints the A900 colour over
            // the icon's own pixels while keeping its shape.
            binding.toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.A900), PorterDuff.Mode.SRC_ATOP);

            // Start with the padding used for the expanded bar; the offset listener switches it to
            // 0 when the bar fully collapses and back to 48 when it opens again.
            binding.tabs.setPadding(0, 48, 0, 0);

            // verticalOffset runs from 0 when the app bar is fully expanded down to minus
            // totalScrollRange when it is fully collapsed, so its absolute value measures how far
            // the bar has scrolled away.
            binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                // Remembers the last state so the background and padding change only on a
                // transition between collapsed and expanded, not on every scroll callback.
                boolean isCollapsed = false;

                @Override
                public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                    int totalScrollRange = appBarLayout.getTotalScrollRange();
                    // Fraction of the bar scrolled away, for example an offset of -150 over a
                    // range of 300 gives 0.5. The division is in float, so a zero scroll range
                    // gives NaN rather than throwing.
                    float percentage = Math.abs((float) verticalOffset) / (float) totalScrollRange;

                    blendColors(getResources().getColor(R.color.A900), getResources().getColor(R.color.transparent_00), percentage);

                    // Only exact equality counts as collapsed; any partial offset, however close,
                    // is treated as expanded and restores the gradient background.
                    if (Math.abs(verticalOffset) == totalScrollRange) {
                        if (!isCollapsed) {
                            isCollapsed = true;
                            // Collapsed: a solid A50 background replaces the gradient and the top
                            // padding goes to zero.
                            binding.tabs.setBackgroundColor(getResources().getColor(R.color.A50));
                            binding.tabs.setPadding(0, 0, 0, 0);
                        }
                    } else {
                        if (isCollapsed) {
                            isCollapsed = false;
                            // Expanded again: the gradient drawable and the 48 px top padding come
                            // back.
                            binding.tabs.setBackground(getResources().getDrawable(R.drawable.opacity_gradient));
                            binding.tabs.setPadding(0, 48, 0, 0);
                        }
                    }
                }

                // Linear mix of each colour channel. A percentage of 0 returns color1 and 1
                // returns color2; for red channels of 200 and 0 at 0.5 the result is 100. Alpha is
                // not carried over, because Color.rgb always builds an opaque colour.
                private int blendColors(int color1, int color2, float percentage) {
                    int r = (int) (Color.red(color1) * (1 - percentage) + Color.red(color2) * percentage);
                    int g = (int) (Color.green(color1) * (1 - percentage) + Color.green(color2) * percentage);
                    int b = (int) (Color.blue(color1) * (1 - percentage) + Color.blue(color2) * percentage);
                    return Color.rgb(r, g, b);
                }
            });

            // The map fragment comes from the layout. getMapAsync answers later through
            // onMapReady, which stores the map that selectTab1 needs before it can fill the
            // details tab.
            SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.mapView);

            mapFragment.getMapAsync(this);

            // All three tab headers and bodies are reset to the unselected state so the tab chosen
            // next starts from a known state.
            binding.topTabDivider0.setVisibility(View.INVISIBLE);
            binding.topTabTitle0.setTypeface(Typeface.DEFAULT);
            binding.topTabDivider1.setVisibility(View.INVISIBLE);
            binding.topTabTitle1.setTypeface(Typeface.DEFAULT);
            binding.topTabDivider2.setVisibility(View.INVISIBLE);
            binding.topTabTitle2.setTypeface(Typeface.DEFAULT);
            binding.tab0Content.setVisibility(View.GONE);
            binding.tab1Content.setVisibility(View.GONE);
            binding.tab2Content.setVisibility(View.GONE);

            // The units tab is the one shown first on every setup run, including reruns after a
            // token refresh or a retry.
            selectTab0();

            binding.topTab0.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectTab0();
                }
            });

            binding.topTab1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectTab1();
                }
            });

            binding.topTab2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectTab2();
                }
            });

            // The floating button starts the navigation flow: enquiry type "0" records the request
            // and then opens navigation to the property.
            binding.fabNavigate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    createEnquiry("0");
                }
            });

        } else {
            // Stale token path. Connectivity to the internet and the server is checked first; only
            // then is the token refreshed, and on success this method runs again and, with the
            // refreshed token, takes the first branch.
            NetworkUtil networkUtil = new NetworkUtil(PropertyActivity.this);
            networkUtil.checkInternetAndServerConnection(new NetworkUtil.VolleyCallback() {
                @Override
                public void onResponse(NetworkUtil.ConnectionResult result) {
                    if (result.isSuccess()) {
                        TokenUtil tokenUtil = new TokenUtil(PropertyActivity.this);
                        // A failed refresh is not retried here; the server's message is shown and
                        // the user is sent to StartActivity.
                        tokenUtil.updateToken(new TokenUtil.VolleyCallback() {
                            @Override
                            public void onResponse(TokenUtil.UpdateResult result) {
                                // Recursion ends here only when the refreshed token now matches
                                // the one in the visitor's data; otherwise the check above would
                                // send it back to the refresh path again.
                                if (result.isSuccess()) {
                                    onNewIntent(getIntent());
                                } else {
                                    Toast.makeText(PropertyActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();
                                    startActivity(new Intent(PropertyActivity.this, StartActivity.class));
                                    finish();
                                }
                            }
                        }, VisitorService.getData().id, VisitorService.getToken());
                    } else {
                        // Connectivity failure shows a bottom sheet holding the result message
                        // with Close and Try again choices instead of building a screen with no
                        // data.
                        BottomSheetDialog connectionErrorBottomSheetDialog = new BottomSheetDialog(PropertyActivity.this, R.style.BottomSheetDialogTheme);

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

                        // Close dismisses the sheet and goes through the back callback, so the
                        // user ends up on MainActivity.
                        textViewClose.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                connectionErrorBottomSheetDialog.dismiss();
                                getOnBackPressedDispatcher().onBackPressed();
                            }
                        });

                        // Retry shows the progress bar, hides both buttons, dismisses the sheet
                        // and reruns the whole setup; if the check fails again a fresh sheet is
                        // shown.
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

                        connectionErrorBottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                            }
                        });

                        // Not cancelable, so back presses and taps outside are ignored and only
                        // the two buttons close the sheet.
                        connectionErrorBottomSheetDialog.setCancelable(false);
                        connectionErrorBottomSheetDialog.show();
                    }
                }
            });
        }
    }

    /**
     * Shows photo number index, from 0 to 5, out of photo_urls, updates the six pairs of dots,
     * wires the left and right arrows and schedules an automatic move after 60 seconds. The list
     * must hold at least six entries because every branch reads get(5); an empty string marks a
     * missing photo.
     */
    private void setPropertyPhotos(Integer index) {
        // Cancels any pending automatic move first, so a tap on an arrow restarts the 60-second
        // wait and two timers never run side by side.
        photoHandler.removeCallbacksAndMessages(null);
        if (index == 0) {
            // Dot pair N is dotN0 and dotN1: the current photo shows dotN1, the other present
            // photos show dotN0 and absent ones show neither. The chain only recognises a leading
            // run of non-empty URLs; for example URLs 0 to 2 set and 3 to 5 empty matches the
            // fourth branch. Any other pattern matches no branch and the dots keep their previous
            // state.
            if (!SelectedPropertyService.getData().photo_urls.get(0).equals("") && !SelectedPropertyService.getData().photo_urls.get(1).equals("") && !SelectedPropertyService.getData().photo_urls.get(2).equals("") && !SelectedPropertyService.getData().photo_urls.get(3).equals("") && !SelectedPropertyService.getData().photo_urls.get(4).equals("") && !SelectedPropertyService.getData().photo_urls.get(5).equals("")) {
                binding.dot00.setVisibility(View.GONE);
                binding.dot01.setVisibility(View.VISIBLE);
                binding.dot10.setVisibility(View.VISIBLE);
                binding.dot11.setVisibility(View.GONE);
                binding.dot20.setVisibility(View.VISIBLE);
                binding.dot21.setVisibility(View.GONE);
                binding.dot30.setVisibility(View.VISIBLE);
                binding.dot31.setVisibility(View.GONE);
                binding.dot40.setVisibility(View.VISIBLE);
                binding.dot41.setVisibility(View.GONE);
                binding.dot50.setVisibility(View.VISIBLE);
                binding.dot51.setVisibility(View.GONE);
            } else if (!SelectedPropertyService.getData().photo_urls.get(0).equals("") && !SelectedPropertyService.getData().photo_urls.get(1).equals("") && !SelectedPropertyService.getData().photo_urls.get(2).equals("") && !SelectedPropertyService.getData().photo_urls.get(3).equals("") && !SelectedPropertyService.getData().photo_urls.get(4).equals("") && SelectedPropertyService.getData().photo_urls.get(5).equals("")) {
                binding.dot00.setVisibility(View.GONE);
                binding.dot01.setVisibility(View.VISIBLE);
                binding.dot10.setVisibility(View.VISIBLE);
                binding.dot11.setVisibility(View.GONE);
                binding.dot20.setVisibility(View.VISIBLE);
                binding.dot21.setVisibility(View.GONE);
                binding.dot30.setVisibility(View.VISIBLE);
                binding.dot31.setVisibility(View.GONE);
                binding.dot40.setVisibility(View.VISIBLE);
                binding.dot41.setVisibility(View.GONE);
                binding.dot50.setVisibility(View.GONE);
                binding.dot51.setVisibility(View.GONE);
            } else if (!SelectedPropertyService.getData().photo_urls.get(0).equals("") && !SelectedPropertyService.getData().photo_urls.get(1).equals("") && !SelectedPropertyService.getData().photo_urls.get(2).equals("") && !SelectedPropertyService.getData().photo_urls.get(3).equals("") && SelectedPropertyService.getData().photo_urls.get(4).equals("") && SelectedPropertyService.getData().photo_urls.get(5).equals("")) {
                binding.dot00.setVisibility(View.GONE);
                binding.dot01.setVisibility(View.VISIBLE);
                binding.dot10.setVisibility(View.VISIBLE);
                binding.dot11.setVisibility(View.GONE);
                binding.dot20.setVisibility(View.VISIBLE);
                binding.dot21.setVisibility(View.GONE);
                binding.dot30.setVisibility(View.VISIBLE);
                binding.dot31.setVisibility(View.GONE);
                binding.dot40.setVisibility(View.GONE);
                binding.dot41.setVisibility(View.GONE);
                binding.dot50.setVisibility(View.GONE);
                binding.dot51.setVisibility(View.GONE);
            } else if (!SelectedPropertyService.getData().photo_urls.get(0).equals("") && !SelectedPropertyService.getData().photo_urls.get(1).equals("") && !SelectedPropertyService.getData().photo_urls.get(2).equals("") && SelectedPropertyService.getData().photo_urls.get(3).equals("") && SelectedPropertyService.getData().photo_urls.get(4).equals("") && SelectedPropertyService.getData().photo_urls.get(5).equals("")) {
                binding.dot00.setVisibility(View.GONE);
                binding.dot01.setVisibility(View.VISIBLE);
                binding.dot10.setVisibility(View.VISIBLE);
                binding.dot11.setVisibility(View.GONE);
                binding.dot20.setVisibility(View.VISIBLE);
                binding.dot21.setVisibility(View.GONE);
                binding.dot30.setVisibility(View.GONE);
                binding.dot31.setVisibility(View.GONE);
                binding.dot40.setVisibility(View.GONE);
                binding.dot41.setVisibility(View.GONE);
                binding.dot50.setVisibility(View.GONE);
                binding.dot51.setVisibility(View.GONE);
            } else if (!SelectedPropertyService.getData().photo_urls.get(0).equals("") && !SelectedPropertyService.getData().photo_urls.get(1).equals("") && SelectedPropertyService.getData().photo_urls.get(2).equals("") && SelectedPropertyService.getData().photo_urls.get(3).equals("") && SelectedPropertyService.getData().photo_urls.get(4).equals("") && SelectedPropertyService.getData().photo_urls.get(5).equals("")) {
                binding.dot00.setVisibility(View.GONE);
                binding.dot01.setVisibility(View.VISIBLE);
                binding.dot10.setVisibility(View.VISIBLE);
                binding.dot11.setVisibility(View.GONE);
                binding.dot20.setVisibility(View.GONE);
                binding.dot21.setVisibility(View.GONE);
                binding.dot30.setVisibility(View.GONE);
                binding.dot31.setVisibility(View.GONE);
                binding.dot40.setVisibility(View.GONE);
                binding.dot41.setVisibility(View.GONE);
                binding.dot50.setVisibility(View.GONE);
                binding.dot51.setVisibility(View.GONE);
            } else if (!SelectedPropertyService.getData().photo_urls.get(0).equals("") && SelectedPropertyService.getData().photo_urls.get(1).equals("") && SelectedPropertyService.getData().photo_urls.get(2).equals("") && SelectedPropertyService.getData().photo_urls.get(3).equals("") && SelectedPropertyService.getData().photo_urls.get(4).equals("") && SelectedPropertyService.getData().photo_urls.get(5).equals("")) {
                binding.dot00.setVisibility(View.GONE);
                binding.dot01.setVisibility(View.VISIBLE);
                binding.dot10.setVisibility(View.GONE);
                binding.dot11.setVisibility(View.GONE);
                binding.dot20.setVisibility(View.GONE);
                binding.dot21.setVisibility(View.GONE);
                binding.dot30.setVisibility(View.GONE);
                binding.dot31.setVisibility(View.GONE);
                binding.dot40.setVisibility(View.GONE);
                binding.dot41.setVisibility(View.GONE);
                binding.dot50.setVisibility(View.GONE);
                binding.dot51.setVisibility(View.GONE);
            }

            // The next URL decides the arrows: when a second photo exists both arrows appear,
            // right moves to photo 1 and left stays on photo 0.
            if (!SelectedPropertyService.getData().photo_urls.get(1).equals("")) {
                try {
                    RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE);

                    Glide.with(PropertyActivity.this)
                            .load(SelectedPropertyService.getData().photo_urls.get(0))
                            .apply(requestOptions)
                            .into(binding.imageViewProperty);

                } catch (Exception e) {
                    System.out.println("Error placing icon: " + e.getMessage());
                }

                binding.imageViewRight1.setVisibility(View.VISIBLE);
                binding.imageViewLeft1.setVisibility(View.VISIBLE);
                binding.imageViewRight1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setPropertyPhotos(1);
                    }
                });

                binding.imageViewLeft1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setPropertyPhotos(0);
                    }
                });

                // After 60000 ms the carousel moves on to photo 1, unless a tap or onDestroy
                // clears the handler before then.
                Handler handler = photoHandler;
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        if (index == 0) {
                            setPropertyPhotos(1);
                        }
                    }
                };
                handler.postDelayed(runnable, 60000);
            } else if (SelectedPropertyService.getData().photo_urls.get(1).equals("")) {
                try {
                    RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE);

                    Glide.with(PropertyActivity.this)
                            .load(SelectedPropertyService.getData().photo_urls.get(0))
                            .apply(requestOptions)
                            .into(binding.imageViewProperty);

                } catch (Exception e) {
                    System.out.println("Error placing icon: " + e.getMessage());
                }

                binding.imageViewRight1.setVisibility(View.GONE);
                binding.imageViewLeft1.setVisibility(View.GONE);

                Handler handler = photoHandler;
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        if (index == 0) {
                        }
                    }
                };
                handler.postDelayed(runnable, 60000);
            }
        } else if (index == 1) {
            // Photo 1 is current: pair 1 switches to dot11 and pair 0 returns to dot00; the
            // presence of later photos is decided with the same leading-run chain as for photo 0.
            if (!SelectedPropertyService.getData().photo_urls.get(0).equals("") && !SelectedPropertyService.getData().photo_urls.get(1).equals("") && !SelectedPropertyService.getData().photo_urls.get(2).equals("") && !SelectedPropertyService.getData().photo_urls.get(3).equals("") && !SelectedPropertyService.getData().photo_urls.get(4).equals("") && !SelectedPropertyService.getData().photo_urls.get(5).equals("")) {
                binding.dot00.setVisibility(View.VISIBLE);
                binding.dot01.setVisibility(View.GONE);
                binding.dot10.setVisibility(View.GONE);
                binding.dot11.setVisibility(View.VISIBLE);
                binding.dot20.setVisibility(View.VISIBLE);
                binding.dot21.setVisibility(View.GONE);
                binding.dot30.setVisibility(View.VISIBLE);
                binding.dot31.setVisibility(View.GONE);
                binding.dot40.setVisibility(View.VISIBLE);
                binding.dot41.setVisibility(View.GONE);
                binding.dot50.setVisibility(View.VISIBLE);
                binding.dot51.setVisibility(View.GONE);
            } else if (!SelectedPropertyService.getData().photo_urls.get(0).equals("") && !SelectedPropertyService.getData().photo_urls.get(1).equals("") && !SelectedPropertyService.getData().photo_urls.get(2).equals("") && !SelectedPropertyService.getData().photo_urls.get(3).equals("") && !SelectedPropertyService.getData().photo_urls.get(4).equals("") && SelectedPropertyService.getData().photo_urls.get(5).equals("")) {
                binding.dot00.setVisibility(View.VISIBLE);
                binding.dot01.setVisibility(View.GONE);
                binding.dot10.setVisibility(View.GONE);
                binding.dot11.setVisibility(View.VISIBLE);
                binding.dot20.setVisibility(View.VISIBLE);
                binding.dot21.setVisibility(View.GONE);
                binding.dot30.setVisibility(View.VISIBLE);
                binding.dot31.setVisibility(View.GONE);
                binding.dot40.setVisibility(View.VISIBLE);
                binding.dot41.setVisibility(View.GONE);
                binding.dot50.setVisibility(View.GONE);
                binding.dot51.setVisibility(View.GONE);
            } else if (!SelectedPropertyService.getData().photo_urls.get(0).equals("") && !SelectedPropertyService.getData().photo_urls.get(1).equals("") && !SelectedPropertyService.getData().photo_urls.get(2).equals("") && !SelectedPropertyService.getData().photo_urls.get(3).equals("") && SelectedPropertyService.getData().photo_urls.get(4).equals("") && SelectedPropertyService.getData().photo_urls.get(5).equals("")) {
                binding.dot00.setVisibility(View.VISIBLE);
                binding.dot01.setVisibility(View.GONE);
                binding.dot10.setVisibility(View.GONE);
                binding.dot11.setVisibility(View.VISIBLE);
                binding.dot20.setVisibility(View.VISIBLE);
                binding.dot21.setVisibility(View.GONE);
                binding.dot30.setVisibility(View.VISIBLE);
                binding.dot31.setVisibility(View.GONE);
                binding.dot40.setVisibility(View.GONE);
                binding.dot41.setVisibility(View.GONE);
                binding.dot50.setVisibility(View.GONE);
                binding.dot51.setVisibility(View.GONE);
            } else if (!SelectedPropertyService.getData().photo_urls.get(0).equals("") && !SelectedPropertyService.getData().photo_urls.get(1).equals("") && !SelectedPropertyService.getData().photo_urls.get(2).equals("") && SelectedPropertyService.getData().photo_urls.get(3).equals("") && SelectedPropertyService.getData().photo_urls.get(4).equals("") && SelectedPropertyService.getData().photo_urls.get(5).equals("")) {
                binding.dot00.setVisibility(View.VISIBLE);
                binding.dot01.setVisibility(View.GONE);
                binding.dot10.setVisibility(View.GONE);
                binding.dot11.setVisibility(View.VISIBLE);
                binding.dot20.setVisibility(View.VISIBLE);
                binding.dot21.setVisibility(View.GONE);
                binding.dot30.setVisibility(View.GONE);
                binding.dot31.setVisibility(View.GONE);
                binding.dot40.setVisibility(View.GONE);
                binding.dot41.setVisibility(View.GONE);
                binding.dot50.setVisibility(View.GONE);
                binding.dot51.setVisibility(View.GONE);
            } else if (!SelectedPropertyService.getData().photo_urls.get(0).equals("") && !SelectedPropertyService.getData().photo_urls.get(1).equals("") && SelectedPropertyService.getData().photo_urls.get(2).equals("") && SelectedPropertyService.getData().photo_urls.get(3).equals("") && SelectedPropertyService.getData().photo_urls.get(4).equals("") && SelectedPropertyService.getData().photo_urls.get(5).equals("")) {
                binding.dot00.setVisibility(View.VISIBLE);
                binding.dot01.setVisibility(View.GONE);
                binding.dot10.setVisibility(View.GONE);
                binding.dot11.setVisibility(View.VISIBLE);
                binding.dot20.setVisibility(View.GONE);
                binding.dot21.setVisibility(View.GONE);
                binding.dot30.setVisibility(View.GONE);
                binding.dot31.setVisibility(View.GONE);
                binding.dot40.setVisibility(View.GONE);
                binding.dot41.setVisibility(View.GONE);
                binding.dot50.setVisibility(View.GONE);
                binding.dot51.setVisibility(View.GONE);
            } else if (!SelectedPropertyService.getData().photo_urls.get(0).equals("") && SelectedPropertyService.getData().photo_urls.get(1).equals("") && SelectedPropertyService.getData().photo_urls.get(2).equals("") && SelectedPropertyService.getData().photo_urls.get(3).equals("") && SelectedPropertyService.getData().photo_urls.get(4).equals("") && SelectedPropertyService.getData().photo_urls.get(5).equals("")) {
                binding.dot00.setVisibility(View.VISIBLE);
                binding.dot01.setVisibility(View.GONE);
                binding.dot10.setVisibility(View.GONE);
                binding.dot11.setVisibility(View.VISIBLE);
                binding.dot20.setVisibility(View.GONE);
                binding.dot21.setVisibility(View.GONE);
                binding.dot30.setVisibility(View.GONE);
                binding.dot31.setVisibility(View.GONE);
                binding.dot40.setVisibility(View.GONE);
                binding.dot41.setVisibility(View.GONE);
                binding.dot50.setVisibility(View.GONE);
                binding.dot51.setVisibility(View.GONE);
            }

            // When photo 2 exists, both the right arrow and the timer move forward to it, and the
            // left arrow goes back to photo 0.
            if (!SelectedPropertyService.getData().photo_urls.get(2).equals("")) {
                try {
                    RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE);

                    Glide.with(PropertyActivity.this)
                            .load(SelectedPropertyService.getData().photo_urls.get(1))
                            .apply(requestOptions)
                            .into(binding.imageViewProperty);

                } catch (Exception e) {
                    System.out.println("Error placing icon: " + e.getMessage());
                }

                binding.imageViewRight1.setVisibility(View.VISIBLE);
                binding.imageViewLeft1.setVisibility(View.VISIBLE);
                binding.imageViewRight1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setPropertyPhotos(2);
                    }
                });

                binding.imageViewLeft1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setPropertyPhotos(0);
                    }
                });

                Handler handler = photoHandler;
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        if (index == 1) {
                            setPropertyPhotos(2);
                        }
                    }
                };
                handler.postDelayed(runnable, 60000);
            } else if (SelectedPropertyService.getData().photo_urls.get(2).equals("")) {
                try {
                    RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE);

                    Glide.with(PropertyActivity.this)
                            .load(SelectedPropertyService.getData().photo_urls.get(1))
                            .apply(requestOptions)
                            .into(binding.imageViewProperty);

                } catch (Exception e) {
                    System.out.println("Error placing icon: " + e.getMessage());
                }

                binding.imageViewRight1.setVisibility(View.VISIBLE);
                binding.imageViewLeft1.setVisibility(View.VISIBLE);
                binding.imageViewRight1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setPropertyPhotos(0);
                    }
                });

                binding.imageViewLeft1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setPropertyPhotos(0);
                    }
                });

                Handler handler = photoHandler;
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        if (index == 1) {
                            setPropertyPhotos(0);
                        }
                    }
                };
                handler.postDelayed(runnable, 60000);
            }
        } else if (index == 2) {
            // Photo 2 is current: dot21 shows, while pairs 0 and 1 show their ordinary dots as
            // earlier photos.
            if (!SelectedPropertyService.getData().photo_urls.get(0).equals("") && !SelectedPropertyService.getData().photo_urls.get(1).equals("") && !SelectedPropertyService.getData().photo_urls.get(2).equals("") && !SelectedPropertyService.getData().photo_urls.get(3).equals("") && !SelectedPropertyService.getData().photo_urls.get(4).equals("") && !SelectedPropertyService.getData().photo_urls.get(5).equals("")) {
                binding.dot00.setVisibility(View.VISIBLE);
                binding.dot01.setVisibility(View.GONE);
                binding.dot10.setVisibility(View.VISIBLE);
                binding.dot11.setVisibility(View.GONE);
                binding.dot20.setVisibility(View.GONE);
                binding.dot21.setVisibility(View.VISIBLE);
                binding.dot30.setVisibility(View.VISIBLE);
                binding.dot31.setVisibility(View.GONE);
                binding.dot40.setVisibility(View.VISIBLE);
                binding.dot41.setVisibility(View.GONE);
                binding.dot50.setVisibility(View.VISIBLE);
                binding.dot51.setVisibility(View.GONE);
            } else if (!SelectedPropertyService.getData().photo_urls.get(0).equals("") && !SelectedPropertyService.getData().photo_urls.get(1).equals("") && !SelectedPropertyService.getData().photo_urls.get(2).equals("") && !SelectedPropertyService.getData().photo_urls.get(3).equals("") && !SelectedPropertyService.getData().photo_urls.get(4).equals("") && SelectedPropertyService.getData().photo_urls.get(5).equals("")) {
                binding.dot00.setVisibility(View.VISIBLE);
                binding.dot01.setVisibility(View.GONE);
                binding.dot10.setVisibility(View.VISIBLE);
                binding.dot11.setVisibility(View.GONE);
                binding.dot20.setVisibility(View.GONE);
                binding.dot21.setVisibility(View.VISIBLE);
                binding.dot30.setVisibility(View.VISIBLE);
                binding.dot31.setVisibility(View.GONE);
                binding.dot40.setVisibility(View.VISIBLE);
                binding.dot41.setVisibility(View.GONE);
                binding.dot50.setVisibility(View.GONE);
                binding.dot51.setVisibility(View.GONE);
            } else if (!SelectedPropertyService.getData().photo_urls.get(0).equals("") && !SelectedPropertyService.getData().photo_urls.get(1).equals("") && !SelectedPropertyService.getData().photo_urls.get(2).equals("") && !SelectedPropertyService.getData().photo_urls.get(3).equals("") && SelectedPropertyService.getData().photo_urls.get(4).equals("") && SelectedPropertyService.getData().photo_urls.get(5).equals("")) {
                binding.dot00.setVisibility(View.VISIBLE);
                binding.dot01.setVisibility(View.GONE);
                binding.dot10.setVisibility(View.VISIBLE);
                binding.dot11.setVisibility(View.GONE);
                binding.dot20.setVisibility(View.GONE);
                binding.dot21.setVisibility(View.VISIBLE);
                binding.dot30.setVisibility(View.VISIBLE);
                binding.dot31.setVisibility(View.GONE);
                binding.dot40.setVisibility(View.GONE);
                binding.dot41.setVisibility(View.GONE);
                binding.dot50.setVisibility(View.GONE);
                binding.dot51.setVisibility(View.GONE);
            } else if (!SelectedPropertyService.getData().photo_urls.get(0).equals("") && !SelectedPropertyService.getData().photo_urls.get(1).equals("") && !SelectedPropertyService.getData().photo_urls.get(2).equals("") && SelectedPropertyService.getData().photo_urls.get(3).equals("") && SelectedPropertyService.getData().photo_urls.get(4).equals("") && SelectedPropertyService.getData().photo_urls.get(5).equals("")) {
                binding.dot00.setVisibility(View.VISIBLE);
                binding.dot01.setVisibility(View.GONE);
                binding.dot10.setVisibility(View.VISIBLE);
                binding.dot11.setVisibility(View.GONE);
                binding.dot20.setVisibility(View.GONE);
                binding.dot21.setVisibility(View.VISIBLE);
                binding.dot30.setVisibility(View.GONE);
                binding.dot31.setVisibility(View.GONE);
                binding.dot40.setVisibility(View.GONE);
                binding.dot41.setVisibility(View.GONE);
                binding.dot50.setVisibility(View.GONE);
                binding.dot51.setVisibility(View.GONE);
            } else if (!SelectedPropertyService.getData().photo_urls.get(0).equals("") && !SelectedPropertyService.getData().photo_urls.get(1).equals("") && SelectedPropertyService.getData().photo_urls.get(2).equals("") && SelectedPropertyService.getData().photo_urls.get(3).equals("") && SelectedPropertyService.getData().photo_urls.get(4).equals("") && SelectedPropertyService.getData().photo_urls.get(5).equals("")) {
                binding.dot00.setVisibility(View.VISIBLE);
                binding.dot01.setVisibility(View.GONE);
                binding.dot10.setVisibility(View.VISIBLE);
                binding.dot11.setVisibility(View.GONE);
                binding.dot20.setVisibility(View.GONE);
                binding.dot21.setVisibility(View.VISIBLE);
                binding.dot30.setVisibility(View.GONE);
                binding.dot31.setVisibility(View.GONE);
                binding.dot40.setVisibility(View.GONE);
                binding.dot41.setVisibility(View.GONE);
                binding.dot50.setVisibility(View.GONE);
                binding.dot51.setVisibility(View.GONE);
            } else if (!SelectedPropertyService.getData().photo_urls.get(0).equals("") && SelectedPropertyService.getData().photo_urls.get(1).equals("") && SelectedPropertyService.getData().photo_urls.get(2).equals("") && SelectedPropertyService.getData().photo_urls.get(3).equals("") && SelectedPropertyService.getData().photo_urls.get(4).equals("") && SelectedPropertyService.getData().photo_urls.get(5).equals("")) {
                binding.dot00.setVisibility(View.VISIBLE);
                binding.dot01.setVisibility(View.GONE);
                binding.dot10.setVisibility(View.VISIBLE);
                binding.dot11.setVisibility(View.GONE);
                binding.dot20.setVisibility(View.GONE);
                binding.dot21.setVisibility(View.VISIBLE);
                binding.dot30.setVisibility(View.GONE);
                binding.dot31.setVisibility(View.GONE);
                binding.dot40.setVisibility(View.GONE);
                binding.dot41.setVisibility(View.GONE);
                binding.dot50.setVisibility(View.GONE);
                binding.dot51.setVisibility(View.GONE);
            }

            // When photo 3 exists, right and the timer step forward to it; left returns to photo
            // 1.
            if (!SelectedPropertyService.getData().photo_urls.get(3).equals("")) {
                try {
                    RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE);

                    Glide.with(PropertyActivity.this)
                            .load(SelectedPropertyService.getData().photo_urls.get(2))
                            .apply(requestOptions)
                            .into(binding.imageViewProperty);

                } catch (Exception e) {
                    System.out.println("Error placing icon: " + e.getMessage());
                }

                binding.imageViewRight1.setVisibility(View.VISIBLE);
                binding.imageViewLeft1.setVisibility(View.VISIBLE);
                binding.imageViewRight1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setPropertyPhotos(3);
                    }
                });

                binding.imageViewLeft1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setPropertyPhotos(1);
                    }
                });

                Handler handler = photoHandler;
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        if (index == 2) {
                            setPropertyPhotos(3);
                        }
                    }
                };
                handler.postDelayed(runnable, 60000);
            } else if (SelectedPropertyService.getData().photo_urls.get(3).equals("")) {
                try {
                    RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE);

                    Glide.with(PropertyActivity.this)
                            .load(SelectedPropertyService.getData().photo_urls.get(2))
                            .apply(requestOptions)
                            .into(binding.imageViewProperty);

                } catch (Exception e) {
                    System.out.println("Error placing icon: " + e.getMessage());
                }

                binding.imageViewRight1.setVisibility(View.VISIBLE);
                binding.imageViewLeft1.setVisibility(View.VISIBLE);
                binding.imageViewRight1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setPropertyPhotos(0);
                    }
                });

                binding.imageViewLeft1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setPropertyPhotos(1);
                    }
                });

                Handler handler = photoHandler;
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        if (index == 2) {
                            setPropertyPhotos(0);
                        }
                    }
                };
                handler.postDelayed(runnable, 60000);
            }
        } else if (index == 3) {
            // Photo 3 is current. For example, with four photos (URLs 0 to 3 set) the third branch
            // matches, showing dot00, dot10, dot20 and dot31 and hiding pairs 4 and 5.
            if (!SelectedPropertyService.getData().photo_urls.get(0).equals("") && !SelectedPropertyService.getData().photo_urls.get(1).equals("") && !SelectedPropertyService.getData().photo_urls.get(2).equals("") && !SelectedPropertyService.getData().photo_urls.get(3).equals("") && !SelectedPropertyService.getData().photo_urls.get(4).equals("") && !SelectedPropertyService.getData().photo_urls.get(5).equals("")) {
                binding.dot00.setVisibility(View.VISIBLE);
                binding.dot01.setVisibility(View.GONE);
                binding.dot10.setVisibility(View.VISIBLE);
                binding.dot11.setVisibility(View.GONE);
                binding.dot20.setVisibility(View.VISIBLE);
                binding.dot21.setVisibility(View.GONE);
                binding.dot30.setVisibility(View.GONE);
                binding.dot31.setVisibility(View.VISIBLE);
                binding.dot40.setVisibility(View.VISIBLE);
                binding.dot41.setVisibility(View.GONE);
                binding.dot50.setVisibility(View.VISIBLE);
                binding.dot51.setVisibility(View.GONE);
            } else if (!SelectedPropertyService.getData().photo_urls.get(0).equals("") && !SelectedPropertyService.getData().photo_urls.get(1).equals("") && !SelectedPropertyService.getData().photo_urls.get(2).equals("") && !SelectedPropertyService.getData().photo_urls.get(3).equals("") && !SelectedPropertyService.getData().photo_urls.get(4).equals("") && SelectedPropertyService.getData().photo_urls.get(5).equals("")) {
                binding.dot00.setVisibility(View.VISIBLE);
                binding.dot01.setVisibility(View.GONE);
                binding.dot10.setVisibility(View.VISIBLE);
                binding.dot11.setVisibility(View.GONE);
                binding.dot20.setVisibility(View.VISIBLE);
                binding.dot21.setVisibility(View.GONE);
                binding.dot30.setVisibility(View.GONE);
                binding.dot31.setVisibility(View.VISIBLE);
                binding.dot40.setVisibility(View.VISIBLE);
                binding.dot41.setVisibility(View.GONE);
                binding.dot50.setVisibility(View.GONE);
                binding.dot51.setVisibility(View.GONE);
            } else if (!SelectedPropertyService.getData().photo_urls.get(0).equals("") && !SelectedPropertyService.getData().photo_urls.get(1).equals("") && !SelectedPropertyService.getData().photo_urls.get(2).equals("") && !SelectedPropertyService.getData().photo_urls.get(3).equals("") && SelectedPropertyService.getData().photo_urls.get(4).equals("") && SelectedPropertyService.getData().photo_urls.get(5).equals("")) {
                binding.dot00.setVisibility(View.VISIBLE);
                binding.dot01.setVisibility(View.GONE);
                binding.dot10.setVisibility(View.VISIBLE);
                binding.dot11.setVisibility(View.GONE);
                binding.dot20.setVisibility(View.VISIBLE);
                binding.dot21.setVisibility(View.GONE);
                binding.dot30.setVisibility(View.GONE);
                binding.dot31.setVisibility(View.VISIBLE);
                binding.dot40.setVisibility(View.GONE);
                binding.dot41.setVisibility(View.GONE);
                binding.dot50.setVisibility(View.GONE);
                binding.dot51.setVisibility(View.GONE);
            } else if (!SelectedPropertyService.getData().photo_urls.get(0).equals("") && !SelectedPropertyService.getData().photo_urls.get(1).equals("") && !SelectedPropertyService.getData().photo_urls.get(2).equals("") && SelectedPropertyService.getData().photo_urls.get(3).equals("") && SelectedPropertyService.getData().photo_urls.get(4).equals("") && SelectedPropertyService.getData().photo_urls.get(5).equals("")) {
                binding.dot00.setVisibility(View.VISIBLE);
                binding.dot01.setVisibility(View.GONE);
                binding.dot10.setVisibility(View.VISIBLE);
                binding.dot11.setVisibility(View.GONE);
                binding.dot20.setVisibility(View.VISIBLE);
                binding.dot21.setVisibility(View.GONE);
                binding.dot30.setVisibility(View.GONE);
                binding.dot31.setVisibility(View.VISIBLE);
                binding.dot40.setVisibility(View.GONE);
                binding.dot41.setVisibility(View.GONE);
                binding.dot50.setVisibility(View.GONE);
                binding.dot51.setVisibility(View.GONE);
            } else if (!SelectedPropertyService.getData().photo_urls.get(0).equals("") && !SelectedPropertyService.getData().photo_urls.get(1).equals("") && SelectedPropertyService.getData().photo_urls.get(2).equals("") && SelectedPropertyService.getData().photo_urls.get(3).equals("") && SelectedPropertyService.getData().photo_urls.get(4).equals("") && SelectedPropertyService.getData().photo_urls.get(5).equals("")) {
                binding.dot00.setVisibility(View.VISIBLE);
                binding.dot01.setVisibility(View.GONE);
                binding.dot10.setVisibility(View.VISIBLE);
                binding.dot11.setVisibility(View.GONE);
                binding.dot20.setVisibility(View.VISIBLE);
                binding.dot21.setVisibility(View.GONE);
                binding.dot30.setVisibility(View.GONE);
                binding.dot31.setVisibility(View.VISIBLE);
                binding.dot40.setVisibility(View.GONE);
                binding.dot41.setVisibility(View.GONE);
                binding.dot50.setVisibility(View.GONE);
                binding.dot51.setVisibility(View.GONE);
            } else if (!SelectedPropertyService.getData().photo_urls.get(0).equals("") && SelectedPropertyService.getData().photo_urls.get(1).equals("") && SelectedPropertyService.getData().photo_urls.get(2).equals("") && SelectedPropertyService.getData().photo_urls.get(3).equals("") && SelectedPropertyService.getData().photo_urls.get(4).equals("") && SelectedPropertyService.getData().photo_urls.get(5).equals("")) {
                binding.dot00.setVisibility(View.VISIBLE);
                binding.dot01.setVisibility(View.GONE);
                binding.dot10.setVisibility(View.VISIBLE);
                binding.dot11.setVisibility(View.GONE);
                binding.dot20.setVisibility(View.VISIBLE);
                binding.dot21.setVisibility(View.GONE);
                binding.dot30.setVisibility(View.GONE);
                binding.dot31.setVisibility(View.VISIBLE);
                binding.dot40.setVisibility(View.GONE);
                binding.dot41.setVisibility(View.GONE);
                binding.dot50.setVisibility(View.GONE);
                binding.dot51.setVisibility(View.GONE);
            }

            // When photo 4 exists, right and the timer move forward to it; left returns to photo
            // 2.
            if (!SelectedPropertyService.getData().photo_urls.get(4).equals("")) {
                try {
                    RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE);

                    Glide.with(PropertyActivity.this)
                            .load(SelectedPropertyService.getData().photo_urls.get(3))
                            .apply(requestOptions)
                            .into(binding.imageViewProperty);

                } catch (Exception e) {
                    System.out.println("Error placing icon: " + e.getMessage());
                }

                binding.imageViewRight1.setVisibility(View.VISIBLE);
                binding.imageViewLeft1.setVisibility(View.VISIBLE);
                binding.imageViewRight1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setPropertyPhotos(4);
                    }
                });

                binding.imageViewLeft1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setPropertyPhotos(2);
                    }
                });

                Handler handler = photoHandler;
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        if (index == 3) {
                            setPropertyPhotos(4);
                        }
                    }
                };
                handler.postDelayed(runnable, 60000);
            } else if (SelectedPropertyService.getData().photo_urls.get(4).equals("")) {
                try {
                    RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE);

                    Glide.with(PropertyActivity.this)
                            .load(SelectedPropertyService.getData().photo_urls.get(3))
                            .apply(requestOptions)
                            .into(binding.imageViewProperty);

                } catch (Exception e) {
                    System.out.println("Error placing icon: " + e.getMessage());
                }

                binding.imageViewRight1.setVisibility(View.VISIBLE);
                binding.imageViewLeft1.setVisibility(View.VISIBLE);
                binding.imageViewRight1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setPropertyPhotos(0);
                    }
                });

                binding.imageViewLeft1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setPropertyPhotos(2);
                    }
                });

                Handler handler = photoHandler;
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        if (index == 3) {
                            setPropertyPhotos(0);
                        }
                    }
                };
                handler.postDelayed(runnable, 60000);
            }
        } else if (index == 4) {
            // Photo 4 is current: dot41 shows, and dot50 appears only in the first branch, where
            // all six URLs are set.
            if (!SelectedPropertyService.getData().photo_urls.get(0).equals("") && !SelectedPropertyService.getData().photo_urls.get(1).equals("") && !SelectedPropertyService.getData().photo_urls.get(2).equals("") && !SelectedPropertyService.getData().photo_urls.get(3).equals("") && !SelectedPropertyService.getData().photo_urls.get(4).equals("") && !SelectedPropertyService.getData().photo_urls.get(5).equals("")) {
                binding.dot00.setVisibility(View.VISIBLE);
                binding.dot01.setVisibility(View.GONE);
                binding.dot10.setVisibility(View.VISIBLE);
                binding.dot11.setVisibility(View.GONE);
                binding.dot20.setVisibility(View.VISIBLE);
                binding.dot21.setVisibility(View.GONE);
                binding.dot30.setVisibility(View.VISIBLE);
                binding.dot31.setVisibility(View.GONE);
                binding.dot40.setVisibility(View.GONE);
                binding.dot41.setVisibility(View.VISIBLE);
                binding.dot50.setVisibility(View.VISIBLE);
                binding.dot51.setVisibility(View.GONE);
            } else if (!SelectedPropertyService.getData().photo_urls.get(0).equals("") && !SelectedPropertyService.getData().photo_urls.get(1).equals("") && !SelectedPropertyService.getData().photo_urls.get(2).equals("") && !SelectedPropertyService.getData().photo_urls.get(3).equals("") && !SelectedPropertyService.getData().photo_urls.get(4).equals("") && SelectedPropertyService.getData().photo_urls.get(5).equals("")) {
                binding.dot00.setVisibility(View.VISIBLE);
                binding.dot01.setVisibility(View.GONE);
                binding.dot10.setVisibility(View.VISIBLE);
                binding.dot11.setVisibility(View.GONE);
                binding.dot20.setVisibility(View.VISIBLE);
                binding.dot21.setVisibility(View.GONE);
                binding.dot30.setVisibility(View.VISIBLE);
                binding.dot31.setVisibility(View.GONE);
                binding.dot40.setVisibility(View.GONE);
                binding.dot41.setVisibility(View.VISIBLE);
                binding.dot50.setVisibility(View.GONE);
                binding.dot51.setVisibility(View.GONE);
            } else if (!SelectedPropertyService.getData().photo_urls.get(0).equals("") && !SelectedPropertyService.getData().photo_urls.get(1).equals("") && !SelectedPropertyService.getData().photo_urls.get(2).equals("") && !SelectedPropertyService.getData().photo_urls.get(3).equals("") && SelectedPropertyService.getData().photo_urls.get(4).equals("") && SelectedPropertyService.getData().photo_urls.get(5).equals("")) {
                binding.dot00.setVisibility(View.VISIBLE);
                binding.dot01.setVisibility(View.GONE);
                binding.dot10.setVisibility(View.VISIBLE);
                binding.dot11.setVisibility(View.GONE);
                binding.dot20.setVisibility(View.VISIBLE);
                binding.dot21.setVisibility(View.GONE);
                binding.dot30.setVisibility(View.VISIBLE);
                binding.dot31.setVisibility(View.GONE);
                binding.dot40.setVisibility(View.GONE);
                binding.dot41.setVisibility(View.VISIBLE);
                binding.dot50.setVisibility(View.GONE);
                binding.dot51.setVisibility(View.GONE);
            } else if (!SelectedPropertyService.getData().photo_urls.get(0).equals("") && !SelectedPropertyService.getData().photo_urls.get(1).equals("") && !SelectedPropertyService.getData().photo_urls.get(2).equals("") && SelectedPropertyService.getData().photo_urls.get(3).equals("") && SelectedPropertyService.getData().photo_urls.get(4).equals("") && SelectedPropertyService.getData().photo_urls.get(5).equals("")) {
                binding.dot00.setVisibility(View.VISIBLE);
                binding.dot01.setVisibility(View.GONE);
                binding.dot10.setVisibility(View.VISIBLE);
                binding.dot11.setVisibility(View.GONE);
                binding.dot20.setVisibility(View.VISIBLE);
                binding.dot21.setVisibility(View.GONE);
                binding.dot30.setVisibility(View.VISIBLE);
                binding.dot31.setVisibility(View.GONE);
                binding.dot40.setVisibility(View.GONE);
                binding.dot41.setVisibility(View.VISIBLE);
                binding.dot50.setVisibility(View.GONE);
                binding.dot51.setVisibility(View.GONE);
            } else if (!SelectedPropertyService.getData().photo_urls.get(0).equals("") && !SelectedPropertyService.getData().photo_urls.get(1).equals("") && SelectedPropertyService.getData().photo_urls.get(2).equals("") && SelectedPropertyService.getData().photo_urls.get(3).equals("") && SelectedPropertyService.getData().photo_urls.get(4).equals("") && SelectedPropertyService.getData().photo_urls.get(5).equals("")) {
                binding.dot00.setVisibility(View.VISIBLE);
                binding.dot01.setVisibility(View.GONE);
                binding.dot10.setVisibility(View.VISIBLE);
                binding.dot11.setVisibility(View.GONE);
                binding.dot20.setVisibility(View.VISIBLE);
                binding.dot21.setVisibility(View.GONE);
                binding.dot30.setVisibility(View.VISIBLE);
                binding.dot31.setVisibility(View.GONE);
                binding.dot40.setVisibility(View.GONE);
                binding.dot41.setVisibility(View.VISIBLE);
                binding.dot50.setVisibility(View.GONE);
                binding.dot51.setVisibility(View.GONE);
            } else if (!SelectedPropertyService.getData().photo_urls.get(0).equals("") && SelectedPropertyService.getData().photo_urls.get(1).equals("") && SelectedPropertyService.getData().photo_urls.get(2).equals("") && SelectedPropertyService.getData().photo_urls.get(3).equals("") && SelectedPropertyService.getData().photo_urls.get(4).equals("") && SelectedPropertyService.getData().photo_urls.get(5).equals("")) {
                binding.dot00.setVisibility(View.VISIBLE);
                binding.dot01.setVisibility(View.GONE);
                binding.dot10.setVisibility(View.VISIBLE);
                binding.dot11.setVisibility(View.GONE);
                binding.dot20.setVisibility(View.VISIBLE);
                binding.dot21.setVisibility(View.GONE);
                binding.dot30.setVisibility(View.VISIBLE);
                binding.dot31.setVisibility(View.GONE);
                binding.dot40.setVisibility(View.GONE);
                binding.dot41.setVisibility(View.VISIBLE);
                binding.dot50.setVisibility(View.GONE);
                binding.dot51.setVisibility(View.GONE);
            }

            // When photo 5 exists, right and the timer move forward to it; left returns to photo
            // 3.
            if (!SelectedPropertyService.getData().photo_urls.get(5).equals("")) {
                try {
                    RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE);

                    Glide.with(PropertyActivity.this)
                            .load(SelectedPropertyService.getData().photo_urls.get(4))
                            .apply(requestOptions)
                            .into(binding.imageViewProperty);

                } catch (Exception e) {
                    System.out.println("Error placing icon: " + e.getMessage());
                }

                binding.imageViewRight1.setVisibility(View.VISIBLE);
                binding.imageViewLeft1.setVisibility(View.VISIBLE);
                binding.imageViewRight1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setPropertyPhotos(5);
                    }
                });

                binding.imageViewLeft1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setPropertyPhotos(3);
                    }
                });

                Handler handler = photoHandler;
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        if (index == 4) {
                            setPropertyPhotos(5);
                        }
                    }
                };
                handler.postDelayed(runnable, 60000);
            } else if (SelectedPropertyService.getData().photo_urls.get(5).equals("")) {
                try {
                    RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE);

                    Glide.with(PropertyActivity.this)
                            .load(SelectedPropertyService.getData().photo_urls.get(4))
                            .apply(requestOptions)
                            .into(binding.imageViewProperty);

                } catch (Exception e) {
                    System.out.println("Error placing icon: " + e.getMessage());
                }

                binding.imageViewRight1.setVisibility(View.VISIBLE);
                binding.imageViewLeft1.setVisibility(View.VISIBLE);
                binding.imageViewRight1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setPropertyPhotos(0);
                    }
                });

                binding.imageViewLeft1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setPropertyPhotos(3);
                    }
                });

                Handler handler = photoHandler;
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        if (index == 4) {
                            setPropertyPhotos(0);
                        }
                    }
                };
                handler.postDelayed(runnable, 60000);
            }
        } else if (index == 5) {
            // Photo 5 is current: in every branch dot51 shows and pairs 0 to 4 show their ordinary
            // dots.
            if (!SelectedPropertyService.getData().photo_urls.get(0).equals("") && !SelectedPropertyService.getData().photo_urls.get(1).equals("") && !SelectedPropertyService.getData().photo_urls.get(2).equals("") && !SelectedPropertyService.getData().photo_urls.get(3).equals("") && !SelectedPropertyService.getData().photo_urls.get(4).equals("") && !SelectedPropertyService.getData().photo_urls.get(5).equals("")) {
                binding.dot00.setVisibility(View.VISIBLE);
                binding.dot01.setVisibility(View.GONE);
                binding.dot10.setVisibility(View.VISIBLE);
                binding.dot11.setVisibility(View.GONE);
                binding.dot20.setVisibility(View.VISIBLE);
                binding.dot21.setVisibility(View.GONE);
                binding.dot30.setVisibility(View.VISIBLE);
                binding.dot31.setVisibility(View.GONE);
                binding.dot40.setVisibility(View.VISIBLE);
                binding.dot41.setVisibility(View.GONE);
                binding.dot50.setVisibility(View.GONE);
                binding.dot51.setVisibility(View.VISIBLE);
            } else if (!SelectedPropertyService.getData().photo_urls.get(0).equals("") && !SelectedPropertyService.getData().photo_urls.get(1).equals("") && !SelectedPropertyService.getData().photo_urls.get(2).equals("") && !SelectedPropertyService.getData().photo_urls.get(3).equals("") && !SelectedPropertyService.getData().photo_urls.get(4).equals("") && SelectedPropertyService.getData().photo_urls.get(5).equals("")) {
                binding.dot00.setVisibility(View.VISIBLE);
                binding.dot01.setVisibility(View.GONE);
                binding.dot10.setVisibility(View.VISIBLE);
                binding.dot11.setVisibility(View.GONE);
                binding.dot20.setVisibility(View.VISIBLE);
                binding.dot21.setVisibility(View.GONE);
                binding.dot30.setVisibility(View.VISIBLE);
                binding.dot31.setVisibility(View.GONE);
                binding.dot40.setVisibility(View.VISIBLE);
                binding.dot41.setVisibility(View.GONE);
                binding.dot50.setVisibility(View.GONE);
                binding.dot51.setVisibility(View.VISIBLE);
            } else if (!SelectedPropertyService.getData().photo_urls.get(0).equals("") && !SelectedPropertyService.getData().photo_urls.get(1).equals("") && !SelectedPropertyService.getData().photo_urls.get(2).equals("") && !SelectedPropertyService.getData().photo_urls.get(3).equals("") && SelectedPropertyService.getData().photo_urls.get(4).equals("") && SelectedPropertyService.getData().photo_urls.get(5).equals("")) {
                binding.dot00.setVisibility(View.VISIBLE);
                binding.dot01.setVisibility(View.GONE);
                binding.dot10.setVisibility(View.VISIBLE);
                binding.dot11.setVisibility(View.GONE);
                binding.dot20.setVisibility(View.VISIBLE);
                binding.dot21.setVisibility(View.GONE);
                binding.dot30.setVisibility(View.VISIBLE);
                binding.dot31.setVisibility(View.GONE);
                binding.dot40.setVisibility(View.VISIBLE);
                binding.dot41.setVisibility(View.GONE);
                binding.dot50.setVisibility(View.GONE);
                binding.dot51.setVisibility(View.VISIBLE);
            } else if (!SelectedPropertyService.getData().photo_urls.get(0).equals("") && !SelectedPropertyService.getData().photo_urls.get(1).equals("") && !SelectedPropertyService.getData().photo_urls.get(2).equals("") && SelectedPropertyService.getData().photo_urls.get(3).equals("") && SelectedPropertyService.getData().photo_urls.get(4).equals("") && SelectedPropertyService.getData().photo_urls.get(5).equals("")) {
                binding.dot00.setVisibility(View.VISIBLE);
                binding.dot01.setVisibility(View.GONE);
                binding.dot10.setVisibility(View.VISIBLE);
                binding.dot11.setVisibility(View.GONE);
                binding.dot20.setVisibility(View.VISIBLE);
                binding.dot21.setVisibility(View.GONE);
                binding.dot30.setVisibility(View.VISIBLE);
                binding.dot31.setVisibility(View.GONE);
                binding.dot40.setVisibility(View.VISIBLE);
                binding.dot41.setVisibility(View.GONE);
                binding.dot50.setVisibility(View.GONE);
                binding.dot51.setVisibility(View.VISIBLE);
            } else if (!SelectedPropertyService.getData().photo_urls.get(0).equals("") && !SelectedPropertyService.getData().photo_urls.get(1).equals("") && SelectedPropertyService.getData().photo_urls.get(2).equals("") && SelectedPropertyService.getData().photo_urls.get(3).equals("") && SelectedPropertyService.getData().photo_urls.get(4).equals("") && SelectedPropertyService.getData().photo_urls.get(5).equals("")) {
                binding.dot00.setVisibility(View.VISIBLE);
                binding.dot01.setVisibility(View.GONE);
                binding.dot10.setVisibility(View.VISIBLE);
                binding.dot11.setVisibility(View.GONE);
                binding.dot20.setVisibility(View.VISIBLE);
                binding.dot21.setVisibility(View.GONE);
                binding.dot30.setVisibility(View.VISIBLE);
                binding.dot31.setVisibility(View.GONE);
                binding.dot40.setVisibility(View.VISIBLE);
                binding.dot41.setVisibility(View.GONE);
                binding.dot50.setVisibility(View.GONE);
                binding.dot51.setVisibility(View.VISIBLE);
            } else if (!SelectedPropertyService.getData().photo_urls.get(0).equals("") && SelectedPropertyService.getData().photo_urls.get(1).equals("") && SelectedPropertyService.getData().photo_urls.get(2).equals("") && SelectedPropertyService.getData().photo_urls.get(3).equals("") && SelectedPropertyService.getData().photo_urls.get(4).equals("") && SelectedPropertyService.getData().photo_urls.get(5).equals("")) {
                binding.dot00.setVisibility(View.VISIBLE);
                binding.dot01.setVisibility(View.GONE);
                binding.dot10.setVisibility(View.VISIBLE);
                binding.dot11.setVisibility(View.GONE);
                binding.dot20.setVisibility(View.VISIBLE);
                binding.dot21.setVisibility(View.GONE);
                binding.dot30.setVisibility(View.VISIBLE);
                binding.dot31.setVisibility(View.GONE);
                binding.dot40.setVisibility(View.VISIBLE);
                binding.dot41.setVisibility(View.GONE);
                binding.dot50.setVisibility(View.GONE);
                binding.dot51.setVisibility(View.VISIBLE);
            }

            // Photo 5 is the last slot, so there is no next-URL check here: right and the timer
            // always wrap to photo 0 and left goes to photo 4.
            try {
                RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE);

                Glide.with(PropertyActivity.this)
                        .load(SelectedPropertyService.getData().photo_urls.get(5))
                        .apply(requestOptions)
                        .into(binding.imageViewProperty);

            } catch (Exception e) {
                System.out.println("Error placing icon: " + e.getMessage());
            }

            binding.imageViewRight1.setVisibility(View.VISIBLE);
            binding.imageViewLeft1.setVisibility(View.VISIBLE);
            binding.imageViewRight1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setPropertyPhotos(0);
                }
            });

            binding.imageViewLeft1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setPropertyPhotos(4);
                }
            });

            Handler handler = photoHandler;
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    if (index == 5) {
                        setPropertyPhotos(0);
                    }
                }
            };
            handler.postDelayed(runnable, 60000);
        }
    }

    /**
     * Shows the units tab. It rebuilds the list and adapter from getPropertyUnits and wires the
     * search box, or shows the empty view after a second when the property has no units. The
     * cancel button calls it again, which builds a new adapter and new listeners.
     */
    private void selectTab0() {
        binding.loadingProgressBar.setIndeterminate(true);
        binding.loadingProgressBar.setVisibility(View.VISIBLE);

        binding.topTabDivider0.setVisibility(View.VISIBLE);
        binding.topTabTitle0.setTypeface(Typeface.DEFAULT_BOLD);
        binding.topTabDivider1.setVisibility(View.INVISIBLE);
        binding.topTabTitle1.setTypeface(Typeface.DEFAULT);
        binding.topTabDivider2.setVisibility(View.INVISIBLE);
        binding.topTabTitle2.setTypeface(Typeface.DEFAULT);
        binding.tab0Content.setVisibility(View.GONE);
        binding.tab1Content.setVisibility(View.GONE);
        binding.tab2Content.setVisibility(View.GONE);

        // The bar shown a few lines above is hidden at once, because the units come from data
        // already held by SelectedPropertyService and nothing is fetched.
        binding.loadingProgressBar.setVisibility(View.INVISIBLE);

        binding.tab0Content.setVisibility(View.VISIBLE);
        // Search box, empty view and list all start hidden; the branch below decides which of them
        // appear.
        binding.search0.setVisibility(View.GONE);
        binding.listEmpty0.setVisibility(View.GONE);
        binding.recyclerView0.setVisibility(View.GONE);

        // getPropertyUnits builds a new filtered and sorted list on each call, so this check and
        // the adapter below each build one.
        if (!getPropertyUnits().isEmpty()) {
            binding.loadingProgressBar.setVisibility(View.INVISIBLE);

            binding.recyclerView0.setHasFixedSize(true);
            // A 240 px bottom padding lets the last rows scroll up past the lower edge of the
            // list.
            binding.recyclerView0.setPadding(0, 0, 0, 240);

            // A one-column grid lays the units out as a plain vertical list.
            RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(PropertyActivity.this, 1);

            binding.recyclerView0.setLayoutManager(mLayoutManager);

            // The adapter receives its own list along with nav; later searches swap its contents
            // through refresh rather than building a new adapter.
            unitsAdapter = new UnitsAdapter(getPropertyUnits(), nav);

            binding.recyclerView0.setAdapter(unitsAdapter);

            binding.imageViewCancelSearch0.setVisibility(View.INVISIBLE);
            // The text watcher is attached on focus gain rather than once. The previous one is
            // removed first, so leaving the box and coming back replaces the watcher instead of
            // adding a second.
            binding.editTextSearch0.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        binding.imageViewCancelSearch0.setVisibility(View.VISIBLE);
                        binding.editTextSearch0.removeTextChangedListener(searchWatcher0);
                        binding.editTextSearch0.addTextChangedListener(searchWatcher0 = new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                                // Non-empty text filters the units; text cleared down to nothing
                                // restores the full sorted list.
                                if (s.length() > 0) {
                                    binding.loadingProgressBar.setIndeterminate(true);
                                    binding.loadingProgressBar.setVisibility(View.VISIBLE);

                                    String text = s.toString();
                                    // A match runs the filter twice, once for the emptiness test
                                    // and once more for the list handed to refresh.
                                    if (!getFilteredCategory(text).isEmpty()) {
                                        unitsAdapter.refresh(getFilteredCategory(s.toString()));

                                        binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                        binding.listEmpty0.setVisibility(View.GONE);
                                        binding.recyclerView0.setVisibility(View.VISIBLE);
                                    } else {
                                        binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                        // No unit matches: the empty view replaces the list, while
                                        // the adapter keeps its previous contents.
                                        binding.listEmpty0.setVisibility(View.VISIBLE);
                                        binding.recyclerView0.setVisibility(View.GONE);
                                    }
                                } else {
                                    unitsAdapter.refresh(getPropertyUnits());
                                    binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                    binding.listEmpty0.setVisibility(View.GONE);
                                    binding.recyclerView0.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void afterTextChanged(Editable s) {

                            }
                        });
                    } else {
                        // Losing focus drops any filter and shows every unit again, although the
                        // typed text remains in the box.
                        binding.imageViewCancelSearch0.setVisibility(View.INVISIBLE);
                        binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                        unitsAdapter.refresh(getPropertyUnits());
                        binding.listEmpty0.setVisibility(View.GONE);
                        binding.recyclerView0.setVisibility(View.VISIBLE);
                    }
                }

                // Keeps units whose keyword list, generated from unit_name by
                // KeywordsGenerator.generate, contains the typed text exactly, so whether a
                // partial word matches depends on the keywords generated. The result keeps the
                // rental-first order of getPropertyUnits.
                private List<PropertyUnit> getFilteredCategory(String filter) {
                    List<PropertyUnit> propertyUnits = new ArrayList<>();

                    for (PropertyUnit propertyUnit : getPropertyUnits()) {
                        ArrayList<String> search_keywords = KeywordsGenerator.generate(propertyUnit.unit_name);

                        if (search_keywords.contains(filter)) {
                            propertyUnits.add(propertyUnit);
                        }
                    }

                    return propertyUnits;
                }
            });

            binding.imageViewCancelSearch0.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Setting empty text fires the watcher with empty input, which restores the
                    // full list before the tab is rebuilt below.
                    binding.editTextSearch0.setText("");
                    binding.editTextSearch0.clearFocus();

                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    // isActive() without arguments reports whether the input method is in use at
                    // all; focus moves to the cancel icon so that its window token can be passed
                    // to hide the keyboard.
                    if (imm.isActive()) {
                        binding.imageViewCancelSearch0.requestFocus();
                        imm.hideSoftInputFromWindow(binding.imageViewCancelSearch0.getWindowToken(), 0);
                    }

                    // Running the tab again gives a fresh adapter and listeners and hides the
                    // cancel icon.
                    selectTab0();
                }
            });

            // Only now do the search box and list appear, after the adapter and listeners are in
            // place.
            binding.search0.setVisibility(View.VISIBLE);
            binding.listEmpty0.setVisibility(View.GONE);
            binding.recyclerView0.setVisibility(View.VISIBLE);
        } else {
            // No units: the empty view appears after one second through a separate handler, which
            // the clearing of photoHandler does not cancel.
            Handler handler = new Handler();
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                    binding.listEmpty0.setVisibility(View.VISIBLE);
                    binding.recyclerView0.setVisibility(View.GONE);
                }
            };
            handler.postDelayed(runnable, 1000);
        }
    }

    /**
     * Returns the selected property's information entries whose property_id equals the property's
     * own id, in their stored order, as a new list on each call.
     */
    private List<Information> getPropertyInformation() {
        List<Information> informations = new ArrayList<>();
        List<Information> raw_informations = SelectedPropertyService.getData().informations;

        for (int i = 0; i < raw_informations.size(); i++) {
            Information information = raw_informations.get(i);

            if (information.property_id.equals(SelectedPropertyService.getData().id)) {
                informations.add(information);
            }
        }

        return informations;
    }

    /**
     * Returns the selected property's units with the units of the selected rental first. Example:
     * rental ids B, A, C, A with A selected give A, A, B, C, because Collections.sort is stable
     * and the comparator treats every other pair as equal.
     */
    private List<PropertyUnit> getPropertyUnits() {
        List<PropertyUnit> propertyUnits = new ArrayList<>();
        List<PropertyUnit> raw_propertyUnits = SelectedPropertyService.getData().propertyUnits;

        for (int i = 0; i < raw_propertyUnits.size(); i++) {
            PropertyUnit propertyUnit = raw_propertyUnits.get(i);

            if (propertyUnit.property_id.equals(SelectedPropertyService.getData().id)) {
                propertyUnits.add(propertyUnit);
            }
        }

        // Units of the selected rental come first
        try {
            // The comparator reads SelectedRentalService on each comparison, so a missing rental
            // or a null rental_id throws inside the sort, which the catch turns into a toast.
            Collections.sort(propertyUnits, new Comparator<PropertyUnit>() {
                @Override
                public int compare(PropertyUnit u1, PropertyUnit u2) {
                    if (u1.rental_id.equals(SelectedRentalService.getData().id) && !u2.rental_id.equals(SelectedRentalService.getData().id)) {
                        return -1;
                    } else if (!u1.rental_id.equals(SelectedRentalService.getData().id) && u2.rental_id.equals(SelectedRentalService.getData().id)) {
                        return 1;
                    } else {
                        return 0;
                    }
                }
            });
        } catch (Exception e) {
            // After a failed sort the filtered list is still returned, so callers get every
            // matching unit, only perhaps not reordered.
            Toast.makeText(PropertyActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
        }

        return propertyUnits;
    }

    /**
     * Same as getPropertyUnits but keeps only units whose vacant flag is set, with the same
     * rental-first ordering and the same recovery when sorting fails.
     */
    private List<PropertyUnit> getPropertyVacantUnits() {
        List<PropertyUnit> propertyUnits = new ArrayList<>();
        List<PropertyUnit> raw_propertyUnits = SelectedPropertyService.getData().propertyUnits;

        for (int i = 0; i < raw_propertyUnits.size(); i++) {
            PropertyUnit propertyUnit = raw_propertyUnits.get(i);

            if (propertyUnit.property_id.equals(SelectedPropertyService.getData().id)) {
                if (propertyUnit.vacant) {
                    propertyUnits.add(propertyUnit);
                }
            }
        }

        try {
            Collections.sort(propertyUnits, new Comparator<PropertyUnit>() {
                @Override
                public int compare(PropertyUnit u1, PropertyUnit u2) {
                    if (u1.rental_id.equals(SelectedRentalService.getData().id) && !u2.rental_id.equals(SelectedRentalService.getData().id)) {
                        return -1;
                    } else if (!u1.rental_id.equals(SelectedRentalService.getData().id) && u2.rental_id.equals(SelectedRentalService.getData().id)) {
                        return 1;
                    } else {
                        return 0;
                    }
                }
            });
        } catch (Exception e) {
            Toast.makeText(PropertyActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
        }

        return propertyUnits;
    }

    /**
     * Shows the details tab. It needs the map, so until onMapReady has stored googleMap it reposts
     * itself every second, and it stops once another tab has hidden tab1Content.
     */
    private void selectTab1() {
        binding.topTabDivider0.setVisibility(View.INVISIBLE);
        binding.topTabTitle0.setTypeface(Typeface.DEFAULT);
        binding.topTabDivider1.setVisibility(View.VISIBLE);
        binding.topTabTitle1.setTypeface(Typeface.DEFAULT_BOLD);
        binding.topTabDivider2.setVisibility(View.INVISIBLE);
        binding.topTabTitle2.setTypeface(Typeface.DEFAULT);
        binding.tab0Content.setVisibility(View.GONE);
        binding.tab1Content.setVisibility(View.VISIBLE);
        binding.tab2Content.setVisibility(View.GONE);

        binding.loadingProgressBar.setVisibility(View.INVISIBLE);

        if (googleMap != null) {
            DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US); // Use Locale.US for a comma as the grouping separator

            symbols.setGroupingSeparator(','); // Set the grouping separator to a comma
            // Two decimals with grouping, for example 12500 becomes "12,500.00" and 7000.5 becomes
            // "7,000.50".
            DecimalFormat formatter = new DecimalFormat("#,##0.00", symbols);

            binding.loadingProgressBar.setVisibility(View.INVISIBLE);

            // The camera is centred on the property's geopoint at zoom level 14, and animateCamera
            // moves there gradually rather than jumping.
            CameraPosition cameraPosition = new CameraPosition.Builder().target(
                    new LatLng(SelectedPropertyService.getData().geopoint.latitude, SelectedPropertyService.getData().geopoint.longitude)).zoom(14).build();

            googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));

            // clear() removes the marker left by any earlier visit to this tab, so repeated
            // selections leave exactly one marker.
            googleMap.clear();
            // The snippet falls back to placeholder words when locality or region is null, giving
            // text such as the locality name followed by "Unknown Region".
            googleMap.addMarker(new MarkerOptions().position(
                    new LatLng(SelectedPropertyService.getData().geopoint.latitude, SelectedPropertyService.getData().geopoint.longitude)).title(SelectedPropertyService.getData().name).snippet((SelectedPropertyService.getData().locality != null ? SelectedPropertyService.getData().locality.name : "Unknown locality") + ", " + (SelectedPropertyService.getData().region != null ? SelectedPropertyService.getData().region.name : "Unknown Region")));

            binding.textViewPropertyClassification.setText(SelectedPropertyService.getData().category.title + ", " + SelectedPropertyService.getData().classification.title);
            binding.textViewPropertyDescription.setText(SelectedPropertyService.getData().description);
            binding.textViewPropertySize.setText(SelectedPropertyService.getData().size_m2 + "M2");
            // The unit count is the size of getPropertyUnits, so only units whose property_id
            // matches the property are counted.
            binding.textViewPropertyNoOfUnits.setText(String.valueOf(getPropertyUnits().size()));

            // The story and for-sale booleans are shown as Yes or No.
            if (SelectedPropertyService.getData().story) {
                binding.textViewPropertyStory.setText("Yes");
            } else {
                binding.textViewPropertyStory.setText("No");
            }

            if (SelectedPropertyService.getData().for_sale) {
                binding.textViewPropertyForSale.setText("Yes");
            } else {
                binding.textViewPropertyForSale.setText("No");
            }

            // The amenity flags become a comma-separated list of labels through
            // getPropertyAmenities.
            binding.textViewPropertyAmenities.setText(getPropertyAmenities(SelectedPropertyService.getData().amenities));

            binding.textViewPropertyAddress.setText(SelectedPropertyService.getData().address);

            List<PropertyUnit> vacants = getPropertyVacantUnits();
            // With vacant units the status reads for example "3 Vacants" or "1 Vacant", and the
            // price shown uses only the vacant units' general_rent.
            if (!vacants.isEmpty()) {
                if (vacants.size() > 1) {
                    binding.textViewPropertyStatus.setText(String.valueOf(vacants.size()) + " Vacants");
                } else {
                    binding.textViewPropertyStatus.setText(String.valueOf(vacants.size()) + " Vacant");
                }

                ArrayList<Double> pricing = new ArrayList<>();
                for (int i = 0; i < vacants.size(); i++) {
                    pricing.add(vacants.get(i).general_rent);
                }
                // A single price is shown as it is. Two or more go to PricingAnalyzer: a non-null
                // common number is shown alone, otherwise the lowest and highest are shown as a
                // range, and a null result shows "Pricing error".
                if (pricing.size() == 1) {
                    binding.textViewPropertyPricingRange.setText(formatter.format(pricing.get(0)));
                } else {
                    PricingAnalyzer.Result analysis = PricingAnalyzer.analyzeNumbers(pricing);

                    if (analysis != null) {
                        if (analysis.getCommonNumber() != null) {
                            binding.textViewPropertyPricingRange.setText(formatter.format(analysis.getCommonNumber()));
                        } else {
                            binding.textViewPropertyPricingRange.setText(formatter.format(analysis.getLowest()) + " - " + formatter.format(analysis.getHighest()));
                        }
                    } else {
                        binding.textViewPropertyPricingRange.setText("Pricing error");
                    }
                }
            } else {
                // No vacant units: the price falls back to the rent of every unit of the property;
                // with no units at all the empty list still goes to the analyzer.
                binding.textViewPropertyStatus.setText("No Vacants");

                List<PropertyUnit> propertyUnits = getPropertyUnits();

                ArrayList<Double> pricing = new ArrayList<>();
                for (int i = 0; i < propertyUnits.size(); i++) {
                    pricing.add(propertyUnits.get(i).general_rent);
                }

                if (pricing.size() == 1) {
                    binding.textViewPropertyPricingRange.setText(formatter.format(pricing.get(0)));
                } else {
                    PricingAnalyzer.Result analysis = PricingAnalyzer.analyzeNumbers(pricing);

                    if (analysis != null) {
                        if (analysis.getCommonNumber() != null) {
                            binding.textViewPropertyPricingRange.setText(formatter.format(analysis.getCommonNumber()));
                        } else {
                            binding.textViewPropertyPricingRange.setText(formatter.format(analysis.getLowest()) + " - " + formatter.format(analysis.getHighest()));
                        }
                    } else {
                        binding.textViewPropertyPricingRange.setText("Pricing error");
                    }
                }
            }

            // The four branches cover locality and region each present or null; for example a
            // region alone gives "Unknown locality," followed by the region name.
            if (SelectedPropertyService.getData().locality != null && SelectedPropertyService.getData().region != null) {
                binding.textViewPropertyRegion.setText(SelectedPropertyService.getData().locality.name + ", " + SelectedPropertyService.getData().region.name);
            } else if (SelectedPropertyService.getData().locality != null) {
                binding.textViewPropertyRegion.setText(SelectedPropertyService.getData().locality.name + ", " + "Unknown Region");
            } else if (SelectedPropertyService.getData().region != null) {
                binding.textViewPropertyRegion.setText("Unknown locality, " + SelectedPropertyService.getData().region.name);
            } else {
                binding.textViewPropertyRegion.setText("Unknown region and locality");
            }

            // Verified badge, manager photo and initial all start hidden; the manager block below
            // shows again whichever of them applies.
            binding.imageViewManagerVerified.setVisibility(View.GONE);
            binding.imageViewManagerPhoto.setVisibility(View.GONE);
            binding.textViewManagerAbbreviation.setVisibility(View.GONE);

            if (SelectedPropertyService.getData().manager != null) {
                // A rating of 0 or less counts as no rating. "#.#" keeps at most one decimal and
                // drops a trailing zero, so 4.0 shows "4" and 3.67 shows "3.7".
                if (SelectedPropertyService.getData().manager.rating > 0) {
                    DecimalFormat decimalFormat = new DecimalFormat("#.#");
                    binding.textViewManagerRating.setText(decimalFormat.format(SelectedPropertyService.getData().manager.rating));
                } else {
                    binding.textViewManagerRating.setText("No rating");
                }

                if (SelectedPropertyService.getData().manager.verified) {
                    binding.imageViewManagerVerified.setVisibility(View.VISIBLE);
                }

                // The schedule text comes from getWorkingHours, which reads the same manager's day
                // and hour flags.
                binding.textViewManagerWorkingHours.setText(getWorkingHours());
                binding.textViewManagerBusinessName.setText(SelectedPropertyService.getData().manager.name);

                // A photo URL takes precedence; when it is empty the first letter of the manager's
                // name is shown in its place.
                if (!SelectedPropertyService.getData().manager.photo_url.equals("")) {
                    RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE);

                    Glide.with(PropertyActivity.this)
                            .load(SelectedPropertyService.getData().manager.photo_url)
                            .apply(requestOptions)
                            .into(binding.imageViewManagerPhoto);

                    binding.imageViewManagerPhoto.setVisibility(View.VISIBLE);
                    binding.textViewManagerAbbreviation.setVisibility(View.GONE);
                } else {
                    if (!SelectedPropertyService.getData().manager.name.equals("")) {
                        binding.textViewManagerAbbreviation.setText(String.valueOf(SelectedPropertyService.getData().manager.name.charAt(0)));

                        binding.imageViewManagerPhoto.setVisibility(View.GONE);
                        binding.textViewManagerAbbreviation.setVisibility(View.VISIBLE);
                    } else {
                        // With an empty name the text is set to "0", but the view stays hidden
                        // from the reset above.
                        binding.textViewManagerAbbreviation.setText("0");
                    }
                }

                if (SelectedPropertyService.getData().manager.account != null) {
                    // The account name list must have at least two entries; the first two are
                    // joined with a space.
                    binding.textViewManagerName.setText(SelectedPropertyService.getData().manager.account.name.get(0) + " " + SelectedPropertyService.getData().manager.account.name.get(1));
                } else {
                    binding.textViewManagerName.setText("No account details");
                }
            } else {
                // With no manager, rating, schedule, business name and photo keep whatever they
                // showed before, and only the name line changes.
                binding.textViewManagerName.setText("Unknown manager");
            }
        } else {
            // Map not ready yet: try again in one second, but only if the details tab is still the
            // visible one, so switching tabs ends the retries.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (binding.tab1Content.getVisibility() == View.VISIBLE) {
                        selectTab1();
                    }
                }
            }, 1000);
        }
    }

    /**
     * Shows the information tab, like selectTab0 but built from getPropertyInformation with
     * keyword search on each entry's name. An empty list shows the empty view at once rather than
     * after a delay.
     */
    private void selectTab2() {
        binding.loadingProgressBar.setIndeterminate(true);
        binding.loadingProgressBar.setVisibility(View.VISIBLE);

        binding.topTabDivider2.setVisibility(View.VISIBLE);
        binding.topTabTitle2.setTypeface(Typeface.DEFAULT_BOLD);
        binding.topTabDivider1.setVisibility(View.INVISIBLE);
        binding.topTabTitle1.setTypeface(Typeface.DEFAULT);
        binding.topTabDivider0.setVisibility(View.INVISIBLE);
        binding.topTabTitle0.setTypeface(Typeface.DEFAULT);
        binding.tab0Content.setVisibility(View.GONE);
        binding.tab1Content.setVisibility(View.GONE);
        binding.tab2Content.setVisibility(View.GONE);

        binding.loadingProgressBar.setVisibility(View.INVISIBLE);

        binding.tab2Content.setVisibility(View.VISIBLE);
        binding.search2.setVisibility(View.GONE);
        binding.listEmpty2.setVisibility(View.GONE);
        binding.recyclerView2.setVisibility(View.GONE);

        // getPropertyInformation builds a new filtered list on each call, here and again for the
        // adapter below.
        if (!getPropertyInformation().isEmpty()) {
            binding.loadingProgressBar.setVisibility(View.INVISIBLE);

            binding.recyclerView2.setHasFixedSize(true);
            binding.recyclerView2.setPadding(0, 0, 0, 240);

            RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(PropertyActivity.this, 1);

            binding.recyclerView2.setLayoutManager(mLayoutManager);

            // The adapter receives its own list along with nav; searches replace its contents
            // through refresh.
            informationsAdapter = new InformationsAdapter(getPropertyInformation(), nav);

            binding.recyclerView2.setAdapter(informationsAdapter);

            binding.imageViewCancelSearch2.setVisibility(View.INVISIBLE);
            binding.editTextSearch2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        binding.imageViewCancelSearch2.setVisibility(View.VISIBLE);
                        // Same remove-then-add step as the units tab, so regaining focus never
                        // stacks watchers on the box.
                        binding.editTextSearch2.removeTextChangedListener(searchWatcher2);
                        binding.editTextSearch2.addTextChangedListener(searchWatcher2 = new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                                if (s.length() > 0) {
                                    binding.loadingProgressBar.setIndeterminate(true);
                                    binding.loadingProgressBar.setVisibility(View.VISIBLE);

                                    String text = s.toString();
                                    // As on the units tab, a match runs the filter twice.
                                    if (!getFilteredInformation(text).isEmpty()) {
                                        informationsAdapter.refresh(getFilteredInformation(s.toString()));

                                        binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                        binding.listEmpty2.setVisibility(View.GONE);
                                        binding.recyclerView2.setVisibility(View.VISIBLE);
                                    } else {
                                        binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                        binding.listEmpty2.setVisibility(View.VISIBLE);
                                        binding.recyclerView2.setVisibility(View.GONE);
                                    }
                                } else {
                                    // Empty input restores every entry of the property.
                                    informationsAdapter.refresh(getPropertyInformation());
                                    binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                    binding.listEmpty2.setVisibility(View.GONE);
                                    binding.recyclerView2.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void afterTextChanged(Editable s) {

                            }
                        });
                    } else {
                        // Losing focus drops any filter and shows every entry again, though the
                        // text stays in the box.
                        binding.imageViewCancelSearch2.setVisibility(View.INVISIBLE);
                        binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                        informationsAdapter.refresh(getPropertyInformation());
                        binding.listEmpty2.setVisibility(View.GONE);
                        binding.recyclerView2.setVisibility(View.VISIBLE);
                    }
                }

                // Keeps entries whose keyword list, generated from name, contains the typed text
                // exactly, in the order of getPropertyInformation.
                private List<Information> getFilteredInformation(String filter) {
                    List<Information> informations = new ArrayList<>();

                    for (Information information : getPropertyInformation()) {
                        ArrayList<String> search_keywords = KeywordsGenerator.generate(information.name);

                        if (search_keywords.contains(filter)) {
                            informations.add(information);
                        }
                    }

                    return informations;
                }
            });

            binding.imageViewCancelSearch2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing the text makes the watcher restore the full list first.
                    binding.editTextSearch2.setText("");
                    binding.editTextSearch2.clearFocus();

                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        binding.imageViewCancelSearch2.requestFocus();
                        imm.hideSoftInputFromWindow(binding.imageViewCancelSearch2.getWindowToken(), 0);
                    }

                    // Running the tab again builds a new adapter and listeners and hides the
                    // cancel icon.
                    selectTab2();
                }
            });

            binding.search2.setVisibility(View.VISIBLE);
            binding.listEmpty2.setVisibility(View.GONE);
            binding.recyclerView2.setVisibility(View.VISIBLE);
        } else {
            // No entries: the empty view shows immediately and the search box stays hidden.
            binding.loadingProgressBar.setVisibility(View.INVISIBLE);
            binding.listEmpty2.setVisibility(View.VISIBLE);
            binding.recyclerView2.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a one-line working schedule. working_days is indexed from Sunday, and working_hours_0
     * to working_hours_6 hold per-hour flags for the matching day, where position h stands for
     * h:00. working_days may hold at most seven entries, or daysOfWeek[i] throws.
     */
    private String getWorkingHours() {
        String[] daysOfWeek = {"Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"};
        StringBuilder summary = new StringBuilder("Working schedule: ");

        ArrayList<ArrayList<Boolean>> workingHours = new ArrayList<>();
        workingHours.add(SelectedPropertyService.getData().manager.working_hours_0);
        workingHours.add(SelectedPropertyService.getData().manager.working_hours_1);
        workingHours.add(SelectedPropertyService.getData().manager.working_hours_2);
        workingHours.add(SelectedPropertyService.getData().manager.working_hours_3);
        workingHours.add(SelectedPropertyService.getData().manager.working_hours_4);
        workingHours.add(SelectedPropertyService.getData().manager.working_hours_5);
        workingHours.add(SelectedPropertyService.getData().manager.working_hours_6);

        // Days whose flag is false are skipped entirely and add nothing to the text.
        for (int i = 0; i < SelectedPropertyService.getData().manager.working_days.size(); i++) {
            if (SelectedPropertyService.getData().manager.working_days.get(i)) {

                summary.append(daysOfWeek[i]).append(": ");

                ArrayList<Boolean> hours = workingHours.get(i);
                for (int hour = 0; hour < hours.size(); hour++) {
                    if (hours.get(hour)) {
                        // Example: Monday with flags set at 8 and 9 appends "Monday: 8:00, 9:00,
                        // ".
                        summary.append(hour).append(":00, ");
                    }
                }

                // Removes the last two characters. After hours that is the trailing ", "; for a
                // working day with no hours it is the ": " after the day name, which leaves
                // "Monday. ".
                if (summary.length() > 2) {
                    summary.setLength(summary.length() - 2);
                }
                summary.append(". ");
            }
        }

        // The result keeps a trailing space after the last ". ", and with no working days it is
        // only the opening "Working schedule: " text.
        return summary.toString();
    }

    /**
     * Joins the labels whose flags are true, in label order: flags true at 0 and 4 give "Kitchen
     * Appliances, Parking". The flag list must hold at least 24 entries, one per label; any
     * further entries are ignored.
     */
    private String getPropertyAmenities(ArrayList<Boolean> selected_amenities) {
        String[] amenities = {
                "Kitchen Appliances", "Washer and Dryer", "Air Conditioning", "Heating",
                "Parking", "Internet and Cable", "Swimming Pool", "Fitness Center",
                "Patio or Balcony", "Pet-Friendly", "Utilities", "Security",
                "On-site Maintenance", "Built-in Storage", "Community Area",
                "Playground", "Furnished", "Elevator", "Wheelchair Accessibility",
                "Green Spaces", "Secure Access",
                "Concierge Services", "Fencing", "Guest Parking"
        };

        StringBuilder selectedAmenitiesString = new StringBuilder();

        for (int i = 0; i < amenities.length; i++) {
            if (selected_amenities.get(i)) {
                // The separator goes only before the second and later labels, so there is no
                // leading or trailing comma; no true flags give an empty string.
                if (selectedAmenitiesString.length() > 0) {
                    selectedAmenitiesString.append(", ");
                }
                selectedAmenitiesString.append(amenities[i]);
            }
        }

        return selectedAmenitiesString.toString();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_icon, menu);

        MenuItem item = menu.findItem(R.id.menu_dialog);
        // The icon drawable is a local variable, separate from the menuIcon field. SRC_IN keeps
        // the icon's shape and replaces its colour with A900.
        Drawable menuIcon = item.getIcon();

        int menuIconColor = getResources().getColor(R.color.A900);
        menuIcon.setColorFilter(menuIconColor, PorterDuff.Mode.SRC_IN);

        item.setIcon(menuIcon);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // Only the dialog item is handled here; any other item is passed to the superclass.
        if (itemId == R.id.menu_dialog) {
            showMenuDialog();

            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds the property menu sheet. Contact entries dismiss the sheet and call createEnquiry
     * with a type code: 0 for navigation, 1 for a call, 2 for SMS, 3 for WhatsApp and 4 for mail.
     * The sheet is not cancelable, so it closes only through its buttons or an action.
     */
    private void showMenuDialog() {
        BottomSheetDialog menuBottomSheetDialog = new BottomSheetDialog(PropertyActivity.this, R.style.BottomSheetDialogTheme);

        View menu_dialog = getLayoutInflater().inflate(R.layout.property_menu_dialog, null);

        TextView textViewPropertyName = menu_dialog.findViewById(R.id.textViewPropertyName);

        LinearLayout navigate_to_property = menu_dialog.findViewById(R.id.navigate_to_property);
        LinearLayout call_manager = menu_dialog.findViewById(R.id.call_manager);
        LinearLayout sms_manager = menu_dialog.findViewById(R.id.sms_manager);
        LinearLayout whatsapp_manager = menu_dialog.findViewById(R.id.whatsapp_manager);
        LinearLayout mail_manager = menu_dialog.findViewById(R.id.mail_manager);
        LinearLayout share_property = menu_dialog.findViewById(R.id.share_property);
        LinearLayout report_fraud = menu_dialog.findViewById(R.id.report_fraud);

        ImageView imageViewClose = menu_dialog.findViewById(R.id.imageViewClose);
        TextView textViewClose = menu_dialog.findViewById(R.id.textViewClose);
        TextView textViewSendEnquiry = menu_dialog.findViewById(R.id.textViewSendEnquiry);

        // The sheet's title is the name of the property held by SelectedPropertyService.
        textViewPropertyName.setText(SelectedPropertyService.getData().name);

        imageViewClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menuBottomSheetDialog.dismiss();
            }
        });

        textViewClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menuBottomSheetDialog.dismiss();
            }
        });

        // Starts a new enquiry for the whole property, with empty enquiry and unit ids and the
        // current nav, and finishes this activity.
        textViewSendEnquiry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menuBottomSheetDialog.dismiss();

                Intent new_intent = new Intent(PropertyActivity.this, EnquiryActivity.class);
                Bundle new_bundle = new Bundle();
                new_bundle.putString("nav", nav);
                new_bundle.putBoolean("new_enquiry", true);
                new_bundle.putString("enquiry_id", "");
                new_bundle.putString("property_id", SelectedPropertyService.getData().id);
                new_bundle.putString("unit_id", "");
                new_intent.putExtras(new_bundle);
                startActivity(new_intent);
                finish();
            }
        });

        // The report entry only shows a toast and closes the sheet.
        report_fraud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(PropertyActivity.this, "Function currently under development", Toast.LENGTH_SHORT).show();

                menuBottomSheetDialog.dismiss();
            }
        });

        // Navigation needs only the property's coordinates, so it makes none of the manager checks
        // the contact entries make.
        navigate_to_property.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menuBottomSheetDialog.dismiss();
                createEnquiry("0");
            }
        });

        call_manager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls, SMS, WhatsApp and mail need the manager's phone numbers. Without a
                // manager the sheet closes and the setup reruns, building the screen again from
                // the stored property.
                if (SelectedPropertyService.getData().manager != null) {
                    menuBottomSheetDialog.dismiss();
                    createEnquiry("1");
                } else {
                    Toast.makeText(PropertyActivity.this, "Unable to get manage contact details, try again", Toast.LENGTH_SHORT).show();
                    menuBottomSheetDialog.dismiss();

                    onNewIntent(getIntent());
                }
            }
        });

        sms_manager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SelectedPropertyService.getData().manager != null) {
                    menuBottomSheetDialog.dismiss();
                    createEnquiry("2");
                } else {
                    Toast.makeText(PropertyActivity.this, "Unable to get manage contact details, try again", Toast.LENGTH_SHORT).show();
                    menuBottomSheetDialog.dismiss();

                    onNewIntent(getIntent());
                }
            }
        });

        whatsapp_manager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SelectedPropertyService.getData().manager != null) {
                    menuBottomSheetDialog.dismiss();
                    createEnquiry("3");
                } else {
                    Toast.makeText(PropertyActivity.this, "Unable to get manage contact details, try again", Toast.LENGTH_SHORT).show();
                    menuBottomSheetDialog.dismiss();

                    onNewIntent(getIntent());
                }
            }
        });

        mail_manager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SelectedPropertyService.getData().manager != null) {
                    menuBottomSheetDialog.dismiss();
                    createEnquiry("4");
                } else {
                    Toast.makeText(PropertyActivity.this, "Unable to get manage contact details, try again", Toast.LENGTH_SHORT).show();
                    menuBottomSheetDialog.dismiss();

                    onNewIntent(getIntent());
                }
            }
        });

        share_property.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share text carries a link whose id parameter is the property id, the same
                // parameter onCreate reads from deep links.
                String share_url = "https://share.listings.example?id=" + SelectedPropertyService.getData().id;

                Intent shareIntent = ShareCompat.IntentBuilder.from(PropertyActivity.this)
                        .setType("text/plain")
                        .setText("Check out this property in Marima: " + share_url)
                        .getIntent();
                // A chooser lets the user pick the receiving app every time, even when a default
                // has been set.
                startActivity(Intent.createChooser(shareIntent, "Share Property"));

                menuBottomSheetDialog.dismiss();
            }
        });

        menuBottomSheetDialog.setContentView(menu_dialog);

        menuBottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });

        menuBottomSheetDialog.setCancelable(false);
        menuBottomSheetDialog.show();
    }

    /**
     * Opens a mail chooser addressed to a fixed support recipient with a preset subject and
     * greeting; none of the manager's details are used.
     */
    private void mailManager() {
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setType("text/plain");
        String[] recipients = {"support@listings.example"};
        emailIntent.putExtra(Intent.EXTRA_EMAIL, recipients);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject of the Email");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "Hello,\n\nI hope this email finds you well.");

        startActivity(Intent.createChooser(emailIntent, "Send Email"));
    }

    private void whatsappManager() {
        // Opens a WhatsApp web link for the manager's first phone number with ACTION_VIEW, so
        // phone_numbers must have at least one entry.
        Uri uri = Uri.parse("https://api.whatsapp.com/send?phone=" + SelectedPropertyService.getData().manager.phone_numbers.get(0));
        Intent whatsappIntent = new Intent(Intent.ACTION_VIEW, uri);

        startActivity(whatsappIntent);
    }

    private void smsManager() {
        // smsto with ACTION_SENDTO is handled only by messaging apps, which open a message to the
        // manager's first number with the preset body.
        Uri uri = Uri.parse("smsto:" + SelectedPropertyService.getData().manager.phone_numbers.get(0));
        Intent smsIntent = new Intent(Intent.ACTION_SENDTO, uri);
        smsIntent.putExtra("sms_body", "Hello, this is an SMS message!");

        startActivity(smsIntent);
    }

    /**
     * Places the call when CALL_PHONE is already granted; otherwise it asks for it, and
     * onRequestPermissionsResult places the call if the user agrees.
     */
    private void callManager() {
        if (ActivityCompat.checkSelfPermission(PropertyActivity.this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            makePhoneCall(SelectedPropertyService.getData().manager.phone_numbers.get(0));
        } else {
            ActivityCompat.requestPermissions(PropertyActivity.this, new String[]{Manifest.permission.CALL_PHONE}, REQUEST_PHONE_CALL);
        }
    }

    private void navigateToLocation() {
        // The google.navigation URI asks for turn-by-turn directions to the property's latitude
        // and longitude; setPackage limits it to the Google Maps app, and when that cannot be
        // resolved the user gets a toast instead.
        Uri gmmIntentUri = Uri.parse("google.navigation:q=" + SelectedPropertyService.getData().geopoint.latitude + "," + SelectedPropertyService.getData().geopoint.longitude);
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        mapIntent.setPackage("com.google.android.apps.maps");

        if (mapIntent.resolveActivity(getPackageManager()) != null) {
            startActivity(mapIntent);
        } else {
            Toast.makeText(PropertyActivity.this, "You don't have Google Maps installed for navigation", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * ACTION_CALL dials straight away without a dialer confirmation, which is why callManager
     * checks CALL_PHONE first. A null or empty number shows a toast and dials nothing.
     */
    private void makePhoneCall(String phone_number) {
        if (phone_number != null && !phone_number.equals("")) {
            Intent callIntent = new Intent(Intent.ACTION_CALL);
            Uri myNumber = Uri.parse("tel:" + phone_number);

            callIntent.setData(myNumber);
            startActivity(callIntent);
        } else {
            Toast.makeText(PropertyActivity.this, "Manager phone number unavailable", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns true only for the exact text "Yes"; "No" and any other text give false, and a null
     * argument throws.
     */
    private Boolean forSale(String for_sale) {
        if (for_sale.equals("Yes")) {
            return true;
        } else if (for_sale.equals("No")) {
            return false;
        } else {
            return false;
        }
    }

    /**
     * Records a contact enquiry on the server, then opens the matching contact action. The action
     * runs in every outcome: status 0, a non-zero status, an unparsable reply, a network error or
     * a failure while building the request. Only a failed connectivity check or an unknown type
     * skips it, each with a toast.
     */
    private void createEnquiry(String type) {
        NetworkUtil networkUtil = new NetworkUtil(PropertyActivity.this);
        networkUtil.checkInternetAndServerConnection(new NetworkUtil.VolleyCallback() {
            @Override
            public void onResponse(NetworkUtil.ConnectionResult result) {
                if (result.isSuccess()) {
                    // type is both the switch key and the enquiry_type field; the five cases
                    // differ only in last_message and in the action opened afterwards.
                    switch (type) {
                        case "0":
                            try {
                                StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://api.listings.example/api/createPropertyEnquiry", new Response.Listener<String>() {
                                    @Override
                                    public void onResponse(String response) {
                                        Log.d("Response", response);

                                        try {
                                            JSONObject jsonObject = new JSONObject(response);

                                            int status = jsonObject.getInt("status");
                                            String message = jsonObject.getString("message");

                                            // A non-zero status shows the server's message first
                                            // and then proceeds to navigation anyway.
                                            if (status == 0) {
                                                navigateToLocation();
                                            } else {
                                                Toast.makeText(PropertyActivity.this, message, Toast.LENGTH_SHORT).show();
                                                navigateToLocation();
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                            navigateToLocation();
                                        }
                                    }
                                }, new Response.ErrorListener() {
                                    @Override
                                    public void onErrorResponse(VolleyError error) {
                                        // A network or HTTP error is shown with its text and the
                                        // navigation still opens.
                                        Toast.makeText(PropertyActivity.this, "Error 0: " + error.toString(), Toast.LENGTH_SHORT).show();
                                        error.printStackTrace();

                                        navigateToLocation();
                                    }
                                }) {
                                    @Override
                                    protected Map<String, String> getParams() throws AuthFailureError {
                                        // Volley asks for these fields when it builds the body, so
                                        // they carry the account and property current at send
                                        // time.
                                        Map<String, String> params = new HashMap<>();

                                        params.put("id", AccountService.getData().id);
                                        params.put("manager_id", SelectedPropertyService.getData().manager_id);
                                        params.put("property_id", SelectedPropertyService.getData().id);
                                        params.put("unit_id", "");
                                        params.put("enquiry_type", type);
                                        params.put("sender", "0");
                                        params.put("last_message", "Navigation request to property");
                                        // Gson serialises the list to the JSON array [1,0], sent
                                        // as a plain string field.
                                        params.put("unread_messages", new Gson().toJson(new ArrayList<>(Arrays.asList(1, 0))));

                                        return params;
                                    }

                                    @Override
                                    public Map<String, String> getHeaders() throws AuthFailureError {
                                        Map<String, String> headers = new HashMap<>();
                                        // A new bearer token is generated from the account id for
                                        // every request.
                                        headers.put("Authorization", "Bearer " + JwtUtils.generateToken(AccountService.getData().id));
                                        return headers;
                                    }
                                };

                                // 60-second timeout with one retry; the default backoff multiplier
                                // of 1 doubles the retry's timeout to 120 seconds, so a silent
                                // server can hold the action back for about three minutes.
                                stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                                        60 * 1000,
                                        1,
                                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

                                // Queued on the shared queue from RequestHandler; Volley delivers
                                // the listeners on the main thread, so they can show toasts and
                                // start activities.
                                RequestHandler.getInstance(PropertyActivity.this).addToRequestQueue(stringRequest);
                            } catch (Exception e) {
                                // A failure while building or queuing the request still opens
                                // navigation, so the user is never left without the action.
                                Toast.makeText(PropertyActivity.this, "Error:" + e.getMessage(), Toast.LENGTH_LONG).show();
                                navigateToLocation();
                            }

                            break;
                        // Call case: the same request with a call message, ending in callManager,
                        // which may stop at the permission prompt.
                        case "1":
                            try {
                                StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://api.listings.example/api/createPropertyEnquiry", new Response.Listener<String>() {
                                    @Override
                                    public void onResponse(String response) {
                                        Log.d("Response", response);

                                        try {
                                            JSONObject jsonObject = new JSONObject(response);

                                            int status = jsonObject.getInt("status");
                                            String message = jsonObject.getString("message");

                                            if (status == 0) {
                                                callManager();
                                            } else {
                                                Toast.makeText(PropertyActivity.this, message, Toast.LENGTH_SHORT).show();
                                                callManager();
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                            callManager();
                                        }
                                    }
                                }, new Response.ErrorListener() {
                                    @Override
                                    public void onErrorResponse(VolleyError error) {
                                        Toast.makeText(PropertyActivity.this, "Error 0: " + error.toString(), Toast.LENGTH_SHORT).show();
                                        error.printStackTrace();

                                        callManager();
                                    }
                                }) {
                                    @Override
                                    protected Map<String, String> getParams() throws AuthFailureError {
                                        Map<String, String> params = new HashMap<>();

                                        params.put("id", AccountService.getData().id);
                                        params.put("manager_id", SelectedPropertyService.getData().manager_id);
                                        params.put("property_id", SelectedPropertyService.getData().id);
                                        params.put("unit_id", "");
                                        params.put("enquiry_type", type);
                                        params.put("sender", "0");
                                        params.put("last_message", "Direct call request to property manager");
                                        params.put("unread_messages", new Gson().toJson(new ArrayList<>(Arrays.asList(1, 0))));

                                        return params;
                                    }

                                    @Override
                                    public Map<String, String> getHeaders() throws AuthFailureError {
                                        Map<String, String> headers = new HashMap<>();
                                        headers.put("Authorization", "Bearer " + JwtUtils.generateToken(AccountService.getData().id));
                                        return headers;
                                    }
                                };

                                stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                                        60 * 1000,
                                        1,
                                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

                                RequestHandler.getInstance(PropertyActivity.this).addToRequestQueue(stringRequest);
                            } catch (Exception e) {
                                Toast.makeText(PropertyActivity.this, "Error:" + e.getMessage(), Toast.LENGTH_LONG).show();
                                callManager();
                            }

                            break;
                        // SMS case: the same request with an SMS message, ending in smsManager.
                        case "2":
                            try {
                                StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://api.listings.example/api/createPropertyEnquiry", new Response.Listener<String>() {
                                    @Override
                                    public void onResponse(String response) {
                                        Log.d("Response", response);

                                        try {
                                            JSONObject jsonObject = new JSONObject(response);

                                            int status = jsonObject.getInt("status");
                                            String message = jsonObject.getString("message");

                                            if (status == 0) {
                                                smsManager();
                                            } else {
                                                Toast.makeText(PropertyActivity.this, message, Toast.LENGTH_SHORT).show();
                                                smsManager();
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                            smsManager();
                                        }
                                    }
                                }, new Response.ErrorListener() {
                                    @Override
                                    public void onErrorResponse(VolleyError error) {
                                        Toast.makeText(PropertyActivity.this, "Error 0: " + error.toString(), Toast.LENGTH_SHORT).show();
                                        error.printStackTrace();

                                        smsManager();
                                    }
                                }) {
                                    @Override
                                    protected Map<String, String> getParams() throws AuthFailureError {
                                        Map<String, String> params = new HashMap<>();

                                        params.put("id", AccountService.getData().id);
                                        params.put("manager_id", SelectedPropertyService.getData().manager_id);
                                        params.put("property_id", SelectedPropertyService.getData().id);
                                        params.put("unit_id", "");
                                        params.put("enquiry_type", type);
                                        params.put("sender", "0");
                                        params.put("last_message", "SMS request to property manager");
                                        params.put("unread_messages", new Gson().toJson(new ArrayList<>(Arrays.asList(1, 0))));

                                        return params;
                                    }

                                    @Override
                                    public Map<String, String> getHeaders() throws AuthFailureError {
                                        Map<String, String> headers = new HashMap<>();
                                        headers.put("Authorization", "Bearer " + JwtUtils.generateToken(AccountService.getData().id));
                                        return headers;
                                    }
                                };

                                stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                                        60 * 1000,
                                        1,
                                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

                                RequestHandler.getInstance(PropertyActivity.this).addToRequestQueue(stringRequest);
                            } catch (Exception e) {
                                Toast.makeText(PropertyActivity.this, "Error:" + e.getMessage(), Toast.LENGTH_LONG).show();
                                smsManager();
                            }

                            break;
                        // WhatsApp case: the same request with a WhatsApp message, ending in
                        // whatsappManager.
                        case "3":
                            try {
                                StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://api.listings.example/api/createPropertyEnquiry", new Response.Listener<String>() {
                                    @Override
                                    public void onResponse(String response) {
                                        Log.d("Response", response);

                                        try {
                                            JSONObject jsonObject = new JSONObject(response);

                                            int status = jsonObject.getInt("status");
                                            String message = jsonObject.getString("message");

                                            if (status == 0) {
                                                whatsappManager();
                                            } else {
                                                Toast.makeText(PropertyActivity.this, message, Toast.LENGTH_SHORT).show();
                                                whatsappManager();
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                            whatsappManager();
                                        }
                                    }
                                }, new Response.ErrorListener() {
                                    @Override
                                    public void onErrorResponse(VolleyError error) {
                                        Toast.makeText(PropertyActivity.this, "Error 0: " + error.toString(), Toast.LENGTH_SHORT).show();
                                        error.printStackTrace();

                                        whatsappManager();
                                    }
                                }) {
                                    @Override
                                    protected Map<String, String> getParams() throws AuthFailureError {
                                        Map<String, String> params = new HashMap<>();

                                        params.put("id", AccountService.getData().id);
                                        params.put("manager_id", SelectedPropertyService.getData().manager_id);
                                        params.put("property_id", SelectedPropertyService.getData().id);
                                        params.put("unit_id", "");
                                        params.put("enquiry_type", type);
                                        params.put("sender", "0");
                                        params.put("last_message", "Whatsapp request to property manager");
                                        params.put("unread_messages", new Gson().toJson(new ArrayList<>(Arrays.asList(1, 0))));

                                        return params;
                                    }

                                    @Override
                                    public Map<String, String> getHeaders() throws AuthFailureError {
                                        Map<String, String> headers = new HashMap<>();
                                        headers.put("Authorization", "Bearer " + JwtUtils.generateToken(AccountService.getData().id));
                                        return headers;
                                    }
                                };

                                stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                                        60 * 1000,
                                        1,
                                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

                                RequestHandler.getInstance(PropertyActivity.this).addToRequestQueue(stringRequest);
                            } catch (Exception e) {
                                Toast.makeText(PropertyActivity.this, "Error:" + e.getMessage(), Toast.LENGTH_LONG).show();
                                whatsappManager();
                            }

                            break;
                        // Mail case: the same request with a mail message, ending in mailManager.
                        case "4":
                            try {
                                StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://api.listings.example/api/createPropertyEnquiry", new Response.Listener<String>() {
                                    @Override
                                    public void onResponse(String response) {
                                        Log.d("Response", response);

                                        try {
                                            JSONObject jsonObject = new JSONObject(response);

                                            int status = jsonObject.getInt("status");
                                            String message = jsonObject.getString("message");

                                            if (status == 0) {
                                                mailManager();
                                            } else {
                                                Toast.makeText(PropertyActivity.this, message, Toast.LENGTH_SHORT).show();
                                                mailManager();
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                            mailManager();
                                        }
                                    }
                                }, new Response.ErrorListener() {
                                    @Override
                                    public void onErrorResponse(VolleyError error) {
                                        Toast.makeText(PropertyActivity.this, "Error 0: " + error.toString(), Toast.LENGTH_SHORT).show();
                                        error.printStackTrace();

                                        mailManager();
                                    }
                                }) {
                                    @Override
                                    protected Map<String, String> getParams() throws AuthFailureError {
                                        Map<String, String> params = new HashMap<>();

                                        params.put("id", AccountService.getData().id);
                                        params.put("manager_id", SelectedPropertyService.getData().manager_id);
                                        params.put("property_id", SelectedPropertyService.getData().id);
                                        params.put("unit_id", "");
                                        params.put("enquiry_type", type);
                                        params.put("sender", "0");
                                        params.put("last_message", "Mail request to property manager");
                                        params.put("unread_messages", new Gson().toJson(new ArrayList<>(Arrays.asList(1, 0))));

                                        return params;
                                    }

                                    @Override
                                    public Map<String, String> getHeaders() throws AuthFailureError {
                                        Map<String, String> headers = new HashMap<>();
                                        headers.put("Authorization", "Bearer " + JwtUtils.generateToken(AccountService.getData().id));
                                        return headers;
                                    }
                                };

                                stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                                        60 * 1000,
                                        1,
                                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

                                RequestHandler.getInstance(PropertyActivity.this).addToRequestQueue(stringRequest);
                            } catch (Exception e) {
                                Toast.makeText(PropertyActivity.this, "Error:" + e.getMessage(), Toast.LENGTH_LONG).show();
                                mailManager();
                            }

                            break;
                        // Any other code sends no request and opens nothing.
                        default:
                            Toast.makeText(PropertyActivity.this, "Unable to create enquiry", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Connectivity failed: nothing is recorded and no contact action opens.
                    Toast.makeText(PropertyActivity.this, "Error:" + result.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the CALL_PHONE request is handled. A denial, or an empty result array as when the
        // request is interrupted, leaves the call unmade without a message.
        if (requestCode == REQUEST_PHONE_CALL) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                makePhoneCall(SelectedPropertyService.getData().manager.phone_numbers.get(0));
            }
        }
    }

    @Override
    public void onMapReady(GoogleMap map) {
        // Stored first so the retry in selectTab1 can go ahead even if loading the style fails.
        googleMap = map;

        try {
            // The style comes from the raw mapstyle resource; on failure it is only logged and the
            // default style stays.
            map.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.mapstyle));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Zoom buttons, the my-location button and pinch zoom are turned off, so the camera is set
        // only by selectTab1.
        googleMap.getUiSettings().setZoomControlsEnabled(false);
        googleMap.getUiSettings().setMyLocationButtonEnabled(false);

        UiSettings uiSettings = googleMap.getUiSettings();

        uiSettings.setZoomGesturesEnabled(false);
    }

    @Override
    protected void onRestart() {
        // The lifecycle overrides here only call the superclass; the screen is not rebuilt on
        // restart, pause or resume.
        super.onRestart();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Cancels the pending carousel move, which would otherwise change views of a destroyed
        // activity up to 60 seconds later.
        photoHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
