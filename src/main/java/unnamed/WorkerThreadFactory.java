package unnamed;

import java.util.concurrent.ThreadFactory;

/**
 * An R8-merged ThreadFactory (kind byte). Kind 0 makes the thread of DispatchingExecutor's single
 * background executor, CameraX's high-priority executor: top priority, named
 * "CameraX-camerax_high_priority".
 */
public final class WorkerThreadFactory implements ThreadFactory {
    public final byte kind;

    public WorkerThreadFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Thread newThread(Runnable r) {
        switch (this.kind) {
            case 0: {
                Thread thread = new Thread(r);
                thread.setPriority(Thread.MAX_PRIORITY);
                thread.setName("CameraX-camerax_high_priority");
                return thread;
            }
            default:
                throw new AssertionError("unknown thread factory kind " + this.kind);
        }
    }
}
