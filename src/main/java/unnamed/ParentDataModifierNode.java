/*
 * A modifier node that maps a parent-data value to a new one, given the density.
 */
package unnamed;


import androidx.compose.ui.unit.Density;
import androidx.compose.ui.node.DelegatableNode;
public interface ParentDataModifierNode extends DelegatableNode {
    Object modifyParentData(Density receiver, Object value);
}
