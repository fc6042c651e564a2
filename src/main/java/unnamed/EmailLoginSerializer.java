/*
 * Converts a LoginRequest to and from a three-element structure (email, password, rememberMe)
 * under kotlinx.serialization's generated-serializer contract. The descriptor is built once in the
 * static block and shared by every call, and its element order fixes the indices 0, 1 and 2 used
 * by deserialize, serialize and childSerializers alike. All three elements are optional: decoding
 * records which indices arrived in a bit mask and fills absent ones with defaults, while encoding
 * omits a value equal to its default unless the format asks to encode defaults.
 */
package unnamed;

import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.UnknownFieldException;


import kotlinx.serialization.encoding.Encoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.KSerializer;
public final class EmailLoginSerializer implements GeneratedSerializer {
    public static final EmailLoginSerializer INSTANCE = new EmailLoginSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // addElement order sets the indices, 0 email, 1 password, 2 rememberMe, and true marks
        // each one optional.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.oblevia.maker.network.model.req.EmailLogin", INSTANCE, 3);
        desc.addElement("email", true);
        desc.addElement("password", true);
        desc.addElement("rememberMe", true);
        descriptor = desc;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder dec = decoder.beginStructure(desc);

        boolean loading = true;
        String email = null;
        String password = null;
        boolean rememberMe = false;
        // Bit 1 marks email, 2 password, 4 rememberMe; input holding only password leaves seenBits
        // at 2, so email becomes "" and rememberMe false.
        int seenBits = 0;

        while (loading) {
            int index = dec.decodeElementIndex(desc);
            // -1 is CompositeDecoder.DECODE_DONE, the signal that no elements remain.
            if (index == -1) {
                loading = false;
                continue;
            }

            // A repeated index overwrites the earlier value, so the last occurrence wins.
            switch (index) {
                case 0:
                    email = dec.decodeStringElement(desc, 0);
                    seenBits |= 1;
                    break;
                case 1:
                    password = dec.decodeStringElement(desc, 1);
                    seenBits |= 2;
                    break;
                case 2:
                    rememberMe = dec.decodeBooleanElement(desc, 2);
                    seenBits |= 4;
                    break;
                default:
                    // Any index outside 0 to 2 aborts decoding.
                    throw new UnknownFieldException(index);
            }
        }

        dec.endStructure(desc);

        LoginRequest result = new LoginRequest();

        if ((seenBits & 1) == 0) {
            result.email = "";
        } else {
            result.email = email;
        }

        if ((seenBits & 2) == 0) {
            result.password = "";
        } else {
            result.password = password;
        }

        if ((seenBits & 4) == 0) {
            result.rememberMe = false;
        } else {
            result.rememberMe = rememberMe;
        }

        return result;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order must match the descriptor indices: two strings, then one boolean.
        KSerializer[] serializers = new KSerializer[3];
        serializers[0] = StringSerializer.INSTANCE;
        serializers[1] = StringSerializer.INSTANCE;
        serializers[2] = BooleanSerializer.INSTANCE;
        return serializers;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        LoginRequest login = (LoginRequest) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder enc = encoder.beginStructure(desc);

        // An empty email is skipped unless defaults are encoded; decoding restores it as "", so
        // the round trip holds.
        boolean shouldEncodeEmail = enc.shouldEncodeElementDefault(desc, 0)
                || (Intrinsics.areEqual(login.email, "") == false);
        if (shouldEncodeEmail) {
            enc.encodeStringElement(desc, 0, login.email);
        }

        boolean shouldEncodePassword = enc.shouldEncodeElementDefault(desc, 1)
                || (Intrinsics.areEqual(login.password, "") == false);
        if (shouldEncodePassword) {
            enc.encodeStringElement(desc, 1, login.password);
        }

        boolean shouldEncodeRemember = enc.shouldEncodeElementDefault(desc, 2)
                || login.rememberMe;
        if (shouldEncodeRemember) {
            enc.encodeBooleanElement(desc, 2, login.rememberMe);
        }

        enc.endStructure(desc);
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
