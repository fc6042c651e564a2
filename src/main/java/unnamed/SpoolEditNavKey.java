package unnamed;

import androidx.navigation3.runtime.NavKey;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Nav key of the spool (AMS slot) edit screen ({@code com.oblevia.maker.devices.api.SpoolEditNavKey}):
 * the printer's serial number and the slot being edited. Written from SpoolEditNavKeySerializer
 * (elements sn and info, both required) and SpoolEditNavKeyCompanion.
 */
@Serializable
public final class SpoolEditNavKey implements NavKey {
    public static final SpoolEditNavKeyCompanion Companion = new SpoolEditNavKeyCompanion();
    public final String sn;
    public final SpoolInfo info;

    public SpoolEditNavKey(String sn, SpoolInfo info) {
        sn.getClass();
        info.getClass();
        this.sn = sn;
        this.info = info;
    }

    /** Serializer path: bit 0 of seen marks sn, bit 1 info; both are required. */
    public SpoolEditNavKey(int seen, String sn, SpoolInfo info) {
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, SpoolEditNavKeySerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.sn = sn;
        this.info = info;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpoolEditNavKey)) {
            return false;
        }
        SpoolEditNavKey other = (SpoolEditNavKey) obj;
        return Intrinsics.areEqual(this.sn, other.sn) && Intrinsics.areEqual(this.info, other.info);
    }

    @Override
    public final int hashCode() {
        return this.info.hashCode() + this.sn.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "SpoolEditNavKey(sn=" + this.sn + ", info=" + this.info + ")";
    }
}
