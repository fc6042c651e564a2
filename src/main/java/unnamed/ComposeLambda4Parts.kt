package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.navigation3.runtime.NavKey
import com.qiditech.maker.R

/*
 * What the first commit's ComposeLambda4 names and no file holds, written from its cases: the
 * tab bar's routes (case 0), the handlers of case 2's page, the buttons of case 10's bar and the
 * colour and shape of the default case's card.
 */

/** A tab of the bar: its icon, its icon when selected and its title. */
class RouteInfo(@JvmField val icon: Int, @JvmField val selectedIcon: Int, @JvmField val titleRes: Int)

/** The tab bar's routes in order (the root's top-level destinations). */
object Routes {
    @JvmField
    val ALL: Map<NavKey, RouteInfo> = TopLevelRoute.entries.associate { route -> Pair<NavKey, RouteInfo>(route, RouteInfo(R.drawable.tab_icon, R.drawable.tab_icon_selected, route.label)) }
}

/** A tap on a tab (kind 1): goes to its route. */
class PointerHandlers(private val navigator: BackStackNavigator, private val route: NavKey, private val kind: Byte) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(onTap = { navigator.navigateTo(route) })
    }
}

/** Case 2's text handler (kind 24): gives the page's text. */
class TextCallbacks(private val text: String, private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = text
}

/** A state setter (kind 6): stores what it is handed. */
class StateCallbacks(private val state: MutableState<Any?>, private val kind: Byte) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        state.value = arg
    }
}

/** Runs the action it wraps (kind 6). */
class ActionWrappers(private val action: Function0<*>, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        action.invoke()
    }
}

/** Case 10's icon button action (kind 28), which captures nothing and so has nothing to act on. */
class SimpleActions(private val kind: Byte) : () -> Unit {
    override fun invoke() = Unit
}

/** Case 10's text button (kind 2): opens the sheet for the request. */
class StatePairActions(private val request: MutableState<Any?>, private val onSheet: MutableState<Any?>, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        onSheet.value = true
    }
}

/** Case 10's text button label (kind 1): the request's text. */
class StateLabelContent(private val colors: AppColors, private val request: MutableState<Any?>, private val kind: Byte) :
    (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = runComposable(composer) {
        Text(request.value?.toString() ?: "", color = Color(colors.text.toULong()))
    }
}

/** The default case's avatar placeholder colour: black at a fifth, as its pictures' placeholders. */
object ColorAlpha {
    @JvmField
    val PLACEHOLDER: Long = Colors.copy(0.2f, Colors.BLACK)
}

/** The default case's card shape: the corners given rounded, the others square. */
object ShapeFactory {
    @JvmStatic
    fun rounded(topStart: Float, topEnd: Float, mask: Int): Shape = CornerShapes.rounded(topStart, topEnd, 0f, 0f)
}
