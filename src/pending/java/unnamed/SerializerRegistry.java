package unnamed;

public final class SerializerRegistry implements BiAction {
    public static final SerializerRegistry INSTANCE = new SerializerRegistry();

    static {
        Class<ila> type0 = ila.class;
        Class<ila> type1 = ila.class;
        Class<ila> type2 = ila.class;
        Class<ila> type3 = ila.class;
        Class<ila> type4 = ila.class;
        Class<ila> type5 = ila.class;
        Class<ila> type6 = ila.class;
        sr9.q(sr9.i(ila.class,
                sr9.m(sr9.i(type6,
                sr9.m(sr9.i(type5,
                sr9.m(sr9.i(type4,
                sr9.m(sr9.i(type3, sr9.m(sr9.i(type2, sr9.m(sr9.i(type1, sr9.m(sr9.i(type0, new qka(1)), 2)), 3)), 4)), 5)), 6)), 7)),
                8)));
    }

    @Override
    public final void a(Object first, Object second) {
        // Never returns normally; every call ends by throwing.
        throw FailureHelper.i(first);
    }
}
