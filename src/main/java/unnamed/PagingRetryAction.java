package unnamed;

import androidx.paging.compose.LazyPagingItems;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Retry of a message list (kind 1 model, 2 system, 3 comment messages): retries its failed loads. */
public final class PagingRetryAction implements Function0 {
    public final LazyPagingItems items;
    public final byte kind;

    public PagingRetryAction(LazyPagingItems items, byte kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.items.retry();
        return Unit.INSTANCE;
    }
}
