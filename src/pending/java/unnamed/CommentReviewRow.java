/*
 * Renders one row of a paged comment list, called for each index by the lazy list. It reads the
 * comment at that index from the paging items. When uiState.updatedComments holds a copy under the
 * same id, that copy replaces it. The row then passes author, text, time, images, the reply
 * target's nickname and remembered callbacks to CommentViews.CommentItem. The callbacks are
 * remembered per view model and comment instance, so recompositions reuse them. The trailing slot
 * is a remembered composable built from QuadCaptureContent, which gets the delete callback.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.paging.LoadState;
import androidx.paging.compose.LazyPagingItems;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of the comment list: the paged comment at the item index, or its updated copy
 * from the list state, with its author, text, time, pictures (preview through the view model) and
 * reply target. Moved out of ComposeContentLambda (kind 2), which hands this case over.
 */
public final class CommentReviewRow implements Function4 {
    public final LazyPagingItems commentItems;
    public final BrowseState uiState;
    public final BrowseViewModel viewModel;
    public final ArrayList imagePreviewList;
    public final Function2 onDeleteComment;

    public CommentReviewRow(LazyPagingItems commentItems, BrowseState uiState, BrowseViewModel viewModel, ArrayList imagePreviewList, Function2 onDeleteComment) {
        this.commentItems = commentItems;
        this.uiState = uiState;
        this.viewModel = viewModel;
        this.imagePreviewList = imagePreviewList;
        this.onDeleteComment = onDeleteComment;
    }

    @Override
    public final Object invoke(Object scope, Object key, Object composerArg, Object flags) {
        Unit unit = Unit.INSTANCE;
        // Composer's empty marker shows that a remembered slot has not been filled yet, so the
        // callbacks below are created on first composition.
        Object composerSentinels = Composer.Companion.getEmpty();
        LazyPagingItems commentItems = this.commentItems;
        BrowseState uiState = this.uiState;
        BrowseViewModel viewModel = this.viewModel;
        ArrayList addPaddingToTop = this.imagePreviewList;
        Function2 onDeleteComment = this.onDeleteComment;
        int index = (Integer) key;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) flags;
        // Only the index argument is tracked. When the caller leaves both bits of 48 clear, the
        // composer is asked: 32 means the index changed, 16 means it did not.
        if ((changed & 48) == 0) {
            changed |= composer.changed(index) ? 32 : 16;
        }
        // Masking with 145 gives 144 only when the index is known unchanged and nothing forces a
        // run. In that case the whole group is skipped.
        if (composer.shouldExecute((changed & 145) != 144, changed & 1)) {
            // A null item gets an empty replace group with its own key. The group layout stays
            // stable and nothing is drawn for that row.
            Comment comment = (Comment) commentItems.get(index);
            if (comment == null) {
                composer.startReplaceGroup(-1115577538);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1115577537);
                // A locally updated copy is matched by id and wins over the paged one, so edits
                // show without reloading the page.
                Comment updated = (Comment) uiState.updatedComments.get(comment.id);
                if (updated != null) {
                    comment = updated;
                }
                CommentUser user = comment.user;
                String content = comment.content;
                String createdAt = comment.createdAt;
                List imageList = comment.images;
                boolean h6 = composer.changedInstance(viewModel);
                Object previewCommentImages = composer.rememberedValue();
                // The preview reference is rebuilt only when the view model instance changes or
                // nothing is remembered yet.
                if (h6 || previewCommentImages == composerSentinels) {
                    previewCommentImages = new MethodReferenceLambda(2, viewModel, BrowseViewModel.class, "previewCommentImages",
                            "previewCommentImages(Ljava/util/List;I)V", 0, (byte) 1);
                    composer.updateRememberedValue(previewCommentImages);
                }
                Function2 onPreviewImage = (Function2) previewCommentImages;
                Modifier itemModifier = Paddings.padding(Modifier.Companion, 0.0f, 0.0f, 0.0f, 7.0f, 7);
                // Draws a divider unless this is the last item, the trailing load state is
                // not LoadState.Loading, and the list in state is empty. For example, with 5 items,
                // index 3 always gets a divider.
                boolean showDivider = index < commentItems.getItemCount() - 1 || commentItems.getLoadState().getAppend() instanceof LoadState.Loading || !addPaddingToTop.isEmpty();
                CommentUser replyTo = comment.replyTo;
                String replyName;
                // A missing reply target or a target without a nickname both give an empty reply
                // name.
                if (replyTo == null || (replyName = replyTo.nickname) == null) {
                    replyName = "";
                }
                // CommentAction captures the comment, so it is rebuilt when either the view model
                // or the comment instance changes.
                boolean h7 = composer.changedInstance(viewModel) | composer.changedInstance(comment);
                Object commentAction = composer.rememberedValue();
                if (h7 || commentAction == composerSentinels) {
                    commentAction = new CommentAction(viewModel, comment, (byte) 0);
                    composer.updateRememberedValue(commentAction);
                }
                CommentViews.CommentItem(user, 0, content, createdAt, imageList, onPreviewImage, itemModifier, showDivider, replyName, false, (Function0) commentAction,
                        ComposableLambdaKt.rememberComposableLambda(-1012624504, true, new QuadCaptureContent(uiState, comment, onDeleteComment, viewModel, (byte) 8), composer, 54), composer, 1572912, 48, 512);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return unit;
    }
}
