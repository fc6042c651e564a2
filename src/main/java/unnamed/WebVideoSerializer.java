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
 * Generated-style serializer of WebVideo (a guide video: title, vid, subtitle, durationT, pic, all
 * required), written from WebVideo's deserializing constructor (mask 31). The tree does not hold
 * WebVideo's serial name; this one follows the app's reply models ({@code network.model.res}).
 */
public final class WebVideoSerializer implements GeneratedSerializer {
    public static final WebVideoSerializer INSTANCE = new WebVideoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.oblevia.maker.network.model.res.WebVideo", INSTANCE, 5);
        desc.addElement("title", false);
        desc.addElement("vid", false);
        desc.addElement("subtitle", false);
        desc.addElement("durationT", false);
        desc.addElement("pic", false);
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
        StringSerializer string = StringSerializer.INSTANCE;
        return new KSerializer[]{string, string, string, string, string};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder in = decoder.beginStructure(desc);
        String[] values = new String[5];
        int seen = 0;
        while (true) {
            int index = in.decodeElementIndex(desc);
            if (index == -1) {
                break;
            }
            if (index < 0 || index > 4) {
                throw new UnknownFieldException(index);
            }
            values[index] = in.decodeStringElement(desc, index);
            seen |= 1 << index;
        }
        in.endStructure(desc);
        return new WebVideo(seen, values[0], values[1], values[2], values[3], values[4]);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        WebVideo video = (WebVideo) obj;
        SerialDescriptor desc = descriptor;
        CompositeEncoder out = encoder.beginStructure(desc);
        out.encodeStringElement(desc, 0, video.title);
        out.encodeStringElement(desc, 1, video.vid);
        out.encodeStringElement(desc, 2, video.subtitle);
        out.encodeStringElement(desc, 3, video.durationT);
        out.encodeStringElement(desc, 4, video.pic);
        out.endStructure(desc);
    }
}
