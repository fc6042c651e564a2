package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The suspend block ChannelFlowOperator.collect runs in the merged context (R8 lambda kind 21):
 * collects the operator's upstream into the (wrapped) collector it is started with.
 */
public final class ChannelFlowCollectBlock implements Function2 {
    public final ChannelFlowOperator operator;
    public final Continuation continuation;
    public final byte kind;

    public ChannelFlowCollectBlock(ChannelFlowOperator operator, Continuation continuation, byte kind) {
        this.operator = operator;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object collector, Object continuation) {
        if (this.kind != 21) {
            throw new AssertionError("unknown kind " + this.kind);
        }
        return this.operator.flowCollect((FlowCollector) collector, (Continuation) continuation);
    }
}
