package unnamed;

/**
 * The empty abstract base of DefaultFlags, which only adds its DEFAULT_VALUE constant.
 */
public abstract class BaseFlags {
}
