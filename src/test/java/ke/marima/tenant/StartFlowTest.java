/*
 * Drives the start screen, the sign-in dialog, the gates (connection, maintenance, update, PIN,
 * refused account) and MainActivity's menu and log-out through Robolectric against the backend
 * replacement. Each test begins from launch() or signedIn(...), clicks views, and waits with
 * waitFor until asynchronous loads show their panels. Started screens are read from the
 * application shadow's queue with getNextStartedActivity. Where a test needs the screen itself, it
 * is built with Robolectric.buildActivity from that same intent. The state held in AccountService,
 * VisitorService, TenantService, ConstantsService and SharedPreferenceManager is both asserted and
 * edited directly to steer the gates.
 */
package ke.marima.tenant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import ke.marima.tenant.Models.Visitor;
import ke.marima.tenant.Services.AccountService;
import ke.marima.tenant.Services.ConstantsService;
import ke.marima.tenant.Services.TenantService;
import ke.marima.tenant.Services.VisitorService;
import ke.marima.tenant.Utils.SharedPreferenceManager;

/**
 * The start (StartActivity, sign-in, the gates), MainActivity's menu and log-out, and the screens
 * they open, against the backend replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest extends AppTestSupport {
    /**
     * The sign-in address used throughout; verificationCode reads the code the replacement prints
     * for it.
     */
    private static final String JANE = "jane.wanjiru@mail.example";
    /**
     * Its shadow queues the intents of started activities, and its SharedPreferenceManager holds
     * the stored login checked after each flow.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void firstStartShowsSlidesAndSignsInWithThePrintedCode() throws Exception {
        // A start with no stored login shows the intro and the options, beginning on slide 0 with
        // its dot lit.
        StartActivity start = launch();
        waitFor("the intro", () -> shown(start.findViewById(R.id.intro)) && shown(start.findViewById(R.id.options)));
        assertTrue(shown(start.findViewById(R.id.slide_0)) && shown(start.findViewById(R.id.dot_0_1)));
        // The dot_N_1 views mark slide N as current and dot_N_0 as not current. After the right
        // arrow, slide 1 shows with dot_1_1 and dot_0_0, while slide_0, dot_0_1 and dot_1_0 hide.
        start.findViewById(R.id.imageViewRight0).performClick();
        assertTrue(shown(start.findViewById(R.id.slide_1)) && shown(start.findViewById(R.id.dot_1_1)) && shown(start.findViewById(R.id.dot_0_0)));
        assertFalse(shown(start.findViewById(R.id.slide_0)) || shown(start.findViewById(R.id.dot_0_1)) || shown(start.findViewById(R.id.dot_1_0)));
        // The left arrow of slide 1 leads back to slide 0.
        start.findViewById(R.id.imageViewLeft1).performClick();
        assertTrue(shown(start.findViewById(R.id.slide_0)));

        // sendCode leaves the dialog with its code field shown; pressing the same option button
        // again submits the code.
        Dialog auth = sendCode(start, JANE);
        ((TextView) auth.findViewById(R.id.editTextVerifyCode)).setText(verificationCode(JANE));
        auth.findViewById(R.id.textViewOption1).performClick();

        // A successful sign-in opens MainActivity on tab "0", stores user id 1, and loads the
        // account, the visitor and tenant 5.
        MainActivity main = next(MainActivity.class);
        assertEquals("0", main.getIntent().getStringExtra("nav"));
        assertEquals("1", SharedPreferenceManager.getInstance(app).getUserId());
        assertEquals(JANE, AccountService.getData().email);
        assertEquals(VisitorService.getToken(), VisitorService.getData().token);
        assertEquals("5", TenantService.getData().id);
    }

    @Test
    public void authDialogRefusesBadInputAndAWrongCode() throws Exception {
        StartActivity start = launch();
        waitFor("the intro", () -> shown(start.findViewById(R.id.intro)));
        start.findViewById(R.id.textViewAuthenticate).performClick();
        Dialog auth = ShadowDialog.getLatestDialog();
        TextInputLayout input0 = auth.findViewById(R.id.input_0);

        ((TextView) auth.findViewById(R.id.editText)).setText("not-an-address");
        // The box starts unchecked, so this click checks it; the malformed address is still
        // refused with an error on input_0, and the code field stays hidden.
        auth.findViewById(R.id.checkBoxAgree).performClick();
        auth.findViewById(R.id.textViewOption1).performClick();
        assertNotNull(input0.getError());
        assertFalse(shown(auth.findViewById(R.id.input_1)));

        ((TextView) auth.findViewById(R.id.editText)).setText(JANE);
        // This second click unchecks the box, so a valid address is now refused with the agreement
        // toast instead.
        auth.findViewById(R.id.checkBoxAgree).performClick();
        auth.findViewById(R.id.textViewOption1).performClick();
        assertEquals("Agree to the privacy policy and terms of service", ShadowToast.getTextOfLatestToast());
        assertFalse(shown(auth.findViewById(R.id.input_1)));

        // A third click checks the box again, which lets Send code through so the code field
        // appears.
        auth.findViewById(R.id.checkBoxAgree).performClick();
        auth.findViewById(R.id.textViewOption1).performClick();
        waitFor("the code field", () -> shown(auth.findViewById(R.id.input_1)));
        TextView code = auth.findViewById(R.id.editTextVerifyCode);
        // A three-digit code is refused with an error on input_1.
        code.setText("123");
        auth.findViewById(R.id.textViewOption1).performClick();
        assertNotNull(((TextInputLayout) auth.findViewById(R.id.input_1)).getError());

        // The printed code with only its first digit changed (a leading 9 becomes 0, any other
        // digit becomes 9) keeps its length but is wrong. For example, a code starting with 4 is
        // sent starting with 9, so the refusal comes from the server's check.
        String printed = verificationCode(JANE);
        code.setText((printed.charAt(0) == '9' ? "0" : "9") + printed.substring(1));
        auth.findViewById(R.id.textViewOption1).performClick();
        // After the refusal the dialog stays open, nothing is stored and no screen is started.
        waitFor("the refusal", () -> "Invalid verification code".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(shown(auth.findViewById(R.id.options)) && auth.isShowing());
        assertNull(SharedPreferenceManager.getInstance(app).getUserId());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void legalLinksOfTheAuthDialogComeBackToStart() {
        // Paired by index with screens: each link must open the class at the same position.
        int[] links = {R.id.textViewPrivacyPolicy, R.id.textViewTermsoFService};
        Class<?>[] screens = {PrivacyPolicyActivity.class, TermsOfServiceActivity.class};
        for (int i = 0; i < links.length; i++) {
            StartActivity start = launch();
            waitFor("the intro", () -> shown(start.findViewById(R.id.intro)));
            start.findViewById(R.id.textViewAuthenticate).performClick();
            ShadowDialog.getLatestDialog().findViewById(links[i]).performClick();
            Intent intent = shadowOf(app).getNextStartedActivity();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            // The "start" extra set to true marks a screen opened from the start, and its back
            // button then starts StartActivity, as asserted below.
            assertTrue(intent.getBooleanExtra("start", false));
            // Built from the captured intent so the screen sees the same extras the dialog sent.
            ComponentActivity screen = (ComponentActivity) Robolectric.buildActivity(screens[i].asSubclass(Activity.class), intent).setup().get();
            screen.findViewById(R.id.imageViewBack).performClick();
            assertEquals(StartActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void storedLoginGoesStraightToMain() {
        // With a stored login, the start goes straight to MainActivity on tab 0 and loads account
        // 1 and tenant 5.
        MainActivity main = signedIn("1");
        assertEquals("1", AccountService.getData().id);
        assertEquals("0", main.getIntent().getStringExtra("nav"));
        // the start sent this install's token for the visitor
        assertEquals(SharedPreferenceManager.getInstance(app).getDeviceToken(), VisitorService.getData().token);
        assertEquals("5", TenantService.getData().id);
    }

    @Test
    public void refusedAccountOpensUnauthorizedAccessWhoseLogOutClearsTheLogin() {
        // Account 3 is refused, so the start opens UnauthorizedAccessActivity instead of
        // MainActivity.
        SharedPreferenceManager.getInstance(app).authenticate("3");
        launch();
        UnauthorizedAccessActivity refused = next(UnauthorizedAccessActivity.class);
        // "Try again" asks the server, not the account held from before
        AccountService.getData().status = 0;
        // Try again restarts StartActivity, which asks for account 3 again and lands on the
        // refused screen again.
        refused.findViewById(R.id.textViewTryAgain).performClick();
        next(StartActivity.class);
        refused = next(UnauthorizedAccessActivity.class);
        // Log out clears the stored id and the held account and visitor, then returns to the
        // start's intro.
        refused.findViewById(R.id.textViewLogOut).performClick();
        StartActivity start = next(StartActivity.class);
        assertNull(SharedPreferenceManager.getInstance(app).getUserId());
        assertNull(AccountService.getData());
        assertNull(VisitorService.getData());
        waitFor("the intro", () -> shown(start.findViewById(R.id.intro)));
    }

    @Test
    public void noConnectionShowsThePanelAndRefreshRetries() {
        // The active network is saved so it can be put back; setting it to null makes the app see
        // no connection.
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);

        StartActivity start = launch();
        waitFor("the no_connection panel", () -> shown(start.findViewById(R.id.no_connection)));
        assertFalse(shown(start.findViewById(R.id.intro)));
        assertTrue(((TextView) start.findViewById(R.id.textViewConnectionErrorDescription)).getText().toString().startsWith("No internet connection"));

        // Refresh while still offline brings back the same panel and its Refresh button.
        start.findViewById(R.id.textViewRefresh).performClick();
        waitFor("the panel again", () -> shown(start.findViewById(R.id.no_connection)) && shown(start.findViewById(R.id.textViewRefresh)));

        // There may be no network to restore, so a connected Wi-Fi one is made in that case.
        shadowOf(connectivity).setActiveNetworkInfo(network != null ? network
                : ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // With a network, Refresh goes on to the intro and hides the panel.
        start.findViewById(R.id.textViewRefresh).performClick();
        waitFor("the intro", () -> shown(start.findViewById(R.id.intro)));
        assertFalse(shown(start.findViewById(R.id.no_connection)));
    }

    @Test
    public void constantsGateMaintenanceAndUpdate() {
        // The constants are loaded first so the test can edit the object the start reads; resolved
        // turns true once the request has answered.
        ConstantsService.getConstants(app);
        waitFor("the constants", () -> ConstantsService.resolved);
        // With maintenance forced on, the start shows the maintenance dialog carrying the server's
        // message, and no intro.
        ConstantsService.getData().visitor_app_under_maintenance = true;
        StartActivity start = launch();
        waitFor("the maintenance dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog maintenance = ShadowDialog.getLatestDialog();
        assertEquals(ConstantsService.getData().visitor_app_maintenance_message,
                ((TextView) maintenance.findViewById(R.id.textViewMaintenanceMessage)).getText().toString());
        assertFalse(shown(start.findViewById(R.id.intro)));
        // "Try again" reloads the constants, which the server has without maintenance
        maintenance.findViewById(R.id.textViewOption1).performClick();
        waitFor("the intro", () -> shown(start.findViewById(R.id.intro)));

        // A minimum version of "9.0" makes the next start show the update dialog. It is told apart
        // from the maintenance dialog by identity, and its Later button lets the intro follow.
        ConstantsService.getData().visitor_app_minimum_app_version = "9.0";
        StartActivity again = launch();
        waitFor("the update dialog", () -> ShadowDialog.getLatestDialog() != maintenance && ShadowDialog.getLatestDialog().isShowing());
        Dialog update = ShadowDialog.getLatestDialog();
        assertNotNull(update.findViewById(R.id.textViewAppVersion));
        assertFalse(shown(again.findViewById(R.id.intro)));
        TextView later = update.findViewById(R.id.textViewOption0);
        assertEquals("Later", later.getText().toString());
        later.performClick();
        waitFor("the intro", () -> shown(again.findViewById(R.id.intro)));
    }

    @Test
    public void pinIsAskedWhenTheVisitorHasOne() {
        // Visitor 2 is fetched and edited so the start finds an active PIN 2580 bound to this
        // install's token.
        String device = SharedPreferenceManager.getInstance(app).getDeviceToken();
        VisitorService.getVisitor(app, "2");
        waitFor("the visitor", () -> VisitorService.resolved);
        Visitor visitor = VisitorService.getData();
        visitor.pin_activated = true;
        visitor.pin = "2580";
        visitor.token = device;
        SharedPreferenceManager.getInstance(app).authenticate("2");
        launch();
        waitFor("the PIN dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.check) != null);
        Dialog pin = ShadowDialog.getLatestDialog();
        // Keys 2, 5, 8, 1 give 2581, one digit off, which shows the wrong-PIN message and starts
        // nothing.
        for (int key : new int[]{R.id.two, R.id.five, R.id.eight, R.id.one}) pin.findViewById(key).performClick();
        pin.findViewById(R.id.check).performClick();
        assertEquals("Wrong PIN, try again", ((TextView) pin.findViewById(R.id.textViewMessage)).getText().toString());
        assertNull(shadowOf(app).getNextStartedActivity());
        // The backspace removes the 9, so the digits run 2, 5, 8, 0 and then 7, after which Check
        // opens MainActivity.
        for (int key : new int[]{R.id.two, R.id.five, R.id.nine, R.id.backspace, R.id.eight, R.id.zero, R.id.seven}) pin.findViewById(key).performClick();
        pin.findViewById(R.id.check).performClick();
        next(MainActivity.class);
        // Account 2 holds no tenancy, so no tenant record is loaded.
        assertNull(TenantService.getData());
    }

    @Test
    public void menuOpensEachScreenWithItsExtrasAndEachComesBack() {
        MainActivity main = signedIn("1");
        // With tab 2 selected, every screen must carry nav "2" and bring Main back on that tab.
        main.findViewById(R.id.tab_2_button).performClick();
        // Each row holds a menu item id, the screen it opens, and the expected extra. "legal"
        // means start=false is expected; otherwise the value is the expected "tab" extra, with
        // null where none is sent.
        Object[][] entries = {
                {R.id.about_us, AboutActivity.class, null}, {R.id.other_applications, ApplicationsActivity.class, null},
                {R.id.help_and_feedback, HelpAndFeedbackActivity.class, null},
                {R.id.privacy_policy, PrivacyPolicyActivity.class, "legal"}, {R.id.terms_of_service, TermsOfServiceActivity.class, "legal"},
                {R.id.tenancy, TenanciesActivity.class, null},
                {R.id.invoices, InvoicesAndReceiptsActivity.class, "0"}, {R.id.receipts, InvoicesAndReceiptsActivity.class, "1"},
                {R.id.tickets, TicketsAndNoticesActivity.class, "0"}, {R.id.notices, TicketsAndNoticesActivity.class, "1"},
                {R.id.maintenance_requests, MarimaCareActivity.class, "0"}, {R.id.marima_care, MarimaCareActivity.class, "1"},
                {R.id.enquiries, EnquiriesAndWishlistActivity.class, "0"}, {R.id.wishlist, EnquiriesAndWishlistActivity.class, "1"}};
        for (Object[] entry : entries) {
            String name = ((Class<?>) entry[1]).getSimpleName();
            main.findViewById(R.id.imageViewMenu).performClick();
            ShadowDialog.getLatestDialog().findViewById((Integer) entry[0]).performClick();
            Intent intent = shadowOf(app).getNextStartedActivity();
            assertEquals(name, ((Class<?>) entry[1]).getName(), intent.getComponent().getClassName());
            Bundle extras = intent.getExtras();
            assertEquals(name, "2", extras.getString("nav"));
            if ("legal".equals(entry[2])) {
                // The default of true makes a missing extra fail too, so "start" must be present
                // and false.
                assertFalse(name, extras.getBoolean("start", true));
            } else {
                assertEquals(name, entry[2], extras.getString("tab"));
            }

            ComponentActivity screen = (ComponentActivity) Robolectric.buildActivity(((Class<?>) entry[1]).asSubclass(Activity.class), intent).setup().get();
            // A fixed 1.5 s lets the screen's loaders run; a screen that finishes or bounces to
            // StartActivity in that time fails its round.
            long end = System.currentTimeMillis() + 1500;
            waitFor(name + " settling", () -> System.currentTimeMillis() > end);
            assertFalse(name + " finished", screen.isFinishing());
            // Drains every intent started meanwhile and fails on any that targets StartActivity.
            for (Intent other; (other = shadowOf(app).getNextStartedActivity()) != null; ) {
                assertFalse(name + " bounced", other.getComponent() != null && other.getComponent().getClassName().equals(StartActivity.class.getName()));
            }

            // Back from each screen must restart MainActivity on tab 2, and the next round uses
            // that new instance.
            screen.getOnBackPressedDispatcher().onBackPressed();
            main = next(MainActivity.class);
            assertEquals(name, "2", main.getIntent().getStringExtra("nav"));
        }

        main.findViewById(R.id.imageViewMenu).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.share_with_friends).performClick();
        // Share with friends starts a chooser wrapping a text that names the app's package.
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("ke.marima.tenant"));
    }

    @Test
    public void helpFromSelectRegionCallsOrMailsSupportAndComesBack() {
        MainActivity main = signedIn("1");
        // The select_region entry is on tab 1, and its screen shows Need Help? once it has loaded.
        main.findViewById(R.id.tab_1_button).performClick();
        main.findViewById(R.id.select_region).performClick();
        SelectRegionActivity region = next(SelectRegionActivity.class);
        waitFor("Need Help?", () -> shown(region.findViewById(R.id.textViewAction1)));
        region.findViewById(R.id.textViewAction1).performClick();
        HelpActivity help = next(HelpActivity.class);
        assertFalse(help.isFinishing());

        help.findViewById(R.id.call_button).performClick();
        // The call button dials a fixed support number, and the e-mail button sends a mailto:
        // intent.
        Intent call = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:+254700000000", call.getDataString());
        help.findViewById(R.id.email_button).performClick();
        Intent mail = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertTrue(mail.getDataString().startsWith("mailto:"));

        // Back from help returns MainActivity to tab 1, the tab it was opened from.
        help.findViewById(R.id.imageViewBack).performClick();
        assertEquals("1", next(MainActivity.class).getIntent().getStringExtra("nav"));
    }

    @Test
    public void logOutFromTheMenuClearsTheLoginAndReturnsToStart() {
        MainActivity main = signedIn("1");
        main.findViewById(R.id.imageViewMenu).performClick();
        // Log out from the menu finishes MainActivity, clears the stored id and all three held
        // records, and opens the start's intro.
        ShadowDialog.getLatestDialog().findViewById(R.id.textViewLogOut).performClick();
        StartActivity start = next(StartActivity.class);
        assertTrue(main.isFinishing());
        assertNull(SharedPreferenceManager.getInstance(app).getUserId());
        assertNull(AccountService.getData());
        assertNull(VisitorService.getData());
        assertNull(TenantService.getData());
        waitFor("the intro", () -> shown(start.findViewById(R.id.intro)));
    }

    /** Authenticate -> e-mail, agree, Send code; returns the dialog once the code field shows. */
    private static Dialog sendCode(StartActivity start, String email) {
        start.findViewById(R.id.textViewAuthenticate).performClick();
        Dialog auth = ShadowDialog.getLatestDialog();
        ((TextView) auth.findViewById(R.id.editText)).setText(email);
        // The box starts unchecked, so one click agrees.
        auth.findViewById(R.id.checkBoxAgree).performClick();
        auth.findViewById(R.id.textViewOption1).performClick();
        // Send code has finished once input_1, the code field, shows.
        waitFor("the code field", () -> shown(auth.findViewById(R.id.input_1)));
        return auth;
    }
}
