/*
 * Holds a key, two untyped lists and a PageCacheMeta, and on invoke hands them to the ModelFeedDao
 * as one page replacement.
 */
package unnamed

import com.oblevia.maker.database.entity.ModelContentEntity

class DispatchContinuation(
    private val repository: ModelFeedDao,
    private val key: String,
    private val items: ArrayList<*>,
    private val extras: ArrayList<*>,
    private val options: PageCacheMeta
) {
    /**
     * Passes all four values unchanged to one replacePage call.
     */
    suspend operator fun invoke() {
        // Because of generic erasure these casts do not check the elements, so a wrong element
        // type fails only when replacePage reads it.
        @Suppress("UNCHECKED_CAST")
        repository.replacePage(key, items as List<ModelContentEntity>, extras as List<PagePositionEntity>, options)
    }
}
