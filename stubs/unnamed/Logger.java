package unnamed;

import android.util.Log;

/**
 * Stands in for an error log (Logger.log).
 */
public final class Logger {
    private Logger() {
    }

    /** A message logged as an error, with no throw. */
    public static void log(String message) {
        Log.e("Compose", message);
    }
}
