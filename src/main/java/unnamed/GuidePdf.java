/*
 * Holds one guide PDF record as a plain value. equals, hashCode and toString all cover the same
 * eleven public, mutable fields in declaration order, so adding or removing a field means changing
 * all three together. The class is marked for kotlinx.serialization, and Companion holds a
 * GuidePdfCompanion instance.
 */
package unnamed;

import java.util.Objects;


import kotlinx.serialization.Serializable;
import kotlin.jvm.internal.Intrinsics;
@Serializable
public final class GuidePdf {

    public static final GuidePdfCompanion Companion = new GuidePdfCompanion();

    public String createBy;

    public String createTime;
    public long guideModelId;
    public long id;
    public boolean isDeleted;

    public String languageCode;

    public String pdfTitle;

    public String pdfUrl;

    public String subTitle;

    public String updateBy;

    public String updateTime;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without reading any field.
        if (!(obj instanceof GuidePdf)) {
            return false;
        }
        GuidePdf guidePdf = (GuidePdf) obj;
        // String fields go through Intrinsics.areEqual, which treats two nulls as equal and
        // otherwise defers to String.equals. The two longs and the boolean compare with ==.
        return Intrinsics.areEqual(this.createBy, guidePdf.createBy) && Intrinsics.areEqual(this.createTime, guidePdf.createTime) && this.guideModelId == guidePdf.guideModelId && this.id == guidePdf.id && this.isDeleted == guidePdf.isDeleted && Intrinsics.areEqual(this.languageCode, guidePdf.languageCode) && Intrinsics.areEqual(this.pdfTitle, guidePdf.pdfTitle) && Intrinsics.areEqual(this.pdfUrl, guidePdf.pdfUrl) && Intrinsics.areEqual(this.subTitle, guidePdf.subTitle) && Intrinsics.areEqual(this.updateBy, guidePdf.updateBy) && Intrinsics.areEqual(this.updateTime, guidePdf.updateTime);
    }

    /**
     * Every field that equals compares also feeds the hash. Null String fields hash to zero, in
     * line with equals, which accepts nulls there.
     */
    @Override
    public final int hashCode() {
        // Because the fields are mutable, changing one after the object is placed in a hash-based
        // set or map leaves it filed under its old hash.
        return Objects.hashCode(this.updateTime) + (((((((((Objects.hashCode(this.createBy) * 31 + Objects.hashCode(this.createTime)) * 31 + Objects.hashCode(this.guideModelId)) * 31 + Objects.hashCode(this.id)) * 31 + Objects.hashCode(this.isDeleted)) * 31 + Objects.hashCode(this.languageCode)) * 31 + Objects.hashCode(this.pdfTitle)) * 31 + Objects.hashCode(this.pdfUrl)) * 31 + Objects.hashCode(this.subTitle)) * 31 + Objects.hashCode(this.updateBy)) * 31;
    }

    @Override
    public String toString() {
        String str = this.createBy;
        String str2 = this.createTime;
        long j = this.guideModelId;
        long j2 = this.id;
        boolean z = this.isDeleted;
        String str3 = this.languageCode;
        String str4 = this.pdfTitle;
        String str5 = this.pdfUrl;
        String str6 = this.subTitle;
        String str7 = this.updateBy;
        String str8 = this.updateTime;
        // Produces GuidePdf(createBy=..., ..., updateTime=...) with fields in declaration order. A
        // null String field prints as null.
        StringBuilder sbNewBuilder = new StringBuilder("GuidePdf(createBy=").append(str).append(", createTime=").append(str2).append(", guideModelId=");
        sbNewBuilder.append(j);
        sbNewBuilder.append(", id=");
        sbNewBuilder.append(j2);
        sbNewBuilder.append(", isDeleted=");
        sbNewBuilder.append(z);
        sbNewBuilder.append(", languageCode=");
        sbNewBuilder.append(str3);
        sbNewBuilder.append(", pdfTitle=");
        sbNewBuilder.append(str4).append(", pdfUrl=").append(str5).append(", subTitle=");
        sbNewBuilder.append(str6).append(", updateBy=").append(str7).append(", updateTime=");
        return sbNewBuilder.append(str8).append(")").toString();
    }
}
