/*
 * Records, as bit flags in an atomic int, which kinds of reader have read this state object;
 * isReadIn tests a flag.
 */
package unnamed;

import androidx.compose.runtime.internal.AtomicInt;
import androidx.compose.runtime.snapshots.StateObject;

public abstract class StateObjectImpl implements StateObject {
    public final AtomicInt readerKind = new AtomicInt(0);

    public final boolean isReadIn(int i) {
        return (this.readerKind.get() & i) != 0;
    }

    /**
     * Sets the bit with compareAndSet, retrying if another thread changed the value in between,
     * and returns early once the bit is already set.
     */
    public final void recordReadIn(int i) {
        int current;
        do {
            current = this.readerKind.get();
            if ((current & i) != 0) {
                return;
            }
        } while (!this.readerKind.compareAndSet(current, current | i));
    }
}
