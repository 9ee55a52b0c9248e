/*
 * Robolectric tests that drive the tenant app through its tickets list, ticket form, noticeboard,
 * maintenance requests and help form, against a server whose log is read from
 * target/server/server.log. Each test signs in through tenantMain, clicks its way to a screen,
 * takes the activity it opened with next() and polls with waitFor until the asynchronous loads
 * land. rowTexts lays out a RecyclerView and gathers its text, and row then finds a single row in
 * it. Dialog forms are filled with pick and type. Results are checked through toasts,
 * SelectedTicketService, intent extras and counts of log lines.
 */
package ke.marima.tenant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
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
import java.util.List;

import ke.marima.tenant.Services.SelectedTicketService;
import ke.marima.tenant.Services.TenancyService;

/** Tickets, noticeboard, maintenance requests and the support form. */
@RunWith(RobolectricTestRunner.class)
public class TicketTest extends AppTestSupport {

    /** Signs in as the seed tenant, opens Main's account tab and waits for the tenancies. */
    private MainActivity tenantMain() {
        // Main's location tab asks for this permission otherwise, an intent next() cannot follow
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity main = signedIn("1");
        main.findViewById(R.id.tab_2_button).performClick();
        // Both conditions are needed, since a resolved but empty tenancy list would let the tests
        // go on with nothing to show.
        waitFor("tenancies", () -> TenancyService.resolved && !TenancyService.getData().isEmpty());
        return main;
    }

    /**
     * Gathers the text of every TextView in the laid-out rows, depth first and in row order, and
     * returns them as one flat list.
     */
    private static List<String> rowTexts(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        // A RecyclerView has no child rows until it is measured and laid out. The exact 1080 by
        // 100000 pixel size makes it bind every row that fits, so only rows below 100000 pixels
        // would be missed.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 100000);
        for (int i = 0; i < list.getChildCount(); i++) collect(list.getChildAt(i), texts);
        return texts;
    }

