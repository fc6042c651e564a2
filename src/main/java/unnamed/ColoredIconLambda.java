package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.PainterResources_androidKt;
import com.qiditech.maker.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The icons of ModelCommentSection.ModelActionButtons' two icon buttons, both tinted with the row's
 * icon colour, chosen by kind: 0 the comment icon (the button that opens the comment input, as the
 * row's label does), 1 the more icon (the button over onChecked).
 */
public final class ColoredIconLambda implements Function2 {
    public final long color;
    public final byte kind;

    public ColoredIconLambda(long color, byte kind) {
        this.color = color;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        switch (kind) {
            case 0:
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Icons.icon(PainterResources_androidKt.painterResource(R.drawable.models_comment, composer, 0), null, null, color, composer, 56, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Icons.icon(PainterResources_androidKt.painterResource(R.drawable.models_comment_more, composer, 0), null, null, color, composer, 56, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                throw new AssertionError("unknown kind " + kind);
        }
    }
}
