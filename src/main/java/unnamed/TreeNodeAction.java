/*
 * Callback for Compose node traversal that passes consumed window insets between
 * InsetsConsumingModifierNode instances. invoke takes each visited node, which must be an
 * InsetsConsumingModifierNode or the cast throws, and acts on target according to mode.
 */
package unnamed;


import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.InsetsConsumingModifierNode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction;
public final class TreeNodeAction implements Function1 {

    /**
     * In mode 0 the node whose consumedInsets are handed down; in other modes the node that
     * receives a child's consumedInsets.
     */
    public final InsetsConsumingModifierNode target;

    /**
     * mode 0 pushes target's consumedInsets to the child's ancestorConsumedInsets and skips the
     * child's subtree. It invalidates measurement only when they changed. Other modes copy the
     * child's consumedInsets into target's ancestorConsumedInsets and return FALSE.
     */
    public TreeNodeAction(InsetsConsumingModifierNode target, byte mode) {
        this.mode = mode;
        this.target = target;
    }

    public final byte mode;

    @Override
    public final Object invoke(Object node) {
        TraversableNode child = (TraversableNode) node;
        switch (this.mode) {
            case 0:
                // getClass() makes a null node fail with NullPointerException before the cast.
                child.getClass();
                InsetsConsumingModifierNode childNode = (InsetsConsumingModifierNode) child;
                WindowInsets policy = target.getConsumedInsets();
                // Comparing first means an unchanged value neither rewrites the field nor forces a
                // new measurement on repeated traversals.
                if (!Intrinsics.areEqual(childNode.getAncestorConsumedInsets(), policy)) {
                    LibraryPrivateAccess.setAncestorConsumedInsets(childNode, policy);
                    childNode.insetsInvalidated();
                }
                return TraverseDescendantsAction.SkipSubtreeAndContinueTraversal;
            default:
                child.getClass();
                // The copy is made without comparison or invalidation of target.
                LibraryPrivateAccess.setAncestorConsumedInsets(target, ((InsetsConsumingModifierNode) child).getConsumedInsets());
                return Boolean.FALSE;
        }
    }
}
