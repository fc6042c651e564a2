package unnamed;

import java.util.Set;

/**
 * kind selects the action, and each kind casts first, second and third to different types, so the
 * constructor arguments must match the kind.
 */
public final class ActionFunction0 implements ok3 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public ActionFunction0(Object first, Object second, Object third, byte b1) {
        this.kind = b1;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object b() {
        byte kind = this.kind;
        un9 unit = un9.a;
        Object third = this.third;
        Object first = this.first;
        Object second = this.second;

        switch (kind) {
            // Stores first into second, then resets third to null.
            case 0:
                ((zz5) second).setValue((ValueType) first);
                ((zz5) third).setValue(null);
                return unit;
            case 1:
                {
                    ((rk3) first).c((Request) second);
                    ((ok3) third).b();
                    return unit;
                }
            case 2:
                {
                    ((rk3) first).c(second);
                    ((ok3) third).b();
                    return unit;
                }
            case 3:
                {
                    ((fl3) first).o(((PlateSummary) second).value, ((PlateInfo2) third).detail);
                    return unit;
                }
            case 4:
                {
                    zz5 selectedFeaturesState = (zz5) third;
                    xr8 isEditModeState = (zz5) second;
                    LazyState lazyState = SearchDefaults.Defaults;
                    // Outside edit mode the click does nothing. In edit mode the item id is
                    // removed from the set if present, otherwise added.
                    if ((Boolean) isEditModeState.getValue()) {
                        String value = ((SearchItem) first).id;
                        if (((Set) selectedFeaturesState.getValue()).contains(value)) {
                            selectedFeaturesState.setValue(hd8.f((Set) selectedFeaturesState.getValue(), value));
                        } else {
                            selectedFeaturesState.setValue(hd8.i((Set) selectedFeaturesState.getValue(), value));
                        }
                    }
                    return unit;
                }
            // Every kind above 4 lands here. It stores the model id, then its url.
            default:
                {
                    zz5 selectedModelIdState = (zz5) second;
                    ModelItem modelItem = (ModelItem) first;
                    String modelId = modelItem.id;
                    LazyState lazyState = ModelsScreensKt.Defaults;
                    selectedModelIdState.setValue(modelId);
                    ((zz5) third).setValue(modelItem.url);
                    return unit;
                }
        }
    }
}
