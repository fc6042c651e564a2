package unnamed;

public final class CommentListNavKeySerializer implements pn3 {
    public static final CommentListNavKeySerializer INSTANCE = new CommentListNavKeySerializer();
    private static final wa8 descriptor;

    static {
        az6 pluginGeneratedSerialDescriptor = new az6("com.oblevia.maker.models.api.CommentListNavKey", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.l("modelId", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // unnamed.pn3
    public final ng4[] a() {
        return mcb.a;
    }

    @Override // unnamed.pn3
    public final Object b(zv1 decoder) {
        wa8 serialDescriptor = descriptor;
        sd1 c = decoder.c(serialDescriptor);
        boolean v = true;
        int i = 0;
        String str = null;
        while (v) {
            int i2 = c.i(serialDescriptor);
            if (i2 != -1) {
                if (i2 == 0) {
                    str = c.l(serialDescriptor, 0);
                    i |= 1;
                } else {
                    SerializationErrors.unknownIndex(i2);
                    return null;
                }
            } else {
                v = false;
            }
        }
        c.a(serialDescriptor);
        return new CommentListNavKey(i, str);
    }

    @Override // unnamed.pn3
    public final ng4[] c() {
        return new ng4[]{pw8.a};
    }

    @Override // unnamed.pn3
    public final void d(jn2 encoder, Object obj) {
        CommentListNavKey value = (CommentListNavKey) obj;
        value.getClass();
        wa8 serialDescriptor = descriptor;
        ud1 c = encoder.c(serialDescriptor);
        c.w(serialDescriptor, 0, value.modelId);
        c.a(serialDescriptor);
    }

    @Override // unnamed.pn3
    public final wa8 e() {
        return descriptor;
    }
}
