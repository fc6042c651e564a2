/*
 * Writes ReplyNavKey as a structure with one string element, id, at index 0, and reads it back.
 * The descriptor is built once in the static block and shared by serialize, deserialize and
 * getDescriptor, and childSerializers reports StringSerializer for that element. Reading loops
 * over element indices until the decoder reports it is done. It keeps a bit mask of the elements
 * it saw and hands that mask to the key's constructor along with the value.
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
import kotlinx.serialization.internal.StringSerializer;

/**
 * Generated-style serializer of ReplyNavKey (not in the tree): one required string, id. The serial
 * name is not in the tree; the package is a guess (the key opens the feedback reply screen).
 */
public final class ReplyNavKeySerializer implements GeneratedSerializer {
    /**
     * Declared before the static block so that INSTANCE is already set when the descriptor is
     * built with it, since Java runs static initializers in text order.
     */
    public static final ReplyNavKeySerializer INSTANCE = new ReplyNavKeySerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.oblevia.maker.feedback.api.ReplyNavKey", INSTANCE, 1);
        // false makes id a required, not optional, element.
        desc.addElement("id", false);
        descriptor = desc;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder dec = decoder.beginStructure(desc);
        boolean reading = true;
        int seen = 0;
        String id = null;
        while (reading) {
            int index = dec.decodeElementIndex(desc);
            // -1 is CompositeDecoder.DECODE_DONE, meaning no elements are left.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                id = dec.decodeStringElement(desc, 0);
                // Bit 0 records that id was read. If the input holds no id, seen stays 0 and id
                // stays null when both are passed on.
                seen |= 1;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        dec.endStructure(desc);
        return new ReplyNavKey(seen, id);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ReplyNavKey value = (ReplyNavKey) obj;
        SerialDescriptor desc = descriptor;
        CompositeEncoder enc = encoder.beginStructure(desc);
        enc.encodeStringElement(desc, 0, value.id);
        enc.endStructure(desc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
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
