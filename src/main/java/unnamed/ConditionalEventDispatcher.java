/*
 * A three-argument callback that forwards a UI event to BrowseViewModel as an intent, but only
 * while valueState holds true; otherwise it runs onFailure. kind picks both the intent type and
 * the argument layout, and tag is copied into every intent.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import java.util.List;

public final class ConditionalEventDispatcher implements Function3 {
    public final byte kind;
    public final String tag;
    public final Function0 onFailure;
    public final BrowseViewModel eventSink;
    public final State valueState;

    public ConditionalEventDispatcher(MutableState mutableFlow2, BrowseViewModel browseViewModel, String str, Function0 actionCallback, byte b) {
        this.kind = b;
        this.valueState = mutableFlow2;
        this.eventSink = browseViewModel;
        this.tag = str;
        this.onFailure = actionCallback;
    }

    @Override // unnamed.ContentFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                List list = (List) obj2;
                String str2 = (String) obj3;
                str.getClass();
                list.getClass();
                str2.getClass();
                // areEqual against a boxed true means that a null state and a false state both
                // take the failure path.
                if (Intrinsics.areEqual(this.valueState.getValue(), (Object) true)) {
                    // The arguments are reordered: SortIntent receives the third string before the
                    // list, after the first string.
                    this.eventSink.handleIntent(new SortIntent(this.tag, str, str2, list));
                } else {
                    this.onFailure.invoke();
                }
                return Unit.INSTANCE;
            default:
                // In this branch the arguments arrive as (Integer, String, List); a null or
                // wrongly typed argument fails before the state is checked.
                int i = ((Integer) obj).intValue();
                String str3 = (String) obj2;
                List list2 = (List) obj3;
                str3.getClass();
                list2.getClass();
                if (Intrinsics.areEqual(this.valueState.getValue(), (Object) true)) {
                    this.eventSink.handleIntent(new OpenItemIntent(i, this.tag, str3, list2));
                } else {
                    this.onFailure.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
