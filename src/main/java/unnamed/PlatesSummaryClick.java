package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A click over a two-argument callback, chosen by kind: kind 6 (ModelViews.ModelConfigCard's plate
 * and colour summary row) hands the configuration's plates and the summary text to onPlatesClick.
 */
public final class PlatesSummaryClick implements Function0 {
    public final byte kind;
    public final List plates;
    public final Function2 onPlatesClick;
    public final String summary;

    public PlatesSummaryClick(List plates, Function2 onPlatesClick, String summary, byte kind) {
        this.kind = kind;
        this.plates = plates;
        this.onPlatesClick = onPlatesClick;
        this.summary = summary;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 6:
                this.onPlatesClick.invoke(this.plates, this.summary);
                return Unit.INSTANCE;
            default:
                throw new AssertionError("unknown kind " + this.kind);
        }
    }
}
