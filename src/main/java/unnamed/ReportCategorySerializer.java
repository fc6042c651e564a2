/*
 * Converts ReportCategory to and from any kotlinx.serialization format as a structure of three
 * string elements, id, name and type, at indices 0, 1 and 2. Decoding reads the elements in
 * whatever order and subset the input gives; encoding writes the ones it keeps in index order.
 * INSTANCE and the descriptor are created once, when the class loads.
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
public final class ReportCategorySerializer implements GeneratedSerializer {
    /**
     * Shared stateless instance; every conversion goes through it.
     */
    public static final ReportCategorySerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ReportCategorySerializer serializer = new ReportCategorySerializer();
        INSTANCE = serializer;
        // The element count 3 must match the three addElement calls below, whose order sets each
        // name's index.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.oblevia.maker.model.models.ReportCategory", serializer, 3);
        // true marks the element optional, so input that lacks it decodes without a missing-field
        // error.
        desc.addElement("id", true);
        desc.addElement("name", true);
        desc.addElement("type", true);
        descriptor = desc;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        // Bit mask of the fields that were read; missing ones default to "".
        int seenFields = 0;
        String id = null;
        String name = null;
        String type = null;
        while (reading) {
            // Returns the next element's index, or -1 once the structure is exhausted, which ends
            // the loop.
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            // Any index above 2 has no field here and aborts decoding.
                            throw new UnknownFieldException(index);
                        }
                        type = composite.decodeStringElement(serialDescriptor, 2);
                        // Value 4 marks index 2, value 2 index 1 and value 1 index 0; for input
                        // holding only name, seenFields ends as 2, so id and type get the default.
                        seenFields |= 4;
                    } else {
                        name = composite.decodeStringElement(serialDescriptor, 1);
                        seenFields |= 2;
                    }
                } else {
                    id = composite.decodeStringElement(serialDescriptor, 0);
                    seenFields |= 1;
                }
            } else {
                reading = false;
            }
        }
        // Closes the structure only after the loop, once the decoder has reported -1.
        composite.endStructure(serialDescriptor);
        ReportCategory category = new ReportCategory();
        if ((seenFields & 1) == 0) {
            category.id = "";
        } else {
            category.id = id;
        }
        if ((seenFields & 2) == 0) {
            category.name = "";
        } else {
            category.name = name;
        }
        if ((seenFields & 4) == 0) {
            category.type = "";
        } else {
            category.type = type;
        }
        return category;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order matches the element indices, and all three elements are plain strings.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // A value that is not a ReportCategory throws ClassCastException here, and a null one
        // throws NullPointerException on the next line.
        ReportCategory category = (ReportCategory) obj;
        category.getClass();
        String type = category.type;
        String name = category.name;
        String id = category.id;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // A field is written only when composite.shouldEncodeElementDefault returns true or Intrinsics.areEqual(field, "") returns false.
        // Otherwise it is left out and decoding restores "", as in the example id "" → omitted →
        // read back as "".
        if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(id, "")) {
            composite.encodeStringElement(serialDescriptor, 0, id);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(name, "")) {
            composite.encodeStringElement(serialDescriptor, 1, name);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(type, "")) {
            composite.encodeStringElement(serialDescriptor, 2, type);
        }
        // Closing the structure after the three conditional writes completes the output even when
        // every element was skipped.
        composite.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // The class has no type parameters, so the interface's default is used.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
