/*
 * Converts BoxInfo objects to and from kotlinx.serialization encoders and decoders under a fixed
 * schema of 21 elements. Elements 0 to 19 are nullable Int or Double values, and element 20 uses a
 * serializer taken from BoxInfo. The static block builds the single INSTANCE and its descriptor.
 * Element indices 0 to 20 in that descriptor are shared by childSerializers, deserialize and
 * serialize, so all three must keep the same order. deserialize reads elements in whatever order
 * the decoder gives them, records which ones arrived in a bit mask, and then fills a new BoxInfo.
 * serialize writes the elements back in index order and skips null fields unless the format asks
 * for defaults.
 */
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.KSerializer;
import kotlin.Lazy;
import java.util.List;

/**
 * The class has no instance fields, only the static INSTANCE and descriptor, so the one INSTANCE
 * can serve every caller.
 */
public final class BoxInfoSerializer implements GeneratedSerializer {
    public static final BoxInfoSerializer INSTANCE;
    /**
     * This descriptor is built once in the static block and passed to every beginStructure,
     * element and endStructure call, so an element index always means the position of its
     * addElement call.
     */
    private static final SerialDescriptor descriptor;

    static {
        // The instance is created before the descriptor because the descriptor constructor takes
        // this serializer, and it can later ask it for childSerializers to describe each element.
        BoxInfoSerializer instance = new BoxInfoSerializer();
        INSTANCE = instance;
        // The element count 21 must equal the number of addElement calls that follow, or indices 0
        // to 20 used by the other methods would not line up.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.oblevia.maker.network.model.res.StatusData.Status.MultiColorController.BoxInfo", instance, 21);
        // The true flag declares each element optional, which matches deserialize accepting input
        // that omits any of them and leaving that field null.
        serialDescriptor.addElement("box", true);
        serialDescriptor.addElement("aht20_humidity", true);
        serialDescriptor.addElement("aht20_temp", true);
        serialDescriptor.addElement("box_target_temp", true);
        serialDescriptor.addElement("box_heater_status", true);
        serialDescriptor.addElement("ntc0", true);
        serialDescriptor.addElement("ntc1", true);
        serialDescriptor.addElement("wrapping_detect", true);
        serialDescriptor.addElement("error_status", true);
        serialDescriptor.addElement("box_inserted_0", true);
        serialDescriptor.addElement("box_inserted_1", true);
        serialDescriptor.addElement("box_inserted_2", true);
        serialDescriptor.addElement("box_inserted_3", true);
        serialDescriptor.addElement("filament_inserted_0", true);
        serialDescriptor.addElement("filament_inserted_1", true);
        serialDescriptor.addElement("filament_inserted_2", true);
        serialDescriptor.addElement("filament_inserted_3", true);
        serialDescriptor.addElement("is_online", true);
        serialDescriptor.addElement("dry_state", true);
        serialDescriptor.addElement("end_time", true);
        // Element 20 is the only element whose serializer is not a built-in Int or Double one; it
        // comes from BoxInfo.childSerializers.
        serialDescriptor.addElement("filament_info", true);
        descriptor = serialDescriptor;
    }

