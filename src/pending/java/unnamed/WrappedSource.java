package unnamed;

/**
 * Holder that always returns the ContentSource it was given.
 */
public final class WrappedSource extends AbstractSourceHolder {
    public final ContentSource source;

    public WrappedSource(ContentSource source) {
        this.source = source;
    }

    @Override
    public final ContentSource getSource() {
        return this.source;
    }
}
