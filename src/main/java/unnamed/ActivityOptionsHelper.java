package unnamed;

import android.app.ActivityOptions;

/**
 * Sets the background activity start mode used when sending pending intents with {@link ActivityOptions}.
 */
public abstract class ActivityOptionsHelper {

    /**
     * Sets the pending intent background activity start mode to
     * {@link ActivityOptions#MODE_BACKGROUND_ACTIVITY_START_ALLOWED}.
     */
    public static void allowAlways(ActivityOptions options) {
        // This setter exists only from Android 13 (API 33), so callers must guard it with an SDK
        // check.
        options.setPendingIntentBackgroundActivityStartMode(1);
    }

    /**
     * Sets the pending intent background activity start mode to
     * {@code MODE_BACKGROUND_ACTIVITY_START_ALLOW_IF_VISIBLE}.
     */
    public static void allowIfVisible(ActivityOptions options) {
        options.setPendingIntentBackgroundActivityStartMode(4);
    }
}
