package ke.marima.tenant;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.Manifest;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListPopupWindow;
import android.widget.ListView;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import ke.marima.tenant.Utils.SharedPreferenceManager;

/**
 * Shared steps of the Robolectric tests, which run the app against the backend replacement
 * (bash stubs/server/start.sh): clearing the app's static caches between tests, waiting for
 * Volley answers on the main looper, following the activities the app starts, and signing in.
 */
public abstract class AppTestSupport {
    private static final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void clearAppState() throws Exception {
        File services = new File("target/classes/ke/marima/tenant/Services");
        for (String name : services.list()) {
            if (name.contains("$") || !name.endsWith(".class")) continue;
            Class<?> service = Class.forName("ke.marima.tenant.Services." + name.replace(".class", ""));
            for (Method method : service.getDeclaredMethods()) {
                if (Modifier.isStatic(method.getModifiers()) && method.getName().startsWith("clear") && method.getParameterCount() == 0) {
                    method.invoke(null);
                }
            }
        }
        for (String singleton : new String[]{"ke.marima.tenant.Utils.RequestHandler", "ke.marima.tenant.Utils.SharedPreferenceManager"}) {
            Field instance = Class.forName(singleton).getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
    }

    /** Destroys the screens the test followed, so that their loaders stop before the next test. */
    @After
    public void destroyScreens() {
        for (ActivityController<?> controller : started) {
            try {
                controller.destroy();
            } catch (RuntimeException e) {
                // already destroyed
            }
        }
        started.clear();
    }

    /** Runs the main looper (and the clock) until the condition holds, failing after 30 s. */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("Timed out waiting for " + what);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static boolean shown(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    /** Waits until the app starts an activity of the given class and creates it from that intent. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Class<T> screen) {
        Intent[] found = new Intent[1];
        waitFor(screen.getSimpleName(), () -> {
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            while (intent != null && (intent.getComponent() == null || !screen.getName().equals(intent.getComponent().getClassName()))) {
                intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            found[0] = intent;
            return intent != null;
        });
        return follow(Robolectric.buildActivity(screen, found[0]));
    }

    private static <T extends Activity> T follow(ActivityController<T> controller) {
        started.add(controller.setup());
        return controller.get();
    }

    /** Launches the app the way the launcher does. */
    public static StartActivity launch() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("ke.marima.tenant");
        return follow(Robolectric.buildActivity(StartActivity.class, launcher));
    }

    /** Starts the app with a stored login of the given account and follows it to MainActivity. */
    public static MainActivity signedIn(String accountId) {
        SharedPreferenceManager.getInstance(RuntimeEnvironment.getApplication()).authenticate(accountId);
        launch();
        return next(MainActivity.class);
    }

    /** The last one-time code the backend replacement printed for the e-mail address. */
    public static String verificationCode(String email) throws Exception {
        List<String> lines = Files.readAllLines(new File("target/server/server.log").toPath());
        for (int i = lines.size() - 1; i >= 0; i--) {
            if (lines.get(i).startsWith("VERIFICATION CODE " + email + " ")) return lines.get(i).split(" ")[3];
        }
        throw new AssertionError("No code for " + email);
    }

    /** Grants the location permission and puts the device at the given point. */
    public static void deviceAt(double latitude, double longitude) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locationManager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locationManager).simulateLocation(location);
    }


    /** Opens the dropdown and taps a row of its list. */
    public static void pick(AutoCompleteTextView field, int row) throws Exception {
        field.showDropDown();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("dropdown not showing", field.isPopupShowing());
        Field popup = AutoCompleteTextView.class.getDeclaredField("mPopup");
        popup.setAccessible(true);
        ListView list = ((ListPopupWindow) popup.get(field)).getListView();
        list.performItemClick(list.getAdapter().getView(row, null, list), row, list.getAdapter().getItemId(row));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
