/*
 * Shows the home screen's three tabs, and loads each tab's data from class-level service caches
 * before drawing it. onCreate wires the two search boxes and hands over to onNewIntent, which
 * needs cached account and visitor data, refreshes the visitor token when it no longer matches,
 * then sets the listeners and calls selectTab. Tab 0 runs a chain of loaders: catalog, device
 * location, current region and locality, properties, then vacant rows. Tab 1 runs catalog, the
 * visitor's region and locality, properties, then vacant rows; tab 2 draws the account header,
 * then the tenancy card and the counts. A loader that finds a service unresolved calls poll, which
 * starts the fetch and runs the same loader again a second later; the generation counter and
 * clearing the handler stop the previous tab's chain when the tab changes. The static
 * propertiesFor key and the service caches outlive this activity, which finishes itself when it
 * opens a screen through start.
 */
package ke.marima.tenant;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ShareCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ke.marima.tenant.Adapters.SearchRentalsAdapter;
import ke.marima.tenant.Adapters.TenanciesAdapter;
import ke.marima.tenant.Adapters.VacantsAdapter;
import ke.marima.tenant.Models.Account;
import ke.marima.tenant.Models.Category;
import ke.marima.tenant.Models.Classification;
import ke.marima.tenant.Models.Locality;
import ke.marima.tenant.Models.Property;
import ke.marima.tenant.Models.PropertyUnit;
import ke.marima.tenant.Models.Region;
import ke.marima.tenant.Models.Rental;
import ke.marima.tenant.Models.Tenancy;
import ke.marima.tenant.Models.Tenant;
import ke.marima.tenant.Models.Vacant;
import ke.marima.tenant.Models.Visitor;
import ke.marima.tenant.Services.AccountService;
import ke.marima.tenant.Services.CategoriesService;
import ke.marima.tenant.Services.ClassificationsService;
import ke.marima.tenant.Services.ConstantsService;
import ke.marima.tenant.Services.CurrentLocalityService;
import ke.marima.tenant.Services.CurrentLocationService;
import ke.marima.tenant.Services.CurrentRegionLocalitiesService;
import ke.marima.tenant.Services.CurrentRegionService;
import ke.marima.tenant.Services.EnquiriesService;
import ke.marima.tenant.Services.InvoicesService;
import ke.marima.tenant.Services.MaintenanceRequestsService;
import ke.marima.tenant.Services.NoticesService;
import ke.marima.tenant.Services.PropertiesService;
import ke.marima.tenant.Services.ReceiptsService;
import ke.marima.tenant.Services.RegionsService;
import ke.marima.tenant.Services.RentalsService;
import ke.marima.tenant.Services.SelectedCategoryService;
import ke.marima.tenant.Services.SelectedClassificationService;
import ke.marima.tenant.Services.SelectedLocalityService;
import ke.marima.tenant.Services.SelectedRegionLocalitiesService;
import ke.marima.tenant.Services.SelectedRegionService;
import ke.marima.tenant.Services.SelectedRentalService;
import ke.marima.tenant.Services.TenancyService;
import ke.marima.tenant.Services.TenantService;
import ke.marima.tenant.Services.TicketsService;
import ke.marima.tenant.Services.VisitorService;
import ke.marima.tenant.Services.WishlistService;
import ke.marima.tenant.Utils.Converter;
import ke.marima.tenant.Utils.JwtUtils;
import ke.marima.tenant.Utils.KeywordsGenerator;
import ke.marima.tenant.Utils.NetworkUtil;
import ke.marima.tenant.Utils.RequestHandler;
import ke.marima.tenant.Utils.SharedPreferenceManager;
import ke.marima.tenant.Utils.TokenUtil;
import ke.marima.tenant.databinding.ActivityMainBinding;
import ke.marima.tenant.databinding.ConfirmDialogBinding;
import ke.marima.tenant.databinding.ConnectionErrorDialogBinding;
import ke.marima.tenant.databinding.LocalityChangeDialogBinding;
import ke.marima.tenant.databinding.LocalityErrorDialogBinding;
import ke.marima.tenant.databinding.MenuDialogBinding;

/**
 * Home screen with three tabs: vacant places around the device's location ("0"), vacant places in
 * the visitor's selected county and locality ("1"), and the account with its tenancy and shortcuts
 * ("2"). The "nav" extra picks the tab; a launch without extras opens tab "0". Back asks to exit.
 */
public class MainActivity extends AppCompatActivity {
    //Global variables
    private static final int REQUEST_LOCATION = 1;
    /**
     * Both list tabs share PropertiesService, so this records the region, locality,
     * classification and category its data was fetched for.
     */
    private static String propertiesFor;
    /**
     * Inflated in onCreate before anything else runs; every view the loaders touch is reached
     * through it.
     */
    private ActivityMainBinding binding;
    /**
     * Built on the thread that constructs the activity, so posted loaders and retries run there.
     * selectTab, logOut and onDestroy each remove all of its callbacks at once with
     * removeCallbacksAndMessages(null).
     */
    private final Handler handler = new Handler();
    /**
     * Holds the tab on show as "0", "1" or "2". open and openLegal pass it on as the "nav" extra,
     * and TenanciesAdapter gets it too; onNewIntent reopens whatever tab it names.
     */
    private String nav = "0";
    /** Raised on every tab change, so a loader of the previous tab stops polling. */
    private int generation = 0;
    /**
     * Index of the tenancy drawn on the tab 2 card. The arrows change it without bounds and
     * showTenancy clamps it, so it can briefly sit outside the list.
     */
    private int tenancyIndex = 0;
    /**
     * Null until showMenu first runs. start dismisses it only when it is set, while logOut
     * dismisses it directly, because logOut can only be reached from the menu's log out button.
     */
    private BottomSheetDialog menuBottomSheetDialog;

