/*
 * Drives the tenant app's enquiry and wishlist flows under Robolectric, always signed in as
 * account "1". Each test taps a screen's controls, then waits until SelectedEnquiryService or
 * WishlistService holds the backend's answer before it checks what is drawn. The static steps at
 * the bottom chain into one another: openList feeds viewWishlistUnit and existingEnquiry,
 * viewWishlistUnit feeds openUnit, and openUnit feeds newUnitEnquiry. Each step uses next and
 * waitFor from AppTestSupport, so no screen is touched before it has loaded. holder, titles and
 * conversation read rows by scrolling each position into view, and post plays the other
 * participant by sending a form straight to the backend.
 */
package ke.marima.tenant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ke.marima.tenant.Services.SelectedEnquiryService;
import ke.marima.tenant.Services.SelectedPropertyService;
import ke.marima.tenant.Services.SelectedUnitService;
import ke.marima.tenant.Services.WishlistService;

/** Enquiry conversations, the enquiries list, the wishlist and adding to it. */
@RunWith(RobolectricTestRunner.class)
public class EnquiryTest extends AppTestSupport {

    @Test
    public void messageOnNewUnitEnquiryCreatesItAndShowsTheConversation() {
        // The path wishlist, then unit 312, then "engage manager" opens EnquiryActivity with no
        // enquiry yet, so the first send has to create one.
        EnquiryActivity enquiry = newUnitEnquiry(signedIn("1"), "312");
        // The nanoTime suffix makes the text unique, so the contains check below can only match
        // the bubble sent in this run.
        String message = "Is A2 still free? " + System.nanoTime();
        ((EditText) enquiry.findViewById(R.id.editTextTextMultiLine)).setText(message);
        enquiry.findViewById(R.id.imageViewSendEnquiry).performClick();

        // Both conditions are needed: the service holds the created enquiry, and the screen has
        // swapped its new-enquiry panel for the conversation list.
        waitFor("the conversation", () -> SelectedEnquiryService.getData() != null && shown(enquiry.findViewById(R.id.recycler_view)));
        assertEquals("A2, Riverside Apartments Enquiry", text(enquiry, R.id.textViewHeader));
        assertFalse(shown(enquiry.findViewById(R.id.new_enquiry)));
        assertEquals("312", SelectedEnquiryService.getData().unit_id);
        assertTrue(conversation(enquiry).contains("out:" + message));
        // A successful send empties the input field.
        assertEquals("", text(enquiry, R.id.editTextTextMultiLine));
    }

    @Test
    public void smsOnNewUnitEnquiryCreatesItThenTextsTheManager() {
        EnquiryActivity enquiry = newUnitEnquiry(signedIn("1"), "312");
        enquiry.findViewById(R.id.sms_manager_1).performClick();
        waitFor("the conversation", () -> SelectedEnquiryService.getData() != null && shown(enquiry.findViewById(R.id.recycler_view)));
        assertEquals("312", SelectedEnquiryService.getData().unit_id);
        // "2" is the type the SMS button logs, the same pairing that
        // contactButtonsLogTheEnquiryThenHandOverToTheManagersContacts checks.
        assertTrue(SelectedEnquiryService.getData().enquiryInteractions.stream().anyMatch(i -> i.enquiry_type.equals("2")));
        // The enquiry is created before the handover, so the SMS intent is the next activity the
        // screen starts.
        assertEquals("smsto:+254711000011", shadowOf(enquiry).getNextStartedActivity().getDataString());
    }

