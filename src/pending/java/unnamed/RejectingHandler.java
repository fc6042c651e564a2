package unnamed;

public final class RejectingHandler implements BiAction {

    public static final RejectingHandler INSTANCE = new RejectingHandler();

    static {
        Class<Annotated> cls = Annotated.class;
        ReflectionUtils.register(ReflectionUtils.withType(Annotated.class, ReflectionUtils.withFlag(ReflectionUtils.withType(cls, new ArgumentSpec(1)), 2)));
    }

    @Override
    public final void reject(Object obj, Object err) {
        // Every call throws; err is ignored and the exception is built from obj.
        throw FailureHelper.create(obj);
    }
}
