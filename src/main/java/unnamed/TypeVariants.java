/*
 * Four distinct SerialKind instances held as constants; the class adds no state or behaviour of
 * its own.
 */
package unnamed;

/**
 * Four shared instances.
 */
public final class TypeVariants extends SerialKind {
    public static final TypeVariants variantA = new TypeVariants();
    public static final TypeVariants variantB = new TypeVariants();
    public static final TypeVariants variantC = new TypeVariants();
    public static final TypeVariants variantD = new TypeVariants();
}
