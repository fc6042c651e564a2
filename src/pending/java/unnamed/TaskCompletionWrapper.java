package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.zzw;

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
        task.getClass();
        Preconditions.checkNotNull(exc, "Exception must not be null");
        synchronized (task.zza) {
            if (task.zzc) {
                return false;
            }
            task.zzc = true;
            task.zzf = exc;
        }
        // Listeners are flushed outside the lock, after the completed state has been set.
        task.zzb.zzb(task);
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
