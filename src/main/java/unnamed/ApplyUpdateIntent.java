package unnamed;

/**
 * Apply what happened in a comment's detail screen (the comment_detail_result it hands back, [result])
 * to the cached lists of the comment list: ImageLoadTask case 24 sends one for every result it
 * collects.
 */
public final class ApplyUpdateIntent implements BrowseIntent {
    public final UpdatePayload result;

    public ApplyUpdateIntent(UpdatePayload result) {
        this.result = result;
    }
}
