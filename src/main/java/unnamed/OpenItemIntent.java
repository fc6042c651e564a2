package unnamed;

import android.net.Uri;
import java.util.List;

/**
 * Post a comment with pictures on model [modelId] (sliceModelReview/add takes score, modelId,
 * reviewContent and fileList). BrowseViewModel runs ModelReplyCoroutine branch 0 for it, which
 * uploads [pictures] through ModelPictureLoader and puts the new comment into the cache entry of
 * the model id.
 */
public final class OpenItemIntent implements BrowseIntent {
    public final int score;
    /** The model id. */
    public final String modelId;
    public final String content;
    /** Local picture Uris to upload. */
    public final List<Uri> pictures;

    public OpenItemIntent(int score, String modelId, String content, List<Uri> pictures) {
        this.score = score;
        this.modelId = modelId;
        this.content = content;
        this.pictures = pictures;
    }
}
