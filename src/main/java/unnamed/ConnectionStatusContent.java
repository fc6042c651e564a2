package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import com.qiditech.maker.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * AnimatedContent content of ModelFilesSection, keyed by connected (kind 0): "Online" in the accent
 * colour or "Offline" in the secondary grey. Kind 1: a segment's label on the Devices tab's XY pad
 * (DeviceControls.zAxisControl, drawn per segment by IndicatorKt.IndicatorSegment): its axis and step.
 */
public final class ConnectionStatusContent implements Function4 {
    public final AppColors colors;
    public final byte kind;

    public ConnectionStatusContent(AppColors colors, byte kind) {
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object animatedContentScope, Object connectedArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        if (kind == 1) {
            // The segment's move as ComposeLambdaDispatcher kind 1 makes it: X on even keys, Y on odd ones.
            int key = ((SegmentState) connectedArg).key.ordinal();
            String move = (key % 2 == 0 ? "X" : "Y") + (key % 4 < 2 ? "+" : "-") + (key < 4 ? 1 : 10);
            Texts.text(move, null, colors.text, null, TextUnits.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262122);
            return Unit.INSTANCE;
        }
        boolean connected = (Boolean) connectedArg;
        String label = StringResources_androidKt.stringResource(connected ? R.string.device_online : R.string.device_offline, composer, 0);
        long color = connected ? colors.accent : GreyTones.SECONDARY_TEXT;
        Texts.text(label, null, color, null, TextUnits.sp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262122);
        return Unit.INSTANCE;
    }
}
