package unnamed;

public final class ReflectiveTypeRegistry implements BiAction {
   public static final ReflectiveTypeRegistry INSTANCE = new ReflectiveTypeRegistry();

   @Override
   public final void fail(Object target, Object value) {
      // Always throws the value from FailureHelper.fail, so this method never returns normally.
      throw FailureHelper.fail(target);
   }

   static {
      // Runs once at class initialisation. It nests six TypeNode levels over IndexKey(1), ordered
      // 2 through 6.
      TypeBuilder level2 = TypeBuilder.ordered(TypeBuilder.of(TypeNode.class, new IndexKey(1)), 2);
      TypeBuilder level3 = TypeBuilder.ordered(TypeBuilder.of(TypeNode.class, level2), 3);
      TypeBuilder level4 = TypeBuilder.ordered(TypeBuilder.of(TypeNode.class, level3), 4);
      TypeBuilder level5 = TypeBuilder.ordered(TypeBuilder.of(TypeNode.class, level4), 5);
      TypeBuilder level6 = TypeBuilder.ordered(TypeBuilder.of(TypeNode.class, level5), 6);
      TypeBuilder.build(TypeBuilder.of(TypeNode.class, level6));
   }
}