    @Test
    public void messageOnExistingEnquiryAddsAnInteractionThatARefreshBringsBack() throws Exception {
        EnquiryActivity enquiry = existingEnquiry(signedIn("1"), "City Heights");
        // The id and the count are taken before sending, so the checks can show that the message
        // went into this enquiry and did not create a new one.
        String enquiryId = SelectedEnquiryService.getData().id;
        int before = SelectedEnquiryService.getData().enquiryInteractions.size();
        String message = "Can I view it on Saturday? " + System.nanoTime();
        ((EditText) enquiry.findViewById(R.id.editTextTextMultiLine)).setText(message);
        enquiry.findViewById(R.id.imageViewSendEnquiry).performClick();

        // The wait is for exactly one more interaction, so a reply that created a second enquiry
        // would not satisfy it.
        waitFor("the interaction", () -> SelectedEnquiryService.getData().enquiryInteractions.size() == before + 1);
        assertEquals(enquiryId, SelectedEnquiryService.getData().id);
        assertTrue(conversation(enquiry).contains("out:" + message));

        // The manager answers from the other side; the 60-second refresh brings the answer back
        String answer = "Saturday at ten works. " + System.nanoTime();
        // The fields are name/value pairs, so they must come in an even count. This interaction is
        // expected to be drawn as incoming on the tenant's screen.
        post("createEnquiryInteraction", "id", "142", "enquiry_id", enquiryId, "manager_id", "42", "enquiry_type", "5",
                "sender", "1", "last_message", answer, "unread_messages", "[0,1]");
        // Advancing the clock by 61 seconds, one more than the refresh period, makes sure the
        // delayed refresh is due. waitFor then gives its network answer time to arrive.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        // before + 2 counts the tenant's message and the manager's answer.
        waitFor("the refresh", () -> SelectedEnquiryService.getData().enquiryInteractions.size() == before + 2);
        List<String> lines = conversation(enquiry);
        assertTrue(lines.contains("out:" + message));
        assertTrue(lines.contains("in:" + answer));
    }

    @Test
    public void emptyMessageIsRefused() {
        // The first half covers a new-unit enquiry and the second half an existing one. In both,
        // the empty send must only raise a toast.
        EnquiryActivity fresh = newUnitEnquiry(signedIn("1"), "312");
        fresh.findViewById(R.id.imageViewSendEnquiry).performClick();
        assertEquals("Message cannot be empty", ShadowToast.getTextOfLatestToast());
        // The send button stays visible and the spinner never shows, so no request was started.
        assertTrue(shown(fresh.findViewById(R.id.imageViewSendEnquiry)));
        assertFalse(shown(fresh.findViewById(R.id.progressBarSendEnquiry)));
        assertEquals("Send an enquiry", text(fresh, R.id.textViewHeader));
        // No enquiry was created for the unit.
        assertNull(SelectedEnquiryService.getData());

        EnquiryActivity existing = existingEnquiry(signedIn("1"), "Ruiru Business Centre");
        int before = SelectedEnquiryService.getData().enquiryInteractions.size();
        // Resetting the toasts means the next assertion sees a toast from the second click and not
        // the one left over from the first.
        ShadowToast.reset();
        existing.findViewById(R.id.imageViewSendEnquiry).performClick();
        assertEquals("Message cannot be empty", ShadowToast.getTextOfLatestToast());
        assertTrue(shown(existing.findViewById(R.id.imageViewSendEnquiry)));
        // Two idle seconds give any request that had been started time to answer, so the unchanged
        // count below means something.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(before, SelectedEnquiryService.getData().enquiryInteractions.size());
    }

