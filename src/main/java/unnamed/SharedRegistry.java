/*
 * Holds one shared HolderRegistry, reached through the INSTANCE singleton.
 */
package unnamed;

public final class SharedRegistry {
    public static final SharedRegistry INSTANCE = new SharedRegistry();
    public final HolderRegistry registry = new HolderRegistry();
}
