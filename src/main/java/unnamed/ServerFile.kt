package unnamed

import kotlinx.serialization.Serializable

/** One item of [ModelData.files]: a file stored on the printer, with its plates. */
@Serializable
data class ServerFile(
    val fileName: String = "",
    val displayName: String = "",
    val path: String = "",
    val createdAt: Long = 0L,
    val modifiedAt: Long = 0L,
    val summary: String = "",
    val plates: List<Plate> = emptyList(),
) {
    /** One plate of a printer file. */
    @Serializable
    data class Plate(
        val id: String = "",
        val name: String = "",
        val type: String = "",
        val info: String = "",
        val detail: String = "",
        val plateIndex: String = "",
        val extra: String = "",
        val size: Int = 0,
        val meta: String = "",
    )
}
