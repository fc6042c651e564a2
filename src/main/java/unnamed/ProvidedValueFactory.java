/*
 * On each invoke, returns the value picked by the byte id given at construction. That value can be
 * a fixed default, a kotlinx serializer, a kotlinx-datetime format, a Compose state holder or
 * node, a resource-backed list or a permission array. For some ids it throws IllegalStateException
 * instead. The id is the only state, so one class serves as many small factories. Cases that call
 * a constructor or mutableStateOf create a new object on every invoke, while cases 0, 9, 10 and 25
 * read fields held elsewhere.
 */
package unnamed;

import coil3.compose.AsyncImageModelEqualityDelegate;
import coil3.compose.AsyncImagePreviewHandler;

import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import android.os.Build;

import com.oblevia.maker.MainActivity;
import com.qiditech.maker.R;

import java.lang.annotation.Annotation;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.foundation.text.selection.DefaultTextSelectionColors_androidKt;
import androidx.compose.foundation.text.selection.TextSelectionColorsKt;
import kotlinx.datetime.LocalTime;
import kotlinx.datetime.format.AbstractDateTimeFormat;
import kotlinx.datetime.format.DateTimeFormatBuilderKt;
import kotlinx.datetime.format.LocalDateFormat;
import kotlinx.datetime.format.LocalDateFormatKt;
import kotlinx.datetime.format.LocalDateTimeFormat;
import kotlinx.datetime.format.LocalTimeFormat;
import kotlinx.datetime.format.LocalTimeFormatKt;
import kotlinx.datetime.format.Padding;
import kotlinx.datetime.internal.format.AppendableFormatStructure;

public final class ProvidedValueFactory implements Function0 {
    /**
     * Fixed at construction, and the only thing that decides which branch invoke takes.
     */
    public final byte id;

    public ProvidedValueFactory(byte b) {
        this.id = b;
    }

