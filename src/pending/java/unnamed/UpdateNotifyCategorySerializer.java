package unnamed;

/**
 * Serializer for NotifyCategoryBody with element 0 categoryCode and element 1 categoryState.
 */
public final class UpdateNotifyCategorySerializer implements pn3 {
    public static final UpdateNotifyCategorySerializer INSTANCE;
    private static final wa8 descriptor;

    static {
        UpdateNotifyCategorySerializer serializer = new UpdateNotifyCategorySerializer();
        INSTANCE = serializer;
        az6 desc = new az6("com.oblevia.maker.network.model.req.UpdateNotifyCategory", serializer, 2);
        // Both elements are added with false, unlike the true used for ReportCategory's defaulted
        // fields. The order of these calls fixes the indexes 0 and 1.
        desc.l("categoryCode", false);
        desc.l("categoryState", false);
        descriptor = desc;
    }

    @Override
    public final Object b(zv1 decoder) {
        wa8 serialDescriptor = descriptor;
        sd1 composite = decoder.c(serialDescriptor);
        String categoryCode = null;
        boolean reading = true;
        int categoryState = 0;
        // Bit mask of the fields that were read.
        int seenFields = 0;
        while (reading) {
            // -1 ends the loop, 0 and 1 map to the two fields, and any other index throws.
            int index = composite.i(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        ErrorHelper.throwUnknownField(index);
                        return null;
                    }
                    categoryState = composite.q(serialDescriptor, 1);
                    seenFields |= 2;
                } else {
                    categoryCode = composite.l(serialDescriptor, 0);
                    seenFields |= 1;
                }
            } else {
                reading = false;
            }
        }
        composite.a(serialDescriptor);
        // The mask goes to the constructor with the values. If a field is never read, categoryCode
        // stays null and categoryState stays 0.
        return new NotifyCategoryBody(seenFields, categoryState, categoryCode);
    }

    @Override
    public final ng4[] c() {
        // Entries must stay in element index order, code first and state second.
        return new ng4[]{pw8.a, qa4.a};
    }

    @Override
    public final wa8 e() {
        return descriptor;
    }

    @Override
    public final void d(jn2 encoder, Object obj) {
        NotifyCategoryBody notifyCategoryBody = (NotifyCategoryBody) obj;
        notifyCategoryBody.getClass();
        wa8 serialDescriptor = descriptor;
        ud1 composite = encoder.c(serialDescriptor);
        // Both fields are always written, in index order.
        composite.w(serialDescriptor, 0, notifyCategoryBody.categoryCode);
        composite.u(1, notifyCategoryBody.categoryState, serialDescriptor);
        composite.a(serialDescriptor);
    }
}
