package unnamed;

import java.util.Collection;

/**
 * Subscriber with three behaviours chosen by kind. Kind 0 keeps the last item and hands it to a
 * maybe observer. Kind 1 adds every item to a collection and emits that collection on completion.
 * Kind 2, on the first item or on completion, drops this upstream and subscribes maybeSource. The
 * meaning of label follows kind in the same way.
 */
public final class ResultSubscriber implements bc3, mc2 {
    public final byte kind;
    public final Object downstream;
    public my8 subscription;
    public Object label;

    public ResultSubscriber(f75 maybeObserver, k75 maybeSource) {
        this.kind = 2;
        this.downstream = new v55(maybeObserver, (byte) 0);
        this.label = maybeSource;
    }

    @Override
    public final void dispose() {
        byte b = this.kind;
        py8 cancelled = py8.CANCELLED;
        switch (b) {
            case 0:
                this.subscription.cancel();
                this.subscription = cancelled;
                return;
            case 1:
                this.subscription.cancel();
                this.subscription = cancelled;
                return;
            default:
                this.subscription.cancel();
                this.subscription = cancelled;
                tc2.a((v55) this.downstream);
                return;
        }
    }

    @Override
    public final boolean isDisposed() {
        switch (this.kind) {
            case 0:
                if (this.subscription == py8.CANCELLED) {
                    return true;
                }
                return false;
            case 1:
                if (this.subscription == py8.CANCELLED) {
                    return true;
                }
                return false;
            default:
                // Kind 2 reports the state held by the inner v55, not the upstream subscription.
                return tc2.b((mc2) ((v55) this.downstream).get());
        }
    }

    @Override
    public final void onComplete() {
        byte b = this.kind;
        Object downstream = this.downstream;
        py8 cancelled = py8.CANCELLED;
        switch (b) {
            case 0:
                f75 maybeObserver = (f75) downstream;
                this.subscription = cancelled;
                Object value = this.label;
                // With no item seen, the observer gets onComplete instead of onSuccess.
                if (value != null) {
                    this.label = null;
                    maybeObserver.onSuccess(value);
                    return;
                }
                maybeObserver.onComplete();
                return;
            case 1:
                this.subscription = cancelled;
                ri8 observer = (ri8) downstream;
                Object collection = this.label;
                observer.onSuccess((Collection) collection);
                return;
            default:
                // Upstream has finished, so there is nothing to cancel. The check keeps
                // maybeSource from being subscribed twice.
                if (this.subscription != cancelled) {
                    this.subscription = cancelled;
                    k75 maybeSource = (k75) this.label;
                    this.label = null;
                    maybeSource.subscribe((v55) downstream);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onError(Throwable th) {
        byte b = this.kind;
        Object downstream = this.downstream;
        py8 cancelled = py8.CANCELLED;
        switch (b) {
            case 0:
                this.subscription = cancelled;
                this.label = null;
                ((f75) downstream).onError(th);
                return;
            case 1:
                this.label = null;
                this.subscription = cancelled;
                ((ri8) downstream).onError(th);
                return;
            default:
                if (this.subscription != cancelled) {
                    this.subscription = cancelled;
                    ((v55) downstream).t.onError(th);
                    return;
                }
                // The error arrives after the switch to maybeSource, so it goes to cwb.c and not
                // to the downstream observer.
                cwb.c(th);
                return;
        }
    }

    @Override
    public final void onNext(Object obj) {
        switch (this.kind) {
            case 0:
                this.label = obj;
                return;
            case 1:
                Object collection = this.label;
                ((Collection) collection).add(obj);
                return;
            default:
                // Only the first item counts. Upstream is cancelled before maybeSource is
                // subscribed, and items after that are ignored.
                if (this.subscription != py8.CANCELLED) {
                    this.subscription.cancel();
                    this.subscription = py8.CANCELLED;
                    k75 maybeSource = (k75) this.label;
                    this.label = null;
                    maybeSource.subscribe((v55) this.downstream);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onSubscribe(my8 newSubscription) {
        byte b = this.kind;
        Object downstream = this.downstream;
        switch (b) {
            case 0:
                // A subscription is stored only if py8.g accepts it. It is stored before
                // downstream.onSubscribe so that a dispose made from there reaches cancel(). The
                // request is unbounded.
                if (py8.g(this.subscription, newSubscription)) {
                    this.subscription = newSubscription;
                    ((f75) downstream).onSubscribe(this);
                    newSubscription.request(Long.MAX_VALUE);
                    return;
                }
                return;
            case 1:
                if (py8.g(this.subscription, newSubscription)) {
                    this.subscription = newSubscription;
                    ((ri8) downstream).onSubscribe(this);
                    newSubscription.request(Long.MAX_VALUE);
                    return;
                }
                return;
            default:
                if (py8.g(this.subscription, newSubscription)) {
                    this.subscription = newSubscription;
                    ((v55) downstream).t.onSubscribe(this);
                    newSubscription.request(Long.MAX_VALUE);
                    return;
                }
                return;
        }
    }

    public ResultSubscriber(f75 maybeObserver) {
        this.kind = 0;
        this.downstream = maybeObserver;
    }

    public ResultSubscriber(ri8 observer, Collection collection) {
        this.kind = 1;
        this.downstream = observer;
        this.label = collection;
    }
}
