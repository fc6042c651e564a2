package unnamed;

/** The config a SettingsSnapshot keeps; no file reads anything of it, so it has no members. */
public final class SettingsConfig {
}
