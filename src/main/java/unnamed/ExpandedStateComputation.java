package unnamed;

import androidx.compose.runtime.snapshots.StateObjectImpl;
import androidx.media3.common.Player;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
public final class ExpandedStateComputation implements Function0 {
    public final byte kind;
    public final Object owner;
    public final StateObjectImpl contentState;
    public final MutableState expandedState;
    public final int collapsedHeightPx;
    public final boolean expanded;

    // Kind 0 (a video item's play/pause toggle), which nothing builds, stays out as comments: its
    // ItemRegistry and StateHelper.updateExpanded are in no file.
    // public ExpandedStateComputation(ItemRegistry owner, int collapsedHeightPx, boolean expanded, MutableState expandedState, ParcelableSnapshotMutableLongState contentState) {
        // this.kind = 0;
        // this.owner = owner;
        // this.collapsedHeightPx = collapsedHeightPx;
        // this.expanded = expanded;
        // this.expandedState = expandedState;
        // this.contentState = contentState;
    // }

    public ExpandedStateComputation(String owner, boolean expanded, int collapsedHeightPx, MutableState expandedState, SnapshotMutableIntStateImpl contentState) {
        this.kind = 1;
        this.owner = owner;
        this.expanded = expanded;
        this.collapsedHeightPx = collapsedHeightPx;
        this.expandedState = expandedState;
        this.contentState = contentState;
    }

    @Override
    public final Object invoke() {
        byte k = this.kind;
        StateObjectImpl bitFlags = this.contentState;
        MutableState oldExpanded = this.expandedState;
        int collapsedHeightPx = this.collapsedHeightPx;
        boolean expanded = this.expanded;
        Object first = this.owner;
        switch (k) {
            // case 0:
                // ItemRegistry registry = (ItemRegistry) first;
                // ParcelableSnapshotMutableLongState longState = (ParcelableSnapshotMutableLongState) bitFlags;
                // Player currentItem = registry.find(collapsedHeightPx);
                // if (currentItem != null) {
                    // if (currentItem.isPlaying()) {
                        // currentItem.setPlayWhenReady(false);
                    // } else {
                        // if (currentItem.getPlaybackState() == 4) {
                            // currentItem.seekTo(0L);
                        // }
                        // currentItem.setPlayWhenReady(true);
                    // }
                // }
                // StateHelper.updateExpanded(expanded, oldExpanded, longState);
                // return Unit.INSTANCE;
            default:
                String prefix = (String) first;
                SnapshotMutableIntStateImpl contentState = (SnapshotMutableIntStateImpl) bitFlags;
                boolean oldExp = ((Boolean) oldExpanded.getValue()).booleanValue();
                int heightPx = contentState.getIntValue();
                return new StringBuilder(prefix).append(" compose expanded=").append(oldExp).append(" showMore=").append(expanded).append(" contentHeightPx=").append(heightPx).append(" collapsedHeightPx=").append(collapsedHeightPx).toString();
        }
    }
}
