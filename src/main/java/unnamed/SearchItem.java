package unnamed;

/* An item of the search screen that ActionFunction0 kind 4 selects or unselects by id in edit mode. */
public final class SearchItem {
    public final String id;

    public SearchItem(String id) {
        this.id = id;
    }
}
