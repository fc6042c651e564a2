package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.qiditech.maker.R

/**
 * How far the detail header has collapsed (R8's ReadyCheck kind 3), 0 to 1: the first grid item's
 * scroll offset over [range] pixels (the picture's height less the header's), 1 once the grid has
 * scrolled past its first item.
 */
class ModelDetailScrollProgress(private val state: LazyStaggeredGridState, private val range: Int) : () -> Float {
    override fun invoke(): Float =
        if (state.firstVisibleItemIndex > 0) 1f else (state.firstVisibleItemScrollOffset.toFloat() / range).coerceIn(0f, 1f)
}

/** The header box's positioning callback (R8 kind 1, the only kind built): keeps the header's height in pixels in [height]. */
class SizeRecorder(private val height: MutableIntState, @Suppress("unused") private val kind: Byte) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        height.intValue = coordinates.size.height
    }
}

/** The header's title slot: [title] on one line in [color], which fades in as the header collapses. */
class TitleContent(private val color: Long, private val title: String) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Text(title, color = Color(color.toULong()), maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, 1)
    }
}

/**
 * The header's back button: the back arrow in [iconColor] on a round [shadow] backdrop (dark over
 * the pictures, gone once the header has collapsed); clicking runs [onBack].
 */
class NavigationIconContent(private val shadow: Long, private val iconColor: Long, private val onBack: Function0<Unit>) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            IconButton(onBack) {
                Box(Modifier.size(32.dp).background(Color(shadow.toULong()), CircleShape), contentAlignment = Alignment.Center) {
                    Icon(painterResource(R.drawable.models_back), null, tint = Color(iconColor.toULong()))
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, 1)
    }
}

/** The header's action button: the "more" icon in [iconColor] on a round [shadow] backdrop; clicking runs [onClick]. */
class ActionButtonContent(private val shadow: Long, private val iconColor: Long, private val onClick: Function0<Unit>) :
    Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            IconButton(onClick) {
                Box(Modifier.size(32.dp).background(Color(shadow.toULong()), CircleShape), contentAlignment = Alignment.Center) {
                    Icon(painterResource(R.drawable.models_more), null, tint = Color(iconColor.toULong()))
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, 1)
    }
}

/** The header dialog's buttons (R8 kinds 8 and 9): confirm answers true, dismiss false, to [onAnswer]. */
class ModelDetailDialogAnswer(private val onAnswer: Function1<Any?, Unit>, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        when (kind.toInt()) {
            8 -> onAnswer(true)
            9 -> onAnswer(false)
            else -> throw AssertionError(kind)
        }
    }
}

/** Closes a dialog (R8 kind 29, the only kind built): sets its shown flag [flag] back to false. */
class FlagClearer(private val flag: MutableState<Boolean>, @Suppress("unused") private val kind: Byte) : () -> Unit {
    override fun invoke() {
        flag.value = false
    }
}

/** The detail header's confirmation dialog, for Java callers. */
object ModelDetailDialog {
    /** Confirm and cancel buttons run [onConfirm] or [onDismiss] and then [onClose]; tapping outside runs [onClose]. */
    @JvmStatic
    @Composable
    fun confirmDialog(onConfirm: Function0<Unit>, onDismiss: Function0<Unit>, onClose: Function0<Unit>) {
        AlertDialog(
            onDismissRequest = onClose,
            confirmButton = { TextButton({ onConfirm(); onClose() }) { Text(stringResource(R.string.confirm)) } },
            dismissButton = { TextButton({ onDismiss(); onClose() }) { Text(stringResource(R.string.cancel)) } },
        )
    }
}
