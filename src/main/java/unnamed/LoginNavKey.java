package unnamed;

import java.lang.annotation.Annotation;

import androidx.navigation3.runtime.NavKey;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

/**
 * Nav key object of the login screen (com.oblevia.maker.user.api.LoginNavKey).
 * Written from ProvidedValueFactory case 21 (pending), which builds its
 * object serializer; shaped like the first commit's RegisterNavKey and BeginnerGuideNavKey
 * (INSTANCE plus a lazily built serializer(), which kotlinx-serialization finds by reflection).
 */
@Serializable
public final class LoginNavKey implements NavKey {
    public static final LoginNavKey INSTANCE = new LoginNavKey();
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            () -> new ObjectSerializer("com.oblevia.maker.user.api.LoginNavKey", INSTANCE, new Annotation[0]));

    private LoginNavKey() {
    }

    public final KSerializer serializer() {
        return (KSerializer) serializerLazy.getValue();
    }
}
