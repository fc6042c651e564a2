package unnamed;

public final class TaskCompletionWrapper {
    public final TaskImpl taskSource;

    public TaskCompletionWrapper() {
        this.taskSource = new TaskImpl();
    }

    public final void setException(Exception exc) {
        this.taskSource.setException(exc);
    }

    public final void setResult(Object obj) {
        this.taskSource.setResult(obj);
    }

    /**
     * Unlike setException, this returns false and changes nothing once the task is complete, so
     * the first completion wins.
     */
    public final boolean trySetException(Exception exc) {
        TaskImpl task = this.taskSource;
        task.getClass();
        Checks.notNull(exc, "Exception must not be null");
        synchronized (task.lock) {
            if (task.complete) {
                return false;
            }
            task.complete = true;
            task.exception = exc;
        }
        // Listeners are flushed outside the lock, after the completed state has been set.
        task.listenerQueue.flush(task);
        return true;
    }

    public TaskCompletionWrapper(TaskHandle handle) {
        this();
        // Completion of handle.task is forwarded to this wrapper through the nested listeners,
        // which run on the default executor.
        CompletionListener completionListener = new CompletionListener(this, (byte) 18);
        CompletionListener completionListener2 = new CompletionListener(completionListener, (byte) 14);
        handle.task.addOnCompleteListener(ListenerExecutors.DEFAULT, completionListener2);
    }
}
