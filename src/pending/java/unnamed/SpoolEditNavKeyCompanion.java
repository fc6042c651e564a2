package unnamed;

public final class SpoolEditNavKeyCompanion {

   /**
    * Always returns the one shared NavKeySerializer instance.
    */
   public final ng4 serializer() {
      return NavKeySerializer.INSTANCE;
   }
}