    /**
     * Returns the shared descriptor, so element names and optionality are the same for every
     * caller.
     */
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Reading slot 20 of this lazy array creates that serializer on first use and reuses it
        // afterwards; no other slot is read here.
        Lazy[] childSerializers = BoxInfo.childSerializers;
        IntSerializer intSer = IntSerializer.INSTANCE;
        DoubleSerializer doubleSer = DoubleSerializer.INSTANCE;
        // One serializer per element in descriptor order: Double at indices 1, 2, 3, 5 and 6, Int
        // at 0, 4 and 7 through 19, and the BoxInfo-supplied one at 20. Each is wrapped with
        // getNullable so an explicit null is allowed for every element.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(intSer), BuiltinSerializersKt.getNullable(doubleSer), BuiltinSerializersKt.getNullable(doubleSer),
                BuiltinSerializersKt.getNullable(doubleSer), BuiltinSerializersKt.getNullable(intSer), BuiltinSerializersKt.getNullable(doubleSer), BuiltinSerializersKt.getNullable(doubleSer),
                BuiltinSerializersKt.getNullable(intSer), BuiltinSerializersKt.getNullable(intSer), BuiltinSerializersKt.getNullable(intSer), BuiltinSerializersKt.getNullable(intSer),
                BuiltinSerializersKt.getNullable(intSer), BuiltinSerializersKt.getNullable(intSer), BuiltinSerializersKt.getNullable(intSer), BuiltinSerializersKt.getNullable(intSer),
                BuiltinSerializersKt.getNullable(intSer), BuiltinSerializersKt.getNullable(intSer), BuiltinSerializersKt.getNullable(intSer), BuiltinSerializersKt.getNullable(intSer),
                BuiltinSerializersKt.getNullable(intSer), BuiltinSerializersKt.getNullable((KSerializer) childSerializers[20].getValue())};
    }

    /**
     * Builds one BoxInfo per call. Each index reported by the decoder is decoded into its local,
     * bit i of seenMask is set for element i, and the fields are assigned only after the structure
     * is fully read.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        Lazy[] childSerializers = BoxInfo.childSerializers;
        // All locals start as null and hold the last value decoded for their element until the
        // loop ends.
        Integer boxInserted3 = null;
        Integer boxInserted2 = null;
        Integer boxInserted1 = null;
        Integer boxInserted0 = null;
        Integer errorStatus = null;
        boolean loop = true;
        // Bit i, with value 1 << i, stands for element i, so bits 0 to 20 are used and the highest
        // value, 1048576, fits in an int. For input holding only box and filament_info the mask
        // ends as 1 | 1048576 = 1048577.
        int seenMask = 0;
        Integer filamentInserted0 = null;
        Integer filamentInserted1 = null;
        Integer filamentInserted2 = null;
        Integer filamentInserted3 = null;
        Integer isOnline = null;
        Integer dryState = null;
        Integer endTime = null;
        List filamentInfo = null;
        Integer box = null;
        Double aht20Humidity = null;
        Double aht20Temp = null;
        Double boxTargetTemp = null;
        Integer boxHeaterStatus = null;
        Double ntc0 = null;
        Double ntc1 = null;
        Integer wrappingDetect = null;
        while (loop) {
            // Indices arrive in input order, not descriptor order, so fields can come in any
            // sequence.
            int decodeElementIndex = composite.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                // -1 is the decoder's end-of-structure signal and the only way out of the loop
                // other than an exception.
                case -1:
                    loop = false;
                    break;
                case 0:
                    // The current value is passed as the previous value. A repeated element
                    // therefore decodes again with it available, and the newer result replaces the
                    // local. An explicit null in the input sets the local to null but still sets
                    // the bit.
                    box = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, box);
                    seenMask |= 1;
                    break;
                case 1:
                    // Elements 1, 2, 3, 5 and 6 decode as Double. Changing an element's type here
                    // also needs the same change in childSerializers and serialize, or the written
                    // and read forms stop matching.
                    aht20Humidity = (Double) composite.decodeNullableSerializableElement(serialDescriptor, 1, DoubleSerializer.INSTANCE, aht20Humidity);
                    seenMask |= 2;
                    break;
                case 2:
                    aht20Temp = (Double) composite.decodeNullableSerializableElement(serialDescriptor, 2, DoubleSerializer.INSTANCE, aht20Temp);
                    seenMask |= 4;
                    break;
                case 3:
                    boxTargetTemp = (Double) composite.decodeNullableSerializableElement(serialDescriptor, 3, DoubleSerializer.INSTANCE, boxTargetTemp);
                    seenMask |= 8;
                    break;
                case 4:
                    boxHeaterStatus = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, boxHeaterStatus);
                    seenMask |= 16;
                    break;
                case 5:
                    ntc0 = (Double) composite.decodeNullableSerializableElement(serialDescriptor, 5, DoubleSerializer.INSTANCE, ntc0);
                    seenMask |= 32;
                    break;
                case 6:
                    ntc1 = (Double) composite.decodeNullableSerializableElement(serialDescriptor, 6, DoubleSerializer.INSTANCE, ntc1);
                    seenMask |= 64;
                    break;
                case 7:
                    wrappingDetect = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 7, IntSerializer.INSTANCE, wrappingDetect);
                    seenMask |= 128;
                    break;
                case 8:
                    errorStatus = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 8, IntSerializer.INSTANCE, errorStatus);
                    seenMask |= 256;
                    break;
                case 9:
                    boxInserted0 = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 9, IntSerializer.INSTANCE, boxInserted0);
                    seenMask |= 512;
                    break;
                case 10:
                    boxInserted1 = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 10, IntSerializer.INSTANCE, boxInserted1);
                    seenMask |= 1024;
                    break;
                case 11:
                    boxInserted2 = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 11, IntSerializer.INSTANCE, boxInserted2);
                    seenMask |= 2048;
                    break;
                case 12:
                    boxInserted3 = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 12, IntSerializer.INSTANCE, boxInserted3);
                    seenMask |= 4096;
                    break;
                case 13:
                    filamentInserted0 = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 13, IntSerializer.INSTANCE, filamentInserted0);
                    seenMask |= 8192;
                    break;
                case 14:
                    filamentInserted1 = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 14, IntSerializer.INSTANCE, filamentInserted1);
                    seenMask |= 16384;
                    break;
                case 15:
                    filamentInserted2 = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 15, IntSerializer.INSTANCE, filamentInserted2);
                    seenMask |= 32768;
                    break;
                case 16:
                    filamentInserted3 = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 16, IntSerializer.INSTANCE, filamentInserted3);
                    seenMask |= 65536;
                    break;
                case 17:
                    isOnline = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 17, IntSerializer.INSTANCE, isOnline);
                    seenMask |= 131072;
                    break;
                case 18:
                    dryState = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 18, IntSerializer.INSTANCE, dryState);
                    seenMask |= 262144;
                    break;
                case 19:
                    endTime = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 19, IntSerializer.INSTANCE, endTime);
                    seenMask |= 524288;
                    break;
                case 20:
                    // Element 20 is decoded with the same lazily created serializer that
                    // childSerializers reports, so the list contents follow BoxInfo's own rule.
                    filamentInfo = (List) composite.decodeNullableSerializableElement(serialDescriptor, 20, (KSerializer) childSerializers[20].getValue(), filamentInfo);
                    seenMask |= 1048576;
                    break;
                default:
                    // Any index outside 0 to 20, including a negative value other than -1, aborts
                    // decoding here, and endStructure is not reached.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        // endStructure is only reached after the decoder reported -1, which closes the structure
        // before the object is built.
        composite.endStructure(serialDescriptor);
        // The no-argument constructor is used, and every field is then assigned directly from the
        // mask and the locals.
        BoxInfo info = new BoxInfo();
        // A clear bit assigns null, which is also the value the local still holds. So an element
        // missing from the input and one sent as explicit null both give a null field.
        if ((seenMask & 1) == 0) {
            info.box = null;
        } else {
            info.box = box;
        }
        if ((seenMask & 2) == 0) {
            info.aht20Humidity = null;
        } else {
            info.aht20Humidity = aht20Humidity;
        }
        if ((seenMask & 4) == 0) {
            info.aht20Temp = null;
        } else {
            info.aht20Temp = aht20Temp;
        }
        if ((seenMask & 8) == 0) {
            info.boxTargetTemp = null;
        } else {
            info.boxTargetTemp = boxTargetTemp;
        }
        if ((seenMask & 16) == 0) {
            info.boxHeaterStatus = null;
        } else {
            info.boxHeaterStatus = boxHeaterStatus;
        }
        if ((seenMask & 32) == 0) {
            info.ntc0 = null;
        } else {
            info.ntc0 = ntc0;
        }
        if ((seenMask & 64) == 0) {
            info.ntc1 = null;
        } else {
            info.ntc1 = ntc1;
        }
        if ((seenMask & 128) == 0) {
            info.wrappingDetect = null;
        } else {
            info.wrappingDetect = wrappingDetect;
        }
        if ((seenMask & 256) == 0) {
            info.errorStatus = null;
        } else {
            info.errorStatus = errorStatus;
        }
        if ((seenMask & 512) == 0) {
            info.boxInserted0 = null;
        } else {
            info.boxInserted0 = boxInserted0;
        }
        if ((seenMask & 1024) == 0) {
            info.boxInserted1 = null;
        } else {
            info.boxInserted1 = boxInserted1;
        }
        if ((seenMask & 2048) == 0) {
            info.boxInserted2 = null;
        } else {
            info.boxInserted2 = boxInserted2;
        }
        if ((seenMask & 4096) == 0) {
            info.boxInserted3 = null;
        } else {
            info.boxInserted3 = boxInserted3;
        }
        if ((seenMask & 8192) == 0) {
            info.filamentInserted0 = null;
        } else {
            info.filamentInserted0 = filamentInserted0;
        }
        if ((seenMask & 16384) == 0) {
            info.filamentInserted1 = null;
        } else {
            info.filamentInserted1 = filamentInserted1;
        }
        if ((seenMask & 32768) == 0) {
            info.filamentInserted2 = null;
        } else {
            info.filamentInserted2 = filamentInserted2;
        }
        if ((seenMask & 65536) == 0) {
            info.filamentInserted3 = null;
        } else {
            info.filamentInserted3 = filamentInserted3;
        }
        if ((seenMask & 131072) == 0) {
            info.isOnline = null;
        } else {
            info.isOnline = isOnline;
        }
        if ((seenMask & 262144) == 0) {
            info.dryState = null;
        } else {
            info.dryState = dryState;
        }
        if ((seenMask & 524288) == 0) {
            info.endTime = null;
        } else {
            info.endTime = endTime;
        }
        // Bit 1048576 is 1 << 20, the highest bit, for the filament_info element.
        if ((seenMask & 1048576) == 0) {
            info.filamentInfo = null;
        } else {
            info.filamentInfo = filamentInfo;
        }
        // A new BoxInfo is returned on each call; no decoded state is kept between calls.
        return info;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The value is cast without a check, so an argument of another type fails with
        // ClassCastException before anything is written.
        BoxInfo info = (BoxInfo) value;
        SerialDescriptor serialDescriptor = descriptor;
        // Elements are written in index order 0 to 20 between beginStructure and endStructure,
        // with the same serializers that childSerializers reports.
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        Lazy[] childSerializers = BoxInfo.childSerializers;
        // Each element is written when it is non-null or when defaults must be encoded.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || info.box != null) {
            // When the format does not encode defaults, a null field is left out entirely and
            // deserialize turns the missing element back into null, so null round-trips either
            // way.
            composite.encodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, info.box);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || info.aht20Humidity != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 1, DoubleSerializer.INSTANCE, info.aht20Humidity);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || info.aht20Temp != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 2, DoubleSerializer.INSTANCE, info.aht20Temp);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 3) || info.boxTargetTemp != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 3, DoubleSerializer.INSTANCE, info.boxTargetTemp);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 4) || info.boxHeaterStatus != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, info.boxHeaterStatus);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 5) || info.ntc0 != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 5, DoubleSerializer.INSTANCE, info.ntc0);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 6) || info.ntc1 != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 6, DoubleSerializer.INSTANCE, info.ntc1);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 7) || info.wrappingDetect != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 7, IntSerializer.INSTANCE, info.wrappingDetect);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 8) || info.errorStatus != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 8, IntSerializer.INSTANCE, info.errorStatus);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 9) || info.boxInserted0 != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 9, IntSerializer.INSTANCE, info.boxInserted0);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 10) || info.boxInserted1 != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 10, IntSerializer.INSTANCE, info.boxInserted1);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 11) || info.boxInserted2 != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 11, IntSerializer.INSTANCE, info.boxInserted2);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 12) || info.boxInserted3 != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 12, IntSerializer.INSTANCE, info.boxInserted3);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 13) || info.filamentInserted0 != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 13, IntSerializer.INSTANCE, info.filamentInserted0);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 14) || info.filamentInserted1 != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 14, IntSerializer.INSTANCE, info.filamentInserted1);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 15) || info.filamentInserted2 != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 15, IntSerializer.INSTANCE, info.filamentInserted2);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 16) || info.filamentInserted3 != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 16, IntSerializer.INSTANCE, info.filamentInserted3);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 17) || info.isOnline != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 17, IntSerializer.INSTANCE, info.isOnline);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 18) || info.dryState != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 18, IntSerializer.INSTANCE, info.dryState);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 19) || info.endTime != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 19, IntSerializer.INSTANCE, info.endTime);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 20) || info.filamentInfo != null) {
            // Element 20 uses the serializer from BoxInfo.childSerializers, the same one
            // deserialize reads with, so both directions handle the list alike.
            composite.encodeNullableSerializableElement(serialDescriptor, 20, (KSerializer) childSerializers[20].getValue(), info.filamentInfo);
        }
        composite.endStructure(serialDescriptor);
    }

    /**
     * Falls back to the interface's default behaviour, as this serializer takes no type arguments.
     */
    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
