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
 * Nav key object of the user profile (com.oblevia.maker.user.api.ProfileNavKey).
 * Written from ProvidedValueFactory2 case 4 (pending), which builds its
 * object serializer; shaped like the first commit's RegisterNavKey and BeginnerGuideNavKey
 * (INSTANCE plus a lazily built serializer(), which kotlinx-serialization finds by reflection).
 */
@Serializable
public final class ProfileNavKey implements NavKey {
    public static final ProfileNavKey INSTANCE = new ProfileNavKey();
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            () -> new ObjectSerializer("com.oblevia.maker.user.api.ProfileNavKey", INSTANCE, new Annotation[0]));

    private ProfileNavKey() {
    }

    public final KSerializer serializer() {
        return (KSerializer) serializerLazy.getValue();
    }
}
