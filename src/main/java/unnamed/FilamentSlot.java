package unnamed;

import java.util.Objects;

/**
 * One filament of a print job and the printer slot it is mapped to (TextFieldHelpers.applyExtensionFilter
 * reassigns the slot labels). slotLabel is the printer slot's label ("Ext" for the external spool,
 * "" when unmapped), type and color are that slot's filament type and colour, typeMatched tells
 * whether the slot's type equals the model filament's type, and assigned whether a slot was chosen.
 */
public final class FilamentSlot {
    public final String slotLabel;

    public final String type;

    public final String color;

    public final boolean typeMatched;

    public final boolean assigned;

    public FilamentSlot(String slotLabel, String type, String color, boolean typeMatched, boolean assigned) {
        this.slotLabel = slotLabel;
        this.type = type;
        this.color = color;
        this.typeMatched = typeMatched;
        this.assigned = assigned;
    }

    /**
     * A copy with the given values, where a set bit in mask keeps the slot's own value instead. The
     * bits are the callers' field positions: slotLabel 3 (8), type 4 (16), color 5 (32), typeMatched
     * 6 (64), assigned 8 (256); 647 replaces all five, 695 only slotLabel, typeMatched and assigned.
     */
    public static FilamentSlot copyWith(FilamentSlot slot, String slotLabel, String type, String color, boolean typeMatched, boolean assigned, int mask) {
        return new FilamentSlot(
                (mask & 8) != 0 ? slot.slotLabel : slotLabel,
                (mask & 16) != 0 ? slot.type : type,
                (mask & 32) != 0 ? slot.color : color,
                (mask & 64) != 0 ? slot.typeMatched : typeMatched,
                (mask & 256) != 0 ? slot.assigned : assigned);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FilamentSlot)) {
            return false;
        }
        FilamentSlot that = (FilamentSlot) other;
        return typeMatched == that.typeMatched && assigned == that.assigned && Objects.equals(slotLabel, that.slotLabel)
                && Objects.equals(type, that.type) && Objects.equals(color, that.color);
    }

    @Override
    public int hashCode() {
        return Objects.hash(slotLabel, type, color, typeMatched, assigned);
    }

    @Override
    public String toString() {
        return "FilamentSlot(slotLabel=" + slotLabel + ", type=" + type + ", color=" + color + ", typeMatched=" + typeMatched + ", assigned=" + assigned + ")";
    }
}
