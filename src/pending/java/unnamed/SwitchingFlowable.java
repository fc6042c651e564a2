package unnamed;

/**
 * Wraps one Maybe source. Kind selects which observer sits between it and the downstream.
 */
public final class SwitchingFlowable extends MaybeBase {
    public final byte kind;

    public SwitchingFlowable(MaybeSource maybeSource, byte b) {
        super(maybeSource);
        this.kind = b;
    }

    @Override
    public final void subscribeActual(MaybeObserver maybeObserver) {
        int i = this.kind;
        MaybeSource maybeSource = this.f;
        switch (i) {
            case 0:
                // Kind 0 uses the no-argument observer and sets its downstream afterwards.
                InnerObserver x = new InnerObserver();
                x.t = maybeObserver;
                maybeSource.subscribe(x);
                break;
            case 1:
                InnerObserver innerObserver = new InnerObserver(maybeObserver, (byte) 3);
                maybeSource.subscribe(innerObserver);
                break;
            case 2:
                InnerObserver innerObserver2 = new InnerObserver(maybeObserver, (byte) 4);
                maybeSource.subscribe(innerObserver2);
                break;
            case 3:
                InnerObserver innerObserver3 = new InnerObserver(maybeObserver, (byte) 5);
                maybeSource.subscribe(innerObserver3);
                break;
            case 4:
                try {
                    throw null;
                } catch (Throwable e) {
                    Exceptions.d(e);
                    EmptyDisposable.d(e, maybeObserver);
                    break;
                }
            default:
                // Any other kind passes the observer straight to the source.
                maybeSource.subscribe(maybeObserver);
                break;
        }
    }
}
