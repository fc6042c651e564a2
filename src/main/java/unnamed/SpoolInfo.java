/*
 * A serializable record for one spool slot: color, material type, name, slot number, vendor,
 * temperature range, status flags and a list of colors. The bitmask constructor serves
 * deserialization. It rejects missing required fields and fills defaults for absent optional ones,
 * and the second constructor sets all sixteen fields directly. equals, hashCode and toString cover
 * all sixteen fields. getSlotLabel and isLoadReady derive a display label and a readiness flag.
 */
package unnamed;

import java.util.Objects;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.Serializable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.LazyKt;
import java.util.List;

@Serializable
public final class SpoolInfo {
    public static final SpoolEditInfoCompanion Companion = new SpoolEditInfoCompanion();

    /**
     * The array has one entry per field in declaration order, so its sixteen entries line up with
     * the constructor's seenFields bits 0 to 15.
     */
    public static final Lazy[] childSerializers;

    public final String colorHex;

    public final String type;

    public final String filamentStr;

    public final String name;

    /**
     * In getSlotLabel, 16 gives "Ext" and other values are turned into a number plus a letter.
     */
    public final int slotNo;

    public final String vendor;

    public final int maxTemp;

    public final int minTemp;

    public final boolean isAvailable;

    public final boolean hasData;

    public final int rfidState;

    // true if it can re-read
    public final boolean canRereadRfid;

    public final boolean isCurrentLoadSlot;

    public final boolean isFilamentOperating;

    public final boolean isV1Box;

    /**
     * When deserialized without this field the list is the empty list, never null.
     */
    public final List colors;

