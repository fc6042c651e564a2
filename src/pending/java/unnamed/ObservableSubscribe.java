package unnamed;

public final class ObservableSubscribe extends v1 {
    public final byte kind;
    public final Object handler;

    public ObservableSubscribe(d55 source, Object handler, byte kind) {
        super(source);
        this.kind = kind;
        this.handler = handler;
    }

    /**
     * The handler is cast according to kind, and any kind other than 0 or 1 expects a w80. A
     * mismatch throws ClassCastException at subscribe time.
     */
    @Override
    public final void subscribeActual(f75 observer) {
        switch (this.kind) {
            case 0:
                this.f.subscribe(new oa1(observer, (zh1) this.handler, (byte) 2));
                return;
            case 1:
                this.f.subscribe(new ca1(observer, (f5) this.handler, (byte) 1));
                return;
            default:
                this.f.subscribe(new oa1(observer, (w80) this.handler, (byte) 3));
                return;
        }
    }
}
