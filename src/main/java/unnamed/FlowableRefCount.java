package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import io.reactivex.Flowable;
import io.reactivex.FlowableSubscriber;
import io.reactivex.disposables.Disposable;
import io.reactivex.flowables.ConnectableFlowable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.ResettableConnectable;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.plugins.RxJavaPlugins;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * Own declaration for the refCount operator that RefConnection belongs to (RxJava's
 * FlowableRefCount, whose members RefConnection uses are package-private): the first subscriber
 * connects the ConnectableFlowable, and when the last one leaves the connection is disposed. One
 * RefConnection stands for one connection: its reference holds the connection's Disposable,
 * {@code subscriberCount} counts the subscribers, {@code connected} says the connection was started and
 * {@code disconnectedEarly} that it was disconnected before its Disposable arrived. There is no disconnect
 * delay here, so the task's timeout runs as soon as the count reaches zero.
 */
public final class FlowableRefCount extends Flowable {
    public final ConnectableFlowable source;
    RefConnection connection;

    public FlowableRefCount(ConnectableFlowable source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Subscriber subscriber) {
        RefConnection conn;
        boolean connect = false;
        synchronized (this) {
            conn = connection;
            if (conn == null) {
                conn = new RefConnection(this);
                connection = conn;
            }
            conn.subscriberCount++;
            if (!conn.connected && conn.subscriberCount == 1) {
                conn.connected = true;
                connect = true;
            }
        }
        source.subscribe(new RefCountSubscriber(subscriber, this, conn));
        if (connect) {
            source.connect(conn);
        }
    }

    /** A subscriber left: the last one to leave a started connection disconnects it. */
    void cancel(RefConnection conn) {
        synchronized (this) {
            if (connection != conn) {
                return;
            }
            conn.subscriberCount--;
            if (conn.subscriberCount != 0 || !conn.connected) {
                return;
            }
        }
        timeout(conn);
    }

    /** The shared sequence terminated: the connection is forgotten and the source reset for the next one. */
    void terminated(RefConnection conn) {
        synchronized (this) {
            if (connection == conn) {
                connection = null;
            }
            conn.subscriberCount--;
            if (conn.subscriberCount == 0) {
                reset(conn);
            }
        }
    }

    /** Disconnects conn if it is still the current connection and nobody subscribes to it. */
    public void timeout(RefConnection conn) {
        synchronized (this) {
            if (conn.subscriberCount == 0 && conn == connection) {
                connection = null;
                reset(conn);
            }
        }
    }

    /**
     * Disposes the connection and resets the source with its Disposable; when that has not arrived
     * yet, the task is marked disconnectedEarly and resets the source itself once it does.
     */
    private void reset(RefConnection conn) {
        Disposable d = (Disposable) conn.get();
        DisposableHelper.dispose(conn);
        if (source instanceof ResettableConnectable) {
            if (d == null || d == DisposableHelper.DISPOSED) {
                conn.disconnectedEarly = true;
            } else {
                ((ResettableConnectable) source).resetIf(d);
            }
        }
    }

    /**
     * Own declaration for FlowableRefCount.RefCountSubscriber (package-private in RxJava): relays
     * the shared sequence to one subscriber and tells the operator when that subscriber cancels or
     * the sequence terminates (once, whichever comes first).
     */
    static final class RefCountSubscriber extends AtomicBoolean implements FlowableSubscriber, Subscription {
        final Subscriber downstream;
        final FlowableRefCount parent;
        final RefConnection connection;
        Subscription upstream;

        RefCountSubscriber(Subscriber downstream, FlowableRefCount parent, RefConnection connection) {
            this.downstream = downstream;
            this.parent = parent;
            this.connection = connection;
        }

        @Override
        public void onSubscribe(Subscription s) {
            if (SubscriptionHelper.validate(upstream, s)) {
                upstream = s;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(Object item) {
            downstream.onNext(item);
        }

        @Override
        public void onError(Throwable e) {
            if (compareAndSet(false, true)) {
                parent.terminated(connection);
                downstream.onError(e);
            } else {
                RxJavaPlugins.onError(e);
            }
        }

        @Override
        public void onComplete() {
            if (compareAndSet(false, true)) {
                parent.terminated(connection);
                downstream.onComplete();
            }
        }

        @Override
        public void request(long n) {
            upstream.request(n);
        }

        @Override
        public void cancel() {
            upstream.cancel();
            if (compareAndSet(false, true)) {
                parent.cancel(connection);
            }
        }
    }
}
