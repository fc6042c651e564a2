package unnamed;

public final class ContinuationResumer extends CompletionNode {
    public final JobHandle dispatcher;
    public final CompletionTarget parent;

    public ContinuationResumer(JobHandle jobHandle, CompletionTarget target) {
        super();
        this.dispatcher = jobHandle;
        this.parent = target;
    }

    @Override
    public final boolean canResume() {
        return false;
    }

    /**
     * The throwable is ignored; the parent always receives the handle with a unit result.
     */
    @Override
    public final void resume(Throwable th) {
        JobHandle handle = this.dispatcher;
        UnitValue unit = UnitValue.INSTANCE;
        this.parent.onChildCompleted(handle, unit);
    }
}
