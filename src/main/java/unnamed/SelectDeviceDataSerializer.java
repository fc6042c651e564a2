/*
 * Reads and writes ExpiryInfo as a structure of three optional fields: a long expireAt and the
 * strings focusId and status. deserialize accepts the fields in any order and records each one
 * read in a bit mask. It fills any missing field with 0 or the empty string. serialize skips
 * fields equal to those same defaults unless the encoder asks for them. The descriptor, built once
 * in the static block, fixes the names and indexes 0 to 2 that both directions use.
 */
package unnamed;


import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
public final class SelectDeviceDataSerializer implements GeneratedSerializer {
   public static final SelectDeviceDataSerializer INSTANCE = new SelectDeviceDataSerializer();
   /**
    * Holds the serial name and element names in index order; both methods address elements by
    * these indexes.
    */
   private static final SerialDescriptor descriptor;

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      boolean reading = true;
      // Bit 0, 1 or 2 is set when element 0, 1 or 2 is read; input holding only status leaves the
      // mask at 4.
      int present = 0;
      long expireAt = 0L;
      String focusId = null;
      String status = null;
      while(reading) {
         // A repeated index overwrites the earlier value, so its last occurrence wins.
         int index = composite.decodeElementIndex(desc);
         // -1 means the decoder has no more elements, which ends the loop.
         if(index == -1) {
            reading = false;
         } else if(index == 0) {
            expireAt = composite.decodeLongElement(desc, 0);
            present |= 1;
         } else if(index == 1) {
            focusId = composite.decodeStringElement(desc, 1);
            present |= 2;
         } else if(index == 2) {
            status = composite.decodeStringElement(desc, 2);
            present |= 4;
         } else {
            // Indexes other than 0, 1 and 2 are unknown fields.
            throw new UnknownFieldException(index);
         }
      }

      // endStructure follows the last element read and comes before the result is built.
      composite.endStructure(desc);
      ExpiryInfo info = new ExpiryInfo();
      // With mask 4, expireAt becomes 0 and focusId becomes empty while status keeps the decoded
      // text.
      if((present & 1) == 0) {
         info.expireAt = 0L;
      } else {
         info.expireAt = expireAt;
      }

      if((present & 2) == 0) {
         info.focusId = "";
      } else {
         info.focusId = focusId;
      }

      if((present & 4) == 0) {
         info.status = "";
      } else {
         info.status = status;
      }

      return info;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Order matches the descriptor: index 0 is a long, indexes 1 and 2 are strings.
      return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      ExpiryInfo info = (ExpiryInfo)value;
      // A null value throws NullPointerException here, before anything is written.
      info.getClass();
      String status = info.status;
      String focusId = info.focusId;
      long expireAt = info.expireAt;
      SerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      // A field equal to its default is written only when composite.shouldEncodeElementDefault(desc, index) is true. These
      // defaults must match those applied in deserialize.
      if(composite.shouldEncodeElementDefault(desc, 0) || expireAt != 0L) {
         composite.encodeLongElement(desc, 0, expireAt);
      }

      if(composite.shouldEncodeElementDefault(desc, 1) || !Intrinsics.areEqual((Object)focusId, (Object)"")) {
         composite.encodeStringElement(desc, 1, focusId);
      }

      // For expireAt 0, focusId "" and status "ok", only this element is written when
      // shouldEncodeElementDefault is false for all three.
      if(composite.shouldEncodeElementDefault(desc, 2) || !Intrinsics.areEqual((Object)status, (Object)"")) {
         composite.encodeStringElement(desc, 2, status);
      }

      composite.endStructure(desc);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.oblevia.maker.model.SelectDeviceData", (GeneratedSerializer)INSTANCE, 3);
      // The true flag marks each element optional, so decoding accepts input that leaves it out.
      generated.addElement("expireAt", true);
      generated.addElement("focusId", true);
      generated.addElement("status", true);
      descriptor = (SerialDescriptor)generated;
   }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
