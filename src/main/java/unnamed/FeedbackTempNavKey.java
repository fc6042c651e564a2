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
 * Nav key object of the support-mail screen (com.oblevia.maker.my.api.FeedbackTempNavKey).
 * Written from ProviderFactory case 3 (pending), which builds its
 * object serializer; shaped like the first commit's RegisterNavKey and BeginnerGuideNavKey
 * (INSTANCE plus a lazily built serializer(), which kotlinx-serialization finds by reflection).
 */
@Serializable
public final class FeedbackTempNavKey implements NavKey {
    public static final FeedbackTempNavKey INSTANCE = new FeedbackTempNavKey();
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            () -> new ObjectSerializer("com.oblevia.maker.my.api.FeedbackTempNavKey", INSTANCE, new Annotation[0]));

    private FeedbackTempNavKey() {
    }

    public final KSerializer serializer() {
        return (KSerializer) serializerLazy.getValue();
    }
}
