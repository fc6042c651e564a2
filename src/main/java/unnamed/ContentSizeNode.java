/*
 * Measures a single child with the given constraints and reports the child's own measured width
 * and height as the layout size, so the node adds no size of its own.
 */
package unnamed;

import kotlin.collections.MapsKt;
import androidx.compose.ui.layout.Measurable;

import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
public final class ContentSizeNode extends LayoutModifierNodeBridge {
    public float scale;
    public Object alignment;

    @Override
    public final MeasureResult measure(MeasureScope scope, Measurable constraints, long unit) {
        Placeable placeable = MeasureCalls.measure(constraints, unit);
        int width = placeable.getWidth();
        int height = placeable.getHeight();
        // Placement is left to ContentPlacement, which is built with the placeable, this node and
        // the byte 2; no alignment lines are reported.
        ContentPlacement lambda = new ContentPlacement(placeable, this, (byte) 2);
        return scope.layout(width, height, MapsKt.emptyMap(), lambda);
    }
}
