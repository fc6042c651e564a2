package unnamed;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CopyableThreadContextElement;

/**
 * The fold step ChannelFlowOperator.collect runs over its context from false (R8 lambda kind 20):
 * true once any element is a CopyableThreadContextElement, which makes the operator merge the
 * contexts with newCoroutineContext instead of plus.
 */
public final class CopyableElementFold implements Function2 {
    public final byte kind;

    public CopyableElementFold(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object accumulated, Object element) {
        if (this.kind != 20) {
            throw new AssertionError("unknown kind " + this.kind);
        }
        return (Boolean) accumulated || element instanceof CopyableThreadContextElement;
    }
}
