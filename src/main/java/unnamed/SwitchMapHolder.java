package unnamed;

public abstract class SwitchMapHolder {
    // maps enum ordinals to switch case labels
    public static final int[] $SwitchMap$unnamed$OptionKind;

    static {
        int[] mapping = new int[OptionKind.values().length];
        try {
            mapping[2] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$OptionKind = mapping;
    }
}
