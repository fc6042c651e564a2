/*
 * kotlinx.serialization serializer for ModelDetailNavKey with two string elements: a required
 * modelId and an optional, nullable initialPrintConfigId. The static descriptor fixes element
 * indices 0 and 1, and childSerializers, deserialize and serialize all depend on that order.
 * Decoding records which elements it saw in a bitmask and passes the mask to the ModelDetailNavKey
 * constructor.
 */
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;


import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.KSerializer;
public final class ModelDetailNavKeySerializer implements GeneratedSerializer {
    public static final ModelDetailNavKeySerializer INSTANCE = new ModelDetailNavKeySerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.oblevia.maker.models.api.ModelDetailNavKey", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("modelId", false);
        // true marks this element optional, so the input may leave it out.
        pluginGeneratedSerialDescriptor.addElement("initialPrintConfigId", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order matches the descriptor indices; index 1 wraps the string serializer so that it
        // accepts null.
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // i is the loop flag and i2 the mask of seen elements, with bit 1 for modelId and bit 2
        // for initialPrintConfigId. For example, input that holds only modelId yields a mask of 1.
        int i = 1;
        int i2 = 0;
        String str = null;
        String str2 = null;
        while (i != 0) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's done marker and ends the loop; any index other than 0 or 1
            // throws UnknownFieldException.
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    // The value read so far is passed as the previous value for this element.
                    str2 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str2);
                    i2 |= 2;
                } else {
                    str = beginStructure.decodeStringElement(serialDescriptor, 0);
                    i2 |= 1;
                }
            } else {
                i = 0;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // An element that never appears stays null and keeps its bit clear; the mask tells the
        // constructor which elements were present.
        return new ModelDetailNavKey(str, str2, i2);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ModelDetailNavKey modelDetailNavKey = (ModelDetailNavKey) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        String modelId = modelDetailNavKey.modelId;
        String initialPrintConfigId = modelDetailNavKey.initialPrintConfigId;
        // modelId is always written, with no default check.
        beginStructure.encodeStringElement(serialDescriptor, 0, modelId);
        // the optional id is only written when defaults are encoded or it is set
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || initialPrintConfigId != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, initialPrintConfigId);
        }
        beginStructure.endStructure(serialDescriptor);
    }
}
