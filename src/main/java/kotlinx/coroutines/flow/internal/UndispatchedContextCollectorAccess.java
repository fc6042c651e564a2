package kotlinx.coroutines.flow.internal;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * UndispatchedContextCollector is private to the library's ChannelFlow.kt (package-private in its
 * class file); the bundled ChannelFlowOperator copy (unnamed.ChannelFlowOperator) wraps its sink in
 * one, so this class, in the library's package, builds it.
 */
public final class UndispatchedContextCollectorAccess {
    private UndispatchedContextCollectorAccess() {
    }

    public static FlowCollector create(FlowCollector downstream, CoroutineContext emitContext) {
        return new UndispatchedContextCollector(downstream, emitContext);
    }
}
