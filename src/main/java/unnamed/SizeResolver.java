/*
 * A Coil size-resolver contract, with a shared ORIGINAL resolver that answers Size.ORIGINAL, the
 * image's own dimensions.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import coil3.size.Size;
import coil3.size.RealSizeResolver;
public interface SizeResolver {

    public static final RealSizeResolver ORIGINAL = createDefault();

    static RealSizeResolver createDefault() {
        Size instance = Size.ORIGINAL;
        return new RealSizeResolver(instance);
    }

    /**
     * This is a Kotlin suspend function seen from Java, so the resolved size arrives through the
     * continuation.
     */
    Object size(Continuation continuation);
}
