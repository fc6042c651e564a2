package unnamed;

import kotlin.jvm.internal.Intrinsics;
public abstract class KtorFlags {
    public static final boolean sfgDisabled;

    static {
        // Read once at class load. Only the exact value "true" sets the flag; absent or other
        // values leave it false.
        sfgDisabled = Intrinsics.areEqual(System.getProperty("io.ktor.internal.disable.sfg"), "true");
    }
}
