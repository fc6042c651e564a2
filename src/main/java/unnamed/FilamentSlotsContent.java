/*
 * Builds the horizontal strip of a print job's filament slots inside a column, as a Compose
 * content lambda that takes the column scope, the composer and the changed flags. The five
 * constructor arguments are held as plain objects and cast back on each call. The row's item
 * content is remembered in the composer and rebuilt only when the slot list, the options list, the
 * model state or the action changes. It then hands that content to a LazyRow.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The job's filament slots strip of PrintScreenKt.filamentMatchSection (ComposeContentLambda2 kind 9,
 * moved out).
 */
public final class FilamentSlotsContent implements Function3 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * The fields do not follow argument order: filamentSlots goes to first, filamentOptions to
     * second, pendingSelection to third, state to fourth and onAction to fifth; listContent reads
     * them back by the same mapping.
     */
    public FilamentSlotsContent(List filamentSlots, ModelState state, List filamentOptions, Function0 onAction, MutableState pendingSelection) {
        this.first = filamentSlots;
        this.fourth = state;
        this.second = filamentOptions;
        this.fifth = onAction;
        this.third = pendingSelection;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObject, Object changedObject) {
        return listContent(receiver, composerObject, changedObject);
    }

    /**
     * Horizontal strip of list items, 70 units high with 6-unit gaps. It opens no node of its own,
     * so it needs no end call.
     */
    private final Object listContent(Object receiver, Object composerObject, Object changedObject) {
        List list = (List) first;
        ModelState selection = (ModelState) fourth;
        List list2 = (List) second;
        Function0 onAction = (Function0) fifth;
        MutableState state = (MutableState) third;
        ColumnScope scope = (ColumnScope) receiver;
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        // Throws NullPointerException when the receiver is null, before anything is composed.
        scope.getClass();
        // When the changed flags allow skipping, the body is not run and the composer jumps to the
        // group end instead.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            Modifier modifier = Sizes.height(Sizes.fillMaxWidth(Modifier.Companion, 1.0F), 70.0F);
            HorizontalOrVertical spacing = Arrangements.spacedBy(6.0F);
            // Both lists are compared by identity; selection and onAction by equality.
            boolean contentChanged = composer.changedInstance(list) | composer.changed(selection) | composer.changedInstance(list2)
                    | composer.changed(onAction);
            // The pending-selection holder is not part of the change check, so a new holder alone
            // does not rebuild the remembered content.
            Object remembered = composer.rememberedValue();
            // The Empty sentinel means this is the first composition, so content must be created
            // even when nothing counts as changed.
            if (contentChanged || remembered == Composer.Companion.getEmpty()) {
                ListItemsContent content = new ListItemsContent(list, selection, list2, onAction, state, (byte) 9);
                composer.updateRememberedValue(content);
                remembered = content;
            }
            // The remembered ListItemsContent is passed as the row's item content, so an unchanged
            // instance is reused across recompositions.
            LazyDslKt.LazyRow(modifier, null, null, false, spacing, null, null, false, null, (Function1) remembered, composer, 24582, 494);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
