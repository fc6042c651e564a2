package unnamed;

public final class OffloadCapabilitiesBuilder {
    public boolean formatSupported;
    public boolean secondaryOffload;
    public boolean secondaryOffloadExtra;

    public OffloadCapabilities build() {
        // Secondary flags are valid only when formatSupported is set. Otherwise the error is
        // reported and null is returned.
        if (!this.formatSupported && (this.secondaryOffload || this.secondaryOffloadExtra)) {
            throw new IllegalStateException("Secondary offload attribute fields are true but primary isFormatSupported is false");
        }
        return new OffloadCapabilities(this);
    }
}
