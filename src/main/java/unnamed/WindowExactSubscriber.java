package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.internal.util.BackpressureHelper;
import io.reactivex.processors.UnicastProcessor;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * Splits upstream items into consecutive windows of size items each. The counter holds one
 * reference for this subscriber plus one per opened window, and upstream is cancelled when it
 * reaches zero.
 */
public final class WindowExactSubscriber extends AtomicInteger implements Subscriber, Subscription, Runnable {
    public long index;
    public Subscription upstream;
    public UnicastProcessor window;
    public final Subscriber downstream;
    public final long size;
    public final AtomicBoolean once;
    public final int bufferSize;

    public WindowExactSubscriber(Subscriber subscriber, long j, int i) {
        super(1);
        this.downstream = subscriber;
        this.size = j;
        this.once = new AtomicBoolean();
        this.bufferSize = i;
    }

    @Override
    public final void cancel() {
        // compareAndSet makes repeated cancels release the reference only once.
        if (this.once.compareAndSet(false, true)) {
            run();
        }
    }

    @Override
    public final void onComplete() {
        UnicastProcessor unicastWindow = this.window;
        if (unicastWindow != null) {
            this.window = null;
            unicastWindow.onComplete();
        }
        this.downstream.onComplete();
    }

    @Override
    public final void onError(Throwable th) {
        UnicastProcessor unicastWindow = this.window;
        if (unicastWindow != null) {
            this.window = null;
            unicastWindow.onError(th);
        }
        this.downstream.onError(th);
    }

    @Override
    public final void onNext(Object t) {
        long j = this.index;
        UnicastProcessor unicastWindow = this.window;
        // A new window opens on the first item of each group, and the reference count rises before
        // the window is emitted.
        if (j == 0) {
            getAndIncrement();
            unicastWindow = UnicastProcessor.create(this.bufferSize, this);
            this.window = unicastWindow;
            this.downstream.onNext(unicastWindow);
        }
        long j2 = j + 1;
        unicastWindow.onNext(t);
        // With size 3, items 1 to 3 fill the first window, which completes on the third
        // item.
        if (j2 != this.size) {
            this.index = j2;
            return;
        }
        this.index = 0L;
        this.window = null;
        unicastWindow.onComplete();
    }

    @Override
    public final void onSubscribe(Subscription subscription) {
        if (SubscriptionHelper.validate(this.upstream, subscription)) {
            this.upstream = subscription;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void request(long j) {
        if (SubscriptionHelper.validate(j)) {
            // Each requested window needs size upstream items; multiplyCap caps the product
            // of the two.
            this.upstream.request(BackpressureHelper.multiplyCap(this.size, j));
        }
    }

    @Override
    public final void run() {
        if (decrementAndGet() == 0) {
            this.upstream.cancel();
        }
    }
}
