package unnamed;

import androidx.navigation3.runtime.NavKey;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Nav key of a model's detail screen ({@code com.oblevia.maker.models.api.ModelDetailNavKey}).
 * initialPrintConfigId, when set, opens the detail with that print profile selected (a models
 * deep link's {@code config_id}). Written from ModelDetailNavKeySerializer and its caller
 * (SuspendLambda: {@code new ModelDetailNavKey(target.modelId, target.configId)}).
 */
@Serializable
public final class ModelDetailNavKey implements NavKey {
    public static final ModelDetailNavKeyCompanion Companion = new ModelDetailNavKeyCompanion();
    public final String modelId;
    public final String initialPrintConfigId;

    public ModelDetailNavKey(String modelId, String initialPrintConfigId) {
        modelId.getClass();
        this.modelId = modelId;
        this.initialPrintConfigId = initialPrintConfigId;
    }

    /** Serializer path: bit 0 of seen marks modelId (required), bit 1 initialPrintConfigId (default null). */
    public ModelDetailNavKey(String modelId, String initialPrintConfigId, int seen) {
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, ModelDetailNavKeySerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.modelId = modelId;
        this.initialPrintConfigId = (seen & 2) == 0 ? null : initialPrintConfigId;
    }

    public ModelDetailNavKey(String modelId) {
        this(modelId, (String) null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ModelDetailNavKey)) {
            return false;
        }
        ModelDetailNavKey other = (ModelDetailNavKey) obj;
        return Intrinsics.areEqual(this.modelId, other.modelId)
                && Intrinsics.areEqual(this.initialPrintConfigId, other.initialPrintConfigId);
    }

    @Override
    public final int hashCode() {
        int h = this.modelId.hashCode() * 31;
        return h + (this.initialPrintConfigId == null ? 0 : this.initialPrintConfigId.hashCode());
    }

    @Override
    public final String toString() {
        return "ModelDetailNavKey(modelId=" + this.modelId + ", initialPrintConfigId=" + this.initialPrintConfigId + ")";
    }
}
