/*
 * Builds a full-size column of setting rows. The column is one layout node: it is created on first
 * composition and reused after that, and on each pass it receives its measure policy, composition
 * locals, key hash and modifier. Inside it are three switch rows. Each row reads its flag from
 * device, and a null device shows all three off. Each row's change handler is kept in the
 * composer's remembered slots and rebuilt only when onToggle changes. When the padding argument is
 * unchanged and the composer allows it, the whole body is skipped.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import com.qiditech.maker.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The AMS settings page's content under its title bar: the switches "read on insert",
 * "read on power-on" and "auto refill" of [device], each handing its new value to [onToggle] through
 * its ToggleCallbacks. This is ComposeLambda4's case 1 moved out (the case hands over).
 */
public final class AmsSettingsContent implements Function3 {
    public final DeviceData device;
    public final Function1 onToggle;
    public final FilamentIcons icons;

    public AmsSettingsContent(DeviceData device, Function1 onToggle, FilamentIcons icons) {
        this.device = device;
        this.onToggle = onToggle;
        this.icons = icons;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        Shape rectangle = RectangleShapeKt.getRectangleShape();
        Function0 constructor = ComposerUpdater.CONSTRUCTOR;
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        int changedFlag = 4;
        DeviceData device = this.device;
        Function1 onToggle = this.onToggle;
        FilamentIcons icons = this.icons;
        PaddingValues padding = (PaddingValues) arg0;
        Composer composer = (Composer) arg1;
        int changed = (Integer) arg2;
        // Calling getClass on a null padding throws NullPointerException here, before anything is
        // composed.
        padding.getClass();
        // When the caller left the padding bits (mask 6) at zero, the composer decides them: 4 if
        // padding differs from the last pass, 2 if it is equal. For example, changed 0 with equal
        // padding becomes 2.
        if ((changed & 6) == 0) {
            changed |= !composer.changed(padding) ? 2 : changedFlag;
        }
        // The masked value 18 means padding reported unchanged (2) together with bit 16. Only then
        // may the composer skip. Any other value, such as 4 or 20, always runs the body. Bit 1 is
        // passed on as the force flag.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            AppColors colors = (AppColors) composer.consume(ExtendedColorsLocal.colors);
            // The order matters: the background is drawn before the padding is applied, so it
            // fills the whole area including the insets. The content is then inset by padding and
            // by a further 10 at the top.
            Modifier content = Paddings.padding(Paddings.padding(Backgrounds.background(Sizes.fillMaxSize(), colors.background, rectangle), padding), 0.0F, 10.0F, 0.0F, 0.0F, 13);
            // Rows are laid out start-aligned with 5 dp between them.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(5.0F), Alignment.Companion.getStart(), composer, 6);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, content);
            Owner2.COMPANION.getClass();
            // Every startReusableNode here is matched by the endNode below. A node is only created
            // while the composer is inserting; on recomposition useNode takes the existing one.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // These setters run on every pass that is not skipped, so the reused node picks up a
            // new policy, locals, hash or modifier.
            ComposerUpdater.set(ComposerUpdater.SET_MEASURE_POLICY, composer, columnPolicy);
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITION_LOCALS, composer, locals);
            Integer boxedHash = keyHash;
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITE_KEY_HASH, composer, boxedHash);
            ComposerUpdater.reconcile(composer);
            ComposerUpdater.set(ComposerUpdater.SET_MODIFIER, composer, materialized);
            // Without a device the switch shows off, but it still gets a working handler.
            boolean readOnInsert = device != null && device.autoReadRFID;
            // Remembered values are positional. The three changed/rememberedValue pairs consume
            // consecutive slots, so reordering, adding or dropping a row shifts which handler each
            // slot returns.
            boolean insertInvalid = composer.changed(onToggle);
            Object insertHandler = composer.rememberedValue();
            if (insertInvalid || insertHandler == empty) {
                // The byte picks the setting the handler reports: 0 for read on insert, 1 for
                // power-on and 2 for auto refill.
                insertHandler = new ToggleCallbacks(onToggle, (byte) 0);
                composer.updateRememberedValue(insertHandler);
            }
            SettingRows.switchRow(readOnInsert, (Function1) insertHandler,
                    R.string.device_read_filament_insert,
                    UiHelpers.textOf(R.string.device_read_filament_insert_note), null, icons.insertIcon,
                    null, composer, 0, 80);
            boolean readOnPowerOn = device != null && device.autoInitDetect;
            boolean powerOnInvalid = composer.changed(onToggle);
            Object powerOnHandler = composer.rememberedValue();
            if (powerOnInvalid || powerOnHandler == empty) {
                powerOnHandler = new ToggleCallbacks(onToggle, (byte) 1);
                composer.updateRememberedValue(powerOnHandler);
            }
            SettingRows.switchRow(readOnPowerOn, (Function1) powerOnHandler, R.string.device_read_power_on,
                    UiHelpers.textOf(R.string.device_read_power_on_desc), null, icons.powerOnIcon, null,
                    composer, 0, 80);
            boolean autoRefill = device != null && device.autoReloadDetect;
            boolean autoRefillInvalid = composer.changed(onToggle);
            Object autoRefillHandler = composer.rememberedValue();
            if (autoRefillInvalid || autoRefillHandler == empty) {
                autoRefillHandler = new ToggleCallbacks(onToggle, (byte) 2);
                composer.updateRememberedValue(autoRefillHandler);
            }
            SettingRows.switchRow(autoRefill, (Function1) autoRefillHandler,
                    R.string.device_ams_auto_refill, UiHelpers.textOf(R.string.device_ams_auto_refill_desc),
                    null, icons.autoRefillIcon, null, composer, 0, 80);
            // This closes the column node so that the composer's node stack stays balanced.
            composer.endNode();
        } else {
            // The skip branch keeps the previous pass's column and rows as they were.
            composer.skipToGroupEnd();
        }
        return unit;
    }
}
