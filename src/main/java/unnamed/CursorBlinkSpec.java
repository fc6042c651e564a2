package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import java.util.concurrent.atomic.AtomicReference;
import kotlinx.coroutines.Job;

/**
 * A text field cursor's blink state. ImageLoadTask kind 10 swaps the running blink job in
 * {@code jobRef}; SuspendTaskContinuation.blinkCursor cancels the previous job and then toggles
 * {@code cursorAlpha} between 1 and 0, or holds it at 1 when {@code blinkEnabled} is false.
 */
public final class CursorBlinkSpec {
    public final AtomicReference<Job> jobRef = new AtomicReference<>(null);
    public final MutableFloatState cursorAlpha = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);
    public final boolean blinkEnabled;

    public CursorBlinkSpec(boolean blinkEnabled) {
        this.blinkEnabled = blinkEnabled;
    }
}
