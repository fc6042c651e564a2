/*
 * Supplies pages to the Paging library, and kind picks both the request made by load and the rule
 * used by getRefreshKey. Kinds 0 to 2 use Int page numbers starting at 1 and derive neighbour keys
 * from the page number and page count the server returns. Kind 3 uses String cursors, records each
 * page in the repository's store and only pages forward. Kind 4 loads through a wrapped
 * ProfileSource and maps each returned key through the ProfileSelector.
 */
package unnamed

import androidx.paging.PagingSource
import androidx.paging.PagingState
import java.io.Serializable

// kind selects which listing this source pages through: 0-2 numbered pages, 3 cursor pages, 4 a mapped delegate
class PagedSource : PagingSource<Any, Any> {
    val kind: Byte
    val query: Serializable
    /**
     * Held as Any and cast in load according to kind: a ModelDislikeRepository for kinds 0 to 3
     * and a ProfileSource for kind 4. The query field is likewise a String for kinds 0 to 3 and a
     * ProfileSelector for kind 4.
     */
    val api: Any

    constructor(query: String, api: ModelDislikeRepository, kind: Byte) {
        this.kind = kind
        this.query = query
        this.api = api
    }

    constructor(api: ModelDislikeRepository, query: String, kind: Byte) {
        this.kind = kind
        this.api = api
        this.query = query
    }

    /**
     * Kind is fixed at 4, so load always takes the delegate branch.
     */
    constructor(api: ProfileSource, query: ProfileSelector) {
        kind = 4
        this.api = api
        this.query = query
        // Invalidating either source invalidates the other one as well
        registerInvalidatedCallback { api.invalidate() }
        api.registerInvalidatedCallback { invalidate() }
    }

    /**
     * For page kinds, finds the page nearest the anchor and returns the key that reloads it:
     * prevKey 2 gives 3, and when prevKey is null, nextKey 2 gives 1. Kind 4 centres on the anchor
     * instead: anchor 50 with page size 20 gives 40, and anchor 5 is clamped to 0.
     */
    override fun getRefreshKey(state: PagingState<Any, Any>): Any? {
        return when (kind.toInt()) {
            0, 1, 2 -> state.anchorPosition?.let {
                state.closestPageToPosition(it)?.let { anchorPage ->
                    (anchorPage.prevKey as Int?)?.plus(1) ?: (anchorPage.nextKey as Int?)?.minus(1)
                }
            }
            // Cursor listings refresh from the start, because a null key makes load request
            // without a cursor.
            3 -> null
            else -> state.anchorPosition?.let {
                (it - state.config.pageSize / 2).coerceAtLeast(0)
            }
        }
    }

    override suspend fun load(params: LoadParams<Any>): LoadResult<Any, Any> {
        return when (kind.toInt()) {
            0 -> {
                try {
                    // A null key means the initial load, which asks for page 1.
                    val requested = params.key as Int? ?: 1
                    val result = (api as ModelDislikeRepository).fetchPage(
                        page = requested,
                        size = params.loadSize,
                        keywords = query as String
                    ) as PublishedConfigurationPage?
                        ?: return LoadResult.Error(
                            IllegalStateException("Failed to fetch replies")
                        )
                    // The server's page number wins over the requested one when it is set
                    val page = result.page.takeIf { it > 0 } ?: requested
                    // For example, page 3 with pageCount 3 gives prevKey 2 and nextKey null, and
                    // page 1 of 5 gives null and 2. An empty item list also ends paging, whatever
                    // the count.
                    LoadResult.Page(
                        result.items,
                        if (page == 1) {
                            null
                        } else {
                            page - 1
                        },
                        if (page >= result.pageCount || result.items.isEmpty()) {
                            null
                        } else {
                            page + 1
                        }
                    )
                } catch (error: Throwable) {
                    // Any thrown exception, including a failed cast of api or query, is returned
                    // as an error result.
                    LoadResult.Error(error)
                }
            }
            1 -> {
                try {
                    val requested = params.key as Int? ?: 1
                    val result =
                        (api as ModelDislikeRepository).fetchPage(page = requested, size = params.loadSize, keywords = query as String) as PublishedConfigurationPage?
                            ?: return LoadResult.Error(
                                IllegalStateException("Failed to fetch user configs")
                            )
                    // Uses the same key arithmetic as kind 0.
                    val page = result.page.takeIf { it > 0 } ?: requested
                    LoadResult.Page(
                        result.items,
                        if (page == 1) {
                            null
                        } else {
                            page - 1
                        },
                        if (page >= result.pageCount || result.items.isEmpty()) {
                            null
                        } else {
                            page + 1
                        }
                    )
                } catch (error: Throwable) {
                    LoadResult.Error(error)
                }
            }
            2 -> {
                try {
                    val requested = params.key as Int? ?: 1
                    // fetchScores returns ModelInfo, and its page, items and pageCount come from
                    // the extension properties below.
                    val result = (api as ModelDislikeRepository).fetchScores(
                        requested,
                        params.loadSize,
                        query as String
                    ) as ModelInfo? ?: return LoadResult.Error(
                        IllegalStateException("Failed to fetch user models")
                    )
                    val page = result.page.takeIf { it > 0 } ?: requested
                    LoadResult.Page(
                        result.items,
                        if (page == 1) {
                            null
                        } else {
                            page - 1
                        },
                        if (page >= result.pageCount || result.items.isEmpty()) {
                            null
                        } else {
                            page + 1
                        }
                    )
                } catch (error: Throwable) {
                    LoadResult.Error(error)
                }
            }
            3 -> {
                try {
                    val repository = api as ModelDislikeRepository
                    val userId = repository.appSettings.authState.value?.userId
                    val result = repository.fetchSuggestions(
                        size = params.loadSize,
                        modelId = query as String,
                        cursor = params.key as String?
                    ) ?: return LoadResult.Error(
                        IllegalStateException("Failed to fetch you like models")
                    )
                    // The unmodified result is written to the store first. If updateQuietly
                    // reports false, LoadResult.Invalid tells Paging to discard this source and
                    // create a new one.
                    if (!repository.store.updateQuietly(
                            userId,
                            result,
                            System.currentTimeMillis()
                        )
                    ) {
                        return LoadResult.Invalid()
                    }
                    LoadResult.Page(
                        data = result.map { it.copy(liked = false, collected = false) },
                        prevKey = null,
                        nextKey = result.firstOrNull()?.cursor?.let {
                            it.takeIf(String::isNotBlank)
                        }
                    )
                } catch (error: Throwable) {
                    LoadResult.Error(error)
                }
            }
            else -> {
                // Error and Invalid results are rebuilt as the same outcome. On a page, each item
                // is replaced by the lookup of its key, items whose lookup returns null are
                // dropped, and the keys and item counts are copied from the delegate's page.
                when (val result = (api as ProfileSource).delegate.load(params)) {
                    is LoadResult.Error -> LoadResult.Error(result.throwable)
                    is LoadResult.Invalid -> LoadResult.Invalid()
                    is LoadResult.Page -> {
                        LoadResult.Page(
                            data = result.data.mapNotNull { (query as ProfileSelector).lookup(key = it.key) },
                            prevKey = result.prevKey,
                            nextKey = result.nextKey,
                            itemsBefore = result.itemsBefore,
                            itemsAfter = result.itemsAfter
                        )
                    }
                }
            }
        }
    }
}

/** A ModelInfo page (kind 2) under the names kind 0's page arithmetic reads. */
internal val ModelInfo.page: Int get() = current
internal val ModelInfo.items: List<SliceModel> get() = records
internal val ModelInfo.pageCount: Int get() = pages
