/*
 * Immutable action that carries a favourite request and an optional picture URI, with value
 * equality over both fields.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public final class AddFavoritesFolderAction implements FavoritesAction {
    public final FavoriteRequest addData;

    public final String pictureUri;

    public AddFavoritesFolderAction(FavoriteRequest favoriteRequest, String str) {
        this.addData = favoriteRequest;
        this.pictureUri = str;
    }

    @Override
    public final int hashCode() {
        // addData must not be null. A null pictureUri adds 0, and the request's hash is multiplied
        // by 31 first, so the two fields weigh differently.
        int iHashCode = this.addData.hashCode() * 31;
        String str = this.pictureUri;
        return iHashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "AddFavoritesFolder(addData=" + this.addData + ", pictureUri=" + this.pictureUri + ')';
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddFavoritesFolderAction)) {
            return false;
        }
        AddFavoritesFolderAction addFavoritesFolderAction = (AddFavoritesFolderAction) obj;
        // Two actions are equal only when their requests are equal and their URIs match, with two
        // nulls counting as a match.
        return this.addData.equals(addFavoritesFolderAction.addData) && Intrinsics.areEqual(this.pictureUri, addFavoritesFolderAction.pictureUri);
    }
}
