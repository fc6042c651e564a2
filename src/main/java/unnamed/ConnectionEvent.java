package unnamed;

/**
 * A one-time UI effect; AppUpdateInfoEffect (the result of the app-update check, to be shown as
 * the update dialog) is the only one in the tree, and nothing reads a member of the type itself.
 */
public interface ConnectionEvent {
}
