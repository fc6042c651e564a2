package unnamed;

import kotlin.jvm.internal.Ref.IntRef;

import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Ref;
import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.List;

/**
 * Lays children out left to right and starts a new line when the next one would pass the maximum width of the
 * constraints. Lines are stacked with verticalSpacing between them.
 */
public final class FlowMeasurePolicy extends MeasurePolicyBridge {
    public final float horizontalSpacing;
    public final float verticalSpacing;

    public FlowMeasurePolicy(float horizontalSpacing, float verticalSpacing) {
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
    }

    /**
     * arrayList4, intRef3 and intRef4 hold the open line, its width and its height. intRef and
     * intRef2 collect the widest line and the total height. For example, with spacing 8 and a
     * limit of 100, two items of 40 fill 88, and a third 40 would need 136, so it opens a second
     * line.
     */
    @Override
    public final MeasureResult measure(MeasureScope b2, List list, long l) {
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        ArrayList arrayList3 = new ArrayList();
        IntRef intRef = new IntRef();
        IntRef intRef2 = new IntRef();
        ArrayList arrayList4 = new ArrayList();
        IntRef intRef3 = new IntRef();
        IntRef intRef4 = new IntRef();
        for (int i = 0, size = list.size(); i < size; i++) {
            // Each item is measured before the wrap test, and the first item of a line never wraps
            // even when wider than the limit.
            Placeable placeable = MeasureCalls.measure((androidx.compose.ui.layout.Measurable) list.get(i), l);
            // wrap to a new line when the item no longer fits the maximum width
            if (!arrayList4.isEmpty() && intRef3.element + DensityCalls.roundToPx(b2, this.horizontalSpacing) + placeable.getWidth() > ConstraintsCalls.maxWidth(l)) {
                placeLine(arrayList, intRef2, b2, this.verticalSpacing, arrayList4, arrayList2, intRef4, arrayList3, intRef, intRef3);
            }
            if (!arrayList4.isEmpty()) {
                intRef3.element = intRef3.element + DensityCalls.roundToPx(b2, this.horizontalSpacing);
            }
            arrayList4.add(placeable);
            intRef3.element = intRef3.element + placeable.getWidth();
            intRef4.element = Math.max(intRef4.element, placeable.getHeight());
        }
        if (!arrayList4.isEmpty()) {
            placeLine(arrayList, intRef2, b2, this.verticalSpacing, arrayList4, arrayList2, intRef4, arrayList3, intRef, intRef3);
        }
        // The size never falls below the minimum width and height of the constraints.
        return b2.layout(Math.max(intRef.element, LayoutCalls.minWidth(l)), Math.max(intRef2.element, LayoutCalls.minHeight(l)), MapsKt.emptyMap(), new FlowLayoutResult(arrayList, b2, this.horizontalSpacing, Math.max(intRef.element, LayoutCalls.minWidth(l)), arrayList3));
    }

    // Closes the current line: stores it with its height and vertical offset, then resets the line state.
    public static final void placeLine(ArrayList list, IntRef intRef, MeasureScope b2, float verticalSpacing, ArrayList arrayList, ArrayList arrayList2, IntRef intRef2, ArrayList arrayList3, IntRef intRef3, IntRef intRef4) {
        // Vertical spacing goes between lines only. For example, with spacing 4 and heights 20 and
        // 30, the offsets are 0 and 24 and the total is 54.
        if (!list.isEmpty()) {
            intRef.element = intRef.element + DensityCalls.roundToPx(b2, verticalSpacing);
        }
        // Lines are inserted at index 0, so this list runs last line first while the heights and
        // offsets run first line first.
        list.add(0, CollectionsKt.toList(arrayList));
        arrayList2.add(Integer.valueOf(intRef2.element));
        arrayList3.add(Integer.valueOf(intRef.element));
        intRef.element = intRef.element + intRef2.element;
        intRef3.element = Math.max(intRef3.element, intRef4.element);
        arrayList.clear();
        intRef4.element = 0;
        intRef2.element = 0;
    }
}
