package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SwitchingSingleObserver extends AtomicReference implements la1, mc2, f75 {
    public final byte kind;
    public final f75 downstream;
    public final k75 source;

    public SwitchingSingleObserver(f75 actual, k75 source, byte b) {
        super();
        this.kind = b;
        this.downstream = actual;
        this.source = source;
    }

    @Override // unnamed.mc2
    public final void dispose() {
        switch (this.kind) {
            case 0:
                tc2.a(this);
                return;
            default:
                tc2.a(this);
                return;
        }
    }

    @Override // unnamed.mc2
    public final boolean isDisposed() {
        switch (this.kind) {
            case 0:
                return tc2.b((mc2) get());
            default:
                return tc2.b((mc2) get());
        }
    }

    @Override // unnamed.la1
    public final void onComplete() {
        byte b = this.kind;
        f75 maybeObserver = this.downstream;
        k75 source = this.source;
        switch (b) {
            case 0:
                source.subscribe(new ApiRequestCall(this, maybeObserver, (byte) 17));
                return;
            default:
                mc2 d = (mc2) get();
                if (d != tc2.DISPOSED && compareAndSet(d, null)) {
                    source.subscribe(new ApiRequestCall(maybeObserver, this, (byte) 22));
                    return;
                }
                return;
        }
    }

    @Override // unnamed.la1
    public final void onError(Throwable e) {
        switch (this.kind) {
            case 0:
                this.downstream.onError(e);
                return;
            default:
                this.downstream.onError(e);
                return;
        }
    }

    @Override // unnamed.la1
    public final void onSubscribe(mc2 d) {
        byte b = this.kind;
        f75 maybeObserver = this.downstream;
        switch (b) {
            case 0:
                if (tc2.e(this, d)) {
                    maybeObserver.onSubscribe(this);
                    return;
                }
                return;
            default:
                if (tc2.e(this, d)) {
                    maybeObserver.onSubscribe(this);
                    return;
                }
                return;
        }
    }

    @Override // unnamed.f75
    public void onSuccess(Object t) {
        this.downstream.onSuccess(t);
    }
}
