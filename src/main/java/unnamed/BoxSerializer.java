/*
 * Serializer for Box with four optional properties: boxes, last_load_slot, identity and
 * box_warning_info. Indexes 0 to 3 in decoding and encoding must stay aligned with the descriptor
 * order and with Box.childSerializers. Decoding accepts the fields in any order and marks each one
 * seen in a bit mask. Encoding writes a property only when it is non-null or when
 * $output.shouldEncodeElementDefault(descriptor) returns true.
 */
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.KSerializer;
import kotlin.Lazy;
import java.util.List;

public final class BoxSerializer implements GeneratedSerializer {
    public static final BoxSerializer INSTANCE = new BoxSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor(
                "com.oblevia.maker.network.model.res.StatusData.Status.MultiColorController.Box", INSTANCE, 4
        );
        // The true flag marks each property as optional, so a missing key is accepted and leaves
        // the field null.
        serialDesc.addElement("boxes", true);
        serialDesc.addElement("last_load_slot", true);
        serialDesc.addElement("identity", true);
        serialDesc.addElement("box_warning_info", true);
        descriptor = serialDesc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] $childSerializers = Box.childSerializers;
        // The array order must match the descriptor indexes, and both string properties share
        // StringSerializer.a.
        KSerializer boxesSerializer = BuiltinSerializersKt.getNullable((KSerializer) $childSerializers[0].getValue());
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[] {
                boxesSerializer,
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable((KSerializer) $childSerializers[3].getValue())
        };
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor $serialDesc = descriptor;
        CompositeDecoder $input = decoder.beginStructure($serialDesc);
        Lazy[] $childSerializers = Box.childSerializers;
        int $readMore = 1;
        int $mask$0 = 0;
        List boxes = null;
        String lastLoadSlot = null;
        String identity = null;
        List boxWarningInfo = null;
        // The loop ends when i returns -1. Each known index stores its value and sets bit 1 <<
        // index, so reading boxes and identity gives mask 1 | 4 = 5.
        while ($readMore != 0) {
            int $fieldIndex = $input.decodeElementIndex($serialDesc);
            if ($fieldIndex != -1) {
                if ($fieldIndex != 0) {
                    if ($fieldIndex != 1) {
                        if ($fieldIndex != 2) {
                            if ($fieldIndex == 3) {
                                boxWarningInfo = (List) $input
                                        .decodeNullableSerializableElement($serialDesc, 3, (KSerializer) $childSerializers[3].getValue(), boxWarningInfo);
                                $mask$0 |= 8;
                                continue;
                            }
                            // An unknown index goes to UnknownFieldException, and null is returned only if that
                            // call returns normally.
                            throw new UnknownFieldException($fieldIndex);
                        }
                        identity = (String) $input.decodeNullableSerializableElement($serialDesc, 2, StringSerializer.INSTANCE, identity);
                        $mask$0 |= 4;
                        continue;
                    }
                    lastLoadSlot = (String) $input.decodeNullableSerializableElement($serialDesc, 1, StringSerializer.INSTANCE, lastLoadSlot);
                    $mask$0 |= 2;
                    continue;
                }
                boxes = (List) $input
                        .decodeNullableSerializableElement($serialDesc, 0, (KSerializer) $childSerializers[0].getValue(), boxes);
                $mask$0 |= 1;
                continue;
            }
            $readMore = 0;
        }

        // The structure is closed before Box is built, so the decoder has consumed the whole
        // object.
        $input.endStructure($serialDesc);
        Box $local_obj = new Box();
        // Unseen fields are set to null explicitly. With mask 5, lastLoadSlot and boxWarningInfo
        // end up null.
        if (($mask$0 & 1) == 0) {
            $local_obj.boxes = null;
        } else {
            $local_obj.boxes = boxes;
        }

        if (($mask$0 & 2) == 0) {
            $local_obj.lastLoadSlot = null;
        } else {
            $local_obj.lastLoadSlot = lastLoadSlot;
        }

        if (($mask$0 & 4) == 0) {
            $local_obj.identity = null;
        } else {
            $local_obj.identity = identity;
        }

        if (($mask$0 & 8) == 0) {
            $local_obj.boxWarningInfo = null;
            return $local_obj;
        }

        $local_obj.boxWarningInfo = boxWarningInfo;
        return $local_obj;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Box self = (Box) value;
        var boxWarningInfo = self.boxWarningInfo;
        var identity = self.identity;
        var lastLoadSlot = self.lastLoadSlot;
        var boxes = self.boxes;

        SerialDescriptor $serialDesc = descriptor;
        CompositeEncoder $output = encoder.beginStructure($serialDesc);

        Lazy[] $childSerializers = Box.childSerializers;
        // Null properties are skipped unless $output.shouldEncodeElementDefault says they must be written. A Box holding
        // only identity therefore emits just index 2.
        if ($output.shouldEncodeElementDefault($serialDesc, 0) || boxes != null) {
            $output.encodeNullableSerializableElement($serialDesc, 0, (KSerializer) $childSerializers[0].getValue(), boxes);
        }

        if ($output.shouldEncodeElementDefault($serialDesc, 1) || lastLoadSlot != null) {
            $output.encodeNullableSerializableElement($serialDesc, 1, StringSerializer.INSTANCE, lastLoadSlot);
        }

        if ($output.shouldEncodeElementDefault($serialDesc, 2) || identity != null) {
            $output.encodeNullableSerializableElement($serialDesc, 2, StringSerializer.INSTANCE, identity);
        }

        if (!$output.shouldEncodeElementDefault($serialDesc, 3) && boxWarningInfo == null) {
        } else {
            $output.encodeNullableSerializableElement($serialDesc, 3, (KSerializer) $childSerializers[3].getValue(), boxWarningInfo);
        }

        // Closes the structure once all four properties have been considered.
        $output.endStructure($serialDesc);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
