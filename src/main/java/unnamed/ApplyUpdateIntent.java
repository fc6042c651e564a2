package unnamed;

/**
 * Apply what happened in a comment's detail screen (the comment_detail_result it hands back, [a])
 * to the cached lists of the comment list: ImageLoadTask case 24 sends one for every result it
 * collects.
 */
public final class ApplyUpdateIntent implements BrowseIntent {
    public final UpdatePayload a;

    public ApplyUpdateIntent(UpdatePayload result) {
        this.a = result;
    }
}
