/*
 * Converts SearchBody to and from kotlinx-serialization's structured encoders and decoders, using
 * one nine-element descriptor built once in the static initializer. deserialize reads elements in
 * whatever order the decoder reports them and records each one it sees in a bitmask, then hands
 * that bitmask with the values to SearchBody's constructor. serialize always writes the three
 * required elements, and writes each optional one only when it differs from its default or the
 * format asks for defaults. childSerializers must list the element serializers in descriptor
 * order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for SearchBody, the request body of sliceModel/getModelPagePublic. Element order and
 * presence bits follow SearchBody's decode constructor: keyword, pageNum and pageSize (bits 1, 2,
 * 4) are required; classifyId and tag default to "", the four sort flags to null.
 */
public final class SearchBodySerializer implements GeneratedSerializer {
    /**
     * The descriptor refers to this instance, and it is declared above the static block, so it is
     * created before that block runs.
     */
    public static final SearchBodySerializer INSTANCE = new SearchBodySerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Nine elements; their indices 0 to 8 are the ones deserialize switches on and serialize
        // writes.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.oblevia.maker.network.model.req.SearchBody", INSTANCE, 9);
        // false marks the first three elements as required; true marks the remaining six as
        // optional.
        desc.addElement("keyword", false);
        desc.addElement("pageNum", false);
        desc.addElement("pageSize", false);
        desc.addElement("classifyId", true);
        desc.addElement("tag", true);
        desc.addElement("modelNew", true);
        desc.addElement("modelUpvote", true);
        desc.addElement("modelCollect", true);
        desc.addElement("modelDownloads", true);
        descriptor = desc;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder dec = decoder.beginStructure(desc);
        // The sort flags are nullable Booleans, so decoding wraps BooleanSerializer in its
        // nullable form.
        KSerializer flag = BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE);
        // Bit n is set when element n is decoded. Example: input with keyword, pageNum, pageSize
        // and tag gives 1 + 2 + 4 + 16 = 23.
        int seen = 0;
        String keyword = null;
        int pageNum = 0;
        int pageSize = 0;
        String classifyId = null;
        String tag = null;
        Boolean modelNew = null;
        Boolean modelUpvote = null;
        Boolean modelCollect = null;
        Boolean modelDownloads = null;
        boolean reading = true;
        while (reading) {
            int index = dec.decodeElementIndex(desc);
            switch (index) {
                // -1 is the decoder's end-of-structure signal, which stops the loop.
                case -1:
                    reading = false;
                    break;
                case 0:
                    keyword = dec.decodeStringElement(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    pageNum = dec.decodeIntElement(desc, 1);
                    seen |= 2;
                    break;
                case 2:
                    pageSize = dec.decodeIntElement(desc, 2);
                    seen |= 4;
                    break;
                case 3:
                    classifyId = dec.decodeStringElement(desc, 3);
                    seen |= 8;
                    break;
                case 4:
                    tag = dec.decodeStringElement(desc, 4);
                    seen |= 16;
                    break;
                case 5:
                    // The previous value is passed in, so a repeated key is decoded with the
                    // earlier value available to the serializer.
                    modelNew = (Boolean) dec.decodeNullableSerializableElement(desc, 5, flag, modelNew);
                    seen |= 32;
                    break;
                case 6:
                    modelUpvote = (Boolean) dec.decodeNullableSerializableElement(desc, 6, flag, modelUpvote);
                    seen |= 64;
                    break;
                case 7:
                    modelCollect = (Boolean) dec.decodeNullableSerializableElement(desc, 7, flag, modelCollect);
                    seen |= 128;
                    break;
                case 8:
                    modelDownloads = (Boolean) dec.decodeNullableSerializableElement(desc, 8, flag, modelDownloads);
                    seen |= 256;
                    break;
                default:
                    // An index outside 0 to 8 means the decoder reported an element the descriptor
                    // does not define.
                    throw new UnknownFieldException(index);
            }
        }
        dec.endStructure(desc);
        // Missing elements arrive as null or 0. seen is passed alongside them, so the constructor
        // receives which values were actually decoded.
        return new SearchBody(seen, keyword, pageNum, pageSize, classifyId, tag, modelNew, modelUpvote, modelCollect, modelDownloads);
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer flag = BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE);
        // The order matches the descriptor's element indices; the same nullable wrapper instance
        // serves all four sort flags.
        return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, flag, flag, flag, flag};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SearchBody body = (SearchBody) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder enc = encoder.beginStructure(desc);
        // The three required elements are always written, even when keyword is empty or the page
        // numbers are zero.
        enc.encodeStringElement(desc, 0, body.keyword);
        enc.encodeIntElement(desc, 1, body.pageNum);
        enc.encodeIntElement(desc, 2, body.pageSize);
        // Optional elements are left out while they hold their defaults ("" or null).
        if (enc.shouldEncodeElementDefault(desc, 3) || !Intrinsics.areEqual(body.classifyId, "")) {
            enc.encodeStringElement(desc, 3, body.classifyId);
        }
        if (enc.shouldEncodeElementDefault(desc, 4) || !Intrinsics.areEqual(body.tag, "")) {
            enc.encodeStringElement(desc, 4, body.tag);
        }
        if (enc.shouldEncodeElementDefault(desc, 5) || body.modelNew != null) {
            // A null flag reaches this call only when the format asks for defaults.
            // encodeNullableSerializableElement writes the null itself rather than passing it to
            // BooleanSerializer.
            enc.encodeNullableSerializableElement(desc, 5, BooleanSerializer.INSTANCE, body.modelNew);
        }
        if (enc.shouldEncodeElementDefault(desc, 6) || body.modelUpvote != null) {
            enc.encodeNullableSerializableElement(desc, 6, BooleanSerializer.INSTANCE, body.modelUpvote);
        }
        if (enc.shouldEncodeElementDefault(desc, 7) || body.modelCollect != null) {
            enc.encodeNullableSerializableElement(desc, 7, BooleanSerializer.INSTANCE, body.modelCollect);
        }
        if (enc.shouldEncodeElementDefault(desc, 8) || body.modelDownloads != null) {
            enc.encodeNullableSerializableElement(desc, 8, BooleanSerializer.INSTANCE, body.modelDownloads);
        }
        // Must follow the last element so the encoder can close the structure begun above.
        enc.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // SearchBody has no type parameters, so the library default, an empty array, applies.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
