package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A spool card's tap in MaterialListKt.drawMaterialList: hands the spool and the offset of its
 * centre from the middle of the 200 wide track to the list's onclick.
 */
public final class ItemClick implements Function0 {
    public final Function2 onclick;
    public final SpoolInfo spoolInfo;
    public final float centerOffset;

    public ItemClick(Function2 onclick, SpoolInfo spoolInfo, float centerOffset) {
        this.onclick = onclick;
        this.spoolInfo = spoolInfo;
        this.centerOffset = centerOffset;
    }

    @Override
    public final Object invoke() {
        this.onclick.invoke(this.spoolInfo, this.centerOffset);
        return Unit.INSTANCE;
    }
}
