package unnamed;

public final class ToggleObserver extends ToggleableBase {
    public final ObserverRegistration observer;

    public ToggleObserver(MemoryHolder md) {
        ObserverRegistration provider = new ObserverRegistration(new DispatchLambda(md, (byte) 26));
        // Registration happens before the observer field is assigned.
        provider.register(this);
        this.observer = provider;
    }

    /**
     * Toggle changes are ignored.
     */
    @Override
    public final void onToggled(boolean z) {
    }
}
