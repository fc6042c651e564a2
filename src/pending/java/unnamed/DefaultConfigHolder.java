package unnamed;

public abstract class DefaultConfigHolder {
    /**
     * One shared instance, created when the class loads.
     */
    public static final ValueProvider defaultConfig = new ValueProvider(new DefaultConfigFactory((byte) 14), (byte) 1);
}
