/*
 * Turns WorkOrderDetail to and from kotlinx.serialization formats using a 12-element descriptor.
 * Its element order fixes the indexes that deserialize, serialize and childSerializers all rely
 * on. While decoding, a bit mask records which elements appeared, so absent ones fall back to
 * their defaults. While encoding, elements that equal their defaults are written only when the
 * format asks for defaults.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for WorkOrderDetail, one entry of work/order/reply/detail. Elements follow the data
 * class's constructor order (as its toString prints them); every element is optional: id defaults
 * to 0, attachments to the empty list, avatar (never null, hashed without a null check) to "", the
 * other strings are nullable and default to null, status (which work/order/myself gives) to 0.
 * attachments' serializer is
 * WorkOrderDetail.childSerializers[2].
 */
public final class WorkOrderDetailSerializer implements GeneratedSerializer {
    /**
     * Shared instance, returned by the companion's serializer().
     */
    public static final WorkOrderDetailSerializer INSTANCE = new WorkOrderDetailSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // All 12 elements are marked optional (true), so a missing key is not an error; their
        // order here gives indexes 0 to 11.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.oblevia.maker.network.model.res.WorkOrderDetail", INSTANCE, 12);
        desc.addElement("id", true);
        desc.addElement("assignee", true);
        desc.addElement("attachments", true);
        desc.addElement("category", true);
        desc.addElement("createdTime", true);
        desc.addElement("creator", true);
        desc.addElement("description", true);
        desc.addElement("serialNumber", true);
        desc.addElement("title", true);
        desc.addElement("name", true);
        desc.addElement("avatar", true);
        desc.addElement("status", true);
        descriptor = desc;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder dec = decoder.beginStructure(descriptor);
        KSerializer text = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        // Serializer for the attachments element, fetched once and reused for every element at
        // index 2.
        KSerializer attachmentsSerializer = (KSerializer) WorkOrderDetail.childSerializers[2].getValue();
        // Nullable strings at indexes 1 and 3..9; index 0 is id, 2 attachments, 10 avatar.
        String[] strings = new String[11];
        long id = 0L;
        Object attachments = null;
        String avatar = null;
        int status = 0;
        int seen = 0;
        // The loop ends when decodeElementIndex returns -1, meaning no elements remain.
        for (int index = dec.decodeElementIndex(descriptor); index != -1; index = dec.decodeElementIndex(descriptor)) {
            switch (index) {
                case 0:
                    id = dec.decodeLongElement(descriptor, 0);
                    break;
                case 2:
                    attachments = dec.decodeSerializableElement(descriptor, 2, attachmentsSerializer, attachments);
                    break;
                case 10:
                    avatar = dec.decodeStringElement(descriptor, 10);
                    break;
                case 11:
                    status = dec.decodeIntElement(descriptor, 11);
                    break;
                case 1: case 3: case 4: case 5: case 6: case 7: case 8: case 9:
                    // The earlier value for the same index is passed as the previous value, so a
                    // repeated key replaces or merges as the format decides.
                    strings[index] = (String) dec.decodeNullableSerializableElement(descriptor, index, text, strings[index]);
                    break;
                default:
                    // Any other index ends up here, including the negative code a format reports
                    // for an unknown key.
                    throw new UnknownFieldException(index);
            }
            // Sets one bit per element that was seen; for example, seeing only id and avatar gives
            // 1 | 1024 = 1025.
            seen |= 1 << index;
        }
        dec.endStructure(descriptor);
        WorkOrderDetail result = new WorkOrderDetail();
        result.id = (seen & 1) == 0 ? 0L : id;
        result.assignee = strings[1];
        // Bit 4 is index 2, so a missing attachments element becomes an empty list rather than
        // null.
        result.attachments = (seen & 4) == 0 ? CollectionsKt.emptyList() : (List) attachments;
        result.category = strings[3];
        result.createdTime = strings[4];
        result.creator = strings[5];
        result.description = strings[6];
        result.serialNumber = strings[7];
        result.title = strings[8];
        result.name = strings[9];
        // Bit 1024 is index 10; without it the avatar would stay null, so it becomes "" instead.
        result.avatar = (seen & 1024) == 0 ? "" : avatar;
        // Needs no mask, because the local already holds the default 0 when the element is absent.
        result.status = status;
        return result;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        WorkOrderDetail detail = (WorkOrderDetail) value;
        CompositeEncoder enc = encoder.beginStructure(descriptor);
        // Elements holding their defaults are left out unless the format asks for defaults.
        if (enc.shouldEncodeElementDefault(descriptor, 0) || detail.id != 0L) {
            enc.encodeLongElement(descriptor, 0, detail.id);
        }
        encodeText(enc, 1, detail.assignee);
        // areEqual uses list equality, so any empty attachments list counts as the default and is
        // left out.
        if (enc.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(detail.attachments, CollectionsKt.emptyList())) {
            enc.encodeSerializableElement(descriptor, 2, (KSerializer) WorkOrderDetail.childSerializers[2].getValue(), detail.attachments);
        }
        encodeText(enc, 3, detail.category);
        encodeText(enc, 4, detail.createdTime);
        encodeText(enc, 5, detail.creator);
        encodeText(enc, 6, detail.description);
        encodeText(enc, 7, detail.serialNumber);
        encodeText(enc, 8, detail.title);
        encodeText(enc, 9, detail.name);
        if (enc.shouldEncodeElementDefault(descriptor, 10) || !Intrinsics.areEqual(detail.avatar, "")) {
            enc.encodeStringElement(descriptor, 10, detail.avatar);
        }
        if (enc.shouldEncodeElementDefault(descriptor, 11) || detail.status != 0) {
            enc.encodeIntElement(descriptor, 11, detail.status);
        }
        enc.endStructure(descriptor);
    }

    /**
     * A null value is the default for these nullable strings, so it is written only when the
     * format asks for defaults.
     */
    private static void encodeText(CompositeEncoder enc, int index, String value) {
        if (enc.shouldEncodeElementDefault(descriptor, index) || value != null) {
            enc.encodeNullableSerializableElement(descriptor, index, StringSerializer.INSTANCE, value);
        }
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer text = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        // Order matches the descriptor; only avatar uses the non-nullable string serializer.
        return new KSerializer[]{LongSerializer.INSTANCE, text, (KSerializer) WorkOrderDetail.childSerializers[2].getValue(), text, text, text, text, text, text, text, StringSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // The default implementation applies, since WorkOrderDetail has no type parameters.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
