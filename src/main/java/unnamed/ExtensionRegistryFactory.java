/*
 * Looks up the datastore protobuf ExtensionRegistry class once at class load, leaving
 * EXTENSION_REGISTRY_CLASS null when that class is absent.
 */
package unnamed;

public abstract class ExtensionRegistryFactory {
    public static final Class EXTENSION_REGISTRY_CLASS;

    static {
        Class registryClass;
        try {
            registryClass = Class.forName("androidx.datastore.preferences.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException unused) {
            registryClass = null;
        }
        EXTENSION_REGISTRY_CLASS = registryClass;
    }
}
