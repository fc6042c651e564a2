/*
 * Keeps the latest PagingState and emits each non-null one to a shared flow. A null clears the
 * stored value without emitting.
 */
package unnamed;


import androidx.paging.PagingState;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
public final class LatestValueHolder {

    public PagingState value;
    /**
     * Has no replay and buffers two values, dropping the oldest when full, so tryEmit does not
     * fail.
     */
    public final MutableSharedFlow flow = SharedFlowKt.MutableSharedFlow(0, 2, BufferOverflow.DROP_OLDEST);

    public final void setValue(PagingState pagingState) {
        this.value = pagingState;
        if (pagingState == null) {
            return;
        }
        this.flow.tryEmit(pagingState);
    }
}
