package ke.marima.tenant;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ke.marima.tenant.Services.AccountService;

@RunWith(RobolectricTestRunner.class)
public class StartFlowTest extends AppTestSupport {

    @Test
    public void storedLoginGoesStraightToMain() {
        MainActivity main = signedIn("1");
        assertEquals("1", AccountService.getData().id);
    }
}
