package unnamed;

public abstract class KtorFlags {
    public static final boolean sfgDisabled;

    static {
        // Read once at class load. Only the exact value "true" sets the flag; absent or other
        // values leave it false.
        sfgDisabled = Objects2.areEqual(System.getProperty("io.ktor.internal.disable.sfg"), "true");
    }
}
