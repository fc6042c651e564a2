package unnamed

import androidx.paging.PagingSource
import androidx.paging.PagingState

/**
 * PagedSource kind 4's parts, written from its calls (nothing in the tree builds one): the source
 * whose pages it maps ([delegate]), and the selector that maps each of the delegate's items by its
 * key (the item itself), dropping those it cannot resolve.
 */
class ProfileSource(@JvmField val delegate: PagingSource<Any, Any>) : PagingSource<Any, Any>() {
    override fun getRefreshKey(state: PagingState<Any, Any>): Any? = delegate.getRefreshKey(state)

    override suspend fun load(params: LoadParams<Any>): LoadResult<Any, Any> = delegate.load(params)
}

fun interface ProfileSelector : java.io.Serializable {
    fun lookup(key: Any): Any?
}

/** An item's key as ProfileSelector looks it up: the item. */
val Any.key: Any get() = this
