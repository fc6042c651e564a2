package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * The view model of the Models tab (ModelsUiState: session epoch, the category ("channel") list
 * and the favourites folders). On creation it follows the models session and syncs the category
 * list (sliceClassify/getList, cached as models_classify_list_v1): MultiStepContinuation2's steps,
 * the session followed through EventHandler2 kind 22.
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
        // MultiStepContinuation2's steps: follow the models session (EventHandler2 kind 22), read
        // the signed-in account, sync the category list.
        for (step in 0..2) {
            viewModelScope.launch { MultiStepContinuation2(this@Owner2, step.toByte())() }
        }
    }

    companion object COMPANION
}
