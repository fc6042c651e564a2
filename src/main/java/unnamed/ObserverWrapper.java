package unnamed;
import androidx.navigationevent.NavigationEvent;
import androidx.navigationevent.NavigationEventInfo;


import androidx.activity.BackEventCompat;
import androidx.activity.OnBackPressedCallback;
public final class ObserverWrapper extends androidx.navigationevent.NavigationEventHandler {
    public final OnBackPressedCallback delegate;
    public boolean enabled;

    public ObserverWrapper(OnBackPressedCallback delegate, NavigationEventInfo owner) {
        // The wrapper starts enabled, with the super state taken from delegate.isEnabled() at construction
        // time.
        super(owner, delegate.isEnabled());
        this.delegate = delegate;
        this.enabled = true;
    }

    @Override
    public final void onBackCompleted() {
        delegate.handleOnBackPressed();
    }

    @Override
    public final void onBackCancelled() {
        delegate.handleOnBackCancelled();
    }

    /**
     * Each event is wrapped in a new BackEventCompat before it is forwarded.
     */
    @Override
    public final void onBackStarted(NavigationEvent event) {
        delegate.handleOnBackStarted(new BackEventCompat(event));
    }

    @Override
    public final void onBackProgressed(NavigationEvent event) {
        delegate.handleOnBackProgressed(new BackEventCompat(event));
    }

    public final void setEnabled(boolean z) {
        this.enabled = z;
        // setBackEnabled receives true only when this wrapper is enabled and the callback is enabled. Disabling
        // always passes false.
        setBackEnabled(z && delegate.isEnabled());
    }
}
