/*
 * Converts SpoolInfo to and from kotlinx.serialization's structured format through one shared
 * instance. The 16-element descriptor is built once in the static block, and the element index is
 * the link between it, childSerializers, the decode switch and the encode calls. deserialize takes
 * elements in whatever order the decoder reports them and sets one bit per element in a mask, then
 * hands the mask and every local to SpoolInfo's constructor. serialize always writes the required
 * elements. It writes an optional element only when the encoder asks for defaults or the value
 * differs from its default.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Generated-style serializer of SpoolInfo, written from SpoolInfo's deserializing constructor: 16
 * elements in declaration order; colorHex, type, name, slotNo and vendor are required (mask 0x3b),
 * the others take the constructor's defaults when absent. The serial name follows PrinterData's
 * ({@code com.oblevia.maker.devices.api.model.*}); the tree does not hold SpoolInfo's own.
 */
public final class SpoolInfoSerializer implements GeneratedSerializer {
    /**
     * Static fields initialise in text order, so INSTANCE already exists when the static block
     * passes it to the descriptor.
     */
    public static final SpoolInfoSerializer INSTANCE = new SpoolInfoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The count 16 must match the sixteen addElement calls, the childSerializers array length
        // and the highest switch case plus one.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.oblevia.maker.devices.api.model.SpoolInfo", INSTANCE, 16);
        // addElement assigns indices in call order, so colorHex is index 0 and colors is 15; the
        // boolean marks the element optional.
        desc.addElement("colorHex", false);
        desc.addElement("type", false);
        desc.addElement("filamentStr", true);
        desc.addElement("name", false);
        desc.addElement("slotNo", false);
        desc.addElement("vendor", false);
        desc.addElement("maxTemp", true);
        desc.addElement("minTemp", true);
        desc.addElement("isAvailable", true);
        desc.addElement("hasData", true);
        desc.addElement("rfidState", true);
        desc.addElement("canRereadRfid", true);
        desc.addElement("isCurrentLoadSlot", true);
        desc.addElement("isFilamentOperating", true);
        desc.addElement("isV1Box", true);
        desc.addElement("colors", true);
        descriptor = desc;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The array is indexed like the descriptor: index 4 (slotNo) is the int serializer and
        // index 5 (vendor) is a string one.
        StringSerializer string = StringSerializer.INSTANCE;
        IntSerializer integer = IntSerializer.INSTANCE;
        BooleanSerializer bool = BooleanSerializer.INSTANCE;
        return new KSerializer[]{string, string, string, string, integer, string, integer, integer, bool, bool, integer,
                bool, bool, bool, bool, (KSerializer) SpoolInfo.childSerializers[15].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder in = decoder.beginStructure(desc);
        // The list serializer is read once from SpoolInfo's lazy holder before the loop, so every
        // colors element decodes with the same instance.
        KSerializer colorsSerializer = (KSerializer) SpoolInfo.childSerializers[15].getValue();
        // Bit i is set when element i is read. For example, an input with only colorHex and slotNo
        // leaves seen at 0x1 | 0x10 = 0x11.
        int seen = 0;
        // These starting values are placeholders; the mask tells the constructor which ones the
        // input actually supplied.
        String colorHex = null;
        String type = null;
        String filamentStr = null;
        String name = null;
        int slotNo = 0;
        String vendor = null;
        int maxTemp = 0;
        int minTemp = 0;
        boolean isAvailable = false;
        boolean hasData = false;
        int rfidState = 0;
        boolean canRereadRfid = false;
        boolean isCurrentLoadSlot = false;
        boolean isFilamentOperating = false;
        boolean isV1Box = false;
        List colors = null;
        boolean reading = true;
        while (reading) {
            // An index of -1 ends the loop. The decoder may report elements in any order, and a
            // repeated element overwrites the earlier value.
            int index = in.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    colorHex = in.decodeStringElement(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    type = in.decodeStringElement(desc, 1);
                    seen |= 2;
                    break;
                case 2:
                    filamentStr = in.decodeStringElement(desc, 2);
                    seen |= 4;
                    break;
                case 3:
                    name = in.decodeStringElement(desc, 3);
                    seen |= 8;
                    break;
                case 4:
                    slotNo = in.decodeIntElement(desc, 4);
                    seen |= 0x10;
                    break;
                case 5:
                    vendor = in.decodeStringElement(desc, 5);
                    seen |= 0x20;
                    break;
                case 6:
                    maxTemp = in.decodeIntElement(desc, 6);
                    seen |= 0x40;
                    break;
                case 7:
                    minTemp = in.decodeIntElement(desc, 7);
                    seen |= 0x80;
                    break;
                case 8:
                    isAvailable = in.decodeBooleanElement(desc, 8);
                    seen |= 0x100;
                    break;
                case 9:
                    hasData = in.decodeBooleanElement(desc, 9);
                    seen |= 0x200;
                    break;
                case 10:
                    rfidState = in.decodeIntElement(desc, 10);
                    seen |= 0x400;
                    break;
                case 11:
                    canRereadRfid = in.decodeBooleanElement(desc, 11);
                    seen |= 0x800;
                    break;
                case 12:
                    isCurrentLoadSlot = in.decodeBooleanElement(desc, 12);
                    seen |= 0x1000;
                    break;
                case 13:
                    isFilamentOperating = in.decodeBooleanElement(desc, 13);
                    seen |= 0x2000;
                    break;
                case 14:
                    isV1Box = in.decodeBooleanElement(desc, 14);
                    seen |= 0x4000;
                    break;
                case 15:
                    // The colors read so far go in as the previous value, so the decoder receives
                    // the earlier list if colors appears twice.
                    colors = (List) in.decodeSerializableElement(desc, 15, colorsSerializer, colors);
                    seen |= 0x8000;
                    break;
                default:
                    // Any index outside 0..15 aborts decoding before endStructure or the
                    // constructor runs.
                    throw new UnknownFieldException(index);
            }
        }
        // The structure is closed only after the loop sees -1.
        in.endStructure(desc);
        return new SpoolInfo(seen, colorHex, type, filamentStr, name, slotNo, vendor, maxTemp, minTemp, isAvailable, hasData,
                rfidState, canRereadRfid, isCurrentLoadSlot, isFilamentOperating, isV1Box, colors);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // A non-SpoolInfo argument fails here with ClassCastException before anything is written.
        SpoolInfo info = (SpoolInfo) obj;
        SerialDescriptor desc = descriptor;
        CompositeEncoder out = encoder.beginStructure(desc);
        // Elements 0, 1, 3, 4 and 5 are written unconditionally, matching their non-optional flags
        // in the descriptor.
        out.encodeStringElement(desc, 0, info.colorHex);
        out.encodeStringElement(desc, 1, info.type);
        // optional elements are written when defaults are encoded or they differ from the default
        if (out.shouldEncodeElementDefault(desc, 2) || !Intrinsics.areEqual(info.filamentStr, "")) {
            out.encodeStringElement(desc, 2, info.filamentStr);
        }
        out.encodeStringElement(desc, 3, info.name);
        out.encodeIntElement(desc, 4, info.slotNo);
        out.encodeStringElement(desc, 5, info.vendor);
        // For example, a maxTemp of 0 is left out unless the encoder is set to encode defaults,
        // while 220 is always written.
        if (out.shouldEncodeElementDefault(desc, 6) || info.maxTemp != 0) {
            out.encodeIntElement(desc, 6, info.maxTemp);
        }
        if (out.shouldEncodeElementDefault(desc, 7) || info.minTemp != 0) {
            out.encodeIntElement(desc, 7, info.minTemp);
        }
        // The negated test means isAvailable, like hasData below, is written when false, so its
        // default is true.
        if (out.shouldEncodeElementDefault(desc, 8) || !info.isAvailable) {
            out.encodeBooleanElement(desc, 8, info.isAvailable);
        }
        if (out.shouldEncodeElementDefault(desc, 9) || !info.hasData) {
            out.encodeBooleanElement(desc, 9, info.hasData);
        }
        if (out.shouldEncodeElementDefault(desc, 10) || info.rfidState != 0) {
            out.encodeIntElement(desc, 10, info.rfidState);
        }
        // Flags 11 to 14 are written only when true or when defaults are requested, so their
        // default is false.
        if (out.shouldEncodeElementDefault(desc, 11) || info.canRereadRfid) {
            out.encodeBooleanElement(desc, 11, info.canRereadRfid);
        }
        if (out.shouldEncodeElementDefault(desc, 12) || info.isCurrentLoadSlot) {
            out.encodeBooleanElement(desc, 12, info.isCurrentLoadSlot);
        }
        if (out.shouldEncodeElementDefault(desc, 13) || info.isFilamentOperating) {
            out.encodeBooleanElement(desc, 13, info.isFilamentOperating);
        }
        if (out.shouldEncodeElementDefault(desc, 14) || info.isV1Box) {
            out.encodeBooleanElement(desc, 14, info.isV1Box);
        }
        // The comparison uses List equality, so any empty list counts as the default and is
        // skipped, whatever its class.
        if (out.shouldEncodeElementDefault(desc, 15) || !Intrinsics.areEqual(info.colors, CollectionsKt.emptyList())) {
            out.encodeSerializableElement(desc, 15, (KSerializer) SpoolInfo.childSerializers[15].getValue(), info.colors);
        }
        // endStructure closes the structure opened by beginStructure, whichever optional elements
        // were skipped.
        out.endStructure(desc);
    }
}
