package ke.marima.tenant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import ke.marima.tenant.Services.VisitorService;

@RunWith(RobolectricTestRunner.class)
public class FindRentalTest extends AppTestSupport {

    /** Grants the location permission and puts the device at the given point. */
    private static void deviceAt(double latitude, double longitude) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locationManager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locationManager).simulateLocation(location);
    }

    /** The texts of a view tree, joined. */
    private static String texts(View view) {
        if (view instanceof TextView) return ((TextView) view).getText() + ";";
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    /** Lays the list out and returns the row that shows the text. */
    private static View row(RecyclerView list, String text) {
        waitFor("a row with " + text, () -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, 20000);
            for (int i = 0; i < list.getChildCount(); i++) if (texts(list.getChildAt(i)).contains(text + ";")) return true;
            return false;
        });
        for (int i = 0; i < list.getChildCount(); i++) if (texts(list.getChildAt(i)).contains(text + ";")) return list.getChildAt(i);
        throw new AssertionError();
    }

    /** Clicks the card of a row (the row's clickable view). */
    private static void click(View row) {
        View card = row;
        if (!card.hasOnClickListeners() && row instanceof ViewGroup) card = ((ViewGroup) row).getChildAt(0);
        assertTrue(card.performClick());
    }

    private static <T extends View> T dialogView(int id) {
        waitFor("dialog view", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    private static List<String> log() throws Exception {
        return Files.readAllLines(new File("target/server/server.log").toPath());
    }

    private static MainActivity mainOnTab(String tab) {
        MainActivity main = signedIn("1");
        main.findViewById(tab.equals("0") ? R.id.tab_0_button : R.id.tab_1_button).performClick();
        return main;
    }

    @Test
    public void aroundMeListsThePropertiesOfTheLocalityHoldingTheDevice() {
        deviceAt(-1.2900, 36.8230);
        MainActivity main = signedIn("1");
        RecyclerView list = main.findViewById(R.id.local_properties_recycler_view);
        waitFor("around me list", () -> shown(list));
        assertEquals("Nairobi CBD", ((TextView) main.findViewById(R.id.textViewHeader0)).getText().toString());
        row(list, "Riverside Apartments");
        row(list, "City Heights");
    }

    @Test
    public void deniedLocationPermissionShowsItsPanel() {
        MainActivity main = signedIn("1");
        waitFor("permission request or panel", () -> shadowOf(main).getLastRequestedPermission() != null || shown(main.findViewById(R.id.permission_denied)));
        if (!shown(main.findViewById(R.id.permission_denied))) {
            main.onRequestPermissionsResult(shadowOf(main).getLastRequestedPermission().requestCode,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_DENIED});
        }
        assertTrue(shown(main.findViewById(R.id.permission_denied)));
        assertFalse(shown(main.findViewById(R.id.local_properties_recycler_view)));
    }

    @Test
    public void choosingCountyThenLocalityUpdatesTheVisitorAndTheExploreList() {
        MainActivity main = mainOnTab("1");
        waitFor("explore ready", () -> shown(main.findViewById(R.id.explore_properties_recycler_view)) || shown(main.findViewById(R.id.no_explore_properties)));
        main.findViewById(R.id.select_region).performClick();
        SelectRegionActivity regions = next(SelectRegionActivity.class);
        click(row(regions.findViewById(R.id.recyclerView), "Nairobi"));
        SelectLocalityActivity localities = next(SelectLocalityActivity.class);
        click(row(localities.findViewById(R.id.recyclerView), "Kilimani"));
        MainActivity back = next(MainActivity.class);
        assertEquals("13", VisitorService.getData().selected_locality_id);
        assertEquals("Kilimani", ((TextView) back.findViewById(R.id.textViewSelectLocality)).getText().toString());
        row(back.findViewById(R.id.explore_properties_recycler_view), "Kilimani Gardens");
    }

    @Test
    public void choosingClassificationCategoryAndRentalUpdatesTheVisitor() throws Exception {
        MainActivity main = signedIn("1");
        main.findViewById(R.id.select_rental_0).performClick();
        SelectClassificationActivity classifications = next(SelectClassificationActivity.class);
        click(row(classifications.findViewById(R.id.recyclerView), "Residential"));
        ((View) dialogView(R.id.textViewConfirm)).performClick();
        SelectCategoryActivity categories = next(SelectCategoryActivity.class);
        click(row(categories.findViewById(R.id.recyclerView), "Apartment"));
        ((View) dialogView(R.id.textViewConfirm)).performClick();
        SelectRentalActivity rentals = next(SelectRentalActivity.class);
        click(row(rentals.findViewById(R.id.recyclerView), "Two bedroom"));
        ((View) dialogView(R.id.textViewConfirm)).performClick();
        MainActivity back = next(MainActivity.class);
        assertEquals("2", VisitorService.getData().selected_rental_id);
        waitFor("rental shown", () -> ((TextView) back.findViewById(R.id.textViewSelectRental0)).getText().toString().equals("Two bedroom"));
    }

    @Test
    public void searchFindsARentalAndAnUnknownWordShowsNoMatch() {
        MainActivity main = signedIn("1");
        EditText search = main.findViewById(R.id.editTextSearch0);
        RecyclerView results = main.findViewById(R.id.searchRentalProductsRecyclerView0);
        search.requestFocus();
        search.setText("zzz");
        waitFor("no match", () -> shown(main.findViewById(R.id.no_rental_product_match_found_0)));
        search.setText("Bedsit");
        waitFor("results", () -> shown(results));
        click(row(results, "Bedsitter"));
        next(MainActivity.class);
        assertEquals("3", VisitorService.getData().selected_rental_id);
    }

    private PropertyActivity openProperty(String name) {
        deviceAt(-1.2900, 36.8230);
        MainActivity main = signedIn("1");
        RecyclerView list = main.findViewById(R.id.local_properties_recycler_view);
        click(row(list, name));
        return next(PropertyActivity.class);
    }

    @Test
    public void aPropertyOpensWithItsUnitsDetailsAndInformation() {
        PropertyActivity property = openProperty("Riverside Apartments");
        RecyclerView units = property.findViewById(R.id.recyclerView0);
        row(units, "A2");
        row(units, "B1");
        property.findViewById(R.id.topTab1).performClick();
        waitFor("details", () -> ((TextView) property.findViewById(R.id.textViewPropertyAddress)).getText().toString().equals("Moi Avenue, Nairobi CBD"));
        assertEquals("Nairobi CBD, Nairobi", ((TextView) property.findViewById(R.id.textViewPropertyRegion)).getText().toString());
        property.findViewById(R.id.topTab2).performClick();
        row(property.findViewById(R.id.recyclerView2), "Nairobi Hospital");
    }

    @Test
    public void aUnitOpensWithItsDetails() {
        PropertyActivity property = openProperty("Riverside Apartments");
        click(row(property.findViewById(R.id.recyclerView0), "B1"));
        UnitActivity unit = next(UnitActivity.class);
        waitFor("unit details", () -> ((TextView) unit.findViewById(R.id.textViewUnitPricing)).getText().toString().equals("KES. 38,000.00"));
        assertEquals("Vacant", ((TextView) unit.findViewById(R.id.textViewUnitStatus)).getText().toString());
        assertEquals("2", ((TextView) unit.findViewById(R.id.textViewPropertyUnitBedrooms)).getText().toString());
    }

    @Test
    public void callingTheManagerLogsAnEnquiryAndStartsTheCall() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        PropertyActivity property = openProperty("City Heights");
        int before = log().size();
        shadowOf(property).clickMenuItem(R.id.menu_dialog);
        ((View) dialogView(R.id.call_manager)).performClick();
        Intent[] call = new Intent[1];
        waitFor("call intent", () -> {
            Intent intent = shadowOf(property).getNextStartedActivity();
            if (intent != null && Intent.ACTION_CALL.equals(intent.getAction())) call[0] = intent;
            return call[0] != null;
        });
        assertEquals("tel:+254711000012", call[0].getDataString());
        List<String> lines = log().subList(before, log().size());
        assertTrue(lines.stream().anyMatch(l -> l.contains("/api/createPropertyEnquiry") && l.contains("enquiry_type=1") && l.contains("property_id=32") && l.endsWith("status 0")));
    }
}
