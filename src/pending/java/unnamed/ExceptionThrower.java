package unnamed;

/**
 * Every accept call throws, so callers never get a normal return.
 */
public final class ExceptionThrower implements BiAction {
    public static final ExceptionThrower INSTANCE = new ExceptionThrower();

    static {
        Class<RegisteredType> firstClass = RegisteredType.class;
        Class<RegisteredType> secondClass = RegisteredType.class;
        Class<RegisteredType> thirdClass = RegisteredType.class;
        // Runs once at class initialization, after INSTANCE has been assigned. RegisteredType is
        // registered at nesting levels 1 to 4.
        TypeRegistry.finish(TypeRegistry.register(RegisteredType.class, TypeRegistry.nest(TypeRegistry.register(thirdClass,
                TypeRegistry.nest(TypeRegistry.register(secondClass, TypeRegistry.nest(TypeRegistry.register(firstClass,
                        new RegistryRoot(1)), 2)), 3)), 4)));
    }

    @Override
    public final void accept(Object comment, Object itemId) {
        // itemId is ignored. Only comment shapes the thrown exception.
        throw FailureHelper.asException(comment);
    }
}
