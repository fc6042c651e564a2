/*
 * Encodes and decodes EditReplyCommentBody as a three-element structure: id and replyContent as
 * strings, then fileList through the serializer stored at index 2 of
 * EditReplyCommentBody.fieldSerializers. The static descriptor fixes the element indices 0 to 2,
 * and deserialize, serialize and childSerializers all depend on them. Decoding records which
 * elements arrived in a bit mask that is handed to the constructor. Encoding leaves out fileList
 * while it equals the empty list, unless the format asks for defaults.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.KSerializer;
import kotlin.Lazy;
import java.util.List;

public final class EditReplyCommentBodySerializer implements GeneratedSerializer {
    /**
     * INSTANCE is set before the static block runs, so the descriptor receives a non-null owning
     * serializer.
     */
    public static final EditReplyCommentBodySerializer INSTANCE = new EditReplyCommentBodySerializer();
    private static final SerialDescriptor descriptor;

    static {
        final PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.oblevia.maker.network.model.req.EditReplyCommentBody", EditReplyCommentBodySerializer.INSTANCE, 3);
        // The boolean marks optional elements: id and replyContent must be present, while fileList
        // may be missing.
        serialDesc.addElement("id", false);
        serialDesc.addElement("replyContent", false);
        serialDesc.addElement("fileList", true);
        descriptor = serialDesc;
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        SerialDescriptor serialDescriptor = EditReplyCommentBodySerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        Lazy[] serializers = EditReplyCommentBody.fieldSerializers;
        boolean reading = true;
        int mask = 0;
        String id = null;
        String replyContent = null;
        List fileList = null;
        // Elements may arrive in any order. The loop stops when decodeElementIndex returns -1.
        while (reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                id = composite.decodeStringElement(serialDescriptor, 0);
                // Each element sets its own bit: id sets 1, replyContent sets 2, fileList sets 4.
                // Input with only id and replyContent ends with mask 3, and fileList reaches the
                // constructor as null.
                mask |= 1;
            } else if (index == 1) {
                replyContent = composite.decodeStringElement(serialDescriptor, 1);
                mask |= 2;
            } else if (index == 2) {
                // The fileList read so far is passed as the previous value of this element.
                fileList = (List) composite.decodeSerializableElement(serialDescriptor, 2, (KSerializer) serializers[2].getValue(), fileList);
                mask |= 4;
            } else {
                // Any index other than 0, 1, 2 or -1 fails decoding.
                throw new UnknownFieldException(index);
            }
        }

        composite.endStructure(serialDescriptor);
        return new EditReplyCommentBody(mask, id, replyContent, fileList);
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] serializers = EditReplyCommentBody.fieldSerializers;
        // The order must match the descriptor indices. fileList uses the same lazy serializer that
        // deserialize and serialize use.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer) serializers[2].getValue()};
    }

    @Override
    public final void serialize(final Encoder encoder, final Object value) {
        final EditReplyCommentBody editReplyCommentBody = (EditReplyCommentBody) value;
        // getClass works as a null check on the value before any output is written.
        editReplyCommentBody.getClass();
        final SerialDescriptor serialDescriptor = EditReplyCommentBodySerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        Lazy[] serializers = EditReplyCommentBody.fieldSerializers;
        String s = editReplyCommentBody.id;
        List fileList = editReplyCommentBody.fileList;
        // Both strings are always written, in index order.
        composite.encodeStringElement(serialDescriptor, 0, s);
        composite.encodeStringElement(serialDescriptor, 1, editReplyCommentBody.replyContent);
        // fileList is optional and left out while it still holds the empty default
        if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(fileList, CollectionsKt.emptyList())) {
            composite.encodeSerializableElement(serialDescriptor, 2, (KSerializer) serializers[2].getValue(), fileList);
        }

        composite.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return EditReplyCommentBodySerializer.descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
