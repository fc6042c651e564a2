/*
 * Final exception subtype that forwards its message and byte straight to
 * LightCancellationException.
 */
package unnamed;

public final class NamedTypeEnum extends LightCancellationException {
    public NamedTypeEnum(String str, byte b) {
        super(str, b);
    }
}
