package unnamed;

import java.util.List;

/**
 * Edit my reply [reply]: new text and imageUris (JOBS 30, sliceModelReviewReply/edit).
 * BrowseViewModel runs ModelEditSuspendLambda action 2 for it, keyed by the current subject id
 * (the reply list).
 */
public final class FilterIntent implements BrowseIntent {
    public final ReplyItem reply;
    public final String content;
    /** The imageUris to keep: remote URLs stay, local Uris are uploaded. */
    public final List imageUris;

    public FilterIntent(ReplyItem reply, String content, List imageUris) {
        this.reply = reply;
        this.content = content;
        this.imageUris = imageUris;
    }
}
