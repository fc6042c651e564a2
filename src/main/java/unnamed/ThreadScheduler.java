package unnamed;

import kotlinx.coroutines.EventLoopImplBase;

public final class ThreadScheduler extends EventLoopImplBase {
    public final Thread thread;

    public ThreadScheduler(Thread thread) {
        this.thread = thread;
    }

    @Override
    public final Thread getThread() {
        return this.thread;
    }
}
