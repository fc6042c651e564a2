/*
 * Holds a unit density and a lookup that insists a layout node is attached to an owner.
 */
package unnamed;


import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DensityKt;

/** The bundled copy of Compose's LayoutNodeKt: the default density of 1 and requireOwner. */
public abstract class LayoutNodeKt {
    public static final Density DefaultDensity = DensityKt.Density(1.0f, 1.0f);

    public static final Owner requireOwner(LayoutNode node) {
        Owner layoutOwner = node.getOwner$ui();
        // The owner is null until the node is attached, so a detached node throws instead of
        // returning null.
        if (layoutOwner != null) {
            return layoutOwner;
        }
        throw new IllegalStateException("LayoutNode should be attached to an owner");
    }
}
