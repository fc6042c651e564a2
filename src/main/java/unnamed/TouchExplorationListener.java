/*
 * Copies the system touch-exploration flag into Compose snapshot state, so composables that read
 * it recompose when the flag toggles.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
import android.view.accessibility.AccessibilityManager;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final MutableState enabled$delegate;

    public TouchExplorationListener() {
        // Starts false until the first callback arrives, whatever the system state is at
        // registration.
        this.enabled$delegate = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean z) {
        this.enabled$delegate.setValue(Boolean.valueOf(z));
    }
}