    @Test
    public void contactButtonsLogTheEnquiryThenHandOverToTheManagersContacts() {
        EnquiryActivity enquiry = existingEnquiry(signedIn("1"), "City Heights");
        // Each entry pairs a contact button with the enquiry_type its logged interaction must
        // carry.
        Object[][] buttons = {{R.id.mail_manager_1, "4"}, {R.id.sms_manager_1, "2"}, {R.id.whatsapp_manager_1, "3"}};
        for (Object[] button : buttons) {
            // The info button is tapped on every round. The wait also requires the manager's
            // business name, so a contact button is only tapped once the panel has its data.
            enquiry.findViewById(R.id.imageViewInfo).performClick();
            waitFor("the unit panel", () -> shown(enquiry.findViewById(R.id.unit_enquiry)) && text(enquiry, R.id.textViewUnitManagerBusinessName).length() > 0);
            int before = SelectedEnquiryService.getData().enquiryInteractions.size();
            enquiry.findViewById((Integer) button[0]).performClick();
            // The contact is logged to the backend before the handover, so the count grows by one
            // each round.
            waitFor("the logged contact", () -> SelectedEnquiryService.getData().enquiryInteractions.size() == before + 1);
            assertTrue(SelectedEnquiryService.getData().enquiryInteractions.stream().anyMatch(i -> i.enquiry_type.equals(button[1])));
            Intent handover = shadowOf(enquiry).getNextStartedActivity();
            // The mail handover carries the mail intent inside EXTRA_INTENT, so the address is
            // read from that inner intent. The SMS and WhatsApp handovers carry the manager's
            // number at the end of their data string.
            if (button[1].equals("4")) {
                Intent mail = handover.getParcelableExtra(Intent.EXTRA_INTENT);
                assertEquals("david.mwangi@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
            } else {
                assertTrue(handover.getDataString(), handover.getDataString().endsWith("+254711000012"));
            }
        }
    }

    @Test
    public void enquiriesListShowsTheAccountsEnquiriesAndSearchNarrowsIt() {
        EnquiriesAndWishlistActivity list = openList(signedIn("1"), R.id.tenant_enquiries_card);
        RecyclerView rows = list.findViewById(R.id.recycler_view_0);
        // The list loads asynchronously, so the wait needs it both visible and non-empty.
        waitFor("the enquiries", () -> shown(rows) && rows.getAdapter().getItemCount() > 0);
        assertEquals("My Enquiries", text(list, R.id.textViewHeader));
        // titles binds every row by scrolling to it, so the list holds all titles and not only
        // those on screen.
        List<String> all = titles(rows, R.id.textViewEnquiryTitle);
        assertTrue(all.contains("1A, City Heights"));
        assertTrue(all.contains("Ruiru Business Centre"));

        EditText search = list.findViewById(R.id.editTextSearch0);
        search.requestFocus();
        // The search ignores case: lower-case "ruiru" must find the titles containing "Ruiru
        // Business Centre".
        search.setText("ruiru");
        List<String> found = titles(rows, R.id.textViewEnquiryTitle);
        assertFalse(found.isEmpty());
        assertTrue(found.size() < all.size());
        for (String title : found) assertTrue(title, title.contains("Ruiru Business Centre"));

        search.setText("Nowhere");
        // With no match, the list is hidden and its empty panel is shown instead.
        assertTrue(shown(list.findViewById(R.id.no_data_0)));
        assertFalse(shown(rows));

        list.findViewById(R.id.imageViewCancelSearch0).performClick();
        // Cancelling the search brings back the whole list, with as many rows as before filtering.
        assertEquals(all.size(), titles(rows, R.id.textViewEnquiryTitle).size());
    }

    @Test
    public void unitAddedToWishlistIsListedAndDeleted() {
        // openUnit passes through A2 (312) from the wishlist and then opens B1 (313) of the same
        // property. The wishlist later shows that unit as "B1, Riverside Apartments".
        UnitActivity unit = openUnit(signedIn("1"), "313");
        shadowOf(unit).clickMenuItem(R.id.menu_dialog);
        // The menu dialog's "add to wishlist" opens a second dialog. Its header and confirm button
        // are waited for before the confirm is tapped.
        ShadowDialog.getLatestDialog().findViewById(R.id.add_to_wishlist).performClick();
        waitFor("the add dialog", () -> ShadowDialog.getLatestDialog().findViewById(R.id.header) != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.textViewConfirm) != null);
        Dialog add = ShadowDialog.getLatestDialog();
        add.findViewById(R.id.textViewConfirm).performClick();
        waitFor("the added toast", () -> "Unit add to wishlist successfully".equals(ShadowToast.getTextOfLatestToast()));

        // A new sign-in starts a fresh MainActivity, so the account tab counts the wishlist after
        // the add.
        MainActivity main = signedIn("1");
        main.findViewById(R.id.tab_2_button).performClick();
        // the account tab counts the wishlist afresh: two seed units and the one added
        waitFor("the wishlist count", () -> "3".equals(text(main, R.id.textViewTenantWishlist)));
        EnquiriesAndWishlistActivity list = openList(main, R.id.tenant_wishlist_card);
        RecyclerView rows = list.findViewById(R.id.recycler_view_1);
        waitFor("the wishlist", () -> shown(rows) && rows.getAdapter().getItemCount() > 0);
        assertEquals("My Wishlist", text(list, R.id.textViewHeader));
        // listed is the size before the delete, which the wait below compares against.
        int listed = WishlistService.getData().size();
        assertTrue(titles(rows, R.id.textViewPropertyUnit).contains("B1, Riverside Apartments"));

        // Delete from a search-narrowed list, so the row's position differs from its place in the whole list
        EditText search = list.findViewById(R.id.editTextSearch1);
        search.requestFocus();
        search.setText("Riverside");
        // row is the position within the filtered adapter, not within the whole list.
        int row = titles(rows, R.id.textViewPropertyUnit).indexOf("B1, Riverside Apartments");
        // Tapping a wishlist row opens a details dialog. Its title is checked so that the delete
        // below acts on B1.
        holder(rows, row).findViewById(R.id.wishlist).performClick();
        Dialog details = ShadowDialog.getLatestDialog();
        assertEquals("B1, Riverside Apartments", ((TextView) details.findViewById(R.id.textViewPropertyUnit)).getText().toString());
        details.findViewById(R.id.imageViewDelete).performClick();
        // The delete removes one item from the service's data.
        waitFor("the delete", () -> WishlistService.getData().size() == listed - 1);
        // Unit 313 is gone and 312 remains, so the delete hit the tapped row and not the row at
        // the same position in the unfiltered list.
        assertFalse(WishlistService.getData().stream().anyMatch(w -> w.unit_id.equals("313")));
        assertTrue(WishlistService.getData().stream().anyMatch(w -> w.unit_id.equals("312")));
        assertFalse(titles(rows, R.id.textViewPropertyUnit).contains("B1, Riverside Apartments"));
    }

