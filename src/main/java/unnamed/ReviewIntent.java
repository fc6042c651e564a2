package unnamed;

/** Delete my comment [id] (sliceModelReview/delete); keyed by the current query. */
public final class ReviewIntent implements BrowseIntent {
    public final String id;

    public ReviewIntent(String id) {
        this.id = id;
    }
}
