/*
 * Reads the current WebVideo from a MutableState during composition, so a playlist tap that
 * replaces it redraws the title; the close callback goes straight to the bar's back arrow.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The web video player's title bar (YouTubeUtils.videoPlayerScreen's topBar slot, kind 1): the
 * current video's title with a back arrow that closes the player.
 */
public final class VideoPlayerTopBar implements Function2 {
    public final Function0 onClose;
    public final MutableState currentItem;
    public final byte kind;

    public VideoPlayerTopBar(Function0 onClose, MutableState currentItem, byte kind) {
        this.onClose = onClose;
        this.currentItem = currentItem;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object object, Object flags) {
        Unit done = Unit.INSTANCE;
        Composer composer = (Composer) object;
        int changed = (Integer) flags;
        switch (kind) {
            case 1:
                // When the low two bits of changed equal 2, the inputs are known to be unchanged
                // and the bar skips, unless bit 0 forces it to run.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The state must hold a WebVideo by this point, or the cast throws.
                    TitleBar.draw(((WebVideo) currentItem.getValue()).title, this.onClose, 0L, null, null, null, composer, 0, 124);
                    return done;
                }
                composer.skipToGroupEnd();
                return done;
            default:
                throw new AssertionError("unknown kind " + kind);
        }
    }
}
