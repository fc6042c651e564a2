package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;


import androidx.compose.foundation.layout.WindowInsets;
/**
 * Forwards each inset query to the insets held at call time, so a new value in insets$delegate
 * affects the next call. A held value that is not an WindowInsets throws
 * ClassCastException.
 */
public final class MutableWindowInsets implements WindowInsets {

    /** Observable holder of the policy that every call is forwarded to. */
    public final MutableState insets$delegate;

    public MutableWindowInsets(WindowInsets policy) {
        insets$delegate = SnapshotStateKt.mutableStateOf(policy, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override public int getTop(Density density) {
        return ((WindowInsets)insets$delegate.getValue()).getTop(density);
    }

    @Override
    public int getLeft(Density density, LayoutDirection dir) {
        return ((WindowInsets)insets$delegate.getValue()).getLeft(density, dir);
    }

    @Override
    public int getBottom(Density density) {
        return ((WindowInsets)insets$delegate.getValue()).getBottom(density);
    }

    @Override
    public int getRight(Density density, LayoutDirection dir) {
        return ((WindowInsets)insets$delegate.getValue()).getRight(density, dir);
    }
}
