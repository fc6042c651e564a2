package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import com.qiditech.maker.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The add-log pages' title bar (ScreenContentLambda3 kinds 1 and 3, moved out): "add log" with back.
 * Kind 1 tops the time-range page (TimeRangeUtils.TimeRangePicker), kind 3 the printer choice.
 */
public final class AddLogTopBar implements Function2 {
    public final Function0 content;
    public final byte kind;

    public AddLogTopBar(Function0 callback, byte kind) {
        this.content = callback;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object object, Object flags) {
        Unit done = Unit.INSTANCE;
        Composer composer = (Composer)object;
        int changed = (Integer)flags;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            TitleBar.draw(StringResources_androidKt.stringResource(R.string.feedback_add_log, composer, 0), this.content, 0L, null, null, null, composer, 0, 124);
            return done;
        }
        composer.skipToGroupEnd();
        return done;
    }
}
