/*
 * Reads and writes a Plate through kotlinx.serialization. The static block builds one descriptor
 * whose element order fixes indices 0 to 6. childSerializers lists a serializer for each index,
 * deserialize fills locals by index and records each one in a bit mask, and serialize writes the
 * fields back in the same index order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer of {@link Plate}: seven string fields, all required; thumbnailUrl alone may be null.
 * The serial name is not in the tree.
 */
public final class PlateSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is declared before the static block, so it is already set when the descriptor
     * constructor receives it.
     */
    public static final PlateSerializer INSTANCE = new PlateSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("Plate", INSTANCE, 7);
        // The false flag marks each element as not optional. These calls fix the indices that
        // deserialize switches on and serialize writes to.
        desc.addElement("filamentWeight", false);
        desc.addElement("printTime", false);
        desc.addElement("filamentColour", false);
        desc.addElement("filamentType", false);
        desc.addElement("plateIndex", false);
        desc.addElement("thumbnailUrl", false);
        desc.addElement("usedExtruders", false);
        descriptor = desc;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer s = StringSerializer.INSTANCE;
        // Position 5 is the nullable serializer, matching thumbnailUrl's index in the descriptor.
        return new KSerializer[]{s, s, s, s, s, BuiltinSerializersKt.getNullable(s), s};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder dec = decoder.beginStructure(desc);
        KSerializer nullableString = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        // Bit i is set once element i is read. A full plate gives 127; one without printTime gives
        // 125.
        int seenMask = 0;
        String filamentWeight = null;
        String printTime = null;
        String filamentColour = null;
        String filamentType = null;
        String plateIndex = null;
        String thumbnailUrl = null;
        String usedExtruders = null;
        boolean reading = true;
        while (reading) {
            // Returns -1 when the structure has no more elements. Otherwise it returns an
            // element's index, which may come in any order the format supplies.
            int index = dec.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    filamentWeight = dec.decodeStringElement(desc, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    printTime = dec.decodeStringElement(desc, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    filamentColour = dec.decodeStringElement(desc, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    filamentType = dec.decodeStringElement(desc, 3);
                    seenMask |= 8;
                    break;
                case 4:
                    plateIndex = dec.decodeStringElement(desc, 4);
                    seenMask |= 16;
                    break;
                case 5:
                    // The nullable serializer accepts an explicit null, and the current value is
                    // passed in as the previous one.
                    thumbnailUrl = (String) dec.decodeNullableSerializableElement(desc, 5, nullableString, thumbnailUrl);
                    seenMask |= 32;
                    break;
                case 6:
                    usedExtruders = dec.decodeStringElement(desc, 6);
                    seenMask |= 64;
                    break;
                default:
                    // Any index outside 0 to 6 fails the whole decode.
                    throw new UnknownFieldException(index);
            }
        }
        // Closes the structure only after the loop reaches -1, so the decoder has consumed every
        // element before the Plate is built.
        dec.endStructure(desc);
        // Plate's deserialization constructor checks that all seven bits are set.
        return new Plate(seenMask, filamentWeight, printTime, filamentColour, filamentType, plateIndex, thumbnailUrl, usedExtruders);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Plate value = (Plate) obj;
        SerialDescriptor desc = descriptor;
        CompositeEncoder enc = encoder.beginStructure(desc);
        // Writes each field at its descriptor index. The nullable element at index 5 may carry
        // null.
        enc.encodeStringElement(desc, 0, value.filamentWeight);
        enc.encodeStringElement(desc, 1, value.printTime);
        enc.encodeStringElement(desc, 2, value.filamentColour);
        enc.encodeStringElement(desc, 3, value.filamentType);
        enc.encodeStringElement(desc, 4, value.plateIndex);
        enc.encodeNullableSerializableElement(desc, 5, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), value.thumbnailUrl);
        enc.encodeStringElement(desc, 6, value.usedExtruders);
        enc.endStructure(desc);
    }
}
