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
 * Nav key object of the work-order list (com.oblevia.maker.feedback.api.FeedbackNavKey).
 * Written from ProviderFactory case 2 (pending), which builds its
 * object serializer; shaped like the first commit's RegisterNavKey and BeginnerGuideNavKey
 * (INSTANCE plus a lazily built serializer(), which kotlinx-serialization finds by reflection).
 */
@Serializable
public final class FeedbackNavKey implements NavKey {
    public static final FeedbackNavKey INSTANCE = new FeedbackNavKey();
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            () -> new ObjectSerializer("com.oblevia.maker.feedback.api.FeedbackNavKey", INSTANCE, new Annotation[0]));

    private FeedbackNavKey() {
    }

    public final KSerializer serializer() {
        return (KSerializer) serializerLazy.getValue();
    }
}
