package unnamed;

import java.util.concurrent.TimeUnit;
import io.reactivex.FlowableSubscriber;
import io.reactivex.Scheduler;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class DelaySubscriber implements FlowableSubscriber, Subscription {
    public Subscription upstream;
    public final Subscriber downstream;
    public final long delay;
    public final TimeUnit unit;
    public final Scheduler.Worker worker;
    public final boolean delayError;

    public DelaySubscriber(Subscriber downstream, long delay, TimeUnit unit, Scheduler.Worker worker, boolean delayError) {
        this.downstream = downstream;
        this.delay = delay;
        this.unit = unit;
        this.worker = worker;
        this.delayError = delayError;
    }

    @Override // org.reactivestreams.Subscription
    public final void cancel() {
        this.upstream.cancel();
        this.worker.dispose();
    }

    @Override // io.reactivex.FlowableSubscriber
    public final void onComplete() {
        Scheduler.Worker w = this.worker;
        DeferredTask task = new DeferredTask(this, (byte) 6);
        long j = this.delay;
        TimeUnit timeUnit = this.unit;
        w.schedule(task, j, timeUnit);
    }

    @Override // io.reactivex.FlowableSubscriber
    public final void onError(Throwable e) {
        Scheduler.Worker w = this.worker;
        ErrorDeliveryTask task = new ErrorDeliveryTask(this, e, false, (byte) 7);
        long j = this.delay;
        TimeUnit timeUnit = this.unit;
        if (!this.delayError) {
            j = 0;
        }
        w.schedule(task, j, timeUnit);
    }

    @Override // io.reactivex.FlowableSubscriber
    public final void onNext(Object obj) {
        Scheduler.Worker w = this.worker;
        ValueDeliveryTask task = new ValueDeliveryTask(this, obj, false, (byte) 6);
        long j = this.delay;
        TimeUnit timeUnit = this.unit;
        w.schedule(task, j, timeUnit);
    }

    @Override // io.reactivex.FlowableSubscriber
    public final void onSubscribe(Subscription s) {
        if (SubscriptionHelper.validate(this.upstream, s)) {
            this.upstream = s;
            this.downstream.onSubscribe(this);
        }
    }

    @Override // org.reactivestreams.Subscription
    public final void request(long n) {
        this.upstream.request(n);
    }
}
