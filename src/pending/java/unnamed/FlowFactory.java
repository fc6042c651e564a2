package unnamed;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.FlowKt;


import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;
public abstract class FlowFactory {
    public static final int DEFAULT_FLAGS = 0;

    /**
     * Wraps flow in a fixed chain of operators, launches a ConnectionRunner with scope before
     * returning, and returns the channel together with that job.
     */
    public static final SharedFlow createStateFlow(Flow flow, CoroutineScope scope) {
        // Throws NullPointerException for a null flow before any wrapper is built or any job is
        // launched.
        flow.getClass();
        FetchAction fetchAction = new FetchAction(null, scope, (byte) 1);
        Flow shared = FlowBuilders.c(new TransformFlow(flow, fetchAction, null, (byte) 1));
        FlowOperator operator = new FlowOperator(3, null, (byte) 1);
        shared.getClass();
        TransformFlow mapped = new TransformFlow(shared, operator, null, (byte) 0);
        FlowWrapper wrapper = new FlowWrapper(mapped, (byte) 8);
        FlowCollector collector = new FlowCollector(wrapper, (byte) 1);
        FlowSource source = new FlowSource(2, null, (byte) 2);
        Flow merged = FlowKt.onStart(collector, source);
        FlowOptions options = new FlowOptions(3, null, (byte) 0);
        Tuple tuple = StateFlowFactory.e(new ChannelBuilder(merged, options, (byte) 2));
        // The channel is created from the tuple's buffer values, so it must be built after
        // StateFlowFactory.e has run.
        EventChannel2 channel = ChannelFactory.a(1, tuple.b, (BufferPolicy) tuple.d);
        CoroutineContext context = (CoroutineContext) tuple.e;
        Flow upstream = (Flow) tuple.c;
        EagerStartPolicy eager = SharingPolicy.EAGER;
        StartPolicy policy = SharingPolicy.POLICY;
        // Start undispatched unless the sharing policy is the eager one
        ConnectionJob job = CoroutineLauncherKt.c(scope, context, policy != eager ? CoroutineStart.UNDISPATCHED : CoroutineStart.DEFAULT, new ConnectionRunner(policy, upstream, channel, ChannelFactory.NO_VALUE, null));
        return new EventFlowView(channel, job);
    }
}
