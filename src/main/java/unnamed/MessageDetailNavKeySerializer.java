/*
 * Converts MessageDetailNavKey to and from a structure of two required string elements, id at
 * index 0 and title at index 1, for any kotlinx.serialization format. The one descriptor is built
 * when the class loads and is shared by deserialize, serialize and getDescriptor. childSerializers
 * lists one string serializer per index, in the same order.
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
 * Generated-style serializer of MessageDetailNavKey (the first commit's ed5, not in the tree):
 * two required strings, id then title. The serial name is not in the tree; the package is a guess
 * after the other keys' {@code com.oblevia.maker.<feature>.api} names.
 */
public final class MessageDetailNavKeySerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, so it is already set when the descriptor is built with it
     * as its generated serializer.
     */
    public static final MessageDetailNavKeySerializer INSTANCE = new MessageDetailNavKeySerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.oblevia.maker.message.api.MessageDetailNavKey", INSTANCE, 2);
        desc.addElement("id", false);
        desc.addElement("title", false);
        descriptor = desc;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder dec = decoder.beginStructure(desc);
        boolean reading = true;
        // Bit mask of the elements read: 1 for id and 2 for title, so a full input ends at 3 and
        // one with only title ends at 2. The constructor receives this mask along with the
        // strings.
        int seen = 0;
        String id = null;
        String title = null;
        while (reading) {
            int index = dec.decodeElementIndex(desc);
            // -1 is the decoder's signal that no elements are left.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                id = dec.decodeStringElement(desc, 0);
                seen |= 1;
            } else if (index == 1) {
                title = dec.decodeStringElement(desc, 1);
                seen |= 2;
            } else {
                // Any index other than 0 or 1 stops decoding with an exception.
                throw new UnknownFieldException(index);
            }
        }
        dec.endStructure(desc);
        return new MessageDetailNavKey(id, title, seen);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        MessageDetailNavKey value = (MessageDetailNavKey) obj;
        SerialDescriptor desc = descriptor;
        CompositeEncoder enc = encoder.beginStructure(desc);
        // Both elements are written every time, in index order.
        enc.encodeStringElement(desc, 0, value.id);
        enc.encodeStringElement(desc, 1, value.title);
        enc.endStructure(desc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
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
