package unnamed;

public final class PrinterDataSerializer implements pn3 {
    public static final PrinterDataSerializer INSTANCE = new PrinterDataSerializer();
    private static final wa8 descriptor;

    static {
        // The registered order fixes field indices 0 to 5. The count 6, the decoder cases, the
        // seenMask bits and the encoder indices all depend on this order.
        az6 serialDescriptor = new az6("com.oblevia.maker.devices.api.model.PrinterData", INSTANCE, 6);
        serialDescriptor.l("sn", false);
        serialDescriptor.l("printerName", false);
        serialDescriptor.l("model", true);
        serialDescriptor.l("firmwareVersion", true);
        serialDescriptor.l("ipAddress", true);
        serialDescriptor.l("macAddress", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final ng4[] a() {
        return mcb.a;
    }

    @Override
    public final Object b(zv1 decoder) {
        wa8 serialDescriptor = descriptor;
        sd1 compositeDecoder = decoder.c(serialDescriptor);
        boolean reading = true;
        // Bit i is set when field i was read. Example: input with only sn and printerName gives
        // seenMask 3 (0b11).
        int seenMask = 0;
        String sn = null;
        String printerName = null;
        String model = null;
        String firmwareVersion = null;
        String ipAddress = null;
        String macAddress = null;
        while (reading) {
            int index = compositeDecoder.i(serialDescriptor);
            switch (index) {
                // -1 ends the loop. Fields may arrive in any order.
                case -1:
                    reading = false;
                    break;
                case 0:
                    sn = compositeDecoder.l(serialDescriptor, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    printerName = compositeDecoder.l(serialDescriptor, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    model = compositeDecoder.l(serialDescriptor, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    firmwareVersion = compositeDecoder.l(serialDescriptor, 3);
                    seenMask |= 8;
                    break;
                case 4:
                    ipAddress = compositeDecoder.l(serialDescriptor, 4);
                    seenMask |= 16;
                    break;
                case 5:
                    macAddress = compositeDecoder.l(serialDescriptor, 5);
                    seenMask |= 32;
                    break;
                // Any index outside 0 to 5 goes to hi2.g, and decoding returns null without
                // building a value.
                default:
                    hi2.g(index);
                    return null;
            }
        }
        // The structure is closed only after the loop, before the value is built.
        compositeDecoder.a(serialDescriptor);
        return new PrinterData2(seenMask, sn, printerName, model, firmwareVersion, ipAddress, macAddress);
    }

    @Override
    public final ng4[] c() {
        // One string serializer per field, in index order.
        pw8 stringSerializer = pw8.a;
        return new ng4[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final void d(jn2 encoder, Object obj) {
        PrinterData2 value = (PrinterData2) obj;
        wa8 serialDescriptor = descriptor;
        ud1 compositeEncoder = encoder.c(serialDescriptor);
        String sn = value.sn;
        String macAddress = value.macAddress;
        String ipAddress = value.ipAddress;
        String firmwareVersion = value.firmwareVersion;
        String model = value.model;
        // sn and printerName are written unconditionally.
        compositeEncoder.w(serialDescriptor, 0, sn);
        compositeEncoder.w(serialDescriptor, 1, value.printerName);
        // Optional fields are written only when they differ from the empty default
        if (compositeEncoder.e(serialDescriptor) || !sb4.a(model, "")) {
            compositeEncoder.w(serialDescriptor, 2, model);
        }
        if (compositeEncoder.e(serialDescriptor) || !sb4.a(firmwareVersion, "")) {
            compositeEncoder.w(serialDescriptor, 3, firmwareVersion);
        }
        if (compositeEncoder.e(serialDescriptor) || !sb4.a(ipAddress, "")) {
            compositeEncoder.w(serialDescriptor, 4, ipAddress);
        }
        if (compositeEncoder.e(serialDescriptor) || !sb4.a(macAddress, "")) {
            compositeEncoder.w(serialDescriptor, 5, macAddress);
        }
        compositeEncoder.a(serialDescriptor);
    }

    @Override
    public final wa8 e() {
        return descriptor;
    }
}
