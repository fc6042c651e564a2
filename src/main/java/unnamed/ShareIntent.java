package unnamed;

/**
 * Share the link of model [modelId]. BrowseViewModel hands the intent to the screen as an
 * event; the screen builds the link and sends ACTION_SEND (DeferredActionBlock case 1), since that
 * needs the activity.
 */
public final class ShareIntent implements BrowseIntent {
    public final String modelId;

    public ShareIntent(String modelId) {
        this.modelId = modelId;
    }
}
