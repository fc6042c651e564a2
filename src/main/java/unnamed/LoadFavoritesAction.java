/*
 * Load action carrying one user id, with value equality and hashing based only on that id.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public final class LoadFavoritesAction implements LoadAction {

  public final String userId;

  public LoadFavoritesAction(String userId) {
    // Throws NullPointerException for a null id, so equals and hashCode can rely on a non-null
    // userId.
    userId.getClass();
    this.userId = userId;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof LoadFavoritesAction)) return false;
    LoadFavoritesAction that = (LoadFavoritesAction) other;
    if (!Intrinsics.areEqual(this.userId, that.userId)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    return userId.hashCode();
  }

  @Override
  public final String toString() {
    return "LoadFavorites(userId=" + userId + ")";
  }
}
