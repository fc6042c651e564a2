package unnamed;
import androidx.navigationevent.NavigationEvent;
import androidx.navigationevent.NavigationEventInfo;


import androidx.activity.BackEventCompat;
public final class ObserverWrapper extends androidx.navigationevent.NavigationEventHandler {
    public final hd6 delegate;
    public boolean enabled;

    public ObserverWrapper(hd6 delegate, NavigationEventInfo owner) {
        // The wrapper starts enabled, with the super state taken from delegate.b at construction
        // time.
        super(owner, delegate.b);
        this.delegate = delegate;
        this.enabled = true;
    }

    @Override
    public final void onBackCompleted() {
        delegate.a();
    }

    @Override
    public final void onBackCancelled() {
        delegate.b();
    }

    /**
     * Each event is wrapped in a new BackEventCompat before it is forwarded.
     */
    @Override
    public final void onBackStarted(NavigationEvent event) {
        delegate.c(new BackEventCompat(event));
    }

    @Override
    public final void onBackProgressed(NavigationEvent event) {
        delegate.d(new BackEventCompat(event));
    }

    public final void setEnabled(boolean z) {
        this.enabled = z;
        // g receives true only when this wrapper is enabled and delegate.b is true. Disabling
        // always passes false.
        setBackEnabled(z && delegate.b);
    }
}
