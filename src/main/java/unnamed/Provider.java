package unnamed;


import kotlin.coroutines.Continuation;
import coil3.size.Size;
import coil3.size.RealSizeResolver;
public interface Provider {

    /**
     * Built once when the interface is initialized and shared by every user.
     */
    public static final RealSizeResolver DEFAULT = createDefault();

    static RealSizeResolver createDefault() {
        Size instance = Size.ORIGINAL;
        return new RealSizeResolver(instance);
    }

    Object resolve(Continuation continuation);
}
