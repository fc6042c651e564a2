package unnamed;

/**
 * The registry that the process-wide holders SharedRegistry and SingletonHolder each create once
 * with their instance; they only create it.
 */
public final class HolderRegistry {
}
