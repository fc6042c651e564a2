package unnamed

/*
 * What the first commit's ToggleCollector names and no file holds: the states it collects and the
 * manager it posts the text to show to.
 */

/** What ToggleCollector collects: a toggle's new state, or that there is more. */
sealed interface ToggleUiState

/** The toggle is now [expanded] or not. */
class ToggleExpanded(@JvmField val expanded: Boolean) : ToggleUiState

/** There is more than the toggle shows. */
object ToggleMore : ToggleUiState

/** A text to show. */
class ShowText(@JvmField val text: String)

/** Takes what ToggleCollector posts. */
fun interface ToggleManager {
    fun post(message: Any?)
}
