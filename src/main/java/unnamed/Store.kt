package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * App-wide text store of the notifications screen (a singleton in the graph): ScreenViewModel shows
 * [stateFlow] as its titleState and hands it the text of every non-blank MessageEvent through
 * [dispatch]. It starts empty.
 */
class Store {
    private val state = MutableStateFlow("")

    /** The current text. */
    @JvmField
    val stateFlow: StateFlow<String> = state.asStateFlow()

    /** Replaces the text with action(current), retrying when another writer got in between. */
    fun dispatch(action: (String) -> String) {
        state.update(action)
    }
}

/**
 * A reducer for [Store.dispatch], R8-merged with a kind: kind 23 (the only one the tree builds,
 * ScreenViewModel's MessageEvent) puts [message] in place of the current text.
 */
class StoreAction(private val message: String, private val kind: Int) : (String) -> String {
    override fun invoke(current: String): String = message
}
