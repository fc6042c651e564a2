// Stand-in for CameraX (androidx.camera:camera-core), which the registry does not serve:
// CameraX's log front end, here writing straight to android.util.Log.
package androidx.camera.core;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void e(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
