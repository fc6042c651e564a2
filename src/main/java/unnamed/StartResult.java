package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/* What ActionForwarder kind 0 (a DisposableEffect body) hands back: kind 0 leaves nothing to undo. */
public final class StartResult implements DisposableEffectResult {
    public final byte kind;

    public StartResult(byte kind) {
        this.kind = kind;
    }

    @Override
    public void dispose() {
    }
}
