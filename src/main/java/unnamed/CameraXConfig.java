package unnamed;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ImageOutputConfig;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.resolutionselector.AspectRatioStrategy;
import androidx.camera.core.resolutionselector.ResolutionFilter;
import androidx.camera.core.resolutionselector.ResolutionSelector;
import androidx.camera.core.resolutionselector.ResolutionStrategy;
import java.util.Objects;
import java.util.Set;

// A copy of CameraX's androidx.camera.core.impl.Config (its option lookups and the static merge of two
// configs); it extends the real Config so that the merge can hand configs to MutableOptionsBundle.
public interface CameraXConfig extends Config {

    // Merges one option of the overlay into the builder; the resolution-selector value
    // (ImageOutputConfig.OPTION_RESOLUTION_SELECTOR) is combined field by field.
    static void mergeOptionValue(MutableOptionsBundle builder, CameraXConfig base, CameraXConfig overlay, Config.Option key) {
        // For the resolution selector, a missing overlay value falls back to the base one. When
        // both exist, the base is copied and each non-null (for the allowed mode, non-default) overlay field replaces its counterpart. Priority always
        // comes from the overlay. Other keys take the overlay's value and priority outright.
        if (Objects.equals(key, ImageOutputConfig.OPTION_RESOLUTION_SELECTOR)) {
            ResolutionSelector value = (ResolutionSelector) overlay.retrieveOption(key, null);
            ResolutionSelector value2 = base != null ? (ResolutionSelector) base.retrieveOption(key, null) : null;
            Config.OptionPriority priority = overlay.getOptionPriority(key);
            if (value == null) {
                value = value2;
            } else if (value2 != null) {
                ResolutionSelector.Builder merged = ResolutionSelector.Builder.fromResolutionSelector(value2);
                AspectRatioStrategy first = value.getAspectRatioStrategy();
                if (first != null) {
                    merged.setAspectRatioStrategy(first);
                }
                ResolutionStrategy second = value.getResolutionStrategy();
                if (second != null) {
                    merged.setResolutionStrategy(second);
                }
                ResolutionFilter third = value.getResolutionFilter();
                if (third != null) {
                    merged.setResolutionFilter(third);
                }
                if (value.getAllowedResolutionMode() != ResolutionSelector.PREFER_CAPTURE_RATE_OVER_HIGHER_RESOLUTION) {
                    merged.setAllowedResolutionMode(value.getAllowedResolutionMode());
                }
                value = merged.build();
            }
            builder.insertOption(key, priority, value);
            return;
        }
        builder.insertOption(key, overlay.getOptionPriority(key), overlay.retrieveOption(key));
    }

    /**
     * Both null gives the empty bundle. Otherwise the base is copied, or a fresh builder is used,
     * and every overlay key is applied over it.
     */
    static OptionsBundle mergeConfigs(CameraXConfig overlay, CameraXConfig base) {
        if (overlay == null && base == null) {
            return OptionsBundle.emptyBundle();
        }
        MutableOptionsBundle builder = base != null ? MutableOptionsBundle.from(base) : MutableOptionsBundle.create();
        if (overlay != null) {
            for (Config.Option key : (Set<Config.Option>) overlay.listOptions()) {
                mergeOptionValue(builder, base, overlay, key);
            }
        }
        return OptionsBundle.from(builder);
    }

    Object retrieveOption(Config.Option key, Object defaultValue);

    Set listOptions();

    Object retrieveOption(Config.Option key);

    Set getPriorities(Config.Option key);

    Object retrieveOptionWithPriority(Config.Option key, Config.OptionPriority priority);

    // R8 had dropped the constant search-string argument; this is the library's findOptions(String, OptionMatcher).
    void findOptions(String idSearchString, Config.OptionMatcher callback);

    boolean containsOption(Config.Option key);

    Config.OptionPriority getOptionPriority(Config.Option key);
}
