package unnamed;

public final class ThrowingConsumer3 implements BiAction {
    public static final ThrowingConsumer3 INSTANCE = new ThrowingConsumer3();

    static {
        Class<ProbeTarget> c1 = ProbeTarget.class;
        Class<ProbeTarget> c2 = ProbeTarget.class;
        Class<ProbeTarget> c3 = ProbeTarget.class;
        // Runs once, at class load, registering ProbeTarget through nested decorate steps 2, 3 and
        // 4.
        ClassRegistry.register(ClassRegistry.bind(ProbeTarget.class, ClassRegistry.decorate(ClassRegistry.bind(c3,
                ClassRegistry.decorate(ClassRegistry.bind(c2, ClassRegistry.decorate(ClassRegistry.bind(c1, new TypeTag(1)), 2)), 3)), 4)));
    }

    @Override
    public final void accept(Object first, Object second) {
        // Always throws an exception built from the first argument; the second is ignored.
        throw FailureHelper.toException(first);
    }
}
