/*
 * A Compose modifier node that holds a box child's alignment and match-parent-size flag and
 * supplies itself as that child's parent data.
 */
package unnamed;


import androidx.compose.ui.unit.Density;
import androidx.compose.ui.Modifier;
public final class BoxChildDataNode extends Modifier.Node implements androidx.compose.ui.node.ParentDataModifierNode {
    public androidx.compose.ui.Alignment alignment;
    public boolean matchParentSize;

    @Override
    public final Object modifyParentData(Density scope, Object data) {
        // Returns this instance, whatever scope and data are.
        return this;
    }
}
