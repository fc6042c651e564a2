package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.navigation3.runtime.NavKey

/**
 * The favourites labels page for a folder whose labels are [labels] so far, opened by the
 * new-folder form's labels row (ours: the first commit has no key for it).
 */
data class FavoriteLabelsNavKey(@JvmField val labels: List<String>) : NavKey

/** The key of the labels page's result: FavoriteLabels, the chosen labels (ResultEventMapper). */
const val FAVORITES_LABELS_RESULT = "favorites_labels_result"

/**
 * Host of the first commit's labels page (FavoritesUi.TagPickerScreen, now FavoriteLabelsUi, on
 * FavoritesViewModel through Hilt's factory over the entry's owner): its title bar's back closes
 * it, and each change of the chosen labels is sent as favorites_labels_result (ResultEventMapper's
 * default kind) on the app's result bus, for the form to take.
 */
object FavoriteLabelsScreen {
    @Composable
    fun Content(key: FavoriteLabelsNavKey, onBack: () -> Unit) {
        val bus = ResultEventBusProvider.getResultEventBus(currentComposer)
        val onChange = remember(bus) { ResultEventMapper(bus, 5) }
        FavoriteLabelsUi.TagPickerScreen(key.labels, onChange, onBack, null, currentComposer, 0)
    }
}
