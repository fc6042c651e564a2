/*
 * Packs six small UI callbacks into one Function0. The kind byte picks the action, and first,
 * second and third hold whatever that action captured, cast back to their real types when invoked.
 * Each action either writes to Compose MutableState holders or forwards captured values to other
 * function objects, and every action returns Unit.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import kotlin.collections.SetsKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.Lazy;
import java.util.Set;

public final class ActionFunction0 implements Function0 {
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Selects the branch in invoke: 0 to 4 have their own cases, and any other value runs the
     * model selection branch.
     */
    public final byte kind;

    public ActionFunction0(Object first, Object second, Object third, byte b1) {
        this.kind = b1;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object first = this.first;
        Object second = this.second;

        switch (kind) {
            case 0:
                ((MutableState) second).setValue((ValueType) first);
                ((MutableState) third).setValue(null);
                return unit;
            // Kinds 1 and 2 both pass second to the first function and only then run third. Kind 1
            // also requires second to be a Request, so a wrong type fails with ClassCastException
            // before third runs.
            case 1:
                {
                    ((Function1) first).invoke((Request) second);
                    ((Function0) third).invoke();
                    return unit;
                }
            case 2:
                {
                    ((Function1) first).invoke(second);
                    ((Function0) third).invoke();
                    return unit;
                }
            case 3:
                {
                    ((Function2) first).invoke(((PlateSummary) second).value, ((GcodeFilePlate) third).getDetail());
                    return unit;
                }
            case 4:
                {
                    MutableState selectedFeaturesState = (MutableState) third;
                    State isEditModeState = (MutableState) second;
                    Lazy lazyState = ModelsScreensKt.Defaults;
                    // Selection only toggles while the edit mode flag is true; otherwise the call
                    // changes nothing.
                    if ((Boolean) isEditModeState.getValue()) {
                        String value = ((SearchItem) first).id;
                        // Toggles the item id in the selected set, removing ids that are present
                        // and adding ones that are absent. A new set replaces the old value each
                        // time rather than the set being changed in place, so a state holding {a}
                        // with id a becomes the empty set.
                        if (((Set) selectedFeaturesState.getValue()).contains(value)) {
                            selectedFeaturesState.setValue(SetsKt.minus((Set) selectedFeaturesState.getValue(), value));
                        } else {
                            selectedFeaturesState.setValue(SetsKt.plus((Set) selectedFeaturesState.getValue(), value));
                        }
                    }
                    return unit;
                }
            default:
                {
                    MutableState selectedModelIdState = (MutableState) second;
                    SliceModel modelItem = (SliceModel) first;
                    String modelId = modelItem.id;
                    Lazy lazyState = ModelsScreensKt.Defaults;
                    // Records the chosen model's id and its picture in two separate states.
                    selectedModelIdState.setValue(modelId);
                    ((MutableState) third).setValue(modelItem.modelPictureApp);
                    return unit;
                }
        }
    }
}
