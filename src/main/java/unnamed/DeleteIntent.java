package unnamed;

/** Delete my reply [id] (sliceModelReviewReply/delete); keyed by the current subject id. */
public final class DeleteIntent implements BrowseIntent {
    public final String id;

    public DeleteIntent(String id) {
        this.id = id;
    }
}