    // ---- steps

    /** Main's wishlist card, then "View unit" on the seed item A2, Riverside Apartments (unit 312). */
    static UnitActivity viewWishlistUnit(MainActivity main) {
        // Reuses openList, so the wishlist card must exist on the MainActivity passed in.
        EnquiriesAndWishlistActivity list = openList(main, R.id.tenant_wishlist_card);
        RecyclerView rows = list.findViewById(R.id.recycler_view_1);
        waitFor("the wishlist", () -> shown(rows) && rows.getAdapter().getItemCount() > 0);
        // If A2 is not listed, indexOf gives -1 and holder's wait times out after 30 s.
        holder(rows, titles(rows, R.id.textViewPropertyUnit).indexOf("A2, Riverside Apartments")).findViewById(R.id.wishlist).performClick();
        // "View unit" in the row's dialog is what starts UnitActivity.
        ShadowDialog.getLatestDialog().findViewById(R.id.textViewViewUnit).performClick();
        return unitScreen();
    }

    /** Another unit of the same property, opened the way the property screen's unit card opens it. */
    static UnitActivity openUnit(MainActivity main, String unitId) {
        UnitActivity first = viewWishlistUnit(main);
        // For 312 the screen reached from the wishlist is already the wanted unit.
        if (unitId.equals("312")) return first;
        // The unit is taken from the property that SelectedPropertyService holds, so unitId must
        // belong to the same property as A2. If it does not, get() throws NoSuchElementException.
        SelectedUnitService.setData(SelectedPropertyService.getData().propertyUnits.stream().filter(u -> u.id.equals(unitId)).findFirst().get());
        // The intent carries nav "2" and the unit id as extras before the first unit screen is
        // finished.
        first.startActivity(new Intent(first, UnitActivity.class).putExtra("nav", "2").putExtra("id", unitId));
        first.finish();
        return unitScreen();
    }

    static UnitActivity unitScreen() {
        UnitActivity unit = next(UnitActivity.class);
        // The engage button only gets its click listener once the unit details have loaded, so
        // that listener serves as the signal that loading is done.
        waitFor("the unit details", () -> unit.findViewById(R.id.rl_engage_manager).hasOnClickListeners());
        return unit;
    }

