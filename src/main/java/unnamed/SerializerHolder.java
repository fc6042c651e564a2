/*
 * Singleton navigation key whose serializer is built on first use by SerializerLazyFactory and
 * then cached; PUBLICATION mode lets racing threads each run the factory while one result is kept
 * for all.
 */
package unnamed;

import androidx.navigation3.runtime.NavKey;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.KSerializer;
import kotlin.Lazy;
import kotlin.LazyKt;
@Serializable
public final class SerializerHolder implements NavKey {
    public static final SerializerHolder INSTANCE = new SerializerHolder();
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerLazyFactory((byte) 9));

    public final KSerializer serializer() {
        return (KSerializer) serializerLazy.getValue();
    }
}
