/*
 * Works as a composable lambda that takes a Composer and an Integer of changed flags, and draws a
 * title bar whose text depends on kind. Each case resolves its string resource through the
 * composer and passes it, with content as the back action, to TitleBar.draw. Every case passes the
 * same remaining arguments, so the four cases differ only in the resource id.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import com.qiditech.maker.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The title bars of the printer's own pages, with back ([content]): ScreenContentLambda3 kinds 17
 * print history, 18 AMS settings, 22 device settings and 23 print options, moved out (the cases
 * hand over).
 */
public final class DeviceSettingsTopBar implements Function2 {
    public final Function0 content;
    /**
     * Set at construction and read on every invoke. Only 17, 18, 22 and 23 have a case.
     */
    public final byte kind;

    public DeviceSettingsTopBar(Function0 callback, byte b) {
        this.kind = b;
        this.content = callback;
    }

    @Override
    public final Object invoke(Object object, Object flags) {
        Unit done = Unit.INSTANCE;
        switch (this.kind) {
            case 23: {
                Composer composer = (Composer)object;
                int changed = (Integer)flags;
                // When the low two bits equal 2, the inputs are unchanged and the composer may
                // skip. Flags 2 give false here and, unless bit 0 forces a run, end in
                // skipToGroupEnd below. Flags 0 or 1 give true and draw the bar.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TitleBar.draw(StringResources_androidKt.stringResource(R.string.device_print_options, composer, 0), this.content, 0L, null, null, null, composer, 0, 124);
                    return done;
                }
                // Skipping leaves the title bar drawn last time in place rather than emitting
                // nothing.
                composer.skipToGroupEnd();
                return done;
            }
            case 22: {
                Composer composer = (Composer)object;
                int changed = (Integer)flags;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TitleBar.draw(StringResources_androidKt.stringResource(R.string.device_setting, composer, 0), this.content, 0L, null, null, null, composer, 0, 124);
                    return done;
                }
                composer.skipToGroupEnd();
                return done;
            }
            case 18: {
                Composer composer = (Composer)object;
                int changed = (Integer)flags;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TitleBar.draw(StringResources_androidKt.stringResource(R.string.device_ams_settings, composer, 0), this.content, 0L, null, null, null, composer, 0, 124);
                    return done;
                }
                composer.skipToGroupEnd();
                return done;
            }
            case 17: {
                Composer composer = (Composer)object;
                int changed = (Integer)flags;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TitleBar.draw(StringResources_androidKt.stringResource(R.string.device_print_history, composer, 0), this.content, 0L, null, null, null, composer, 0, 124);
                    return done;
                }
                composer.skipToGroupEnd();
                return done;
            }
            default:
                // Any other kind throws instead of silently drawing no bar.
                throw new AssertionError(this.kind);
        }
    }
}
