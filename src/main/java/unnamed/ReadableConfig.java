/*
 * Provides a Config by forwarding each Config method it overrides to the Config that getConfig
 * returns, so an implementor writes only getConfig. Each default method calls getConfig again on
 * every use. The answer therefore reflects whatever config that method returns at that moment.
 */
package unnamed;

import androidx.camera.core.impl.Config;

import java.util.Set;

public interface ReadableConfig extends Config {
    @Override
    default Object retrieveOption(Config.Option key, Object defaultValue) {
        // The caller's defaultValue is passed through, so when the option is missing the inner
        // config decides whether that default is returned.
        return getConfig().retrieveOption(key, defaultValue);
    }

    @Override
    default Set listOptions() {
        return getConfig().listOptions();
    }

    @Override
    default Object retrieveOption(Config.Option key) {
        return getConfig().retrieveOption(key);
    }

    @Override
    default Set getPriorities(Config.Option key) {
        return getConfig().getPriorities(key);
    }

    @Override
    default Object retrieveOptionWithPriority(Config.Option key, Config.OptionPriority info) {
        return getConfig().retrieveOptionWithPriority(key, info);
    }

    // R8 had dropped the constant search-string argument; this is the library's findOptions(String, OptionMatcher).
    @Override
    default void findOptions(String idSearchString, Config.OptionMatcher visitor) {
        // The search string and the visitor are both handed on unchanged; the matching and the
        // visiting happen in the inner config.
        getConfig().findOptions(idSearchString, visitor);
    }

    @Override
    default boolean containsOption(Config.Option key) {
        return getConfig().containsOption(key);
    }

    @Override
    default Config.OptionPriority getOptionPriority(Config.Option key) {
        return getConfig().getOptionPriority(key);
    }

    /**
     * This is the one abstract member; every default above depends on it returning a non-null
     * config.
     */
    Config getConfig();
}
