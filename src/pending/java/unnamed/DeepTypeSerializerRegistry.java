package unnamed;

public final class DeepTypeSerializerRegistry implements BiAction {
  public static final DeepTypeSerializerRegistry INSTANCE = new DeepTypeSerializerRegistry();

  // Builds the seven-level nested type once when the class is loaded.
  static {
    // Depth arguments run 1 through 7 from the innermost factory outward. Each level wraps the one
    // built before it.
    sr9.q(sr9.h(DeepNestedType.class,
        sr9.l(sr9.h(DeepNestedType.class,
        sr9.l(sr9.h(DeepNestedType.class,
        sr9.l(sr9.h(DeepNestedType.class,
        sr9.l(sr9.h(DeepNestedType.class,
        sr9.l(sr9.h(DeepNestedType.class,
        sr9.l(sr9.h(DeepNestedType.class, new DeepTypeFactory(1)), 2)), 3)), 4)), 5)), 6)), 7)));
  }

  @Override
  public final void invoke(Object o, Object o1) {
    // Never returns normally; whatever FailureHelper.i builds is thrown.
    throw FailureHelper.i(o);
  }
}
