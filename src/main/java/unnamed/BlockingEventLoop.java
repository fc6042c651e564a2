/*
 * An event loop from kotlinx.coroutines that reports the thread it was constructed with as its
 * own.
 */
package unnamed;

import kotlinx.coroutines.EventLoopImplBase;

public final class BlockingEventLoop extends EventLoopImplBase {
    public final Thread thread;

    public BlockingEventLoop(Thread thread) {
        this.thread = thread;
    }

    @Override
    public final Thread getThread() {
        return this.thread;
    }
}