    // Each id selects the value this factory provides.
    @Override
    public final Object invoke() {
        // Ids outside 0..28 fall to the default and yield Unit.INSTANCE, the same as ids 7 and 26.
        switch (this.id) {
            case 0:
                return ProvidedValueDefaults.CASE_0;
            // A boxed Boolean that is true only when Build.BRAND is exactly "google". The
            // comparison is case-sensitive.
            case 1:
                return Build.BRAND.equals("google");
            // Serializer for the LanguageNavKey singleton under that serial name, with no
            // annotations.
            case 2:
                return new ObjectSerializer("com.oblevia.maker.my.api.LanguageNavKey", LanguageNavKey.INSTANCE, new Annotation[0]);
            // A read-only list in fixed order: SYSTEM, then ZH, then EN.
            case 3:
                return CollectionsKt.listOf(new LanguageOption[]{LanguageOption.SYSTEM, LanguageOption.ZH, LanguageOption.EN});
            // A new, empty layout node on each call.
            case 4:
                return new LayoutNode();
            // Grid state starting at item index 0 with scroll offset 0.
            case 5:
                return new LazyStaggeredGridState(0, 0);
            // Eight licence entries. Each pairs a drawable, a string resource, a short code and
            // the full licence name. The list is rebuilt on every invoke.
            case 6:
                return CollectionsKt.listOf(new LicenseDesc[]{new LicenseDesc(R.drawable.models_cc_zero, R.string.models_license_cc_zero, "CC0", "Creative Commons Public Domain"), new LicenseDesc(R.drawable.models_by, R.string.models_license_by, "BY", "Creative Commons Attribution"), new LicenseDesc(R.drawable.models_by_nc, R.string.models_license_by_nc, "BY-NC", "Creative Commons Attribution-Noncommercial"), new LicenseDesc(R.drawable.models_by_sa, R.string.models_license_by_sa, "BY-SA", "Creative Commons Attribution-Share Alike"), new LicenseDesc(R.drawable.models_by_nc_sa, R.string.models_license_by_nc_sa, "BY-NC-SA", "Creative Commons Attribution-Noncommercial-Share Alike"), new LicenseDesc(R.drawable.models_by_nd, R.string.models_license_by_nd, "BY-ND", "Creative Commons Attribution-NoDerivatives"), new LicenseDesc(R.drawable.models_by_nc_nd, R.string.models_license_by_nc_nd, "BY-NC-ND", "Creative Commons Attribution-Noncommercial-NoDerivatives"), new LicenseDesc(R.drawable.models_standard, R.string.models_license_standard, "STANDARD", "Standard Digital File License")});
            case 7:
                return Unit.INSTANCE;
            // Cases 8, 16 and 17 all provide null.
            case 8:
                return null;
            case 9:
                return AsyncImageModelEqualityDelegate.Default;
            case 10:
                return AsyncImagePreviewHandler.Default;
            // Year, month and day, each with Padding.ZERO and joined by '-'. Case 12 builds the
            // same three fields with no separators.
            case 11:
                LocalDateFormat.Builder dateBuilder = new LocalDateFormat.Builder(new AppendableFormatStructure());
                dateBuilder.year(Padding.ZERO);
                dateBuilder.chars("-");
                dateBuilder.monthNumber(Padding.ZERO);
                dateBuilder.chars("-");
                dateBuilder.day(Padding.ZERO);
                return new LocalDateFormat(dateBuilder.build());
            case 12:
                LocalDateFormat.Builder compactDateBuilder = new LocalDateFormat.Builder(new AppendableFormatStructure());
                compactDateBuilder.year(Padding.ZERO);
                compactDateBuilder.monthNumber(Padding.ZERO);
                compactDateBuilder.day(Padding.ZERO);
                return new LocalDateFormat(compactDateBuilder.build());
            case 13:
                // Combines the format held by ISO_DATE with the one held by ISO_TIME, with the
                // IsoFormatLambdas pair ('T', or 't' when parsing) added between them.
                LocalDateTimeFormat.Builder dateTimeBuilder = new LocalDateTimeFormat.Builder(new AppendableFormatStructure());
                AbstractDateTimeFormat dateFormat = (AbstractDateTimeFormat) LocalDateFormatKt.getISO_DATE();
                dateTimeBuilder.addFormatStructureForDate(((LocalDateFormat) dateFormat).getActualFormat());
                DateTimeFormatBuilderKt.alternativeParsing(dateTimeBuilder, new Function1[]{new IsoFormatLambdas((byte) 23)}, new IsoFormatLambdas((byte) 24));
                LocalTimeFormat timeFormat = (LocalTimeFormat) LocalTimeFormatKt.getISO_TIME();
                dateTimeBuilder.addFormatStructureForTime(timeFormat.getActualFormat());
                return new LocalDateTimeFormat(dateTimeBuilder.build());
            // Cases 14, 15 and 19 throw instead of returning. Each message names the
            // CompositionLocal that was expected to be provided.
            case 14:
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 15:
                throw new IllegalStateException("Unexpected access to LocalNavAnimatedContentScope. You should only access LocalNavAnimatedContentScope inside a NavEntry passed to NavDisplay. AnimatedContentScope in OverlayScenes are no-op.".toString());
            case 16:
            case 17:
                return null;
            // Returns the default text selection colors from DefaultTextSelectionColors_androidKt.
            case 18:
                ProvidableCompositionLocal format = TextSelectionColorsKt.getLocalTextSelectionColors();
                return DefaultTextSelectionColors_androidKt.getDefaultTextSelectionColors();
            case 19:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 20:
                // kotlinx-datetime's own ISO_TIME builder (hour(ZERO) ':' minute(ZERO), then optional
                // seconds and fraction). Its LocalTimeFormat.Builder is package-private, so the
                // library's public value stands in for it.
                return LocalTime.Formats.INSTANCE.getISO();
            case 21:
                return new ObjectSerializer("com.oblevia.maker.user.api.LoginNavKey", LoginNavKey.INSTANCE, new Annotation[0]);
            // Cases 22 and 23 each return a new mutable state that starts at false and uses
            // structural equality, so two invokes never share a state object.
            case 22:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 23:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            // The permission list depends on the running SDK. Below 33 the array is empty. From 33
            // it holds POST_NOTIFICATIONS, and from 37 ACCESS_LOCAL_NETWORK as well. The built
            // list is copied into a String[] for the caller.
            case 24:
                int state = MainActivity.$stable;
                if (Build.VERSION.SDK_INT >= 33) {
                    List permissions = CollectionsKt.createListBuilder();
                    permissions.add("android.permission.POST_NOTIFICATIONS");
                    if (Build.VERSION.SDK_INT >= 37) {
                        permissions.add("android.permission.ACCESS_LOCAL_NETWORK");
                    }
                    Object[] array = CollectionsKt.build(permissions).toArray(new String[0]);
                    return (String[]) array;
                }
                return new String[0];
            case 25:
                return ProvidedValueDefaults.CASE_25;
            case 26:
                return Unit.INSTANCE;
            // Mutable state that starts out holding null, with structural equality.
            case 27:
                return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            // Serializer for the MessageCategoryCode enum, built from values(), so its constants
            // follow declaration order.
            case 28:
                return new EnumSerializer("com.oblevia.maker.model.notification.MessageCategoryCode", MessageCategoryCode.values());
            default:
                return Unit.INSTANCE;
        }
    }
}
