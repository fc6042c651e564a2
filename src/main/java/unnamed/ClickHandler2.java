package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A remembered click handler over one captured callback; every kind runs the callback (kind 1
 * TimeRangeUtils, 3 AuthScreenKt, 6 FeedbackContent, 10/11 ModelComposablesKt, 12
 * ModelCommentSection, 13-15 CommentViews, 16 NotificationContent, 17/23/24/27/28 PrintPrepContent,
 * 18 PrintScreenKt, 20/21 ModelsScreenKt, 22 ComposeLambda4, 8 WorkOrderCreatedContent, named
 * CallbackInvoker there). Some files named it ConfirmHandler;
 * the kinds of both names never overlap.
 */
public final class ClickHandler2 implements Function0 {
    public final byte kind;
    public final Function0 callback;

    public ClickHandler2(Function0 callback, byte kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
