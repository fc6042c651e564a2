/*
 * Converts NotifyCategoryBody to and from kotlinx.serialization formats as two elements:
 * categoryCode as a string at index 0 and categoryState as an int at index 1. Decoding takes
 * elements in input order, records which arrived in a bit mask and copies only those into a new
 * body. Encoding writes both elements on every call, in index order.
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
public final class UpdateNotifyCategorySerializer implements GeneratedSerializer {
    public static final UpdateNotifyCategorySerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        UpdateNotifyCategorySerializer serializer = new UpdateNotifyCategorySerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.oblevia.maker.network.model.req.UpdateNotifyCategory", serializer, 2);
        // false declares the element non-optional in the descriptor.
        desc.addElement("categoryCode", false);
        desc.addElement("categoryState", false);
        descriptor = desc;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        String categoryCode = null;
        boolean reading = true;
        // Starts at 0 so the local is definitely assigned; it reaches the body only when index 1
        // was read.
        int categoryState = 0;
        // Bit mask of the fields that were read.
        int seenFields = 0;
        while (reading) {
            // -1 signals the end of the structure, while 0 and 1 select the two fields.
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        // An index above 1 has no field and aborts decoding.
                        throw new UnknownFieldException(index);
                    }
                    categoryState = composite.decodeIntElement(serialDescriptor, 1);
                    // Value 2 marks categoryState and value 1 marks categoryCode; input holding
                    // only categoryState gives seenFields 2, so categoryCode stays as the new body
                    // holds it.
                    seenFields |= 2;
                } else {
                    categoryCode = composite.decodeStringElement(serialDescriptor, 0);
                    seenFields |= 1;
                }
            } else {
                reading = false;
            }
        }
        // Follows the loop so the decoder sees the whole structure consumed.
        composite.endStructure(serialDescriptor);
        // A field that was never read keeps its default ("" and 0).
        NotifyCategoryBody body = new NotifyCategoryBody();
        if ((seenFields & 1) != 0) {
            body.categoryCode = categoryCode;
        }
        if ((seenFields & 2) != 0) {
            body.categoryState = categoryState;
        }
        return body;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order matches the element indices: a string at 0 and an int at 1.
        return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Other types fail the cast with ClassCastException, and getClass rejects null with
        // NullPointerException.
        NotifyCategoryBody notifyCategoryBody = (NotifyCategoryBody) obj;
        notifyCategoryBody.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // Both elements are written with no default check, so the output always contains
        // categoryCode and categoryState.
        composite.encodeStringElement(serialDescriptor, 0, notifyCategoryBody.categoryCode);
        composite.encodeIntElement(serialDescriptor, 1, notifyCategoryBody.categoryState);
        composite.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // No type parameters, so the interface default is returned.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
