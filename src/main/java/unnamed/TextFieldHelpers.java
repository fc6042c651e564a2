/*
 * Static helpers for text editing and filament slot lists. Two of them set an EditState selection:
 * one clamps both ends into the text, the other puts a cursor at the end. adjustRange moves a
 * packed selection range across a replacement edit. applyExtensionFilter rebuilds a filament list
 * after a slot has been chosen, clearing the slots that clash with it and filling in the chosen
 * one.
 */
package unnamed;

import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.ui.util.InlineClassHelperKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.internal.Symbol;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class TextFieldHelpers {
    /**
     * A shared marker object; a coroutines Symbol is meant to be compared by identity.
     */
    public static final Symbol resumeToken = new Symbol("RESUME_TOKEN");


    /**
     * Each end is clamped separately into [0, length]. With text of length 5, (-3, 9) becomes (0,
     * 5). The order of the ends is kept, so start above end stays reversed.
     */
    public static final void setSelectionClamped(EditState state, int start, int end) {
        long r = TextRangeKt.TextRange(RangesKt.coerceIn(start, 0, state.text.length()), RangesKt.coerceIn(end, 0, state.text.length()));
        state.setSelection(r);
    }

    /**
     * Sets a collapsed selection, a cursor, at the end of the text rather than selecting it. For
     * text of length 4 the selection becomes [4, 4].
     */
    public static final void selectAll(EditState state) {
        CharSequence buffer = state.text;
        int end = buffer.length();
        int upperBound = buffer.length() + 1;
        if (end < 0 || end >= upperBound) {
            Checks.throwIllegalArgumentException("Expected " + end + " to be in [0, " + upperBound + ")");
        }
        state.selection = TextRangeKt.TextRange(end, end);
    }

    /**
     * Moves the range in the packed long when [fromIndex, toIndex) is replaced by text of length
     * delta, so shift is delta minus the old span length. Example: range [2, 8] with edit 3..5 and
     * delta 4 grows to [2, 10]. Range [4, 5] inside edit 3..6 with delta 1 becomes [4, 4]. Range
     * [10, 12] after edit 3..5 with delta 0 becomes [8, 10]. Range [2, 5] with edit 4..7 is cut to
     * [2, 4].
     */
    public static final long adjustRange(int fromIndex, long range, int toIndex, int delta) {
        int start = InlineClassHelperKt.unpackInt1(range);
        int end = InlineClassHelperKt.unpackInt2(range);
        // A range ending before the edit is untouched.
        if (end < fromIndex) {
            return range;
        }
        int newEnd = fromIndex;
        int shift;
        if (start <= fromIndex && toIndex <= end) {
            shift = delta - (toIndex - fromIndex);
            if (start == end) {
                start += shift;
            }
            newEnd = end + shift;
        } else if (start > fromIndex && end < toIndex) {
            newEnd = fromIndex + delta;
            start = newEnd;
        } else if (start < toIndex) {
            // When the range starts at or before fromIndex and ends inside the edit, start is kept
            // and the end falls back to fromIndex, its initial value.
            if (fromIndex < start) {
                start = fromIndex + delta;
                newEnd = delta - (toIndex - fromIndex) + end;
            }
        } else {
            shift = delta - (toIndex - fromIndex);
            start += shift;
            newEnd = end + shift;
        }
        return TextRangeKt.TextRange(start, newEnd);
    }

    /**
     * Returns a new list with one entry per filament, in the same order. Slots are looked up
     * case-sensitively by label, taking the first match, and only that spool's label is tested
     * against Ext ignoring case. Filaments other than selectedIndex that carry the same label lose
     * their assignment. The others are then cleared or kept by the rule below.
     */
    public static ArrayList applyExtensionFilter(int selectedIndex, String selectedExternalSlotLabel, List filaments, List slots) {
        Object match = null;
        Iterator it = slots.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            if (((SpoolInfo) next).getSlotLabel().equals(selectedExternalSlotLabel)) {
                match = next;
                break;
            }
        }
        SpoolInfo selectedSpool = (SpoolInfo) match;
        boolean selectedIsExternal = selectedSpool != null && "Ext".equalsIgnoreCase(selectedSpool.getSlotLabel());
        ArrayList result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filaments, 10));
        Iterator filamentIterator = filaments.iterator();
        int index = 0;
        while (filamentIterator.hasNext()) {
            Object next = filamentIterator.next();
            int nextIndex = index + 1;
            // index turns negative only after int overflow. throwIndexOverflow raises an exception
            // there, so the throw after it is not reached.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            FilamentSlot slot = (FilamentSlot) next;
            if (index != selectedIndex && Intrinsics.areEqual(slot.slotLabel, selectedExternalSlotLabel)) {
                slot = FilamentSlot.copyWith(slot, "", "", "", false, false, 647);
            } else {
                // Other slots are cleared when they conflict with the kind (external or not) of the selected slot
                boolean clear = false;
                if (index != selectedIndex && selectedSpool != null) {
                    String label = slot.slotLabel;
                    boolean external = StringsKt.equals(label, "Ext", true);
                    boolean blank = StringsKt.isBlank(label);
                    if (selectedIsExternal) {
                        // When the chosen slot is external, slots with a blank label are left
                        // alone.
                        clear = !blank && !external;
                    } else {
                        clear = external;
                    }
                }
                if (clear) {
                    slot = FilamentSlot.copyWith(slot, "", "", "", false, false, 647);
                } else if (index == selectedIndex) {
                    if (selectedSpool != null) {
                        // The flag records whether the filament's own type matches the spool's
                        // type, ignoring case.
                        boolean sameType = StringsKt.equals(slot.type, selectedSpool.type, true);
                        slot = FilamentSlot.copyWith(slot, selectedSpool.getSlotLabel(), selectedSpool.type, selectedSpool.colorHex, sameType, true, 647);
                    } else {
                        // With no matching spool the selected filament gets only the label; mask
                        // 695 keeps its type and color as they were.
                        slot = FilamentSlot.copyWith(slot, selectedExternalSlotLabel, null, null, false, true, 695);
                    }
                }
            }
            result.add(slot);
            index = nextIndex;
        }
        return result;
    }
}
