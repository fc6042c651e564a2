package unnamed;

public final class ErrorThrower2 implements qa6 {
    public static final ErrorThrower2 INSTANCE = new ErrorThrower2();

    static {
        Class<ila> type = ila.class;
        sr9.q(sr9.i(type, sr9.m(sr9.i(type, new qka(1)), 2)));
    }

    @Override
    public final void a(Object lhs, Object rhs) {
        // Always throws what fn1.i builds from lhs. rhs is ignored.
        throw fn1.i(lhs);
    }
}
