/*
 * Checks under Robolectric that NetworkStatusChecker.hasValidatedInternet is true only when the
 * active network has both the INTERNET and VALIDATED capabilities. It becomes false again once no
 * default network is active.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
public class NetworkStatusCheckerTest {
    @Test
    public void needsAnActiveNetworkWithValidatedInternet() {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
        NetworkStatusChecker checker = new NetworkStatusChecker(context);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // Attaches caps to the active network; adding VALIDATED to the same object later changes
        // the checker's answer without setting it again.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        assertFalse(checker.hasValidatedInternet());

        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        assertTrue(checker.hasValidatedInternet());

        // With the default network inactive and no network info, the result is false although caps
        // still holds both capabilities.
        shadowOf(cm).setDefaultNetworkActive(false);
        shadowOf(cm).setActiveNetworkInfo(null);
        assertFalse(checker.hasValidatedInternet());
    }
}
