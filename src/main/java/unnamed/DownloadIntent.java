package unnamed;

/**
 * "View more" under a comment (models_view_more): load the next page of comment [a]'s replies
 * (sliceModelReviewReply/summary/next/page) from cursor [b]. Once a page state exists for the
 * comment (BrowseState.l), its cursor is used instead, and nothing is loaded while a page is
 * loading or when no more replies are left. [a] and [b] keep the names BrowseViewModel reads.
 */
public final class DownloadIntent implements BrowseIntent {
    /** The comment (review) id. */
    public final String a;
    /** The cursor of the first "view more" page. */
    public final String b;

    public DownloadIntent(String reviewId, String cursor) {
        this.a = reviewId;
        this.b = cursor;
    }
}
