/*
 * Implements the composable lambda shape of composer plus changed flags, drawing a TitleBar with
 * the labels title string and handing it the stored callback.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import com.qiditech.maker.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The favourites labels page's title bar (ScreenContentLambda3 kind 9, moved out): "favourites label" with back. */
public final class FavoriteLabelsTopBar implements Function2 {
    public final Function0 content;

    public FavoriteLabelsTopBar(Function0 callback) {
        this.content = callback;
    }

    @Override
    public final Object invoke(Object object, Object flags) {
        Unit done = Unit.INSTANCE;
        Composer composer = (Composer)object;
        int changed = (Integer)flags;
        // When the low two bits of changed read 2, meaning no change was reported, shouldExecute
        // can let the composer skip this group and keep its earlier output.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            TitleBar.draw(StringResources_androidKt.stringResource(R.string.models_favorites_label, composer, 0), this.content, 0L, null, null, null, composer, 0, 124);
            return done;
        }
        composer.skipToGroupEnd();
        return done;
    }
}
