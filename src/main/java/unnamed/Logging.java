/*
 * Debug-logs a message formatted with one argument, under the given tag prefixed with
 * "TransportRuntime.".
 */
package unnamed;

import android.util.Log;

public abstract class Logging {
    public static void d(String tag, String msg, Object arg) {
        String fullTag = "TransportRuntime.".concat(tag);
        String formatted = String.format(msg, arg);
        Log.d(fullTag, formatted);
    }
}
