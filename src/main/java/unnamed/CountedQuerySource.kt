@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.paging.PagingSource
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.sqlite.SQLiteStatement
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation

/**
 * The bundled Room paging source that pages a query with LIMIT/OFFSET
 * (SuspendTaskContinuation.loadCountedPage): [query] is the DAO's query, [itemCount] the row count
 * of the last count query (-1 before the first load), [converter] runs a page query on [database]
 * and turns its rows into items.
 */
class CountedQuerySource(
    val query: RoomRawQuery,
    val database: RoomDatabase,
    val converter: suspend (RoomRawQuery) -> List<Any>,
) {
    val itemCount = AtomicInteger(-1)
}

/**
 * R8's merged group of Room statement blocks; kind 1 binds [query]'s arguments to the count
 * statement that SuspendBlock kind 25 prepares (its query wrapped in SELECT COUNT(*)) and returns
 * the count, 0 when no row comes back.
 */
class ValueUpdater(
    private val query: RoomRawQuery,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : (SQLiteStatement) -> Any? {
    override fun invoke(statement: SQLiteStatement): Any? {
        when (kind) {
            1 -> {
                query.getBindingFunction().invoke(statement)
                return if (statement.step()) statement.getInt(0) else 0
            }
            else -> throw AssertionError("unknown kind $kind")
        }
    }
}

/**
 * Loads one page of [query] by LIMIT/OFFSET, as Room's LimitOffsetPagingSource does: the key is
 * the offset of the first row; a prepend near the start loads only the rows before the key, a
 * refresh past the end starts one page before the end. The page says how many rows lie before and
 * after it out of [itemCount].
 */
suspend fun loadPage(
    params: PagingSource.LoadParams<Int>,
    query: RoomRawQuery,
    itemCount: Int,
    converter: suspend (RoomRawQuery) -> List<Any>,
): PagingSource.LoadResult<Int, Any> {
    val key = params.key ?: 0
    val limit = when (params) {
        is PagingSource.LoadParams.Prepend -> if (key < params.loadSize) key else params.loadSize
        else -> params.loadSize
    }
    val offset = when (params) {
        is PagingSource.LoadParams.Prepend -> if (key < params.loadSize) 0 else key - params.loadSize
        is PagingSource.LoadParams.Append -> key
        is PagingSource.LoadParams.Refresh -> if (key >= itemCount) maxOf(0, itemCount - params.loadSize) else key
    }
    val pageQuery = RoomRawQuery("SELECT * FROM ( " + query.sql + " ) LIMIT " + limit + " OFFSET " + offset, query.getBindingFunction())
    val data = converter(pageQuery)
    val nextPosToLoad = offset + data.size
    val nextKey = if (data.isEmpty() || data.size < limit || nextPosToLoad >= itemCount) null else nextPosToLoad
    val prevKey = if (offset <= 0 || data.isEmpty()) null else offset
    return PagingSource.LoadResult.Page(data, prevKey, nextKey, offset, maxOf(0, itemCount - nextPosToLoad))
}
