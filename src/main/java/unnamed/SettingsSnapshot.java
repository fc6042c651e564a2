/*
 * Copies config and enabled from a builder at construction; later reassignments of the builder's
 * fields aren't seen.
 */
package unnamed;

public final class SettingsSnapshot {
    public final SettingsConfig config;
    public final Boolean enabled;

    public SettingsSnapshot(SettingsBuilder builder) {
        this.config = builder.config;
        this.enabled = builder.enabled;
    }
}
