package unnamed;

/**
 * A value that may carry a level (ImageLoadTask kind 11 matches the current value against a
 * captured one: only a {@link RankedPayload} has a level to compare).
 */
public interface Ranked {
}
