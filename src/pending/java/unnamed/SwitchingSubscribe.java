package unnamed;

public final class SwitchingSubscribe extends ReactiveSource {
    public final byte kind;
    public final ReactiveSource source;
    public final OperatorCallback mapper;

    public SwitchingSubscribe(ReactiveSource observable, OperatorCallback callback, byte b) {
        this.kind = b;
        this.source = observable;
        this.mapper = callback;
    }

    @Override
    public final void subscribeActual(ReactiveObserver observer) {
        switch (this.kind) {
            case 0:
                this.source.subscribe(new ValueObserver(observer, this.mapper, (byte) 6));
                return;
            case 1:
                this.source.subscribe(new RunOnceObserver(observer, this.mapper, (byte) 2));
                return;
            case 2:
                this.source.subscribe(new DirectObserver(observer, this.mapper));
                return;
            default:
                this.source.subscribe(new ClientHolder(this, observer, false, (byte) 26));
                return;
        }
    }
}
