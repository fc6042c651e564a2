package unnamed;

public final class SuspendContinuation4 extends ik1 {
    public Object savedValue;
    public Object savedKey;
    public Object savedContext;
    public Object savedResponse;
    public Object savedRequest;
    public Object savedBuilder;
    public Object savedSession;
    public Object savedItem;
    public tn7 savedReceiver;
    public sx0 savedSchedule;
    public iz6 savedTarget;
    public boolean finished;
    public float savedProgress;
    public Object result;
    public int label;
    public qk3 savedSource;

    @Override
    public final Object v(Object result) {
        this.result = result;
        // Sets the sign bit of label while keeping its lower bits, then calls pf2.i again with
        // only this object. The saved fields carry state between calls.
        this.label |= Integer.MIN_VALUE;
        return pf2.i(null, null, null, null, null, null, null, this);
    }

    public SuspendContinuation4(hk1 completion) {
        super(completion);
    }
}
