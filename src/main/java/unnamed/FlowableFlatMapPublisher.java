/*
 * Flowable that maps each source item to a publisher and merges their items, passing the
 * delay-errors flag, concurrency limit and buffer size to RxJava's FlowableFlatMap.
 */
package unnamed;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import io.reactivex.internal.operators.flowable.FlowableFlatMap;
import io.reactivex.internal.operators.flowable.FlowableScalarXMap;

public final class FlowableFlatMapPublisher extends Flowable {
    public final Publisher source;

    public final Function mapper;

    public final boolean delayErrors;

    public final int maxConcurrency;

    public final int bufferSize;

    public FlowableFlatMapPublisher(Publisher source, Function mapper, boolean delayErrors, int maxConcurrency, int bufferSize) {

        this.source = source;
        this.mapper = mapper;
        this.delayErrors = delayErrors;
        this.maxConcurrency = maxConcurrency;
        this.bufferSize = bufferSize;
    }
    @Override
    public final void subscribeActual(Subscriber subscriber) {
        Function mapper;
        Publisher source;
        source = this.source;
        // tryScalarXMapSubscribe handles a Callable source (one value or none) by applying the
        // mapper directly; on true the subscriber is already served, so no merge subscriber is
        // built.
        if (FlowableScalarXMap.tryScalarXMapSubscribe(source, subscriber, mapper = this.mapper)) {
            return;
        }
        source.subscribe(FlowableFlatMap.subscribe(subscriber, mapper, this.delayErrors, this.maxConcurrency, this.bufferSize));
    }
}
