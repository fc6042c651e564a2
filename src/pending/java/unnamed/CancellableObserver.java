package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 在 cancel() 之前把事件转发给 delegate 的观察者
 */
public final class CancellableObserver implements hc8 {
    public final AtomicBoolean cancelled = new AtomicBoolean(false);
    public final hc8 delegate;

    public CancellableObserver(hc8 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void a(jc8 event) {
        // Cancellation is one-way. An event that passed this check just before cancel() is still
        // delivered.
        if (!cancelled.get()) {
            delegate.a(event);
        }
    }

    public final void cancel() {
        cancelled.set(true);
    }
}
