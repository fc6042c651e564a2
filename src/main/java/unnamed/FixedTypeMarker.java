/*
 * A MarkerBase with type byte 1; the constructor argument is ignored.
 */
package unnamed;

public final class FixedTypeMarker extends MarkerBase {
    public FixedTypeMarker(Object obj) {
        super((byte) 1);
    }
}
