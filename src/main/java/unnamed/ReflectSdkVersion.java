package unnamed;

/**
 * The Android API level as the Kotlin runtime reads it to pick its random source
 * (kotlin.internal.jdk8.JDK8PlatformImplementations.ReflectSdkVersion): android.os.Build.VERSION's
 * SDK_INT found by reflection, or null off Android or when it isn't positive.
 */
public final class ReflectSdkVersion {
    public static final Integer sdkVersion;

    static {
        Integer version;
        try {
            Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            version = value instanceof Integer ? (Integer) value : null;
        } catch (Throwable e) {
            version = null;
        }
        sdkVersion = version != null && version > 0 ? version : null;
    }

    private ReflectSdkVersion() {
    }
}
