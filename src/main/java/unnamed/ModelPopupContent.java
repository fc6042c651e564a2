package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The model popup window's content (R8's km5): ScreenUtils.drawModelPopup over the whole window
 * ([widthDp] x [heightDp]), so its scrim covers the screen.
 */
public final class ModelPopupContent implements Function2 {
    public final TabsPosition position;
    public final long anchorOffset;
    public final int centerX;
    public final int offsetPx;
    public final boolean collected;
    public final boolean collectEnabled;
    public final boolean dislikeEnabled;
    public final float widthDp;
    public final float heightDp;
    public final Function0 onCollect;
    public final Function0 onDislikeModel;
    public final Function0 onDislikeAuthor;
    public final Function0 onDismiss;

    public ModelPopupContent(TabsPosition position, long anchorOffset, int centerX, int offsetPx, boolean collected, boolean collectEnabled,
            boolean dislikeEnabled, float widthDp, float heightDp, Function0 onCollect, Function0 onDislikeModel, Function0 onDislikeAuthor,
            Function0 onDismiss) {
        this.position = position;
        this.anchorOffset = anchorOffset;
        this.centerX = centerX;
        this.offsetPx = offsetPx;
        this.collected = collected;
        this.collectEnabled = collectEnabled;
        this.dislikeEnabled = dislikeEnabled;
        this.widthDp = widthDp;
        this.heightDp = heightDp;
        this.onCollect = onCollect;
        this.onDislikeModel = onDislikeModel;
        this.onDislikeAuthor = onDislikeAuthor;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object object, Object flags) {
        Composer composer = (Composer) object;
        int changed = (Integer) flags;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ScreenUtils.drawModelPopup(position, anchorOffset, centerX, offsetPx, collected, collectEnabled, dislikeEnabled,
                    Sizes.size(Modifier.Companion, widthDp, heightDp), onCollect, onDislikeModel, onDislikeAuthor, onDismiss, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
