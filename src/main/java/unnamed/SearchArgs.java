package unnamed;

/**
 * The arguments of one filament-to-slot choice on the print settings screen (ImageLoadTask kind 21):
 * query is the index of the model filament, extensions the label of the printer slot picked for it.
 */
public final class SearchArgs {
    public final int query;

    public final String extensions;

    public SearchArgs(int query, String extensions) {
        this.query = query;
        this.extensions = extensions;
    }
}
