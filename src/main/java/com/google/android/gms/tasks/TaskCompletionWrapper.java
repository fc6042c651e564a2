package com.google.android.gms.tasks;

/** Bundled copy of play-services-tasks TaskCompletionSource; in this package because its task class zzw is package-private. */
public final class TaskCompletionWrapper {
    public final zzw zza;

    public TaskCompletionWrapper() {
        this.zza = new zzw();
    }

    public final void setException(Exception exc) {
        this.zza.zza(exc);
    }

    public final void setResult(Object obj) {
        this.zza.zzb(obj);
    }

    /**
     * Unlike setException, this returns false and changes nothing once the task is complete, so
     * the first completion wins.
     */
    public final boolean trySetException(Exception exc) {
        zzw task = this.zza;
        // R8 had inlined zzw.zzd (check, set once under the lock, flush listeners); written back as that call.
        return task.zzd(exc);
    }

    public TaskCompletionWrapper(CancellationToken handle) {
        this();
        // Cancellation of the token cancels this wrapper's task. R8 had inlined the token's
        // onCanceledRequested (a success listener on its task, on TaskExecutors.MAIN_THREAD)
        // and TaskCompletionSource's zzs listener; written back as those calls.
        handle.onCanceledRequested(() -> this.zza.zzc());
    }
}
