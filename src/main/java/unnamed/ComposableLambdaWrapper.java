package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.layout.PaddingValues;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.material3.CheckboxColors;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.state.ToggleableState;


import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import kotlin.Unit;
/**
 * Restart lambdas for several composables; {@link #kind} selects which one is re-invoked
 * with the captured arguments.
 */
public final class ComposableLambdaWrapper implements Function2 {
    /**
     * Set only by the constructors: 0 panel, 1 tab, 2 field, 3 dialog, 4 action, 5 surface. Each
     * constructor places its arguments into first..fifth in its own order, and the matching case
     * reads them back in that order. A change to one side needs the same change to the other.
     */
    public final byte kind;
    public final Object fifth;
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final Object third;
    public final Object fourth;
    /**
     * Changed flags from the original call, reused on every restart.
     */
    public final int changed;

    /**
     * Kind 4 (action): function in first, modifier in second, colors in third, padding in fourth,
     * content in fifth.
     */
    // public ComposableLambdaWrapper(Function2 fifth, Function0 function, Modifier modifier, boolean flag,
            // ActionColors colors, PaddingValues fourth, int changed) {
        // kind = 4;
        // this.fifth = fifth;
        // first = function;
        // second = modifier;
        // this.flag = flag;
        // third = colors;
        // this.fourth = fourth;
        // this.changed = changed;
    // }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int changed = this.changed;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object fifth = this.fifth;
        Object first = this.first;
        // Kinds 0 and 3-5, which nothing builds, stay out as comments with their constructors: they
        // restart composables no file holds (PanelComposables.panel, DialogComposables.dialog,
        // ActionComposables.action, SurfaceComposables.surface) over types no file holds either; an id
        // without a body does nothing.
        switch (kind) {
            // case 0:
                // {
                    // PanelState panelState = (PanelState) first;
                    // PanelColors panelColors = (PanelColors) second;
                    // CoroutineScope panelShape = (CoroutineScope) third;
                    // MutableState state = (MutableState) fourth;
                    // Function2 content = (Function2) fifth;
                    // Composer composer = (Composer) composerArg;
                    // Bit 0 is set before the flags are normalized, and every case does the same.
                    // For example, a stored 6 becomes 7.
                    // int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // PanelComposables.panel(panelState, panelColors, panelShape, flag, state, content, composer, flags);
                    // return unit;
                // }
            case 1:
                {
                    ToggleableState tabItem = (ToggleableState) first;
                    Modifier modifier = (Modifier) second;
                    CheckboxColors tabColors = (CheckboxColors) third;
                    Stroke tabStyle = (Stroke) fourth;
                    // Kind 1 is material3 CheckboxImpl's restart lambda: the fourth and fifth slots
                    // hold the checkmark and outline strokes.
                    Stroke otherTabStyle = (Stroke) fifth;
                    Composer composer = (Composer) composerArg;
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    LibraryPrivateAccess.checkboxImpl(flag, tabItem, modifier, tabColors, tabStyle, otherTabStyle, composer, flags);
                    return unit;
                }
            case 2:
                {
                    String text = (String) first;
                    ContextMenuColors fieldColors = (ContextMenuColors) second;
                    Modifier modifier = (Modifier) third;
                    Function3 listener = (Function3) fourth;
                    Function0 function = (Function0) fifth;
                    Composer composer = (Composer) composerArg;
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // Kind 2 is foundation ContextMenuItem's restart lambda (R8 had dropped its constant $default 0).
                    ContextMenuUiKt.ContextMenuItem(text, flag, fieldColors, modifier, listener, function, composer, flags, 0);
                    return unit;
                }
            // case 3:
                // {
                    // Modifier modifier = (Modifier) first;
                    // Function0 function = (Function0) second;
                    // DialogShape dialogShape = (DialogShape) third;
                    // DialogColors dialogColors = (DialogColors) fourth;
                    // Function2 content = (Function2) fifth;
                    // Composer composer = (Composer) composerArg;
                    // int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // DialogComposables.dialog(modifier, function, flag, dialogShape, dialogColors, content, composer, flags);
                    // return unit;
                // }
            // case 4:
                // {
                    // Function2 content = (Function2) fifth;
                    // Function0 function = (Function0) first;
                    // Modifier modifier = (Modifier) second;
                    // ActionColors colors = (ActionColors) third;
                    // PaddingValues padding = (PaddingValues) fourth;
                    // Composer composer = (Composer) composerArg;
                    // int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // ActionComposables.action(content, function, modifier, flag, colors, padding, composer, flags);
                    // return unit;
                // }
            // Handles kind 5, the only value other than 0..4 that a constructor sets.
            // default:
                // {
                    // PanelState panelState = (PanelState) first;
                    // Function2 content = (Function2) fifth;
                    // PanelColors panelColors = (PanelColors) second;
                    // Modifier modifier = (Modifier) third;
                    // Function2 otherContent = (Function2) fourth;
                    // Composer composer = (Composer) composerArg;
                    // int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // SurfaceComposables.surface(panelState, content, panelColors, modifier, flag, otherContent, composer, flags);
                    // return unit;
                // }
            default:
                return unit;
        }
    }

    /**
     * Kind 3 (dialog): modifier in first, function in second, shape in third, colors in fourth,
     * content in fifth.
     */
    // public ComposableLambdaWrapper(Modifier modifier, Function0 function, boolean flag, DialogShape dialogShape,
            // DialogColors fourth, Function2 fifth, int changed) {
        // kind = 3;
        // first = modifier;
        // second = function;
        // this.flag = flag;
        // third = dialogShape;
        // this.fourth = fourth;
        // this.fifth = fifth;
        // this.changed = changed;
    // }

    /**
     * Kind 5 (surface): the panel state in first, colors in second, modifier in third, the two
     * contents in fourth and fifth.
     */
    // public ComposableLambdaWrapper(PanelState panelState, Function2 fifth, PanelColors panelColors,
            // Modifier modifier, boolean flag, Function2 fourth, int changed) {
        // kind = 5;
        // first = panelState;
        // this.fifth = fifth;
        // second = panelColors;
        // third = modifier;
        // this.flag = flag;
        // this.fourth = fourth;
        // this.changed = changed;
    // }

    /**
     * Kind 0 (panel): state in first, colors in second, shape in third, the MutableState in
     * fourth, content in fifth.
     */
    // public ComposableLambdaWrapper(PanelState panelState, PanelColors panelColors, CoroutineScope panelShape, boolean flag,
            // MutableState fourth, Function2 fifth, int changed) {
        // kind = 0;
        // first = panelState;
        // second = panelColors;
        // third = panelShape;
        // this.flag = flag;
        // this.fourth = fourth;
        // this.fifth = fifth;
        // this.changed = changed;
    // }

    /**
     * Kind 2 (field): text in first, colors in second, modifier in third, listener in fourth,
     * function in fifth.
     */
    public ComposableLambdaWrapper(String text, boolean flag, ContextMenuColors fieldColors, Modifier modifier,
            Function3 fourth, Function0 fifth, int changed) {
        kind = 2;
        first = text;
        this.flag = flag;
        second = fieldColors;
        third = modifier;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
    }

    /**
     * Kind 1 (tab; material3 CheckboxImpl's restart lambda): enabled in flag, the ToggleableState
     * in first, modifier in second, CheckboxColors in third, the checkmark and outline Strokes in
     * fourth and fifth.
     */
    public ComposableLambdaWrapper(boolean flag, ToggleableState tabItem, Modifier modifier, CheckboxColors tabColors,
            Stroke fourth, Stroke fifth, int changed) {
        kind = 1;
        this.flag = flag;
        first = tabItem;
        second = modifier;
        third = tabColors;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
    }
}
