package unnamed;

public final class ShallowTypeSerializerRegistry implements BiAction {
  public static final ShallowTypeSerializerRegistry INSTANCE = new ShallowTypeSerializerRegistry();

  // Builds the three-level nested type once when the class is loaded.
  static {
    // Depth arguments run 1, 2, 3 from the innermost factory outward.
    sr9.q(sr9.i(ShallowNestedType.class, sr9.m(sr9.i(ShallowNestedType.class, sr9.m(sr9.i(ShallowNestedType.class, new ShallowTypeFactory(1)), 2)), 3)));
  }

  @Override
  public final void invoke(Object o, Object o1) {
    // Never returns normally; whatever FailureHelper.i builds is thrown.
    throw FailureHelper.i(o);
  }
}