    /**
     * Runs once per activity instance, whereas onNewIntent runs again on restart and after a token
     * refresh. The search boxes are therefore wired here, so each box keeps a single adapter and a
     * single text watcher.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        //Get navigation value; some callers send no extras, which means tab "0"
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Falls back to "0" when the extras lack "nav"; any value other than "1" or "2" is
            // also turned into "0" by selectTab.
            nav = bundle.getString("nav", "0");
        }

        //Search boxes over the rentals
        setSearch(binding.editTextSearch0, binding.imageViewCancelSearch0, binding.searchRentalProductsRecyclerView0,
                binding.rentalProductSearch0, binding.noRentalProductMatchFound0, binding.showDetails0, "0");
        // Each search box gets its own adapter, tagged with the tab it lives on, so the two boxes
        // never share results.
        setSearch(binding.editTextSearch1, binding.imageViewCancelSearch1, binding.searchRentalProductsRecyclerView1,
                binding.rentalProductSearch1, binding.noRentalProductMatchFound1, binding.showDetails1, "1");

        //Restart activity lifecycle
        onNewIntent(getIntent());

        //Back asks to exit the app
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            // Enabled from the start (true), so system back never closes the activity directly and
            // always goes through the exit confirmation.
            @Override
            public void handleOnBackPressed() {
                confirmExit();
            }
        };
        // Registered with this activity as lifecycle owner, so the dispatcher removes the callback
        // when the activity is destroyed. showConnectionError's Close button also reaches it
        // through onBackPressed.
        getOnBackPressedDispatcher().addCallback(this, callback);
    }

    /**
     * Also called by hand from onCreate, from onRestart, after a token refresh and from the
     * connection-error retry. The intent argument goes only to super; the tab comes from nav, so
     * each pass reopens the current tab.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Both caches are required; if either is empty the app shows a toast and restarts at
        // StartActivity, dropping this activity.
        if (AccountService.getData() != null && VisitorService.getData() != null) {
            // A matching token goes straight to the tabs. Otherwise the connection is checked, the
            // token is updated for the visitor's id, and on success this method runs again and
            // repeats the comparison.
            if (VisitorService.getToken().equals(VisitorService.getData().token)) {
                // setOnClickListener replaces the previous listener, so calling this on every pass
                // does not stack duplicate handlers.
                setListeners();
                selectTab(nav);
            } else {
                NetworkUtil networkUtil = new NetworkUtil(MainActivity.this);
                networkUtil.checkInternetAndServerConnection(new NetworkUtil.VolleyCallback() {
                    @Override
                    public void onResponse(NetworkUtil.ConnectionResult result) {
                        if (result.isSuccess()) {
                            TokenUtil tokenUtil = new TokenUtil(MainActivity.this);
                            tokenUtil.updateToken(new TokenUtil.VolleyCallback() {
                                @Override
                                public void onResponse(TokenUtil.UpdateResult result) {
                                    if (result.isSuccess()) {
                                        //Restart activity lifecycle
                                        onNewIntent(getIntent());
                                    } else {
                                        // A failed token update ends the session view: the message
                                        // is shown and the user goes back to StartActivity.
                                        Toast.makeText(MainActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();
                                        startActivity(new Intent(MainActivity.this, StartActivity.class));
                                        finish();
                                    }
                                }
                            }, VisitorService.getData().id, VisitorService.getToken());
                        } else {
                            // The retry runs the whole check again, including the token
                            // comparison, not just the network test.
                            showConnectionError(result.getMessage(), () -> onNewIntent(getIntent()));
                        }
                    }
                });
            }
        } else {
            Toast.makeText(MainActivity.this, "Something went wrong, restarting application", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(MainActivity.this, StartActivity.class));
            finish();
        }
    }

    private void setListeners() {
        //Bottom navigation
        binding.tab0Button.setOnClickListener(v -> selectTab("0"));
        binding.tab1Button.setOnClickListener(v -> selectTab("1"));
        binding.tab2Button.setOnClickListener(v -> selectTab("2"));

        //Tab 0: location
        binding.textViewGrantLocationPermission.setOnClickListener(v -> ActivityCompat.requestPermissions(MainActivity.this,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION));
        // Coming back from the settings screen passes through onRestart, which reloads the current
        // tab and checks the providers again.
        binding.textViewTurnOnGPS.setOnClickListener(v -> startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)));
        // Clearing the cached location and locality makes loadAroundMe read a fresh fix and
        // loadCurrentLocality search the regions again.
        binding.imageViewChangeLocality.setOnClickListener(v -> {
            //Scan the location again
            CurrentLocationService.clearLocation();
            CurrentLocalityService.clearLocality();
            selectTab("0");
        });

        //Tabs 0 and 1: what to rent, county and locality
        binding.selectRental0.setOnClickListener(v -> open(SelectClassificationActivity.class, null));
        binding.selectRental1.setOnClickListener(v -> open(SelectClassificationActivity.class, null));
        binding.selectRegion.setOnClickListener(v -> open(SelectRegionActivity.class, null));
        // SelectLocalityActivity lists the localities of SelectedRegionService
        binding.selectLocality.setOnClickListener(v -> open(SelectedRegionService.getData() != null
                ? SelectLocalityActivity.class : SelectRegionActivity.class, null));

        //Tab 2: menu, tenancy paging and shortcut cards
        binding.imageViewMenu.setOnClickListener(v -> showMenu());
        // The arrow at either end is set INVISIBLE by showTenancy, which also blocks its clicks. A
        // stray step past the ends is clamped on redraw anyway.
        binding.imageViewTenancyIndexLeft.setOnClickListener(v -> {
            tenancyIndex--;
            showTenancy(TenantService.getData());
        });
        binding.imageViewTenancyIndexRight.setOnClickListener(v -> {
            tenancyIndex++;
            showTenancy(TenantService.getData());
        });
        // Tenant-only screens go through openTenant, which refuses to open them when TenantService
        // holds no tenant; enquiries and wishlist need only the account, so they use open.
        binding.tenantInvoicesCard.setOnClickListener(v -> openTenant(InvoicesAndReceiptsActivity.class, "0"));
        binding.tenantReceiptsCard.setOnClickListener(v -> openTenant(InvoicesAndReceiptsActivity.class, "1"));
        binding.tenantTicketsCard.setOnClickListener(v -> openTenant(TicketsAndNoticesActivity.class, "0"));
        binding.tenantNoticesCard.setOnClickListener(v -> openTenant(TicketsAndNoticesActivity.class, "1"));
        binding.tenantMaintenanceRequestsCard.setOnClickListener(v -> openTenant(MarimaCareActivity.class, "0"));
        binding.tenantHousekeepingCard.setOnClickListener(v -> openTenant(MarimaCareActivity.class, "1"));
        binding.tenantEnquiriesCard.setOnClickListener(v -> open(EnquiriesAndWishlistActivity.class, "0"));
        binding.tenantWishlistCard.setOnClickListener(v -> open(EnquiriesAndWishlistActivity.class, "1"));
    }

    /**
     * Normalises the argument, so parseInt only ever sees "0", "1" or "2". For example, "5"
     * becomes "0" and index 0.
     */
    private void selectTab(String tab) {
        nav = tab.equals("1") || tab.equals("2") ? tab : "0";
        int index = Integer.parseInt(nav);

        //Stop the loaders of the previous tab
        generation++;
        // Drops every pending runnable on the handler, including a delayed loader rerun and a
        // connection-sheet retry already counting down.
        handler.removeCallbacksAndMessages(null);

        View[] contents = {binding.tabContent0, binding.tabContent1, binding.tabContent2};
        View[] dividers = {binding.dividerTab0, binding.dividerTab1, binding.dividerTab2};
        View[] selected = {binding.imageViewTab0Selected, binding.imageViewTab1Selected, binding.imageViewTab2Selected};
        View[] unselected = {binding.imageViewTab0Unselected, binding.imageViewTab1Unselected, binding.imageViewTab2Unselected};
        // The same index drives all four view groups. Dividers go INVISIBLE rather than GONE, so
        // the tab bar keeps its spacing.
        for (int i = 0; i < contents.length; i++) {
            contents[i].setVisibility(i == index ? View.VISIBLE : View.GONE);
            dividers[i].setVisibility(i == index ? View.VISIBLE : View.INVISIBLE);
            selected[i].setVisibility(i == index ? View.VISIBLE : View.GONE);
            unselected[i].setVisibility(i == index ? View.GONE : View.VISIBLE);
        }

        if (index == 0) {
            //The rental selector and the search read the catalog, whatever the location gives
            showOnly(binding.tabContent0Shimmer, tab0Panels());
            // Location work only starts once the catalog lists are in; loadCatalog runs
            // loadAroundMe itself when they are resolved.
            loadCatalog(this::loadAroundMe);
        } else if (index == 1) {
            // Tab 1 shows its own shimmer and then runs the catalog before reading the visitor's
            // county and locality.
            loadExplore();
        } else {
            // Tab 2 needs no catalog; it reads the account and tenant caches directly.
            loadAccount();
        }
    }

