package unnamed;

import androidx.activity.OnBackPressedDispatcher;
import androidx.navigationevent.NavigationEventDispatcher;
import androidx.navigationevent.NavigationEventInput;

public final class ToggleObserver extends NavigationEventInput {
    public final NavigationEventDispatcher observer;

    public ToggleObserver(OnBackPressedDispatcher md) {
        NavigationEventDispatcher provider = new NavigationEventDispatcher(LibraryPrivateAccess.backCompletedFallback(md));
        // Registration happens before the observer field is assigned.
        provider.addInput(this);
        this.observer = provider;
    }

    /**
     * Toggle changes are ignored.
     */
    @Override
    public final void onHasEnabledHandlersChanged(boolean z) {
    }
}
