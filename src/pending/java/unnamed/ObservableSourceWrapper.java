package unnamed;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.functions.Function;
import org.reactivestreams.Subscriber;

/**
 * kind 0 wraps each subscriber in i65; any other kind uses h91.
 */
public final class ObservableSourceWrapper extends Flowable {
    public final byte kind;
    public final Maybe source;
    public final Function mapper;

    public ObservableSourceWrapper(Maybe source, Function function, byte b) {
        this.kind = b;
        this.source = source;
        this.mapper = function;
    }

    @Override
    public final void subscribeActual(Subscriber subscriber) {
        byte b = this.kind;
        Function mapper = this.mapper;
        MaybeSource maybeSource = this.source;
        switch (b) {
            case 0:
                maybeSource.subscribe(new i65(subscriber, mapper, (byte) 0));
                return;
            default:
                maybeSource.subscribe(new h91(subscriber, mapper));
                return;
        }
    }
}
