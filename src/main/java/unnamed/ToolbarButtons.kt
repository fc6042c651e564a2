package unnamed

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.qiditech.maker.R

/**
 * The toolbar buttons that ScreenContentLambda3's kinds 11, 12, 14, 16 and 20 re-run (restart
 * scopes of composables that are in no file): each an icon button running its callback. Which
 * icon each drew isn't in the tree; these take the app's drawables of the nearest meaning.
 */
@Composable
private fun ToolbarButton(icon: Int, onClick: () -> Unit) {
    IconButton(onClick = onClick) { Icon(painterResource(icon), null) }
}

/** Kind 11: back. */
object NavigationIcon {
    @JvmStatic
    @Composable
    fun show(onClick: () -> Unit) = ToolbarButton(R.drawable.models_back, onClick)
}

/** Kind 12: the page's settings. */
object ToolbarAction {
    @JvmStatic
    @Composable
    fun show(onClick: () -> Unit) = ToolbarButton(R.drawable.my_settings, onClick)
}

/** Kind 14: the page's menu. */
object ToolbarMenu {
    @JvmStatic
    @Composable
    fun show(onClick: () -> Unit) = ToolbarButton(R.drawable.device_menu, onClick)
}

/** Kind 16: search. */
object ToolbarShortcut {
    @JvmStatic
    @Composable
    fun show(onClick: () -> Unit) = ToolbarButton(R.drawable.ic_search, onClick)
}

/** Kind 20: more. */
object ToolbarExtra {
    @JvmStatic
    @Composable
    fun show(onClick: () -> Unit) = ToolbarButton(R.drawable.models_more, onClick)
}
