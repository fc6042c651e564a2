/*
 * Keeps the start index, playlist, close callback and changed mask of one
 * YouTubeUtils.videoPlayerScreen call, and invoke passes them back in that function's parameter
 * order: index, flags, close callback, composer, then the playlist.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart lambda of YouTubeUtils.videoPlayerScreen: recomposes it with the arguments of its last call. */
public final class VideoPlayerRestart implements Function2 {
    public final int startIndex;
    public final List playlist;
    public final Function0 onClose;
    public final int changed;

    public VideoPlayerRestart(int startIndex, List playlist, Function0 onClose, int changed) {
        this.startIndex = startIndex;
        this.playlist = playlist;
        this.onClose = onClose;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        // The runtime's own changed argument is unboxed and then dropped; the stored mask, with
        // its low bit set, makes the restarted call run rather than skip.
        YouTubeUtils.videoPlayerScreen(startIndex, RecomposeScopeImplKt.updateChangedFlags(changed | 1), onClose, (Composer) composer, playlist);
        return Unit.INSTANCE;
    }
}
