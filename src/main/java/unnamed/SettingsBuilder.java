package unnamed;

/**
 * The builder SettingsSnapshot is made from: the config and the enabled flag it copies. No file
 * fills one, so it holds just those two fields.
 */
public final class SettingsBuilder {
    public SettingsConfig config;
    public Boolean enabled;
}
