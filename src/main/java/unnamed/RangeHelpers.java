/*
 * Checks whether a timestamp falls within the interval that an IntervalSource exposes. A null
 * source or a null interval yields false. The file also declares a static composition local whose
 * default value comes from a DefaultFactory.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class RangeHelpers {
    public static final ProvidableCompositionLocal sharedCache = CompositionLocalKt.staticCompositionLocalOf(new DefaultFactory((byte) 13));

    public static final boolean isValidAt(IntervalSource range, long timestamp) {
        Interval interval;

        if (range != null) {
            interval = range.interval();
            if (interval != null) {
                return interval.contains(timestamp);
            }
        }
        return false;
    }

}
