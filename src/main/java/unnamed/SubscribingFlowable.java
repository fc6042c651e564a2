package unnamed;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import io.reactivex.internal.operators.flowable.FlowableFlatMap;
import io.reactivex.internal.operators.flowable.FlowableScalarXMap;

public final class SubscribingFlowable extends Flowable {
    public final Publisher source;

    public final Function scheduler;

    public final boolean delayError;

    public final int bufferSize;

    public final int prefetch;

    public SubscribingFlowable(Publisher source, Function scheduler, boolean delayError, int bufferSize, int prefetch) {

        this.source = source;
        this.scheduler = scheduler;
        this.delayError = delayError;
        this.bufferSize = bufferSize;
        this.prefetch = prefetch;
    }
    @Override
    public final void subscribeActual(Subscriber subscriber) {
        Function scheduler;
        Publisher source;
        source = this.source;
        if (FlowableScalarXMap.tryScalarXMapSubscribe(source, subscriber, scheduler = this.scheduler)) {
            return;
        }
        source.subscribe(FlowableFlatMap.subscribe(subscriber, scheduler, this.delayError, this.bufferSize, this.prefetch));
    }
}
