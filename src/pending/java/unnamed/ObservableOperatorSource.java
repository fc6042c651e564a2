package unnamed;

import java.util.Collection;
import java.util.concurrent.Callable;

/**
 * One operator class for several kinds. kind selects the wrapping subscriber, and the type of
 * argument depends on kind.
 */
public final class ObservableOperatorSource extends y0 {
    public final byte kind;
    public final Object argument;

    public ObservableOperatorSource(f33 source, Object argument, byte kind) {
        super(source);
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final void subscribeActual(iy8 subscriber) {
        f33 source = this.f;
        switch (this.kind) {
            case 0: {
                f5 action = (f5) this.argument;
                // Conditional subscribers get their own wrapper, h63. All others are wrapped by
                // i63.
                if (subscriber instanceof mf1) {
                    source.subscribe(new h63((mf1) subscriber, action));
                } else {
                    source.subscribe(new i63(subscriber, action));
                }
                return;
            }
            case 1: {
                ny8 arbiter = new ny8(false);
                // Downstream receives the arbiter before the source is subscribed. a() then starts
                // the subscription loop on that arbiter.
                subscriber.onSubscribe(arbiter);
                new fa3(subscriber, (ec0) this.argument, arbiter, source).a();
                return;
            }
            case 2: {
                ny8 arbiter = new ny8(false);
                subscriber.onSubscribe(arbiter);
                new wa3(subscriber, (y80) this.argument, arbiter, source).a();
                return;
            }
            case 3: {
                Collection collection;
                // If the supplier throws or returns null, the error goes straight to the
                // subscriber and the source is never subscribed.
                try {
                    Object supplied = ((Callable) this.argument).call();
                    kab.d(supplied, "The collectionSupplier returned a null collection. Null values are generally not allowed in 2.x operators and sources.");
                    collection = (Collection) supplied;
                } catch (Throwable th) {
                    yfa.d(th);
                    cn2.d(th, subscriber);
                    return;
                }
                fd3 collector = new fd3(subscriber);
                collector.t = collection;
                source.subscribe(collector);
                return;
            }
            default:
                source.subscribe(new hd3(subscriber, (u18) this.argument));
                return;
        }
    }
}
