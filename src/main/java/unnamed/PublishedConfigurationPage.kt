package unnamed

import kotlinx.serialization.Serializable

/**
 * Reply data of sliceModelConfiguration/getPublishedList: a page of a user's published print
 * configurations, as PagedSource kind 1 reads it: the page number
 * [page] (from 1), its [items] and the number of pages [pageCount].
 */
@Serializable
class PublishedConfigurationPage(
    @JvmField val page: Int = 0,
    @JvmField val items: List<SliceModelConfiguration> = emptyList(),
    @JvmField val pageCount: Int = 0,
)
