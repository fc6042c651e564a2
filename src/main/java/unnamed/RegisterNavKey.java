/*
 * Serializable singleton navigation key whose serializer comes from SerializerFactory kind 16 and
 * is built lazily on the first serializer() call.
 */
package unnamed;


import androidx.navigation3.runtime.NavKey;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
@Serializable
public final class RegisterNavKey implements NavKey {
    public static final RegisterNavKey INSTANCE = new RegisterNavKey();
    public static final Lazy serializerLazy;

    static {
        SerializerFactory factory = new SerializerFactory((byte) 16);
        // PUBLICATION mode lets racing threads each compute it, but all of them see the first
        // stored value.
        serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, factory);
    }

    public final KSerializer serializer() {
        return (KSerializer) serializerLazy.getValue();
    }
}
