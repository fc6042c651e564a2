package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart block of NotificationComponents.CommentsSection. */
public final class CommentsSectionRestart implements Function2 {
    public final ScreenViewModel viewModel;
    public final Function0 onClose;
    public final Function1 onCommentDeleted;
    public final Function2 onCommentSent;
    public final Function0 onOpenProductPage;
    public final int changed;

    public CommentsSectionRestart(ScreenViewModel viewModel, Function0 onClose, Function1 onCommentDeleted, Function2 onCommentSent, Function0 onOpenProductPage, int changed) {
        this.viewModel = viewModel;
        this.onClose = onClose;
        this.onCommentDeleted = onCommentDeleted;
        this.onCommentSent = onCommentSent;
        this.onOpenProductPage = onOpenProductPage;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        NotificationComponents.CommentsSection(this.viewModel, this.onClose, this.onCommentDeleted, this.onCommentSent, this.onOpenProductPage,
                (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
