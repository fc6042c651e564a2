package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * A saved-state int list wrapped for serialization (savedstate's package-private
 * serialization.serializers.IntListValue), with the members the bundled IntListValueSerializer
 * uses: the element serializers, the deserializing constructor, which takes the mask of the
 * fields read, and the value.
 */
public final class IntListValue {
    /** The serializer of the one field, a list of ints, made on first use. */
    public static final Lazy[] childSerializers = {
        LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(IntSerializer.INSTANCE))
    };

    public final List value;

    public IntListValue(int seenMask, List value) {
        // The one field, "value", is required: a structure without it is refused.
        if ((seenMask & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, IntListValueSerializer.INSTANCE.getDescriptor());
        }
        this.value = value;
    }
}
