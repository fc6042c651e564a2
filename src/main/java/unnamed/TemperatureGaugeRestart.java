/*
 * Keeps the seven arguments and changed flags of one TemperatureGauge call, and replays them when
 * Compose restarts that gauge's scope. The gauge then redraws with the same icon, readings, states
 * and click handler.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Recomposes PrinterStatusComponents.TemperatureGauge with the arguments and changed flags of its last call. */
public final class TemperatureGaugeRestart implements Function2 {
    public final int iconRes;
    public final String value;
    /**
     * A Color passed as its packed long value, the form Java sees for that value class; it goes to
     * TemperatureGauge unchanged.
     */
    public final long valueColor;
    public final String targetValue;
    public final boolean enabled;
    public final boolean loading;
    public final Function0 onClick;
    public final int changed;

    public TemperatureGaugeRestart(int iconRes, String value, long valueColor, String targetValue, boolean enabled, boolean loading,
            Function0 onClick, int changed) {
        this.iconRes = iconRes;
        this.value = value;
        this.valueColor = valueColor;
        this.targetValue = targetValue;
        this.enabled = enabled;
        this.loading = loading;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        // Setting bit 0 of changed marks the call as forced, so the gauge recomposes instead of
        // skipping.
        PrinterStatusComponents.TemperatureGauge(iconRes, value, valueColor, targetValue, enabled, loading, onClick, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