    /**
     * Checks the connection, sends the requests and runs the loader again 1000 ms later; offline
     * shows the connection sheet, whose retry runs the loader.
     */
    private void poll(Runnable request, Runnable loader) {
        // Snapshot of the counter. If the tab changes before the connection check answers, the
        // answer is ignored and neither the fetch nor the rerun happens.
        final int current = generation;
        NetworkUtil networkUtil = new NetworkUtil(MainActivity.this);
        networkUtil.checkInternetAndServerConnection(new NetworkUtil.VolleyCallback() {
            @Override
            public void onResponse(NetworkUtil.ConnectionResult result) {
                if (current != generation || isFinishing() || isDestroyed()) {
                    return;
                }
                if (result.isSuccess()) {
                    // The fetches are asynchronous. The loader run a second later checks the
                    // resolved flags again and calls poll once more while any is still false, so a
                    // slow fetch is re-checked about once a second.
                    request.run();
                    //Check again once the fetch has had time to resolve
                    handler.postDelayed(loader, 1000);
                } else {
                    // The loader itself is the retry, so after Try again the chain resumes at the
                    // step that stopped rather than from the tab's start.
                    showConnectionError(result.getMessage(), loader);
                }
            }
        });
    }

    /**
     * The sheet cannot be dismissed by tapping outside, so the user must pick Close or Try again.
     */
    private void showConnectionError(String message, Runnable retry) {
        BottomSheetDialog connectionErrorBottomSheetDialog = new BottomSheetDialog(MainActivity.this, R.style.BottomSheetDialogTheme);
        ConnectionErrorDialogBinding dialogBinding = ConnectionErrorDialogBinding.inflate(getLayoutInflater());

        dialogBinding.textViewTitle.setText("Attention!");
        dialogBinding.textViewDescription.setText(message);
        dialogBinding.progressBar.setVisibility(View.GONE);
        dialogBinding.textViewClose.setVisibility(View.VISIBLE);
        dialogBinding.textViewClose.setText("Close");
        dialogBinding.textViewRefresh.setVisibility(View.VISIBLE);
        dialogBinding.textViewRefresh.setText("Try again");

        // Close hands over to the back dispatcher, which reaches the exit confirmation registered
        // in onCreate.
        dialogBinding.textViewClose.setOnClickListener(v -> {
            connectionErrorBottomSheetDialog.dismiss();
            getOnBackPressedDispatcher().onBackPressed();
        });
        // Try again shows the progress bar and hides both buttons, so the retry cannot be queued
        // twice from this sheet.
        dialogBinding.textViewRefresh.setOnClickListener(v -> {
            dialogBinding.progressBar.setVisibility(View.VISIBLE);
            dialogBinding.textViewClose.setVisibility(View.GONE);
            dialogBinding.textViewRefresh.setVisibility(View.GONE);
            // Posted on the shared handler, so a tab change, log out or destroy before the second
            // passes cancels the retry.
            handler.postDelayed(() -> {
                connectionErrorBottomSheetDialog.dismiss();
                retry.run();
            }, 1000);
        });

        connectionErrorBottomSheetDialog.setContentView(dialogBinding.getRoot());
        connectionErrorBottomSheetDialog.setCancelable(false);
        connectionErrorBottomSheetDialog.show();
    }

