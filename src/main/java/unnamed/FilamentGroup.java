/*
 * An immutable value that holds a titled list of items and whether the group is external, with
 * equality, hashing and a readable form over those three. Both constructors end in the main one,
 * which derives type from isExternal, so the two always agree: SINGLE for true, MULTI for false.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Objects;

public final class FilamentGroup {
    public final boolean isExternal;
    public final List items;
    public final String title;
    /** SINGLE for the external holder's one slot, MULTI for a unit's slots (ComposeContentLambda kind 0 draws by it). */
    public final SlotGroupType type;

    /** A group of [type] (SINGLE: the external spool holder's one slot) as PrinterViewModel builds it. */
    public FilamentGroup(SlotGroupType type, String title, List items) {
        this(title, items, type == SlotGroupType.SINGLE);
    }

    /**
     * items must be non-null, while title is stored without a check.
     */
    public FilamentGroup(String title, List items, boolean z) {
        Objects.requireNonNull(items);
        this.title = title;
        this.items = items;
        this.isExternal = z;
        this.type = z ? SlotGroupType.SINGLE : SlotGroupType.MULTI;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FilamentGroup)) {
            return false;
        }
        FilamentGroup filamentGroup = (FilamentGroup) obj;
        // type is left out because it follows from isExternal.
        return this.title.equals(filamentGroup.title) && Intrinsics.areEqual(this.items, filamentGroup.items) && this.isExternal == filamentGroup.isExternal;
    }

    @Override
    public final int hashCode() {
        // Combines title, items and isExternal in that order with factor 31, using the same fields
        // as equals.
        return Boolean.hashCode(this.isExternal) + (this.title.hashCode() * 31 + Objects.hashCode(this.items)) * 31;
    }

    @Override
    public final String toString() {
        // The label reads FilamentGroupUi, and type is not printed.
        StringBuilder sb = new StringBuilder("FilamentGroupUi(title=");
        sb.append(this.title);
        sb.append(", items=");
        sb.append(this.items);
        sb.append(", isExternal=");
        return sb.append(this.isExternal).append(")").toString();
    }
}
