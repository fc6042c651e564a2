package unnamed;

import androidx.paging.LoadType;
import androidx.paging.PagingState;

public final class LoadSourceEntry {
    public final LoadType source;
    public PagingState listener;

    /**
     * source must be non-null. listener may be null and can be replaced later.
     */
    public LoadSourceEntry(final LoadType source, PagingState loadStates) {
        source.getClass();
        this.source = source;
        this.listener = loadStates;
    }
}
