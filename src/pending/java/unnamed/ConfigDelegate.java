package unnamed;

import java.util.Set;

public interface ConfigDelegate extends MergeableValueMap {
    @Override
    default Object getValue(ConfigKey key, Object defaultValue) {
        return getConfig().getValue(key, defaultValue);
    }

    @Override
    default Set keys() {
        return getConfig().keys();
    }

    @Override
    default Object getRaw(ConfigKey key) {
        return getConfig().getRaw(key);
    }

    @Override
    default Set getOptionSet(ConfigKey key) {
        return getConfig().getOptionSet(key);
    }

    @Override
    default Object setValue(ConfigKey key, ConfigInfo info) {
        return getConfig().setValue(key, info);
    }

    @Override
    default void visitKeys(KeyVisitor visitor) {
        getConfig().visitKeys(visitor);
    }

    @Override
    default boolean contains(ConfigKey key) {
        return getConfig().contains(key);
    }

    @Override
    default ConfigInfo getInfo(ConfigKey key) {
        return getConfig().getInfo(key);
    }

    MergeableValueMap getConfig();
}
