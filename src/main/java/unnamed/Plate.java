/*
 * Holds one plate's seven text fields as a kotlinx serializable value with structural equality.
 * The serializer builds it through the bitmask constructor. Other code uses the plain constructor,
 * which rejects null in every field except thumbnailUrl.
 */
package unnamed;

import java.util.Objects;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;


import kotlin.jvm.internal.Intrinsics;
@Serializable
public final class Plate {
    public static final PlateCompanion Companion = new PlateCompanion();
    public final String filamentWeight;
    public final String printTime;
    public final String filamentColour;
    public final String filamentType;
    public final String plateIndex;
    public final String thumbnailUrl;
    public final String usedExtruders;
    public Plate(final int n, final String filamentWeight, final String printTime, final String filamentColour, final String filamentType, final String plateIndex, final String thumbnailUrl, final String usedExtruders) {
        // n has one bit per field, and 0x7F covers all seven, so any field absent from the input
        // makes this throw a missing-field exception. Example: n = 0x3F leaves one bit clear and
        // throws, while n = 0x7F or 0xFF passes, because only the low seven bits are tested.
        if (0x7F != (n & 0x7F)) {
            PluginExceptionsKt.throwMissingFieldException(n, 127, PlateSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.filamentWeight = filamentWeight;
        this.printTime = printTime;
        this.filamentColour = filamentColour;
        this.filamentType = filamentType;
        this.plateIndex = plateIndex;
        this.thumbnailUrl = thumbnailUrl;
        this.usedExtruders = usedExtruders;
    }

    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Plate)) {
            return false;
        }
        final Plate other = (Plate)o;
        // All seven fields are compared with null-tolerant equality.
        return Intrinsics.areEqual(this.filamentWeight, other.filamentWeight) && Intrinsics.areEqual(this.printTime, other.printTime) && Intrinsics.areEqual(this.filamentColour, other.filamentColour) && Intrinsics.areEqual(this.filamentType, other.filamentType) && Intrinsics.areEqual(this.plateIndex, other.plateIndex) && Intrinsics.areEqual(this.thumbnailUrl, other.thumbnailUrl) && Intrinsics.areEqual(this.usedExtruders, other.usedExtruders);
    }

    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31, usedExtruders last.
        // filamentWeight and usedExtruders call hashCode directly, while the others go through
        // Objects.hashCode, where null counts as 0.
        return this.usedExtruders.hashCode() + (((((this.filamentWeight.hashCode() * 31 + Objects.hashCode(this.printTime)) * 31 + Objects.hashCode(this.filamentColour)) * 31 + Objects.hashCode(this.filamentType)) * 31 + Objects.hashCode(this.plateIndex)) * 31 + Objects.hashCode(this.thumbnailUrl)) * 31;
    }

    public final String toString() {
        final String a = this.filamentWeight;
        final String b = this.printTime;
        final String c = this.filamentColour;
        final String d = this.filamentType;
        final String e = this.plateIndex;
        final String f = this.thumbnailUrl;
        final String g = this.usedExtruders;
        final StringBuilder startPlate = new StringBuilder("Plate(filamentWeight=").append(a).append(", printTime=").append(b).append(", filamentColour=");
        startPlate.append(c).append(", filamentType=").append(d).append(", plateIndex=");
        startPlate.append(e).append(", thumbnailUrl=").append(f).append(", usedExtruders=");
        return startPlate.append(g).append(")").toString();
    }

    public Plate(final String filamentWeight, final String printTime, final String filamentColour, final String filamentType, final String plateIndex, final String thumbnailUrl, final String usedExtruders) {
        // Each getClass call throws on a null argument before any field is set; thumbnailUrl has
        // no such check and may be null.
        filamentWeight.getClass();
        printTime.getClass();
        filamentColour.getClass();
        filamentType.getClass();
        plateIndex.getClass();
        usedExtruders.getClass();
        this.filamentWeight = filamentWeight;
        this.printTime = printTime;
        this.filamentColour = filamentColour;
        this.filamentType = filamentType;
        this.plateIndex = plateIndex;
        this.thumbnailUrl = thumbnailUrl;
        this.usedExtruders = usedExtruders;
    }
}
