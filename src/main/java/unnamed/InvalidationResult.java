/*
 * Four constants naming outcomes; ordinals follow declaration order, IGNORED first.
 */
package unnamed;

public enum InvalidationResult {
    IGNORED,
    SCHEDULED,
    DEFERRED,
    IMMINENT
}
