package unnamed;

import androidx.compose.runtime.SnapshotStateKt;


import androidx.compose.foundation.layout.WindowInsets;
/**
 * Forwards each intrinsic query to the policy held at call time, so a new value in lazyPolicy
 * affects the next call. A held value that is not an WindowInsets throws
 * ClassCastException.
 */
public final class LazyMeasurePolicy implements WindowInsets {

    /** Observable holder of the policy that every call is forwarded to. */
    public final ObservableValue lazyPolicy;

    public LazyMeasurePolicy(WindowInsets policy) {
        lazyPolicy = SnapshotStateKt.mutableStateOf(policy, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override public int minIntrinsicHeight(ScreenDensity density) {
        return ((WindowInsets)lazyPolicy.getValue()).minIntrinsicHeight(density);
    }

    @Override
    public int minIntrinsicWidth(ScreenDensity density, LayoutDirectionValue dir) {
        return ((WindowInsets)lazyPolicy.getValue()).minIntrinsicWidth(density, dir);
    }

    @Override
    public int maxIntrinsicHeight(ScreenDensity density) {
        return ((WindowInsets)lazyPolicy.getValue()).maxIntrinsicHeight(density);
    }

    @Override
    public int maxIntrinsicWidth(ScreenDensity density, LayoutDirectionValue dir) {
        return ((WindowInsets)lazyPolicy.getValue()).maxIntrinsicWidth(density, dir);
    }
}
