package unnamed;

/**
 * The User-Agent built by ApiHeaderInterceptor, kept for the life of the process so that it is
 * built only once. Null until the first request.
 */
public final class UserAgentCache {
    public static String value;

    private UserAgentCache() {
    }
}
