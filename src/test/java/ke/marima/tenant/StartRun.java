/*
 * Walks the app once from the launcher start through sign-in, the three Main tabs, a nearby
 * property and unit, and each menu screen, saving a PNG of each screen. It uses the same support
 * helpers as the tests, under native graphics and a 400 by 800 dp screen so that drawn views carry
 * real pixels. Screens are reached by clicking, and started intents are turned into activities by
 * next or nextStarted. idle gives loaders a fixed number of seconds before each picture is taken.
 */
package ke.marima.tenant;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.content.Context;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Runs the program (bash scripts/start.sh): StartActivity from the launcher intent against the
 * backend replacement (the device standing in Nairobi's CBD), sign-in with the code the replacement
 * prints, MainActivity's three tabs, a property and unit found around the device, and every screen
 * the menu opens, writing a picture of each screen to target/screens.
 * Not a test: its name keeps it out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
public class StartRun extends AppTestSupport {
    /**
     * Incremented before each save, so files are numbered 01, 02, … in the order taken.
     */
    private int count = 0;

    @Test
    public void run() throws Exception {
        // The address can be set with -Demail=…; the code is then read for whichever address is
        // used.
        String email = System.getProperty("email", "jane.wanjiru@mail.example");
        // The device is placed before the start so that the around-me list on tab 0 has a location
        // to search from.
        deviceAt(-1.2921, 36.8219);
        StartActivity start = launch();
        waitFor("the intro", () -> shown(start.findViewById(R.id.intro)));
        picture(start, "StartActivity");

        start.findViewById(R.id.textViewAuthenticate).performClick();
        Dialog auth = ShadowDialog.getLatestDialog();
        ((TextView) auth.findViewById(R.id.editText)).setText(email);
        auth.findViewById(R.id.checkBoxAgree).performClick();
        picture(auth, "AuthDialog");
        auth.findViewById(R.id.textViewOption1).performClick();
        waitFor("the code field", () -> shown(auth.findViewById(R.id.input_1)));
        ((TextView) auth.findViewById(R.id.editTextVerifyCode)).setText(verificationCode(email));
        auth.findViewById(R.id.textViewOption1).performClick();

        MainActivity main = next(MainActivity.class);
        for (int tab = 0; tab < 3; tab++) {
            // Picks tab 0, 1 and 2 in turn by indexing the array of their button ids.
            main.findViewById(new int[]{R.id.tab_0_button, R.id.tab_1_button, R.id.tab_2_button}[tab]).performClick();
            waitFor("tab " + tab, () -> true);
            // Gives each tab's loaders five seconds before its picture.
            idle(5);
            picture(main, "MainActivity-tab" + tab);
        }

        // around me: the first vacant row opens its property, whose first unit opens the unit
        main.findViewById(R.id.tab_0_button).performClick();
        RecyclerView vacants = main.findViewById(R.id.local_properties_recycler_view);
        waitFor("properties around me", () -> vacants.getChildCount() > 0);
        picture(main, "MainActivity-around-me");
        vacants.getChildAt(0).findViewById(R.id.vacant).performClick();
        PropertyActivity property = next(PropertyActivity.class);
        RecyclerView units = property.findViewById(R.id.recycler_view_0);
        waitFor("units", () -> units.getChildCount() > 0);
        picture(property, "PropertyActivity");
        units.getChildAt(0).findViewById(R.id.unit).performClick();
        UnitActivity unit = next(UnitActivity.class);
        idle(3);
        picture(unit, "UnitActivity");
        // Back from the unit restarts PropertyActivity, and back from that restarts MainActivity.
        unit.getOnBackPressedDispatcher().onBackPressed();
        next(PropertyActivity.class).getOnBackPressedDispatcher().onBackPressed();
        main = next(MainActivity.class);

        int[] entries = {R.id.about_us, R.id.other_applications, R.id.privacy_policy, R.id.terms_of_service,
                R.id.help_and_feedback, R.id.tenancy, R.id.invoices, R.id.receipts, R.id.tickets, R.id.notices,
                R.id.maintenance_requests, R.id.marima_care, R.id.enquiries, R.id.wishlist};
        for (int entry : entries) {
            main.findViewById(R.id.imageViewMenu).performClick();
            Dialog menu = ShadowDialog.getLatestDialog();
            menu.findViewById(entry).performClick();
            // The menu entries open different classes, so nextStarted builds whichever class the
            // intent names.
            Activity screen = nextStarted();
            idle(5);
            picture(screen, screen.getClass().getSimpleName());
            ((androidx.activity.ComponentActivity) screen).getOnBackPressedDispatcher().onBackPressed();
            main = next(MainActivity.class);
        }
    }

    private static Activity nextStarted() {
        android.content.Intent[] started = new android.content.Intent[1];
        // The array lets the lambda keep the intent it polled; waiting ends once any activity has
        // been started.
        waitFor("a screen", () -> (started[0] = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(started[0].getComponent().getClassName());
            // setup runs the screen through create, start and resume so it is laid out before its
            // picture.
            return org.robolectric.Robolectric.buildActivity(screen, started[0]).setup().get();
        } catch (ClassNotFoundException e) {
            // A class named by the intent that cannot be loaded stops the run.
            throw new AssertionError(e);
        }
    }

    /** Lets loaders poll the replacement for a few seconds. */
    private static void idle(int seconds) {
        // Multiplying by 1000L keeps the product in long arithmetic.
        long end = System.currentTimeMillis() + seconds * 1000L;
        waitFor("loading", () -> System.currentTimeMillis() > end);
    }

    private void picture(Activity activity, String name) throws Exception {
        save(activity.getWindow().getDecorView(), name);
    }

    private void picture(Dialog dialog, String name) throws Exception {
        save(dialog.getWindow().getDecorView(), name);
    }

    private void save(View view, String name) throws Exception {
        // A view not yet laid out has a width or height of 0, which createBitmap rejects, so each
        // side is at least 1 pixel.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        // For example, the fourth picture, tab 1 of Main, is saved as 04-MainActivity-tab1.png.
        File file = new File(dir, String.format("%02d-%s.png", ++count, name));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + file);
    }
}
