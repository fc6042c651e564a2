package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * The view model of the Models tab (ModelsUiState: session epoch, the category ("channel") list
 * and the favourites folders). On creation it follows the models session and syncs the category
 * list (sliceClassify/getList, cached as models_classify_list_v1); the same steps stand as
 * MultiStepContinuation2 steps 0 and 2 with EventHandler2 kind 22.
 */
class Owner2(
    @JvmField val source: ModelsSessionSource,
    @JvmField val repository: ModelDislikeRepository,
) : ViewModel() {
    @JvmField
    val state = kotlinx.coroutines.flow.MutableStateFlow(
        ModelsUiState(0L, false, false, false, emptyList<Any>(), emptyList<Any>())
    )

    init {
        viewModelScope.launch {
            source.channel.updates.collect { config ->
                // A new epoch empties the favourites folders; the same epoch keeps them.
                while (true) {
                    val current = state.value
                    val folder = if (current.sessionEpoch != config.epoch) emptyList<Any>() else current.favoritesFolder
                    val updated = ModelsUiState.`copy$default`(current, config.epoch, false, false, false, null, folder, 0x1E)
                    if (state.compareAndSet(current, updated)) break
                }
            }
        }
        viewModelScope.launch {
            // A failed sync leaves the state unchanged.
            val result = repository.syncClassifyList()
            if (result != null) {
                while (true) {
                    val current = state.value
                    val updated = ModelsUiState.`copy$default`(current, 0L, false, false, false, result, null, 0x2F)
                    if (state.compareAndSet(current, updated)) break
                }
            }
        }
    }

    companion object COMPANION
}
