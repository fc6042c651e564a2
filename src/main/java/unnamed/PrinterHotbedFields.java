/*
 * A composable body, run in a column scope, that lays out one full-width row holding two
 * equal-weight picker fields. The first picker shows the printer's name and the second the
 * print-mode option's label. The printer click handler is remembered and rebuilt when the printer
 * instance changes; the option handler is remembered once. Each picker also gets a remembered
 * composable lambda for its content, built from the printer and printer state, or from the option.
 * On the drawing path the row node is opened with startReusableNode and closed with endNode before
 * returning.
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
 * The printer and hot-bed pickers of PrintScreenKt.printConfirmation (ComposeContentLambda2 kind 8,
 * moved out): the printer field opens the printer picker (third), the option field the
 * print-mode picker (fifth).
 */
public final class PrinterHotbedFields implements Function3 {
    /**
     * The five captured values are held as Object and cast back in invoke. Their order must match
     * the constructor's assignments.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public PrinterHotbedFields(PrinterInfo printerInfo, PrintModeOption option, MutableState callRequest, State flow2, MutableState callRequest2) {
        this.first = printerInfo;
        this.second = option;
        this.third = callRequest;
        this.fourth = flow2;
        this.fifth = callRequest2;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObject, Object changedObject) {
        Function0 nodeConstructor = ComposerUpdater.CONSTRUCTOR;
        // The sentinel that rememberedValue returns for a slot never written. Below it marks a
        // first composition, when the handlers must be built.
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object fifth = this.fifth;
        Object third = this.third;
        Object second = this.second;
        Object fourth = this.fourth;
        Object first = this.first;
        boolean alwaysFalse = false;
        {
            PrinterInfo printer = (PrinterInfo) first;
            PrintModeOption option = (PrintModeOption) second;
            MutableState printerPickerState = (MutableState) third;
            State printerState = (State) fourth;
            MutableState optionPickerState = (MutableState) fifth;
            ColumnScope scope = (ColumnScope) receiver;
            Composer composer = (Composer) composerObject;
            int changed = (Integer) changedObject;
            // Throws NullPointerException if no column scope is passed.
            scope.getClass();
            // The body runs unless the flags report nothing changed (bits 0x11 equal to 16) and
            // the composer allows skipping.
            if (composer.shouldExecute((changed & 0x11) != 16 ? true : alwaysFalse, changed & 1)) {
                Modifier modifier = Sizes.fillMaxWidth(Modifier.Companion, 1.0F);
                // Children are placed 8 units apart and aligned to the top of the row.
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(8.0F), Alignment.Companion.getTop(), composer, 6);
                // The key hash, composition locals and materialized modifier are read before the
                // node is opened, then written onto it below.
                int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                ComposeUiNode.Companion.getClass();
                composer.startReusableNode();
                // On first composition a new layout node is built with the node constructor; on
                // later passes the existing node is reused.
                if (composer.getInserting()) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                // The measure policy, locals and key hash are set first and the modifier last, all
                // onto the node just opened.
                ComposerUpdater.set(ComposerUpdater.SET_MEASURE_POLICY, composer, rowPolicy);
                ComposerUpdater.set(ComposerUpdater.SET_COMPOSITION_LOCALS, composer, localMap);
                Integer keyHashValue = keyHash;
                ComposerUpdater.set(ComposerUpdater.SET_COMPOSITE_KEY_HASH, composer, keyHashValue);
                ComposerUpdater.reconcile(composer);
                ComposerUpdater.set(ComposerUpdater.SET_MODIFIER, composer, materialized);
                // Weight must be positive and is capped at Float.MAX_VALUE. Both pickers
                // use 1.0, so they split the width left after the 8-unit gap equally.
                if (!(1.0F > 0.0)) {
                    throw new IllegalArgumentException("invalid weight; must be greater than zero");
                }
                // Passing true makes the picker fill its whole share of the row rather than only
                // its measured size.
                LayoutWeightElement printerWeight = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                // A null printer gives a null name to the picker field.
                String printerName = printer != null ? printer.name : null;
                // changedInstance compares by identity, so a new PrinterInfo that is equal by
                // value still rebuilds the handler.
                boolean printerChanged = composer.changedInstance(printer);
                Object onPrinterClick = composer.rememberedValue();
                if (printerChanged || onPrinterClick == empty) {
                    onPrinterClick = new PrinterFieldAction(printer, printerPickerState, (byte) 11);
                    composer.updateRememberedValue(onPrinterClick);
                }
                // The fixed key lets recomposition find the remembered lambda and update it with
                // the new PrinterFieldContent, rather than creating another.
                SectionKt.pickerField(printerWeight, printerName, (Function0) onPrinterClick,
                        ComposableLambdaKt.rememberComposableLambda(-816077945, true, new PrinterFieldContent(printer, printerState, (byte) 20), composer, 54),
                        composer, 3072);
                if (!(1.0F > 0.0)) {
                    throw new IllegalArgumentException("invalid weight; must be greater than zero");
                }
                LayoutWeightElement optionWeight = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                String optionLabel;
                // A null option or a null label shows as an empty string.
                if (option == null || (optionLabel = option.label) == null) {
                    optionLabel = "";
                }
                // No keys: built once per slot and bound to the first optionPickerState.
                Object onOptionClick = composer.rememberedValue();
                if (onOptionClick == empty) {
                    onOptionClick = new FieldClickAction(optionPickerState, (byte) 17);
                    composer.updateRememberedValue(onOptionClick);
                }
                // The option's content lambda is built from the option alone. The field's text
                // uses "" when the option or its label is null.
                SectionKt.pickerField(optionWeight, optionLabel, (Function0) onOptionClick,
                        ComposableLambdaKt.rememberComposableLambda(652843390, true, new SingleArgContent(option, (byte) 14), composer, 54), composer, 3456);
                // Closes the row node opened at the start of this branch.
                composer.endNode();
            } else {
                // Skipping leaves the row and both pickers from the last composition in place.
                composer.skipToGroupEnd();
            }
            return unit;
        }
    }
}
