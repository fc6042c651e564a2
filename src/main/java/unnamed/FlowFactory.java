package unnamed;

import androidx.paging.CachedPagingDataKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.CoroutineScope;
public abstract class FlowFactory {
    public static final int DEFAULT_FLAGS = 0;

    /**
     * Caches the paging flow in scope: the pages are shared (the last one replayed) while scope
     * lives.
     */
    public static final SharedFlow createStateFlow(Flow flow, CoroutineScope scope) {
        return (SharedFlow) CachedPagingDataKt.cachedIn(flow, scope);
    }
}
