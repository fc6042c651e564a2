package unnamed;

import androidx.camera.core.impl.Config;

import java.util.Set;

public interface ConfigDelegate extends Config {
    @Override
    default Object getValue(Config.Option key, Object defaultValue) {
        return getConfig().getValue(key, defaultValue);
    }

    @Override
    default Set keys() {
        return getConfig().keys();
    }

    @Override
    default Object getRaw(Config.Option key) {
        return getConfig().getRaw(key);
    }

    @Override
    default Set getOptionSet(Config.Option key) {
        return getConfig().getOptionSet(key);
    }

    @Override
    default Object setValue(Config.Option key, ConfigInfo info) {
        return getConfig().setValue(key, info);
    }

    @Override
    default void visitKeys(KeyVisitor visitor) {
        getConfig().visitKeys(visitor);
    }

    @Override
    default boolean contains(Config.Option key) {
        return getConfig().contains(key);
    }

    @Override
    default ConfigInfo getInfo(Config.Option key) {
        return getConfig().getInfo(key);
    }

    Config getConfig();
}
