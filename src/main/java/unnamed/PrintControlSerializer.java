/*
 * kotlinx.serialization serializer for PrintControl, a request with three string fields. The
 * static block builds the shared INSTANCE first. It then builds a descriptor that lists
 * serialNumber, type and commandId as optional elements 0, 1 and 2. deserialize reads the elements
 * in any order and fills each missing one with an empty string. serialize leaves out any field
 * equal to the empty string unless the format asks to encode defaults, so both directions agree on
 * that default.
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
public final class PrintControlSerializer implements GeneratedSerializer {
    public static final PrintControlSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override // unnamed.KSerializer2
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = PrintControlSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        boolean decoding = true;
        // Bits 1, 2 and 4 record which of elements 0, 1 and 2 were read, so a field that appears
        // is kept even when it is empty.
        int mask = 0;
        String serialNumber = null;
        String type = null;
        String commandId = null;
        while (decoding) {
            int index = composite.decodeElementIndex(descriptor);
            // decodeElementIndex returns -1 once the structure has no more elements, which ends
            // the loop.
            if (index != -1) {
                if (index == 0) {
                    serialNumber = composite.decodeStringElement(descriptor, 0);
                    mask |= 1;
                } else if (index == 1) {
                    type = composite.decodeStringElement(descriptor, 1);
                    mask |= 2;
                } else {
                    if (index != 2) {
                        // Any index other than 0, 1 or 2 aborts decoding instead of being skipped.
                        throw new UnknownFieldException(index);
                    }
                    commandId = composite.decodeStringElement(descriptor, 2);
                    mask |= 4;
                }
            } else {
                decoding = false;
            }
        }
        composite.endStructure(descriptor);
        PrintControl printControl = new PrintControl();
        // For example, input holding only type=stop gives mask 2, so serialNumber and commandId
        // become the empty string.
        if ((mask & 1) == 0) {
            printControl.serialNumber = "";
        } else {
            printControl.serialNumber = serialNumber;
        }
        if ((mask & 2) == 0) {
            printControl.type = "";
        } else {
            printControl.type = type;
        }
        if ((mask & 4) == 0) {
            printControl.commandId = "";
        } else {
            printControl.commandId = commandId;
        }
        return printControl;
    }

    @Override // unnamed.KSerializer2
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One String serializer per element, in descriptor index order.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
    }

    @Override // unnamed.KSerializer2
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // unnamed.KSerializer2
    public final void serialize(Encoder encoder, Object obj) {
        PrintControl printControl = (PrintControl) obj;
        printControl.getClass();
        CompositeEncoder c = encoder.beginStructure(descriptor);
        // With default encoding off, an empty serialNumber is left out of the output.
        if (c.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(printControl.serialNumber, "")) {
            c.encodeStringElement(descriptor, 0, printControl.serialNumber);
        }
        if (c.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(printControl.type, "")) {
            c.encodeStringElement(descriptor, 1, printControl.type);
        }
        if (c.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(printControl.commandId, "")) {
            c.encodeStringElement(descriptor, 2, printControl.commandId);
        }
        c.endStructure(descriptor);
    }

    static {
        PrintControlSerializer printControlSerializer = new PrintControlSerializer();
        INSTANCE = printControlSerializer;
        // The descriptor takes the INSTANCE that was just created, which is why INSTANCE is
        // assigned first; 3 is the element count.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.oblevia.maker.network.model.req.PrintControl", printControlSerializer, 3);
        // The true flag marks the element as optional, which matches the empty-string defaults in
        // deserialize.
        pluginGeneratedSerialDescriptor.addElement("serialNumber", true);
        pluginGeneratedSerialDescriptor.addElement("type", true);
        pluginGeneratedSerialDescriptor.addElement("commandId", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
