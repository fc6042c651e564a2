/*
 * An immutable UI state holding one loading flag. equals, hashCode and toString depend only on
 * that flag, so two states with the same flag are equal.
 */
package unnamed;

public final class SecurityUIState {
    public final boolean loading;

    public SecurityUIState(boolean loading) {
        this.loading = loading;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof SecurityUIState) || this.loading != ((SecurityUIState) obj).loading) {
                return false;
            }
            return true;
        }
        return true;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.loading);
    }

    public final String toString() {
        return "SecurityUIState(loading=" + this.loading + ")";
    }
}
