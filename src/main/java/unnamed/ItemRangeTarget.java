package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;

/**
 * Receives a range of lazy-list items (start, count) in the item scope it was called from, as
 * ItemRangeCallback hands them on.
 */
public interface ItemRangeTarget {
    void dispatch(LazyItemScope itemScope, int start, int count);
}
