package unnamed;


import kotlinx.serialization.KSerializer;
public final class SpoolEditInfoCompanion {

   public final KSerializer serializer() {
      // Always returns the one shared SpoolInfoSerializer instance.
      return SpoolInfoSerializer.INSTANCE;
   }
}
