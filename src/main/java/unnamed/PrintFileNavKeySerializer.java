/*
 * kotlinx.serialization serializer for PrintFileNavKey, a structure with one required element,
 * `data`, encoded by PrinterDataSerializer. The static initializer builds the one shared instance
 * and its descriptor; deserialize collects the element plus a mask of seen elements from the
 * decoder, and serialize writes the element back at index 0.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;


import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.KSerializer;
public final class PrintFileNavKeySerializer implements GeneratedSerializer {
    public static final PrintFileNavKeySerializer instance;
    private static final SerialDescriptor descriptor;

    static {
        PrintFileNavKeySerializer printFileNavKeySerializer = new PrintFileNavKeySerializer();
        instance = printFileNavKeySerializer;
        // Serial name and element count 1; the name is part of the format whenever the type is
        // encoded polymorphically.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.oblevia.maker.devices.api.PrintFileNavKey", printFileNavKeySerializer, 1);
        // false marks `data` as required rather than optional.
        pluginGeneratedSerialDescriptor.addElement("data", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Mask of elements read: bit 0 is set once `data` has been decoded, and the mask goes to
        // PrintFileNavKey's constructor with the value.
        int i = 0;
        boolean z2 = true;
        PrinterDeviceData navKeyData = null;
        // Reads element indices until -1. Index 0 fills `data`; any other index throws
        // UnknownFieldException.
        while (z2) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // -1 is CompositeDecoder.DECODE_DONE, the end of the structure.
            if (index == -1) {
                z2 = false;
            } else if (index != 0) {
                throw new UnknownFieldException(index);
            } else {
                // The previous value is passed in, so a repeated index 0 is decoded with the
                // earlier result available.
                navKeyData = (PrinterDeviceData) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, PrinterDataSerializer.INSTANCE, navKeyData);
                i = 1;
            }
        }
        // If `data` never appears the loop still ends normally, leaving the mask 0 and the value
        // null for the constructor.
        compositeDecoder.endStructure(serialDescriptor);
        PrintFileNavKey printFileNavKey = new PrintFileNavKey(i, navKeyData);
        return printFileNavKey;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order matches element indices: index 0 uses PrinterDataSerializer.
        return new KSerializer[]{PrinterDataSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PrintFileNavKey printFileNavKey = (PrintFileNavKey) obj;
        // getClass() null-checks the value before anything is written.
        printFileNavKey.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, PrinterDataSerializer.INSTANCE, printFileNavKey.data);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
