/*
 * A three-argument composable body whose behaviour is chosen by kind, which each constructor sets.
 * Kind 0 passes the call to a new ModelCommentsItem built from its fields. Kind 1 emits a padded
 * full-width column with a DeviceGauge picked by the printer component's ordinal, the gauge label,
 * a rounded text field seeded with index and using GaugeInput, and a row holding a weighted
 * LazyRow and a Button. The four Object fields hold different types per constructor, and invoke
 * casts them back according to kind.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope;
import androidx.compose.foundation.text.input.InputTransformation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.ColumnScope;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import android.content.Context;

import com.qiditech.maker.R;

import java.util.Objects;

public final class DeviceStatusContent implements Function3 {

    /**
     * 0 comes from the ModelDetailUiState constructor and 1 from the PrinterComponent constructor;
     * invoke treats every value other than 0 as kind 1.
     */
    public final byte kind;

    public final Object first;
    public final Object second;
    /**
     * For kind 0 it goes to ModelCommentsItem; for kind 1 its decimal string is the text field's
     * initial text, e.g. 220 gives "220".
     */
    public final int index;
    /**
     * Kind 0 stores a Function2 here and kind 1 a Shape; fourth likewise holds a MutableState or a
     * Function1.
     */
    public final Object third;
    public final Object fourth;
    public final Function0 callback;

    public DeviceStatusContent(PrinterComponent printerComponent, Context context, int i, Shape shape, Function1 suspendFunction1, Function0 actionCallback) {
        this.kind = 1;
        this.first = printerComponent;
        this.second = context;
        this.index = i;
        this.third = shape;
        this.fourth = suspendFunction1;
        this.callback = actionCallback;
    }

    public DeviceStatusContent(ModelDetailUiState modelDislikeState, AppColors appColors, int i, Function0 actionCallback, Function2 suspendFunction2, MutableState callRequest) {
        this.kind = 0;
        this.first = modelDislikeState;
        this.second = appColors;
        this.index = i;
        this.callback = actionCallback;
        this.third = suspendFunction2;
        this.fourth = callRequest;
    }

    @Override
    public final Object invoke(Object columnScopeAlias, Object composerAlias, Object compositionKeyAlias) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obj = this.fourth;
        Object obj2 = this.third;
        Object obj3 = this.second;
        Object obj4 = this.first;
        switch (b) {
            case 0:
                // The detail_comment item of ProductDetailContent's grid: the body stands in ModelCommentsItem.
                return ((Function3) new ModelCommentsItem((ModelDetailUiState) obj4, (AppColors) obj3, this.index, this.callback, (Function2) obj2, (MutableState) obj)).invoke(columnScopeAlias, composerAlias, compositionKeyAlias);
            default:
                ColumnScope columnScope2 = (ColumnScope) columnScopeAlias;
                // The third argument carries Compose's changed flags for this call.
                int intValue2 = ((Integer) compositionKeyAlias).intValue();
                Composer composer2 = (Composer) composerAlias;
                columnScope2.getClass();
                // Skipping is possible only when (flags & 17) == 16, e.g. flags 16; flags 17 or 0
                // make the body run.
                if (composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    PrinterComponent printerComponent = (PrinterComponent) obj4;
                    final Context context = (Context) obj3;
                    Shape shape = (Shape) obj2;
                    final Function1 suspendFunction1 = (Function1) obj;
                    // The gauge is remembered without a key, so it is built from the component's
                    // ordinal on the first composition only and kept for this slot afterwards.
                    Object rememberedValue = composer2.rememberedValue();
                    if (rememberedValue == Composer.Companion.getEmpty()) {
                        DeviceGauge deviceGauge;
                        // Each of the six ordinals fixes a maximum, a label resource, a unit and
                        // preset values; e.g. ordinal 1 gives maximum 120, the device_bed label,
                        // °C and presets 0, 50, 60, 80 and 100.
                        switch (printerComponent.ordinal()) {
                            case 0:
                                deviceGauge = new DeviceGauge(300, Objects.requireNonNull(context.getString(R.string.device_nozzle)), "°C", CollectionsKt.listOf(new Integer[]{0, 200, 220, 240, 260}));
                                break;
                            case 1:
                                deviceGauge = new DeviceGauge(120, Objects.requireNonNull(context.getString(R.string.device_bed)), "°C", CollectionsKt.listOf(new Integer[]{0, 50, 60, 80, 100}));
                                break;
                            case 2:
                                deviceGauge = new DeviceGauge(100, Objects.requireNonNull(context.getString(R.string.device_chamber)), "°C", CollectionsKt.listOf(new Integer[]{0, 40, 50, 60}));
                                break;
                            case 3:
                                deviceGauge = new DeviceGauge(100, Objects.requireNonNull(context.getString(R.string.device_part)), "%", CollectionsKt.listOf(new Integer[]{0, 50, 100}));
                                break;
                            case 4:
                                deviceGauge = new DeviceGauge(100, Objects.requireNonNull(context.getString(R.string.device_aux)), "%", CollectionsKt.listOf(new Integer[]{0, 50, 100}));
                                break;
                            case 5:
                                deviceGauge = new DeviceGauge(100, Objects.requireNonNull(context.getString(R.string.device_exhaust)), "%", CollectionsKt.listOf(new Integer[]{0, 50, 100}));
                                break;
                            // Any other ordinal calls WhenBranches.noMatch() and the body returns
                            // null instead of Unit.
                            default:
                                WhenBranches.noMatch();
                                return null;
                        }
                        rememberedValue = deviceGauge;
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    final DeviceGauge deviceGauge2 = (DeviceGauge) rememberedValue;
                    // Colors come from the ExtendedColorsLocal composition local at this point in
                    // the tree.
                    final AppColors appColors2 = (AppColors) composer2.consume(ExtendedColorsLocal.colors);
                    Modifier modifierCompanion = Modifier.Companion;
                    // The column fills the width, paints the background color on a rectangle and
                    // pads 16 on each side.
                    Modifier padding = Paddings.padding(Backgrounds.background(Sizes.fillMaxWidth(modifierCompanion, 1.0f), appColors2.background, RectangleShapeKt.getRectangleShape()), 16.0f);
                    Alignment.Horizontal arrangement = Alignment.Companion.getStart();
                    // Children are spaced 16 apart and start-aligned.
                    MeasurePolicy rememberBoxMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(16.0f), arrangement, composer2, 54);
                    // The composite key hash is read before the node starts, so the node records
                    // this position's key.
                    int i = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap = composer2.getCurrentCompositionLocalMap();
                    Modifier resolveModifier = ComposedModifierKt.materializeModifier(composer2, padding);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeConstructor = ComposerUpdater.CONSTRUCTOR;
                    // Emits the column's layout node inline: it is created while inserting and
                    // reused otherwise, then measure policy, locals, key hash and modifier are
                    // set; the second endNode below closes it.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeConstructor);
                    } else {
                        composer2.useNode();
                    }
                    ComposerUpdater.set(ComposerUpdater.SET_MEASURE_POLICY, composer2, rememberBoxMeasurePolicy);
                    ComposerUpdater.set(ComposerUpdater.SET_COMPOSITION_LOCALS, composer2, currentCompositionLocalMap);
                    ComposerUpdater.set(ComposerUpdater.SET_COMPOSITE_KEY_HASH, composer2, Integer.valueOf(i));
                    ComposerUpdater.reconcile(composer2);
                    ComposerUpdater.set(ComposerUpdater.SET_MODIFIER, composer2, resolveModifier);
                    TextFieldState rememberLabel = TextFieldStateCalls.rememberTextFieldState(0, 2, composer2, String.valueOf(this.index));
                    String str = deviceGauge2.label;
                    long g = TextUnits.sp(16);
                    // The gauge label is drawn at 16 sp in the theme's text color.
                    Texts.text(str, null, appColors2.text, null, g, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 24576, 0, 262122);
                    Modifier clipped = ClipKt.clip(Sizes.fillMaxWidth(modifierCompanion, 1.0f), shape);
                    // The field fills the width, is clipped to the passed shape and is 48 high.
                    Modifier fieldModifier = Sizes.height(clipped, 48.0f);
                    TextFieldVariant roundedCornerShape = TextFieldVariant.Rounded;
                    long j = appColors2.surface;
                    // GaugeInput, the field's input transformation, is rebuilt only when the gauge
                    // instance changes.
                    boolean changed = composer2.changedInstance(deviceGauge2);
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (changed || rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = new GaugeInput(deviceGauge2);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    // The trailing composable lambda is built from the gauge and colors under a
                    // fixed key; the trailing ints are Compose change and default masks.
                    ComposeTextDefaults.LinkText(rememberLabel, fieldModifier, roundedCornerShape, null, null, false, 0, j, 0L, 0.0f, null, 3, 0, false, null, (InputTransformation) rememberedValue2, null, ComposableLambdaKt.composableLambda(composer2, -1155994304, true, new TaggedFunction2(deviceGauge2, appColors2, (byte) 12)), null, false, null, null, null, composer2, 384, 12582960, 0, 8222584);
                    Modifier fillWidth = Sizes.fillMaxWidth(modifierCompanion, 1.0f);
                    Alignment.Vertical boxAlignment = Alignment.Companion.getCenterVertically();
                    // The row lays its children out from the start and centers them vertically.
                    MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), boxAlignment, composer2, 48);
                    int i2 = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap2 = composer2.getCurrentCompositionLocalMap();
                    Modifier resolveModifier2 = ComposedModifierKt.materializeModifier(composer2, fillWidth);
                    // Opens the row's node inside the column with the same create-or-reuse step;
                    // the first endNode below closes it.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeConstructor);
                    } else {
                        composer2.useNode();
                    }
                    ComposerUpdater.set(ComposerUpdater.SET_MEASURE_POLICY, composer2, rowMeasurePolicy);
                    ComposerUpdater.set(ComposerUpdater.SET_COMPOSITION_LOCALS, composer2, currentCompositionLocalMap2);
                    ComposerUpdater.setCompositeKeyHash(i2, composer2, ComposerUpdater.SET_COMPOSITE_KEY_HASH, composer2);
                    ComposerUpdater.set(ComposerUpdater.SET_MODIFIER, composer2, resolveModifier2);
                    // Weight 1 with fill gives the LazyRow whatever width the Button leaves.
                    LayoutWeightElement weightModifier = new LayoutWeightElement(1.0f, true);
                    Arrangement.HorizontalOrVertical stroke = Arrangements.spacedBy(8.0f);
                    // The LazyRow content is rebuilt when the gauge, the colors or the text state
                    // change.
                    boolean changed2 = composer2.changedInstance(deviceGauge2) | composer2.changed(appColors2) | composer2.changed(rememberLabel);
                    Object rememberedValue3 = composer2.rememberedValue();
                    if (changed2 || rememberedValue3 == Composer.Companion.getEmpty()) {
                        rememberedValue3 = new JobCompletionCallback(deviceGauge2, appColors2, rememberLabel, (byte) 9);
                        composer2.updateRememberedValue(rememberedValue3);
                    }
                    LazyDslKt.LazyRow(weightModifier, null, null, false, stroke, null, null, false, null, (Function1) rememberedValue3, composer2, 24576, 494);
                    // The click handler is rebuilt when the text state, the Function1 or callback
                    // changes, so it holds the current ones.
                    boolean changed3 = composer2.changed(rememberLabel) | composer2.changed(suspendFunction1);
                    Function0 actionCallback = this.callback;
                    boolean changed4 = changed3 | composer2.changed(actionCallback);
                    Object rememberedValue4 = composer2.rememberedValue();
                    if (changed4 || rememberedValue4 == Composer.Companion.getEmpty()) {
                        rememberedValue4 = new DeviceActionCallback(rememberLabel, suspendFunction1, actionCallback);
                        composer2.updateRememberedValue(rememberedValue4);
                    }
                    ButtonKt.Button((Function0) rememberedValue4, null, false, null, null, null, null, null, null, ButtonContents.DEFAULT, composer2, 805306368, 510);
                    // Closes the row, then the column, matching the two startReusableNode calls.
                    composer2.endNode();
                    composer2.endNode();
                } else {
                    // The composer skips this group and keeps what it emitted before.
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
