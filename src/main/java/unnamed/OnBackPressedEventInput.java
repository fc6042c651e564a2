/*
 * Adapts an OnBackPressedDispatcher into a navigation-event input. The constructor builds a
 * NavigationEventDispatcher with a back-completed fallback taken from that dispatcher, registers
 * this input on it, and keeps the dispatcher.
 */
package unnamed;

import androidx.activity.OnBackPressedDispatcher;
import androidx.navigationevent.NavigationEventDispatcher;
import androidx.navigationevent.NavigationEventInput;

public final class OnBackPressedEventInput extends NavigationEventInput {
    public final NavigationEventDispatcher dispatcher;

    public OnBackPressedEventInput(OnBackPressedDispatcher md) {
        NavigationEventDispatcher provider = new NavigationEventDispatcher(LibraryPrivateAccess.backCompletedFallback(md));
        // Registration happens before the observer field is assigned.
        provider.addInput(this);
        this.dispatcher = provider;
    }

    /**
     * Toggle changes are ignored.
     */
    @Override
    public final void onHasEnabledHandlersChanged(boolean z) {
    }
}
