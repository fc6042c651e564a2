/*
 * Measures a radial layout. Every child not tagged Selector or InnerCircle becomes a ring item,
 * while the first Selector-tagged and the first InnerCircle-tagged child are found and measured on
 * their own. The ring radius and the angle between ring items are worked out here. All the
 * placeables then go to a CircleLayoutPlacer, which positions them during placement. The layout's
 * size comes from the incoming minimum constraints, not from its children.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.MeasureResult;
import java.util.ArrayList;
import java.util.List;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.LayoutIdKt;
import kotlin.collections.MapsKt;

public final class CircleLayoutMeasurePolicy extends MeasurePolicyBridge {

    /**
     * Fraction of the maximum width used as the ring radius. For example, 0.4 with a 500-pixel
     * maximum width gives a 200-pixel ring.
     */
    public final float radius;

    public CircleLayoutMeasurePolicy(float f) {
        this.radius = f;
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, List list, long j) {
        float ringRadius = ConstraintsCalls.maxWidth(j) * this.radius;
        int innerIndex = 0;
        // Ring items, the selector and the inner circle are all measured against this same copied
        // constraint value.
        long childConstraints = ConstraintsCalls.copy(j, 0, 0, 0, 0, 10);
        ArrayList list2 = new ArrayList<>(list.size());
        int size = list.size();
        int index = 0;
        IndicatorPart innerCircle;
        IndicatorPart selector;
        // Children tagged as selector or inner circle are measured separately from the ring items.
        while (true) {
            innerCircle = IndicatorPart.InnerCircle;
            selector = IndicatorPart.Selector;
            if (index >= size) {
                break;
            }
            Object item = list.get(index);
            androidx.compose.ui.layout.Measurable child = (androidx.compose.ui.layout.Measurable) item;
            if (LayoutIdKt.getLayoutId(child) != selector && LayoutIdKt.getLayoutId(child) != innerCircle) {
                list2.add(item);
            }
            index++;
        }
        ArrayList list3 = new ArrayList<>(list2.size());
        int size1 = list2.size();
        for (int i = 0; i < size1; i++) {
            list3.add(MeasureCalls.measure((androidx.compose.ui.layout.Measurable) list2.get(i), childConstraints));
        }
        int size2 = list.size();
        int selectorIndex = 0;
        Placeable none;
        Object selectorItem;
        // Linear search for the first Selector-tagged child. Later Selector children are ignored,
        // and null means there is none.
        while (true) {
            none = null;
            if (selectorIndex >= size2) {
                selectorItem = null;
                break;
            }
            selectorItem = list.get(selectorIndex);
            if (LayoutIdKt.getLayoutId((androidx.compose.ui.layout.Measurable) selectorItem) == selector) {
                break;
            }
            selectorIndex++;
        }
        androidx.compose.ui.layout.Measurable selectorChild = (androidx.compose.ui.layout.Measurable) selectorItem;
        int size3 = list.size();
        Object innerItem;
        // Same search for the first InnerCircle-tagged child; null when none exists.
        while (true) {
            if (innerIndex >= size3) {
                innerItem = null;
                break;
            }
            innerItem = list.get(innerIndex);
            if (LayoutIdKt.getLayoutId((androidx.compose.ui.layout.Measurable) innerItem) == innerCircle) {
                break;
            }
            innerIndex++;
        }
        androidx.compose.ui.layout.Measurable innerChild = (androidx.compose.ui.layout.Measurable) innerItem;
        // Spreads the ring items evenly over 2π radians, so six items give about 1.047 radians
        // each. With no ring items the float division by zero yields positive infinity.
        float angleStep = 6.2831855F / list3.size();
        Placeable selectorPlaceable = selectorChild != null ? MeasureCalls.measure(selectorChild, childConstraints) : null;
        Placeable innerPlaceable = innerChild != null ? MeasureCalls.measure(innerChild, childConstraints) : none;
        // Using the minimum constraints keeps the layout size independent of how large the
        // children measured.
        int width = LayoutCalls.minWidth(j);
        int height = LayoutCalls.minHeight(j);
        CircleLayoutPlacer placer = new CircleLayoutPlacer(selectorPlaceable, list3, innerPlaceable, j, ringRadius, angleStep);
        // Placement is deferred: the placer runs later in the placement phase with the values
        // captured here.
        return measureScope.layout(width, height, MapsKt.emptyMap(), placer);
    }
}
