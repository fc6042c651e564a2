/*
 * Serializes PrinterMenuNavKey as a structure with one required element, its printer info at index
 * 0, read and written through PrinterDataSerializer. The static block builds the descriptor once,
 * and both directions pass it to beginStructure and endStructure. Decoding reads element indices
 * until the decoder reports the end. Each element it reads sets a bit in a mask, and that mask
 * goes to PrinterMenuNavKey's constructor together with the info.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Generated-style serializer of PrinterMenuNavKey (not in the tree): one required element, info, a
 * PrinterData. The serial name is not in the tree; the package follows the other devices keys.
 */
public final class PrinterMenuNavKeySerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, so it is already set when the descriptor is built with it
     * as its owner.
     */
    public static final PrinterMenuNavKeySerializer INSTANCE = new PrinterMenuNavKeySerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element count 1 must equal the number of addElement calls that follow.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.oblevia.maker.devices.api.PrinterMenuNavKey", INSTANCE, 1);
        desc.addElement("info", false);
        descriptor = desc;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder dec = decoder.beginStructure(desc);
        boolean reading = true;
        int seen = 0;
        PrinterDeviceData info = null;
        while (reading) {
            int index = dec.decodeElementIndex(desc);
            // -1 is CompositeDecoder.DECODE_DONE, the end of the structure.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // The previous value is passed in, so a repeated info element is decoded with the
                // one read before it.
                info = (PrinterDeviceData) dec.decodeSerializableElement(desc, 0, PrinterDataSerializer.INSTANCE, info);
                // Bit 0 records that info was read. Input without it leaves seen at 0 and info
                // null for the constructor.
                seen |= 1;
            } else {
                // Any index other than 0 or the end marker stops decoding with an exception.
                throw new UnknownFieldException(index);
            }
        }
        dec.endStructure(desc);
        return new PrinterMenuNavKey(seen, info);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PrinterMenuNavKey value = (PrinterMenuNavKey) obj;
        SerialDescriptor desc = descriptor;
        CompositeEncoder enc = encoder.beginStructure(desc);
        // Info is always written; no element is skipped as a default.
        enc.encodeSerializableElement(desc, 0, PrinterDataSerializer.INSTANCE, value.info);
        enc.endStructure(desc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{PrinterDataSerializer.INSTANCE};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
