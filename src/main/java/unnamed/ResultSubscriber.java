/*
 * One Flowable subscriber that works in three ways, chosen by the constructor and fixed in kind.
 * Kind 0 keeps only the latest item and, on completion, emits it to a MaybeObserver as success, or
 * completes empty. Kind 1 adds every item to a supplied Collection and hands that collection to a
 * SingleObserver on completion. Kind 2 waits for the first item or completion of the Flowable,
 * then subscribes a stored MaybeSource whose result goes to the MaybeObserver. The state shared by
 * all methods is upstream, where SubscriptionHelper.CANCELLED marks termination or disposal, and
 * label, which holds the per-kind payload.
 */
package unnamed;

import java.util.Collection;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.FlowableSubscriber;
import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.plugins.RxJavaPlugins;
import org.reactivestreams.Subscription;

public final class ResultSubscriber implements FlowableSubscriber, Disposable {
    /**
     * 0 from the MaybeObserver constructor, 1 from the SingleObserver constructor, 2 from the
     * MaybeSource constructor.
     */
    public final byte kind;
    /**
     * A MaybeObserver for kind 0, a SingleObserver for kind 1, and for kind 2 a DelayMaybeObserver
     * wrapping the MaybeObserver.
     */
    public final Object downstream;
    /**
     * Null until onSubscribe accepts a subscription; set to CANCELLED by dispose and by every
     * terminal signal.
     */
    public Subscription upstream;
    /**
     * Kind 0 holds the latest item, kind 1 the collection being filled, kind 2 the MaybeSource not
     * yet subscribed; kinds 0 and 2 clear it to null once it has been used.
     */
    public Object label;

    public ResultSubscriber(MaybeObserver maybeObserver, MaybeSource maybeSource) {
        this.kind = 2;
        this.downstream = new DelayMaybeObserver(maybeObserver);
        this.label = maybeSource;
    }

    @Override
    public final void dispose() {
        byte b = this.kind;
        SubscriptionHelper cancelled = SubscriptionHelper.CANCELLED;
        switch (b) {
            case 0:
                this.upstream.cancel();
                this.upstream = cancelled;
                return;
            case 1:
                this.upstream.cancel();
                this.upstream = cancelled;
                return;
            default:
                this.upstream.cancel();
                this.upstream = cancelled;
                // Kind 2 also disposes the inner observer; if the MaybeSource subscribes to it
                // later, DisposableHelper.setOnce sees the disposed state and disposes the new
                // Disposable at once.
                DisposableHelper.dispose((DelayMaybeObserver) this.downstream);
                return;
        }
    }

    @Override
    public final boolean isDisposed() {
        switch (this.kind) {
            case 0:
                // Also true after onComplete or onError, since both set upstream to CANCELLED.
                if (this.upstream == SubscriptionHelper.CANCELLED) {
                    return true;
                }
                return false;
            case 1:
                if (this.upstream == SubscriptionHelper.CANCELLED) {
                    return true;
                }
                return false;
            default:
                // Kind 2 reports the state held by the inner DelayMaybeObserver, not the upstream subscription.
                return DisposableHelper.isDisposed((Disposable) ((DelayMaybeObserver) this.downstream).get());
        }
    }

