package unnamed;

/**
 * The empty abstract root that AbstractBase extends; it declares no members (AbstractBase uses none).
 */
public abstract class Base {
}
