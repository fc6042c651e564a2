package unnamed

/**
 * Where the app finds its servers. Each address is a setting (a JVM system property, set by the
 * launcher and the tests) that defaults to this machine.
 */
object ServerSettings {
    /** Base URL of the app's HTTP API, with a trailing slash (ApiHeaderInterceptor sets it). */
    @JvmStatic
    fun apiBaseUrl(): String = System.getProperty("maker.api.url", "http://localhost:8080/")

    /**
     * Where DiscoveryClient sends its SSDP M-SEARCH for printers on the LAN, "host:port" (the SSDP
     * port 1900 of this machine by default; a multicast group here also lets it hear NOTIFYs).
     */
    @JvmStatic
    fun discoveryAddress(): String = System.getProperty("maker.discovery.address", "localhost:1900")
}
