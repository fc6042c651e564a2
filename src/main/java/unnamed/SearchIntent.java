package unnamed;

import java.util.List;

/**
 * Edit my comment [review]: new text and imageUris (sliceModelReview/edit). BrowseViewModel
 * runs ModelEditSuspendLambda action 1 for it, keyed by the current query or, with none, by the
 * comment's model id.
 */
public final class SearchIntent implements BrowseIntent {
    /** The comment being edited. */
    public final ModelRef review;
    public final String content;
    /** The imageUris to keep: remote URLs stay, local Uris are uploaded. */
    public final List imageUris;

    public SearchIntent(ModelRef review, String content, List imageUris) {
        this.review = review;
        this.content = content;
        this.imageUris = imageUris;
    }
}
