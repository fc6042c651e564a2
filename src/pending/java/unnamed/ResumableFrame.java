package unnamed;

public final class ResumableFrame extends SuspendFrame {
    public int label;
    public Object result;
    public SuspendLock routeLock;
    public final LockedTask owner;

    public ResumableFrame(LockedTask task, SuspendFrame frame) {
        super(frame);
        this.owner = task;
    }

    @Override
    public final Object resume(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
