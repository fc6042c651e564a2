/*
 * Reads and writes ModelInfo for kotlinx.serialization as a structure of five optional elements:
 * the ints current, pages, size and total, and a records list whose serializer comes lazily from
 * ModelInfo.childSerializers[2]. deserialize records which elements arrived in a bitmask and fills
 * the rest with 0 or an empty list. serialize leaves out an element still at that default unless
 * the encoder asks for defaults. Indices 0 to 4 must mean the same element in the descriptor, in
 * childSerializers and in both methods.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.KSerializer;
import kotlin.Lazy;
import java.util.List;

public final class ModelInfoSerializer implements GeneratedSerializer {
    public static final ModelInfoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ModelInfoSerializer modelInfoSerializer = new ModelInfoSerializer();
        INSTANCE = modelInfoSerializer;
        // Each of the five elements is added with optional set to true, so a missing key is not an
        // error while decoding.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.oblevia.maker.model.models.ModelInfo", modelInfoSerializer, 5);
        pluginGeneratedSerialDescriptor.addElement("current", true);
        pluginGeneratedSerialDescriptor.addElement("pages", true);
        pluginGeneratedSerialDescriptor.addElement("records", true);
        pluginGeneratedSerialDescriptor.addElement("size", true);
        pluginGeneratedSerialDescriptor.addElement("total", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] serializers = ModelInfo.childSerializers;
        int readMask = 0;
        boolean reading = true;
        int current = 0;
        int pages = 0;
        int size = 0;
        int total = 0;
        Object records = null;
        while (reading) {
            // decodeElementIndex returns -1 when the structure ends, and any index above 4 throws
            // UnknownFieldException. Each element read sets one readMask bit, 1, 2, 4, 8 or 16 for
            // indices 0 to 4.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                if (index != 4) {
                                    throw new UnknownFieldException(index);
                                }
                                total = compositeDecoder.decodeIntElement(serialDescriptor, 4);
                                readMask |= 16;
                            } else {
                                size = compositeDecoder.decodeIntElement(serialDescriptor, 3);
                                readMask |= 8;
                            }
                        } else {
                            // The current records value is passed back in, so a repeated records
                            // key is decoded with the earlier result as the old value.
                            records = compositeDecoder.decodeSerializableElement(serialDescriptor, 2, (KSerializer) serializers[2].getValue(), records);
                            readMask |= 4;
                        }
                    } else {
                        pages = compositeDecoder.decodeIntElement(serialDescriptor, 1);
                        readMask |= 2;
                    }
                } else {
                    current = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                    readMask |= 1;
                }
            } else {
                reading = false;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        ModelInfo modelInfo = new ModelInfo();
        // Elements that were not read get their defaults. For example, input holding only total =
        // 7 gives readMask 16, so total is 7, the other three ints are 0 and records is an empty
        // list.
        modelInfo.current = (readMask & 1) == 0 ? 0 : current;
        modelInfo.pages = (readMask & 2) == 0 ? 0 : pages;
        modelInfo.records = (readMask & 4) == 0 ? CollectionsKt.emptyList() : (List) records;
        modelInfo.size = (readMask & 8) == 0 ? 0 : size;
        modelInfo.total = (readMask & 16) == 0 ? 0 : total;
        return modelInfo;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order matches the descriptor indices, with records using the lazily created
        // serializer at index 2.
        Lazy[] serializers = ModelInfo.childSerializers;
        return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, (KSerializer) serializers[2].getValue(), IntSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ModelInfo modelInfo = (ModelInfo) obj;
        modelInfo.getClass();
        int total = modelInfo.total;
        int size = modelInfo.size;
        List list = modelInfo.records;
        int pages = modelInfo.pages;
        int current = modelInfo.current;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        Lazy[] serializers = ModelInfo.childSerializers;
        // Each element is written when the encoder wants defaults or when its value differs from
        // the default. So current = 0 is normally left out, while current = 3 is written.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || current != 0) {
            compositeEncoder.encodeIntElement(serialDescriptor, 0, current);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || pages != 0) {
            compositeEncoder.encodeIntElement(serialDescriptor, 1, pages);
        }
        // records is compared with the empty list by equals, so any empty list counts as the
        // default.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(list, CollectionsKt.emptyList())) {
            compositeEncoder.encodeSerializableElement(serialDescriptor, 2, (KSerializer) serializers[2].getValue(), list);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || size != 0) {
            compositeEncoder.encodeIntElement(serialDescriptor, 3, size);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || total != 0) {
            compositeEncoder.encodeIntElement(serialDescriptor, 4, total);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
