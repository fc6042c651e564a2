package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import com.qiditech.maker.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The question-detail form's title bar (kind 9; CanvasBarrierUtils.PrinterFeedbackContent): back
 * cancels; the title is "new work order", empty for a printer work order, whose step header names
 * the step. The bar takes the page's background.
 */
public final class TopBarContent implements Function2 {
    public final FeedbackType kind;
    public final Function0 onCancel;
    public final AppColors colors;
    public final byte tag;

    public TopBarContent(FeedbackType kind, Function0 onCancel, AppColors colors, byte tag) {
        this.kind = kind;
        this.onCancel = onCancel;
        this.colors = colors;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object object, Object flags) {
        Composer composer = (Composer) object;
        int changed = (Integer) flags;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            String title = this.kind == FeedbackType.PRINTER ? "" : StringResources_androidKt.stringResource(R.string.feedback_new_work_order, composer, 0);
            TitleBar.draw(title, this.onCancel, this.colors.background, null, null, null, composer, 0, 120);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
