package unnamed;


import kotlinx.serialization.KSerializer;
public final class SpoolEditNavKeyCompanion {

   /**
    * Always returns the one shared SpoolEditNavKeySerializer instance.
    */
   public final KSerializer serializer() {
      return SpoolEditNavKeySerializer.INSTANCE;
   }
}
