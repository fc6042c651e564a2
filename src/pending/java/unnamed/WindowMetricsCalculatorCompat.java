package unnamed;

import kotlin.collections.SetsKt;

import android.os.Build;
import androidx.window.layout.WindowMetricsCalculator;
import androidx.window.layout.util.DensityCompatHelper;

// A copy of androidx.window.layout.WindowMetricsCalculatorCompat: the density helper for the API
// level (h32.f from API 34 on, uo3.h0 below; R8-merged constant holders) and the window-insets type masks.
public final class WindowMetricsCalculatorCompat implements WindowMetricsCalculator
{
    public final DensityCompatHelper defaultSizes;

    public WindowMetricsCalculatorCompat()
    {
        super();
        // h32.f is used on API 34 and newer, and uo3.h0 below that.
        this.defaultSizes = ( Build.VERSION.SDK_INT >= 34 ) ? h32.f : uo3.h0;
        SetsKt.setOf( new Integer[]{ 1, 2, 4, 8, 16, 32, 64, 128 } );
    }
}
