package unnamed;

public final class ResumeFrame extends SuspendFrame {
    public ResultHolder state;
    public Object result;
    public int labelBits;

    public ResumeFrame(final ResumableContinuation resumableContinuation) {
        super(resumableContinuation);
    }

    /**
     * Saves the result and sets the sign bit of labelBits before re-entering resume with this
     * frame.
     */
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return ResumeHelper.resume(null, this);
    }
}
