/*
 * Factory callback in which the byte id fixed at construction selects what invoke produces. The
 * options include default states, empty maps and holders, a solid-colour brush, serializer
 * wrappers, a full colour scheme, a two-entry list and a count of loaded models. Cases that
 * construct something build a new object on every call, so a caller that needs a single shared
 * instance must keep the first result. Ids 11, 21, 22, 26 and any unlisted value return Unit,
 * while 12, 13 and 16 return null.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.material3.ColorScheme;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import androidx.camera.core.internal.compat.quirk.BackportedFixQuirk;

import com.qiditech.maker.R;

import java.lang.annotation.Annotation;
import java.util.LinkedHashMap;
import java.util.List;
import androidx.camera.core.impl.QuirkSettingsHolder;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.internal.ReferenceArraySerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlin.jvm.internal.Reflection;

public final class ProviderFactory2 implements Function0 {
    public final byte id;

    public ProviderFactory2(byte b) {
        this.id = b;
    }

    @Override
    public final Object invoke() {
        byte b = this.id;
        Unit unit = Unit.INSTANCE;
        // Several ids produce the same type: 1, 2 and 4 give SetStatusAction, 5 and 7 give
        // TextHolder, and 6 and 8 give an empty LinkedHashMap.
        switch (b) {
            case 0:
                // Ids 0, 14, 19 and 20 each build a list serializer (kotlinx ArrayListSerializer)
                // over a different element serializer.
                return new ArrayListSerializer(EmptyState.INSTANCE);
            case 1:
                return new SetStatusAction();
            case 2:
                return new SetStatusAction();
            case 3:
                // Returns a new snapshot state that starts at null.
                return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            case 4:
                return new SetStatusAction();
            case 5:
                return new TextHolder();
            case 6:
                return new LinkedHashMap();
            case 7:
                return new TextHolder();
            case 8:
                return new LinkedHashMap();
            case 9:
                return SolidColors.solidColor(ColorKt.Color(1308617531));
            case 10: {
                // Reading the quirk field forces its class to initialise before the holder is
                // built, and the value itself is discarded.
                Object quirk = BackportedFixQuirk.Companion;
                return new QuirkSettingsHolder();
            }
            case 11:
                return unit;
            case 12:
            case 13:
                return null;
            case 14:
                return new ArrayListSerializer(ShapeTokensHolder.INSTANCE);
            case 15:
                // Builds an ObjectSerializer from the key's qualified name string, its singleton
                // instance and an empty annotation array.
                return new ObjectSerializer("com.oblevia.maker.my.api.BeginnerGuideNavKey", BeginnerGuideNavKey.INSTANCE, new Annotation[0]);
            case 16:
                return null;
            case 17:
                return new ScrollHolder();
            case 18:
                return new ReferenceArraySerializer(Reflection.getOrCreateKotlinClass(String.class), StringSerializer.INSTANCE);
            case 19:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 20:
                return new ArrayListSerializer(PrimitiveSerializers.INSTANCE);
            case 21:
            case 22:
                return unit;
            case 23:
                return new MeasureHolder();
            case 24:
                // material3's default light scheme (lightColorScheme(): every slot from its light colour tokens).
                return ColorSchemes.light();
            case 25:
                return Boolean.TRUE;
            case 26:
                return unit;
            case 27:
                // A two-element list of kotlin.Pair with ids 1 and 2, each paired with a
                // string resource.
                return CollectionsKt.listOf(new kotlin.Pair[]{new kotlin.Pair(1, R.string.models_popular), new kotlin.Pair(2, R.string.models_latest)});
            case 28:
                // Reads ModelsHolder.items on every call and returns the list's current size boxed
                // as an Integer. The cast throws if the stored value is not a List.
                return Integer.valueOf(((List) ModelsHolder.items.getValue()).size());
            default:
                return unit;
        }
    }
}
