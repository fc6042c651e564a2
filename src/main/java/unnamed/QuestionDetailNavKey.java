/*
 * Serializable navigation key carrying a type, an area code, an optional model id and name, a
 * question list, and optional area and model lists. One constructor is for direct use and requires
 * non-null areas and models. The other takes a bitmask of the fields the deserializer found and
 * fills absent optional lists with empty lists. Equality and hashing cover all seven fields, with
 * nulls allowed except in type, whose hashCode is called directly.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import java.util.List;
import kotlin.LazyThreadSafetyMode;
import androidx.navigation3.runtime.NavKey;
import kotlinx.serialization.Serializable;

@Serializable
public final class QuestionDetailNavKey implements NavKey {
    public static final QuestionDetailNavKeyCompanion Companion = new QuestionDetailNavKeyCompanion();
    /**
     * Indexed by property order. The four scalar slots are null, and the three list slots build
     * their serializers lazily in PUBLICATION mode, where racing threads may each compute one but
     * only the first result is kept.
     */
    public static final Lazy[] $childSerializers;
    public final String type;
    public final String areaCode;
    public final Long modelId;
    public final String modelName;
    public final List questions;
    public final List areas;
    public final List models;

    static {
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.PUBLICATION;
        $childSerializers = new Lazy[]{null, null, null, null, LazyKt.lazy(lazyMode, new QuestionDetailListSerializers((byte) 6)), LazyKt.lazy(lazyMode, new QuestionDetailListSerializers((byte) 7)), LazyKt.lazy(lazyMode, new QuestionDetailListSerializers((byte) 8))};
    }

    public QuestionDetailNavKey(int i, String str, String str2, Long l, String str3, List list, List list2, List list3) {
        // Bits 0 to 4 (mask 31) mark the five required fields; for example, a mask of 15 lacks bit
        // 4, questions, and throws a missing-field exception.
        if (31 != (i & 31)) {
            PluginExceptionsKt.throwMissingFieldException(i, 31, QuestionDetailNavKeySerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.type = str;
        this.areaCode = str2;
        this.modelId = l;
        this.modelName = str3;
        this.questions = list;
        // Bit 5 (32) is areas and bit 6 (64) is models: a mask of 95 is 31 + 64, so models comes
        // from list3 while areas stays empty.
        if ((i & 32) == 0) {
            this.areas = CollectionsKt.emptyList();
        } else {
            this.areas = list2;
        }
        if ((i & 64) == 0) {
            this.models = CollectionsKt.emptyList();
        } else {
            this.models = list3;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuestionDetailNavKey)) {
            return false;
        }
        QuestionDetailNavKey questionDetailNavKey = (QuestionDetailNavKey) other;
        return Intrinsics.areEqual(this.type, questionDetailNavKey.type) && Intrinsics.areEqual(this.areaCode, questionDetailNavKey.areaCode) && Intrinsics.areEqual(this.modelId, questionDetailNavKey.modelId) && Intrinsics.areEqual(this.modelName, questionDetailNavKey.modelName) && Intrinsics.areEqual(this.questions, questionDetailNavKey.questions) && Intrinsics.areEqual(this.areas, questionDetailNavKey.areas) && Intrinsics.areEqual(this.models, questionDetailNavKey.models);
    }

    @Override
    public final int hashCode() {
        // Hashes the fields in declaration order, multiplying by 31 at each step and counting null
        // as 0.
        int mixHashString = (this.type.hashCode() * 31 + Objects.hashCode(this.areaCode)) * 31;
        Long l = this.modelId;
        return this.models.hashCode() + (((((((mixHashString + (l == null ? 0 : l.hashCode())) * 31) + Objects.hashCode(this.modelName)) * 31) + Objects.hashCode(this.questions)) * 31) + Objects.hashCode(this.areas)) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder concatFields = new StringBuilder("QuestionDetailNavKey(type=").append(this.type).append(", areaCode=").append(this.areaCode).append(", modelId=");
        concatFields.append(this.modelId);
        concatFields.append("");
        concatFields.append(this.modelName);
        concatFields.append(", questions=");
        concatFields.append(this.questions);
        concatFields.append(", areas=");
        concatFields.append(this.areas);
        concatFields.append(", models=");
        concatFields.append(this.models);
        concatFields.append(")");
        return concatFields.toString();
    }

    public QuestionDetailNavKey(String type, String str, Long l, String str2, List questions, List areas, List models) {
        // Throw NullPointerException for null lists; the other arguments are stored without
        // checks.
        areas.getClass();
        models.getClass();
        this.type = type;
        this.areaCode = str;
        this.modelId = l;
        this.modelName = str2;
        this.questions = questions;
        this.areas = areas;
        this.models = models;
    }
}
