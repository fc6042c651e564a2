package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import java.util.List;
import kotlin.jvm.functions.Function0;

/**
 * The first region of the question-detail form (kind 4; CanvasBarrierUtils.PrinterFeedbackContent,
 * rebuilt for each kind and region list). In the CN region ([cnRegion], ExtendedColorsLocal
 * .useCnDomain) the form's region picker is read-only, so a software work order starts on the
 * listed region whose code is CN; otherwise no region is chosen yet.
 */
public final class InitialSelectionFactory implements Function0 {
    public final FeedbackType kind;
    public final boolean cnRegion;
    public final List areas;
    public final byte tag;

    public InitialSelectionFactory(FeedbackType kind, boolean cnRegion, List areas, byte tag) {
        this.kind = kind;
        this.cnRegion = cnRegion;
        this.areas = areas;
        this.tag = tag;
    }

    @Override
    public final Object invoke() {
        AreaProperty initial = null;
        if (this.kind == FeedbackType.SOFTWARE && this.cnRegion) {
            for (Object item : this.areas) {
                AreaProperty area = (AreaProperty) item;
                if ("CN".equalsIgnoreCase(area.code)) {
                    initial = area;
                    break;
                }
            }
        }
        return SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
    }
}
