/*
 * Abstract layout modifier node; subclasses implement createLayout to measure the wrapped
 * measurable under the given constraints and return the result.
 */
package unnamed;


import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutModifierNode;
public abstract class MeasureNode extends Modifier.Node implements LayoutModifierNode {
    public abstract MeasureResult createLayout(MeasureScope scope, Measurable measurable, long constraints);
}
