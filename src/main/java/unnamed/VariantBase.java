package unnamed;

/**
 * The empty base of TypeVariants, whose four shared instances are told apart only by identity.
 */
public abstract class VariantBase {
}
