/*
 * Builds one value per call from a switch on kind, a byte fixed at construction. The values
 * include kotlinx list, enum and object serializers and Compose mutable states with structural
 * equality. Others are Coil fetcher and decoder factories sorted by a comparator, a permission
 * array, Unit or null. Kinds 1, 2, 6, 7, 8 and 28 hand off to other classes, passing the same kind
 * along.
 */
package unnamed;

import coil3.util.DecoderServiceLoaderTarget;
import coil3.util.ServiceLoaderComponentRegistry;

import kotlin.reflect.KClass;
import kotlinx.serialization.internal.ObjectSerializer;

import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import com.qiditech.maker.R;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import coil3.fetch.Fetcher;
import coil3.util.FetcherServiceLoaderTarget;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import androidx.compose.runtime.SnapshotStateKt;

public final class ProvidedValueFactory2 implements Function0 {
   /**
    * Selects the value invoke builds; any value not matched by a case, including negative bytes,
    * reaches the default branch.
    */
   public final byte kind;

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      switch(kind) {
      case 0:
         return new ArrayListSerializer(PrinterErrorSerializer.INSTANCE);
      case 1:
      case 2:
         // The printer-files tabs' labels and count, now PrintFileTabs.
         return new PrintFileTabs(kind).invoke();
      case 3:
         return new ArrayListSerializer(SettingsSerializer.INSTANCE);
      case 4:
         return new ObjectSerializer("com.oblevia.maker.user.api.ProfileNavKey", ProfileNavKey.INSTANCE, new Annotation[0]);
      case 5:
         // Kind 5 starts from a density value of 0 in DensityUnits.DEFAULT.
         return new DensityProvider(new DensityValue(Float.valueOf(0.0F), DensityUnits.DEFAULT, null, 12));
      case 6:
      case 7:
      case 8:
         // QuestionDetailNavKey's list serializers, now QuestionDetailListSerializers.
         return new QuestionDetailListSerializers(kind).invoke();
      case 9:
         // Kinds 9, 10 and 12 each return a new nullable state starting at null; under structural
         // equality, writing an equal value is not recorded as a change.
         return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
      case 10:
         return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
      case 11:
         // Kind 11 starts from an empty list rather than null, so readers can iterate without a
         // null check.
         return SnapshotStateKt.mutableStateOf(CollectionsKt.emptyList(), SnapshotStateKt.structuralEqualityPolicy());
      case 12:
         return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
      case 13: {
         // Each item yielded by CollectionsKt.sortedWith becomes one kotlin.Pair holding its fetcher and type,
         // in iteration order.
         Iterable items = CollectionsKt.sortedWith((List)ServiceLoaderComponentRegistry.INSTANCE.getFetchers(), LibraryPrivateAccess.coilFetcherPriorityComparator());
         Collection notifications = new ArrayList();
         Iterator iterator = items.iterator();

         while(iterator.hasNext()) {
            FetcherServiceLoaderTarget wrapper = (FetcherServiceLoaderTarget)iterator.next();
            Fetcher.Factory fetcher = wrapper.factory();
            KClass type = wrapper.type();
            notifications.add(new kotlin.Pair(fetcher, type));
         }

         // An empty fetcher registry gives an empty list of pairs.
         return (List)notifications;
      }
      case 14: {
         // Each entry yielded by CollectionsKt.sortedWith contributes only its value, in iteration order.
         Iterable entries = CollectionsKt.sortedWith((List)ServiceLoaderComponentRegistry.INSTANCE.getDecoders(), LibraryPrivateAccess.coilDecoderPriorityComparator());
         Collection values = new ArrayList();
         Iterator iterator = entries.iterator();

         while(iterator.hasNext()) {
            DecoderServiceLoaderTarget entry = (DecoderServiceLoaderTarget)iterator.next();
            Object value = entry.factory();
            values.add(value);
         }

         return (List)values;
      }
      case 15:
         // Kind 15 supplies null as its value.
         return null;
      case 16:
         return new ObjectSerializer("com.oblevia.maker.user.api.RegisterNavKey", RegisterNavKey.INSTANCE, new Annotation[0]);
      case 17:
         // Kinds 17, 18, 19 and 27 each return a new boolean state starting at false.
         return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
      case 18:
         return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
      case 19:
         return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
      case 20:
         // Kinds 20 and 22 each build a separate but equivalent list serializer over
         // UriSerializer.
         return new ArrayListSerializer(UriSerializer.INSTANCE);
      case 21:
         // Kinds 21 and 26 yield the shared Unit instance.
         return unit;
      case 22:
         return new ArrayListSerializer(UriSerializer.INSTANCE);
      case 23:
         return new ArrayListSerializer(ReportCategorySerializer.INSTANCE);
      case 24: {
         ReportType[] types = ReportType.values();
         types.getClass();
         // The enum serializer pairs this serial name with the constants in declaration order from
         // values().
         return new EnumSerializer("com.oblevia.maker.model.models.ReportType", types);
      }
      case 25:
         // Kind 25 returns a new one-element array holding the camera permission name.
         return new String[]{"android.permission.CAMERA"};
      case 26:
         return unit;
      case 27:
         return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
      case 28:
         // The password-recovery form's password visibility, now SaveableStateInits kind 28.
         return new SaveableStateInits(kind).invoke();
      default:
         // Unmatched kinds get a new UnknownProvider instead of an exception.
         return new UnknownProvider();
      }
   }

   public ProvidedValueFactory2(byte kind) {
      this.kind = kind;
   }
}
