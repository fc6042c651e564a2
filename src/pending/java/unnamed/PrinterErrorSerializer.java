package unnamed;

public final class PrinterErrorSerializer implements pn3 {

    public static final PrinterErrorSerializer INSTANCE;
    private static final wa8 descriptor;

    static {
        PrinterErrorSerializer serializer = new PrinterErrorSerializer();
        INSTANCE = serializer;
        // Element order fixes the indices used when decoding, in c() and when encoding. The keys
        // are wire names, so keep "prossess_message" spelled as it is.
        az6 pluginDescriptor = new az6("com.oblevia.maker.model.device.PrinterError", serializer, 7);
        pluginDescriptor.l("error_code", true);
        pluginDescriptor.l("error_message", true);
        pluginDescriptor.l("error_popup", true);
        pluginDescriptor.l("error_type", true);
        pluginDescriptor.l("error_weight", true);
        pluginDescriptor.l("timestamp", true);
        pluginDescriptor.l("prossess_message", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final Object b(zv1 decoder) {
        sd1 composite = decoder.c(PrinterErrorSerializer.descriptor);
        int seen = 0;
        String errorCode = null;
        String errorMessage = null;
        boolean errorPopup = false;
        int errorType = 0;
        int errorWeight = 0;
        long timestamp = 0L;
        String processMessage = null;
        boolean reading = true;
        // Each bit of "seen" marks a field present in the input.
        while (reading) {
            int index = composite.i(PrinterErrorSerializer.descriptor);
            switch (index) {
                case -1: {
                    reading = false;
                    break;
                }
                case 0: {
                    errorCode = composite.l(PrinterErrorSerializer.descriptor, 0);
                    seen |= 1;
                    break;
                }
                case 1: {
                    errorMessage = composite.l(PrinterErrorSerializer.descriptor, 1);
                    seen |= 2;
                    break;
                }
                case 2: {
                    errorPopup = composite.x(PrinterErrorSerializer.descriptor, 2);
                    seen |= 4;
                    break;
                }
                case 3: {
                    errorType = composite.q(PrinterErrorSerializer.descriptor, 3);
                    seen |= 8;
                    break;
                }
                case 4: {
                    errorWeight = composite.q(PrinterErrorSerializer.descriptor, 4);
                    seen |= 16;
                    break;
                }
                case 5: {
                    timestamp = composite.D(PrinterErrorSerializer.descriptor, 5);
                    seen |= 0x20;
                    break;
                }
                case 6: {
                    processMessage = composite.l(PrinterErrorSerializer.descriptor, 6);
                    seen |= 0x40;
                    break;
                }
                default: {
                    // An index outside 0 to 6 goes to hi2.g and returns null without building a
                    // result.
                    hi2.g(index);
                    return null;
                }
            }
        }
        // The structure is closed before the result is built, so a failed close produces no
        // object.
        composite.a(PrinterErrorSerializer.descriptor);
        PrinterError printerError = new PrinterError(0);
        // Absent fields get "", false, 0 or 0L instead of the null or zero locals.
        printerError.error_code = (seen & 1) == 0 ? "" : errorCode;
        printerError.error_message = (seen & 2) == 0 ? "" : errorMessage;
        printerError.error_popup = (seen & 4) == 0 ? false : errorPopup;
        printerError.error_type = (seen & 8) == 0 ? 0 : errorType;
        printerError.error_weight = (seen & 16) == 0 ? 0 : errorWeight;
        printerError.timestamp = (seen & 0x20) == 0 ? 0L : timestamp;
        printerError.prossess_message = (seen & 0x40) == 0 ? "" : processMessage;
        return printerError;
    }

    @Override
    public final ng4[] c() {
        // Child serializers are listed in element index order and must stay aligned with the
        // descriptor.
        return new ng4[]{pw8.a, pw8.a, dc0.a, qa4.a, qa4.a, wz4.a, pw8.a};
    }

    @Override
    public final void d(jn2 encoder, Object value) {
        PrinterError printerError = (PrinterError) value;
        // A null value throws before anything is written.
        printerError.getClass();
        ud1 composite = encoder.c(PrinterErrorSerializer.descriptor);
        // A field is written only when it differs from its default or composite.e returns true.
        // Omitted defaults decode back to the same defaults.
        if (composite.e(PrinterErrorSerializer.descriptor) || !sb4.a(printerError.error_code, "")) {
            composite.w(PrinterErrorSerializer.descriptor, 0, printerError.error_code);
        }
        if (composite.e(PrinterErrorSerializer.descriptor) || !sb4.a(printerError.error_message, "")) {
            composite.w(PrinterErrorSerializer.descriptor, 1, printerError.error_message);
        }
        if (composite.e(PrinterErrorSerializer.descriptor) || printerError.error_popup) {
            composite.m(PrinterErrorSerializer.descriptor, 2, printerError.error_popup);
        }
        if (composite.e(PrinterErrorSerializer.descriptor) || printerError.error_type != 0) {
            composite.u(3, printerError.error_type, PrinterErrorSerializer.descriptor);
        }
        if (composite.e(PrinterErrorSerializer.descriptor) || printerError.error_weight != 0) {
            composite.u(4, printerError.error_weight, PrinterErrorSerializer.descriptor);
        }
        if (composite.e(PrinterErrorSerializer.descriptor) || printerError.timestamp != 0L) {
            composite.i(PrinterErrorSerializer.descriptor, 5, printerError.timestamp);
        }
        if (composite.e(PrinterErrorSerializer.descriptor) || !sb4.a(printerError.prossess_message, "")) {
            composite.w(PrinterErrorSerializer.descriptor, 6, printerError.prossess_message);
        }
        composite.a(PrinterErrorSerializer.descriptor);
    }

    @Override
    public final wa8 e() {
        return PrinterErrorSerializer.descriptor;
    }
}
