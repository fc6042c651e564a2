/*
 * Wraps an AppUpdateInfo as a ConnectionEvent whose equality, hash and text form all come from the
 * wrapped info alone.
 */
package unnamed;

public final class AppUpdateInfoEffect implements ConnectionEvent {
    public final AppUpdateInfo info;

    public AppUpdateInfoEffect(AppUpdateInfo appUpdateInfo) {
        this.info = appUpdateInfo;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // Calls equals on this effect's own info, so info must be non-null. An object of
            // another type never compares equal.
            return (other instanceof AppUpdateInfoEffect) && this.info.equals(((AppUpdateInfoEffect) other).info);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.info.hashCode();
    }

    @Override
    public final String toString() {
        return "AppUpdateInfoEffect(info=" + this.info + ")";
    }
}
