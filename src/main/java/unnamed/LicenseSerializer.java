/*
 * Turns License into a structure of three string elements and back, using one descriptor built
 * once in the static block and shared by INSTANCE. Indices 0, 1 and 2 stand for clientId, password
 * and username in the descriptor, in deserialize's branches and in serialize's calls.
 */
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
 * Serializer for License, the MQTT broker credentials: clientId, password and username are all
 * optional and default to "" as in License().
 */
public final class LicenseSerializer implements GeneratedSerializer {
    public static final LicenseSerializer INSTANCE = new LicenseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.oblevia.maker.network.model.resp.License", INSTANCE, 3);
        // Passing true marks each element optional, so a reply may leave it out.
        desc.addElement("clientId", true);
        desc.addElement("password", true);
        desc.addElement("username", true);
        descriptor = desc;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder dec = decoder.beginStructure(descriptor);
        // Starting from License() means any element the input leaves out keeps the value License()
        // gives it.
        License result = new License();
        // The loop reads elements until the decoder returns -1 (DECODE_DONE). For example, input
        // holding only password yields index 1, then -1, so clientId and username stay as
        // License() sets them.
        for (int index = dec.decodeElementIndex(descriptor); index != -1; index = dec.decodeElementIndex(descriptor)) {
            if (index == 0) {
                result.clientId = dec.decodeStringElement(descriptor, 0);
            } else if (index == 1) {
                result.password = dec.decodeStringElement(descriptor, 1);
            } else if (index == 2) {
                result.username = dec.decodeStringElement(descriptor, 2);
            } else {
                // Any index other than 0, 1 or 2 fails the decode.
                throw new UnknownFieldException(index);
            }
        }
        dec.endStructure(descriptor);
        return result;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        License license = (License) value;
        CompositeEncoder enc = encoder.beginStructure(descriptor);
        // All three fields are always written, even when they hold their defaults.
        enc.encodeStringElement(descriptor, 0, license.clientId);
        enc.encodeStringElement(descriptor, 1, license.password);
        enc.encodeStringElement(descriptor, 2, license.username);
        enc.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Kept in the same order as the descriptor's elements, one string serializer for each.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
