package unnamed

import kotlinx.serialization.Serializable

/** Reply data of sliceModelConfiguration/getPublishedList: a page of a user's published print configurations. */
@Serializable
class PublishedConfigurationPage
