/*
 * Immutable snapshot of a peer-to-peer binding: whether it is enabled, the connection target and a
 * version number. All three take part in equals, hashCode and toString, so two states with the
 * same target but different versions are unequal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class P2pBindingState {
    /**
     * Shared disabled state: enabled is false, the target is ConnectParams.DEFAULT and the version
     * is 0.
     */
    public static final P2pBindingState DISABLED_STATE;
    public final boolean enabled;
    public final ConnectParams target;
    public final long version;

    public P2pBindingState(boolean z, ConnectParams target, long j) {
        // Rejects a null target with NullPointerException; the static DISABLED_STATE is built
        // through this same check.
        target.getClass();
        this.enabled = z;
        this.target = target;
        this.version = j;
    }

    static {
        ConnectParams connectParams = ConnectParams.DEFAULT;
        DISABLED_STATE = new P2pBindingState(false, connectParams, 0L);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof P2pBindingState) {
            P2pBindingState p2pBindingState = (P2pBindingState) other;
            if (this.enabled == p2pBindingState.enabled && Intrinsics.areEqual(this.target, p2pBindingState.target) && this.version == p2pBindingState.version) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.version) + ((this.target.hashCode() + (Boolean.hashCode(this.enabled) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("P2pBindingState(enabled=");
        sb.append(this.enabled);
        sb.append(", target=");
        sb.append(this.target);
        sb.append(", version=");
        return sb.append(this.version).append(")").toString();
    }
}
