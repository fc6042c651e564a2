package unnamed;

public abstract class ListenerBinder {

    public static final int defaultFlags;

    static {
        defaultFlags = 0;
    }

    public static final void attachListener(final ListenerTarget target, final LicenseStream stream) {
        // These calls throw early on null arguments.
        target.getClass();
        stream.getClass();
        AttachCallback handler = new AttachCallback(target, stream, (byte) 19);
        // target must also be a JobHandle, or the cast fails.
        JobHandle handle = (JobHandle) target;
        handle.register(handler);
    }
}
