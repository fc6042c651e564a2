package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/** Serializer for UpdatePwd, the body of user/update/password: both passwords are required. */
public final class UpdatePwdSerializer implements GeneratedSerializer {
    public static final UpdatePwdSerializer INSTANCE = new UpdatePwdSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.oblevia.maker.network.model.req.UpdatePwd", INSTANCE, 2);
        desc.addElement("newPassword", false);
        desc.addElement("oldPassword", false);
        descriptor = desc;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder dec = decoder.beginStructure(descriptor);
        String newPassword = null;
        String oldPassword = null;
        int seen = 0;
        for (int index = dec.decodeElementIndex(descriptor); index != -1; index = dec.decodeElementIndex(descriptor)) {
            if (index == 0) {
                newPassword = dec.decodeStringElement(descriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                oldPassword = dec.decodeStringElement(descriptor, 1);
                seen |= 2;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        dec.endStructure(descriptor);
        if (seen != 3) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, descriptor);
        }
        UpdatePwd result = new UpdatePwd();
        result.newPassword = newPassword;
        result.oldPassword = oldPassword;
        return result;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        UpdatePwd pwd = (UpdatePwd) value;
        CompositeEncoder enc = encoder.beginStructure(descriptor);
        enc.encodeStringElement(descriptor, 0, pwd.newPassword);
        enc.encodeStringElement(descriptor, 1, pwd.oldPassword);
        enc.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
