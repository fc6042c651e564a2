package unnamed;

import kotlin.time.Instant;

/**
 * The result of parsing an instant (kotlin.time's private InstantParseResult), with the member
 * the bundled ParsedTimestamp implements: turning the parsed seconds and nanoseconds into an
 * Instant.
 */
public interface InstantParseResult {
    Instant toInstant();
}
