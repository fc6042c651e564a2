/*
 * Reads and writes SmsResult as a two-field structure, phoneExist and result, both booleans and
 * both optional in the descriptor. Decoding loops over element indices until the decoder reports
 * the end and records in a bit mask which fields arrived; absent fields default to false. Encoding
 * leaves out a false field unless the format asks for defaults.
 */
package unnamed;


import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
/**
 * Serializer for SMSCode.
 */
public final class SmsCodeSerializer implements GeneratedSerializer {

    public static final SmsCodeSerializer INSTANCE = new SmsCodeSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // The descriptor has exactly 2 elements; indices 0 and 1 match the decode branches and the
        // order of childSerializers.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.oblevia.maker.network.model.res.SMSCode", INSTANCE, 2);
        // The true flag marks the element optional, so input may omit it.
        desc.addElement("phoneExist", true);
        desc.addElement("result", true);
        descriptor = desc;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder dec = decoder.beginStructure(desc);
        boolean cont = true;
        boolean phoneExist = false;
        boolean result = false;
        // Bit 0 is set once phoneExist is read and bit 1 once result is read; input holding only
        // result gives mask 2, so phoneExist falls back to false.
        int bitMask = 0;
        while (cont) {
            int i = dec.decodeElementIndex(desc);
            if (i != -1) {
                if (i == 0) {
                    phoneExist = dec.decodeBooleanElement(desc, 0);
                    bitMask |= 1;
                } else if (i == 1) {
                    result = dec.decodeBooleanElement(desc, 1);
                    bitMask |= 2;
                } else {
                    // Any index other than 0, 1 or the end marker -1 fails decoding.
                    throw new UnknownFieldException(i);
                }
            } else {
                cont = false;
            }
        }
        // endStructure closes what beginStructure opened and runs only after every element has
        // been consumed.
        dec.endStructure(desc);
        SmsResult smsResult = new SmsResult();
        if ((bitMask & 1) == 0) {
            smsResult.phoneExist = false;
        } else {
            smsResult.phoneExist = phoneExist;
        }
        if ((bitMask & 2) == 0) {
            smsResult.result = false;
        } else {
            smsResult.result = result;
        }
        return smsResult;
    }

    @Override
    public KSerializer[] childSerializers() {
        BooleanSerializer bs = BooleanSerializer.INSTANCE;
        return new KSerializer[]{bs, bs};
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        SmsResult smsResult = (SmsResult) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder enc = encoder.beginStructure(desc);
        boolean result = smsResult.result;
        boolean phoneExist = smsResult.phoneExist;

        // false is the default, so the value is written only when it is true or the encoder asks
        // for defaults; for example phoneExist=false with defaults off writes nothing for index 0.
        if (enc.shouldEncodeElementDefault(desc, 0) || phoneExist) {
            enc.encodeBooleanElement(desc, 0, phoneExist);
        }
        if (enc.shouldEncodeElementDefault(desc, 1) || result) {
            enc.encodeBooleanElement(desc, 1, result);
        }
        enc.endStructure(desc);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
