package unnamed;

/**
 * A user action on the favourites screens, handed to the favourites view model's dispatch
 * method. AddFavoritesFolderAction (create a folder from a request and an optional cover picture)
 * is one of them.
 */
public interface FavoritesAction {
}
