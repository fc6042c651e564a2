package unnamed;


import kotlin.collections.builders.MapBuilder;
public final class FlagConfigHolder implements ComponentAccessor, EntryPointInterface, InjectorAccessor, FactoryAccessor {
    public final ComponentImpl primary;
    public final SecondaryComponentImpl secondary;

    public FlagConfigHolder(ComponentImpl primary, SecondaryComponentImpl secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Returns a ViewModelBuilder over a frozen map of 24 flag keys, every one mapped to true.
     */
    public final ViewModelBuilder createFlags() {
        // The size hint of 24 equals the number of put calls below; keep the two in step when keys
        // are added or removed.
        CollectionChecks.checkNonnegative(24, "expectedSize");
        MapBuilder builder = new MapBuilder(24);
        // One shared Boolean.TRUE instance serves as the value for every key.
        Boolean enabled = Boolean.TRUE;
        builder.put("e5", enabled);
        builder.put("u80", enabled);
        builder.put("ka0", enabled);
        builder.put("b81", enabled);
        builder.put("da2", enabled);
        builder.put("nu2", enabled);
        builder.put("bz4", enabled);
        builder.put("ck5", enabled);
        builder.put("ko5", enabled);
        builder.put("rs5", enabled);
        builder.put("k16", enabled);
        builder.put("e96", enabled);
        builder.put("l57", enabled);
        builder.put("k87", enabled);
        builder.put("se7", enabled);
        builder.put("xh7", enabled);
        builder.put("mr7", enabled);
        builder.put("n58", enabled);
        builder.put("y58", enabled);
        builder.put("cc8", enabled);
        builder.put("xd8", enabled);
        builder.put("xp8", enabled);
        builder.put("dv9", enabled);
        builder.put("hda", enabled);
        FrozenMap flags = builder.build(true);
        return new ViewModelBuilder(flags, (byte) 1);
    }
}