    static EnquiryActivity newUnitEnquiry(MainActivity main, String unitId) {
        openUnit(main, unitId).findViewById(R.id.rl_engage_manager).performClick();
        EnquiryActivity enquiry = next(EnquiryActivity.class);
        // A non-empty unit price shows that the unit panel has been filled.
        waitFor("the new enquiry", () -> shown(enquiry.findViewById(R.id.unit_enquiry)) && text(enquiry, R.id.textViewUnitPricing).length() > 0);
        assertEquals("Send an enquiry", text(enquiry, R.id.textViewHeader));
        return enquiry;
    }

    static EnquiriesAndWishlistActivity openList(MainActivity main, int card) {
        main.findViewById(card).performClick();
        // Every card passed here must start EnquiriesAndWishlistActivity, otherwise next times
        // out.
        return next(EnquiriesAndWishlistActivity.class);
    }

    /** The enquiries list, then the row of the given property. */
    static EnquiryActivity existingEnquiry(MainActivity main, String property) {
        EnquiriesAndWishlistActivity list = openList(main, R.id.tenant_enquiries_card);
        RecyclerView rows = list.findViewById(R.id.recycler_view_0);
        waitFor("the enquiries", () -> shown(rows) && rows.getAdapter().getItemCount() > 0);
        List<String> titles = titles(rows, R.id.textViewEnquiryTitle);
        int row = -1;
        // endsWith matches both unit titles such as "1A, City Heights" and plain property titles.
        // The first match wins, and row stays -1 when nothing matches.
        for (int i = 0; i < titles.size() && row < 0; i++) if (titles.get(i).endsWith(property)) row = i;
        holder(rows, row).findViewById(R.id.enquiry).performClick();
        EnquiryActivity enquiry = next(EnquiryActivity.class);
        waitFor("the conversation", () -> shown(enquiry.findViewById(R.id.recycler_view)));
        // The header ends with the property and " Enquiry", which confirms the right conversation
        // opened.
        assertTrue(text(enquiry, R.id.textViewHeader).endsWith(property + " Enquiry"));
        return enquiry;
    }

    static View holder(RecyclerView rows, int position) {
        // A RecyclerView only binds holders for laid-out positions, so the list is scrolled first
        // and the holder waited for.
        rows.scrollToPosition(position);
        waitFor("row " + position, () -> rows.findViewHolderForAdapterPosition(position) != null);
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    static List<String> titles(RecyclerView rows, int id) {
        // Idling first applies pending adapter changes, such as a search filter, before rows are
        // counted.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> titles = new ArrayList<>();
        // The item count is read on every pass, so the loop follows the current adapter.
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) titles.add(((TextView) holder(rows, i).findViewById(id)).getText().toString());
        return titles;
    }

    /** The conversation's message bubbles, "out:" for the tenant's and "in:" for the manager's. */
    static List<String> conversation(EnquiryActivity enquiry) {
        RecyclerView rows = enquiry.findViewById(R.id.recycler_view);
        shadowOf(Looper.getMainLooper()).idle();
        List<String> lines = new ArrayList<>();
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            View item = holder(rows, i);
            // An item holds both bubble layouts and shows one of them. An item showing neither
            // adds no line.
            if (shown(item.findViewById(R.id.outgoing_message))) lines.add("out:" + ((TextView) item.findViewById(R.id.textViewOutgoingMessageContent)).getText());
            if (shown(item.findViewById(R.id.incoming_message))) lines.add("in:" + ((TextView) item.findViewById(R.id.textViewIncomingMessageContent)).getText());
        }
        return lines;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** A request from the other side of the conversation (the manager's app) to the backend. */
    static void post(String path, String... fields) throws Exception {
        // The fields alternate name and value, and each value is URL-encoded. For example
        // ("a","1","b","x y") gives "a=1&b=x+y", while an odd count throws
        // ArrayIndexOutOfBoundsException.
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < fields.length; i += 2) {
            form.append(i == 0 ? "" : "&").append(fields[i]).append('=').append(URLEncoder.encode(fields[i + 1], StandardCharsets.UTF_8));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL("https://api.rentals.example/api/" + path).openConnection();
        // Setting POST and enabling output lets the form be written as the request body.
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        // Only a 200 answer counts. Any other status fails the test before the screen is checked.
        assertEquals(200, connection.getResponseCode());
        // Reading the answer's stream is closed to release the connection.
        connection.getInputStream().close();
    }
}
