/*
 * Converts PrinterDeviceData to and from a six-element structure of strings through
 * kotlinx.serialization. The static descriptor fixes element names and indexes 0 to 5, with sn and
 * printerName declared required and the other four optional. deserialize, serialize and
 * childSerializers all rely on that same index order. deserialize collects whatever elements
 * arrive, in any order, and passes the values plus a bitmask of those seen to the
 * PrinterDeviceData constructor. serialize always writes the first two elements and skips the
 * optional four when they are empty.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;


import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.KSerializer;
import kotlin.jvm.internal.Intrinsics;
public final class PrinterDataSerializer implements GeneratedSerializer {
    /**
     * The descriptor built in the static block refers back to this instance, and INSTANCE is
     * assigned first because its initializer comes earlier in the class text.
     */
    public static final PrinterDataSerializer INSTANCE = new PrinterDataSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The last argument is the element count. In each addElement call, the boolean marks
        // whether that element is optional.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.oblevia.maker.devices.api.model.PrinterData", INSTANCE, 6);
        serialDescriptor.addElement("sn", false);
        serialDescriptor.addElement("printerName", false);
        serialDescriptor.addElement("model", true);
        serialDescriptor.addElement("firmwareVersion", true);
        serialDescriptor.addElement("ipAddress", true);
        serialDescriptor.addElement("macAddress", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        // Bit i is set when element i is read. For example, input holding only sn, printerName and
        // ipAddress gives 1 | 2 | 16 = 19.
        int seenMask = 0;
        String sn = null;
        String printerName = null;
        String model = null;
        String firmwareVersion = null;
        String ipAddress = null;
        String macAddress = null;
        while (reading) {
            // -1 is CompositeDecoder.DECODE_DONE and ends the loop. Elements may arrive in any
            // order, so each value is placed by its index rather than by its position in the
            // input.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    sn = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    printerName = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    model = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    firmwareVersion = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                    seenMask |= 8;
                    break;
                case 4:
                    ipAddress = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                    seenMask |= 16;
                    break;
                case 5:
                    macAddress = compositeDecoder.decodeStringElement(serialDescriptor, 5);
                    seenMask |= 32;
                    break;
                // Any index outside 0 to 5 is an unknown field.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Elements that were never read are still null at this point, and seenMask records which
        // ones were read.
        return new PrinterDeviceData(seenMask, sn, printerName, model, firmwareVersion, ipAddress, macAddress);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One StringSerializer per element, in the descriptor's index order.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PrinterDeviceData value = (PrinterDeviceData) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        String sn = value.sn;
        String macAddress = value.macAddress;
        String ipAddress = value.ipAddress;
        String firmwareVersion = value.firmwareVersion;
        String model = value.model;
        // Elements 0 and 1 are written without any check, matching their required declaration.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, sn);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, value.printerName);
        // Optional fields are written only when they differ from the empty default
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(model, "")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 2, model);
        }
        // shouldEncodeElementDefault lets the encoder's configuration force an empty value out
        // anyway, so with default encoding enabled, a model of "" is still written.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || !Intrinsics.areEqual(firmwareVersion, "")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 3, firmwareVersion);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || !Intrinsics.areEqual(ipAddress, "")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 4, ipAddress);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || !Intrinsics.areEqual(macAddress, "")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 5, macAddress);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
