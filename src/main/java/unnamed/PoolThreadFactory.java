package unnamed;

import java.util.Locale;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * An R8-merged ThreadFactory (kind byte). Kind 1 makes the threads of DefaultTaskExecutor's background
 * pool (androidx.arch.core's DefaultTaskExecutor disk-IO pool): numbered from 0, named
 * "arch_disk_io_N".
 */
public final class PoolThreadFactory implements ThreadFactory {
    public final byte kind;
    private final AtomicInteger mThreadId = new AtomicInteger(0);

    public PoolThreadFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Thread newThread(Runnable r) {
        switch (this.kind) {
            case 1: {
                Thread thread = new Thread(r);
                thread.setName(String.format(Locale.ROOT, "arch_disk_io_%d", this.mThreadId.getAndIncrement()));
                return thread;
            }
            default:
                throw new AssertionError("unknown thread factory kind " + this.kind);
        }
    }
}
