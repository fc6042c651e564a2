package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * One key's entry in [ModelCache]: the edits made to that list since it was loaded, in order. A
 * task takes the entry when it starts (ModelCache.entry) and hands it back with its edit (ModelCache.addEdit),
 * so an edit made after the list was dropped and reloaded is not applied twice.
 */
class ModelItemRef(@JvmField val key: String) {
    @JvmField
    val edits: MutableStateFlow<List<Function1<List<Any?>, List<Any?>>>> = MutableStateFlow(emptyList())
}
