/*
 * Final exception subtype that forwards its message and byte straight to
 * PlatformOptimizedCancellationException.
 */
package unnamed;

public final class NamedTypeEnum extends PlatformOptimizedCancellationException {
    public NamedTypeEnum(String str, byte b) {
        super(str, b);
    }
}
