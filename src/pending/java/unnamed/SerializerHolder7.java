package unnamed;

import androidx.navigation3.runtime.NavKey;


import kotlinx.serialization.Serializable;
import kotlinx.serialization.KSerializer;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
@Serializable
public final class SerializerHolder7 implements NavKey {
    public static final SerializerHolder7 INSTANCE = new SerializerHolder7();
    public static final Lazy serializerLazy;

    static {
        zu factory = new zu((byte)15);
        // The serializer is made by factory through serializerLazy rather than directly here.
        serializerLazy = bbb.a(LazyThreadSafetyMode.PUBLICATION, factory);
    }

    /**
     * Every call returns the value held by serializerLazy.
     */
    public final KSerializer serializer() {
        return (KSerializer)serializerLazy.getValue();
    }
}
