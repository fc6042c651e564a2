package unnamed;

/**
 * Serializes zw0 as a structure with the single char field "value" at index 0.
 */
public final class CharValueSerializer implements pn3 {

    public static final CharValueSerializer INSTANCE = new CharValueSerializer();
    private static final wa8 descriptor;

    static {
        az6 serialDescriptor = new az6("androidx.savedstate.serialization.serializers.CharValue", INSTANCE, 1);
        serialDescriptor.l("value", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final ng4[] a() {
        return mcb.a;
    }

    @Override
    public final ng4[] c() {
        return new ng4[] {ww0.a};
    }

    @Override
    public final wa8 e() {
        return descriptor;
    }

    @Override
    public final Object b(zv1 decoder) {
        wa8 descriptor = CharValueSerializer.descriptor;
        sd1 compositeDecoder = decoder.c(descriptor);
        boolean hasNext = true;
        int seenMask = 0;
        char value = 0;
        while (hasNext) {
            // An index of -1 ends the loop. Any index other than 0 goes to hi2.g and returns null.
            int index = compositeDecoder.i(descriptor);
            switch (index) {
                case -1:
                    hasNext = false;
                    continue;
                case 0:
                    value = compositeDecoder.A(descriptor, 0);
                    seenMask = 1;
                    continue;
                default:
                    hi2.g(index);
                    return null;
            }
        }
        compositeDecoder.a(descriptor);
        // seenMask records whether field 0 was read. If it is missing, the value stays 0 and the
        // mask stays 0.
        return new zw0(value, seenMask);
    }

    @Override
    public final void d(jn2 encoder, Object value) {
        zw0 charValue = (zw0) value;
        charValue.getClass();
        wa8 descriptor = CharValueSerializer.descriptor;
        ud1 compositeEncoder = encoder.c(descriptor);
        // Only field 0 is written.
        compositeEncoder.v(descriptor, 0, charValue.a);
        compositeEncoder.a(descriptor);
    }
}
