package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlin.collections.minus
import kotlin.collections.plus

/**
 * [ModelReportController.config]: [timeout] is the version of the local changes (FeedbackViewModel's
 * ModelEventH bumps it by one) and [extra] the ids of the work orders changed locally (ModelEventH
 * takes one out again).
 */
data class ModelReportConfig(val timeout: Long = 0L, val extra: Set<Long> = emptySet())

/**
 * What one tab of the work-order list changes locally until it reloads: [removed] are ids of work
 * orders that moved to another status, [titles] new names by id; [version] is the config version
 * the change was made at.
 */
data class WorkOrderLocalChange(val version: Long, val removed: Set<Long>, val titles: Map<Long, String>)

/**
 * Local changes to the work-order lists (one per status tab: null = all, 2, 3), so that a status
 * change shows at once without reloading the pages. FeedbackViewModel merges [changes] into each
 * tab's paged flow (mergeLocalChange) and records a change with [update] (ModelEventG).
 * The shape is written from FeedbackViewModel's calls; the first commit has no body of it.
 */
class ModelReportController {
    val config = MutableStateFlow(ModelReportConfig())

    private val changeState = MutableStateFlow<Map<Int?, WorkOrderLocalChange>>(emptyMap())

    /** The local change of each tab type. */
    val changes: StateFlow<Map<Int?, WorkOrderLocalChange>> = changeState.asStateFlow()

    /**
     * Work order [id] now has [status] and [name]: it leaves every status tab but [status] and the
     * all-tab (null), which keep it under its new name.
     */
    fun update(version: Long, id: Long, status: Int, name: String) {
        config.update { it.copy(timeout = version, extra = it.extra + id) }
        changeState.update { current ->
            listOf<Int?>(null, 2, 3).associateWith { type ->
                val old = current[type] ?: WorkOrderLocalChange(version, emptySet(), emptyMap())
                if (type == null || type == status) {
                    WorkOrderLocalChange(version, old.removed - id, old.titles + (id to name))
                } else {
                    WorkOrderLocalChange(version, old.removed + id, old.titles)
                }
            }
        }
    }
}
