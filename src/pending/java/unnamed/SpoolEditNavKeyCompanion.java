package unnamed;


import kotlinx.serialization.KSerializer;
public final class SpoolEditNavKeyCompanion {

   /**
    * Always returns the one shared NavKeySerializer instance.
    */
   public final KSerializer serializer() {
      return NavKeySerializer.INSTANCE;
   }
}
