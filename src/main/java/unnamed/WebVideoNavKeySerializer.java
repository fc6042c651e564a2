package unnamed;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Generated-style serializer of WebVideoNavKey (the video player opened from the beginner guide at
 * one index of the video list), written from WebVideoNavKey: index and list, both required (mask
 * 3), list through the key's lazy child serializer. The serial name sits beside
 * BeginnerGuideNavKey's ({@code my.api}); the tree does not hold this key's own.
 */
public final class WebVideoNavKeySerializer implements GeneratedSerializer {
    public static final WebVideoNavKeySerializer INSTANCE = new WebVideoNavKeySerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.oblevia.maker.my.api.WebVideoNavKey", INSTANCE, 2);
        desc.addElement("index", false);
        desc.addElement("list", false);
        descriptor = desc;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{IntSerializer.INSTANCE, (KSerializer) WebVideoNavKey.serializers[1].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder in = decoder.beginStructure(desc);
        KSerializer listSerializer = (KSerializer) WebVideoNavKey.serializers[1].getValue();
        int seen = 0;
        int index = 0;
        List list = null;
        while (true) {
            int element = in.decodeElementIndex(desc);
            if (element == -1) {
                break;
            } else if (element == 0) {
                index = in.decodeIntElement(desc, 0);
                seen |= 1;
            } else if (element == 1) {
                list = (List) in.decodeSerializableElement(desc, 1, listSerializer, list);
                seen |= 2;
            } else {
                throw new UnknownFieldException(element);
            }
        }
        in.endStructure(desc);
        return new WebVideoNavKey(seen, index, list);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        WebVideoNavKey key = (WebVideoNavKey) obj;
        SerialDescriptor desc = descriptor;
        CompositeEncoder out = encoder.beginStructure(desc);
        out.encodeIntElement(desc, 0, key.index);
        out.encodeSerializableElement(desc, 1, (KSerializer) WebVideoNavKey.serializers[1].getValue(), key.list);
        out.endStructure(desc);
    }
}
