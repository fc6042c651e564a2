/*
 * Turns WorkOrdersBody to and from its serial form, the three fields pageNum, pageSize and status,
 * by element index 0, 1 and 2. deserialize reads fields in any order and records which ones it has
 * seen in a bitmask. It rejects an unknown index and a body missing either page field. serialize
 * writes both page fields every time but writes status only when it is set or when the format asks
 * for defaults. childSerializers gives the element serializers in that same index order.
 */
package unnamed;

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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer for WorkOrdersBody, the body of work/order/myself: pageNum and pageSize are required,
 * status is nullable and defaults to null (left out while null).
 */
public final class WorkOrdersBodySerializer implements GeneratedSerializer {
    public static final WorkOrdersBodySerializer INSTANCE = new WorkOrdersBodySerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The true flag on status marks it optional, so input may leave it out and it stays null.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.oblevia.maker.network.model.req.WorkOrdersBody", INSTANCE, 3);
        desc.addElement("pageNum", false);
        desc.addElement("pageSize", false);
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
        int pageNum = 0;
        int pageSize = 0;
        Integer status = null;
        // Bit 0 marks pageNum, bit 1 pageSize and bit 2 status.
        int seen = 0;
        // A return of -1 means the structure has no more elements.
        for (int index = dec.decodeElementIndex(descriptor); index != -1; index = dec.decodeElementIndex(descriptor)) {
            if (index == 0) {
                pageNum = dec.decodeIntElement(descriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                pageSize = dec.decodeIntElement(descriptor, 1);
                seen |= 2;
            } else if (index == 2) {
                // The status decoded so far is passed as the old value, and null is accepted.
                status = (Integer) dec.decodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, status);
                seen |= 4;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        dec.endStructure(descriptor);
        // Only the two page bits are required. If only pageNum arrived, seen is 1 and 1 & 3 = 1,
        // so a missing-field error is thrown, while status may be absent.
        if ((seen & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, descriptor);
        }
        WorkOrdersBody result = new WorkOrdersBody();
        result.pageNum = pageNum;
        result.pageSize = pageSize;
        result.status = status;
        return result;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        WorkOrdersBody body = (WorkOrdersBody) value;
        CompositeEncoder enc = encoder.beginStructure(descriptor);
        enc.encodeIntElement(descriptor, 0, body.pageNum);
        enc.encodeIntElement(descriptor, 1, body.pageSize);
        // With the default setting, a null status is left out of the output.
        if (enc.shouldEncodeElementDefault(descriptor, 2) || body.status != null) {
            enc.encodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, body.status);
        }
        enc.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order must match the element indices, with status wrapped as nullable.
        return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
