package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class BackpressureConsumerSubscriber extends AtomicLong implements UpstreamSubscriber, StreamSubscription {
    public final StreamSubscriber downstream;
    public final ThrowingConsumer consumer;
    public StreamSubscription upstream;
    public boolean done;

    public BackpressureConsumerSubscriber(StreamSubscriber downstream, ThrowingConsumer consumer) {
        this.downstream = downstream;
        this.consumer = consumer;
    }

    @Override
    public final void cancel() {
        this.upstream.cancel();
    }

    @Override
    public final void onSubscribe(StreamSubscription subscription) {
        if (SubscriptionChecks.validateSubscription(this.upstream, subscription)) {
            this.upstream = subscription;
            this.downstream.onSubscribe(this);
            subscription.request(Long.MAX_VALUE);
        }
    }

    @Override
    public final void onComplete() {
        if (this.done) {
            return;
        }
        this.done = true;
        this.downstream.onComplete();
    }

    @Override
    public final void onError(Throwable error) {
        if (this.done) {
            UncaughtErrors.report(error);
            return;
        }
        this.done = true;
        this.downstream.onError(error);
    }

    @Override
    public final void onNext(Object value) {
        if (this.done) {
            return;
        }
        if (get() != 0) {
            this.downstream.onNext(value);
            RequestMath.produced(this, 1L);
        } else {
            try {
                this.consumer.accept(value);
            } catch (Throwable error) {
                FatalErrors.throwIfFatal(error);
                cancel();
                onError(error);
            }
        }
    }

    @Override
    public final void request(long n) {
        if (SubscriptionChecks.validateRequest(n)) {
            RequestMath.add(this, n);
        }
    }
}
