package unnamed;

import kotlin.collections.SetsKt;

import android.os.Build;
import androidx.window.layout.WindowMetricsCalculator;
import androidx.window.layout.util.DensityCompatHelper;

// A copy of androidx.window.layout.WindowMetricsCalculatorCompat: the density helper for the API
// level (DensityCompatHelper's API 34 one from API 34 on, the base one below) and the window-insets
// type masks. Abstract because R8 kept only the members that are called; the compute methods are not.
public abstract class WindowMetricsCalculatorCompat implements WindowMetricsCalculator
{
    public final DensityCompatHelper defaultSizes;

    public WindowMetricsCalculatorCompat()
    {
        super();
        // The API 34 helper is used on API 34 and newer, and the base helper below that.
        this.defaultSizes = DensityCompatHelper.Companion.getInstance();
        SetsKt.setOf( new Integer[]{ 1, 2, 4, 8, 16, 32, 64, 128 } );
    }
}
