/*
 * Draws one column for the body of a padded container: its background fills the whole area, while
 * its content starts inside the given padding. The device's flags decide whether each switch is
 * on, and the capability object decides whether each switch can be used. The toggle and
 * sensitivity callbacks are not called here; they are wrapped in SwitchLambda or handed to
 * DetectOptionLambda. startNode and endNode both sit on the executing branch, so either branch
 * leaves the composer balanced.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import com.qiditech.maker.R;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The AI detection settings on the device settings page: the title and description, the
 * noodle detection switch with the pause sensitivity under it, and the foreign object detection
 * switch of [device]; a switch hands its setting and new value to [onToggle], a sensitivity chip its
 * level to [onSensitivityChange]. The printer keeps the foreign object detection as its
 * prePrintModelCheck and the sensitivity as its noodleSensitivityLevel. This is ComposeLambda2's
 * id 6 moved out (the id hands over).
 */
public final class AiDetectionContent implements Function3 {
    public final DeviceData device;
    public final Function2 onToggle;
    public final AiDetectionEnabledState capabilities;
    public final Function1 onSensitivityChange;

    public AiDetectionContent(DeviceData device, Function2 onToggle, AiDetectionEnabledState capabilities, Function1 onSensitivityChange) {
        this.device = device;
        this.onToggle = onToggle;
        this.capabilities = capabilities;
        this.onSensitivityChange = onSensitivityChange;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        Arrangement.Vertical topArrangement = Arrangement.INSTANCE.getTop();
        Shape rectangle = Backgrounds.rectangle();
        Function0 nodeFactory = ComposerUpdater.CONSTRUCTOR;
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        DeviceData device = this.device;
        Function2 onToggle = this.onToggle;
        AiDetectionEnabledState capabilities = this.capabilities;
        Function1 onSensitivityChange = this.onSensitivityChange;
        PaddingValues padding = (PaddingValues)receiver;
        Composer composer = (Composer)composerArg;
        int changed = (Integer)changedArg;
        // Dereferences the padding so that a null receiver fails at once with
        // NullPointerException.
        padding.getClass();
        // If the caller left the padding's two flag bits empty, they are filled from the slot
        // table: 4 if the padding differs from the last call, 2 if it is the same.
        if ((changed & 6) == 0) {
           changed |= composer.changed(padding) ? 4 : 2;
        }

        // The body is skipped only when the padding is marked unchanged, bit 16 is set and the
        // force bit is clear. For example, changed 18 skips, while 20 (padding changed) and 19
        // (forced) both execute.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
           AppColors colors = (AppColors)composer.consume(ExtendedColorsLocal.colors);
           // The background is applied before the padding, so it also covers the padded edges
           // while the content is inset. The extra 10 on top separates the title from whatever
           // sits above.
           Modifier columnModifier = Paddings.padding(Paddings.padding(Backgrounds.background(Sizes.fillMaxSize(), colors.background, rectangle), padding), 0.0F, 10.0F, 0.0F, 0.0F, 13);
           MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(topArrangement, Alignment.Companion.getStart(), composer, 0);
           int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
           CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
           Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
           ComposeUiNode.Companion.getClass();
           // Reuses the existing layout node on recomposition and creates one only while
           // inserting. The setters below then update its measure policy, locals and key hash, and
           // after reconcile its modifier.
           composer.startNode();
           if (composer.getInserting()) {
              composer.createNode(nodeFactory);
           } else {
              composer.useNode();
           }

           ComposerUpdater.set(ComposerUpdater.SET_MEASURE_POLICY, composer, columnPolicy);
           ComposerUpdater.set(ComposerUpdater.SET_COMPOSITION_LOCALS, composer, locals);
           Integer hash = keyHash;
           ComposerUpdater.set(ComposerUpdater.SET_COMPOSITE_KEY_HASH, composer, hash);
           ComposerUpdater.reconcile(composer);
           ComposerUpdater.set(ComposerUpdater.SET_MODIFIER, composer, materialized);
           String title = StringResources_androidKt.stringResource(R.string.device_ai_detect, composer, 0);
           long titleSize = TextUnits.sp(18);
           long titleColor = colors.text;
           FontWeight weight = FontWeight.Companion.getBold();
           TextStyle titleStyle = Styles.textStyle(titleColor, titleSize, weight, 0L, 0, 0, 0L, 0, 16777208);
           Modifier modifierBase = Modifier.Companion;
           Texts.text(title, Paddings.padding(Paddings.padding(modifierBase, 0.0F, 0.0F, 0.0F, 8.0F, 7), 15.0F, 0.0F, 2), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 131068);
           String description = StringResources_androidKt.stringResource(R.string.device_ai_detect_desc, composer, 0);
           long descriptionSize = TextUnits.sp(14);
           long descriptionColor = Colors.copy(0.6F, colors.text);
           TextStyle descriptionStyle = Styles.textStyle(descriptionColor, descriptionSize, null, 0L, 0, 0, 0L, 0, 16777212);
           Texts.text(description, Paddings.padding(modifierBase, 15.0F, 0.0F, 2), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle, composer, 48, 0, 131068);
           // A null device shows both detections as off. Each switch is enabled only by its
           // own capability flag.
           boolean noodleEnabled;
           if (device != null && device.noodleDetection) {
              noodleEnabled = true;
           } else {
              noodleEnabled = false;
           }

           // The two switches keep separate remembered handlers even though both are keyed
           // only by the same toggle callback.
           boolean noodleChanged = composer.changed(onToggle);
           Object noodleToggle = composer.rememberedValue();
           if (noodleChanged || noodleToggle == empty) {
              // Kind 3 marks the noodle detection switch; the foreign object switch below uses
              // kind 4 on the same callback.
              noodleToggle = new SwitchLambda(onToggle, (byte) 3);
              composer.updateRememberedValue(noodleToggle);
           }

           // The sensitivity options come in as this row's extra content and receive the same
           // noodleEnabled value, device, capabilities and sensitivity callback, so they follow
           // the state the switch shows.
           ToggleRows.toggle(noodleEnabled, (Function1)noodleToggle, R.string.device_noodles_detect, CollectionsKt.listOf(R.string.device_noodles_detect_desc),
                 Paddings.padding(modifierBase, 0.0F, 6.0F, 0.0F, 0.0F, 13), capabilities.noodleSupported,
                 ComposableLambdaKt.rememberComposableLambda(1552536350, true, new DetectOptionLambda(noodleEnabled, colors, device, capabilities, onSensitivityChange), composer, 54), composer, 1597440, 0);
           // A thin divider separates the noodle row, its sensitivity options included, from the
           // foreign object row.
           Icons.horizontalDivider(Paddings.padding(modifierBase, 0.0F, 12.0F, 0.0F, 4.0F, 5), 0.5F, GreyTones.LINE, composer, 54, 0);
           boolean foreignEnabled = device != null && device.prePrintModelCheck;
           boolean foreignChanged = composer.changed(onToggle);
           // Remembered slots are read by position, so this read must stay after the noodle one.
           // Swapping the two reads would give each switch the other's stored handler.
           Object foreignToggle = composer.rememberedValue();
           if (foreignChanged || foreignToggle == empty) {
              foreignToggle = new SwitchLambda(onToggle, (byte) 4);
              composer.updateRememberedValue(foreignToggle);
           }

           // This row passes null for the modifier and for the extra content, so nothing is shown
           // under it.
           ToggleRows.toggle(foreignEnabled, (Function1)foreignToggle, R.string.device_foreign_object_detect,
                 CollectionsKt.listOf(R.string.device_foreign_object_detect_desc), null, capabilities.foreignObjectSupported, null, composer, 0, 80);
           // Closes the column node opened above; it must stay inside the executing branch to pair
           // with startNode.
           composer.endNode();
        } else {
           // When skipped, the composer jumps past this group and the column drawn last time stays
           // as it was.
           composer.skipToGroupEnd();
        }

        return unit;
    }
}
