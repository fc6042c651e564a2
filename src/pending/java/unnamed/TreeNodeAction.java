package unnamed;


import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.InsetsConsumingModifierNode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.node.TraversableNode;
public final class TreeNodeAction implements Function1 {

    public final InsetsConsumingModifierNode target;

    /**
     * mode 0 pushes target.policy to the child and skips the child's subtree. It invalidates
     * measurement only when the policy changed. Other modes copy the child's policy into target
     * and return FALSE.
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
                // getClass rejects a null child with NullPointerException.
                child.getClass();
                InsetsConsumingModifierNode childNode = (InsetsConsumingModifierNode) child;
                WindowInsets policy = target.policy;
                if (!Intrinsics.a(childNode.appliedPolicy, policy)) {
                    childNode.appliedPolicy = policy;
                    childNode.insetsInvalidated();
                }
                return TreeVisitResult.SkipSubtreeAndContinueTraversal;
            default:
                child.getClass();
                target.appliedPolicy = ((InsetsConsumingModifierNode) child).policy;
                return Boolean.FALSE;
        }
    }
}
