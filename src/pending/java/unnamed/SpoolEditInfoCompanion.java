package unnamed;

public final class SpoolEditInfoCompanion {

   public final ng4 serializer() {
      // Always returns the one shared EditInfoSerializer instance.
      return EditInfoSerializer.INSTANCE;
   }
}
