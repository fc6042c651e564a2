/*
 * Turns a CharValue into a one-element kotlinx.serialization structure and back. A single static
 * descriptor names the element, and childSerializers supplies the char serializer for it. Both
 * deserialize and serialize open and close a structure around that one element.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;


import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.KSerializer;
/**
 * Serializes CharValue as a structure with the single char field "value" at index 0.
 */
public final class CharValueSerializer implements GeneratedSerializer {

    /**
     * Declared before the static block, so it already exists when the block passes it to the
     * descriptor.
     */
    public static final CharValueSerializer INSTANCE = new CharValueSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("androidx.savedstate.serialization.serializers.CharValue", INSTANCE, 1);
        serialDescriptor.addElement("value", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[] {kotlinx.serialization.internal.CharSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = CharValueSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        boolean hasNext = true;
        // Bit 0 records whether the value element was read. The mask and the char both go to the
        // CharValue constructor, so input without the element gives a mask of 0 and the char 0.
        int seenMask = 0;
        char value = 0;
        while (hasNext) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            switch (index) {
                // -1 is the decoder's signal that no elements remain, which ends the loop.
                case -1:
                    hasNext = false;
                    continue;
                case 0:
                    // A repeated value element overwrites the earlier one.
                    value = compositeDecoder.decodeCharElement(descriptor, 0);
                    seenMask = 1;
                    continue;
                default:
                    // Any index other than 0 is rejected.
                    throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(descriptor);
        return new CharValue(seenMask, value, null);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CharValue charValue = (CharValue) value;
        // A null value throws NullPointerException here, before any structure is started.
        charValue.getClass();
        SerialDescriptor descriptor = CharValueSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        compositeEncoder.encodeCharElement(descriptor, 0, charValue.getValue());
        compositeEncoder.endStructure(descriptor);
    }
}
