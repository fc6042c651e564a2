package unnamed;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

/** DataStore keys of a list's display settings (ImageLoadTask kind 12). The key name is a choice. */
public final class ListPreferences {
    public static final Preferences.Key<String> sortOrderKey = PreferencesKeys.stringKey("sort_order");

    private ListPreferences() {
    }
}
