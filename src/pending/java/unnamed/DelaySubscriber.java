package unnamed;

import java.util.concurrent.TimeUnit;

public final class DelaySubscriber implements bc3, my8 {
    public my8 upstream;
    public final iy8 downstream;
    public final long delay;
    public final TimeUnit unit;
    public final t18 worker;
    public final boolean delayError;

    public DelaySubscriber(iy8 downstream, long delay, TimeUnit unit, t18 worker, boolean delayError) {
        this.downstream = downstream;
        this.delay = delay;
        this.unit = unit;
        this.worker = worker;
        this.delayError = delayError;
    }

    @Override // unnamed.my8
    public final void cancel() {
        this.upstream.cancel();
        this.worker.dispose();
    }

    @Override // unnamed.bc3
    public final void onComplete() {
        t18 w = this.worker;
        DeferredTask task = new DeferredTask(this, (byte) 6);
        long j = this.delay;
        TimeUnit timeUnit = this.unit;
        w.b(task, j, timeUnit);
    }

    @Override // unnamed.bc3
    public final void onError(Throwable e) {
        t18 w = this.worker;
        ErrorDeliveryTask task = new ErrorDeliveryTask(this, e, false, (byte) 7);
        long j = this.delay;
        TimeUnit timeUnit = this.unit;
        if (!this.delayError) {
            j = 0;
        }
        w.b(task, j, timeUnit);
    }

    @Override // unnamed.bc3
    public final void onNext(Object obj) {
        t18 w = this.worker;
        ValueDeliveryTask task = new ValueDeliveryTask(this, obj, false, (byte) 6);
        long j = this.delay;
        TimeUnit timeUnit = this.unit;
        w.b(task, j, timeUnit);
    }

    @Override // unnamed.bc3
    public final void onSubscribe(my8 s) {
        if (py8.g(this.upstream, s)) {
            this.upstream = s;
            this.downstream.onSubscribe(this);
        }
    }

    @Override // unnamed.my8
    public final void request(long n) {
        this.upstream.request(n);
    }
}
