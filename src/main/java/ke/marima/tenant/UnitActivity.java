/*
 * Shows one rental unit of the selected property: a photo carousel, a details tab with map,
 * pricing, status and manager card, and an actions tab to navigate, call, text, chat, mail, share
 * or add to the wishlist. Everything drawn is read from the static SelectedUnitService and
 * SelectedPropertyService data, which must already hold the unit whose id arrives in the "id"
 * extra. onNewIntent checks the account, the visitor token and that selection, refreshes the token
 * when it differs, and only then builds the screen. The details tab fills only after
 * RegionsService is resolved and onMapReady has delivered the map, polling every second until both
 * hold. Each contact action first posts a unit enquiry to the server and then launches its intent
 * whatever the reply.
 */
package ke.marima.tenant;

import android.Manifest;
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
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ShareCompat;
import androidx.core.content.ContextCompat;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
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
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import ke.marima.tenant.Adapters.UnitsAdapter;
import ke.marima.tenant.Models.Region;
import ke.marima.tenant.Models.Rental;
import ke.marima.tenant.Models.Wishlist;
import ke.marima.tenant.Services.AccountService;
import ke.marima.tenant.Services.CategoriesService;
import ke.marima.tenant.Services.ClassificationsService;
import ke.marima.tenant.Services.RegionsService;
import ke.marima.tenant.Services.RentalsService;
import ke.marima.tenant.Services.SelectedPropertyService;
import ke.marima.tenant.Services.SelectedUnitService;
import ke.marima.tenant.Services.VisitorService;
import ke.marima.tenant.Services.WishlistService;
import ke.marima.tenant.Utils.Converter;
import ke.marima.tenant.Utils.JwtUtils;
import ke.marima.tenant.Utils.NetworkUtil;
import ke.marima.tenant.Utils.RequestHandler;
import ke.marima.tenant.Utils.TokenUtil;
import ke.marima.tenant.databinding.ActivityUnitBinding;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements OnMapReadyCallback so the map fragment looked up in onNewIntent can hand its
 * GoogleMap to onMapReady, which stores it for selectTab0.
 */
public class UnitActivity extends AppCompatActivity implements OnMapReadyCallback {

    /**
     * Null until onMapReady runs; selectTab0 keeps rescheduling itself while it is null, so no
     * camera or marker call is made on a map that has not arrived yet.
     */
    private GoogleMap googleMap;
    private Drawable menuIcon;
    private Drawable navigationIcon;
    /**
     * Navigation extra from onCreate, defaulting to "0"; it is handed on unchanged to
     * PropertyActivity on back and to EnquiryActivity, so the value the caller passed survives the
     * round trip between screens.
     */
    private String nav;
    /**
     * Unit id from the "id" extra; onNewIntent accepts the screen only when this equals the id of
     * the unit currently held by SelectedUnitService, otherwise it treats the launch as stale.
     */
    private String unitId;
    private ActivityUnitBinding binding;
    private UnitsAdapter unitsAdapter;
    /**
     * Request code sent with the CALL_PHONE permission request; onRequestPermissionsResult matches
     * it to know that a pending manager call should now be placed.
     */
    private static final int REQUEST_PHONE_CALL = 1;
    /**
     * Single handler for the carousel's delayed auto-advance. setUnitPhotos clears all of its
     * callbacks before posting a new one and onDestroy clears it again, so at most one photo step
     * is queued at a time. The no-argument constructor binds it to the looper of the thread
     * constructing the activity, the main thread, so its runnables may touch views.
     */
    private final Handler photoHandler = new Handler();

    /**
     * Binds the layout, reads the extras, then calls onNewIntent directly so the first launch goes
     * through exactly the same checks and setup as a later redelivered intent. With no extras at
     * all the user is sent to MainActivity with nav "2" instead and this screen finishes; the back
     * callback is still registered in both cases.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUnitBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        // getExtras returns null when the launching intent carried no extras, which is what
        // selects the fallback branch below.
        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            unitId = bundle.getString("id");
            // The two-argument getString returns "0" when the key is missing or maps to null, so
            // nav is never null for the later bundles built from it.
            nav = bundle.getString("nav", "0");
            // unitId and nav are assigned before this call because onNewIntent compares against
            // unitId and the listeners it installs read nav.
            onNewIntent(getIntent());
        } else {

            Toast.makeText(UnitActivity.this, "Something went wrong, try again", Toast.LENGTH_SHORT).show();
            // The fallback hands MainActivity nav "2" and finishes this screen so back does not
            // return to an empty unit page.
            Intent main = new Intent(UnitActivity.this, MainActivity.class);
            Bundle new_bundle = new Bundle();
            new_bundle.putString("nav", "2");
            main.putExtras(new_bundle);
            startActivity(main);
            finish();
        }

        // Back goes to PropertyActivity for the property that owns the selected unit instead of
        // simply popping the stack, passing nav through. It reads SelectedUnitService when back is
        // pressed, so that data has to be present at that moment.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                Intent go_back = new Intent(UnitActivity.this, PropertyActivity.class);
                Bundle new_bundle = new Bundle();
                new_bundle.putString("nav", nav);
                new_bundle.putString("id", SelectedUnitService.getData().property_id);
                go_back.putExtras(new_bundle);
                startActivity(go_back);
                // Finishing after starting the property screen keeps this unit screen out of the
                // back stack.
                finish();
            }
        };

        // Registered with this activity as lifecycle owner. The toolbar arrow and the Close
        // buttons of the connection sheets call the dispatcher's onBackPressed, so they all end up
        // in this same callback.
        getOnBackPressedDispatcher().addCallback(this, callback);

    }

    /**
     * Validates the session and the selection, then builds the whole screen. It is re-entered with
     * getIntent() after a token refresh, after Try again in the connection sheet and from action
     * buttons when the manager record is missing, so the success branch can run several times on
     * one activity instance; click listeners set there replace the earlier ones.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Without account or visitor data nothing below can be filled or authorised, so the app
        // restarts at StartActivity and this screen finishes.
        if (AccountService.getData() == null || VisitorService.getData() == null) {
            Toast.makeText(UnitActivity.this, "Something went wrong, restarting application", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(UnitActivity.this, StartActivity.class));
            finish();
        } else {

            // The current token from VisitorService.getToken() must equal the one stored on the
            // visitor record; a mismatch is repaired in the else branch before anything is drawn.
            if (VisitorService.getToken().equals(VisitorService.getData().token)) {

                // The static selection must be the unit this screen was opened for; otherwise the
                // user goes to MainActivity. A null selection short-circuits before its id is
                // read, so no NullPointerException occurs here.
                if (SelectedUnitService.getData() == null || !SelectedUnitService.getData().id.equals(unitId)) {
                    Toast.makeText(UnitActivity.this, "Something went wrong, try again", Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(UnitActivity.this, MainActivity.class));
                    finish();
                } else {
                    // Hides the spinner for now; selectTab0, called further down, shows it again
                    // until the details are ready to render.
                    binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                    // Collapsing title reads as the unit name, a comma and the property name, so
                    // both selections must be non-null here.
                    binding.collapsingToolbarLayout.setTitle(SelectedUnitService.getData().unit_name + ", " + SelectedPropertyService.getData().name);

                    // Starts the carousel at the first photo; setUnitPhotos also cancels any
                    // auto-advance left over from an earlier pass.
                    Integer id = 0;
                    setUnitPhotos(id);

                    // The toolbar becomes the action bar before its icon and listener are set, so
                    // the options menu from onCreateOptionsMenu is inflated into this toolbar.
                    setSupportActionBar(binding.toolbar);
                    binding.toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.baseline_keyboard_backspace_24));
                    binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Delegates to the dispatcher so the arrow behaves exactly like the
                            // system back press registered in onCreate, ending in
                            // PropertyActivity.
                            getOnBackPressedDispatcher().onBackPressed();
                        }
                    });
                    // SRC_ATOP paints A900 only where the icon itself is opaque, so the arrow
                    // keeps its shape and transparent background.
                    binding.toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.A900), PorterDuff.Mode.SRC_ATOP);

                    // The initial 48-pixel top padding matches the expanded state that the offset
                    // listener restores whenever the bar is not fully collapsed.
                    binding.tabs.setPadding(0, 48, 0, 0);
                    // Reacts to every scroll offset of the app bar but changes the tab strip only
                    // when crossing between fully collapsed and any other position.
                    binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                        // Remembers the style last applied so background and padding are written
                        // once per transition instead of on every scroll frame.
                        boolean isCollapsed = false;

                        @Override
                        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

                            int totalScrollRange = appBarLayout.getTotalScrollRange();
                            // Fraction of the scroll range used up: verticalOffset is 0 when fully
                            // expanded and grows negative while scrolling, so an offset of -150
                            // over a range of 300 gives 0.5.
                            float percentage = (float) Math.abs(verticalOffset) / totalScrollRange;
                            blendColors(getResources().getColor(R.color.A900), getResources().getColor(R.color.transparent_00), percentage);

                            // Only an offset equal to the whole range counts as collapsed; any
                            // partial scroll, even one pixel short, counts as expanded.
                            if (Math.abs(verticalOffset) == totalScrollRange) {
                                if (!isCollapsed) {
                                    isCollapsed = true;
                                    // Collapsed state: solid A50 background and no top padding on
                                    // the tab strip.
                                    binding.tabs.setBackgroundColor(UnitActivity.this.getResources().getColor(R.color.A50));
                                    binding.tabs.setPadding(0, 0, 0, 0);
                                }
                            } else {
                                if (isCollapsed) {
                                    isCollapsed = false;
                                    // Expanded or partly scrolled: the gradient drawable and the
                                    // 48-pixel top padding come back.
                                    binding.tabs.setBackground(UnitActivity.this.getResources().getDrawable(R.drawable.opacity_gradient));
                                    binding.tabs.setPadding(0, 48, 0, 0);
                                }
                            }
                        }

                        // Linear blend per RGB channel: percentage 0 yields color1 and 1 yields
                        // color2. Example: red channels 200 and 0 at 0.25 give 200 * 0.75 + 0 *
                        // 0.25 = 150. The int cast truncates fractions, and Color.rgb builds a
                        // fully opaque colour, so any alpha in either input is dropped.
                        private int blendColors(int color1, int color2, float percentage) {
                            int r = (int) ((Color.red(color1) * (1 - percentage)) + (Color.red(color2) * percentage));
                            int g = (int) ((Color.green(color1) * (1 - percentage)) + (Color.green(color2) * percentage));
                            int b = (int) ((Color.blue(color1) * (1 - percentage)) + (Color.blue(color2) * percentage));
                            return Color.rgb(r, g, b);
                        }
                    });

                    // Both tab headers start unselected; selectTab0 below marks tab 0 as the
                    // active one.
                    binding.topTabDivider0.setVisibility(View.INVISIBLE);
                    binding.topTabTitle0.setTypeface(Typeface.DEFAULT);
                    binding.topTabDivider1.setVisibility(View.INVISIBLE);
                    binding.topTabTitle1.setTypeface(Typeface.DEFAULT);

                    // Asks the map fragment for its GoogleMap asynchronously; onMapReady stores it
                    // and selectTab0 waits for it. The cast requires the view with id mapView to
                    // be a SupportMapFragment.
                    SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mapView);
                    mapFragment.getMapAsync(this);

                    // Both tab contents are hidden first so that the tab chosen next is the only
                    // visible one.
                    binding.tab0Content.setVisibility(View.GONE);
                    binding.tab1Content.setVisibility(View.GONE);
                    selectTab0();

                    // Tab headers only switch which content is visible and rebind it; selectTab0
                    // refills all details on every tap.
                    binding.topTab0.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectTab0();
                        }
                    });

                    binding.topTab1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectTab1();
                        }
                    });

                    // The floating button starts the navigation enquiry, type "0", which opens
                    // turn-by-turn navigation to the property once the server call returns.
                    binding.fabNavigate.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            createEnquiry("0");
                        }
                    });

                }

            } else {
                // Token mismatch path: confirm the internet and server are reachable, then ask
                // TokenUtil for a new token using the visitor id and the current token.
                NetworkUtil networkUtil = new NetworkUtil(UnitActivity.this);
                networkUtil.checkInternetAndServerConnection(new NetworkUtil.VolleyCallback() {
                    @Override
                    public void onResponse(NetworkUtil.ConnectionResult result) {
                        if (result.isSuccess()) {
                            TokenUtil tokenUtil = new TokenUtil(UnitActivity.this);
                            tokenUtil.updateToken(new TokenUtil.VolleyCallback() {
                                @Override
                                public void onResponse(TokenUtil.UpdateResult result) {
                                    if (result.isSuccess()) {
                                        // After a successful refresh the whole validation runs
                                        // again with the same intent and should now pass the token
                                        // comparison.
                                        onNewIntent(getIntent());
                                    } else {
                                        // A failed refresh shows the server's message and restarts
                                        // the app at StartActivity.
                                        Toast.makeText(UnitActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();
                                        startActivity(new Intent(UnitActivity.this, StartActivity.class));
                                        finish();
                                    }
                                }
                            }, VisitorService.getData().id, VisitorService.getToken());
                        } else {

                            // No connection: a bottom sheet shows the result message with Close
                            // and Try again.
                            BottomSheetDialog connectionErrorBottomSheetDialog = new BottomSheetDialog(UnitActivity.this, R.style.BottomSheetDialogTheme);
                            View connection_error_dialog = UnitActivity.this.getLayoutInflater().inflate(R.layout.connection_error_dialog, null);

                            TextView textViewTitle = connection_error_dialog.findViewById(R.id.textViewTitle);
                            TextView textViewDescription = connection_error_dialog.findViewById(R.id.textViewDescription);
                            TextView textViewClose = connection_error_dialog.findViewById(R.id.textViewClose);
                            TextView textViewRefresh = connection_error_dialog.findViewById(R.id.textViewRefresh);
                            ProgressBar progressBar = connection_error_dialog.findViewById(R.id.progressBar);

                            textViewTitle.setText("Attention!");
                            textViewDescription.setText(result.getMessage());

                            // The sheet's own spinner stays hidden while both buttons are offered;
                            // Try again swaps the buttons for the spinner.
                            progressBar.setVisibility(View.GONE);
                            textViewClose.setVisibility(View.VISIBLE);
                            textViewClose.setText("Close");
                            textViewRefresh.setVisibility(View.VISIBLE);
                            textViewRefresh.setText("Try again");

                            textViewClose.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Close leaves through the back callback, which opens
                                    // PropertyActivity.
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
                                    // Try again dismisses the sheet and re-runs onNewIntent, which
                                    // repeats the connection check and token refresh from the
                                    // start.
                                    connectionErrorBottomSheetDialog.dismiss();
                                    onNewIntent(getIntent());
                                }
                            });

                            connectionErrorBottomSheetDialog.setContentView(connection_error_dialog);
                            // The dismiss listener does nothing. With setCancelable(false) neither
                            // the back key nor a tap outside closes the sheet, so its two buttons
                            // are the only ways out.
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

    }

    /**
     * Shows photo number index, from 0 to 5, of the selected unit, updates six pairs of position
     * dots, points the arrows at neighbouring photos and queues an automatic step after 60000 ms.
     * photo_urls is read at positions 0 to 5, so it must hold at least six entries, empty strings
     * standing for no photo. A step goes to index plus one while that next URL is non-empty and
     * otherwise wraps to 0. Example with three photos: 0 to 1 to 2, and at 2 the empty slot 3
     * sends the right arrow and the timer back to 0.
     */
    private void setUnitPhotos(Integer index) {
        // Cancels any pending auto-advance first, so a manual arrow tap restarts the one-minute
        // wait and the old timer cannot jump the carousel afterwards.
        photoHandler.removeCallbacksAndMessages(null);

        // Index 0 block. The photo count is the run of non-empty URLs from position 0, checked
        // from six down to one; dotN1 is the dot shown for the current slot N and dotN0 the one
        // shown for the other slots.
        if (index == 0) {

            if (!SelectedUnitService.getData().photo_urls.get(0).equals("") && !SelectedUnitService.getData().photo_urls.get(1).equals("") &&
                    !SelectedUnitService.getData().photo_urls.get(2).equals("") && !SelectedUnitService.getData().photo_urls.get(3).equals("") &&
                    !SelectedUnitService.getData().photo_urls.get(4).equals("") && !SelectedUnitService.getData().photo_urls.get(5).equals("")) {

                // All six URLs filled: every slot shows a dot, with the current-slot dot on slot
                // 0.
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

            } else if (!SelectedUnitService.getData().photo_urls.get(0).equals("") && !SelectedUnitService.getData().photo_urls.get(1).equals("") &&
                    !SelectedUnitService.getData().photo_urls.get(2).equals("") && !SelectedUnitService.getData().photo_urls.get(3).equals("") &&
                    !SelectedUnitService.getData().photo_urls.get(4).equals("") && SelectedUnitService.getData().photo_urls.get(5).equals("")) {

                // Five photos: both dots of slot 5 are hidden.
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

            } else if (!SelectedUnitService.getData().photo_urls.get(0).equals("") && !SelectedUnitService.getData().photo_urls.get(1).equals("") &&
                    !SelectedUnitService.getData().photo_urls.get(2).equals("") && !SelectedUnitService.getData().photo_urls.get(3).equals("") &&
                    SelectedUnitService.getData().photo_urls.get(4).equals("") && SelectedUnitService.getData().photo_urls.get(5).equals("")) {

                // Four photos: slots 4 and 5 are hidden.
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

            } else if (!SelectedUnitService.getData().photo_urls.get(0).equals("") && !SelectedUnitService.getData().photo_urls.get(1).equals("") &&
                    !SelectedUnitService.getData().photo_urls.get(2).equals("") && SelectedUnitService.getData().photo_urls.get(3).equals("") &&
                    SelectedUnitService.getData().photo_urls.get(4).equals("") && SelectedUnitService.getData().photo_urls.get(5).equals("")) {

                // Three photos: slots 3 to 5 are hidden.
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

            } else if (!SelectedUnitService.getData().photo_urls.get(0).equals("") && !SelectedUnitService.getData().photo_urls.get(1).equals("") &&
                    SelectedUnitService.getData().photo_urls.get(2).equals("") && SelectedUnitService.getData().photo_urls.get(3).equals("") &&
                    SelectedUnitService.getData().photo_urls.get(4).equals("") && SelectedUnitService.getData().photo_urls.get(5).equals("")) {

                // Two photos: only slots 0 and 1 keep a dot.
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

            } else if (!SelectedUnitService.getData().photo_urls.get(0).equals("") && SelectedUnitService.getData().photo_urls.get(1).equals("") &&
                    SelectedUnitService.getData().photo_urls.get(2).equals("") && SelectedUnitService.getData().photo_urls.get(3).equals("") &&
                    SelectedUnitService.getData().photo_urls.get(4).equals("") && SelectedUnitService.getData().photo_urls.get(5).equals("")) {

                // One photo: only slot 0's current dot remains. When URL 0 itself is empty no case
                // matches and the dots keep whatever state they had before.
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

            // A second photo exists: show photo 0, show both arrows, right goes to 1, left stays
            // at 0 since nothing comes earlier, and the timer moves to 1.
            if (!SelectedUnitService.getData().photo_urls.get(1).equals("")) {

                try {
                    // DiskCacheStrategy.NONE keeps these images out of Glide's disk cache, so each
                    // display fetches the URL again unless Glide's memory cache still holds it.
                    RequestOptions requestOptions = new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.NONE);

                    Glide.with(this)
                            .load(SelectedUnitService.getData().photo_urls.get(0))
                            .apply(requestOptions)
                            .into(binding.imageViewUnit);
                } catch (Exception e) {
                    // Only exceptions thrown while setting up the request arrive here; they are
                    // printed and the arrows and timer below are still set.
                    System.out.println("Error placing icon: " + e.getMessage());
                }

                binding.imageViewRight1.setVisibility(View.VISIBLE);
                binding.imageViewLeft1.setVisibility(View.VISIBLE);

                // Right arrow steps forward to photo 1.
                binding.imageViewRight1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Integer id = 1;
                        setUnitPhotos(id);
                    }
                });

