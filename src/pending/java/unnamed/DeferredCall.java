/*
 * Captures every argument of a composable call so Compose can run it again later as a Function2 of
 * composer and flags. Each constructor fixes kind and fills the shared fields in its own order,
 * and invoke reads them back with casts that match that kind. The stored changed bits get bit 0
 * set and pass through updateChangedFlags, which marks the replayed call as forced to recompose.
 */
package unnamed;

import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.Function;
import java.util.ArrayList;
import java.util.List;

/**
 * Replays a composable call with the captured arguments. Kind 0 calls ModelViews.PrintConfigDialog and
 * kind 1 calls TripleFieldContent.Content.
 */
public final class DeferredCall implements Function2 {
    /**
     * Selects the target call: 0 for the String/List constructor, 1 for the TextFieldState
     * constructor.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Function seventh;
    public final Function eighth;
    /**
     * Declared after the Function fields, but it fills the sixth argument slot: a LazyListState in
     * kind 0 and a Function0 in kind 1.
     */
    public final Object sixth;
    public final Function0 callback;
    public final int changed;

    public DeferredCall(String str, List list, ArrayList arrayList, LazyListState selectionState, String str2, Function1 onFirst, Function1 onSecond, String str3, Function0 callback, int changed) {
        this.kind = 0;
        this.first = str;
        // Kind 0 keeps str2 and str3 in second and third, and the list, array list and selection
        // state in fourth to sixth, so the positional field names do not follow the parameter
        // order.
        this.fourth = list;
        this.fifth = arrayList;
        this.sixth = selectionState;
        this.second = str2;
        this.seventh = onFirst;
        this.eighth = onSecond;
        this.third = str3;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int changed = this.changed;
        Function eighth = this.eighth;
        Function seventh = this.seventh;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                // The flags argument is only cast; the flags passed on come from the stored
                // changed value instead.
                ModelViews.PrintConfigDialog((String) first, (List) fourth, (ArrayList) fifth, (LazyListState) sixth, (String) second, (Function1) seventh, (Function1) eighth, (String) third, this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                // callback is passed before the five Function0 values, matching the parameter
                // order of this kind's constructor.
                TripleFieldContent.Content((TextFieldState) first, (TextFieldState) second, (TextFieldState) third, this.callback, (Function0) fourth, (Function0) fifth, (Function0) sixth, (Function0) seventh, (Function0) eighth, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            }
        }
    }

    /**
     * No null checks are done here, so each field keeps whatever was passed, null included.
     */
    public DeferredCall(TextFieldState firstField, TextFieldState secondField, TextFieldState thirdField, Function0 callback, Function0 fourth, Function0 fifth, Function0 sixth, Function0 seventh, Function0 eighth, int changed) {
        this.kind = 1;
        this.first = firstField;
        this.second = secondField;
        this.third = thirdField;
        this.callback = callback;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.changed = changed;
    }
}
