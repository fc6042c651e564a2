package unnamed;

import javax.inject.Provider;

/**
 * Whether the server environment can be switched, and where the current one comes from. When
 * enabled, the API headers send the provided environment's region and P2P checks it for UAT; when
 * disabled, the region is "CN" and UAT is never used.
 */
public final class RegionConfig {
    public final boolean enabled;
    public final Provider<ServerEnvironment> provider;

    public RegionConfig(boolean enabled, Provider<ServerEnvironment> provider) {
        this.enabled = enabled;
        this.provider = provider;
    }
}
