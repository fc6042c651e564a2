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
 * Nav key object of the language setting (com.oblevia.maker.my.api.LanguageNavKey).
 * Written from ProvidedValueFactory case 2 (pending), which builds its
 * object serializer; shaped like the first commit's RegisterNavKey and BeginnerGuideNavKey
 * (INSTANCE plus a lazily built serializer(), which kotlinx-serialization finds by reflection).
 */
@Serializable
public final class LanguageNavKey implements NavKey {
    public static final LanguageNavKey INSTANCE = new LanguageNavKey();
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            () -> new ObjectSerializer("com.oblevia.maker.my.api.LanguageNavKey", INSTANCE, new Annotation[0]));

    private LanguageNavKey() {
    }

    public final KSerializer serializer() {
        return (KSerializer) serializerLazy.getValue();
    }
}
