/*
 * Serializes IntListValue with kotlinx.serialization as a structure with one element, "value", at
 * index 0. That element's serializer is resolved lazily from IntListValue.childSerializers[0].
 * deserialize reads element indexes until the decoder reports -1 and builds the result from a seen
 * mask plus the decoded list; serialize always writes that one element.
 */
package unnamed;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.Lazy;
import java.util.List;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class IntListValueSerializer implements GeneratedSerializer {
    public static final IntListValueSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        IntListValueSerializer ins = new IntListValueSerializer();
        INSTANCE = ins;
        // The descriptor is created with this serializer as its owner and room for exactly 1
        // element. Its index must match the 0 that deserialize accepts.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("androidx.savedstate.serialization.serializers.IntListValue", ins, 1);
        // false marks "value" as not optional in the descriptor.
        desc.addElement("value", false);
        descriptor = desc;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] arr = IntListValue.childSerializers;
        // The Lazy is resolved on every call, so IntListValue.childSerializers must have a
        // non-null entry at 0 before this runs.
        return new KSerializer[]{(KSerializer) arr[0].getValue()};
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        Lazy[] arr = IntListValue.childSerializers;
        boolean reading = true;
        // seen is a bit mask of decoded elements. Bit 0 is set once "value" has been read, so an
        // input without it yields seen 0 and a null list.
        int seen = 0;
        List list = null;
        while (reading) {
            int intValue = composite.decodeElementIndex(desc);
            if (intValue != -1) {
                // The descriptor has only index 0, so any other index means the input does not
                // match, and decoding stops with UnknownFieldException.
                if (intValue != 0) {
                    throw new UnknownFieldException(intValue);
                }
                // The list decoded so far is passed as the previous value. If the input repeats
                // "value", the element serializer receives the earlier list.
                list = (List) composite.decodeSerializableElement(desc, 0, (KSerializer) arr[0].getValue(), list);
                seen = 1;
            } else {
                reading = false;
            }
        }
        composite.endStructure(desc);
        // The mask and the list are handed together to IntListValue's constructor. For example, an
        // input with one "value" entry passes seen 1 and that list.
        IntListValue ret = new IntListValue(seen, list);
        return ret;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object value) {
        IntListValue intList = (IntListValue) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        // The element is written on every call, with no check for a default value.
        composite.encodeSerializableElement(desc, 0, (KSerializer) IntListValue.childSerializers[0].getValue(), intList.value);
        composite.endStructure(desc);
    }
}
