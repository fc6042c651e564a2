/*
 * Adapts a paging list to a lazy staggered grid through one Function1 whose behavior is picked by
 * which constructor built it. With kind 0 it maps an item index to a key: the loaded snapshot item
 * is passed to delegate, and an empty slot gets a placeholder key instead. With kind 1 it takes a
 * grid scope and registers holder's current item count with keys from itemKey and content built
 * from holder and delegate.
 */
package unnamed;


import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.paging.compose.LazyPagingItems;
import androidx.paging.ItemSnapshotList;
import androidx.paging.compose.PagingPlaceholderKey;
import androidx.paging.compose.LazyFoundationExtensionsKt;
public final class CacheLookupMapper implements Function1 {
    public final byte kind;
    public final LazyPagingItems holder;
    public final Function1 delegate;

    /**
     * Only the argument order tells the two constructors apart; this one selects the index-to-key
     * branch.
     */
    public CacheLookupMapper(Function1 delegate, LazyPagingItems holder) {
        this.kind = 0;
        this.delegate = delegate;
        this.holder = holder;
    }

    /**
     * Selects the grid-registration branch; the default case covers this kind.
     */
    public CacheLookupMapper(LazyPagingItems holder, Function1 delegate) {
        this.kind = (byte) 1;
        this.holder = holder;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0: {
                // arg must be a boxed Integer here, or the cast throws ClassCastException.
                int index = (Integer) arg;
                ItemSnapshotList cache = (ItemSnapshotList) this.holder.getItemSnapshotList();
                Object item = cache.get(index);
                // A missing item yields PagingPlaceholderKey for that index instead of calling delegate.
                if (item == null) {
                    return new PagingPlaceholderKey(index);
                }
                // delegate receives the loaded item itself, not its index.
                return this.delegate.invoke(item);
            }

            default: {
                LazyStaggeredGridScope scope = (LazyStaggeredGridScope) arg;

                int count = this.holder.getItemCount();

                ModelItemKey sink = new ModelItemKey((byte) 10);
                // paging-compose itemKey: sink's key for each of the count items, a placeholder key while one is not loaded.
                Function1 mapper = LazyFoundationExtensionsKt.itemKey(this.holder, sink);
                ModelGridItemContent content = new ModelGridItemContent(this.holder, this.delegate, (byte) 6);

                StaggeredItems.items(scope, count, mapper, null, new ComposableLambdaImpl(1972718427, true, content), 12);
                return Unit.INSTANCE;
            }
        }
    }
}
