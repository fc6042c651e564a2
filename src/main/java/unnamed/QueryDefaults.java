package unnamed;

/**
 * The defaults a bound query runs with (QueryableSource.bind takes STANDARD).
 */
public enum QueryDefaults {
    STANDARD
}
