/*
 * An immutable value naming a model, a target and a request type, compared and hashed by all
 * three.
 */
package unnamed;

import java.util.Objects;

public final class DislikeInfo implements ModelSearchIntent {
    public final String modelId;
    public final String targetId;
    public final ModelRequestType type;

    public DislikeInfo(String str, String str2, ModelRequestType modelRequestType) {
        this.modelId = str;
        this.targetId = str2;
        this.type = modelRequestType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof DislikeInfo) {
            DislikeInfo dislikeInfo = (DislikeInfo) obj;
            // This object's modelId and targetId are compared with equals, so both must be
            // non-null here; type is compared by identity.
            if (this.modelId.equals(dislikeInfo.modelId) && this.targetId.equals(dislikeInfo.targetId) && this.type == dislikeInfo.type) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computes ((modelId*31 + targetId)*31 + type) over hash codes; only targetId goes through
        // Objects.hashCode, which gives 0 for null.
        return this.type.hashCode() + (this.modelId.hashCode() * 31 + Objects.hashCode(this.targetId)) * 31;
    }

    @Override
    public final String toString() {
        return "Dislike(modelId=" + this.modelId + ", targetId=" + this.targetId + ", type=" + this.type + ")";
    }
}
