package unnamed;

/**
 * Adds no members of its own to DrmManager.
 */
public abstract class AbstractTask implements DrmManager {
}
