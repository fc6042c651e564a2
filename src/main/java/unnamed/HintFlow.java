/*
 * Keeps the latest ViewportHint and emits each non-null one to a shared flow. A null clears the
 * stored value without emitting.
 */
package unnamed;


import androidx.paging.ViewportHint;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
public final class HintFlow {

    public ViewportHint value;
    /**
     * Has no replay and buffers two values, dropping the oldest when full, so tryEmit does not
     * fail.
     */
    public final MutableSharedFlow _flow = SharedFlowKt.MutableSharedFlow(0, 2, BufferOverflow.DROP_OLDEST);

    public final void setValue(ViewportHint hint) {
        this.value = hint;
        if (hint == null) {
            return;
        }
        this._flow.tryEmit(hint);
    }
}
