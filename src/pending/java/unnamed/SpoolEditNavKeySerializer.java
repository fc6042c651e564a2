package unnamed;

public final class SpoolEditNavKeySerializer implements pn3 {

   public static final SpoolEditNavKeySerializer INSTANCE;

   private static final wa8 descriptor;


   static {
      SpoolEditNavKeySerializer instance = new SpoolEditNavKeySerializer();
      INSTANCE = instance;
      // Two required fields in fixed order: index 0 is sn and index 1 is info. Decoding and
      // encoding rely on these indices.
      az6 generatedDescriptor = new az6("com.oblevia.maker.devices.api.SpoolEditNavKey", instance, 2);
      generatedDescriptor.l("sn", false);
      generatedDescriptor.l("info", false);
      descriptor = (wa8)generatedDescriptor;
   }

   @Override
   public final ng4[] a() {
      return mcb.a;
   }

   @Override
   public final Object b(zv1 decoder) {
      wa8 serialDescriptor = descriptor;
      sd1 composite = decoder.c(serialDescriptor);
      boolean reading = true;
      SpoolInfo info = null;
      // Bit 0 records sn and bit 1 records info, so a key with both fields read gets 3.
      int seenMask = 0;
      String sn = null;

      while(reading) {
         int index = composite.i(serialDescriptor);
         if(index != -1) {
            if(index != 0) {
               if(index != 1) {
                  // Any index other than 0, 1 or the -1 end marker aborts decoding.
                  DecodingErrors.unknownField(index);
                  return null;
               }

               info = (SpoolInfo)composite.p(serialDescriptor, 1, SpoolInfoSerializer.INSTANCE, info);
               seenMask |= 2;
            } else {
               sn = composite.l(serialDescriptor, 0);
               seenMask |= 1;
            }
         } else {
            reading = false;
         }
      }

      composite.a(serialDescriptor);
      return new SpoolEditNavKey(seenMask, sn, info);
   }

   @Override
   public final ng4[] c() {
      // Child serializers in field order: sn, then info.
      return new ng4[]{pw8.a, SpoolInfoSerializer.INSTANCE};
   }

   @Override
   public final void d(jn2 encoder, Object value) {
      SpoolEditNavKey key = (SpoolEditNavKey)value;
      key.getClass();
      wa8 serialDescriptor = descriptor;
      ud1 composite = encoder.c(serialDescriptor);
      composite.w(serialDescriptor, 0, key.sn);
      composite.n(serialDescriptor, 1, SpoolInfoSerializer.INSTANCE, key.info);
      composite.a(serialDescriptor);
   }

   @Override
   public final wa8 e() {
      return descriptor;
   }
}
