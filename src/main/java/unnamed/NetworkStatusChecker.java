package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/**
 * Both checks read a single snapshot of the active network, so the result can be stale as soon as
 * it is returned.
 */
public final class NetworkStatusChecker {

    public final ConnectivityManager connectivityManager;

    public NetworkStatusChecker(Context context) {
        // The application context keeps no Activity alive; a null manager is tolerated and makes
        // hasValidatedInternet report false.
        this.connectivityManager =
                context.getApplicationContext()
                        .getSystemService(
                                ConnectivityManager.class);
    }

    /**
     * Checks whether the device currently has an active network connection
     * that is validated to access the public internet.
     *
     * <p>This performs a synchronous check against the system
     * {@link ConnectivityManager} and evaluates the active
     * network's capabilities to ensure that:
     * <ul>
     *     <li>The network has {@link NetworkCapabilities#NET_CAPABILITY_INTERNET}</li>
     *     <li>The network has passed {@link NetworkCapabilities#NET_CAPABILITY_VALIDATED}</li>
     * </ul>
     *
     * <p>Validation ensures that the connection can actually reach the public
     * internet rather than only a local captive-portal or restricted network.
     *
     * @return {@code true} if the device currently has an active
     *         validated internet-capable connection;
     *         {@code false} otherwise
     */
    public final boolean hasValidatedInternet() {
        if (connectivityManager == null) {return false;}

        Network network = connectivityManager.getActiveNetwork();
        // With no active network the capabilities come back null, which the next check turns into
        // false.
        NetworkCapabilities capabilities =
                connectivityManager.getNetworkCapabilities(network);

        if (capabilities == null) {return false;}

        // Both capabilities are required; INTERNET alone may be present before validation
        // succeeds.
        return capabilities.hasCapability(
                NetworkCapabilities.NET_CAPABILITY_INTERNET)
                && capabilities.hasCapability(
                NetworkCapabilities.NET_CAPABILITY_VALIDATED);
    }
}