    /**
     * Compares by reference, so exactly one listed view stays visible; a view passed as shown that
     * is not in the list leaves all of them hidden.
     */
    private void showOnly(View shown, View... views) {
        for (View view : views) {
            view.setVisibility(view == shown ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Every state of tab 0 (list, empty, GPS off, permission denied, scanning, shimmer) is one of
     * these six views, so showOnly over this array always leaves one panel.
     */
    private View[] tab0Panels() {
        return new View[]{binding.localPropertiesRecyclerView, binding.noLocalProperties, binding.gpsOff,
                binding.permissionDenied, binding.localityScanning, binding.tabContent0Shimmer};
    }

    private View[] tab1Panels() {
        return new View[]{binding.explorePropertiesRecyclerView, binding.noExploreProperties, binding.tabContent1Shimmer};
    }

    /**
     * Rentals, classifications, categories and regions; then the selected classification, category
     * and rental are set from the visitor's ids, where the other screens read them.
     */
    private void loadCatalog(Runnable next) {
        // Regions are checked too, although the search filter needs only the other three; both
        // locality loaders look them up in RegionsService.
        if (RegionsService.resolved && RentalsService.resolved && ClassificationsService.resolved && CategoriesService.resolved) {
            Visitor visitor = VisitorService.getData();
            // findFirst with orElse(null) means an id that matches nothing yields a null selection
            // rather than an error.
            Classification classification = ClassificationsService.getData().stream()
                    .filter(item -> item.id.equals(visitor.selected_classification_id)).findFirst().orElse(null);
            Category category = CategoriesService.getData().stream()
                    .filter(item -> item.id.equals(visitor.selected_category_id)).findFirst().orElse(null);
            Rental rental = RentalsService.getData().stream()
                    .filter(item -> item.id.equals(visitor.selected_rental_id)).findFirst().orElse(null);
            // Set on every pass, null included, so a selection that no longer matches the lists is
            // cleared for the screens that read these services.
            SelectedClassificationService.setData(classification);
            SelectedCategoryService.setData(category);
            SelectedRentalService.setData(rental);

            // Labels change only when the item is found; otherwise the previous or layout text
            // stays.
            if (rental != null) {
                binding.textViewSelectRental0.setText(rental.title);
                binding.textViewSelectRental1.setText(rental.title);
            }
            if (category != null && classification != null) {
                binding.textViewSelectRentalDescription0.setText(category.title + ", " + classification.title);
                binding.textViewSelectRentalDescription1.setText(category.title + ", " + classification.title);
            }

            // Runs synchronously when everything is cached, so a second loadCatalog call in the
            // same chain costs only the lookups above.
            next.run();
        } else {
            // Only the lists still unresolved are requested; the rerun keeps the same next step,
            // so the chain continues once all four are in.
            poll(() -> {
                if (!RegionsService.resolved) RegionsService.getRegions(MainActivity.this);
                if (!RentalsService.resolved) RentalsService.getRentals(MainActivity.this);
                if (!ClassificationsService.resolved) ClassificationsService.getClassifications(MainActivity.this);
                if (!CategoriesService.resolved) CategoriesService.getCategories(MainActivity.this);
            }, () -> loadCatalog(next));
        }
    }

    //Tab 0: around me
    @SuppressLint("MissingPermission")
    private void loadAroundMe() {
        // permissionGranted() returning null means the app has not asked yet, so it asks and shows
        // the scanning panel. Any stored answer shows the denied panel, whose button asks again.
        if (ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            if (CurrentLocationService.permissionGranted() == null) {
                showOnly(binding.localityScanning, tab0Panels());
                ActivityCompat.requestPermissions(MainActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION);
            } else {
                showOnly(binding.permissionDenied, tab0Panels());
            }
            return;
        }
        // Recorded once the system reports the grant, so a later revoke leads to the denied panel
        // instead of a new automatic request.
        CurrentLocationService.setPermissionGranted(true);

        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // GPS is preferred; the network provider is used only when GPS is off, and with both off
        // the GPS-off panel is shown.
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (!gps && !locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            showOnly(binding.gpsOff, tab0Panels());
            return;
        }

        showOnly(binding.localityScanning, tab0Panels());
        // A cached fix is reused across tab visits until the change-locality icon or log out
        // clears it.
        if (CurrentLocationService.getData() == null) {
            String provider = gps ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
            // The last known fix can be null, for example right after the provider was turned on;
            // a single fresh update is then requested instead.
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null) {
                CurrentLocationService.setData(location);
            } else {
                final int current = generation;
                // A null looper makes the callback run on the calling thread. The fix is stored
                // even if the tab has changed, but the chain resumes only when the generation is
                // still the same.
                locationManager.requestSingleUpdate(provider, update -> {
                    CurrentLocationService.setData(update);
                    if (current == generation) {
                        loadAroundMe();
                    }
                }, null);
                return;
            }
        }

        // loadAroundMe can also start from the permission result or a location update rather than
        // after loadCatalog, so the catalog is checked again. When it is already resolved this
        // just calls loadCurrentLocality.
        loadCatalog(this::loadCurrentLocality);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == REQUEST_LOCATION) {
            // An empty result array, for example a cancelled request, is stored as false, so tab 0
            // then shows the denied panel.
            CurrentLocationService.setPermissionGranted(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
            // The dialog may come back after a tab change; tab 0 is reloaded only if it is still
            // on show.
            if (nav.equals("0")) {
                loadAroundMe();
            }
        }
    }

    /**
     * Returns the distance in metres from Location.distanceBetween and requires
     * CurrentLocationService to hold a fix. It is compared directly with proximity_radius, so that
     * field must use the same unit.
     */
    private float distance(LatLng geopoint) {
        Location location = CurrentLocationService.getData();
        float[] results = new float[1];
        Location.distanceBetween(location.getLatitude(), location.getLongitude(), geopoint.latitude, geopoint.longitude, results);
        return results[0];
    }

    /**
     * The nearest region whose proximity radius holds the location, then the nearest of its
     * localities that holds it.
     */
    private void loadCurrentLocality() {
        // The search runs only without a cached locality, so the change dialog below appears at
        // most once per search.
        if (CurrentLocalityService.getData() == null) {
            Region region = null;
            // Keeps the nearest region whose radius contains the fix, with strict < so the earlier
            // region in the list wins ties. Example: A at 3000 with radius 5000, B at 1000 with
            // radius 2000, C at 500 with radius 300 gives B, since C's radius is too small and B
            // is nearer than A.
            for (Region item : RegionsService.getData()) {
                if (distance(item.geopoint) <= item.proximity_radius && (region == null || distance(item.geopoint) < distance(region.geopoint))) {
                    region = item;
                }
            }
            // Outside every region the loader stops; the error sheet offers tab 1 instead.
            if (region == null) {
                showLocalityError();
                return;
            }
            // A new region empties the localities cache, so the localities of the old region are
            // never matched against the fix.
            if (CurrentRegionService.getData() == null || !CurrentRegionService.getData().id.equals(region.id)) {
                CurrentRegionService.setData(region);
                CurrentRegionLocalitiesService.clearLocalities();
            }
            if (!CurrentRegionLocalitiesService.resolved) {
                final String region_id = region.id;
                // The rerun repeats the region search, which is cheap and keeps the same result,
                // then continues with the fetched localities.
                poll(() -> CurrentRegionLocalitiesService.getRegionLocalities(MainActivity.this, region_id), this::loadCurrentLocality);
                return;
            }

            Locality locality = null;
            // Same rule as for regions: inside the radius, nearest first, earlier entry on a tie.
            for (Locality item : CurrentRegionLocalitiesService.getData()) {
                if (distance(item.geopoint) <= item.proximity_radius && (locality == null || distance(item.geopoint) < distance(locality.geopoint))) {
                    locality = item;
                }
            }
            if (locality == null) {
                showLocalityError();
                return;
            }
            // Cached, so later visits skip the whole search and go straight to the properties.
            CurrentLocalityService.setData(locality);

            // Only an offer; the tab keeps loading the detected locality whether or not the user
            // accepts.
            if (!locality.id.equals(VisitorService.getData().selected_locality_id)) {
                showLocalityChange(locality);
            }
        }

        Locality locality = CurrentLocalityService.getData();
        binding.textViewHeader0.setText(locality.name);
        binding.noLocalPropertiesInfo.setText("No vacant places found in " + locality.name + ".");
        // The shimmer covers the list while loadProperties waits; showVacants replaces it with the
        // list or the empty panel.
        showOnly(binding.tabContent0Shimmer, tab0Panels());
        // CurrentRegionService is set above on the first search and kept with the cached locality,
        // so it matches this locality here.
        loadProperties(CurrentRegionService.getData().id, locality.id,
                () -> showVacants(binding.localPropertiesRecyclerView, binding.noLocalProperties, "0", tab0Panels()));
    }

    /**
     * The empty panel's text is replaced first, so tab 0 explains the problem even after the sheet
     * is closed.
     */
    private void showLocalityError() {
        binding.noLocalPropertiesInfo.setText("We could not find a locality around your location.");
        showOnly(binding.noLocalProperties, tab0Panels());

        BottomSheetDialog localityErrorBottomSheetDialog = new BottomSheetDialog(MainActivity.this, R.style.BottomSheetDialogTheme);
        LocalityErrorDialogBinding dialogBinding = LocalityErrorDialogBinding.inflate(getLayoutInflater());

        dialogBinding.textViewTitle.setText("Locality not found");
        dialogBinding.textViewDescription.setText("Your location is outside the localities we cover. You can explore the places of another county and locality.");
        dialogBinding.progressBar.setVisibility(View.GONE);
        dialogBinding.textViewCancel.setText("Close");
        dialogBinding.textViewConfirm.setText("Explore");

        dialogBinding.textViewCancel.setOnClickListener(v -> localityErrorBottomSheetDialog.dismiss());
        dialogBinding.textViewConfirm.setOnClickListener(v -> {
            localityErrorBottomSheetDialog.dismiss();
            // Switching tabs raises the generation, which ends any tab 0 work still pending.
            selectTab("1");
        });

        localityErrorBottomSheetDialog.setContentView(dialogBinding.getRoot());
        localityErrorBottomSheetDialog.setCancelable(false);
        localityErrorBottomSheetDialog.show();
    }

    private void showLocalityChange(Locality locality) {
        BottomSheetDialog localityChangeBottomSheetDialog = new BottomSheetDialog(MainActivity.this, R.style.BottomSheetDialogTheme);
        LocalityChangeDialogBinding dialogBinding = LocalityChangeDialogBinding.inflate(getLayoutInflater());

        dialogBinding.textViewTitle.setText("You are in " + locality.name);
        dialogBinding.textViewDescription.setText("Your selected locality is another one. Make " + locality.name + " your selected locality?");
        dialogBinding.progressBar.setVisibility(View.GONE);
        dialogBinding.textViewCancel.setText("No");
        dialogBinding.textViewConfirm.setText("Yes, change");

        dialogBinding.textViewCancel.setOnClickListener(v -> localityChangeBottomSheetDialog.dismiss());
        // The options are hidden and the progress bar shown until the request answers; the sheet
        // cannot be closed otherwise while it waits.
        dialogBinding.textViewConfirm.setOnClickListener(v -> {
            dialogBinding.progressBar.setVisibility(View.VISIBLE);
            dialogBinding.options.setVisibility(View.GONE);
            updateSelectedLocality(localityChangeBottomSheetDialog, locality);
        });

        localityChangeBottomSheetDialog.setContentView(dialogBinding.getRoot());
        localityChangeBottomSheetDialog.setCancelable(false);
        localityChangeBottomSheetDialog.show();
    }

    private void updateSelectedLocality(BottomSheetDialog dialog, Locality locality) {
        // The body is treated as JSON with a numeric status, and 0 is the only success case.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://apps.rentals.example/api/updateVisitorSelectedLocality", response -> {
            Log.d("Response", response);
            try {
                JSONObject jsonObject = new JSONObject(response);
                if (jsonObject.getInt("status") == 0) {
                    // The returned visitor replaces the cached one, so tab 1 reads the new county
                    // and locality ids on its next load.
                    VisitorService.setData(Converter.convertJsonObjectToVisitor(jsonObject.getJSONObject("visitor")), true, false);
                    //Explore sets its county and locality again from the visitor
                    SelectedRegionService.clearRegion();
                    SelectedLocalityService.clearLocality();
                } else {
                    Toast.makeText(MainActivity.this, "Something went wrong, try again", Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Dismissed after success, a non-zero status and a parse error alike, so the sheet
            // never stays stuck on its progress bar.
            dialog.dismiss();
        }, error -> {
            // Network and server errors show the Volley error text in a toast and also close the
            // sheet.
            Toast.makeText(MainActivity.this, "Error 0: " + error, Toast.LENGTH_SHORT).show();
            dialog.dismiss();
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                // Volley calls getParams and getHeaders when the request is sent, not here, so
                // they read the account and current region at that moment.
                params.put("id", AccountService.getData().id);
                params.put("selected_region_id", CurrentRegionService.getData().id);
                params.put("selected_locality_id", locality.id);
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                // A fresh bearer token is made from the account id for each send.
                headers.put("Authorization", "Bearer " + JwtUtils.generateToken(AccountService.getData().id));
                return headers;
            }
        };
        // 60000 ms timeout and one retry; with multiplier 1.0, Volley doubles the timeout for the
        // retry, so the second attempt may wait 120000 ms.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
        RequestHandler.getInstance(MainActivity.this).addToRequestQueue(stringRequest);
    }

    //Tab 1: explore the selected county and locality
    private void loadExplore() {
        // The shimmer stays up through any polling below, until loadSelectedLocality picks a list,
        // empty or prompt panel.
        showOnly(binding.tabContent1Shimmer, tab1Panels());
        loadCatalog(this::loadSelectedLocality);
    }

    private void loadSelectedLocality() {
        Visitor visitor = VisitorService.getData();
        // The region is looked up afresh from the visitor on each pass, so a change made on
        // another screen is seen here.
        Region region = RegionsService.getData().stream()
                .filter(item -> item.id.equals(visitor.selected_region_id)).findFirst().orElse(null);
        // With no region chosen, or an id that is not in the list, the tab shows a prompt and
        // loads nothing.
        if (region == null) {
            binding.noExplorePropertiesInfo.setText("Select a county and a locality to explore.");
            showOnly(binding.noExploreProperties, tab1Panels());
            return;
        }
        // A new region invalidates both its localities and the chosen locality, so both are
        // fetched and matched again.
        if (SelectedRegionService.getData() == null || !SelectedRegionService.getData().id.equals(region.id)) {
            SelectedRegionService.setData(region);
            SelectedRegionLocalitiesService.clearLocalities();
            SelectedLocalityService.clearLocality();
        }
        binding.textViewSelectRegion.setText(region.name);

        // The locality is matched again when none is cached or the visitor's choice changed, which
        // needs the region's localities to be resolved first.
        if (SelectedLocalityService.getData() == null || !SelectedLocalityService.getData().id.equals(visitor.selected_locality_id)) {
            if (!SelectedRegionLocalitiesService.resolved) {
                poll(() -> SelectedRegionLocalitiesService.getRegionLocalities(MainActivity.this, region.id), this::loadSelectedLocality);
                return;
            }
            SelectedLocalityService.setData(SelectedRegionLocalitiesService.getData().stream()
                    .filter(item -> item.id.equals(visitor.selected_locality_id)).findFirst().orElse(null));
        }

        Locality locality = SelectedLocalityService.getData();
        // An unmatched locality id leaves SelectedLocalityService null, and the prompt names the
        // region so the user picks within it.
        if (locality == null) {
            binding.noExplorePropertiesInfo.setText("Select a locality in " + region.name + " to explore.");
            showOnly(binding.noExploreProperties, tab1Panels());
            return;
        }
        binding.textViewSelectLocality.setText(locality.name);
        binding.noExplorePropertiesInfo.setText("No vacant places found in " + locality.name + ".");
        loadProperties(region.id, locality.id,
                () -> showVacants(binding.explorePropertiesRecyclerView, binding.noExploreProperties, "1", tab1Panels()));
    }

    //Tabs 0 and 1: live properties of a locality for the visitor's classification and category
    private void loadProperties(String region_id, String locality_id, Runnable show) {
        Visitor visitor = VisitorService.getData();
        // The key joins region, locality, classification and category with "/". Any change in one
        // part, for example tab 0's locality versus tab 1's, empties the shared cache before
        // fetching.
        String key = region_id + "/" + locality_id + "/" + visitor.selected_classification_id + "/" + visitor.selected_category_id;
        // An equal key keeps the resolved properties, so revisiting a tab with the same choices
        // draws at once without a request.
        if (!key.equals(propertiesFor)) {
            PropertiesService.clearProperties();
            propertiesFor = key;
        }

        if (PropertiesService.resolved) {
            show.run();
        } else {
            // The fetch uses the visitor read at the start of this call, the same ids that went
            // into the key.
            poll(() -> PropertiesService.getProperties(MainActivity.this, region_id, locality_id,
                    visitor.selected_classification_id, visitor.selected_category_id),
                    () -> loadProperties(region_id, locality_id, show));
        }
    }

    /**
     * One row per property and rental with vacant units, the selected rental's rows first.
     */
    private void showVacants(RecyclerView recyclerView, View empty, String tab, View... panels) {
        // Copied so the sort below never reorders the service's own list.
        List<Rental> rentals = new ArrayList<>(RentalsService.getData());
        if (SelectedRentalService.getData() != null) {
            // false sorts before true and List.sort is stable. For example, rentals A, B, C with B
            // selected give keys true, false, true, and the order becomes B, A, C.
            rentals.sort(Comparator.comparing(rental -> !rental.id.equals(SelectedRentalService.getData().id)));
        }

        List<Vacant> vacants = new ArrayList<>();
        // Rentals form the outer loop, so rows group by rental. A property with vacant units of
        // two rentals gives two rows, each holding only its rental's units.
        for (Rental rental : rentals) {
            for (Property property : PropertiesService.getData()) {
                ArrayList<PropertyUnit> propertyUnits = new ArrayList<>();
                for (PropertyUnit propertyUnit : property.propertyUnits) {
                    // Boolean.TRUE.equals treats a null vacant flag as not vacant instead of
                    // failing on unboxing.
                    if (Boolean.TRUE.equals(propertyUnit.vacant) && rental.id.equals(propertyUnit.rental_id)) {
                        propertyUnits.add(propertyUnit);
                    }
                }
                if (!propertyUnits.isEmpty()) {
                    vacants.add(new Vacant(property, propertyUnits, rental));
                }
            }
        }

        if (vacants.isEmpty()) {
            showOnly(empty, panels);
        } else {
            recyclerView.setHasFixedSize(true);
            // A grid with span 1 lays the rows out as a single column. A new adapter is set on
            // every draw, so the list always mirrors the current caches.
            recyclerView.setLayoutManager(new GridLayoutManager(MainActivity.this, 1));
            recyclerView.setAdapter(new VacantsAdapter(vacants, tab));
            showOnly(recyclerView, panels);
        }
    }

    /**
     * Typing or focusing shows the rentals whose title keywords hold the text (all of them while
     * the text is empty); the cancel icon goes back to the list.
     */
    private void setSearch(EditText editText, ImageView imageViewCancelSearch, RecyclerView recyclerView, View search, View noMatch, View details, String tab) {
        // Starts empty; the filter fills it on focus and on typing.
        SearchRentalsAdapter searchRentalsAdapter = new SearchRentalsAdapter(new ArrayList<>(), tab);
        recyclerView.setLayoutManager(new GridLayoutManager(MainActivity.this, 1));
        recyclerView.setAdapter(searchRentalsAdapter);
        imageViewCancelSearch.setVisibility(View.INVISIBLE);

        Runnable filter = () -> {
            // The rows show their category and classification, so all three lists must be loaded
            if (!(RentalsService.resolved && ClassificationsService.resolved && CategoriesService.resolved)) {
                return;
            }
            String text = editText.getText().toString();
            List<Rental> rentals = new ArrayList<>();
            for (Rental rental : RentalsService.getData()) {
                // A rental is kept when the keywords generated from its title contain the typed
                // text as it stands; the text is not trimmed or lower-cased here.
                if (text.isEmpty() || KeywordsGenerator.generate(rental.title).contains(text)) {
                    rentals.add(rental);
                }
            }
            searchRentalsAdapter.refresh(rentals);
            // The list and the no-match view swap, so exactly one shows once the search panel is
            // open.
            recyclerView.setVisibility(rentals.isEmpty() ? View.GONE : View.VISIBLE);
            noMatch.setVisibility(rentals.isEmpty() ? View.VISIBLE : View.GONE);
            imageViewCancelSearch.setVisibility(View.VISIBLE);
            search.setVisibility(View.VISIBLE);
            details.setVisibility(View.GONE);
        };

        // Focus alone runs the filter, so tapping the empty box lists every rental at once.
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                filter.run();
            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only typing into the focused box opens the search panel; a text change while
                // unfocused leaves the screen as it is.
                if (editText.hasFocus()) {
                    filter.run();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        imageViewCancelSearch.setOnClickListener(v -> {
            // setText fires the watcher while the box still has focus, so the filter first shows
            // the full list. The lines below hide the panel again, so they must stay after this
            // call.
            editText.setText("");
            editText.clearFocus();
            // Hides the soft keyboard using the cancel icon's window token, since focus was just
            // cleared from the box.
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(imageViewCancelSearch.getWindowToken(), 0);
            imageViewCancelSearch.setVisibility(View.INVISIBLE);
            search.setVisibility(View.GONE);
            details.setVisibility(View.VISIBLE);
        });
    }

    //Tab 2: account, tenancy and shortcuts
    private void loadAccount() {
        // The account must be cached (onNewIntent checks this) and its name list needs at least
        // two parts, first and second.
        Account account = AccountService.getData();
        boolean tenant = TenantService.getData() != null;

        binding.accountDetailsShimmer.setVisibility(View.GONE);
        binding.textViewAccountName.setText(account.name.get(0) + " " + account.name.get(1));
        binding.textViewAccountEmailAddress.setText(account.email);
        binding.textViewAccountPhoneNumber.setText(account.phone_number);
        binding.textViewTenantRating.setText("No rating");
        // The verified and unverified icons swap on whether TenantService holds a tenant, never
        // both shown.
        binding.imageViewVerified.setVisibility(tenant ? View.VISIBLE : View.GONE);
        binding.imageViewUnverified.setVisibility(tenant ? View.GONE : View.VISIBLE);
        // The photo loads only when the URL is not empty; otherwise the layout's placeholder
        // stays.
        if (!account.photo_url.equals("")) {
            try {
                // DiskCacheStrategy.NONE makes Glide skip its disk cache and fetch the image again
                // rather than reuse a stored copy.
                RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE);
                Glide.with(MainActivity.this).load(account.photo_url).apply(requestOptions).into(binding.profileImage);
            } catch (Exception ex) {
                System.out.println("Error placing icon: " + ex.getMessage());
            }
        }

        // The counts are fetched afresh each time the tab loads
        clearCountedLists();
        loadDashboard();
    }

    /**
     * The lists behind the dashboard counts; loadAccount and logOut both call this. TenancyService
     * is not among them, so tenancies stay cached between tab visits.
     */
    private void clearCountedLists() {
        InvoicesService.clearInvoices();
        ReceiptsService.clearReceipts();
        TicketsService.clearTickets();
        NoticesService.clearNotices();
        MaintenanceRequestsService.clearMaintenanceRequests();
        EnquiriesService.clearEnquiries();
        WishlistService.clearWishlists();
    }

    private void loadDashboard() {
        Tenant tenant = TenantService.getData();
        boolean isTenant = tenant != null;

        // Single & so that every card is drawn
        boolean done = showTenancy(tenant)
                & showCount(binding.textViewTenantInvoices, binding.tenantInvoicesCardShimmer, isTenant, InvoicesService.resolved, InvoicesService.getData())
                & showCount(binding.textViewTenantReceipts, binding.tenantReceiptsCardShimmer, isTenant, ReceiptsService.resolved, ReceiptsService.getData())
                & showCount(binding.textViewTenantsTickets, binding.tenantTicketsCardShimmer, isTenant, TicketsService.resolved, TicketsService.getData())
                & showCount(binding.textViewTenantNotices, binding.tenantNoticesCardShimmer, isTenant, NoticesService.resolved, NoticesService.getData())
                & showCount(binding.textViewTenantsMaintenanceRequests, binding.tenantMaintenanceRequestsCardShimmer, isTenant, MaintenanceRequestsService.resolved, MaintenanceRequestsService.getData())
                // MarimaCare lists the notices under housekeeping
                & showCount(binding.textViewTenantHousekeepingRequests, binding.tenantHousekeepingCardShimmer, isTenant, NoticesService.resolved, NoticesService.getData())
                & showCount(binding.textViewTenantEnquiries, binding.tenantEnquiriesCardShimmer, true, EnquiriesService.resolved, EnquiriesService.getData())
                & showCount(binding.textViewTenantWishlist, binding.tenantWishlistCardShimmer, true, WishlistService.resolved, WishlistService.getData());

        // Any card still loading sends the whole dashboard through poll, and the rerun redraws all
        // cards with whatever has arrived.
        if (!done) {
            poll(() -> {
                String account_id = AccountService.getData().id;
                // Tenant-only lists are requested only for a tenant; for others their cards
                // already count 0 and never wait.
                if (isTenant) {
                    // Tenancies, invoices and receipts are asked for by tenant id, tickets and
                    // notices by the tenant's user_id, and the rest by the account id.
                    if (!TenancyService.resolved) TenancyService.getTenancies(MainActivity.this, tenant.id);
                    if (!InvoicesService.resolved) InvoicesService.getInvoices(MainActivity.this, tenant.id);
                    if (!ReceiptsService.resolved) ReceiptsService.getReceipts(MainActivity.this, tenant.id);
                    if (!TicketsService.resolved) TicketsService.getTickets(MainActivity.this, tenant.user_id);
                    if (!NoticesService.resolved) NoticesService.getNotices(MainActivity.this, tenant.user_id);
                    if (!MaintenanceRequestsService.resolved) MaintenanceRequestsService.getMaintenanceRequests(MainActivity.this, account_id);
                }
                if (!EnquiriesService.resolved) EnquiriesService.getEnquiries(MainActivity.this, account_id);
                if (!WishlistService.resolved) WishlistService.getWishlists(MainActivity.this, account_id);
            }, this::loadDashboard);
        }
    }

    /**
     * Returns false while the count is still loading. Cards that need a tenant show 0 when the
     * account is no tenant.
     */
    private boolean showCount(TextView textViewCount, View shimmer, boolean needed, Boolean resolved, List<?> data) {
        // With needed false the boxed resolved flag is never unboxed, because of the
        // short-circuit. When needed is true it must be non-null, and data must be non-null once
        // resolved.
        boolean done = !needed || resolved;
        shimmer.setVisibility(done ? View.GONE : View.VISIBLE);
        if (done) {
            // Example: needed and resolved with four items shows "4"; not needed shows "0"
            // whatever data holds; needed but unresolved keeps the old text under the shimmer.
            textViewCount.setText(String.valueOf(needed ? data.size() : 0));
        }
        return done;
    }

    private boolean showTenancy(Tenant tenant) {
        // A tenant whose tenancies are still loading gets the shimmer, and false makes
        // loadDashboard poll for them.
        if (tenant != null && !TenancyService.resolved) {
            binding.tenancyDetails.setVisibility(View.VISIBLE);
            binding.tenancyDetailsShimmer.setVisibility(View.VISIBLE);
            binding.noTenancyInfo.setVisibility(View.GONE);
            binding.tenancyIndexing.setVisibility(View.GONE);
            binding.imageViewTenancyInfo.setVisibility(View.GONE);
            return false;
        }

        // A non-tenant is treated as having no tenancies, so the no-tenancy info shows without a
        // request.
        List<Tenancy> tenancies = tenant != null ? TenancyService.getData() : new ArrayList<>();
        boolean none = tenancies.isEmpty();
        binding.tenancyDetailsShimmer.setVisibility(View.GONE);
        binding.tenancyDetails.setVisibility(none ? View.GONE : View.VISIBLE);
        binding.noTenancyInfo.setVisibility(none ? View.VISIBLE : View.GONE);
        binding.imageViewTenancyInfo.setVisibility(none ? View.GONE : View.VISIBLE);
        // The paging row appears only with two or more tenancies.
        binding.tenancyIndexing.setVisibility(tenancies.size() > 1 ? View.VISIBLE : View.GONE);

        if (!none) {
            // Clamps after the arrows moved the index. With three tenancies, 5 becomes 2 and -1
            // becomes 0.
            tenancyIndex = Math.max(0, Math.min(tenancyIndex, tenancies.size() - 1));
            // The card holds the views of tenancy_item, so TenanciesAdapter fills it and wires its
            // info button (SelectedTenancyService, then TenancyActivity)
            TenanciesAdapter tenanciesAdapter = new TenanciesAdapter(tenancies, nav);
            // A new adapter is built on each draw and binds only the item at the index onto the
            // embedded card.
            tenanciesAdapter.onBindViewHolder(tenanciesAdapter.new ViewHolder(binding.tenancyInfo), tenancyIndex);

            // Shown 1-based, for example index 1 of 3 reads "2/3". The arrows turn INVISIBLE at
            // either end, keeping their space in the layout.
            binding.textViewTenancyIndex.setText((tenancyIndex + 1) + "/" + tenancies.size());
            binding.imageViewTenancyIndexLeft.setVisibility(tenancyIndex > 0 ? View.VISIBLE : View.INVISIBLE);
            binding.imageViewTenancyIndexRight.setVisibility(tenancyIndex < tenancies.size() - 1 ? View.VISIBLE : View.INVISIBLE);
        }
        return true;
    }

    //Header menu
    private void showMenu() {
        // A new sheet is built each time it opens and kept in the field, so start and logOut can
        // dismiss it.
        menuBottomSheetDialog = new BottomSheetDialog(MainActivity.this, R.style.BottomSheetDialogTheme);
        MenuDialogBinding menuBinding = MenuDialogBinding.inflate(getLayoutInflater());

        menuBinding.aboutUs.setOnClickListener(v -> open(AboutActivity.class, null));
        menuBinding.otherApplications.setOnClickListener(v -> open(ApplicationsActivity.class, null));
        menuBinding.helpAndFeedback.setOnClickListener(v -> open(HelpAndFeedbackActivity.class, null));
        menuBinding.privacyPolicy.setOnClickListener(v -> openLegal(PrivacyPolicyActivity.class));
        menuBinding.termsOfService.setOnClickListener(v -> openLegal(TermsOfServiceActivity.class));
        menuBinding.tenancy.setOnClickListener(v -> openTenant(TenanciesActivity.class, null));
        menuBinding.invoices.setOnClickListener(v -> openTenant(InvoicesAndReceiptsActivity.class, "0"));
        menuBinding.receipts.setOnClickListener(v -> openTenant(InvoicesAndReceiptsActivity.class, "1"));
        menuBinding.tickets.setOnClickListener(v -> openTenant(TicketsAndNoticesActivity.class, "0"));
        menuBinding.notices.setOnClickListener(v -> openTenant(TicketsAndNoticesActivity.class, "1"));
        menuBinding.maintenanceRequests.setOnClickListener(v -> openTenant(MarimaCareActivity.class, "0"));
        menuBinding.marimaCare.setOnClickListener(v -> openTenant(MarimaCareActivity.class, "1"));
        menuBinding.enquiries.setOnClickListener(v -> open(EnquiriesAndWishlistActivity.class, "0"));
        menuBinding.wishlist.setOnClickListener(v -> open(EnquiriesAndWishlistActivity.class, "1"));
        menuBinding.shareWithFriends.setOnClickListener(v -> {
            // The shared text names the app from its string resource and links to this package's
            // store page.
            Intent shareIntent = ShareCompat.IntentBuilder.from(MainActivity.this)
                    .setType("text/plain")
                    .setText("Find a place to rent with " + getResources().getString(R.string.app_name)
                            + ": https://play.google.com/store/apps/details?id=" + getPackageName())
                    .getIntent();
            startActivity(Intent.createChooser(shareIntent, "Share with friends"));
            // The menu closes after the chooser starts; this activity is not finished here, unlike
            // the navigations that go through start.
            menuBottomSheetDialog.dismiss();
        });
        menuBinding.textViewLogOut.setOnClickListener(v -> logOut());
        menuBinding.imageViewClose.setOnClickListener(v -> menuBottomSheetDialog.dismiss());
        menuBinding.textViewClose.setOnClickListener(v -> menuBottomSheetDialog.dismiss());

        menuBottomSheetDialog.setContentView(menuBinding.getRoot());
        menuBottomSheetDialog.show();
    }

    /**
     * The "tab" extra is added only when given, so screens opened with null get no tab extra.
     */
    private void open(Class<?> screen, String tab) {
        Bundle bundle = new Bundle();
        bundle.putString("nav", nav);
        if (tab != null) {
            bundle.putString("tab", tab);
        }
        start(screen, bundle);
    }

    private void openLegal(Class<?> screen) {
        Bundle bundle = new Bundle();
        // Legal screens get "start" set to false along with nav, and no tab extra.
        bundle.putBoolean("start", false);
        bundle.putString("nav", nav);
        start(screen, bundle);
    }

    /**
     * Screens that read TenantService data; without a tenant, the toast those screens show.
     */
    private void openTenant(Class<?> screen, String tab) {
        if (TenantService.getData() != null) {
            open(screen, tab);
        } else {
            // Nothing opens without a tenant; only the toast is shown.
            Toast.makeText(MainActivity.this, "Something went wrong, try again", Toast.LENGTH_SHORT).show();
        }
    }

    private void start(Class<?> screen, Bundle bundle) {
        // The menu may never have been opened when a card starts the navigation, hence the null
        // check.
        if (menuBottomSheetDialog != null) {
            menuBottomSheetDialog.dismiss();
        }
        Intent intent = new Intent(MainActivity.this, screen);
        intent.putExtras(bundle);
        startActivity(intent);
        // Finishing means MainActivity does not stay on the back stack under the opened screen.
        finish();
    }

    private void logOut() {
        //Stop the loaders first, so that none reads the caches cleared below
        generation++;
        handler.removeCallbacksAndMessages(null);

        //The session, then every cache, as UnauthorizedAccessActivity's log out, plus the tenant's
        SharedPreferenceManager.getInstance(MainActivity.this).deauthenticate();

        // The visitor and regional caches come first; the account and constants follow, then the
        // tenant's own data.
        VisitorService.clearVisitor();
        RentalsService.clearRentals();
        ClassificationsService.clearClassifications();
        CurrentLocalityService.clearLocality();
        CurrentLocationService.clearLocation();
        CurrentRegionLocalitiesService.clearLocalities();
        CurrentRegionService.clearRegion();
        RegionsService.clearRegions();
        SelectedClassificationService.clearClassification();
        SelectedLocalityService.clearLocality();
        SelectedRegionLocalitiesService.clearLocalities();
        SelectedRegionService.clearRegion();
        AccountService.clearAccount();
        ConstantsService.clearConstants();

        TenantService.clearTenant();
        TenancyService.clearTenancies();
        clearCountedLists();
        CategoriesService.clearCategories();
        PropertiesService.clearProperties();

        // Safe to dismiss without a check, since logOut is only reached from the menu, which sets
        // this field.
        menuBottomSheetDialog.dismiss();
        startActivity(new Intent(MainActivity.this, StartActivity.class));
        finish();
    }

    /**
     * The sheet cannot be dismissed by tapping outside; No only closes it.
     */
    private void confirmExit() {
        BottomSheetDialog confirmBottomSheetDialog = new BottomSheetDialog(MainActivity.this, R.style.BottomSheetDialogTheme);
        ConfirmDialogBinding dialogBinding = ConfirmDialogBinding.inflate(getLayoutInflater());

        dialogBinding.textViewConfirmationTitle.setText("Attention!");
        dialogBinding.textViewConfirmationDescription.setText("Are you sure you want to exit the app!?");
        dialogBinding.progressBar.setVisibility(View.GONE);
        dialogBinding.textViewCancelConfirmation.setVisibility(View.VISIBLE);
        dialogBinding.textViewCancelConfirmation.setText("No");
        dialogBinding.textViewConfirmConfirmation.setVisibility(View.VISIBLE);
        dialogBinding.textViewConfirmConfirmation.setText("Yes, exit " + getResources().getString(R.string.app_name));

        dialogBinding.textViewCancelConfirmation.setOnClickListener(v -> confirmBottomSheetDialog.dismiss());
        dialogBinding.textViewConfirmConfirmation.setOnClickListener(v -> {
            dialogBinding.progressBar.setVisibility(View.VISIBLE);
            dialogBinding.textViewCancelConfirmation.setVisibility(View.GONE);
            dialogBinding.textViewConfirmConfirmation.setVisibility(View.GONE);
            confirmBottomSheetDialog.dismiss();
            // finishAffinity closes this activity and the activities below it in the task that
            // share its affinity.
            finishAffinity();
        });

        confirmBottomSheetDialog.setContentView(dialogBinding.getRoot());
        confirmBottomSheetDialog.setCancelable(false);
        confirmBottomSheetDialog.show();
    }

    /**
     * Runs when coming back from a screen this activity did not finish for, such as location
     * settings or the share chooser.
     */
    @Override
    protected void onRestart() {
        super.onRestart();

        //Restart activity lifecycle
        onNewIntent(getIntent());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending loader reruns and retries, so none runs against destroyed views; poll's
        // callback also checks isDestroyed.
        handler.removeCallbacksAndMessages(null);
    }
}
