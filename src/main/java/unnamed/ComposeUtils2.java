/*
 * Holds two static helpers: one builds a CancellationException carrying a cause, the other reads a
 * string resource from the composition's current Context.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import android.content.Context;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.concurrent.CancellationException;

public abstract class ComposeUtils2 {
    public static final float[] lookupTable = new float[91];

    public static final CancellationException CancellationException(String str, Throwable th) {
        CancellationException e = new CancellationException(str);
        e.initCause(th);
        return e;
    }

    public static final String stringResource(int resId, Composer composer) {
        // The configuration is read only so that this composition depends on it and reads the
        // string again after a configuration change.
        composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
        return ((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getResources().getString(resId);
    }
}
