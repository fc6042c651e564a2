package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;


import androidx.compose.foundation.layout.WindowInsets;
/**
 * Forwards each inset query to the insets held at call time, so a new value in lazyPolicy
 * affects the next call. A held value that is not an WindowInsets throws
 * ClassCastException.
 */
public final class LazyMeasurePolicy implements WindowInsets {

    /** Observable holder of the policy that every call is forwarded to. */
    public final MutableState lazyPolicy;

    public LazyMeasurePolicy(WindowInsets policy) {
        lazyPolicy = SnapshotStateKt.mutableStateOf(policy, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override public int getTop(Density density) {
        return ((WindowInsets)lazyPolicy.getValue()).getTop(density);
    }

    @Override
    public int getLeft(Density density, LayoutDirection dir) {
        return ((WindowInsets)lazyPolicy.getValue()).getLeft(density, dir);
    }

    @Override
    public int getBottom(Density density) {
        return ((WindowInsets)lazyPolicy.getValue()).getBottom(density);
    }

    @Override
    public int getRight(Density density, LayoutDirection dir) {
        return ((WindowInsets)lazyPolicy.getValue()).getRight(density, dir);
    }
}
