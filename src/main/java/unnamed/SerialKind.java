package unnamed;

/**
 * The empty base of TypeVariants (kotlinx-serialization SerialKind), whose four shared instances are told apart only by identity.
 */
public abstract class SerialKind {
}
