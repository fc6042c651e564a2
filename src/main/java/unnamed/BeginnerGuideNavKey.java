/*
 * A single serializable navigation key object whose kotlinx serializer is created lazily on first
 * request and then reused by every later call.
 */
package unnamed;

import androidx.navigation3.runtime.NavKey;


import kotlinx.serialization.Serializable;
import kotlinx.serialization.KSerializer;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.LazyKt;
@Serializable
public final class BeginnerGuideNavKey implements NavKey {
    public static final BeginnerGuideNavKey INSTANCE = new BeginnerGuideNavKey();
    public static final Lazy serializerLazy;

    static {
        ProviderFactory2 factory = new ProviderFactory2((byte)15);
        // PUBLICATION mode lets concurrent first calls each run the factory, but every caller then
        // gets the one value stored first.
        serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, factory);
    }

    public final KSerializer serializer() {
        return (KSerializer)serializerLazy.getValue();
    }
}
