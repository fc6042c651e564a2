/*
 * A kotlinx.serialization serializer for UploadPrepare, whose only element is an optional list
 * named "urls". Decoding reads elements until the decoder reports the end and falls back to an
 * empty list when urls never appears. Encoding omits urls when it equals the empty default, unless
 * the format asks for defaults.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.KSerializer;
import kotlin.Lazy;
import java.util.List;

public final class UploadPrepareSerializer implements GeneratedSerializer {
    public static final UploadPrepareSerializer INSTANCE = new UploadPrepareSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The last argument is the element count. addElement(…, true) marks urls as optional, so
        // input without it is accepted.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.oblevia.maker.model.workorder.UploadPrepare", INSTANCE, 1);
        generatedDescriptor.addElement("urls", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The element serializer comes from the same lazy slot in UploadPrepare.serializers that
        // deserialize and serialize use.
        return new KSerializer[]{(KSerializer) UploadPrepare.serializers[0].getValue()};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int index;
        SerialDescriptor sd = descriptor;
        CompositeDecoder dec = decoder.beginStructure(sd);
        Lazy[] lazyValues = UploadPrepare.serializers;

        boolean decoding = true;
        // Bit 0 records whether urls was read. Without it, a missing field and an explicit value
        // could not be told apart after the loop.
        int bitMask = 0;
        List urls = null;

        while (decoding) {
            index = dec.decodeElementIndex(sd);
            switch (index) {
                // -1 is CompositeDecoder.DECODE_DONE, the decoder's signal that the structure has
                // no more elements.
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // The previous urls value is passed as the old value, so a repeated key hands
                    // the element serializer what was decoded before.
                    urls = (List) dec.decodeSerializableElement(sd, 0, (KSerializer) lazyValues[0].getValue(), urls);
                    bitMask |= 1;
                    break;
                default:
                    // Any index other than 0 is rejected, so input with an element this descriptor
                    // does not declare fails here.
                    throw new UnknownFieldException(index);
            }
        }

        dec.endStructure(sd);
        UploadPrepare uploadPrepare = new UploadPrepare();
        // For example, input "{}" leaves bitMask at 0 and yields an empty list, not null.
        if ((bitMask & 1) == 0) {
            uploadPrepare.urls = CollectionsKt.emptyList();
        } else {
            uploadPrepare.urls = urls;
        }

        return uploadPrepare;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        UploadPrepare self = (UploadPrepare) value;
        List urls = self.urls;

        SerialDescriptor desc = descriptor;
        CompositeEncoder enc = encoder.beginStructure(desc);
        Lazy[] lazyValues = UploadPrepare.serializers;
        // The default empty list is only written when defaults are encoded
        if (enc.shouldEncodeElementDefault(desc, 0) || !Intrinsics.areEqual(urls, CollectionsKt.emptyList())) {
            enc.encodeSerializableElement(desc, 0, (KSerializer) lazyValues[0].getValue(), urls);
        }
        enc.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
