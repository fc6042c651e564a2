package unnamed

/**
 * The two literals of MainActivity.handleIntent that the first commit has blank: the scheme of the
 * app's deep links (`<scheme>://bind?...`, `<scheme>://models/detail/<id>?...`) and the region name of
 * a bind link that counts as the China region. Each is a setting (a JVM system property, set by the
 * launcher and the tests); blank by default, as in the first commit, which ignores every link.
 */
object LinkSettings {
    @JvmStatic
    fun scheme(): String = System.getProperty("maker.link.scheme", "")

    @JvmStatic
    fun chinaRegion(): String = System.getProperty("maker.link.chinaRegion", "")
}
