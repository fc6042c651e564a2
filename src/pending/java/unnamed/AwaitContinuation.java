package unnamed;

public final class AwaitContinuation extends cs0 {
    public final pd4 job;

    public AwaitContinuation(hk1 delegate, pd4 job) {
        super(1, delegate);
        this.job = job;
    }

    @Override
    public final String C() {
        return "AwaitContinuation";
    }

    @Override
    public final Throwable q(pd4 parent) {
        // Cause lookup order: the job's id4 cause when non-null, then the a field of a gb1 state,
        // otherwise parent.A().
        Object state = this.job.b0();
        if (state instanceof id4) {
            Throwable c = ((id4) state).c();
            if (c != null) {
                return c;
            }
        }
        if (state instanceof gb1) {
            return ((gb1) state).a;
        }
        return parent.A();
    }
}
