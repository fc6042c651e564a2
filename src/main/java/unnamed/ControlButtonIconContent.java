/*
 * Holds only the icon's drawable resource id. The loading flag arrives as `AnimatedContent`'s
 * target state on each call. Each branch runs in its own replace group, so switching between
 * spinner and icon replaces one group with the other.
 */
package unnamed;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * AnimatedContent content of a PrintControlButton, keyed by loading: a small white spinner while
 * the command is on its way, the button's icon otherwise.
 */
public final class ControlButtonIconContent implements Function4 {
    public final int iconRes;

    public ControlButtonIconContent(int iconRes) {
        this.iconRes = iconRes;
    }

    @Override
    public Object invoke(Object animatedContentScope, Object loadingArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // A null target state throws here when it is unboxed.
        if ((Boolean) loadingArg) {
            composer.startReplaceGroup(-1076542117);
            // A 16 dp spinner, opaque white, with a 2 dp stroke.
            ProgressIndicatorCalls.circular(Sizes.size(Modifier.Companion, 16.0F), ColorKt.Color(0xFFFFFFFFL), 2.0F, 0L, 0, 0.0F, composer, 0, 56);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1076538391);
            // The icon is drawn with a null content description, so it is not announced on its
            // own.
            ImageKt.Image(PainterResources_androidKt.painterResource(iconRes, composer, 0), null, null, null, null, 0.0F, null, composer, 48, 124);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
