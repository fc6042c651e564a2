/*
 * Enumerates two constants, Standalone and InCard, which carry no fields or behaviour of their
 * own.
 */
package unnamed;

public enum CardMode {
    Standalone,
    InCard
}
