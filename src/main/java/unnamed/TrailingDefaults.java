/*
 * Holds a single composable lambda, built once in a static field, that draws an end-arrow image.
 * Chip rows without trailing content of their own share this one instance.
 */
package unnamed;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;
import com.qiditech.maker.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The trailing content a checkable chip row shows when its caller gives none: the end arrow. */
public final class TrailingDefaults {
    public static final Function2 Default = ComposableLambdaKt.composableLambdaInstance(-1306435817, false, new Function2() {
        @Override
        public Object invoke(Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            // (changed & 3) == 2 means the caller marked nothing changed, so this body, which has
            // no parameters, may skip and keep what it drew before.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                // A null content description leaves the arrow without an accessibility label.
                ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_arrow_end, composer, 0), null,
                        Paddings.padding(Modifier.Companion, 0.0f, 0.0f, 10.0f, 0.0f, 11), null, null, 0.0f, null, composer, 56, 120);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    });

    private TrailingDefaults() {
    }
}
