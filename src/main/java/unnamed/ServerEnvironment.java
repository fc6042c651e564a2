package unnamed;

/**
 * A selectable server environment and the region code sent for it in the X-Region header. Only the
 * UAT environments are named in the code (P2P compares against them); the region codes follow
 * their names.
 */
public enum ServerEnvironment {
    UAT_CN("CN"),
    UAT_GLOBAL("GLOBAL");

    public final String region;

    ServerEnvironment(String region) {
        this.region = region;
    }
}
