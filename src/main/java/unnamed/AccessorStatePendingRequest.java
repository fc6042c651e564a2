package unnamed;

import androidx.paging.LoadType;
import androidx.paging.PagingState;

public final class AccessorStatePendingRequest {
    public final LoadType loadType;
    public PagingState pagingState;

    /**
     * loadType must be non-null. pagingState may be null and can be replaced later.
     */
    public AccessorStatePendingRequest(final LoadType source, PagingState loadStates) {
        source.getClass();
        this.loadType = source;
        this.pagingState = loadStates;
    }
}
