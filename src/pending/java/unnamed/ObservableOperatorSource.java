package unnamed;

import java.util.Collection;
import java.util.concurrent.Callable;
import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiPredicate;
import io.reactivex.functions.BooleanSupplier;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.fuseable.ConditionalSubscriber;
import io.reactivex.internal.subscriptions.EmptySubscription;
import io.reactivex.internal.subscriptions.SubscriptionArbiter;
import org.reactivestreams.Subscriber;

/**
 * One operator class for several kinds. kind selects the wrapping subscriber, and the type of
 * argument depends on kind.
 */
public final class ObservableOperatorSource extends AbstractFlowableWithUpstream {
    public final byte kind;
    public final Object argument;

    public ObservableOperatorSource(Flowable source, Object argument, byte kind) {
        super(source);
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final void subscribeActual(Subscriber subscriber) {
        Flowable source = this.source;
        switch (this.kind) {
            case 0: {
                Action action = (Action) this.argument;
                // Conditional subscribers get their own wrapper, h63. All others are wrapped by
                // i63.
                if (subscriber instanceof ConditionalSubscriber) {
                    source.subscribe(new h63((ConditionalSubscriber) subscriber, action));
                } else {
                    source.subscribe(new i63(subscriber, action));
                }
                return;
            }
            case 1: {
                SubscriptionArbiter arbiter = new SubscriptionArbiter(false);
                // Downstream receives the arbiter before the source is subscribed. a() then starts
                // the subscription loop on that arbiter.
                subscriber.onSubscribe(arbiter);
                new fa3(subscriber, (BooleanSupplier) this.argument, arbiter, source).a();
                return;
            }
            case 2: {
                SubscriptionArbiter arbiter = new SubscriptionArbiter(false);
                subscriber.onSubscribe(arbiter);
                new wa3(subscriber, (BiPredicate) this.argument, arbiter, source).a();
                return;
            }
            case 3: {
                Collection collection;
                // If the supplier throws or returns null, the error goes straight to the
                // subscriber and the source is never subscribed.
                try {
                    Object supplied = ((Callable) this.argument).call();
                    ObjectHelper.requireNonNull(supplied, "The collectionSupplier returned a null collection. Null values are generally not allowed in 2.x operators and sources.");
                    collection = (Collection) supplied;
                } catch (Throwable th) {
                    Exceptions.throwIfFatal(th);
                    EmptySubscription.error(th, subscriber);
                    return;
                }
                fd3 collector = new fd3(subscriber);
                collector.t = collection;
                source.subscribe(collector);
                return;
            }
            default:
                source.subscribe(new hd3(subscriber, (Scheduler) this.argument));
                return;
        }
    }
}

/**
 * RxJava's AbstractFlowableWithUpstream has a package-private constructor; the part used here: the
 * upstream source.
 */
abstract class AbstractFlowableWithUpstream extends Flowable {
    protected final Flowable source;

    AbstractFlowableWithUpstream(Flowable source) {
        this.source = source;
    }
}
