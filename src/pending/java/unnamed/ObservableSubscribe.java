package unnamed;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;

public final class ObservableSubscribe extends AbstractMaybeWithUpstream {
    public final byte kind;
    public final Object handler;

    public ObservableSubscribe(Maybe source, Object handler, byte kind) {
        super(source);
        this.kind = kind;
        this.handler = handler;
    }

    /**
     * The handler is cast according to kind, and any kind other than 0 or 1 expects a BiConsumer. A
     * mismatch throws ClassCastException at subscribe time.
     */
    @Override
    public final void subscribeActual(MaybeObserver observer) {
        switch (this.kind) {
            case 0:
                this.source.subscribe(new oa1(observer, (Consumer) this.handler, (byte) 2));
                return;
            case 1:
                this.source.subscribe(new ca1(observer, (Action) this.handler, (byte) 1));
                return;
            default:
                this.source.subscribe(new oa1(observer, (BiConsumer) this.handler, (byte) 3));
                return;
        }
    }
}
