package unnamed

import kotlinx.coroutines.flow.update

/**
 * Local edits to the comments screens' lists, by list key (a model id, "comment:<id>",
 * "<key>:list", "comment:<id>:replies"): posts, edits, deletes and detail-screen results are
 * applied here at once, over the pages loaded from the server, until the list is dropped ([remove]) and
 * loaded again. One instance for the app (a singleton, no-argument constructor).
 */
class ModelCache {
    private val entries = HashMap<String, ModelItemRef>()

    /** Drops the key's entry with its edits. */
    @Synchronized
    fun remove(key: String) {
        entries.remove(key)
    }

    /** The key's current entry, made on first use. */
    @Synchronized
    fun entry(key: String): ModelItemRef = entries.getOrPut(key) { ModelItemRef(key) }

    /**
     * Adds [edit] to the key's entry. With an [expected] entry (taken when the task started) the
     * edit is made only if that entry is still the key's current one; false otherwise.
     */
    @Synchronized
    fun addEdit(key: String, expected: ModelItemRef?, edit: Function1<List<Any?>, List<Any?>>): Boolean {
        val current = entries[key]
        if (expected != null && current !== expected) {
            return false
        }
        (current ?: entry(key)).edits.update { it + edit }
        return true
    }
}
