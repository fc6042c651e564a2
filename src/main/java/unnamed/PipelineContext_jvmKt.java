/*
 * Reads once, at class load, whether the Ktor flag io.ktor.internal.disable.sfg is set to "true".
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public abstract class PipelineContext_jvmKt {
    public static final boolean DISABLE_SFG;

    static {
        // An unset property gives null, which is unequal to "true", so the flag is false.
        DISABLE_SFG = Intrinsics.areEqual(System.getProperty("io.ktor.internal.disable.sfg"), "true");
    }
}
