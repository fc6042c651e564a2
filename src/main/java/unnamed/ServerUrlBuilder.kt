package unnamed

/** Base URLs of printers on the LAN. */
object ServerUrlBuilder {
    /** The base URL without surrounding blanks or trailing slashes, so paths can be appended; "" stays "". */
    @JvmStatic
    fun normalize(baseUrl: String): String = baseUrl.trim().trimEnd('/')
}
