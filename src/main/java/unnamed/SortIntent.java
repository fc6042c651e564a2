package unnamed;

import android.net.Uri;
import java.util.List;

/**
 * Reply to comment [reviewId], to the user [replyUserId] (sliceModelReviewReply/add takes
 * reviewId, replyUserId, replyContent and fileList). BrowseViewModel runs ModelEditSuspendLambda
 * action 0 for it (keyed by the subject id), which uploads [imageUris] through ModelPictureUploader.
 */
public final class SortIntent implements BrowseIntent {
    public final String reviewId;
    public final String replyUserId;
    public final String content;
    /** Local picture Uris to upload. */
    public final List<Uri> imageUris;

    public SortIntent(String reviewId, String replyUserId, String content, List<Uri> imageUris) {
        this.reviewId = reviewId;
        this.replyUserId = replyUserId;
        this.content = content;
        this.imageUris = imageUris;
    }
}