    @Override
    public final void onComplete() {
        byte b = this.kind;
        Object downstream = this.downstream;
        SubscriptionHelper cancelled = SubscriptionHelper.CANCELLED;
        switch (b) {
            case 0:
                MaybeObserver maybeObserver = (MaybeObserver) downstream;
                this.upstream = cancelled;
                // With items 1, 2, 3 the latest stored value is 3, so onSuccess(3) is sent; with
                // no items label is still null and onComplete is sent.
                Object value = this.label;
                if (value != null) {
                    // Cleared before onSuccess so that the emitted value is no longer held here.
                    this.label = null;
                    maybeObserver.onSuccess(value);
                    return;
                }
                maybeObserver.onComplete();
                return;
            case 1:
                this.upstream = cancelled;
                SingleObserver observer = (SingleObserver) downstream;
                Object collection = this.label;
                // Emitted even when no item arrived; the result also keeps anything the collection
                // already held when it was passed in.
                observer.onSuccess((Collection) collection);
                return;
            default:
                // Completion without any item also triggers the switch to the MaybeSource; the
                // guard stops a second subscription when onNext has already switched.
                if (this.upstream != cancelled) {
                    this.upstream = cancelled;
                    MaybeSource maybeSource = (MaybeSource) this.label;
                    this.label = null;
                    maybeSource.subscribe((DelayMaybeObserver) downstream);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onError(Throwable th) {
        byte b = this.kind;
        Object downstream = this.downstream;
        SubscriptionHelper cancelled = SubscriptionHelper.CANCELLED;
        switch (b) {
            case 0:
                this.upstream = cancelled;
                // The kept item is dropped, so an error never yields a success.
                this.label = null;
                ((MaybeObserver) downstream).onError(th);
                return;
            case 1:
                this.label = null;
                this.upstream = cancelled;
                ((SingleObserver) downstream).onError(th);
                return;
            default:
                if (this.upstream != cancelled) {
                    this.upstream = cancelled;
                    ((DelayMaybeObserver) downstream).downstream.onError(th);
                    return;
                }
                // The error arrives after the switch to maybeSource, so it goes to RxJavaPlugins.onError and not
                // to the downstream observer.
                RxJavaPlugins.onError(th);
                return;
        }
    }

    @Override
    public final void onNext(Object obj) {
        switch (this.kind) {
            case 0:
                // Each item overwrites the previous one, so only the last survives.
                this.label = obj;
                return;
            case 1:
                Object collection = this.label;
                ((Collection) collection).add(obj);
                return;
            default:
                // Only the first item matters, and its value is discarded: upstream is cancelled,
                // and the guard makes every later item a no-op.
                if (this.upstream != SubscriptionHelper.CANCELLED) {
                    this.upstream.cancel();
                    this.upstream = SubscriptionHelper.CANCELLED;
                    MaybeSource maybeSource = (MaybeSource) this.label;
                    this.label = null;
                    maybeSource.subscribe((DelayMaybeObserver) this.downstream);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onSubscribe(Subscription newSubscription) {
        byte b = this.kind;
        Object downstream = this.downstream;
        switch (b) {
            case 0:
                // A subscription is stored only if SubscriptionHelper.validate accepts it. It is stored before
                // downstream.onSubscribe so that a dispose made from there reaches cancel(). The
                // request is unbounded.
                if (SubscriptionHelper.validate(this.upstream, newSubscription)) {
                    this.upstream = newSubscription;
                    ((MaybeObserver) downstream).onSubscribe(this);
                    newSubscription.request(Long.MAX_VALUE);
                    return;
                }
                return;
            case 1:
                if (SubscriptionHelper.validate(this.upstream, newSubscription)) {
                    this.upstream = newSubscription;
                    ((SingleObserver) downstream).onSubscribe(this);
                    newSubscription.request(Long.MAX_VALUE);
                    return;
                }
                return;
            default:
                if (SubscriptionHelper.validate(this.upstream, newSubscription)) {
                    this.upstream = newSubscription;
                    ((DelayMaybeObserver) downstream).downstream.onSubscribe(this);
                    newSubscription.request(Long.MAX_VALUE);
                    return;
                }
                return;
        }
    }

    public ResultSubscriber(MaybeObserver maybeObserver) {
        this.kind = 0;
        this.downstream = maybeObserver;
    }

    public ResultSubscriber(SingleObserver observer, Collection collection) {
        this.kind = 1;
        this.downstream = observer;
        this.label = collection;
    }

    /**
     * Own declaration for MaybeDelaySubscriptionOtherPublisher.DelayMaybeObserver (package-private
     * in RxJava), for kind 2: observes the MaybeSource subscribed after the delay, keeps its
     * Disposable in its own reference and relays its signal to {@code downstream}.
     */
    static final class DelayMaybeObserver extends AtomicReference<Disposable> implements MaybeObserver {
        final MaybeObserver downstream;

        DelayMaybeObserver(MaybeObserver downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // setOnce keeps only the first Disposable; a later one is disposed. If the reference
            // was already disposed through ResultSubscriber.dispose, the incoming one is disposed
            // at once.
            DisposableHelper.setOnce(this, d);
        }

        @Override
        public void onSuccess(Object value) {
            downstream.onSuccess(value);
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }
    }
}
