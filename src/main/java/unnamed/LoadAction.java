package unnamed;

/** A load request of a model list screen; LoadFavoritesAction (a user's favourites) is one. */
public interface LoadAction {
}
