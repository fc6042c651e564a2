package unnamed;


import androidx.compose.ui.node.LayoutNode;
public abstract class LayoutNodeUtils {
    public static final LayoutSupport SHARED_SUPPORT = LayoutSupportFactory.create();

    public static final LayoutOwner requireOwner(LayoutNode node) {
        LayoutOwner layoutOwner = node.owner;
        if (layoutOwner != null) {
            return layoutOwner;
        }
        throw new IllegalStateException("LayoutNode should be attached to an owner");
    }
}
