package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/*
 * What the first commit's ToggleAction names and no file holds: the controller whose states its
 * kinds change and the two screens it shows.
 */

/** A screen showing [text]; [flag] as ToggleAction kind 1 sets it. */
class TextScreen(@JvmField val text: String, @JvmField val flag: Boolean)

/** A screen shown with [flag] on or off (ToggleAction kinds 7 and above). */
class FlagScreen(@JvmField val flag: Boolean)

/** The screen shown and the selection, editor and dialog that ToggleAction dismisses. */
class InputController {
    @JvmField val screen: MutableState<Any?> = mutableStateOf(null)
    @JvmField val selection: MutableState<Any?> = mutableStateOf(null)
    @JvmField val editor: MutableState<Any?> = mutableStateOf(null)
    @JvmField val dialog: MutableState<Any?> = mutableStateOf(null)

    companion object {
        /** Shows [text] (ToggleAction kinds 0, 2 and 3). */
        @JvmStatic
        fun enter(controller: InputController, text: String) {
            controller.screen.value = TextScreen(text, false)
        }
    }
}
