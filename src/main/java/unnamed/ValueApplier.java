package unnamed;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.MediaMetricsListener;
import com.google.common.base.Function;

public final class ValueApplier implements Function, ListenerSet.Event {
    public final byte kind;
    public final int value;

    /**
     * source and both resolvers are ignored; only level is kept, with kind 0.
     */
    public ValueApplier(AnalyticsListener.EventTime source, int level, Player.PositionInfo resolver1, Player.PositionInfo resolver2) {
        this.kind = 0;
        this.value = level;
    }

    @Override
    public Object apply(Object o) {
        return this.value;
    }

    @Override
    public void invoke(Object o) {
        int level = this.value;
        byte k = this.kind;
        if (k == 0) {
            MediaMetricsListener h = (MediaMetricsListener) ((AnalyticsListener) o);
            // Level 1 also sets isSeeking, while every level is written to discontinuityReason
            // (R8 had inlined this call; the event time and positions it ignores were not kept).
            h.onPositionDiscontinuity(null, null, null, level);
        } else {
            ((Player.Listener) o).onAudioSessionIdChanged(level);
        }
    }

    public ValueApplier(int level, byte kind) {
        this.kind = kind;
        this.value = level;
    }
}
