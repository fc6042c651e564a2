/*
 * Binds a BrowseViewModel and a key into a no-argument callback whose effect depends on kind. Each
 * invoke call acts again on the same view model.
 */
package unnamed;


import kotlin.jvm.functions.Function0;
import kotlin.Unit;
/**
 * kind 0 sets a search filter, kind 1 sends a ClearIntent, and any other value builds a
 * PagedSource.
 */
public final class TaskAction implements Function0 {
    public final byte kind;
    public final BrowseViewModel repository;
    public final String key;

    public TaskAction(BrowseViewModel repository, String key, byte kind) {
        this.kind = kind;
        this.repository = repository;
        this.key = key;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Uses the key twice. Example: key "books" sets the filter "books" with list key
                // "books:list" and FilterAction.ALL.
                this.repository.setSearchFilter(this.key, this.key + ":list", FilterAction.ALL);
                return Unit.INSTANCE;
            case 1:
                this.repository.handleIntent(new ClearIntent(this.key));
                return Unit.INSTANCE;
            default:
                // Unlike the other kinds, this returns a new PagedSource on each call instead of
                // Unit. The source is built from the view model's settings and the key.
                return new PagedSource(this.repository.settings, this.key, (byte) 0);
        }
    }
}
