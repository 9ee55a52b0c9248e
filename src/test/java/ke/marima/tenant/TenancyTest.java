/*
 * Checks the tenant dashboard on MainActivity's tab 2, TenanciesActivity's list and search, and
 * TenancyActivity's details, bills and care tabs, plus its two submit buttons. It runs against the
 * data the replacement serves for accounts 1 and 2. The helpers chain: dashboard signs in and
 * waits for the tenancy card, tenancies opens the list from the menu, and tenancy opens the row
 * whose unit and property text matches. rows forces a tall layout so every row is bound before its
 * text is read. search types and runs the main looper so the filter has applied.
 */
package ke.marima.tenant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import ke.marima.tenant.Services.SelectedTenancyService;

/** The tenant's dashboard (Main tab 2), TenanciesActivity and TenancyActivity. */
@RunWith(RobolectricTestRunner.class)
public class TenancyTest extends AppTestSupport {

    /** Main's tab 2 for the account, once its tenancy card has loaded. */
    private static MainActivity dashboard(String accountId) {
        MainActivity main = signedIn(accountId);
        main.findViewById(R.id.tab_2_button).performClick();
        // The card has loaded when its shimmer hides and either the details or the no-tenancy
        // panel shows, so the helper serves both tenants and non-tenants.
        waitFor("the tenancy card", () -> !shown(main.findViewById(R.id.tenancy_details_shimmer))
                && (shown(main.findViewById(R.id.tenancy_details)) || shown(main.findViewById(R.id.no_tenancy_info))));
        return main;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The texts of the views with the given id in the shown rows of a list. */
    private static List<String> rows(Activity activity, int listId, int textId) {
        RecyclerView list = activity.findViewById(listId);
        // A RecyclerView binds only rows that fit, so it is measured and laid out at 1080 by 20000
        // pixels, enough to bind every row of these lists. Texts come back in display order.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each row must hold a TextView with textId; otherwise findViewById gives null and
            // this throws.
            texts.add(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return texts;
    }

    private static void search(Activity activity, int editTextId, String text) {
        EditText editText = activity.findViewById(editTextId);
        // Focus comes first, since the screens treat a focused field as searching; the tests below
        // show that losing focus ends the search.
        editText.requestFocus();
        editText.setText(text);
        // Running the main looper lets the filtered results reach the list before the caller reads
        // its rows.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Main tab 2 -> menu -> "tenancy": the tenant's tenancies. */
    private static TenanciesActivity tenancies() {
        MainActivity main = dashboard("1");
        main.findViewById(R.id.imageViewMenu).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tenancy).performClick();
        TenanciesActivity tenancies = next(TenanciesActivity.class);
        waitFor("the tenancies", () -> shown(tenancies.findViewById(R.id.recycler_view)));
        return tenancies;
    }

    /** The tenancies list -> the info button of the row of the given unit. */
    private static TenancyActivity tenancy(String unitAndProperty) {
        TenanciesActivity tenancies = tenancies();
        RecyclerView list = tenancies.findViewById(R.id.recycler_view);
        // Called only for its layout, so that the loop below sees every row, not just those that
        // happened to fit.
        rows(tenancies, R.id.recycler_view, R.id.tenancyPropertyUnitDetails);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (((TextView) row.findViewById(R.id.tenancyPropertyUnitDetails)).getText().toString().equals(unitAndProperty)) {
                // The info button of the matching row opens that tenancy; if no row matches, the
                // helper fails with the text it looked for.
                row.findViewById(R.id.imageViewTenancyInfo).performClick();
                return next(TenancyActivity.class);
            }
        }
        throw new AssertionError("No row " + unitAndProperty);
    }

    @Test
    public void dashboardShowsTheAccountAndPagesBetweenTenancies() {
        // Account 1 has two tenancies. The card shows them as index/count, pages with the arrows,
        // and hides the left arrow on the first and the right arrow on the last.
        MainActivity main = dashboard("1");
        assertEquals("jane.wanjiru@mail.example", text(main, R.id.textViewAccountEmailAddress));
        assertTrue(text(main, R.id.textViewAccountName).startsWith("Jane"));
        assertTrue(shown(main.findViewById(R.id.imageViewVerified)));
        assertEquals("A1, Riverside Apartments", text(main, R.id.tenancyPropertyUnitDetails));
        assertEquals("1/2", text(main, R.id.textViewTenancyIndex));
        assertFalse(shown(main.findViewById(R.id.imageViewTenancyIndexLeft)));

        main.findViewById(R.id.imageViewTenancyIndexRight).performClick();
        assertEquals("Villa 1, Nyali Beach Villas", text(main, R.id.tenancyPropertyUnitDetails));
        assertEquals("2/2", text(main, R.id.textViewTenancyIndex));
        assertFalse(shown(main.findViewById(R.id.imageViewTenancyIndexRight)));

        // Info opens the tenancy on show, here id 22, whose header is its unit and property
        // followed by Details.
        main.findViewById(R.id.imageViewTenancyInfo).performClick();
        TenancyActivity tenancy = next(TenancyActivity.class);
        assertEquals("22", SelectedTenancyService.getData().id);
        assertEquals("Villa 1, Nyali Beach Villas Details", text(tenancy, R.id.textViewHeader0));
    }

    @Test
    public void nonTenantSeesNoTenancyAndTenantCardsOpenNothing() {
        // Account 2 has no tenancy and is unverified, so the card shows the no-tenancy panel with
        // no info button.
        MainActivity main = dashboard("2");
        assertTrue(shown(main.findViewById(R.id.no_tenancy_info)));
        assertFalse(shown(main.findViewById(R.id.tenancy_details)));
        assertFalse(shown(main.findViewById(R.id.imageViewTenancyInfo)));
        assertTrue(shown(main.findViewById(R.id.imageViewUnverified)));
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        // For a non-tenant, neither the invoices card nor the menu's tenancy item starts a screen.
        main.findViewById(R.id.tenant_invoices_card).performClick();
        main.findViewById(R.id.imageViewMenu).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tenancy).performClick();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void tenanciesListAndSearch() {
        TenanciesActivity tenancies = tenancies();
        List<String> all = rows(tenancies, R.id.recycler_view, R.id.tenancyPropertyUnitDetails);
        assertTrue(all.contains("A1, Riverside Apartments"));
        assertTrue(all.contains("Villa 1, Nyali Beach Villas"));

        // The search ignores case: "nyali" keeps only the Nyali row.
        search(tenancies, R.id.editTextSearch, "nyali");
        assertEquals(List.of("Villa 1, Nyali Beach Villas"), rows(tenancies, R.id.recycler_view, R.id.tenancyPropertyUnitDetails));

        // A search with no hit shows no_data. Losing focus alone brings the whole list back, even
        // though the text stays in the field.
        search(tenancies, R.id.editTextSearch, "Kilimani");
        assertTrue(shown(tenancies.findViewById(R.id.no_data)));
        assertFalse(shown(tenancies.findViewById(R.id.recycler_view)));
        tenancies.findViewById(R.id.editTextSearch).clearFocus();
        assertTrue(shown(tenancies.findViewById(R.id.recycler_view)));
        assertFalse(shown(tenancies.findViewById(R.id.no_data)));

        // Cancel search restores the full list in its first order.
        tenancies.findViewById(R.id.imageViewCancelSearch).performClick();
        assertTrue(shown(tenancies.findViewById(R.id.recycler_view)));
        assertEquals(all, rows(tenancies, R.id.recycler_view, R.id.tenancyPropertyUnitDetails));
    }

    @Test
    public void tenancyDetailsKycAndInformationTabs() {
        TenancyActivity tenancy = tenancy("A1, Riverside Apartments");
        // The unit facts fill in from a later load, so the test waits for the price, shown as KES.
        // with thousands separators and two decimals.
        waitFor("the unit facts", () -> !text(tenancy, R.id.textViewUnitPricing).isEmpty());
        assertTrue(shown(tenancy.findViewById(R.id.nav_0_content)));
        assertTrue(shown(tenancy.findViewById(R.id.tab_0_0_content)));
        assertEquals("Moi Avenue, Nairobi CBD", text(tenancy, R.id.textViewPropertyAddress));
        assertEquals("KES. 25,000.00", text(tenancy, R.id.textViewUnitPricing));

        // The KYC tab lists two rows; "KRA" keeps one, and an empty search brings both back.
        tenancy.findViewById(R.id.top_tab_0_1).performClick();
        assertTrue(shown(tenancy.findViewById(R.id.tab_0_1_content)));
        assertFalse(shown(tenancy.findViewById(R.id.tab_0_0_content)));
        assertEquals(2, rows(tenancy, R.id.recycler_view_0_1, R.id.textViewKYCName).size());
        search(tenancy, R.id.editTextSearch01, "KRA");
        assertEquals(1, rows(tenancy, R.id.recycler_view_0_1, R.id.textViewKYCName).size());
        search(tenancy, R.id.editTextSearch01, "");
        assertEquals(2, rows(tenancy, R.id.recycler_view_0_1, R.id.textViewKYCName).size());

        // The information rows belong to this tenancy: Nairobi Hospital is listed and Nyali Centre
        // is not.
        tenancy.findViewById(R.id.top_tab_0_3).performClick();
        assertTrue(shown(tenancy.findViewById(R.id.tab_0_3_content)));
        List<String> information = rows(tenancy, R.id.recycler_view_0_3, R.id.textViewInformationName);
        assertTrue(information.contains("Nairobi Hospital"));
        assertFalse(information.contains("Nyali Centre"));
    }

    @Test
    public void billsListTheTenancysInvoicesAndReceipts() {
        TenancyActivity tenancy = tenancy("Villa 1, Nyali Beach Villas");
        // The bills nav lists only this tenancy's invoices: 0054 and 0055 are listed, 0051 is not,
        // and every row's unit text is Villa 1.
        tenancy.findViewById(R.id.nav_1_button).performClick();
        assertTrue(shown(tenancy.findViewById(R.id.nav_1_content)));
        assertFalse(shown(tenancy.findViewById(R.id.nav_0_content)));
        waitFor("the invoices", () -> shown(tenancy.findViewById(R.id.recycler_view_1_0)));
        List<String> invoices = rows(tenancy, R.id.recycler_view_1_0, R.id.textViewInvoiceNo);
        assertTrue(invoices.containsAll(List.of("INV-2025-0054", "INV-2025-0055")));
        assertFalse(invoices.contains("INV-2025-0051"));
        assertEquals(Set.of("Villa 1, Nyali Beach Villas"), Set.copyOf(rows(tenancy, R.id.recycler_view_1_0, R.id.textViewPropertyUnitDetails)));

        tenancy.findViewById(R.id.top_tab_1_1).performClick();
        // The receipts tab keeps to the same tenancy: 0054 is listed and 0051 is not.
        waitFor("the receipts", () -> shown(tenancy.findViewById(R.id.recycler_view_1_1)));
        List<String> receipts = rows(tenancy, R.id.recycler_view_1_1, R.id.textViewInvoiceNo);
        assertTrue(receipts.contains("INV-2025-0054"));
        assertFalse(receipts.contains("INV-2025-0051"));

        // An invoice of the list and back: the tenancy's bills again
        tenancy.findViewById(R.id.top_tab_1_0).performClick();
        // Lays the list out so that row 0 exists to be clicked.
        rows(tenancy, R.id.recycler_view_1_0, R.id.textViewInvoiceNo);
        ((RecyclerView) tenancy.findViewById(R.id.recycler_view_1_0)).getChildAt(0).findViewById(R.id.invoice).performClick();
        InvoiceActivity invoice = next(InvoiceActivity.class);
        // Back from the invoice restarts TenancyActivity on its bills nav, which loads the
        // invoices again.
        invoice.getOnBackPressedDispatcher().onBackPressed();
        TenancyActivity back = next(TenancyActivity.class);
        assertTrue(shown(back.findViewById(R.id.nav_1_content)));
        waitFor("the invoices again", () -> shown(back.findViewById(R.id.recycler_view_1_0)));
    }

    @Test
    public void careListsTheUnitsMaintenanceRequestsOnly() {
        TenancyActivity tenancy = tenancy("Villa 1, Nyali Beach Villas");
        tenancy.findViewById(R.id.nav_2_button).performClick();
        assertTrue(shown(tenancy.findViewById(R.id.nav_2_content)));
        waitFor("the requests", () -> shown(tenancy.findViewById(R.id.recycler_view_2_0)));
        Set<String> unit = Set.of("Villa 1, Nyali Beach Villas");
        // Every request row names Villa 1, the tenancy's unit.
        assertEquals(unit, Set.copyOf(rows(tenancy, R.id.recycler_view_2_0, R.id.textViewMRPropertyUnit)));

        // The search and its end keep to the unit's requests
        search(tenancy, R.id.editTextSearch20, "Riverside");
        assertTrue(shown(tenancy.findViewById(R.id.no_data_2_0)));
        // Ending the search by losing focus refills the list with the unit's requests only, not
        // with every request.
        tenancy.findViewById(R.id.editTextSearch20).clearFocus();
        assertTrue(shown(tenancy.findViewById(R.id.recycler_view_2_0)));
        assertEquals(unit, Set.copyOf(rows(tenancy, R.id.recycler_view_2_0, R.id.textViewMRPropertyUnit)));
    }

    @Test
    public void fabsFileATicketAndAMaintenanceRequestForTheTenancysUnit() throws Exception {
        TenancyActivity tenancy = tenancy("Villa 1, Nyali Beach Villas");
        waitFor("the details tab", () -> shown(tenancy.findViewById(R.id.fab_submit_ticket)));
        tenancy.findViewById(R.id.fab_submit_ticket).performClick();
        Dialog ticket = ShadowDialog.getLatestDialog();
        waitFor("the topics", () -> shown(ticket.findViewById(R.id.textViewConfirm)));
        // pick chooses the first topic. The nanoTime suffix tells this run's log line apart from
        // those of earlier runs against the same log.
        pick(ticket.findViewById(R.id.ticketTopic), 0);
        String title = "Gate lock " + System.nanoTime() % 100000;
        ((EditText) ticket.findViewById(R.id.ticketTitle)).setText(title);
        ((EditText) ticket.findViewById(R.id.ticketDetails)).setText("Too short");
        // Details this short are refused by a toast and the dialog stays open.
        ticket.findViewById(R.id.textViewConfirm).performClick();
        assertEquals("Details too short", ShadowToast.getTextOfLatestToast());
        ((EditText) ticket.findViewById(R.id.ticketDetails)).setText("The lock of the main gate jams and will not open with the key.");
        ticket.findViewById(R.id.textViewConfirm).performClick();
        // The dialog closes once the submission has answered. Its log line must carry the title,
        // account id 1, unit 341 and manager 142 of this tenancy.
        waitFor("the ticket", () -> !ticket.isShowing());
        assertTrue(logged("submitTicket", "title=" + title, " id=1,", "unit_id=341", "manager_user_id=142"));

        tenancy.findViewById(R.id.nav_2_button).performClick();
        waitFor("the care tab", () -> shown(tenancy.findViewById(R.id.fab_request_maintenance)));
        tenancy.findViewById(R.id.fab_request_maintenance).performClick();
        Dialog request = ShadowDialog.getLatestDialog();
        waitFor("the issues", () -> shown(request.findViewById(R.id.textViewConfirm)));
        pick(request.findViewById(R.id.maintenanceIssue), 0);
        // The suffix makes the details unique, so the log check below matches only this run's
        // request.
        String details = "The kitchen tap drips through the night " + System.nanoTime() % 100000;
        ((EditText) request.findViewById(R.id.MRDetails)).setText(details);
        request.findViewById(R.id.textViewConfirm).performClick();
        waitFor("the request", () -> !request.isShowing());
        // The request is tied to the tenancy's unit 341 and manager 142, like the ticket.
        assertTrue(logged("submitMaintenanceRequests", "details=" + details, "unit_id=341", "manager_user_id=142"));
    }

    /** Whether the server's log has a request line of the endpoint holding all the parts. */
    private static boolean logged(String endpoint, String... parts) throws Exception {
        for (String line : Files.readAllLines(new File("target/server/server.log").toPath())) {
            // Putting a space after each { lets a part such as " id=1," match a field placed right
            // after the brace, while still not matching unit_id=1.
            line = line.replace("{", "{ ");
            // Only successful requests count, those ending with -> 200 status 0. The space after
            // the endpoint keeps a longer endpoint name from matching.
            if (line.contains("/api/" + endpoint + " ") && line.endsWith("-> 200 status 0")
                    && Arrays.stream(parts).allMatch(line::contains)) return true;
        }
        return false;
    }
}
