/*
 * Reads and writes a printer error record with kotlinx.serialization, using a descriptor of seven
 * optional fields. deserialize walks the element indices the decoder reports and records in a
 * bitmask which fields arrived. It then fills each absent field with its default: empty text,
 * false or zero. serialize writes a field only when it differs from that same default or the
 * format asks for defaults, so values written and read back agree. The single INSTANCE and the
 * shared descriptor are created together in the static block.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;


import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.KSerializer;
import kotlin.jvm.internal.Intrinsics;
public final class PrinterErrorSerializer implements GeneratedSerializer {

    /**
     * The descriptor refers back to this object, which is created first in the static block.
     */
    public static final PrinterErrorSerializer INSTANCE;
    /**
     * Holds the class name and the seven element names; every encode and decode call passes it
     * along with an element index.
     */
    private static final SerialDescriptor descriptor;

    static {
        PrinterErrorSerializer serializer = new PrinterErrorSerializer();
        INSTANCE = serializer;
        // Element order fixes the indices used when decoding, in deserialize() and when encoding. The keys
        // are wire names, so keep "prossess_message" spelled as it is.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.oblevia.maker.model.device.PrinterError", serializer, 7);
        // The true argument marks each element as optional, matching deserialize, which accepts
        // input with any field missing.
        pluginDescriptor.addElement("error_code", true);
        pluginDescriptor.addElement("error_message", true);
        pluginDescriptor.addElement("error_popup", true);
        pluginDescriptor.addElement("error_type", true);
        pluginDescriptor.addElement("error_weight", true);
        pluginDescriptor.addElement("timestamp", true);
        pluginDescriptor.addElement("prossess_message", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder composite = decoder.beginStructure(PrinterErrorSerializer.descriptor);
        // Bit n is set when element n is read, from 1 for error_code up to 0x40 for
        // prossess_message.
        int seen = 0;
        String errorCode = null;
        String errorMessage = null;
        boolean errorPopup = false;
        int errorType = 0;
        int errorWeight = 0;
        long timestamp = 0L;
        String processMessage = null;
        boolean reading = true;
        // Each bit of "seen" marks a field present in the input.
        while (reading) {
            // -1 is CompositeDecoder.DECODE_DONE, the end of the structure; a field repeated in
            // the input is read again, and the last value wins.
            int index = composite.decodeElementIndex(PrinterErrorSerializer.descriptor);
            switch (index) {
                case -1: {
                    reading = false;
                    break;
                }
                case 0: {
                    errorCode = composite.decodeStringElement(PrinterErrorSerializer.descriptor, 0);
                    seen |= 1;
                    break;
                }
                case 1: {
                    errorMessage = composite.decodeStringElement(PrinterErrorSerializer.descriptor, 1);
                    seen |= 2;
                    break;
                }
                case 2: {
                    errorPopup = composite.decodeBooleanElement(PrinterErrorSerializer.descriptor, 2);
                    seen |= 4;
                    break;
                }
                case 3: {
                    errorType = composite.decodeIntElement(PrinterErrorSerializer.descriptor, 3);
                    seen |= 8;
                    break;
                }
                case 4: {
                    errorWeight = composite.decodeIntElement(PrinterErrorSerializer.descriptor, 4);
                    seen |= 16;
                    break;
                }
                case 5: {
                    timestamp = composite.decodeLongElement(PrinterErrorSerializer.descriptor, 5);
                    seen |= 0x20;
                    break;
                }
                case 6: {
                    processMessage = composite.decodeStringElement(PrinterErrorSerializer.descriptor, 6);
                    seen |= 0x40;
                    break;
                }
                default: {
                    // An index outside 0 to 6 throws UnknownFieldException without building a
                    // result.
                    throw new UnknownFieldException(index);
                }
            }
        }
        composite.endStructure(PrinterErrorSerializer.descriptor);
        // Every field of the new object is assigned below, so the result does not depend on what
        // this constructor sets.
        PrinterError printerError = new PrinterError(0);
        // Example: input holding only error_code "E1" and timestamp 5 gives seen = 1 | 0x20 =
        // 0x21, so error_code is "E1" and timestamp is 5, while the other five fields get "",
        // false or 0.
        printerError.error_code = (seen & 1) == 0 ? "" : errorCode;
        printerError.error_message = (seen & 2) == 0 ? "" : errorMessage;
        printerError.error_popup = (seen & 4) == 0 ? false : errorPopup;
        printerError.error_type = (seen & 8) == 0 ? 0 : errorType;
        printerError.error_weight = (seen & 16) == 0 ? 0 : errorWeight;
        printerError.timestamp = (seen & 0x20) == 0 ? 0L : timestamp;
        printerError.prossess_message = (seen & 0x40) == 0 ? "" : processMessage;
        return printerError;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order matches element indices 0 to 6: two strings, a boolean, two ints, a long and a
        // string.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, kotlinx.serialization.internal.BooleanSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, kotlinx.serialization.internal.LongSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PrinterError printerError = (PrinterError) value;
        // getClass throws NullPointerException on a null value before any output is started.
        printerError.getClass();
        CompositeEncoder composite = encoder.beginStructure(PrinterErrorSerializer.descriptor);
        // A field is written only when it differs from its default or shouldEncodeElementDefault returns true.
        // Omitted defaults decode back to the same defaults.
        if (composite.shouldEncodeElementDefault(PrinterErrorSerializer.descriptor, 0) || !Intrinsics.areEqual(printerError.error_code, "")) {
            composite.encodeStringElement(PrinterErrorSerializer.descriptor, 0, printerError.error_code);
        }
        if (composite.shouldEncodeElementDefault(PrinterErrorSerializer.descriptor, 1) || !Intrinsics.areEqual(printerError.error_message, "")) {
            composite.encodeStringElement(PrinterErrorSerializer.descriptor, 1, printerError.error_message);
        }
        // The boolean's default is false, so a true value is always written.
        if (composite.shouldEncodeElementDefault(PrinterErrorSerializer.descriptor, 2) || printerError.error_popup) {
            composite.encodeBooleanElement(PrinterErrorSerializer.descriptor, 2, printerError.error_popup);
        }
        if (composite.shouldEncodeElementDefault(PrinterErrorSerializer.descriptor, 3) || printerError.error_type != 0) {
            composite.encodeIntElement(PrinterErrorSerializer.descriptor, 3, printerError.error_type);
        }
        if (composite.shouldEncodeElementDefault(PrinterErrorSerializer.descriptor, 4) || printerError.error_weight != 0) {
            composite.encodeIntElement(PrinterErrorSerializer.descriptor, 4, printerError.error_weight);
        }
        if (composite.shouldEncodeElementDefault(PrinterErrorSerializer.descriptor, 5) || printerError.timestamp != 0L) {
            composite.encodeLongElement(PrinterErrorSerializer.descriptor, 5, printerError.timestamp);
        }
        if (composite.shouldEncodeElementDefault(PrinterErrorSerializer.descriptor, 6) || !Intrinsics.areEqual(printerError.prossess_message, "")) {
            composite.encodeStringElement(PrinterErrorSerializer.descriptor, 6, printerError.prossess_message);
        }
        // endStructure follows the last element so the format can close the object.
        composite.endStructure(PrinterErrorSerializer.descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return PrinterErrorSerializer.descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // The interface's default implementation supplies the result; no type-parameter
        // serializers are added here.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
