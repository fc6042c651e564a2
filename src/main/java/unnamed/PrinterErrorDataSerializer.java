/*
 * Encodes and decodes PrinterErrorData as a structure with one optional element, params. params is
 * a list whose serializer comes lazily from PrinterErrorData.childSerializers. Decoding reads
 * elements until the decoder reports the end, and a missing params becomes the empty list.
 * Encoding leaves params out when it equals the empty list, unless the format asks for defaults.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.KSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import kotlin.Lazy;
import java.util.List;

public final class PrinterErrorDataSerializer implements GeneratedSerializer {
	public static final PrinterErrorDataSerializer INSTANCE = new PrinterErrorDataSerializer();
	private static final SerialDescriptor descriptor;

	static {
		PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.oblevia.maker.network.model.res.PrinterErrorData", INSTANCE, 1);
		// true marks params as optional, so input without it still decodes.
		pluginGeneratedSerialDescriptor.addElement("params", true);
		descriptor = pluginGeneratedSerialDescriptor;
	}

	@Override
	public final Object deserialize(Decoder decoder) {
		List list;
		SerialDescriptor descriptor2 = descriptor;
		CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
		Lazy[] lazyArr = PrinterErrorData.childSerializers;
		List list2 = null;
		boolean decoding = true;
		int i = 0;
		while (decoding) {
			int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
			// -1 is the decoder's end-of-structure index; any index other than 0 is unknown for
			// this one-element descriptor and throws.
			if (decodeElementIndex == -1) {
				decoding = false;
			} else if (decodeElementIndex != 0) {
				throw new UnknownFieldException(decodeElementIndex);
			} else {
				// The previous value is passed back in case params appears twice; bit 1 of i
				// records that params was seen.
				list2 = (List) beginStructure.decodeSerializableElement(descriptor2, 0, (KSerializer) lazyArr[0].getValue(), list2);
				i |= 1;
			}
		}
		beginStructure.endStructure(descriptor2);
		PrinterErrorData printerErrorData = new PrinterErrorData();
		// A missing params field gets the default EmptyList.f.
		if (i == 0) {
			list = EmptyList.INSTANCE;
		} else {
			list = list2;
		}
		printerErrorData.params = list;
		return printerErrorData;
	}

	@Override
	public final KSerializer[] childSerializers() {
		return new KSerializer[]{(KSerializer) PrinterErrorData.childSerializers[0].getValue()};
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public final void serialize(Encoder encoder, Object value) {
		PrinterErrorData printerErrorData = (PrinterErrorData) value;
		List list = printerErrorData.params;
		SerialDescriptor descriptor2 = descriptor;
		CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
		Lazy[] lazyArr = PrinterErrorData.childSerializers;
		// params is written when the format asks for defaults or when it is not the empty-list
		// default.
		if (beginStructure.shouldEncodeElementDefault(descriptor2, 0) || !Intrinsics.areEqual(list, EmptyList.INSTANCE)) {
			beginStructure.encodeSerializableElement(descriptor2, 0, (KSerializer) lazyArr[0].getValue(), list);
		}
		beginStructure.endStructure(descriptor2);
	}

    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
