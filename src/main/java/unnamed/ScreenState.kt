package unnamed

import android.app.Activity
import androidx.compose.runtime.MutableState

/**
 * What ScreenEntryContinuation names, written from its calls: the full-screen view's steps (each
 * call moves it one step on: HIDDEN to ENTERING to VISIBLE; EXITING runs the exit), the activity
 * it turns to landscape, and the controller it hands a pending count to or clears on exit.
 */
enum class ScreenState { HIDDEN, ENTERING, VISIBLE, EXITING }

class ActivityHolder(@JvmField val activity: Activity, @JvmField val landscapeState: MutableState<Boolean>)

interface CountController {
    fun setCount(count: Int)

    fun clear()
}

class ControllerHolder(@JvmField val controller: CountController)
