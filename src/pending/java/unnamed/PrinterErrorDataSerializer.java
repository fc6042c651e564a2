package unnamed;

import java.util.List;

public final class PrinterErrorDataSerializer implements pn3 {
	public static final PrinterErrorDataSerializer INSTANCE = new PrinterErrorDataSerializer();
	private static final wa8 descriptor;

	static {
		az6 pluginGeneratedSerialDescriptor = new az6("com.oblevia.maker.network.model.res.PrinterErrorData", INSTANCE, 1);
		// params is optional: it may be absent when decoding.
		pluginGeneratedSerialDescriptor.l("params", true);
		descriptor = pluginGeneratedSerialDescriptor;
	}

	@Override
	public final Object b(zv1 decoder) {
		List list;
		wa8 descriptor2 = descriptor;
		sd1 beginStructure = decoder.c(descriptor2);
		wk4[] lazyArr = PrinterErrorData.childSerializers;
		List list2 = null;
		boolean decoding = true;
		int i = 0;
		while (decoding) {
			int decodeElementIndex = beginStructure.i(descriptor2);
			if (decodeElementIndex == -1) {
				decoding = false;
			} else if (decodeElementIndex != 0) {
				// An unknown element index is reported through hi2.g, and decoding returns null.
				hi2.g(decodeElementIndex);
				return null;
			} else {
				list2 = (List) beginStructure.p(descriptor2, 0, (ng4) lazyArr[0].getValue(), list2);
				// Bit 0 records that params was present.
				i |= 1;
			}
		}
		beginStructure.a(descriptor2);
		PrinterErrorData printerErrorData = new PrinterErrorData();
		// A missing params field gets the default um2.f.
		if (i == 0) {
			list = um2.f;
		} else {
			list = list2;
		}
		printerErrorData.params = list;
		return printerErrorData;
	}

	@Override
	public final ng4[] c() {
		return new ng4[]{(ng4) PrinterErrorData.childSerializers[0].getValue()};
	}

	@Override
	public final wa8 e() {
		return descriptor;
	}

	@Override
	public final void d(jn2 encoder, Object value) {
		PrinterErrorData printerErrorData = (PrinterErrorData) value;
		List list = printerErrorData.params;
		wa8 descriptor2 = descriptor;
		ud1 beginStructure = encoder.c(descriptor2);
		wk4[] lazyArr = PrinterErrorData.childSerializers;
		// params is written only when it differs from the default, unless the encoder asks for
		// defaults.
		if (beginStructure.e(descriptor2) || !sb4.a(list, um2.f)) {
			beginStructure.n(descriptor2, 0, (ng4) lazyArr[0].getValue(), list);
		}
		beginStructure.a(descriptor2);
	}
}