    /** The row of the list that shows the text. */
    private static View row(RecyclerView list, String text) {
        // This reads the children as they were last laid out, so rowTexts, or a waitFor that calls
        // it, must run first, as it does in every test. The first row holding an exactly equal
        // text wins.
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> texts = new ArrayList<>();
            collect(list.getChildAt(i), texts);
            if (texts.contains(text)) return list.getChildAt(i);
        }
        throw new AssertionError("No row shows " + text);
    }

    /**
     * EditText and Button are TextViews, so their text is gathered too.
     */
    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
    }

    /**
     * Fails with a ClassCastException if the id is not an EditText, or a NullPointerException if
     * the dialog lacks it.
     */
    private static void type(Dialog dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }

    /**
     * Rereads the whole log on each call and counts the lines containing the text, so tests
     * compare a count taken before an action with one taken after. The path is relative to the
     * working directory, and a missing file throws.
     */
    private static long logCount(String line) throws Exception {
        return Files.readAllLines(new File("target/server/server.log").toPath()).stream().filter(l -> l.contains(line)).count();
    }

    private TicketsAndNoticesActivity ticketsTab() {
        tenantMain().findViewById(R.id.tenant_tickets_card).performClick();
        TicketsAndNoticesActivity screen = next(TicketsAndNoticesActivity.class);
        // The adapter is set only once the tickets have arrived, so its presence marks the list as
        // loaded.
        waitFor("the tickets", () -> ((RecyclerView) screen.findViewById(R.id.recycler_view_0)).getAdapter() != null);
        return screen;
    }

    @Test
    public void ticketsListShowsTheTenantsTicketsAndOpensOne() {
        TicketsAndNoticesActivity screen = ticketsTab();
        RecyclerView list = screen.findViewById(R.id.recycler_view_0);
        List<String> texts = rowTexts(list);
        assertEquals("My Tickets", ((TextView) screen.findViewById(R.id.textViewHeader)).getText().toString());
        assertTrue(texts.toString(), texts.contains("Leaking kitchen tap"));
        // The ticket number is "TCK-" plus the id 61 padded to four digits, the same form checked
        // on the new ticket below.
        assertTrue(texts.toString(), texts.contains("No: TCK-0061"));
        assertTrue(texts.toString(), texts.contains("Inprogress"));
        assertTrue(texts.toString(), texts.contains("Repairs"));
        assertTrue(texts.toString(), texts.contains("2 Replies"));

        row(list, "Leaking kitchen tap").performClick();
        TicketActivity ticket = next(TicketActivity.class);
        // Opening the row both passes the id as an intent extra and stores the ticket in
        // SelectedTicketService, and both must agree.
        assertEquals("61", ticket.getIntent().getStringExtra("id"));
        assertEquals("61", SelectedTicketService.getData().id);
    }

    @Test
    public void raisingATicketOpensItAndAddsItToTheList() throws Exception {
        TicketsAndNoticesActivity screen = ticketsTab();
        screen.findViewById(R.id.fab_submit_ticket).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        AutoCompleteTextView topic = dialog.findViewById(R.id.ticketTopic);

        pick(dialog.findViewById(R.id.propertyUnit), 0);
        // Topics load only after a unit is picked, so the topic adapter stays null until then.
        waitFor("the topics", () -> topic.getAdapter() != null);
        assertEquals(3, topic.getAdapter().getCount());
        pick(topic, 1);
        // nanoTime % 100000 adds a suffix from 0 to 99999, so a rerun against the same server does
        // not match a title left by an earlier run.
        String title = "Broken window " + System.nanoTime() % 100000;
        type(dialog, R.id.ticketTitle, title);
        type(dialog, R.id.ticketDetails, "The bedroom window pane cracked during the storm last night.");
        dialog.findViewById(R.id.textViewConfirm).performClick();

        TicketActivity ticket = next(TicketActivity.class);
        // The ticket the screen builds from the server's answer, field by field
        assertEquals(title, SelectedTicketService.getData().title);
        // These values come from the unit at index 0 and the topic at index 1, which the server's
        // answer maps to topic id "2".
        assertEquals("141", SelectedTicketService.getData().manager_user_id);
        assertEquals("31", SelectedTicketService.getData().property_id);
        assertEquals("311", SelectedTicketService.getData().unit_id);
        assertEquals("2", SelectedTicketService.getData().topic_id);
        // Pads the id to four digits, for example id 142 gives "TCK-0142"; ids above 9999 keep all
        // their digits.
        assertEquals("TCK-" + String.format("%04d", Long.parseLong(SelectedTicketService.getData().id)), SelectedTicketService.getData().ticket_no);
        assertEquals(Integer.valueOf(1), SelectedTicketService.getData().status);
        assertEquals(SelectedTicketService.getData().id, ticket.getIntent().getStringExtra("id"));

        ticket.findViewById(R.id.imageViewBack).performClick();
        // Going back opens a fresh TicketsAndNoticesActivity, whose reloaded list must now include
        // the new title.
        TicketsAndNoticesActivity back = next(TicketsAndNoticesActivity.class);
        waitFor("the tickets", () -> ((RecyclerView) back.findViewById(R.id.recycler_view_0)).getAdapter() != null);
        assertTrue(rowTexts(back.findViewById(R.id.recycler_view_0)).contains(title));
    }

    @Test
    public void ticketFormRefusesMissingAndTooShortEntries() throws Exception {
        TicketsAndNoticesActivity screen = ticketsTab();
        screen.findViewById(R.id.fab_submit_ticket).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View confirm = dialog.findViewById(R.id.textViewConfirm);

        // Each click is checked against the latest toast, so the checks run in the form's order:
        // unit, then topic, then title, then details.
        confirm.performClick();
        assertEquals("Select a unit", ShadowToast.getTextOfLatestToast());
        AutoCompleteTextView topic = dialog.findViewById(R.id.ticketTopic);
        pick(dialog.findViewById(R.id.propertyUnit), 1);
        waitFor("the topics", () -> topic.getAdapter() != null);
        confirm.performClick();
        assertEquals("Select a topic", ShadowToast.getTextOfLatestToast());
        pick(topic, 0);
        // "A" fails and "Fee" passes, so the title floor is 2 or 3 characters. A 12-character body
        // fails and a 44-character one passes, so the details floor lies between 13 and 44.
        type(dialog, R.id.ticketTitle, "A");
        type(dialog, R.id.ticketDetails, "The invoice shows a fee I do not owe at all.");
        confirm.performClick();
        assertEquals("Title too short", ShadowToast.getTextOfLatestToast());
        type(dialog, R.id.ticketTitle, "Fee");
        type(dialog, R.id.ticketDetails, "Fee not owed");
        confirm.performClick();
        assertEquals("Details too short", ShadowToast.getTextOfLatestToast());

        // Nothing was sent: posting hides the buttons behind the progress bar
        assertTrue(dialog.isShowing() && shown(confirm) && !shown(dialog.findViewById(R.id.progressBar)));
    }

    @Test
    public void noticeboardListsTheTenantsNotices() {
        tenantMain().findViewById(R.id.tenant_notices_card).performClick();
        TicketsAndNoticesActivity screen = next(TicketsAndNoticesActivity.class);
        // The noticeboard is the second list on the same activity that holds the tickets.
        RecyclerView list = screen.findViewById(R.id.recycler_view_1);
        waitFor("the notices", () -> list.getAdapter() != null);
        List<String> texts = rowTexts(list);
        assertEquals("Noticeboard", ((TextView) screen.findViewById(R.id.textViewHeader)).getText().toString());
        assertTrue(texts.toString(), texts.containsAll(List.of("Water interruption", "Meter reading", "Gate repairs")));
        // A notice for the whole property shows the property icon, one for a unit the unit icon
        assertTrue(shown(row(list, "Water interruption").findViewById(R.id.imageViewUnitPropertyNotice)));
        assertTrue(shown(row(list, "Meter reading").findViewById(R.id.imageViewUnitNotice)));
        assertTrue(!shown(row(list, "Meter reading").findViewById(R.id.imageViewUnitPropertyNotice)));
    }

    @Test
    public void raisingAMaintenanceRequestAddsItToTheList() throws Exception {
        tenantMain().findViewById(R.id.tenant_maintenance_requests_card).performClick();
        MarimaCareActivity screen = next(MarimaCareActivity.class);
        RecyclerView list = screen.findViewById(R.id.recycler_view_0);
        waitFor("the requests", () -> list.getAdapter() != null);

        screen.findViewById(R.id.fab_request_maintenance).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        AutoCompleteTextView issue = dialog.findViewById(R.id.maintenanceIssue);
        pick(dialog.findViewById(R.id.propertyUnit), 1);
        waitFor("the issues", () -> issue.getAdapter() != null);
        pick(issue, 0);
        // A nine-character body is refused before anything is sent.
        type(dialog, R.id.MRDetails, "Tap drips");
        dialog.findViewById(R.id.textViewConfirm).performClick();
        assertEquals("Details too short", ShadowToast.getTextOfLatestToast());

        String details = "The bathroom tap drips all night and the basin is stained " + System.nanoTime() % 100000;
        type(dialog, R.id.MRDetails, details);
        dialog.findViewById(R.id.textViewConfirm).performClick();
        // Each poll calls rowTexts, which lays the list out again and so picks up the row once the
        // request is added. That also makes row() below find it.
        waitFor("the new request", () -> shown(list) && rowTexts(list).contains(details));
        assertEquals("Pending", ((TextView) row(list, details).findViewById(R.id.textViewMRStatus)).getText().toString());
    }

    @Test
    public void supportFormRefusesABadEmailAndPostsAGoodOne() throws Exception {
        tenantMain().findViewById(R.id.imageViewMenu).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.help_and_feedback).performClick();
        HelpAndFeedbackActivity help = next(HelpAndFeedbackActivity.class);

        help.findViewById(R.id.imageViewEmail).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        pick(dialog.findViewById(R.id.ticketPriority), 0);
        pick(dialog.findViewById(R.id.ticketCategory), 3);
        type(dialog, R.id.ticketTitle, "Dark mode");
        type(dialog, R.id.ticketMessage, "Please add a dark theme.");
        // An address with nothing after the @ must be refused.
        type(dialog, R.id.emailAddress, "jane.wanjiru@");
        // The count is taken before the click; if it is unchanged afterwards, no submitTicket
        // request reached the server.
        long posted = logCount("support.example/api/submitTicket {");
        dialog.findViewById(R.id.textViewConfirm).performClick();
        assertEquals("Enter a valid email address", ShadowToast.getTextOfLatestToast());
        assertEquals(posted, logCount("support.example/api/submitTicket {"));

        type(dialog, R.id.emailAddress, "jane.wanjiru@mail.example");
        dialog.findViewById(R.id.textViewConfirm).performClick();
        // String.valueOf turns a missing toast text into "null", so startsWith never sees null
        // while the answer is pending.
        waitFor("the answer", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Your ticket has been received"));
        assertNotEquals(posted, logCount("support.example/api/submitTicket {"));

        // Play in-app review is not on this host: the app's own failure path
        help.findViewById(R.id.textViewFeedback).performClick();
        // The help screen's rating button falls back to this toast when in-app review cannot
        // start.
        assertEquals("In app rating failed", ShadowToast.getTextOfLatestToast());
    }
}
