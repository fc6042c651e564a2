/*
 * A kotlinx.serialization generated serializer with two required string elements, "sn" at index 0
 * and "deviceName" at index 1, described by one descriptor built when the class loads. deserialize
 * reads element indices in whatever order the format gives them, records which ones arrived in a
 * bitmask, and passes that mask to the PrinterEditNameNavKey constructor. serialize writes both
 * strings in index order. childSerializers reports a string serializer for each element.
 */
package unnamed;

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
/**
 * Generated serializer for {@link PrinterEditNameNavKey}: both the serial number and the
 * device name are required string elements.
 */
public final class PrinterEditNameNavKeySerializer implements GeneratedSerializer {
    /**
     * INSTANCE is assigned before the static block runs, so the descriptor receives a non-null
     * serializer reference.
     */
    public static final PrinterEditNameNavKeySerializer INSTANCE = new PrinterEditNameNavKeySerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginDescriptor =
                new PluginGeneratedSerialDescriptor("com.oblevia.maker.devices.api.PrinterEditNameNavKey", INSTANCE, 2);
        pluginDescriptor.addElement("sn", false);
        pluginDescriptor.addElement("deviceName", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = PrinterEditNameNavKeySerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        boolean reading = true;
        // Bit 0 marks sn and bit 1 marks deviceName. Both present gives 3, and only deviceName
        // gives 2.
        int seen = 0;
        String sn = null;
        String deviceName = null;
        while (reading) {
            // An index of -1 means the decoder has no more elements, which ends the loop.
            int index = composite.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        deviceName = composite.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    }
                    // Any index other than 0, 1 or -1 aborts decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
                sn = composite.decodeStringElement(descriptor, 0);
                seen |= 1;
                continue;
            }
            reading = false;
        }
        composite.endStructure(descriptor);
        return new PrinterEditNameNavKey(sn, deviceName, seen);
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = new KSerializer[2];
        // Both elements share the one StringSerializer instance.
        serializers[1] = serializers[0] = StringSerializer.INSTANCE;
        return serializers;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PrinterEditNameNavKey key = (PrinterEditNameNavKey) value;
        SerialDescriptor descriptor = PrinterEditNameNavKeySerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // Both fields are always written, and in index order.
        composite.encodeStringElement(descriptor, 0, key.sn);
        composite.encodeStringElement(descriptor, 1, key.deviceName);
        composite.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
