/*
 * A singleton navigation key whose serializer a SerializerFactory creates on first use and
 * lazySerializer then caches.
 */
package unnamed;

import androidx.navigation3.runtime.NavKey;
import kotlin.LazyKt;

import kotlinx.serialization.Serializable;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
@Serializable
public final class SerializerHolder5 implements NavKey {
    public static final SerializerHolder5 INSTANCE = new SerializerHolder5();
    public static final Lazy lazySerializer;

    static {
        SerializerFactory factory = new SerializerFactory((byte) 27);
        // PUBLICATION lets concurrent first calls each run the factory, but only one result is
        // kept and returned afterwards.
        lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, factory);
    }

    public final KSerializer serializer() {
        return (KSerializer) lazySerializer.getValue();
    }
}
