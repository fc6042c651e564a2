package unnamed;

/**
 * Base of the marker types that carry only a fixed tag (FixedTypeMarker passes 1).
 */
public abstract class MarkerBase {
    public final byte tag;

    protected MarkerBase(byte tag) {
        this.tag = tag;
    }
}
