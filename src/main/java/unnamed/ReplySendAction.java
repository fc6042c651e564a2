package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Send of the reply sheet (NotificationComponents.CommentsSection; UiContentLambda kind 27 in the
 * first commit): hands the text and pictures, as a reply to [commentId] answering [replyTo], to
 * the view model.
 */
public final class ReplySendAction implements Function2 {
    public final ScreenViewModel viewModel;
    public final String commentId;
    public final String replyTo;
    public final byte kind;

    public ReplySendAction(ScreenViewModel viewModel, String commentId, String replyTo, byte kind) {
        this.viewModel = viewModel;
        this.commentId = commentId;
        this.replyTo = replyTo;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object text, Object pictures) {
        this.viewModel.handleEvent(new FeedbackReply(this.commentId, this.replyTo, (String) text, (List) pictures));
        return Unit.INSTANCE;
    }
}
