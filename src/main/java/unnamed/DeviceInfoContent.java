/*
 * Draws the printer info page's body when the Scaffold calls it with the bar's padding, the
 * Composer and its change flags. It checks whether the padding changed and skips the whole body if
 * nothing needs redrawing. Otherwise it emits one column layout node by hand and fills it with
 * five label/value rows from the held PrinterDeviceData.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import com.qiditech.maker.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The printer info page's body under its title bar (Scaffold content over the bar's padding): the
 * printer's model, IP, MAC, firmware version and device code, one row each. This is
 * SwitchedComposableLambda's case 0 moved out (the case hands over).
 */
public final class DeviceInfoContent implements Function3 {
    /**
     * Set once in the constructor; the rows read model, ipAddress, macAddress, firmwareVersion and
     * sn from it on each run.
     */
    public final PrinterDeviceData deviceSettings;

    public DeviceInfoContent(PrinterDeviceData deviceSettings) {
        this.deviceSettings = deviceSettings;
    }

    @Override
    public final Object invoke(Object a0, Object a1, Object a2) {
        int changedBit = 4;
        boolean falseValue = false;
        Unit unit = Unit.INSTANCE;
        PrinterDeviceData deviceSettings = this.deviceSettings;
        PaddingValues modifier = (PaddingValues) a0;
        Composer composer = (Composer) a1;
        int changed = (Integer) a2;
        modifier.getClass();
        // When the caller sent no change bits for the padding, they are worked out here: 4 if the
        // Composer sees a new padding, 2 if it is the same.
        if ((changed & 6) == 0) {
            changed |= !composer.changed(modifier) ? 2 : changedBit;
        }
        // The body is skipped only when the masked flags equal 18, meaning the padding is marked
        // unchanged; the low bit, passed separately, can still force a run.
        if (composer.shouldExecute((changed & 0x13) != 18 ? true : falseValue, changed & 1)) {
            AppColors colors = (AppColors) composer.consume(ExtendedColorsLocal.colors);
            // The padding is applied in order: Scaffold padding, then 12 on the left and right
            // (mask 2 leaves vertical at its default), then 16 on top only (mask 13 defaults
            // start, end and bottom).
            Modifier padded = Paddings.padding(Paddings.padding(Paddings.padding(Backgrounds.background(Modifier.Companion, colors.background, Backgrounds.rectangle()), modifier), 12.0F, 0.0F, 2), 0.0F, 16.0F, 0.0F, 0.0F, 13);
            // The rows are spaced 13 apart and aligned to the start.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(13.0F), Alignment.Companion.getStart(), composer, 6);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            ComposeUiNode.Companion.getClass();
            // Inserting makes a new node; otherwise the existing node is reused. The setters below
            // must run before the children are emitted.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposerUpdater.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(ComposerUpdater.SET_MEASURE_POLICY, composer, measurePolicy);
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITION_LOCALS, composer, locals);
            Integer hash = hashCode;
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITE_KEY_HASH, composer, hash);
            ComposerUpdater.reconcile(composer);
            ComposerUpdater.set(ComposerUpdater.SET_MODIFIER, composer, materialized);
            DeviceInfoRows.rowWithLabelRes(R.string.device_model, deviceSettings.model, null, null, null, null,
                    false, composer, 196608, 92);
            DeviceInfoRows.rowWithLabel("IP", deviceSettings.ipAddress, null, null, null, null, false, composer,
                    196614, 92);
            DeviceInfoRows.rowWithLabel("MAC", deviceSettings.macAddress, null, null, null, null, false, composer,
                    196614, 92);
            DeviceInfoRows.rowWithLabelRes(R.string.device_firmware_version, deviceSettings.firmwareVersion,
                    null, null, null, null, false, composer, 196608, 92);
            DeviceInfoRows.rowWithLabelRes(R.string.device_code, deviceSettings.sn, null, null, null, null,
                    false, composer, 196608, 92);
            // This closes the node opened by startReusableNode; the two calls must stay paired.
            composer.endNode();
        } else {
            // Skipping keeps the rows from the last run.
            composer.skipToGroupEnd();
        }
        return unit;
    }
}
