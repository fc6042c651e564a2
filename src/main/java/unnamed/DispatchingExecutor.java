/*
 * Runs submitted tasks either through an android Handler or through a single-thread
 * ExecutorService made by the no-argument constructor, chosen by the kind byte. getInstance lazily
 * creates one shared background instance with double-checked locking on a volatile field.
 */
package unnamed;

import java.util.concurrent.RejectedExecutionException;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class DispatchingExecutor implements Executor {
    public static volatile DispatchingExecutor instance = null;
    // Kinds 0 to 2 post to a Handler; any other kind runs on a single background thread.
    public final byte kind;
    public final Object target;

    public DispatchingExecutor() {
        this.kind = (byte) 3;
        // Kind 3 sends every task to this one worker thread, so tasks run one at a time in
        // submission order.
        this.target = Executors.newSingleThreadExecutor(new WorkerThreadFactory((byte) 0));
    }

    public DispatchingExecutor(Handler handler, byte kind) {
        this.kind = kind;
        this.target = handler;
    }

    @Override
    public final void execute(Runnable runnable) {
        Object obj = this.target;
        switch ((byte) this.kind) {
            case 0:
                Handler handler = (Handler) obj;
                // Throws NullPointerException for a null task before anything is posted.
                runnable.getClass();
                if (handler.post(runnable)) {
                    return;
                }
                // Handler.post returns false when its looper is quitting, so the task would never
                // run; kinds 0 and 1 report that to the caller, while kind 2 ignores the result.
                throw new RejectedExecutionException(handler + " is shutting down");
            case 1:
                Handler handler2 = (Handler) obj;
                runnable.getClass();
                if (handler2.post(runnable)) {
                    return;
                }
                throw new RejectedExecutionException(handler2 + " is shutting down");
            case 2:
                ((Handler) obj).post(runnable);
                return;
            default:
                ((ExecutorService) obj).execute(runnable);
                return;
        }
    }

    public static Executor getInstance() {
        // Fast path without locking; the field is volatile, so a non-null read sees a fully built
        // instance.
        if (instance != null) {
            return instance;
        }
        synchronized (DispatchingExecutor.class) {
            // Checked again under the class lock so two threads racing past the first check create
            // only one instance.
            if (instance == null) {
                instance = new DispatchingExecutor();
            }
        }
        return instance;
    }
}
