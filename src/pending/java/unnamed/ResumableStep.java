package unnamed;

public final class ResumableStep extends ik1 {
    public int index;
    public int count;
    public int size;
    public int stateBits;
    public Object result;

    public ResumableStep(hk1 completion) {
        super(completion);
    }

    @Override
    public final Object v(Object o) {
        this.result = o;
        // Sets the sign bit to mark this call as a resume before re-entering StepRunner.run.
        this.stateBits |= Integer.MIN_VALUE;
        return StepRunner.run(null, null, 0, null, this);
    }
}
