package unnamed;

/**
 * Serializer for ReportCategory whose three string elements all fall back to "" when absent.
 */
public final class ReportCategorySerializer implements pn3 {
    public static final ReportCategorySerializer INSTANCE;
    private static final wa8 descriptor;

    static {
        ReportCategorySerializer serializer = new ReportCategorySerializer();
        INSTANCE = serializer;
        az6 desc = new az6("com.oblevia.maker.model.models.ReportCategory", serializer, 3);
        // true marks each element as optional, so input without id, name or type still decodes.
        desc.l("id", true);
        desc.l("name", true);
        desc.l("type", true);
        descriptor = desc;
    }

    @Override
    public final Object b(zv1 decoder) {
        wa8 serialDescriptor = descriptor;
        sd1 composite = decoder.c(serialDescriptor);
        boolean reading = true;
        // Bit mask of the fields that were read; missing ones default to "".
        int seenFields = 0;
        String id = null;
        String name = null;
        String type = null;
        while (reading) {
            // -1 ends the loop, 0 to 2 map to id, name and type, and any other index throws.
            int index = composite.i(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            ErrorHelper.throwUnknownField(index);
                            return null;
                        }
                        type = composite.l(serialDescriptor, 2);
                        seenFields |= 4;
                    } else {
                        name = composite.l(serialDescriptor, 1);
                        seenFields |= 2;
                    }
                } else {
                    id = composite.l(serialDescriptor, 0);
                    seenFields |= 1;
                }
            } else {
                reading = false;
            }
        }
        composite.a(serialDescriptor);
        // Built empty, then filled field by field. Any field present in the input keeps its
        // decoded value, including an explicit "".
        ReportCategory category = new ReportCategory();
        if ((seenFields & 1) == 0) {
            category.id = "";
        } else {
            category.id = id;
        }
        if ((seenFields & 2) == 0) {
            category.name = "";
        } else {
            category.name = name;
        }
        if ((seenFields & 4) == 0) {
            category.type = "";
        } else {
            category.type = type;
        }
        return category;
    }

    @Override
    public final ng4[] c() {
        pw8 stringSerializer = pw8.a;
        // One entry per element index, all using the same serializer.
        return new ng4[]{stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final wa8 e() {
        return descriptor;
    }

    @Override
    public final void d(jn2 encoder, Object obj) {
        ReportCategory category = (ReportCategory) obj;
        category.getClass();
        String type = category.type;
        String name = category.name;
        String id = category.id;
        wa8 serialDescriptor = descriptor;
        ud1 composite = encoder.c(serialDescriptor);
        // A field is written only when composite.e returns true or sb4.a(field, "") returns false.
        // Otherwise it is left out and decoding restores "", as in the example id "" → omitted →
        // read back as "".
        if (composite.e(serialDescriptor) || !sb4.a(id, "")) {
            composite.w(serialDescriptor, 0, id);
        }
        if (composite.e(serialDescriptor) || !sb4.a(name, "")) {
            composite.w(serialDescriptor, 1, name);
        }
        if (composite.e(serialDescriptor) || !sb4.a(type, "")) {
            composite.w(serialDescriptor, 2, type);
        }
        composite.a(serialDescriptor);
    }
}
