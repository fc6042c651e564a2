package unnamed;

public final class FixedTypeMarker extends TaggedBase {
    /**
     * The argument is not stored. Every instance passes the same tag, 1.
     */
    public FixedTypeMarker(Object obj) {
        super((byte) 1);
    }
}
