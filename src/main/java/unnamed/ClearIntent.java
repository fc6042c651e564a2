package unnamed;

/**
 * Reload: BrowseViewModel drops the cache entries of key [key] and of the current subject id and
 * resets the per-comment reply pages, so the lists start again from the server (TaskAction kind 1
 * sends it after switching to a model's comments).
 */
public final class ClearIntent implements BrowseIntent {
    /** The list key. */
    public final String key;

    public ClearIntent(String key) {
        this.key = key;
    }
}
