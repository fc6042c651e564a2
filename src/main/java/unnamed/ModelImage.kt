package unnamed

import kotlinx.serialization.Serializable

/** A picture of a print configuration ([SliceModelConfiguration.images]): ModelViews' card shows the first one's [url] as its cover. */
@Serializable
data class ModelImage(
    @JvmField val url: String = "",
)
