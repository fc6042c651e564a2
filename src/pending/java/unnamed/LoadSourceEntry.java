package unnamed;

public final class LoadSourceEntry {
    public final LoadType source;
    public LoadStateListener listener;

    /**
     * source must be non-null. listener may be null and can be replaced later.
     */
    public LoadSourceEntry(final LoadType source, LoadStateListener loadStates) {
        source.getClass();
        this.source = source;
        this.listener = loadStates;
    }
}
