package unnamed

/**
 * Where the app finds its servers. Each address is a setting (a JVM system property, set by the
 * launcher and the tests) that defaults to this machine.
 */
object ServerSettings {
    /** Base URL of the app's HTTP API, with a trailing slash (ApiHeaderInterceptor sets it). */
    @JvmStatic
    fun apiBaseUrl(): String = System.getProperty("maker.api.url", "http://localhost:8080/")
}
