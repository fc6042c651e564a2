package unnamed;

/**
 * Serializer for PrintFileNavKey, whose only element is `data` at index 0.
 */
public final class PrintFileNavKeySerializer implements pn3 {
    public static final PrintFileNavKeySerializer instance;
    private static final wa8 descriptor;

    static {
        PrintFileNavKeySerializer printFileNavKeySerializer = new PrintFileNavKeySerializer();
        instance = printFileNavKeySerializer;
        // The serial name string must match on the encoding and decoding sides.
        az6 pluginGeneratedSerialDescriptor = new az6("com.oblevia.maker.devices.api.PrintFileNavKey", printFileNavKeySerializer, 1);
        pluginGeneratedSerialDescriptor.l("data", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final ng4[] a() {
        return mcb.a;
    }

    @Override
    public final Object b(zv1 decoder) {
        wa8 serialDescriptor = descriptor;
        sd1 compositeDecoder = decoder.c(serialDescriptor);
        int i = 0;
        boolean z2 = true;
        NavKeyData navKeyData = null;
        // Reads element indices until -1. Index 0 fills `data`; any other index goes to hi2.g and
        // the method returns null.
        while (z2) {
            int index = compositeDecoder.i(serialDescriptor);
            if (index == -1) {
                z2 = false;
            } else if (index != 0) {
                hi2.g(index);
                return null;
            } else {
                navKeyData = (NavKeyData) compositeDecoder.p(serialDescriptor, 0, NavKeyDataSerializer.instance, navKeyData);
                // `i` records whether index 0 was read: 1 if so, 0 if not. It is passed to the
                // constructor with the value.
                i = 1;
            }
        }
        compositeDecoder.a(serialDescriptor);
        PrintFileNavKey printFileNavKey = new PrintFileNavKey(i, navKeyData);
        return printFileNavKey;
    }

    @Override
    public final ng4[] c() {
        return new ng4[]{NavKeyDataSerializer.instance};
    }

    @Override
    public final void d(jn2 encoder, Object obj) {
        PrintFileNavKey printFileNavKey = (PrintFileNavKey) obj;
        printFileNavKey.getClass();
        wa8 serialDescriptor = descriptor;
        ud1 compositeEncoder = encoder.c(serialDescriptor);
        // Writes only `data` at index 0, matching the single element in the descriptor.
        compositeEncoder.n(serialDescriptor, 0, NavKeyDataSerializer.instance, printFileNavKey.data);
        compositeEncoder.a(serialDescriptor);
    }

    @Override
    public final wa8 e() {
        return descriptor;
    }
}
