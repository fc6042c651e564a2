/*
 * Turns a row weight into a LayoutWeightElement modifier with fill set to true, rejecting any
 * weight that isn't above zero.
 */
package unnamed;


import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
public final class WeightSpecFactory extends RowScopeBridge {
    public static final WeightSpecFactory INSTANCE = new WeightSpecFactory();

    @Override
    public final Modifier toModifier(float f) {
        // Also rejects NaN
        if (!(f > 0.0d)) {
            InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
        }
        // Infinite weights are clamped to the largest float; e.g. Float.POSITIVE_INFINITY becomes
        // 3.4028235E38.
        if (f > Float.MAX_VALUE) {
            f = Float.MAX_VALUE;
        }
        return new LayoutWeightElement(f, true);
    }
}
