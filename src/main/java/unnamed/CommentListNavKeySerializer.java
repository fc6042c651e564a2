/*
 * Converts CommentListNavKey to and from a kotlinx.serialization structure with one required
 * string element, modelId, at index 0. A single descriptor built once in the static block is
 * shared by serialize, deserialize and getDescriptor, so both directions use the same element
 * index. childSerializers lists the string serializer for that same index.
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
public final class CommentListNavKeySerializer implements GeneratedSerializer {
    public static final CommentListNavKeySerializer INSTANCE = new CommentListNavKeySerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.oblevia.maker.models.api.CommentListNavKey", INSTANCE, 1);
        // false marks modelId as not optional, so the descriptor reports it as a required element.
        pluginGeneratedSerialDescriptor.addElement("modelId", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder c = decoder.beginStructure(serialDescriptor);
        boolean v = true;
        int i = 0;
        String str = null;
        // Reads elements in the order the decoder reports them until it returns -1 (done). Bit 0
        // of i records that modelId was read, so input without it ends with i = 0 and str = null,
        // and both go to the constructor.
        while (v) {
            int i2 = c.decodeElementIndex(serialDescriptor);
            if (i2 != -1) {
                if (i2 == 0) {
                    str = c.decodeStringElement(serialDescriptor, 0);
                    i |= 1;
                } else {
                    // This descriptor has only element 0, so any other index is rejected rather
                    // than skipped.
                    throw new UnknownFieldException(i2);
                }
            } else {
                v = false;
            }
        }
        c.endStructure(serialDescriptor);
        return new CommentListNavKey(i, str);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        CommentListNavKey value = (CommentListNavKey) obj;
        // getClass() on a null value throws NullPointerException before any structure is begun.
        value.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder c = encoder.beginStructure(serialDescriptor);
        c.encodeStringElement(serialDescriptor, 0, value.modelId);
        c.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
