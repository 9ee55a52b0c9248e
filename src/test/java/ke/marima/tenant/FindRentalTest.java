/*
 * Tests the search for a place to rent in the tenant app under Robolectric, signed in as account
 * "1" with the device placed through deviceAt. Tests walk from MainActivity to the locality,
 * classification, property and unit screens with next, and find rows by their texts rather than
 * their position. row lays a list out at a fixed size and matches each child's collected texts,
 * and click taps the matching card. Some tests first set the visitor's stored selections with
 * post, and the call test reads the backend log to find the enquiry request. open records the
 * screens a test holds, so they are finished after it.
 */
package ke.marima.tenant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import ke.marima.tenant.Services.SelectedRentalService;
import ke.marima.tenant.Services.VisitorService;

/**
 * Finding a place to rent: Main's "around me" and "explore" tabs, the county / locality
 * and classification / category / rental screens, the rental search, the property and unit
 * screens and calling the manager, against the backend replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class FindRentalTest extends AppTestSupport {

    /**
     * The activities that passed through open, finished in finishScreens.
     */
    private final List<Activity> opened = new ArrayList<>();

    /** Finishes the screens a test leaves open, so that none keeps loading into the next test. */
    @After
    public void finishScreens() {
        // Finishing is added to the controllers that AppTestSupport destroys, so that no screen
        // keeps loading into the next test.
        for (Activity activity : opened) activity.finish();
    }

    private <T extends Activity> T open(T activity) {
        opened.add(activity);
        return activity;
    }

    /** The texts of a view tree, each followed by ";". */
    private static String texts(View view) {
        // A TextView ends the recursion, and any other leaf adds "". For example, a row with
        // TextViews "A2" and "Vacant" gives "A2;Vacant;".
        if (view instanceof TextView) return ((TextView) view).getText() + ";";
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    /** Lays the list out and returns the row showing all the texts. */
    private static View row(RecyclerView list, String... wanted) {
        View[] found = new View[1];
        waitFor("a row with " + String.join(", ", wanted), () -> {
            // Measuring 1080 wide and up to 20000 tall, then laying out, lets the RecyclerView
            // bind far more rows than one screen holds, so rows can be found without scrolling.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, 20000);
            for (int i = 0; i < list.getChildCount(); i++) {
                String shown = texts(list.getChildAt(i));
                boolean all = true;
                // The ";" suffix means each wanted text must end one TextView's text. "Vacant"
                // matches a row showing "1 Vacant", while "Vacan" matches nothing.
                for (String text : wanted) all &= shown.contains(text + ";");
                // When several children match, the last one is returned.
                if (all) found[0] = list.getChildAt(i);
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Clicks a row's card (the row itself or its first child). */
    private static void click(View row) {
        // If the row itself has no listener and has children, its first child is clicked. The
        // assertion fails when no listener handles the click.
        View card = row.hasOnClickListeners() || !(row instanceof ViewGroup) ? row : ((ViewGroup) row).getChildAt(0);
        assertTrue(card.performClick());
    }

    private static View dialogView(int id) {
        // The wait requires a showing dialog that contains the id, so a dialog that was closed
        // earlier but is still the latest does not count.
        waitFor("a dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static List<String> log() throws Exception {
        // The whole log file is read on each call.
        return Files.readAllLines(new File("target/server/server.log").toPath());
    }

    /** Sets data on the backend replacement directly, as a precondition. */
    private static void post(String endpoint, String form) throws Exception {
        // The form is sent as given, without encoding, so callers pass ready-made name=value
        // pairs. HttpURLConnection turns a request with output into a POST.
        HttpURLConnection connection = (HttpURLConnection) new URL("https://apps.rentals.example/api/" + endpoint).openConnection();
        connection.setDoOutput(true);
        connection.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        assertEquals(200, connection.getResponseCode());
    }

    private MainActivity mainAt(double latitude, double longitude) {
        // The location is set before sign-in, so it is there when MainActivity starts.
        deviceAt(latitude, longitude);
        return open(signedIn("1"));
    }

    @Test
    public void aroundMeListsThePropertiesOfTheLocalityHoldingTheDevice() {
        // The header check shows this point is expected to fall in the Nairobi CBD locality.
        MainActivity main = mainAt(-1.2900, 36.8230);
        RecyclerView list = main.findViewById(R.id.local_properties_recycler_view);
        waitFor("around me list", () -> shown(list));
        assertEquals("Nairobi CBD", text(main, R.id.textViewHeader0));
        // A row per property and rental with vacant units: unit A1 is occupied, A2 is not
        row(list, "Riverside Apartments", "One bedroom", "1 Vacant", "KES. 25,000");
        row(list, "Riverside Apartments", "Two bedroom", "1 Vacant", "KES. 38,000");
        row(list, "City Heights", "One bedroom");
    }

    @Test
    public void aroundMeTakesTheNearestRegionsLocalityOrSaysNoneHoldsTheDevice() throws Exception {
        // Starts from a known stored locality whatever earlier tests left behind.
        post("updateVisitorSelectedLocality", "id=1&selected_region_id=1&selected_locality_id=11");
        // This point is expected to lie within no locality, which brings up the "not found"
        // dialog.
        MainActivity main = mainAt(3.0, 30.0);
        waitFor("no locality", () -> shown(main.findViewById(R.id.no_local_properties)));
        assertEquals("Locality not found", ((TextView) dialogView(R.id.textViewTitle)).getText().toString());
        dialogView(R.id.textViewCancel).performClick();

        // Ruiru lies within both Nairobi's and Kiambu's radius; Kiambu's centre is nearer
        deviceAt(-1.1470, 36.9610);
        // The change-locality button runs the lookup again with the new location.
        main.findViewById(R.id.imageViewChangeLocality).performClick();
        assertEquals("You are in Ruiru", ((TextView) dialogView(R.id.textViewTitle)).getText().toString());
        dialogView(R.id.textViewConfirm).performClick();
        // The visitor record is written after the confirm, so the test waits for locality 16
        // before checking the region.
        waitFor("visitor in Ruiru", () -> "16".equals(VisitorService.getData().selected_locality_id));
        assertEquals("3", VisitorService.getData().selected_region_id);
        assertEquals("Ruiru", text(main, R.id.textViewHeader0));
    }

    @Test
    public void deniedLocationPermissionShowsItsPanel() {
        MainActivity main = open(signedIn("1"));
        // Either the app asks for the permission or it already shows the denied panel. The wait
        // accepts both.
        waitFor("permission request", () -> shadowOf(main).getLastRequestedPermission() != null || shown(main.findViewById(R.id.permission_denied)));
        if (!shown(main.findViewById(R.id.permission_denied))) {
            // A denial is delivered to the activity's callback with the request code it used.
            main.onRequestPermissionsResult(shadowOf(main).getLastRequestedPermission().requestCode,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_DENIED});
        }
        assertTrue(shown(main.findViewById(R.id.permission_denied)));
        assertFalse(shown(main.findViewById(R.id.local_properties_recycler_view)));
        // The rental selector does not wait for the location
        assertEquals(SelectedRentalService.getData().title, text(main, R.id.textViewSelectRental0));
    }

    @Test
    public void choosingCountyThenLocalityUpdatesTheVisitorAndTheExploreList() throws Exception {
        // Presets locality 11, so that picking Kilimani later is an actual change to 13.
        post("updateVisitorSelectedLocality", "id=1&selected_region_id=1&selected_locality_id=11");
        MainActivity main = mainAt(-1.2900, 36.8230);
        // Tab 1 holds the explore list and its region selector.
        main.findViewById(R.id.tab_1_button).performClick();
        main.findViewById(R.id.select_region).performClick();
        SelectRegionActivity regions = open(next(SelectRegionActivity.class));
        click(row(regions.findViewById(R.id.recycler_view), "Nairobi"));
        SelectLocalityActivity localities = open(next(SelectLocalityActivity.class));
        View kilimani = row(localities.findViewById(R.id.recycler_view), "Kilimani");

        // A search with no match, then leaving the field, shows the whole list again
        EditText search = localities.findViewById(R.id.editTextSearch);
        // Clearing and then requesting focus makes the field gain focus anew, even if it already
        // had it.
        search.clearFocus();
        search.requestFocus();
        search.setText("zzz");
        assertTrue(shown(localities.findViewById(R.id.list_empty)));
        search.clearFocus();
        assertTrue(shown(localities.findViewById(R.id.recycler_view)));
        assertFalse(shown(localities.findViewById(R.id.list_empty)));

        // Offline, the locality is not sent and the screen stays usable
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // With no active network the connectivity check fails. The original network is kept and
        // put back afterwards, so the second click goes online.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        click(kilimani);
        // The offline click leaves no dialog showing and only raises the error toast.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error:No internet connection"));
        shadowOf(connectivity).setActiveNetworkInfo(network);

        click(kilimani);
        // Choosing a locality while online returns to a new MainActivity.
        MainActivity back = open(next(MainActivity.class));
        assertEquals("13", VisitorService.getData().selected_locality_id);
        assertEquals("Kilimani", text(back, R.id.textViewSelectLocality));
        row(back.findViewById(R.id.explore_properties_recycler_view), "Kilimani Gardens");
    }

    @Test
    public void choosingClassificationCategoryAndRentalUpdatesTheVisitor() throws Exception {
        // Presets rental 1, so that choosing "Two bedroom" is a change to rental 2.
        post("updateVisitorClassification", "id=1&selected_classification_id=1&selected_category_id=1&selected_rental_id=1");
        MainActivity main = mainAt(-1.2900, 36.8230);
        main.findViewById(R.id.select_rental_0).performClick();
        SelectClassificationActivity classifications = open(next(SelectClassificationActivity.class));
        click(row(classifications.findViewById(R.id.recycler_view), "Residential"));
        // Each choice is confirmed in a dialog before the next selection screen starts.
        dialogView(R.id.textViewConfirm).performClick();
        SelectCategoryActivity categories = open(next(SelectCategoryActivity.class));
        click(row(categories.findViewById(R.id.recycler_view), "Apartment"));
        dialogView(R.id.textViewConfirm).performClick();
        SelectRentalActivity rentals = open(next(SelectRentalActivity.class));
        click(row(rentals.findViewById(R.id.recycler_view), "Two bedroom"));
        dialogView(R.id.textViewConfirm).performClick();
        MainActivity back = open(next(MainActivity.class));
        assertEquals("2", VisitorService.getData().selected_rental_id);
        // The rental title is filled after loading, so the test waits for it instead of reading it
        // at once.
        waitFor("rental shown", () -> text(back, R.id.textViewSelectRental0).equals("Two bedroom"));
        assertEquals("Apartment, Residential", text(back, R.id.textViewSelectRentalDescription0));
    }

    @Test
    public void searchFindsARentalAndAnUnknownWordShowsNoMatch() throws Exception {
        post("updateVisitorClassification", "id=1&selected_classification_id=1&selected_category_id=1&selected_rental_id=1");
        MainActivity main = mainAt(-1.2900, 36.8230);
        EditText search = main.findViewById(R.id.editTextSearch0);
        RecyclerView results = main.findViewById(R.id.searchRentalProductsRecyclerView0);
        // The catalog must have loaded, with either the around-me list or its empty panel showing,
        // before search results can appear.
        waitFor("catalog", () -> shown(main.findViewById(R.id.local_properties_recycler_view)) || shown(main.findViewById(R.id.no_local_properties)));
        search.requestFocus();
        // A keyword starts a word: the inside of a word finds nothing
        search.setText("edroom");
        assertTrue(shown(main.findViewById(R.id.no_rental_product_match_found_0)));
        assertFalse(shown(results));
        // Lower case finds the start of any word
        search.setText("bed");
        assertTrue(shown(results));
        row(results, "Two bedroom", "Apartment", "Residential");
        // Clicking a search result selects that rental and returns to MainActivity, so the check
        // can read the stored rental 3.
        click(row(results, "Bedsitter"));
        open(next(MainActivity.class));
        assertEquals("3", VisitorService.getData().selected_rental_id);
    }

    private PropertyActivity openProperty(String name) {
        MainActivity main = mainAt(-1.2900, 36.8230);
        // Opening a property from the around-me list of the Nairobi CBD point.
        click(row(main.findViewById(R.id.local_properties_recycler_view), name));
        return open(next(PropertyActivity.class));
    }

    @Test
    public void aPropertyOpensWithItsUnitsDetailsAndInformation() {
        PropertyActivity property = openProperty("Riverside Apartments");
        RecyclerView units = property.findViewById(R.id.recycler_view_0);
        // The units list shows every unit with its status, occupied ones included.
        row(units, "A1", "Occupied");
        row(units, "A2", "Vacant");
        row(units, "B1", "Vacant");
        property.findViewById(R.id.top_tab_1).performClick();
        waitFor("details", () -> text(property, R.id.textViewPropertyAddress).equals("Moi Avenue, Nairobi CBD"));
        // Two vacant units (A2 and B1) and a range from the lowest to the highest rent.
        assertEquals("2 Vacants", text(property, R.id.textViewPropertyStatus));
        assertEquals("25,000.00 - 38,000.00", text(property, R.id.textViewPropertyPricingRange));
        assertEquals("Nairobi CBD, Nairobi", text(property, R.id.textViewPropertyRegion));
        assertEquals("Achieng Property Agents", text(property, R.id.textViewManagerBusinessName));
        assertTrue(shown(property.findViewById(R.id.imageViewManagerVerified)));
        // The third tab lists the places near the property.
        property.findViewById(R.id.top_tab_2).performClick();
        row(property.findViewById(R.id.recycler_view_2), "Nairobi Hospital");
    }

    @Test
    public void aUnitOpensWithItsDetails() {
        PropertyActivity property = openProperty("Riverside Apartments");
        // B1 is the two-bedroom unit whose price is checked below.
        click(row(property.findViewById(R.id.recycler_view_0), "B1"));
        UnitActivity unit = open(next(UnitActivity.class));
        // The price is filled after loading, so the test waits for it before reading the other
        // fields.
        waitFor("unit details", () -> text(unit, R.id.textViewUnitPricing).equals("KES. 38,000.00"));
        assertEquals("Vacant", text(unit, R.id.textViewUnitStatus));
        assertEquals("Two bedroom", text(unit, R.id.textViewUnitRentalClassification));
        assertEquals("2", text(unit, R.id.textViewPropertyUnitBedrooms));
    }

    @Test
    public void callingTheManagerLogsAnEnquiryAndStartsTheCall() throws Exception {
        PropertyActivity property = openProperty("City Heights");
        // The log size before the call marks where this test's lines begin.
        int before = log().size();
        shadowOf(property).clickMenuItem(R.id.menu_dialog);
        dialogView(R.id.call_manager).performClick();
        // The first call asks for the permission and calls once it is granted
        waitFor("permission request", () -> shadowOf(property).getLastRequestedPermission() != null);
        // The permission is granted in the shadow application before the result reaches the
        // activity, so the call can start.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        property.onRequestPermissionsResult(shadowOf(property).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.CALL_PHONE}, new int[]{PackageManager.PERMISSION_GRANTED});
        // The call intent is the next activity the property screen starts after the grant.
        Intent call = shadowOf(property).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:+254711000012", call.getDataString());
        // A fresh read keeps only the lines added since before.
        List<String> lines = log().subList(before, log().size());
        // The enquiry request must name type 1 and property 32, and its logged line must end with
        // "status 0".
        assertTrue(lines.stream().anyMatch(line -> line.contains("/api/createPropertyEnquiry") && line.contains("enquiry_type=1")
                && line.contains("property_id=32") && line.endsWith("status 0")));
    }
}
