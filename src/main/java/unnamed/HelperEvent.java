package unnamed;

/**
 * The event that AudioManagerHelper's abstract listener takes in onEvent (an R8 group there
 * called ix). No file builds or reads one, so it has no members.
 */
public final class HelperEvent {
}
