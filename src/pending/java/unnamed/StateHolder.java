package unnamed;

public final class StateHolder {
    public final StateOwner owner;
    /**
     * handler and job are volatile, so writes become visible to other threads without locking.
     */
    public volatile Config handler;
    public volatile CaptureSession job;

    public StateHolder(StateOwner owner) {
        this.owner = owner;
    }
}
