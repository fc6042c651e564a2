/*
 * Converts an SMS code request with one optional phone string to and from kotlinx.serialization
 * formats. A single shared instance and its descriptor are built in the static initializer, and
 * every call uses that descriptor. Decoding reads element indexes until the decoder reports the
 * end, fills in the default phone when the field never appeared, and rejects any other index.
 * Encoding writes the phone only when it differs from that default or the format asks for
 * defaults.
 */
package unnamed;

import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;


import kotlinx.serialization.encoding.Encoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
/**
 * Registered through the plugin-generated serializer interface, so formats may also query its
 * child serializers.
 */
public final class SendSmsCodeRequestSerializer implements GeneratedSerializer {
    public static final SendSmsCodeRequestSerializer INSTANCE;
    /**
     * Shared by serialize and deserialize; both must describe the same single element at index 0.
     */
    private static final SerialDescriptor descriptor;

    static {
        SendSmsCodeRequestSerializer sendSmsCodeRequestSerializer = new SendSmsCodeRequestSerializer();
        INSTANCE = sendSmsCodeRequestSerializer;
        // Created before addElement so the descriptor refers back to this serializer; the 1 fixes
        // the element count.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.oblevia.maker.network.model.req.SendSMSCode", sendSmsCodeRequestSerializer, 1);
        // Marked optional, so input without a phone still decodes.
        serialDescriptor.addElement("phone", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
        String stringElement = null;
        boolean next = true;
        boolean hasPhone = false;

        while (next) {
            // -1 is the decoder's end-of-structure signal; index 0 is the phone element.
            int decodeIndex = compositeDecoder.decodeElementIndex(descriptor2);
            if (decodeIndex == -1) {
                next = false;
            } else if (decodeIndex == 0) {
                stringElement = compositeDecoder.decodeStringElement(descriptor2, 0);
                hasPhone = true;
            } else  {
                // Any index other than 0 or -1 fails decoding instead of being ignored.
                throw new UnknownFieldException(decodeIndex);
            }
        }

        compositeDecoder.endStructure(descriptor2);
        SmsCodeRequest request = new SmsCodeRequest();
        // An absent phone gets the same empty default that serialize omits, so a default value
        // round-trips.
        if (!hasPhone) {
            request.phone = "";
        } else {
            request.phone = stringElement;
        }
        return request;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One string serializer, matching the phone element at index 0.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SmsCodeRequest smsCodeRequest = (SmsCodeRequest) obj;
        // Throws NullPointerException for a null object before any output is written.
        smsCodeRequest.getClass();
        String str = smsCodeRequest.phone;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // A phone equal to the default is left out unless the encoder asks for defaults, and
        // decoding restores it.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(str, "")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 0, str);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // No type parameters, so the interface default is used.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
