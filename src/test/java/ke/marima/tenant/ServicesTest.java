/*
 * Robolectric tests that call the app's service and utility classes directly against the test
 * server, then read the results from their static holders and callbacks. Each call finishes
 * asynchronously, so every check waits on a busy or resolved flag or on a captured callback
 * result. AccountService and VisitorService keep static state between calls, so the order of steps
 * within each test matters.
 */
package ke.marima.tenant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.UUID;

import ke.marima.tenant.Services.AccountService;
import ke.marima.tenant.Services.VisitorService;
import ke.marima.tenant.Utils.NetworkUtil;
import ke.marima.tenant.Utils.TokenUtil;

/**
 * The shared layer the start stands on: a service filled through RequestHandler, the connection
 * check and the token update, against the backend replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest extends AppTestSupport {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void getAccountFillsTheHolderAndLeavesItUnresolvedForAnUnknownId() {
        AccountService.getAccount(app, "1");
        // The busy flag clears once the request is answered, whether it succeeded or failed.
        waitFor("the account", () -> !AccountService.busy);
        assertTrue(AccountService.resolved);
        assertEquals("1", AccountService.getData().id);
        assertEquals("jane.wanjiru@mail.example", AccountService.getData().email);
        assertEquals(Integer.valueOf(0), AccountService.getData().status);

        // An unknown id leaves resolved false and the data null, so the account loaded for "1"
        // does not survive.
        AccountService.getAccount(app, "999999");
        waitFor("the refusal", () -> !AccountService.busy);
        assertFalse(AccountService.resolved);
        assertNull(AccountService.getData());
    }

    @Test
    public void networkUtilReportsTheServerAndTheMissingNetwork() {
        // A one-element array lets the callback lambda hand its result back to the test.
        NetworkUtil.ConnectionResult[] result = new NetworkUtil.ConnectionResult[1];
        new NetworkUtil(app).checkInternetAndServerConnection(r -> result[0] = r);
        waitFor("the server check", () -> result[0] != null);
        assertTrue(result[0].getMessage(), result[0].isSuccess());

        result[0] = null;
        // Clearing the active network info makes the check answer offline, with a message that
        // begins "No internet connection".
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        new NetworkUtil(app).checkInternetAndServerConnection(r -> result[0] = r);
        waitFor("the offline answer", () -> result[0] != null);
        assertFalse(result[0].isSuccess());
        assertTrue(result[0].getMessage().startsWith("No internet connection"));
    }

    @Test
    public void tokenUtilStoresTheSentTokenAndReportsARefusal() {
        // A random token means that a later match can only come from this run's write.
        String token = UUID.randomUUID().toString();
        TokenUtil.UpdateResult[] result = new TokenUtil.UpdateResult[1];
        new TokenUtil(app).updateToken(r -> result[0] = r, "12", token);
        waitFor("the token update", () -> result[0] != null);
        assertTrue(result[0].getMessage(), result[0].isSuccess());
        assertEquals("12", VisitorService.getData().id);
        assertEquals(token, VisitorService.getData().token);

        // the server keeps it: a fresh fetch of the visitor carries the same token
        VisitorService.clearVisitor();
        VisitorService.getVisitor(app, "12");
        waitFor("the visitor", () -> VisitorService.resolved);
        assertEquals(token, VisitorService.getData().token);

        result[0] = null;
        // An unknown visitor id is refused with "Visitor not found", and the holder keeps visitor
        // "12".
        new TokenUtil(app).updateToken(r -> result[0] = r, "999999", token);
        waitFor("the refusal", () -> result[0] != null);
        assertFalse(result[0].isSuccess());
        assertEquals("Visitor not found", result[0].getMessage());
        assertEquals("12", VisitorService.getData().id);
    }
}
