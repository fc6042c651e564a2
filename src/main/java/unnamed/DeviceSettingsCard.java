/*
 * Compose content for a card column: two chip rows, print options and AMS settings, separated by a
 * thin divider, each wired to its callback through a ClickLambda. invoke is reached through the
 * untyped Function3 interface, so it unpacks the column scope, the composer and the changed bits
 * from Objects. It then decides whether to compose or skip. It caches one ClickLambda per callback
 * in the composer's remembered slots, so the click objects survive recomposition.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.qiditech.maker.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The device settings page's card: the rows "print options" and "AMS settings",
 * clickable while [enabled], opening the two pages. This is PrintJobContent's case 3 moved out (the
 * case hands over).
 */
public final class DeviceSettingsCard implements Function3 {
    public final boolean enabled;
    public final Function0 printOptionsCallback;
    public final Function0 amsSettingsCallback;

    public DeviceSettingsCard(boolean enabled, Function0 printOptionsCallback, Function0 amsSettingsCallback) {
        this.enabled = enabled;
        this.printOptionsCallback = printOptionsCallback;
        this.amsSettingsCallback = amsSettingsCallback;
    }

    @Override
    public final Object invoke(Object state, Object paddingValues, Object index) {
        final Object obj = Unit.INSTANCE;
        final Object empty = Composer.Companion.getEmpty();
        final boolean enabled = this.enabled;
        boolean defaultFlag = false;
        Function0 printOptionsCallback = this.printOptionsCallback;
        Function0 amsSettingsCallback = this.amsSettingsCallback;
        ColumnScope scope = (ColumnScope) state;
        Composer composer = (Composer) paddingValues;
        int intValue = (int) index;
        // Dereferences the scope, so a null receiver fails here with a NullPointerException.
        scope.getClass();
        // Skipping needs bit 0x10 set and bit 0x01 clear: changed 16 gives false and lets the
        // composer skip, while 0, 1 or 17 compose. The low bit is also passed on as the force
        // flag.
        if (composer.shouldExecute((intValue & 0x11) != 16 ? true : defaultFlag, intValue & 1)) {
            boolean printChanged = composer.changed(printOptionsCallback);
            Object printClick = composer.rememberedValue();
            // A new ClickLambda is made on the first composition, when the slot is still empty, or
            // when the callback differs from the last one. Otherwise the cached object is reused,
            // so the chip gets the same click lambda each time.
            if (printChanged || printClick == empty) {
                printClick = new ClickLambda(printOptionsCallback, (byte) 8);
                composer.updateRememberedValue(printClick);
            }
            Function0 onPrintOptions = (Function0) printClick;
            CheckableChipState trailing = new CheckableChipState(enabled, onPrintOptions, 2);
            CardMode mode = CardMode.InCard;
            ComposeUiHelpers.ChipWithDefaults(R.string.device_print_options, null, null, mode, trailing, null, false, composer, 3072, 102);
            Icons.horizontalDivider(Paddings.padding(Modifier.Companion, 14.0F, 0.0F, 2), 0.5f, GreyTones.LINE, composer, 54, 0);
            boolean amsChanged = composer.changed(amsSettingsCallback);
            Object amsClick = composer.rememberedValue();
            // Remembered slots are read in order, so these two rememberedValue calls have to stay
            // in this sequence.
            if (amsChanged || amsClick == empty) {
                amsClick = new ClickLambda(amsSettingsCallback, (byte) 9);
                composer.updateRememberedValue(amsClick);
            }
            Function0 onAmsSettings = (Function0) amsClick;
            ComposeUiHelpers.ChipWithDefaults(R.string.device_ams_settings, null, null, mode, new CheckableChipState(enabled, onAmsSettings, 2), null, false, composer, 3072, 102);
        } else {
            // With nothing changed and no force bit, the rows emitted earlier are kept as they
            // are.
            composer.skipToGroupEnd();
        }
        return obj;
    }
}
