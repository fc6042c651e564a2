package unnamed;

import dagger.internal.Provider;

/**
 * The graph's SwitchingProvider: get() builds the binding with the given id, each time it is
 * called (scoped bindings wrap it in a DoubleCheck). The kind byte tells apart the components'
 * switching providers that were merged into this class; kind 0 is the singleton component's.
 * Only id 55 is used this way in the tree: the unscoped "is CN" flag, injected into MainActivity as
 * isCnProvider and compared there with whether a bind link's printer region is CN.
 */
public final class RegionProvider implements Provider<Object> {
    /**
     * The component that built this provider (ComponentImpl for kind 0). Id 55 needs nothing from
     * it; the other bindings of the switch would read their dependencies through it.
     */
    public final Object component;
    public final int id;
    public final byte kind;

    public RegionProvider(Object component, int id, byte kind) {
        this.component = component;
        this.id = id;
        this.kind = kind;
    }

    /**
     * The region rule the API headers use: a switchable environment sends its own region, and
     * with switching disabled the region is "CN". The singleton component holds no environment
     * switch, so the disabled rule applies to id 55.
     */
    public static boolean isCn(RegionConfig config) {
        String region = config.enabled ? config.provider.get().region : "CN";
        return "CN".equalsIgnoreCase(region);
    }

    @Override
    public Object get() {
        if (kind == 0 && id == 55) {
            return Boolean.valueOf(isCn(new RegionConfig(false, null)));
        }
        // Dagger's switching providers fail the same way on an id they do not know.
        throw new AssertionError(id);
    }
}