                // Left arrow re-shows photo 0, which also restarts the one-minute timer.
                binding.imageViewLeft1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Integer id = 0;
                        setUnitPhotos(id);
                    }
                });

                // One-minute auto-advance to photo 1; the previous timer was already cleared on
                // entry.
                Handler handler = photoHandler;
                handler.postDelayed(new Runnable() {
                    public void run() {
                        if (index == 0) {
                            Integer id = 1;
                            setUnitPhotos(id);
                        }
                    }
                }, 60000);

            } else if (SelectedUnitService.getData().photo_urls.get(1).equals("")) {

                // Only one photo: it is shown and both arrows are hidden because there is nowhere
                // to go.
                try {
                    RequestOptions requestOptions = new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.NONE);

                    Glide.with(this)
                            .load(SelectedUnitService.getData().photo_urls.get(0))
                            .apply(requestOptions)
                            .into(binding.imageViewUnit);
                } catch (Exception e) {
                    System.out.println("Error placing icon: " + e.getMessage());
                }

                binding.imageViewRight1.setVisibility(View.GONE);
                binding.imageViewLeft1.setVisibility(View.GONE);

                // The queued runnable does nothing, so a single photo stays on screen.
                Handler handler = photoHandler;
                handler.postDelayed(new Runnable() {
                    public void run() {
                        if (index == 0) {

                        }
                    }
                }, 60000);

            }

        } else if (index == 1) {

            // Index 1 block: the same six-way count of leading URLs, with the current dot on slot
            // 1 and slots past the count hidden.
            if (!SelectedUnitService.getData().photo_urls.get(0).equals("") && !SelectedUnitService.getData().photo_urls.get(1).equals("") &&
                    !SelectedUnitService.getData().photo_urls.get(2).equals("") && !SelectedUnitService.getData().photo_urls.get(3).equals("") &&
                    !SelectedUnitService.getData().photo_urls.get(4).equals("") && !SelectedUnitService.getData().photo_urls.get(5).equals("")) {

                // Six photos, current dot on slot 1.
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

            } else if (!SelectedUnitService.getData().photo_urls.get(0).equals("") && !SelectedUnitService.getData().photo_urls.get(1).equals("") &&
                    !SelectedUnitService.getData().photo_urls.get(2).equals("") && !SelectedUnitService.getData().photo_urls.get(3).equals("") &&
                    !SelectedUnitService.getData().photo_urls.get(4).equals("") && SelectedUnitService.getData().photo_urls.get(5).equals("")) {

                // Five photos: slot 5 hidden.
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

            } else if (!SelectedUnitService.getData().photo_urls.get(0).equals("") && !SelectedUnitService.getData().photo_urls.get(1).equals("") &&
                    !SelectedUnitService.getData().photo_urls.get(2).equals("") && !SelectedUnitService.getData().photo_urls.get(3).equals("") &&
                    SelectedUnitService.getData().photo_urls.get(4).equals("") && SelectedUnitService.getData().photo_urls.get(5).equals("")) {

                // Four photos: slots 4 and 5 hidden.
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

            } else if (!SelectedUnitService.getData().photo_urls.get(0).equals("") && !SelectedUnitService.getData().photo_urls.get(1).equals("") &&
                    !SelectedUnitService.getData().photo_urls.get(2).equals("") && SelectedUnitService.getData().photo_urls.get(3).equals("") &&
                    SelectedUnitService.getData().photo_urls.get(4).equals("") && SelectedUnitService.getData().photo_urls.get(5).equals("")) {

                // Three photos: slots 3 to 5 hidden.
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

            } else if (!SelectedUnitService.getData().photo_urls.get(0).equals("") && !SelectedUnitService.getData().photo_urls.get(1).equals("") &&
                    SelectedUnitService.getData().photo_urls.get(2).equals("") && SelectedUnitService.getData().photo_urls.get(3).equals("") &&
                    SelectedUnitService.getData().photo_urls.get(4).equals("") && SelectedUnitService.getData().photo_urls.get(5).equals("")) {

                // Two photos: slots 2 to 5 hidden.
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

            } else if (!SelectedUnitService.getData().photo_urls.get(0).equals("") && SelectedUnitService.getData().photo_urls.get(1).equals("") &&
                    SelectedUnitService.getData().photo_urls.get(2).equals("") && SelectedUnitService.getData().photo_urls.get(3).equals("") &&
                    SelectedUnitService.getData().photo_urls.get(4).equals("") && SelectedUnitService.getData().photo_urls.get(5).equals("")) {

                // Only URL 0 filled: slot 1 still shows its current dot next to slot 0, because
                // the current index is displayed even beyond the counted run.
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

            // Photo 2 exists: show photo 1, right goes to 2, left back to 0, and the timer moves
            // on to 2.
            if (!SelectedUnitService.getData().photo_urls.get(2).equals("")) {

                try {
                    RequestOptions requestOptions = new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.NONE);

                    Glide.with(this)
                            .load(SelectedUnitService.getData().photo_urls.get(1))
                            .apply(requestOptions)
                            .into(binding.imageViewUnit);
                } catch (Exception e) {
                    System.out.println("Error placing icon: " + e.getMessage());
                }

                binding.imageViewRight1.setVisibility(View.VISIBLE);
                binding.imageViewLeft1.setVisibility(View.VISIBLE);

                binding.imageViewRight1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Integer id = 2;
                        setUnitPhotos(id);
                    }
                });

                binding.imageViewLeft1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Integer id = 0;
                        setUnitPhotos(id);
                    }
                });

                Handler handler = photoHandler;
                handler.postDelayed(new Runnable() {
                    public void run() {
                        if (index == 1) {
                            Integer id = 2;
                            setUnitPhotos(id);
                        }
                    }
                }, 60000);

            } else if (SelectedUnitService.getData().photo_urls.get(2).equals("")) {

                // Photo 1 is the last one: it is shown, the right arrow wraps to 0, left goes to 0
                // as well, and the timer also wraps to 0.
                try {
                    RequestOptions requestOptions = new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.NONE);

                    Glide.with(this)
                            .load(SelectedUnitService.getData().photo_urls.get(1))
                            .apply(requestOptions)
                            .into(binding.imageViewUnit);
                } catch (Exception e) {
                    System.out.println("Error placing icon: " + e.getMessage());
                }

                binding.imageViewRight1.setVisibility(View.VISIBLE);
                binding.imageViewLeft1.setVisibility(View.VISIBLE);

                binding.imageViewRight1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Integer id = 0;
                        setUnitPhotos(id);
                    }
                });

                binding.imageViewLeft1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Integer id = 0;
                        setUnitPhotos(id);
                    }
                });

                Handler handler = photoHandler;
                handler.postDelayed(new Runnable() {
                    public void run() {
                        if (index == 1) {
                            Integer id = 0;
                            setUnitPhotos(id);
                        }
                    }
                }, 60000);

            }

        } else if (index == 2) {

            // Index 2 block: current dot on slot 2; with fewer than three leading photos slots 0
            // and 1 stay visible and the rest are hidden.
            if (!SelectedUnitService.getData().photo_urls.get(0).equals("") && !SelectedUnitService.getData().photo_urls.get(1).equals("") &&
                    !SelectedUnitService.getData().photo_urls.get(2).equals("") && !SelectedUnitService.getData().photo_urls.get(3).equals("") &&
                    !SelectedUnitService.getData().photo_urls.get(4).equals("") && !SelectedUnitService.getData().photo_urls.get(5).equals("")) {

                // Six photos, current dot on slot 2.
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

            } else if (!SelectedUnitService.getData().photo_urls.get(0).equals("") && !SelectedUnitService.getData().photo_urls.get(1).equals("") &&
                    !SelectedUnitService.getData().photo_urls.get(2).equals("") && !SelectedUnitService.getData().photo_urls.get(3).equals("") &&
                    !SelectedUnitService.getData().photo_urls.get(4).equals("") && SelectedUnitService.getData().photo_urls.get(5).equals("")) {

                // Five photos: slot 5 hidden.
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

            } else if (!SelectedUnitService.getData().photo_urls.get(0).equals("") && !SelectedUnitService.getData().photo_urls.get(1).equals("") &&
                    !SelectedUnitService.getData().photo_urls.get(2).equals("") && !SelectedUnitService.getData().photo_urls.get(3).equals("") &&
                    SelectedUnitService.getData().photo_urls.get(4).equals("") && SelectedUnitService.getData().photo_urls.get(5).equals("")) {

                // Four photos: slots 4 and 5 hidden.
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

            } else if (!SelectedUnitService.getData().photo_urls.get(0).equals("") && !SelectedUnitService.getData().photo_urls.get(1).equals("") &&
                    !SelectedUnitService.getData().photo_urls.get(2).equals("") && SelectedUnitService.getData().photo_urls.get(3).equals("") &&
                    SelectedUnitService.getData().photo_urls.get(4).equals("") && SelectedUnitService.getData().photo_urls.get(5).equals("")) {

                // Three photos: slots 3 to 5 hidden.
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

            } else if (!SelectedUnitService.getData().photo_urls.get(0).equals("") && !SelectedUnitService.getData().photo_urls.get(1).equals("") &&
                    SelectedUnitService.getData().photo_urls.get(2).equals("") && SelectedUnitService.getData().photo_urls.get(3).equals("") &&
                    SelectedUnitService.getData().photo_urls.get(4).equals("") && SelectedUnitService.getData().photo_urls.get(5).equals("")) {

                // Two photos: slot 2 still shows its current dot.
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

            } else if (!SelectedUnitService.getData().photo_urls.get(0).equals("") && SelectedUnitService.getData().photo_urls.get(1).equals("") &&
                    SelectedUnitService.getData().photo_urls.get(2).equals("") && SelectedUnitService.getData().photo_urls.get(3).equals("") &&
                    SelectedUnitService.getData().photo_urls.get(4).equals("") && SelectedUnitService.getData().photo_urls.get(5).equals("")) {

                // One photo: dots for slots 0 and 1 plus the current dot on slot 2.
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

            // Photo 3 exists: show photo 2, right goes to 3, left to 1, and the timer moves to 3.
            if (!SelectedUnitService.getData().photo_urls.get(3).equals("")) {

                try {
                    RequestOptions requestOptions = new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.NONE);

                    Glide.with(this)
                            .load(SelectedUnitService.getData().photo_urls.get(2))
                            .apply(requestOptions)
                            .into(binding.imageViewUnit);
                } catch (Exception e) {
                    System.out.println("Error placing icon: " + e.getMessage());
                }

                binding.imageViewRight1.setVisibility(View.VISIBLE);
                binding.imageViewLeft1.setVisibility(View.VISIBLE);

                binding.imageViewRight1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Integer id = 3;
                        setUnitPhotos(id);
                    }
                });

                binding.imageViewLeft1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Integer id = 1;
                        setUnitPhotos(id);
                    }
                });

                Handler handler = photoHandler;
                handler.postDelayed(new Runnable() {
                    public void run() {
                        if (index == 2) {
                            Integer id = 3;
                            setUnitPhotos(id);
                        }
                    }
                }, 60000);

            } else if (SelectedUnitService.getData().photo_urls.get(3).equals("")) {

                // Photo 2 is the last one: right arrow and timer wrap to 0, while left still goes
                // back to 1.
                try {
                    RequestOptions requestOptions = new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.NONE);

                    Glide.with(this)
                            .load(SelectedUnitService.getData().photo_urls.get(2))
                            .apply(requestOptions)
                            .into(binding.imageViewUnit);
                } catch (Exception e) {
                    System.out.println("Error placing icon: " + e.getMessage());
                }

                binding.imageViewRight1.setVisibility(View.VISIBLE);
                binding.imageViewLeft1.setVisibility(View.VISIBLE);

                binding.imageViewRight1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Integer id = 0;
                        setUnitPhotos(id);
                    }
                });

                binding.imageViewLeft1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Integer id = 1;
                        setUnitPhotos(id);
                    }
                });

                Handler handler = photoHandler;
                handler.postDelayed(new Runnable() {
                    public void run() {
                        if (index == 2) {
                            Integer id = 0;
                            setUnitPhotos(id);
                        }
                    }
                }, 60000);

            }

        } else if (index == 3) {

            // Index 3 block: current dot on slot 3; every case with four or fewer leading photos
            // shows slots 0 to 2 plus the current dot and hides slots 4 and 5.
            if (!SelectedUnitService.getData().photo_urls.get(0).equals("") && !SelectedUnitService.getData().photo_urls.get(1).equals("") &&
                    !SelectedUnitService.getData().photo_urls.get(2).equals("") && !SelectedUnitService.getData().photo_urls.get(3).equals("") &&
                    !SelectedUnitService.getData().photo_urls.get(4).equals("") && !SelectedUnitService.getData().photo_urls.get(5).equals("")) {

                // Six photos, current dot on slot 3.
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

            } else if (!SelectedUnitService.getData().photo_urls.get(0).equals("") && !SelectedUnitService.getData().photo_urls.get(1).equals("") &&
                    !SelectedUnitService.getData().photo_urls.get(2).equals("") && !SelectedUnitService.getData().photo_urls.get(3).equals("") &&
                    !SelectedUnitService.getData().photo_urls.get(4).equals("") && SelectedUnitService.getData().photo_urls.get(5).equals("")) {

                // Five photos: slot 5 hidden.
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

            } else if (!SelectedUnitService.getData().photo_urls.get(0).equals("") && !SelectedUnitService.getData().photo_urls.get(1).equals("") &&
                    !SelectedUnitService.getData().photo_urls.get(2).equals("") && !SelectedUnitService.getData().photo_urls.get(3).equals("") &&
                    SelectedUnitService.getData().photo_urls.get(4).equals("") && SelectedUnitService.getData().photo_urls.get(5).equals("")) {

                // Four photos: slots 4 and 5 hidden.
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

            } else if (!SelectedUnitService.getData().photo_urls.get(0).equals("") && !SelectedUnitService.getData().photo_urls.get(1).equals("") &&
                    !SelectedUnitService.getData().photo_urls.get(2).equals("") && SelectedUnitService.getData().photo_urls.get(3).equals("") &&
                    SelectedUnitService.getData().photo_urls.get(4).equals("") && SelectedUnitService.getData().photo_urls.get(5).equals("")) {

                // Three photos: same dots as the four-photo case.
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

            } else if (!SelectedUnitService.getData().photo_urls.get(0).equals("") && !SelectedUnitService.getData().photo_urls.get(1).equals("") &&
                    SelectedUnitService.getData().photo_urls.get(2).equals("") && SelectedUnitService.getData().photo_urls.get(3).equals("") &&
                    SelectedUnitService.getData().photo_urls.get(4).equals("") && SelectedUnitService.getData().photo_urls.get(5).equals("")) {

                // Two photos: same dots again.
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

            } else if (!SelectedUnitService.getData().photo_urls.get(0).equals("") && SelectedUnitService.getData().photo_urls.get(1).equals("") &&
                    SelectedUnitService.getData().photo_urls.get(2).equals("") && SelectedUnitService.getData().photo_urls.get(3).equals("") &&
                    SelectedUnitService.getData().photo_urls.get(4).equals("") && SelectedUnitService.getData().photo_urls.get(5).equals("")) {

                // One photo: same dots again.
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

            // Photo 4 exists: show photo 3, right goes to 4, left to 2, and the timer moves to 4.
            if (!SelectedUnitService.getData().photo_urls.get(4).equals("")) {

                try {
                    RequestOptions requestOptions = new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.NONE);

                    Glide.with(this)
                            .load(SelectedUnitService.getData().photo_urls.get(3))
                            .apply(requestOptions)
                            .into(binding.imageViewUnit);
                } catch (Exception e) {
                    System.out.println("Error placing icon: " + e.getMessage());
                }

                binding.imageViewRight1.setVisibility(View.VISIBLE);
                binding.imageViewLeft1.setVisibility(View.VISIBLE);

                binding.imageViewRight1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Integer id = 4;
                        setUnitPhotos(id);
                    }
                });

                binding.imageViewLeft1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Integer id = 2;
                        setUnitPhotos(id);
                    }
                });

                Handler handler = photoHandler;
                handler.postDelayed(new Runnable() {
                    public void run() {
                        if (index == 3) {
                            Integer id = 4;
                            setUnitPhotos(id);
                        }
                    }
                }, 60000);

            } else if (SelectedUnitService.getData().photo_urls.get(4).equals("")) {

                // Photo 3 is the last one: right arrow and timer wrap to 0, left goes to 2.
                try {
                    RequestOptions requestOptions = new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.NONE);

                    Glide.with(this)
                            .load(SelectedUnitService.getData().photo_urls.get(3))
                            .apply(requestOptions)
                            .into(binding.imageViewUnit);
                } catch (Exception e) {
                    System.out.println("Error placing icon: " + e.getMessage());
                }

                binding.imageViewRight1.setVisibility(View.VISIBLE);
                binding.imageViewLeft1.setVisibility(View.VISIBLE);

                binding.imageViewRight1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Integer id = 0;
                        setUnitPhotos(id);
                    }
                });

                binding.imageViewLeft1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Integer id = 2;
                        setUnitPhotos(id);
                    }
                });

                Handler handler = photoHandler;
                handler.postDelayed(new Runnable() {
                    public void run() {
                        if (index == 3) {
                            Integer id = 0;
                            setUnitPhotos(id);
                        }
                    }
                }, 60000);

            }

        } else if (index == 4) {

            // Index 4 block: current dot on slot 4; every case with five or fewer leading photos
            // shows slots 0 to 3 plus the current dot and hides slot 5.
            if (!SelectedUnitService.getData().photo_urls.get(0).equals("") && !SelectedUnitService.getData().photo_urls.get(1).equals("") &&
                    !SelectedUnitService.getData().photo_urls.get(2).equals("") && !SelectedUnitService.getData().photo_urls.get(3).equals("") &&
                    !SelectedUnitService.getData().photo_urls.get(4).equals("") && !SelectedUnitService.getData().photo_urls.get(5).equals("")) {

                // Six photos: slot 5 keeps its dot.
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

            } else if (!SelectedUnitService.getData().photo_urls.get(0).equals("") && !SelectedUnitService.getData().photo_urls.get(1).equals("") &&
                    !SelectedUnitService.getData().photo_urls.get(2).equals("") && !SelectedUnitService.getData().photo_urls.get(3).equals("") &&
                    !SelectedUnitService.getData().photo_urls.get(4).equals("") && SelectedUnitService.getData().photo_urls.get(5).equals("")) {

                // Five photos: slot 5 hidden.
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

            } else if (!SelectedUnitService.getData().photo_urls.get(0).equals("") && !SelectedUnitService.getData().photo_urls.get(1).equals("") &&
                    !SelectedUnitService.getData().photo_urls.get(2).equals("") && !SelectedUnitService.getData().photo_urls.get(3).equals("") &&
                    SelectedUnitService.getData().photo_urls.get(4).equals("") && SelectedUnitService.getData().photo_urls.get(5).equals("")) {

                // Four photos: same dots as the five-photo case.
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

            } else if (!SelectedUnitService.getData().photo_urls.get(0).equals("") && !SelectedUnitService.getData().photo_urls.get(1).equals("") &&
                    !SelectedUnitService.getData().photo_urls.get(2).equals("") && SelectedUnitService.getData().photo_urls.get(3).equals("") &&
                    SelectedUnitService.getData().photo_urls.get(4).equals("") && SelectedUnitService.getData().photo_urls.get(5).equals("")) {

                // Three photos: same dots.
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

            } else if (!SelectedUnitService.getData().photo_urls.get(0).equals("") && !SelectedUnitService.getData().photo_urls.get(1).equals("") &&
                    SelectedUnitService.getData().photo_urls.get(2).equals("") && SelectedUnitService.getData().photo_urls.get(3).equals("") &&
                    SelectedUnitService.getData().photo_urls.get(4).equals("") && SelectedUnitService.getData().photo_urls.get(5).equals("")) {

                // Two photos: same dots.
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

            } else if (!SelectedUnitService.getData().photo_urls.get(0).equals("") && SelectedUnitService.getData().photo_urls.get(1).equals("") &&
                    SelectedUnitService.getData().photo_urls.get(2).equals("") && SelectedUnitService.getData().photo_urls.get(3).equals("") &&
                    SelectedUnitService.getData().photo_urls.get(4).equals("") && SelectedUnitService.getData().photo_urls.get(5).equals("")) {

                // One photo: same dots.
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

            // Photo 5 exists: show photo 4, right goes to 5, left to 3, and the timer moves to 5.
            if (!SelectedUnitService.getData().photo_urls.get(5).equals("")) {

                try {
                    RequestOptions requestOptions = new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.NONE);

                    Glide.with(this)
                            .load(SelectedUnitService.getData().photo_urls.get(4))
                            .apply(requestOptions)
                            .into(binding.imageViewUnit);
                } catch (Exception e) {
                    System.out.println("Error placing icon: " + e.getMessage());
                }

                binding.imageViewRight1.setVisibility(View.VISIBLE);
                binding.imageViewLeft1.setVisibility(View.VISIBLE);

                binding.imageViewRight1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Integer id = 5;
                        setUnitPhotos(id);
                    }
                });

                binding.imageViewLeft1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Integer id = 3;
                        setUnitPhotos(id);
                    }
                });

                Handler handler = photoHandler;
                handler.postDelayed(new Runnable() {
                    public void run() {
                        if (index == 4) {
                            Integer id = 5;
                            setUnitPhotos(id);
                        }
                    }
                }, 60000);

            } else if (SelectedUnitService.getData().photo_urls.get(5).equals("")) {

                // Photo 4 is the last one: right arrow and timer wrap to 0, left goes to 3.
                try {
                    RequestOptions requestOptions = new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.NONE);

                    Glide.with(this)
                            .load(SelectedUnitService.getData().photo_urls.get(4))
                            .apply(requestOptions)
                            .into(binding.imageViewUnit);
                } catch (Exception e) {
                    System.out.println("Error placing icon: " + e.getMessage());
                }

                binding.imageViewRight1.setVisibility(View.VISIBLE);
                binding.imageViewLeft1.setVisibility(View.VISIBLE);

                binding.imageViewRight1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Integer id = 0;
                        setUnitPhotos(id);
                    }
                });

                binding.imageViewLeft1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Integer id = 3;
                        setUnitPhotos(id);
                    }
                });

                Handler handler = photoHandler;
                handler.postDelayed(new Runnable() {
                    public void run() {
                        if (index == 4) {
                            Integer id = 0;
                            setUnitPhotos(id);
                        }
                    }
                }, 60000);

            }

        } else if (index == 5) {
            // Index 5 block: every case shows slots 0 to 4 and puts the current dot on slot 5.
            if (!SelectedUnitService.getData().photo_urls.get(0).equals("") && !SelectedUnitService.getData().photo_urls.get(1).equals("") &&
                    !SelectedUnitService.getData().photo_urls.get(2).equals("") && !SelectedUnitService.getData().photo_urls.get(3).equals("") &&
                    !SelectedUnitService.getData().photo_urls.get(4).equals("") && !SelectedUnitService.getData().photo_urls.get(5).equals("")) {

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

            } else if (!SelectedUnitService.getData().photo_urls.get(0).equals("") && !SelectedUnitService.getData().photo_urls.get(1).equals("") &&
                    !SelectedUnitService.getData().photo_urls.get(2).equals("") && !SelectedUnitService.getData().photo_urls.get(3).equals("") &&
                    !SelectedUnitService.getData().photo_urls.get(4).equals("") && SelectedUnitService.getData().photo_urls.get(5).equals("")) {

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

            } else if (!SelectedUnitService.getData().photo_urls.get(0).equals("") && !SelectedUnitService.getData().photo_urls.get(1).equals("") &&
                    !SelectedUnitService.getData().photo_urls.get(2).equals("") && !SelectedUnitService.getData().photo_urls.get(3).equals("") &&
                    SelectedUnitService.getData().photo_urls.get(4).equals("") && SelectedUnitService.getData().photo_urls.get(5).equals("")) {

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

            } else if (!SelectedUnitService.getData().photo_urls.get(0).equals("") && !SelectedUnitService.getData().photo_urls.get(1).equals("") &&
                    !SelectedUnitService.getData().photo_urls.get(2).equals("") && SelectedUnitService.getData().photo_urls.get(3).equals("") &&
                    SelectedUnitService.getData().photo_urls.get(4).equals("") && SelectedUnitService.getData().photo_urls.get(5).equals("")) {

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

            } else if (!SelectedUnitService.getData().photo_urls.get(0).equals("") && !SelectedUnitService.getData().photo_urls.get(1).equals("") &&
                    SelectedUnitService.getData().photo_urls.get(2).equals("") && SelectedUnitService.getData().photo_urls.get(3).equals("") &&
                    SelectedUnitService.getData().photo_urls.get(4).equals("") && SelectedUnitService.getData().photo_urls.get(5).equals("")) {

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

            } else if (!SelectedUnitService.getData().photo_urls.get(0).equals("") && SelectedUnitService.getData().photo_urls.get(1).equals("") &&
                    SelectedUnitService.getData().photo_urls.get(2).equals("") && SelectedUnitService.getData().photo_urls.get(3).equals("") &&
                    SelectedUnitService.getData().photo_urls.get(4).equals("") && SelectedUnitService.getData().photo_urls.get(5).equals("")) {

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

            // Slot 5 is the last position, so photo 5 is shown without checking a next URL; right
            // arrow and timer wrap to 0 and left goes to 4.
            try {
                RequestOptions requestOptions = new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.NONE);

                Glide.with(this)
                        .load(SelectedUnitService.getData().photo_urls.get(5))
                        .apply(requestOptions)
                        .into(binding.imageViewUnit);
            } catch (Exception e) {
                System.out.println("Error placing icon: " + e.getMessage());
            }

            binding.imageViewRight1.setVisibility(View.VISIBLE);
            binding.imageViewLeft1.setVisibility(View.VISIBLE);

            binding.imageViewRight1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Integer id = 0;
                    setUnitPhotos(id);
                }
            });

            binding.imageViewLeft1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Integer id = 4;
                    setUnitPhotos(id);
                }
            });

            Handler handler = photoHandler;
            handler.postDelayed(new Runnable() {
                public void run() {
                    if (index == 5) {
                        Integer id = 0;
                        setUnitPhotos(id);
                    }
                }
            }, 60000);

        }

    }

    /**
     * Activates the details tab and fills it. Until RegionsService is resolved and googleMap is
     * set it reschedules itself every 1000 ms, and each retry runs only while the details content
     * is still visible, so switching to the actions tab stops the polling.
     */
    private void selectTab0() {

        // The indeterminate spinner stays up until the rendering branch hides it.
        binding.loadingProgressBar.setIndeterminate(true);
        binding.loadingProgressBar.setVisibility(View.VISIBLE);

        binding.topTabDivider0.setVisibility(View.VISIBLE);
        binding.topTabTitle0.setTypeface(Typeface.DEFAULT_BOLD);
        binding.topTabDivider1.setVisibility(View.INVISIBLE);
        binding.topTabTitle1.setTypeface(Typeface.DEFAULT);

        binding.tab0Content.setVisibility(View.VISIBLE);
        binding.tab1Content.setVisibility(View.GONE);

        // Regions not loaded yet: when the server is reachable, start loading and come back after
        // one second. Each pass that still finds resolved false runs the connection check and
        // getRegions again.
        if (!RegionsService.resolved) {

            NetworkUtil networkUtil = new NetworkUtil(UnitActivity.this);
            networkUtil.checkInternetAndServerConnection(new NetworkUtil.VolleyCallback() {
                @Override
                public void onResponse(NetworkUtil.ConnectionResult result) {
                    if (result.isSuccess()) {
                        RegionsService.getRegions(UnitActivity.this);
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            public void run() {
                                // Skip the retry if the user has switched to the other tab in the
                                // meantime.
                                if (binding.tab0Content.getVisibility() == View.VISIBLE) {
                                    selectTab0();
                                }
                            }
                        }, 1000);
                    } else {
                        // Offline: the same connection sheet as in onNewIntent, but here Try again
                        // reloads regions itself and reopens this tab after one second.
                        BottomSheetDialog connectionErrorBottomSheetDialog = new BottomSheetDialog(UnitActivity.this, R.style.BottomSheetDialogTheme);
                        View connection_error_dialog = UnitActivity.this.getLayoutInflater().inflate(R.layout.connection_error_dialog, null);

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
                                // Close leaves the screen through the back callback to
                                // PropertyActivity.
                                getOnBackPressedDispatcher().onBackPressed();
                            }
                        });

                        textViewRefresh.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                progressBar.setVisibility(View.VISIBLE);
                                textViewClose.setVisibility(View.GONE);
                                textViewRefresh.setVisibility(View.GONE);

                                // Retry calls getRegions without a fresh connection check, then
                                // after one second dismisses the sheet and calls selectTab0
                                // without checking which tab is visible; selectTab0 makes tab 0
                                // visible again.
                                RegionsService.getRegions(UnitActivity.this);
                                Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                    public void run() {
                                        connectionErrorBottomSheetDialog.dismiss();
                                        selectTab0();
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
        } else {
            // Regions are ready but the map has not been delivered: poll every second while this
            // tab is showing.
            if (googleMap == null) {
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        if (binding.tab0Content.getVisibility() == View.VISIBLE) {
                            selectTab0();
                        }
                    }
                }, 1000);
            } else {

                // Both prerequisites hold, so everything below renders in a single pass.
                binding.loadingProgressBar.setVisibility(View.INVISIBLE);

                // Centres the camera on the property's geopoint at zoom 14; animateCamera moves
                // smoothly from the current view instead of jumping.
                CameraPosition cameraPosition = new CameraPosition.Builder()
                        .target(new LatLng(SelectedPropertyService.getData().geopoint.latitude, SelectedPropertyService.getData().geopoint.longitude))
                        .zoom(14)
                        .build();

                googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));

                // Status precedence: draft first; otherwise a status is set only for an approved
                // property, from active, then vacant or rejected. Example: approved, active and
                // not vacant gives "Occupied"; approved, inactive and rejected gives "Rejected".
                // For an unapproved property that is not a draft the label keeps its earlier text.
                if (SelectedUnitService.getData().draft) {
                    binding.textViewUnitStatus.setText("Draft");
                    binding.textViewUnitStatus.setTextColor(ContextCompat.getColor(UnitActivity.this, R.color.A50));
                    binding.textViewUnitStatus.setBackground(ContextCompat.getDrawable(UnitActivity.this, R.drawable.bg_6));
                    binding.textViewUnitStatus.setPadding(16, 8, 16, 8);
                } else {
                    if (SelectedPropertyService.getData().approved) {
                        if (SelectedUnitService.getData().active) {
                            if (!SelectedUnitService.getData().vacant) {
                                binding.textViewUnitStatus.setText("Occupied");
                                binding.textViewUnitStatus.setTextColor(ContextCompat.getColor(UnitActivity.this, R.color.A50));
                                binding.textViewUnitStatus.setBackground(ContextCompat.getDrawable(UnitActivity.this, R.drawable.bg_6));
                                binding.textViewUnitStatus.setPadding(16, 8, 16, 8);
                            } else {
                                binding.textViewUnitStatus.setText("Vacant");
                                binding.textViewUnitStatus.setTextColor(ContextCompat.getColor(UnitActivity.this, R.color.A50));
                                // Vacant is the only status drawn on bg_0; all other statuses
                                // share bg_6.
                                binding.textViewUnitStatus.setBackground(ContextCompat.getDrawable(UnitActivity.this, R.drawable.bg_0));
                                binding.textViewUnitStatus.setPadding(16, 8, 16, 8);
                            }
                        } else {
                            if (!SelectedUnitService.getData().rejected) {
                                binding.textViewUnitStatus.setText("Disabled");
                                binding.textViewUnitStatus.setTextColor(ContextCompat.getColor(UnitActivity.this, R.color.A50));
                                binding.textViewUnitStatus.setBackground(ContextCompat.getDrawable(UnitActivity.this, R.drawable.bg_6));
                                binding.textViewUnitStatus.setPadding(16, 8, 16, 8);
                            } else {
                                binding.textViewUnitStatus.setText("Rejected");
                                binding.textViewUnitStatus.setTextColor(ContextCompat.getColor(UnitActivity.this, R.color.A50));
                                binding.textViewUnitStatus.setBackground(ContextCompat.getDrawable(UnitActivity.this, R.drawable.bg_6));
                                binding.textViewUnitStatus.setPadding(16, 8, 16, 8);
                            }
                        }
                    }
                }

                // US symbols with an explicit comma grouping separator make the output independent
                // of the device locale: 12500.5 becomes "12,500.50" and 0.5 becomes "0.50".
                DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
                symbols.setGroupingSeparator(',');
                DecimalFormat formatter = new DecimalFormat("#,##0.00", symbols);

                // Zero counts as not set: a zero rent shows "Pricing not set", while the other
                // money fields below show "N/A" for zero.
                if (SelectedUnitService.getData().general_rent != 0.00) {
                    binding.textViewUnitPricing.setText("KES. " + formatter.format(SelectedUnitService.getData().general_rent));
                } else {
                    binding.textViewUnitPricing.setText("Pricing not set");
                }

                if (SelectedUnitService.getData().security_deposit != 0.00) {
                    binding.textViewUnitSecurityDeposit.setText("KES. " + formatter.format(SelectedUnitService.getData().security_deposit));
                } else {
                    binding.textViewUnitSecurityDeposit.setText("N/A");
                }

                if (SelectedUnitService.getData().rent_discount != 0.00) {
                    binding.textViewUnitDiscount.setText("KES. " + formatter.format(SelectedUnitService.getData().rent_discount));
                } else {
                    binding.textViewUnitDiscount.setText("N/A");
                }

                // A late_fee_type equal to 0 shows the late fee as a KES amount; any other value
                // shows it as a percentage, so 5 becomes "5.00%". In both cases a zero fee shows
                // "N/A".
                if (SelectedUnitService.getData().late_fee_type.equals(0)) {
                    if (SelectedUnitService.getData().late_fee != 0.00) {
                        binding.textViewUnitLateFee.setText("KES. " + formatter.format(SelectedUnitService.getData().late_fee));
                    } else {
                        binding.textViewUnitLateFee.setText("N/A");
                    }
                } else {
                    if (SelectedUnitService.getData().late_fee != 0.00) {
                        binding.textViewUnitLateFee.setText(formatter.format(SelectedUnitService.getData().late_fee) + "%");
                    } else {
                        binding.textViewUnitLateFee.setText("N/A");
                    }
                }

                if (SelectedUnitService.getData().incident_receipt != 0.00) {
                    binding.textViewUnitIncidentReceipt.setText("KES. " + formatter.format(SelectedUnitService.getData().incident_receipt));
                } else {
                    binding.textViewUnitIncidentReceipt.setText("N/A");
                }

                // Bedroom, bath and kitchen counts are shown as their plain string form.
                binding.textViewPropertyUnitBedrooms.setText(String.valueOf(SelectedUnitService.getData().bedroom));
                binding.textViewPropertyUnitBaths.setText(String.valueOf(SelectedUnitService.getData().bath));
                binding.textViewPropertyUnitKitchens.setText(String.valueOf(SelectedUnitService.getData().kitchen));

                // Opens the enquiry composer for a brand-new enquiry about this unit, with an
                // empty enquiry id, and finishes this screen.
                binding.rlEngageManager.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent go_to_create_message = new Intent(UnitActivity.this, EnquiryActivity.class);
                        Bundle new_bundle = new Bundle();
                        new_bundle.putString("nav", nav);
                        new_bundle.putBoolean("new_enquiry", true);
                        new_bundle.putString("enquiry_id", "");
                        new_bundle.putString("property_id", SelectedPropertyService.getData().id);
                        new_bundle.putString("unit_id", SelectedUnitService.getData().id);
                        go_to_create_message.putExtras(new_bundle);
                        startActivity(go_to_create_message);
                        finish();
                    }
                });

                // Descriptions, rental title and category labels come straight from the
                // selections; rental, classification and category are dereferenced, so they must
                // be non-null when this tab renders.
                binding.textViewUnitDescription.setText(SelectedUnitService.getData().description);
                binding.textViewPropertyDescription.setText(SelectedPropertyService.getData().description);
                binding.textViewUnitRentalClassification.setText(SelectedUnitService.getData().rental.title);
                binding.textViewPropertyCategoryClassification.setText(SelectedPropertyService.getData().classification.title + ", " + SelectedPropertyService.getData().category.title);

                // Format and set property size
                binding.textViewPropertySize.setText(SelectedPropertyService.getData().size_m2 + "M2");

                // Set property story information
                if (SelectedPropertyService.getData().story) {
                    // Multi-storey properties show the unit's floor, so 3 becomes "3 Floor";
                    // otherwise the fixed text "Groundfloor" is shown.
                    binding.textViewPropertyStory.setText(SelectedUnitService.getData().floor + " Floor");
                } else {
                    binding.textViewPropertyStory.setText("Groundfloor");
                }

                // Display selected amenities
                binding.textViewPropertyAmenities.setText(getPropertyAmenities(SelectedPropertyService.getData().amenities));

                // Set property address and region information
                binding.textViewPropertyAddress.setText(SelectedPropertyService.getData().address);
                // Each missing part falls back on its own: no locality and a region named Central
                // gives "Unknown locality, Central". The same text is reused as the marker snippet
                // below.
                String propertyRegion = (SelectedPropertyService.getData().locality != null ? SelectedPropertyService.getData().locality.name : "Unknown locality") + ", " + (SelectedPropertyService.getData().region != null ? SelectedPropertyService.getData().region.name : "Unknown Region");
                binding.textViewPropertyRegion.setText(propertyRegion);

                // Add a marker on the map
                googleMap.clear();
                // Adds one marker at the property's geopoint titled with the property name; the
                // map was cleared just before, so repeated renders leave a single marker.
                googleMap.addMarker(new MarkerOptions()
                        .position(new LatLng(SelectedPropertyService.getData().geopoint.latitude, SelectedPropertyService.getData().geopoint.longitude))
                        .title(SelectedPropertyService.getData().name)
                        .snippet(propertyRegion));

                // Manager views are reset to hidden before filling, so a re-render with different
                // data does not keep the earlier icons.
                binding.imageViewManagerVerified.setVisibility(View.GONE);
                binding.imageViewManagerPhoto.setVisibility(View.GONE);
                binding.textViewManagerAbbreviation.setVisibility(View.GONE);

                if (SelectedPropertyService.getData().manager != null) {
                    // Ratings above zero print with at most one decimal, 4.36 as "4.4" and 4.0 as
                    // "4"; zero or less shows "No rating".
                    if (SelectedPropertyService.getData().manager.rating > 0.0) {
                        DecimalFormat decimalFormat = new DecimalFormat("#.#");
                        binding.textViewManagerRating.setText(decimalFormat.format(SelectedPropertyService.getData().manager.rating));
                    } else {
                        binding.textViewManagerRating.setText("No rating");
                    }
                    if (SelectedPropertyService.getData().manager.verified) {
                        binding.imageViewManagerVerified.setVisibility(View.VISIBLE);
                    }
                    // getWorkingHours reads the manager without a null check; this branch is the
                    // only caller and guarantees the manager exists.
                    binding.textViewManagerWorkingHours.setText(getWorkingHours());
                    binding.textViewManagerBusinessName.setText(SelectedPropertyService.getData().manager.name);
                    // A photo URL takes priority over the initial. With neither a photo nor a
                    // name, the abbreviation text becomes "0" but its view stays hidden from the
                    // reset above.
                    if (!SelectedPropertyService.getData().manager.photo_url.equals("")) {

                        RequestOptions requestOptions = new RequestOptions()
                                .diskCacheStrategy(DiskCacheStrategy.NONE);

                        Glide.with(UnitActivity.this)
                                .load(SelectedPropertyService.getData().manager.photo_url)
                                .apply(requestOptions)
                                .into(binding.imageViewManagerPhoto);

                        binding.imageViewManagerPhoto.setVisibility(View.VISIBLE);
                        binding.textViewManagerAbbreviation.setVisibility(View.GONE);

                    } else {
                        if (!SelectedPropertyService.getData().manager.name.equals("")) {
                            // First character of the business name serves as the initial; the
                            // empty-name case is excluded by the check above.
                            binding.textViewManagerAbbreviation.setText(String.valueOf(SelectedPropertyService.getData().manager.name.charAt(0)));
                            binding.imageViewManagerPhoto.setVisibility(View.GONE);
                            binding.textViewManagerAbbreviation.setVisibility(View.VISIBLE);
                        } else {
                            binding.textViewManagerAbbreviation.setText("0");
                        }
                    }
                    if (SelectedPropertyService.getData().manager.account != null) {
                        // The account name is read from list positions 0 and 1 joined by a space,
                        // so that list needs at least two entries.
                        binding.textViewManagerName.setText(SelectedPropertyService.getData().manager.account.name.get(0) + " " + SelectedPropertyService.getData().manager.account.name.get(1));
                    } else {
                        binding.textViewManagerName.setText("No account details");
                    }
                } else {
                    // No manager record at all: only the name line is filled and rating, hours and
                    // business name keep their earlier text.
                    binding.textViewManagerName.setText("Unknown manager");
                }
            }

        }

    }

    /**
     * Builds one sentence listing, for each working day, the hours whose flag is true. Position i
     * of working_days maps to daysOfWeek[i], with 0 as Sunday, and to working_hours_i, whose
     * positions are hours of the day. Example: only Monday working with hours 8 and 9 set gives
     * "Working schedule: Monday: 8:00, 9:00. ".
     */
    private String getWorkingHours() {
        String[] daysOfWeek = {"Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"};
        StringBuilder summary = new StringBuilder("Working schedule: ");
        // Gathered into one list so the day index can pick its hour flags directly.
        ArrayList<ArrayList<Boolean>> workingHours = new ArrayList<>();
        workingHours.add(SelectedPropertyService.getData().manager.working_hours_0);
        workingHours.add(SelectedPropertyService.getData().manager.working_hours_1);
        workingHours.add(SelectedPropertyService.getData().manager.working_hours_2);
        workingHours.add(SelectedPropertyService.getData().manager.working_hours_3);
        workingHours.add(SelectedPropertyService.getData().manager.working_hours_4);
        workingHours.add(SelectedPropertyService.getData().manager.working_hours_5);
        workingHours.add(SelectedPropertyService.getData().manager.working_hours_6);

        // Loops over working_days, so days beyond its length are never listed.
        for (int i = 0; i < SelectedPropertyService.getData().manager.working_days.size(); i++) {
            if (SelectedPropertyService.getData().manager.working_days.get(i)) {
                summary.append(daysOfWeek[i]).append(": ");
                ArrayList<Boolean> hours = workingHours.get(i);
                for (int hour = 0; hour < hours.size(); hour++) {
                    if (hours.get(hour)) {
                        summary.append(hour).append(":00, ");
                    }
                }
                // The prefix keeps the length above 2, so the last two characters are always cut:
                // after listed hours that is the trailing ", ", and for a working day with no hour
                // set it is the ": " after the day name.
                if (summary.length() > 2) {
                    summary.setLength(summary.length() - 2); // Remove the last comma and space
                }
                // Every listed day ends with ". ", which also remains at the very end of the
                // result.
                summary.append(". ");
            }
        }

        return summary.toString();
    }

    /**
     * Maps "Yes" to true and every other string to false; a null argument throws
     * NullPointerException from equals.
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
     * Linear search of the cached regions for the given id; the first match's name is returned,
     * otherwise "Unknown region".
     */
    private String getRegion(String id) {

        for (Region region : RegionsService.getData()) {
            if (region.id.equals(id)) {
                return region.name;
            }
        }

        return "Unknown region";
    }

    /**
     * Joins the labels whose flag is true, in array order, separated by ", ". The flag list is
     * read by position for all 24 labels, so it needs at least 24 entries. Example: flags true at
     * 0 and 4 give "Kitchen Appliances, Parking"; no true flags give an empty string.
     */
    private String getPropertyAmenities(ArrayList<Boolean> selected_amenities) {
        String[] amenities = {"Kitchen Appliances", "Washer and Dryer", "Air Conditioning", "Heating", "Parking", "Internet and Cable", "Swimming Pool", "Fitness Center", "Patio or Balcony", "Pet-Friendly", "Utilities", "Security", "On-site Maintenance", "Built-in Storage", "Community Area", "Playground", "Furnished", "Elevator", "Wheelchair Accessibility", "Green Spaces", "Secure Access", "Concierge Services", "Fencing", "Guest Parking"};
        StringBuilder selectedAmenitiesString = new StringBuilder();
        for (int i = 0; i < amenities.length; i++) {
            if (selected_amenities.get(i)) {
                // A separator goes in only before the second and later labels, so there is no
                // leading or trailing comma.
                if (selectedAmenitiesString.length() > 0) {
                    selectedAmenitiesString.append(", ");
                }
                selectedAmenitiesString.append(amenities[i]);
            }
        }
        return selectedAmenitiesString.toString();
    }

    /**
     * Finds the title of the rental whose id equals the unit's rental_id. The one-element array is
     * a mutable holder because lambdas may capture only effectively final locals; with several
     * matches the last one wins, and with none the result is an empty string.
     */
    private String getUnitRentalClassification(){
        String[] rental_classification = {""};

        RentalsService.getData().stream()
                .filter(rental -> rental.getId().equals(SelectedUnitService.getData().rental_id))
                .forEach(rental -> rental_classification[0] = rental.title);

        return rental_classification[0];
    }

    /**
     * Builds "category title, classification title" from the property's category_id and
     * classification_id. The inner stream runs once per matching category, so a result needs a
     * match in both lists and otherwise stays empty; with several matches the last pair wins.
     */
    private String getPropertyCategoryClassification() {

        String[] category_classification = {""};

        CategoriesService.getData().stream()
                .filter(category -> category.getId().equals(SelectedPropertyService.getData().category_id))
                .forEach(category -> ClassificationsService.getData().stream()
                        .filter(classification -> classification.getId().equals(SelectedPropertyService.getData().classification_id))
                        .forEach(classification -> category_classification[0] = category.title + ", " + classification.title));

        return category_classification[0];
    }

    /**
     * Switches to the actions tab and rebinds its buttons. Nothing has to load here, so the
     * spinner is shown and hidden again in the same pass.
     */
    private void selectTab1() {

        binding.loadingProgressBar.setIndeterminate(true);
        binding.loadingProgressBar.setVisibility(View.VISIBLE);

        binding.topTabDivider0.setVisibility(View.INVISIBLE);
        binding.topTabTitle0.setTypeface(Typeface.DEFAULT);
        binding.topTabDivider1.setVisibility(View.VISIBLE);
        binding.topTabTitle1.setTypeface(Typeface.DEFAULT_BOLD);

        binding.tab0Content.setVisibility(View.GONE);
        binding.tab1Content.setVisibility(View.VISIBLE);

        binding.loadingProgressBar.setVisibility(View.INVISIBLE);

        // Navigation needs only the property's geopoint, so it has no manager check.
        binding.navigateToProperty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createEnquiry("0");
            }
        });

        // Each contact button, enquiry types "1" to "4", requires a manager record before the
        // enquiry is created; without one the user gets a toast and the screen re-runs onNewIntent
        // to re-validate.
        binding.callManager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SelectedPropertyService.getData().manager != null) {
                    createEnquiry("1");
                } else {
                    Toast.makeText(UnitActivity.this, "Unable to get manage contact details, try again", Toast.LENGTH_SHORT).show();
                    onNewIntent(getIntent());
                }
            }
        });

        binding.smsManager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SelectedPropertyService.getData().manager != null) {
                    createEnquiry("2");
                } else {
                    Toast.makeText(UnitActivity.this, "Unable to get manage contact details, try again", Toast.LENGTH_SHORT).show();
                    onNewIntent(getIntent());
                }
            }
        });

        binding.whatsappManager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SelectedPropertyService.getData().manager != null) {
                    createEnquiry("3");
                } else {
                    Toast.makeText(UnitActivity.this, "Unable to get manage contact details, tru again", Toast.LENGTH_SHORT).show();
                    onNewIntent(getIntent());
                }
            }
        });

        binding.mailManager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SelectedPropertyService.getData().manager != null) {
                    createEnquiry("4");
                } else {
                    Toast.makeText(UnitActivity.this, "Unable to get manage contact details, tru again", Toast.LENGTH_SHORT).show();
                    onNewIntent(getIntent());
                }
            }
        });

        // Shares plain text containing a link built from the property id, letting the user pick
        // the app through the system chooser.
        binding.shareProperty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String share_url = "https://share.rentals.example?id=" + SelectedPropertyService.getData().id;

                Intent shareIntent = ShareCompat.IntentBuilder.from(UnitActivity.this)
                        .setType("text/plain")
                        .setText("Check out this property unit in Marima: " + share_url)
                        .getIntent();

                startActivity(Intent.createChooser(shareIntent, "Share Property Unit"));
            }
        });

    }

    /**
     * Inflates the menu holding the single menu_dialog icon and tints it A900 with SRC_IN, which
     * keeps the icon's shape and replaces its colour. The local menuIcon hides the field of the
     * same name. Returning true shows the menu.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_icon, menu);

        MenuItem item = menu.findItem(R.id.menu_dialog);
        Drawable menuIcon = item.getIcon();
        int menuIconColor = getResources().getColor(R.color.A900);
        menuIcon.setColorFilter(menuIconColor, PorterDuff.Mode.SRC_IN);
        item.setIcon(menuIcon);

        return true;
    }

    /**
     * Only the menu_dialog item opens the action sheet; other items, such as the home arrow, go to
     * the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.menu_dialog) {
            showMenuDialog();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Bottom-sheet menu repeating the actions tab plus send enquiry, add to wishlist and report.
     * Most actions dismiss the sheet before starting their work, and with setCancelable(false)
     * only the sheet's own buttons close it.
     */
    private void showMenuDialog() {

        BottomSheetDialog menuBottomSheetDialog = new BottomSheetDialog(UnitActivity.this, R.style.BottomSheetDialogTheme);
        View menu_dialog = getLayoutInflater().inflate(R.layout.unit_menu_dialog, null);

        TextView textViewUnitName = menu_dialog.findViewById(R.id.textViewUnitName);
        LinearLayout navigate_to_unit = menu_dialog.findViewById(R.id.navigate_to_unit);
        LinearLayout call_manager = menu_dialog.findViewById(R.id.call_manager);
        LinearLayout sms_manager = menu_dialog.findViewById(R.id.sms_manager);
        LinearLayout whatsapp_manager = menu_dialog.findViewById(R.id.whatsapp_manager);
        LinearLayout mail_manager = menu_dialog.findViewById(R.id.mail_manager);
        LinearLayout share_property = menu_dialog.findViewById(R.id.share_property);
        LinearLayout add_to_wishlist = menu_dialog.findViewById(R.id.add_to_wishlist);
        LinearLayout report_fraud = menu_dialog.findViewById(R.id.report_fraud);
        ImageView imageViewClose = menu_dialog.findViewById(R.id.imageViewClose);
        TextView textViewClose = menu_dialog.findViewById(R.id.textViewClose);
        TextView textViewSendEnquiry = menu_dialog.findViewById(R.id.textViewSendEnquiry);

        // Heading uses the same "unit name, property name" text as the collapsing title.
        textViewUnitName.setText(SelectedUnitService.getData().unit_name + ", " + SelectedPropertyService.getData().name);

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

        // Opens the enquiry composer exactly as rlEngageManager does and finishes this screen.
        textViewSendEnquiry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menuBottomSheetDialog.dismiss();

                Intent go_to_create_message = new Intent(UnitActivity.this, EnquiryActivity.class);
                Bundle new_bundle = new Bundle();
                new_bundle.putString("nav", nav);
                new_bundle.putBoolean("new_enquiry", true);
                new_bundle.putString("enquiry_id", "");
                new_bundle.putString("property_id", SelectedPropertyService.getData().id);
                new_bundle.putString("unit_id", SelectedUnitService.getData().id);
                go_to_create_message.putExtras(new_bundle);
                startActivity(go_to_create_message);
                finish();
            }
        });

        // Navigation needs no manager record, so it dismisses and starts enquiry type "0" straight
        // away.
        navigate_to_unit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menuBottomSheetDialog.dismiss();
                createEnquiry("0");
            }
        });

        // Same manager check as in the actions tab; the sheet is dismissed in both outcomes before
        // acting or re-validating.
        call_manager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SelectedPropertyService.getData().manager != null) {
                    menuBottomSheetDialog.dismiss();
                    createEnquiry("1");
                } else {
                    Toast.makeText(UnitActivity.this, "Unable to get manage contact details, try again", Toast.LENGTH_SHORT).show();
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
                    Toast.makeText(UnitActivity.this, "Unable to get manage contact details, try again", Toast.LENGTH_SHORT).show();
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
                    Toast.makeText(UnitActivity.this, "Unable to get manage contact details, tru again", Toast.LENGTH_SHORT).show();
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
                    Toast.makeText(UnitActivity.this, "Unable to get manage contact details, tru again", Toast.LENGTH_SHORT).show();
                    menuBottomSheetDialog.dismiss();
                    onNewIntent(getIntent());
                }
            }
        });

        // Share text matches the actions tab's share button; the sheet is dismissed after the
        // chooser is started.
        share_property.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String share_url = "https://share.rentals.example?id=" + SelectedPropertyService.getData().id;

                Intent shareIntent = ShareCompat.IntentBuilder.from(UnitActivity.this)
                        .setType("text/plain")
                        .setText("Check out this property unit in Marima: " + share_url)
                        .getIntent();

                startActivity(Intent.createChooser(shareIntent, "Share Property Unit"));
                menuBottomSheetDialog.dismiss();
            }
        });

        report_fraud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(UnitActivity.this, "Function currently under development", Toast.LENGTH_SHORT).show();
                menuBottomSheetDialog.dismiss();
            }
        });

        // The wishlist flow starts only after this menu is gone, so its own sheet does not stack
        // on top of it.
        add_to_wishlist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menuBottomSheetDialog.dismiss();
                addToWishListDialog();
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
     * Checks connectivity, makes sure the wishlist cache is loaded, refuses duplicates, then asks
     * for confirmation before posting. When WishlistService is not resolved it starts a load and
     * calls itself again after 1000 ms, repeating until resolved. Duplicates are found by
     * comparing this unit's id with each cached entry's unit id.
     */
    private void addToWishListDialog() {

        NetworkUtil networkUtil = new NetworkUtil(UnitActivity.this);
        networkUtil.checkInternetAndServerConnection(new NetworkUtil.VolleyCallback() {
            @Override
            public void onResponse(NetworkUtil.ConnectionResult result) {
                if (result.isSuccess()) {

                    if (WishlistService.resolved) {

                        // A non-empty cache is searched for this unit; an empty cache skips the
                        // search and goes straight to the confirmation sheet in the else branch.
                        if (!WishlistService.getData().isEmpty()) {

                            // anyMatch stops at the first cached entry for this unit.
                            boolean exists = WishlistService.getData().stream().
                                    anyMatch(wishlist -> SelectedUnitService.getData().id.equals(wishlist.getUnit_id()));

                            if (!exists) {

                                // Confirmation sheet; its spinner stays hidden until Confirm is
                                // tapped.
                                BottomSheetDialog addToWishlistBottomSheetDialog = new BottomSheetDialog(UnitActivity.this, R.style.BottomSheetDialogTheme);
                                View add_to_wishlist_dialog = UnitActivity.this.getLayoutInflater().inflate(R.layout.add_to_wishlist_dialog, null);

                                TextView textViewCancel = add_to_wishlist_dialog.findViewById(R.id.textViewCancel);
                                TextView textViewConfirm = add_to_wishlist_dialog.findViewById(R.id.textViewConfirm);
                                ProgressBar progressBar = add_to_wishlist_dialog.findViewById(R.id.progressBar);

                                progressBar.setVisibility(View.GONE);
                                textViewCancel.setVisibility(View.VISIBLE);
                                textViewConfirm.setVisibility(View.VISIBLE);

                                textViewCancel.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        addToWishlistBottomSheetDialog.dismiss();
                                    }
                                });

                                textViewConfirm.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        addToWishlist();
                                    }

                                    // Swaps both buttons for the spinner so Confirm cannot be
                                    // tapped twice while the request runs, then posts the unit to
                                    // the wishlist.
                                    private void addToWishlist() {

                                        progressBar.setVisibility(View.VISIBLE);
                                        textViewCancel.setVisibility(View.GONE);
                                        textViewConfirm.setVisibility(View.GONE);

                                        try {
                                            // Define the URL of your API endpoint
                                            String url = "https://api.rentals.example/api/addToWishlist";

                                            // Create a new StringRequest using the POST method
                                            StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new com.android.volley.Response.Listener<String>() {
                                                @Override
                                                public void onResponse(String response) {
                                                    Log.d("Response", response);

                                                    try {
                                                        // Parse the JSON response

                                                        JSONObject jsonObject = new JSONObject(response);

                                                        // A status of 0 means success; any other value shows
                                                        // the server's message. getInt and getString throw
                                                        // JSONException when a key is missing, which the
                                                        // catch below handles.
                                                        int status = jsonObject.getInt("status");
                                                        String message = jsonObject.getString("message");

                                                        if (status == 0) {

                                                            // A successful reply must also carry a wishlist
                                                            // object that Converter turns into a Wishlist; a
                                                            // null result is reported as a failure.
                                                            Wishlist wishlist = Converter.convertJsonObjectToWishlist(jsonObject.getJSONObject("wishlist"));

                                                            if (wishlist != null) {
                                                                Toast.makeText(UnitActivity.this, "Unit add to wishlist successfully", Toast.LENGTH_SHORT).show();
                                                                addToWishlistBottomSheetDialog.dismiss();
                                                            } else {
                                                                Toast.makeText(UnitActivity.this, "Something went wrong, try again", Toast.LENGTH_SHORT).show();
                                                                addToWishlistBottomSheetDialog.dismiss();
                                                            }

                                                        } else {
                                                            Toast.makeText(UnitActivity.this, message, Toast.LENGTH_SHORT).show();
                                                            addToWishlistBottomSheetDialog.dismiss();
                                                        }
                                                    } catch (JSONException e) {
                                                        // Malformed reply: print the trace, toast the
                                                        // parser's message and close the sheet.
                                                        e.printStackTrace();
                                                        Toast.makeText(UnitActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                                                        addToWishlistBottomSheetDialog.dismiss();
                                                    }
                                                }
                                            }, new com.android.volley.Response.ErrorListener() {
                                                @Override
                                                public void onErrorResponse(VolleyError error) {

                                                    // Network or HTTP failure: String.valueOf turns a
                                                    // null message into the text "null" instead of
                                                    // throwing.
                                                    error.printStackTrace();
                                                    Toast.makeText(UnitActivity.this, String.valueOf(error.getMessage()), Toast.LENGTH_SHORT).show();
                                                    addToWishlistBottomSheetDialog.dismiss();

                                                }
                                            }) {
                                                // Override the getParams() method to pass the values to the server
                                                @Override
                                                protected Map<String, String> getParams() throws AuthFailureError {
                                                    // Form fields sent with the POST: account id, the
                                                    // unit's property id and the unit id.
                                                    Map<String, String> params = new HashMap<>();
                                                    params.put("id", AccountService.getData().id);
                                                    params.put("property_id", SelectedUnitService.getData().property_id);
                                                    params.put("unit_id", SelectedUnitService.getData().id);
                                                    return params;
                                                }

                                                // Override the getHeaders() method to set your custom headers
                                                @Override
                                                public Map<String, String> getHeaders() throws AuthFailureError {
                                                    Map<String, String> headers = new HashMap<>();
                                                    // Bearer token generated on the device from the
                                                    // account id each time the request reads its
                                                    // headers.
                                                    headers.put("Authorization", "Bearer " + JwtUtils.generateToken(AccountService.getData().id));
                                                    return headers;
                                                }
                                            };

                                            // Set the RetryPolicy to 1 minute (60000 milliseconds)
                                            int socketTimeout = 60000;
                                            // DefaultRetryPolicy takes the timeout, the retry
                                            // count and the backoff multiplier: 60000 ms, one
                                            // retry and multiplier 1 mean at most two attempts,
                                            // each waiting up to one minute.
                                            com.android.volley.RetryPolicy retryPolicy = new com.android.volley.DefaultRetryPolicy(socketTimeout, 1, 1);
                                            stringRequest.setRetryPolicy(retryPolicy);

                                            // Get the RequestQueue instance from your RequestHandler singleton
                                            RequestHandler.getInstance(UnitActivity.this).addToRequestQueue(stringRequest);

                                        } catch (Exception e) {
                                            // A failure while building or queueing the request
                                            // closes the sheet and shows the exception's message.
                                            addToWishlistBottomSheetDialog.dismiss();
                                            Toast.makeText(UnitActivity.this, "Error:" + e.getMessage(), Toast.LENGTH_LONG).show();
                                        }

                                    }

                                });

                                addToWishlistBottomSheetDialog.setContentView(add_to_wishlist_dialog);
                                addToWishlistBottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                    }
                                });
                                addToWishlistBottomSheetDialog.setCancelable(false);
                                addToWishlistBottomSheetDialog.show();

                            } else {
                                // Unit is already on the wishlist: log and toast, no sheet is
                                // shown.
                                System.out.println("Unit already added to wish list.");
                                Toast.makeText(UnitActivity.this, "Unit already added to wish list", Toast.LENGTH_SHORT).show();
                            }
                        } else {

                            // Empty cache: the same confirmation flow, except that this copy
                            // treats status 0 as success without reading a returned wishlist
                            // object.
                            BottomSheetDialog addToWishlistBottomSheetDialog = new BottomSheetDialog(UnitActivity.this, R.style.BottomSheetDialogTheme);
                            View add_to_wishlist_dialog = UnitActivity.this.getLayoutInflater().inflate(R.layout.add_to_wishlist_dialog, null);

                            TextView textViewCancel = add_to_wishlist_dialog.findViewById(R.id.textViewCancel);
                            TextView textViewConfirm = add_to_wishlist_dialog.findViewById(R.id.textViewConfirm);
                            ProgressBar progressBar = add_to_wishlist_dialog.findViewById(R.id.progressBar);

                            progressBar.setVisibility(View.GONE);
                            textViewCancel.setVisibility(View.VISIBLE);
                            textViewConfirm.setVisibility(View.VISIBLE);

                            textViewCancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    addToWishlistBottomSheetDialog.dismiss();
                                }
                            });

                            textViewConfirm.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    addToWishlist();
                                }

                                // Same spinner swap and POST as the non-empty-cache variant above.
                                private void addToWishlist() {

                                    progressBar.setVisibility(View.VISIBLE);
                                    textViewCancel.setVisibility(View.GONE);
                                    textViewConfirm.setVisibility(View.GONE);

                                    try {
                                        // Define the URL of your API endpoint
                                        String url = "https://api.rentals.example/api/addToWishlist";

                                        // Create a new StringRequest using the POST method
                                        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new com.android.volley.Response.Listener<String>() {
                                            @Override
                                            public void onResponse(String response) {
                                                Log.d("Response", response);

                                                try {
                                                    // Parse the JSON response

                                                    JSONObject jsonObject = new JSONObject(response);

                                                    // Status 0 closes the sheet with a success toast;
                                                    // any other status shows the server message.
                                                    int status = jsonObject.getInt("status");
                                                    String message = jsonObject.getString("message");

                                                    if (status == 0) {

                                                        Toast.makeText(UnitActivity.this, "Unit add to wishlist successfully", Toast.LENGTH_SHORT).show();
                                                        addToWishlistBottomSheetDialog.dismiss();

                                                    } else {
                                                        Toast.makeText(UnitActivity.this, message, Toast.LENGTH_SHORT).show();
                                                        addToWishlistBottomSheetDialog.dismiss();
                                                    }
                                                } catch (JSONException e) {
                                                    // Malformed reply: print, toast the parser message
                                                    // and close.
                                                    e.printStackTrace();
                                                    Toast.makeText(UnitActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                                                    addToWishlistBottomSheetDialog.dismiss();
                                                }
                                            }
                                        }, new com.android.volley.Response.ErrorListener() {
                                            @Override
                                            public void onErrorResponse(VolleyError error) {

                                                // Transport error: same handling as the first
                                                // variant.
                                                error.printStackTrace();
                                                Toast.makeText(UnitActivity.this, String.valueOf(error.getMessage()), Toast.LENGTH_SHORT).show();
                                                addToWishlistBottomSheetDialog.dismiss();

                                            }
                                        }) {
                                            // Override the getParams() method to pass the values to the server
                                            @Override
                                            protected Map<String, String> getParams() throws AuthFailureError {
                                                // Same three form fields: account id, property id
                                                // and unit id.
                                                Map<String, String> params = new HashMap<>();
                                                params.put("id", AccountService.getData().id);
                                                params.put("property_id", SelectedUnitService.getData().property_id);
                                                params.put("unit_id", SelectedUnitService.getData().id);
                                                return params;
                                            }

                                            // Override the getHeaders() method to set your custom headers
                                            @Override
                                            public Map<String, String> getHeaders() throws AuthFailureError {
                                                Map<String, String> headers = new HashMap<>();
                                                // Same device-generated bearer token.
                                                headers.put("Authorization", "Bearer " + JwtUtils.generateToken(AccountService.getData().id));
                                                return headers;
                                            }
                                        };

                                        // Set the RetryPolicy to 1 minute (60000 milliseconds)
                                        int socketTimeout = 60000;
                                        // Same policy: one retry with a 60-second timeout for each
                                        // attempt.
                                        com.android.volley.RetryPolicy retryPolicy = new com.android.volley.DefaultRetryPolicy(socketTimeout, 1, 1);
                                        stringRequest.setRetryPolicy(retryPolicy);

                                        // Get the RequestQueue instance from your RequestHandler singleton
                                        RequestHandler.getInstance(UnitActivity.this).addToRequestQueue(stringRequest);

                                    } catch (Exception e) {
                                        // Building or queueing failed: close the sheet and show
                                        // the message.
                                        addToWishlistBottomSheetDialog.dismiss();
                                        Toast.makeText(UnitActivity.this, "Error:" + e.getMessage(), Toast.LENGTH_LONG).show();
                                    }
                                }
                            });

                            addToWishlistBottomSheetDialog.setContentView(add_to_wishlist_dialog);
                            addToWishlistBottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                }
                            });
                            addToWishlistBottomSheetDialog.setCancelable(false);
                            addToWishlistBottomSheetDialog.show();

                        }

                    } else {

                        // Cache not loaded: fetch this account's wishlists and try again after one
                        // second; if the fetch has not finished by then, the retry repeats the
                        // connection check and the fetch.
                        WishlistService.getWishlists(UnitActivity.this, AccountService.getData().id);
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            public void run() {
                                addToWishListDialog();
                            }
                        }, 1000);

                    }
                } else {

                    // Offline: the connection sheet again; Try again waits one second, then closes
                    // it and retries the whole flow.
                    BottomSheetDialog connectionErrorBottomSheetDialog = new BottomSheetDialog(UnitActivity.this, R.style.BottomSheetDialogTheme);
                    View connection_error_dialog = UnitActivity.this.getLayoutInflater().inflate(R.layout.connection_error_dialog, null);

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
                            // Close leaves the screen through the back callback to
                            // PropertyActivity.
                            getOnBackPressedDispatcher().onBackPressed();
                        }
                    });

                    textViewRefresh.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            progressBar.setVisibility(View.VISIBLE);
                            textViewClose.setVisibility(View.GONE);
                            textViewRefresh.setVisibility(View.GONE);
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                public void run() {
                                    connectionErrorBottomSheetDialog.dismiss();
                                    addToWishListDialog();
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

    /**
     * Records a unit enquiry on the server, then performs the action chosen by type: "0"
     * navigation, "1" phone call, "2" SMS, "3" chat link, "4" e-mail. The action runs whether the
     * reply is a success, a non-zero status, malformed JSON, a network error or an exception while
     * building the request, so the record never blocks the user. Only a failed connection check
     * stops the action, with a toast.
     */
    private void createEnquiry(String type) {

        NetworkUtil networkUtil = new NetworkUtil(UnitActivity.this);
        networkUtil.checkInternetAndServerConnection(new NetworkUtil.VolleyCallback() {
            @Override
            public void onResponse(NetworkUtil.ConnectionResult result) {
                if (result.isSuccess()) {

                    // A switch on a String compares with equals; a type outside "0" to "4" only
                    // shows a toast.
                    switch (type) {
                        case "0":
                            try {
                                // Define the URL of your API endpoint
                                String url = "https://api.rentals.example/api/createUnitEnquiry";

                                // Create a new StringRequest using the POST method
                                StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new com.android.volley.Response.Listener<String>() {
                                    @Override
                                    public void onResponse(String response) {
                                        Log.d("Response", response);

                                        try {
                                            // Parse the JSON response

                                            JSONObject jsonObject = new JSONObject(response);

                                            // A non-zero status shows a generic toast and still
                                            // navigates; a missing status or message key throws
                                            // JSONException, which also navigates.
                                            int status = jsonObject.getInt("status");
                                            String message = jsonObject.getString("message");

                                            if (status == 0) {
                                                navigateToLocation();
                                            } else {
                                                Toast.makeText(UnitActivity.this, "Something went wrong, try again", Toast.LENGTH_SHORT).show();
                                                navigateToLocation();
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                            navigateToLocation();
                                        }
                                    }
                                }, new com.android.volley.Response.ErrorListener() {
                                    @Override
                                    public void onErrorResponse(VolleyError error) {

                                        // Transport failure: the error is toasted, printed, and
                                        // navigation still starts.
                                        Toast.makeText(UnitActivity.this, "Error 0: "+error.toString(), Toast.LENGTH_SHORT).show();
                                        error.printStackTrace();
                                        navigateToLocation();

                                    }
                                }) {
                                    // Override the getParams() method to pass the values to the server
                                    @Override
                                    protected Map<String, String> getParams() throws AuthFailureError {
                                        // Enquiry fields: account id, the unit's manager, property
                                        // and unit ids, the enquiry type, sender "0" and a fixed
                                        // last_message describing the requested action.
                                        Map<String, String> params = new HashMap<>();
                                        params.put("id", AccountService.getData().id);
                                        params.put("manager_id", SelectedUnitService.getData().manager_id);
                                        params.put("property_id", SelectedUnitService.getData().property_id);
                                        params.put("unit_id", SelectedUnitService.getData().id);
                                        params.put("enquiry_type", type);
                                        params.put("sender", "0");
                                        params.put("last_message", "Navigation request to unit");

                                        // unread_messages is sent as the JSON text "[1,0]"
                                        // produced by Gson from the two-element list.
                                        ArrayList<Integer> unread_messages = new ArrayList<>(Arrays.asList(1, 0));
                                        Gson gson = new Gson();
                                        String jsonString = gson.toJson(unread_messages);
                                        params.put("unread_messages", jsonString);

                                        return params;
                                    }

                                    // Override the getHeaders() method to set your custom headers
                                    @Override
                                    public Map<String, String> getHeaders() throws AuthFailureError {
                                        Map<String, String> headers = new HashMap<>();
                                        headers.put("Authorization", "Bearer " + JwtUtils.generateToken(AccountService.getData().id));
                                        return headers;
                                    }
                                };

                                // Set the RetryPolicy to 1 minute (60000 milliseconds)
                                int socketTimeout = 60000;
                                // Same retry policy as the wishlist request: one retry, 60 seconds
                                // for each attempt.
                                com.android.volley.RetryPolicy retryPolicy = new com.android.volley.DefaultRetryPolicy(socketTimeout, 1, 1);
                                stringRequest.setRetryPolicy(retryPolicy);

                                // Get the RequestQueue instance from your RequestHandler singleton
                                RequestHandler.getInstance(UnitActivity.this).addToRequestQueue(stringRequest);

                            } catch (Exception e) {
                                // Even when the request cannot be built or queued, navigation
                                // still starts.
                                Toast.makeText(UnitActivity.this, "Error:" + e.getMessage(), Toast.LENGTH_LONG).show();
                                navigateToLocation();
                            }
                            break;
                        case "1":

                            // Call variant: the same request with a call-specific last_message;
                            // callManager runs on every outcome.
                            try {
                                // Define the URL of your API endpoint
                                String url = "https://api.rentals.example/api/createUnitEnquiry";

                                // Create a new StringRequest using the POST method
                                StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new com.android.volley.Response.Listener<String>() {
                                    @Override
                                    public void onResponse(String response) {
                                        Log.d("Response", response);

                                        try {
                                            // Parse the JSON response

                                            JSONObject jsonObject = new JSONObject(response);

                                            int status = jsonObject.getInt("status");
                                            String message = jsonObject.getString("message");

                                            if (status == 0) {
                                                // callManager may first ask for CALL_PHONE, in which
                                                // case the call is placed later from
                                                // onRequestPermissionsResult.
                                                callManager();
                                            } else {
                                                Toast.makeText(UnitActivity.this, "Something went wrong, try again", Toast.LENGTH_SHORT).show();
                                                callManager();
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                            callManager();
                                        }
                                    }
                                }, new com.android.volley.Response.ErrorListener() {
                                    @Override
                                    public void onErrorResponse(VolleyError error) {

                                        Toast.makeText(UnitActivity.this, "Error 0: "+error.toString(), Toast.LENGTH_SHORT).show();
                                        error.printStackTrace();
                                        callManager();

                                    }
                                }) {
                                    // Override the getParams() method to pass the values to the server
                                    @Override
                                    protected Map<String, String> getParams() throws AuthFailureError {
                                        // Same fields as the navigation enquiry except for the
                                        // last_message text.
                                        Map<String, String> params = new HashMap<>();
                                        params.put("id", AccountService.getData().id);
                                        params.put("manager_id", SelectedUnitService.getData().manager_id);
                                        params.put("property_id", SelectedUnitService.getData().property_id);
                                        params.put("unit_id", SelectedUnitService.getData().id);
                                        params.put("enquiry_type", type);
                                        params.put("sender", "0");
                                        params.put("last_message", "Direct call request to unit manager");

                                        ArrayList<Integer> unread_messages = new ArrayList<>(Arrays.asList(1, 0));
                                        Gson gson = new Gson();
                                        String jsonString = gson.toJson(unread_messages);
                                        params.put("unread_messages", jsonString);

                                        return params;
                                    }

                                    // Override the getHeaders() method to set your custom headers
                                    @Override
                                    public Map<String, String> getHeaders() throws AuthFailureError {
                                        Map<String, String> headers = new HashMap<>();
                                        headers.put("Authorization", "Bearer " + JwtUtils.generateToken(AccountService.getData().id));
                                        return headers;
                                    }
                                };

                                // Set the RetryPolicy to 1 minute (60000 milliseconds)
                                int socketTimeout = 60000;
                                com.android.volley.RetryPolicy retryPolicy = new com.android.volley.DefaultRetryPolicy(socketTimeout, 1, 1);
                                stringRequest.setRetryPolicy(retryPolicy);

                                // Get the RequestQueue instance from your RequestHandler singleton
                                RequestHandler.getInstance(UnitActivity.this).addToRequestQueue(stringRequest);

                            } catch (Exception e) {
                                Toast.makeText(UnitActivity.this, "Error:" + e.getMessage(), Toast.LENGTH_LONG).show();
                                callManager();
                            }

                            break;
                        case "2":

                            // SMS variant: the same request; smsManager runs on every outcome.
                            try {
                                // Define the URL of your API endpoint
                                String url = "https://api.rentals.example/api/createUnitEnquiry";

                                // Create a new StringRequest using the POST method
                                StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new com.android.volley.Response.Listener<String>() {
                                    @Override
                                    public void onResponse(String response) {
                                        Log.d("Response", response);

                                        try {
                                            // Parse the JSON response

                                            JSONObject jsonObject = new JSONObject(response);

                                            int status = jsonObject.getInt("status");
                                            String message = jsonObject.getString("message");

                                            if (status == 0) {
                                                smsManager();
                                            } else {
                                                Toast.makeText(UnitActivity.this, "Something went wrong, try again", Toast.LENGTH_SHORT).show();
                                                smsManager();
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                            smsManager();
                                        }
                                    }
                                }, new com.android.volley.Response.ErrorListener() {
                                    @Override
                                    public void onErrorResponse(VolleyError error) {

                                        Toast.makeText(UnitActivity.this, "Error 0: "+error.toString(), Toast.LENGTH_SHORT).show();
                                        error.printStackTrace();
                                        smsManager();

                                    }
                                }) {
                                    // Override the getParams() method to pass the values to the server
                                    @Override
                                    protected Map<String, String> getParams() throws AuthFailureError {
                                        // Same fields with an SMS-specific last_message.
                                        Map<String, String> params = new HashMap<>();
                                        params.put("id", AccountService.getData().id);
                                        params.put("manager_id", SelectedUnitService.getData().manager_id);
                                        params.put("property_id", SelectedUnitService.getData().property_id);
                                        params.put("unit_id", SelectedUnitService.getData().id);
                                        params.put("enquiry_type", type);
                                        params.put("sender", "0");
                                        params.put("last_message", "SMS request to unit manager");

                                        ArrayList<Integer> unread_messages = new ArrayList<>(Arrays.asList(1, 0));
                                        Gson gson = new Gson();
                                        String jsonString = gson.toJson(unread_messages);
                                        params.put("unread_messages", jsonString);

                                        return params;
                                    }

                                    // Override the getHeaders() method to set your custom headers
                                    @Override
                                    public Map<String, String> getHeaders() throws AuthFailureError {
                                        Map<String, String> headers = new HashMap<>();
                                        headers.put("Authorization", "Bearer " + JwtUtils.generateToken(AccountService.getData().id));
                                        return headers;
                                    }
                                };

                                // Set the RetryPolicy to 1 minute (60000 milliseconds)
                                int socketTimeout = 60000;
                                com.android.volley.RetryPolicy retryPolicy = new com.android.volley.DefaultRetryPolicy(socketTimeout, 1, 1);
                                stringRequest.setRetryPolicy(retryPolicy);

                                // Get the RequestQueue instance from your RequestHandler singleton
                                RequestHandler.getInstance(UnitActivity.this).addToRequestQueue(stringRequest);

                            } catch (Exception e) {
                                Toast.makeText(UnitActivity.this, "Error:" + e.getMessage(), Toast.LENGTH_LONG).show();
                                smsManager();
                            }

                            break;
                        case "3":

                            // Chat variant: the same request; whatsappManager runs on every
                            // outcome.
                            try {
                                // Define the URL of your API endpoint
                                String url = "https://api.rentals.example/api/createUnitEnquiry";

                                // Create a new StringRequest using the POST method
                                StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new com.android.volley.Response.Listener<String>() {
                                    @Override
                                    public void onResponse(String response) {
                                        Log.d("Response", response);

                                        try {
                                            // Parse the JSON response

                                            JSONObject jsonObject = new JSONObject(response);

                                            int status = jsonObject.getInt("status");
                                            String message = jsonObject.getString("message");

                                            if (status == 0) {
                                                whatsappManager();
                                            } else {
                                                Toast.makeText(UnitActivity.this, "Something went wrong, try again", Toast.LENGTH_SHORT).show();
                                                whatsappManager();
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                            whatsappManager();
                                        }
                                    }
                                }, new com.android.volley.Response.ErrorListener() {
                                    @Override
                                    public void onErrorResponse(VolleyError error) {

                                        Toast.makeText(UnitActivity.this, "Error 0: "+error.toString(), Toast.LENGTH_SHORT).show();
                                        error.printStackTrace();
                                        whatsappManager();

                                    }
                                }) {
                                    // Override the getParams() method to pass the values to the server
                                    @Override
                                    protected Map<String, String> getParams() throws AuthFailureError {
                                        // Same fields with a chat-specific last_message.
                                        Map<String, String> params = new HashMap<>();
                                        params.put("id", AccountService.getData().id);
                                        params.put("manager_id", SelectedUnitService.getData().manager_id);
                                        params.put("property_id", SelectedUnitService.getData().property_id);
                                        params.put("unit_id", SelectedUnitService.getData().id);
                                        params.put("enquiry_type", type);
                                        params.put("sender", "0");
                                        params.put("last_message", "Whatsapp request to unit manager");

                                        ArrayList<Integer> unread_messages = new ArrayList<>(Arrays.asList(1, 0));
                                        Gson gson = new Gson();
                                        String jsonString = gson.toJson(unread_messages);
                                        params.put("unread_messages", jsonString);

                                        return params;
                                    }

                                    // Override the getHeaders() method to set your custom headers
                                    @Override
                                    public Map<String, String> getHeaders() throws AuthFailureError {
                                        Map<String, String> headers = new HashMap<>();
                                        headers.put("Authorization", "Bearer " + JwtUtils.generateToken(AccountService.getData().id));
                                        return headers;
                                    }
                                };

                                // Set the RetryPolicy to 1 minute (60000 milliseconds)
                                int socketTimeout = 60000;
                                com.android.volley.RetryPolicy retryPolicy = new com.android.volley.DefaultRetryPolicy(socketTimeout, 1, 1);
                                stringRequest.setRetryPolicy(retryPolicy);

                                // Get the RequestQueue instance from your RequestHandler singleton
                                RequestHandler.getInstance(UnitActivity.this).addToRequestQueue(stringRequest);

                            } catch (Exception e) {
                                Toast.makeText(UnitActivity.this, "Error:" + e.getMessage(), Toast.LENGTH_LONG).show();
                                whatsappManager();
                            }

                            break;
                        case "4":

                            // Mail variant: the same request; mailManager runs on every outcome.
                            try {
                                // Define the URL of your API endpoint
                                String url = "https://api.rentals.example/api/createUnitEnquiry";

                                // Create a new StringRequest using the POST method
                                StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new com.android.volley.Response.Listener<String>() {
                                    @Override
                                    public void onResponse(String response) {
                                        Log.d("Response", response);

                                        try {
                                            // Parse the JSON response

                                            JSONObject jsonObject = new JSONObject(response);

                                            int status = jsonObject.getInt("status");
                                            String message = jsonObject.getString("message");

                                            if (status == 0) {
                                                mailManager();
                                            } else {
                                                Toast.makeText(UnitActivity.this, "Something went wrong, try again", Toast.LENGTH_SHORT).show();
                                                mailManager();
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                            mailManager();
                                        }
                                    }
                                }, new com.android.volley.Response.ErrorListener() {
                                    @Override
                                    public void onErrorResponse(VolleyError error) {

                                        Toast.makeText(UnitActivity.this, "Error 0: "+error.toString(), Toast.LENGTH_SHORT).show();
                                        error.printStackTrace();
                                        mailManager();

                                    }
                                }) {
                                    // Override the getParams() method to pass the values to the server
                                    @Override
                                    protected Map<String, String> getParams() throws AuthFailureError {
                                        // Same fields with a mail-specific last_message.
                                        Map<String, String> params = new HashMap<>();
                                        params.put("id", AccountService.getData().id);
                                        params.put("manager_id", SelectedUnitService.getData().manager_id);
                                        params.put("property_id", SelectedUnitService.getData().property_id);
                                        params.put("unit_id", SelectedUnitService.getData().id);
                                        params.put("enquiry_type", type);
                                        params.put("sender", "0");
                                        params.put("last_message", "Mail request to unit manager");

                                        ArrayList<Integer> unread_messages = new ArrayList<>(Arrays.asList(1, 0));
                                        Gson gson = new Gson();
                                        String jsonString = gson.toJson(unread_messages);
                                        params.put("unread_messages", jsonString);

                                        return params;
                                    }

                                    // Override the getHeaders() method to set your custom headers
                                    @Override
                                    public Map<String, String> getHeaders() throws AuthFailureError {
                                        Map<String, String> headers = new HashMap<>();
                                        headers.put("Authorization", "Bearer " + JwtUtils.generateToken(AccountService.getData().id));
                                        return headers;
                                    }
                                };

                                // Set the RetryPolicy to 1 minute (60000 milliseconds)
                                int socketTimeout = 60000;
                                com.android.volley.RetryPolicy retryPolicy = new com.android.volley.DefaultRetryPolicy(socketTimeout, 1, 1);
                                stringRequest.setRetryPolicy(retryPolicy);

                                // Get the RequestQueue instance from your RequestHandler singleton
                                RequestHandler.getInstance(UnitActivity.this).addToRequestQueue(stringRequest);

                            } catch (Exception e) {
                                Toast.makeText(UnitActivity.this, "Error:" + e.getMessage(), Toast.LENGTH_LONG).show();
                                mailManager();
                            }

                            break;
                        default:
                            Toast.makeText(UnitActivity.this, "Unable to create enquiry", Toast.LENGTH_SHORT).show();
                            break;
                    }

                } else {
                    // Connection check failed: nothing is sent and no action runs.
                    Toast.makeText(UnitActivity.this, "Error:" + result.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
        });

    }

    /**
     * Opens an e-mail chooser addressed to a fixed support recipient with a preset subject and
     * greeting; it does not read the manager's data.
     */
    private void mailManager() {
        // Create an email intent
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setType("text/plain"); // Set the MIME type to plain text

        // Set recipients' email addresses
        String[] recipients = {"support@rentals.example"};
        // EXTRA_EMAIL takes a String array of recipients rather than a single string.
        emailIntent.putExtra(Intent.EXTRA_EMAIL, recipients);

        // Set the subject of the email
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject of the Email");

        // Set the body of the email
        emailIntent.putExtra(Intent.EXTRA_TEXT, "Hello,\n\nI hope this email finds you well.");

        // The chooser lets the user pick any app that handles ACTION_SEND with text/plain.
        startActivity(Intent.createChooser(emailIntent, "Send Email"));

    }

    /**
     * Opens a chat link for the manager's first phone number through ACTION_VIEW, so whichever app
     * claims that link takes over. It reads manager.phone_numbers, so the manager and at least one
     * number must be present; the button handlers check only the manager.
     */
    private void whatsappManager() {

        // Define the WhatsApp API URL format
        String url = "https://api.whatsapp.com/send?phone=" + SelectedPropertyService.getData().manager.phone_numbers.get(0);

        // Parse the URL
        Uri uri = Uri.parse(url);

        // Create an intent to open WhatsApp with the URL
        Intent whatsappIntent = new Intent(Intent.ACTION_VIEW, uri);

        // Start WhatsApp
        startActivity(whatsappIntent);

    }

    /**
     * Opens the SMS composer addressed with the smsto: scheme to the manager's first number, with
     * a preset text in the sms_body extra; the same manager and phone-number preconditions as the
     * chat action apply.
     */
    private void smsManager() {
        // Define the SMS URI with the recipient's phone number
        Uri smsUri = Uri.parse("smsto:" + SelectedPropertyService.getData().manager.phone_numbers.get(0));

        // Create an intent to send the SMS
        Intent smsIntent = new Intent(Intent.ACTION_SENDTO, smsUri);

        // Set the message content in the intent (optional)
        smsIntent.putExtra("sms_body", "Hello, this is an SMS message!");

        // Start the SMS application
        startActivity(smsIntent);
    }

    /**
     * Places the call at once when CALL_PHONE is already granted; otherwise requests it with
     * REQUEST_PHONE_CALL and leaves the call to onRequestPermissionsResult.
     */
    private void callManager() {
        if (ActivityCompat.checkSelfPermission(UnitActivity.this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            makePhoneCall(SelectedPropertyService.getData().manager.phone_numbers.get(0));
        } else {
            ActivityCompat.requestPermissions(UnitActivity.this, new String[]{Manifest.permission.CALL_PHONE}, REQUEST_PHONE_CALL);
        }
    }

    /**
     * Starts turn-by-turn navigation to the property's geopoint, so latitude 1.5 and longitude
     * 2.25 give "google.navigation:q=1.5,2.25".
     */
    private void navigateToLocation() {
        // Define the location data (latitude and longitude)
        double latitude = SelectedPropertyService.getData().geopoint.latitude;
        double longitude = SelectedPropertyService.getData().geopoint.longitude;

        // Construct navigation intent
        Uri gmmIntentUri = Uri.parse("google.navigation:q=" + latitude + "," + longitude);
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        // setPackage limits the intent to the maps app, so resolveActivity returns null when that
        // app is missing and a toast is shown instead of starting anything.
        mapIntent.setPackage("com.google.android.apps.maps");

        // Check if there is an application to handle the intent
        if (mapIntent.resolveActivity(getPackageManager()) != null) {
            startActivity(mapIntent);
        } else {
            // Handle the case where the Google Maps app is not installed
            Toast.makeText(UnitActivity.this, "You don't have Google Maps installed for navigation", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * ACTION_CALL dials without showing the dialer and needs CALL_PHONE, which callManager checks
     * first; a null or empty number only shows a toast.
     */
    private void makePhoneCall(String phone_number) {

        if (phone_number != null && !phone_number.equals("")) {
            Intent callIntent = new Intent(Intent.ACTION_CALL);
            callIntent.setData(Uri.parse("tel:" + phone_number));
            startActivity(callIntent);
        } else {
            Toast.makeText(UnitActivity.this, "Manager phone number unavailable", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns the cached rentals whose category_id equals the given id, in cache order; an empty
     * list when none match.
     */
    private List<Rental> getCategoryRentals(String id) {

        List<Rental> rentals = new ArrayList<>();
        for (Rental rental : RentalsService.getData()) {
            if (rental.category_id.equals(id)) {
                rentals.add(rental);
            }
        }
        return rentals;

    }

    /**
     * Resumes the call only for REQUEST_PHONE_CALL with a granted first result. A denial, or an
     * empty result array such as an interrupted request yields, does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == REQUEST_PHONE_CALL) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                makePhoneCall(SelectedPropertyService.getData().manager.phone_numbers.get(0));

            }
        }

    }

    /**
     * Stores the map for selectTab0, applies the raw JSON style and turns off the zoom buttons,
     * the my-location button and zoom gestures, so users cannot change the zoom level that
     * selectTab0 sets.
     */
    @Override
    public void onMapReady(@NonNull GoogleMap map) {
        googleMap = map;

        try {
            // A missing or unreadable style resource throws here; the exception is printed and the
            // remaining map setup still runs.
            map.setMapStyle(MapStyleOptions.loadRawResourceStyle(UnitActivity.this, R.raw.mapstyle));
        } catch (Exception e) {
            e.printStackTrace();
        }
        googleMap.getUiSettings().setZoomControlsEnabled(false);
        googleMap.getUiSettings().setMyLocationButtonEnabled(false);
        UiSettings uiSettings = googleMap.getUiSettings();
        uiSettings.setZoomGesturesEnabled(false);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Clears every pending carousel step before the activity is destroyed, so no queued runnable
     * later reaches the views of a finished screen.
     */
    @Override
    protected void onDestroy() {
        photoHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
