package unnamed;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Forwards callbacks as tasks onto the shared executor.
 */
public final class AsyncDispatcher extends CallbackBase {

    /**
     * The code argument is not forwarded; only the value reaches the task.
     */
    @Override
    public final void onUpdate(int code, int value) {
        ScheduledExecutorService service = ExecutorProvider.executor();
        CallbackTask task = new CallbackTask(this, value, (byte) 2);
        ((TaskExecutor) service).execute(task);
    }

    /**
     * The task is only queued, so this method returns without waiting for it to run.
     */
    @Override
    public final void onDone(int code) {
        ScheduledExecutorService service = ExecutorProvider.executor();
        CallbackTask task = new CallbackTask(this);
        ((TaskExecutor) service).execute(task);
    }
}
