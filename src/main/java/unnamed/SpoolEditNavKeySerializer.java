/*
 * kotlinx.serialization serializer for SpoolEditNavKey, a structure with two required elements:
 * the string sn at index 0 and a SpoolInfo info at index 1. One INSTANCE and its descriptor are
 * built once in the static block and shared by every call. serialize writes both elements in index
 * order. deserialize reads elements in whatever order the decoder reports them, then passes a
 * presence bitmask and the values to the SpoolEditNavKey constructor.
 */
package unnamed;



import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.KSerializer;
public final class SpoolEditNavKeySerializer implements GeneratedSerializer {

   public static final SpoolEditNavKeySerializer INSTANCE;

   private static final SerialDescriptor descriptor;


   static {
      SpoolEditNavKeySerializer instance = new SpoolEditNavKeySerializer();
      INSTANCE = instance;
      // The descriptor's serial name and element count of 2 must match the indices used in
      // serialize and deserialize.
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.oblevia.maker.devices.api.SpoolEditNavKey", instance, 2);
      // false marks the element as not optional, so formats treat it as required.
      generatedDescriptor.addElement("sn", false);
      generatedDescriptor.addElement("info", false);
      descriptor = (SerialDescriptor)generatedDescriptor;
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
      boolean reading = true;
      SpoolInfo info = null;
      // Bit 0 records that sn was read and bit 1 that info was read. Reading both gives 3; reading
      // only sn gives 1.
      int seenMask = 0;
      String sn = null;

      while(reading) {
         int index = composite.decodeElementIndex(serialDescriptor);
         // -1 is the decoder's end-of-structure signal and stops the loop.
         if(index != -1) {
            if(index != 0) {
               if(index != 1) {
                  // Any index other than 0, 1 or the end signal aborts decoding.
                  throw new UnknownFieldException(index);
               }

               // The previously decoded info is passed as the old value, so a repeated index
               // replaces it.
               info = (SpoolInfo)composite.decodeSerializableElement(serialDescriptor, 1, SpoolInfoSerializer.INSTANCE, info);
               seenMask |= 2;
            } else {
               sn = composite.decodeStringElement(serialDescriptor, 0);
               seenMask |= 1;
            }
         } else {
            reading = false;
         }
      }

      composite.endStructure(serialDescriptor);
      return new SpoolEditNavKey(seenMask, sn, info);
   }

   @Override
   public final KSerializer[] childSerializers() {
      return new KSerializer[]{StringSerializer.INSTANCE, SpoolInfoSerializer.INSTANCE};
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      SpoolEditNavKey key = (SpoolEditNavKey)value;
      // Throws a NullPointerException for a null value before anything is written.
      key.getClass();
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
      composite.encodeStringElement(serialDescriptor, 0, key.sn);
      composite.encodeSerializableElement(serialDescriptor, 1, SpoolInfoSerializer.INSTANCE, key.info);
      composite.endStructure(serialDescriptor);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
