package unnamed;

/**
 * "View more" under a comment (models_view_more): load the next page of comment [reviewId]'s replies
 * (sliceModelReviewReply/summary/next/page) from cursor [cursor]. Once a page state exists for the
 * comment (BrowseState.replyPages), its cursor is used instead, and nothing is loaded while a page is
 * loading or when no more replies are left.
 */
public final class DownloadIntent implements BrowseIntent {
    /** The comment (review) id. */
    public final String reviewId;
    /** The cursor of the first "view more" page. */
    public final String cursor;

    public DownloadIntent(String reviewId, String cursor) {
        this.reviewId = reviewId;
        this.cursor = cursor;
    }
}
