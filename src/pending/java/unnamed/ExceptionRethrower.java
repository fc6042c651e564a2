package unnamed;

public final class ExceptionRethrower implements BiAction {
    public static final ExceptionRethrower INSTANCE = new ExceptionRethrower();

    static {
        Class<TargetRecord> cls = TargetRecord.class;
        TypeSpecs.build(TypeSpecs.of(TargetRecord.class, TypeSpecs.repeat(TypeSpecs.of(cls, new SpecFactory(1)), 2)));
    }


    @Override
    public final void reject(Object name, Object value) {
        throw FailureHelper.asThrowable(name);
    }
}
