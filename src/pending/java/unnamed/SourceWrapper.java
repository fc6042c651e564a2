package unnamed;

public final class SourceWrapper implements TimestampSource, CallbackProvider {
    public final ActionCallback source;

    public SourceWrapper(ActionCallback source) {
        this.source = source;
    }

    public final Callback2 getSource() {
        return this.source;
    }

    public final long getTimestamp() {
        // Assumes the source data is a TimestampHolder; any other type throws ClassCastException.
        return ((TimestampHolder) source.getData()).value;
    }

    /**
     * Matches any object that is both a TimestampSource and a CallbackProvider with an equal
     * source, not only SourceWrapper.
     */
    public final boolean equals(Object o) {
        Callback2 otherSource;
        if ((o instanceof TimestampSource) && (o instanceof CallbackProvider)) {
            otherSource = ((CallbackProvider) o).getSource();
            return sb4.a(this.source, otherSource);
        }
        return false;
    }

    public final int hashCode() {
        return this.source.hashCode();
    }
}
