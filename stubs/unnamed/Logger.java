package unnamed;

import android.util.Log;

/**
 * Stands in for Jetpack Compose's throwIllegalStateException under the compiled code's name Logger.error,
 * and for an error log (Logger.log).
 */
public final class Logger {
    private Logger() {
    }

    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    /** A message logged as an error, with no throw. */
    public static void log(String message) {
        Log.e("Compose", message);
    }
}
