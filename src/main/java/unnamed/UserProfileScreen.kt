package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation3.runtime.NavKey

/**
 * A user's profile page for the user with id [userId]: the first commit has no nav key
 * for ModelsScreenKt2.ViewModelRoute and no caller of it, so this key is ours.
 */
data class UserProfileNavKey(@JvmField val userId: String) : NavKey

/**
 * Host of the first commit's profile page (ModelsScreenKt2.ViewModelRoute, which resolves its
 * UserProfileViewModel through Hilt's factory over the entry's owner): the user's banner, avatar,
 * name, handle, bio, following / followers / likes counts and the follow button (someone else's
 * page only), over the tabs of their models, favourites and print configurations. A tapped model
 * opens its detail, a tapped folder its page (FavoritesNavKey), a tapped print configuration its
 * model's detail with that configuration's print dialog open; the back arrow closes the page. The follow and follower lists that the counts'
 * clicks ask for are not in the first commit, so those clicks open nothing.
 */
object UserProfileScreen {
    @Composable
    fun Content(key: UserProfileNavKey, navigator: BackStackNavigator) = CompositionLocalProvider(
        FavoriteFolderSections.localOpenFolder provides { folder -> navigator.navigateTo(FavoritesNavKey(folder)) },
    ) {
        ModelsScreenKt2.ViewModelRoute(
            key.userId,
            { modelId: Any? -> (modelId as String?)?.takeIf { it.isNotEmpty() }?.let { navigator.navigateTo(ModelDetailNavKey(it)) } },
            { _: Any? -> },
            { config: Any? -> (config as SliceModelConfiguration).let { navigator.navigateTo(ModelDetailNavKey(it.modelId, it.profileId)) } },
            { navigator.navigateToCurrent() },
            null,
            currentComposer,
            0,
        )
    }
}

/**
 * The author line of a model's detail (the model's sliceModelUserVO): the author's round avatar
 * and nickname; tapping it opens the author's profile page through [onOpen] with their user id.
 * A model without an author shows no line.
 */
object ModelAuthorLink {
    @Composable
    fun Content(author: SliceModelReviewUser?, onOpen: (String) -> Unit) {
        if (author == null || author.userId.isEmpty()) return
        val colors = ExtendedColorsLocal.colors.current
        Row(
            Modifier.fillMaxWidth().clickable { onOpen(author.userId) }.padding(horizontal = 16.dp, vertical = 10.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            RemoteImage(author.avatar, Modifier.size(28.dp).clip(CircleShape))
            Text(author.nickname, color = Color(colors.text.toULong()), fontSize = 14.sp)
        }
    }
}