    static {
        // only the colors list has its own (lazily created) serializer
        SpoolInfoSerializerFactory colorsSerializer = new SpoolInfoSerializerFactory((byte) 27);
        childSerializers = new Lazy[]{null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, colorsSerializer)};
    }

    /**
     * Bit i of seenFields is set when the i-th declared field was present, counting from colorHex
     * at bit 0 to colors at bit 15. For example, 0x3b supplies only the required fields, so every
     * optional field takes its default here.
     */
    public SpoolInfo(int seenFields, String colorHex, String type, String filamentStr, String name, int slotNo, String vendor,
            int maxTemp, int minTemp, boolean isAvailable, boolean hasData, int rfidState, boolean canRereadRfid,
            boolean isCurrentLoadSlot, boolean isFilamentOperating, boolean isV1Box, List colors) {
        // colorHex, type, name, slotNo and vendor are required
        if (59 != (seenFields & 0x3b)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 59, SpoolInfoSerializer.INSTANCE.getDescriptor());
            // throwMissingFieldException ends this path with an exception. The throw also lets
            // Java treat the final fields as definitely assigned.
            throw null;
        }
        this.colorHex = colorHex;
        this.type = type;
        // A missing filamentStr becomes "", and a missing maxTemp or minTemp becomes 0.
        if ((seenFields & 4) == 0) {
            this.filamentStr = "";
        } else {
            this.filamentStr = filamentStr;
        }
        this.name = name;
        this.slotNo = slotNo;
        this.vendor = vendor;
        if ((seenFields & 0x40) == 0) {
            this.maxTemp = 0;
        } else {
            this.maxTemp = maxTemp;
        }
        if ((seenFields & 0x80) == 0) {
            this.minTemp = 0;
        } else {
            this.minTemp = minTemp;
        }
        // isAvailable and hasData default to true when absent, while the remaining flags default
        // to false and rfidState to 0. A slot missing both is therefore ready according to
        // isLoadReady.
        if ((seenFields & 0x100) == 0) {
            this.isAvailable = true;
        } else {
            this.isAvailable = isAvailable;
        }
        if ((seenFields & 0x200) == 0) {
            this.hasData = true;
        } else {
            this.hasData = hasData;
        }
        if ((seenFields & 0x400) == 0) {
            this.rfidState = 0;
        } else {
            this.rfidState = rfidState;
        }
        if ((seenFields & 0x800) == 0) {
            this.canRereadRfid = false;
        } else {
            this.canRereadRfid = canRereadRfid;
        }
        if ((seenFields & 0x1000) == 0) {
            this.isCurrentLoadSlot = false;
        } else {
            this.isCurrentLoadSlot = isCurrentLoadSlot;
        }
        if ((seenFields & 0x2000) == 0) {
            this.isFilamentOperating = false;
        } else {
            this.isFilamentOperating = isFilamentOperating;
        }
        if ((seenFields & 0x4000) == 0) {
            this.isV1Box = false;
        } else {
            this.isV1Box = isV1Box;
        }
        // A missing colors list (bit 15) becomes the empty list rather than null.
        this.colors = (seenFields & 0x8000) == 0 ? EmptyList.INSTANCE : colors;
    }

    /**
     * Returns true if the slot has data and is available.
     */
    public final boolean isLoadReady() {
        return this.hasData && this.isAvailable;
    }

    /**
     * Slots are grouped four to a number, with letters A to D inside each group, so 0 gives "1A",
     * 5 gives "2B" and 15 gives "4D".
     */
    public final String getSlotLabel() {
        int i = this.slotNo;
        // 16 is checked first. Without this check it would become "5A".
        if (i == 16) {
            return "Ext";
        }
        // Integer division picks the group and the remainder picks the letter, offset from 'A' at
        // code 65.
        int i2 = i / 4;
        char c2 = (char) ((i % 4) + 65);
        return "" + (i2 + 1) + c2;
    }

    @Override
    public final boolean equals(Object other) {
        // The fields are compared in declaration order, and the first difference returns false.
        if (this == other) {
            return true;
        }
        if (!(other instanceof SpoolInfo)) {
            return false;
        }
        SpoolInfo spoolInfo = (SpoolInfo) other;
        if (!Intrinsics.areEqual(colorHex, spoolInfo.colorHex)) {
            return false;
        }
        if (!Intrinsics.areEqual(type, spoolInfo.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(filamentStr, spoolInfo.filamentStr)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, spoolInfo.name)) {
            return false;
        }
        if (slotNo != spoolInfo.slotNo) {
            return false;
        }
        if (!Intrinsics.areEqual(vendor, spoolInfo.vendor)) {
            return false;
        }
        if (maxTemp != spoolInfo.maxTemp) {
            return false;
        }
        if (minTemp != spoolInfo.minTemp) {
            return false;
        }
        if (isAvailable != spoolInfo.isAvailable) {
            return false;
        }
        if (hasData != spoolInfo.hasData) {
            return false;
        }
        if (rfidState != spoolInfo.rfidState) {
            return false;
        }
        if (canRereadRfid != spoolInfo.canRereadRfid) {
            return false;
        }
        if (isCurrentLoadSlot != spoolInfo.isCurrentLoadSlot) {
            return false;
        }
        if (isFilamentOperating != spoolInfo.isFilamentOperating) {
            return false;
        }
        if (isV1Box != spoolInfo.isV1Box) {
            return false;
        }
        if (!Intrinsics.areEqual(colors, spoolInfo.colors)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with multiplier 31 in the same order that equals compares them.
        // Objects that are equal therefore get equal hashes. The boolean fields hash through their
        // boxed Boolean values.
        int result = (((this.colorHex.hashCode() * 31 + Objects.hashCode(this.type)) * 31 + Objects.hashCode(this.filamentStr)) * 31 + Objects.hashCode(this.name)) * 31;
        result = ((result + Integer.hashCode(this.slotNo)) * 31 + Objects.hashCode(this.vendor)) * 31;
        result = (result + Integer.hashCode(this.maxTemp)) * 31;
        result = (((result + Integer.hashCode(this.minTemp)) * 31 + Objects.hashCode(this.isAvailable)) * 31 + Objects.hashCode(this.hasData)) * 31;
        result = (((((result + Integer.hashCode(this.rfidState)) * 31 + Objects.hashCode(this.canRereadRfid)) * 31 + Objects.hashCode(this.isCurrentLoadSlot)) * 31 + Objects.hashCode(this.isFilamentOperating)) * 31 + Objects.hashCode(this.isV1Box)) * 31;
        // colors is added last without a further multiply.
        return this.colors.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "SpoolInfo(colorHex=" + this.colorHex + ", type=" + this.type + ", filamentStr=" + this.filamentStr + ", name=" + this.name + ", slotNo=" + this.slotNo + ", vendor=" + this.vendor + ", maxTemp=" + this.maxTemp + ", minTemp=" + this.minTemp + ", isAvailable=" + this.isAvailable + ", hasData=" + this.hasData + ", rfidState=" + this.rfidState + ", canRereadRfid=" + this.canRereadRfid + ", isCurrentLoadSlot=" + this.isCurrentLoadSlot + ", isFilamentOperating=" + this.isFilamentOperating + ", isV1Box=" + this.isV1Box + ", colors=" + this.colors + ")";
    }

    /**
     * Every field is taken as given with no defaults. The only null check is on colors.
     */
    public SpoolInfo(String colorHex, String type, String filamentStr, String name, int slotNo, String vendor, int maxTemp, int minTemp, boolean isAvailable, boolean hasData, int rfidState, boolean canRereadRfid, boolean isCurrentLoadSlot, boolean isFilamentOperating, boolean isV1Box, List colors) {
        // getClass makes a null colors fail at once with a NullPointerException.
        colors.getClass();
        this.colorHex = colorHex;
        this.type = type;
        this.filamentStr = filamentStr;
        this.name = name;
        this.slotNo = slotNo;
        this.vendor = vendor;
        this.maxTemp = maxTemp;
        this.minTemp = minTemp;
        this.isAvailable = isAvailable;
        this.hasData = hasData;
        this.rfidState = rfidState;
        this.canRereadRfid = canRereadRfid;
        this.isCurrentLoadSlot = isCurrentLoadSlot;
        this.isFilamentOperating = isFilamentOperating;
        this.isV1Box = isV1Box;
        this.colors = colors;
    }
}
