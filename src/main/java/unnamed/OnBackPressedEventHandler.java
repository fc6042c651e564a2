package unnamed;
import androidx.navigationevent.NavigationEvent;
import androidx.navigationevent.NavigationEventInfo;


import androidx.activity.BackEventCompat;
import androidx.activity.OnBackPressedCallback;
public final class OnBackPressedEventHandler extends androidx.navigationevent.NavigationEventHandler {
    public final OnBackPressedCallback onBackPressedCallback;
    public boolean isLifecycleActive;

    public OnBackPressedEventHandler(OnBackPressedCallback onBackPressedCallback, NavigationEventInfo owner) {
        // The wrapper starts enabled, with the super state taken from delegate.isEnabled() at construction
        // time.
        super(owner, onBackPressedCallback.isEnabled());
        this.onBackPressedCallback = onBackPressedCallback;
        this.isLifecycleActive = true;
    }

    @Override
    public final void onBackCompleted() {
        onBackPressedCallback.handleOnBackPressed();
    }

    @Override
    public final void onBackCancelled() {
        onBackPressedCallback.handleOnBackCancelled();
    }

    /**
     * Each event is wrapped in a new BackEventCompat before it is forwarded.
     */
    @Override
    public final void onBackStarted(NavigationEvent event) {
        onBackPressedCallback.handleOnBackStarted(new BackEventCompat(event));
    }

    @Override
    public final void onBackProgressed(NavigationEvent event) {
        onBackPressedCallback.handleOnBackProgressed(new BackEventCompat(event));
    }

    public final void setLifecycleActive(boolean z) {
        this.isLifecycleActive = z;
        // setBackEnabled receives true only when this wrapper is enabled and the callback is enabled. Disabling
        // always passes false.
        setBackEnabled(z && onBackPressedCallback.isEnabled());
    }
}
