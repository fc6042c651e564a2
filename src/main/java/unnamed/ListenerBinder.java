/*
 * Registers an AttachCallback, built from a target and a stream, to run when the target completes
 * as a coroutine Job.
 */
package unnamed;


import kotlinx.coroutines.Job;
public abstract class ListenerBinder {

    public static final int defaultFlags;

    static {
        defaultFlags = 0;
    }

    public static final void attachListener(final ListenerTarget target, final LicenseStream stream) {
        // The getClass() calls make a null argument throw NullPointerException before anything is
        // registered.
        target.getClass();
        stream.getClass();
        AttachCallback handler = new AttachCallback(target, stream, (byte) 19);
        // target must also be a Job, or the cast fails.
        Job handle = (Job) target;
        handle.invokeOnCompletion(handler);
    }
}
