package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Badge
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.qiditech.maker.R

/**
 * The account avatar of the "My" page (ComposeUtils3.AccountButton): the image at [url] through
 * RemoteImage, clipped to a circle; an empty url shows the empty circle. Java passes the
 * caller's composer and changed flags.
 */
object AccountAvatar {
    @JvmStatic
    fun avatar(url: String, modifier: Modifier, composer: Composer, changed: Int) {
        runComposable(composer) {
            RemoteImage(url, modifier.clip(CircleShape), contentScale = ContentScale.Crop)
        }
    }
}

/**
 * The message button of the "My" page's top row (ComposeUtils3.ScreenLayout) and of the Models
 * tab's search bar (ModelsScreenKt): the messages icon,
 * with a badge of [count] unread messages, or a dot when there are none counted but [flagged]
 * (new messages, not muted). [changed] carries the caller's marks of [onClick].
 */
object MessageBadgeButton {
    @JvmStatic
    fun show(count: Int, changed: Int, onClick: Function0<Unit>, composer: Composer, flagged: Boolean) {
        runComposable(composer) {
            IconButton(onClick = { onClick.invoke() }) {
                Box {
                    Icon(painterResource(R.drawable.notification_msg_system), stringResource(R.string.notification_messages))
                    if (count > 0) {
                        Badge(Modifier.align(Alignment.TopEnd)) { Text(if (count > 99) "99+" else count.toString()) }
                    } else if (flagged) {
                        Badge(Modifier.align(Alignment.TopEnd))
                    }
                }
            }
        }
    }
}

/**
 * The icon of the "My" page's first top-row button (ComposeUtils3.ScreenLayout kind 1): the
 * settings icon in the theme's text colour.
 */
class MyTopBarIcon(private val colors: AppColors, private val kind: Byte) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            runComposable(composer) {
                Icon(painterResource(R.drawable.my_settings), stringResource(R.string.my_settings), tint = Color(colors.text.toULong()))
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
