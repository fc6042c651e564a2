/*
 * Builds the work-order step as a Compose content lambda that receives the scaffold padding. It
 * first works out whether Next may be enabled from the current holders. It then emits a root
 * column holding a header, a divider strip, a weighted scrolling form and the Next button,
 * followed by up to two picker groups that appear only while their show flags are true. Click
 * handlers are kept in the composer's remembered slots and rebuilt only when a state they capture
 * changes, so each click works on the current holders.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.ScrollKt;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.foundation.layout.ColumnScopeInstance;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.material3.SwitchKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.ui.Alignment;

import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.ui.res.StringResources_androidKt;


import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.text.StringsKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.Arrangement;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.qiditech.maker.R;

import java.util.List;

/**
 * Composable body for the work-order feedback step: a region field, a serial-number switch with
 * model options, a printer model field and a Next button, followed by two selection dialogs. All
 * state comes in as MutableState holders and is read again on each composition.
 */
public final class FeedbackWorkOrderContent implements Function3 {
    /**
     * Supplies the root background color and the divider strip color.
     */
    public final AppColors config;
    public final List modelOptions;
    public final List primaryItems;
    public final MutableState workOrder;
    public final List secondaryItems;
    public final MutableState selectedPrinter;
    public final MutableState fallbackPrinter;
    public final MutableState hasSerialNumber;
    public final MutableState showFirstSection;
    public final MutableState showSecondSection;
    /**
     * Only passed to the Next action, which is rebuilt whenever this reference changes.
     */
    public final Function4 feedbackType;
    public final MutableState serialNumber;
    /**
     * onAction, onSubmit and modelOptions are handed unchanged to the serial-number section shown
     * under the switch.
     */
    public final Function1 onAction;
    public final Function0 onSubmit;
    /**
     * When true, the region field is disabled; nothing else here reads it.
     */
    public final boolean locked;

    /**
     * Parameter order differs from field order, so positional callers must follow this list: for
     * example locked is the tenth argument and showSecondSection the last.
     */
    public FeedbackWorkOrderContent(AppColors config, List primaryItems, MutableState workOrder,
            List secondaryItems, MutableState fallbackPrinter, MutableState hasSerialNumber,
            MutableState selectedPrinter, MutableState serialNumber, Function4 feedbackType,
            boolean locked, MutableState showFirstSection, List modelOptions, Function1 onAction,
            Function0 onSubmit, MutableState showSecondSection) {
        this.config = config;
        this.primaryItems = primaryItems;
        this.workOrder = workOrder;
        this.secondaryItems = secondaryItems;
        this.fallbackPrinter = fallbackPrinter;
        this.hasSerialNumber = hasSerialNumber;
        this.selectedPrinter = selectedPrinter;
        this.serialNumber = serialNumber;
        this.feedbackType = feedbackType;
        this.locked = locked;
        this.showFirstSection = showFirstSection;
        this.modelOptions = modelOptions;
        this.onAction = onAction;
        this.onSubmit = onSubmit;
        this.showSecondSection = showSecondSection;
    }

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object flagsArg) {
        PaddingValues modifier = (PaddingValues) paddingArg;
        Composer composer = (Composer) composerArg;
        int changedFlags = ((Integer) flagsArg).intValue();
        // Bits 1–2 describe the padding argument. When the caller left both clear, the composer
        // compares the padding itself and records 4 for changed or 2 for unchanged.
        if ((changedFlags & 6) == 0) {
            changedFlags |= composer.changed(modifier) ? 4 : 2;
        }
        // With the padding unchanged (2) and the 16 bit set, masking with 19 gives 18 and the body
        // may be skipped. The low bit is passed on separately.
        if (composer.shouldExecute((changedFlags & 19) != 18, changedFlags & 1)) {
            // Example: region chosen, switch on, a PrinterInfo selected and a serial of only
            // spaces gives false. The same case with serial "A1" gives true without looking at
            // fallbackPrinter.
            AreaProperty workOrder = (AreaProperty) this.workOrder.getValue();
            // Next needs a region and, depending on the serial-number switch, a printer and/or a serial number.
            boolean nextEnabled = workOrder != null && (!((Boolean) this.hasSerialNumber.getValue()).booleanValue()
                    ? (ModelProperty) this.fallbackPrinter.getValue() != null
                    : (PrinterInfo) this.selectedPrinter.getValue() != null
                            ? !StringsKt.isBlank((String) this.serialNumber.getValue())
                            : !StringsKt.isBlank((String) this.serialNumber.getValue())
                                    && (ModelProperty) this.fallbackPrinter.getValue() != null);
            Modifier background = Backgrounds.background(Sizes.fillMaxSize(), this.config.background, Backgrounds.rectangle());
            Modifier rootModifier = Paddings.padding(background, modifier);
            Alignment.Horizontal start = Alignment.Companion.getStart();
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            // Root column: children stack from the top, aligned to the start edge. It carries the
            // full-size background and the scaffold padding.
            MeasurePolicy rootPolicy = LayoutPolicyCalls.columnMeasurePolicy(top, start, composer, 0);
            int rootKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = ComposedModifierKt.materializeModifier(composer, rootModifier);
            ComposeUiNode.Companion.getClass();
            // Every node here is opened the same way. It is created on first insertion or reused
            // otherwise, then given its measure policy, composition locals, key hash and modifier.
            // This root stays open until the endNode after the Next button, so header, divider,
            // form and button are its children.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposerUpdater.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(ComposerUpdater.SET_MEASURE_POLICY, composer, rootPolicy);
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITION_LOCALS, composer, rootLocals);
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITE_KEY_HASH, composer, Integer.valueOf(rootKeyHash));
            ComposerUpdater.reconcile(composer);
            ComposerUpdater.set(ComposerUpdater.SET_MODIFIER, composer, rootMaterialized);
            // The subtitle joins the Next label and the step-two title with a colon.
            WorkOrderStepHeader.render(1, R.string.feedback_work_order_step1_title, StringResources_androidKt.stringResource(R.string.feedback_next, composer, 0) + ":" + StringResources_androidKt.stringResource(R.string.feedback_work_order_step2_title, composer, 0), 0, composer, 6);
            Modifier modifierCompanion = Modifier.Companion;
            // A full-width strip 10 tall, painted with the divider color.
            SpacerKt.Spacer(Backgrounds.background(Sizes.height(Sizes.fillMaxWidth(modifierCompanion, 1.0f), 10.0f), this.config.divider, Backgrounds.rectangle()), composer, 0);
            // Weight 1 with fill gives the form all height left between the divider and the
            // button. The padding sets 20 on both sides and 32 on top only.
            Modifier paddedContent = Paddings.padding(Paddings.padding(ColumnScopeInstance.INSTANCE.weight(Sizes.fillMaxWidth(modifierCompanion, 1.0f), 1.0f, true), 20.0f, 0.0f, 2), 0.0f, 32.0f, 0.0f, 0.0f, 13);
            // The scroll position is remembered from 0, so the form scrolls when its fields exceed
            // that height.
            Modifier contentModifier = ScrollKt.verticalScroll(paddedContent, ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
            MeasurePolicy contentPolicy = LayoutPolicyCalls.columnMeasurePolicy(top, start, composer, 0);
            int contentKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap contentLocals = composer.getCurrentCompositionLocalMap();
            Modifier contentMaterialized = ComposedModifierKt.materializeModifier(composer, contentModifier);
            // The scrolling form column, closed by the endNode just before the button is built.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposerUpdater.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(ComposerUpdater.SET_MEASURE_POLICY, composer, contentPolicy);
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITION_LOCALS, composer, contentLocals);
            ComposerUpdater.setCompositeKeyHash(contentKeyHash, composer, ComposerUpdater.SET_COMPOSITE_KEY_HASH, composer);
            ComposerUpdater.set(ComposerUpdater.SET_MODIFIER, composer, contentMaterialized);
            FormFieldKt.requiredLabel(0, 2, composer, StringResources_androidKt.stringResource(R.string.feedback_region, composer, 0), false);
            SpacerKt.Spacer(Sizes.height(modifierCompanion, 6.0f), composer, 0);
            AreaProperty selectedWorkOrder = (AreaProperty) this.workOrder.getValue();
            // A missing region shows as empty text rather than null.
            String regionName = selectedWorkOrder != null ? selectedWorkOrder.name : null;
            if (regionName == null) {
                regionName = "";
            }
            boolean regionEnabled = !this.locked;
            // Remembered slots are read in call order, so every rememberedValue call here must run
            // in the same order on each composition. This action is checked only against Empty, so
            // it keeps the first showFirstSection holder it saw.
            Object regionAction = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (regionAction == empty) {
                regionAction = new WorkOrderFlagAction(this.showFirstSection, (byte) 11);
                composer.updateRememberedValue(regionAction);
            }
            FormFieldKt.selectField(regionName, regionEnabled, (Function0) regionAction, composer, 384, 0);
            SpacerKt.Spacer(Sizes.height(modifierCompanion, 20.0f), composer, 0);
            Texts.text(StringResources_androidKt.stringResource(R.string.feedback_sn, composer, 0), null, GreyTones.SECONDARY_TEXT, null, TextUnits.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
            SpacerKt.Spacer(Sizes.height(modifierCompanion, 6.0f), composer, 0);
            // A row holding the switch and its label, spaced 5 apart and centered vertically. It
            // is closed at the endNode after the label.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(5.0f), Alignment.Companion.getCenterVertically(), composer, 54);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposerUpdater.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(ComposerUpdater.SET_MEASURE_POLICY, composer, rowPolicy);
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITION_LOCALS, composer, rowLocals);
            ComposerUpdater.setCompositeKeyHash(rowKeyHash, composer, ComposerUpdater.SET_COMPOSITE_KEY_HASH, composer);
            ComposerUpdater.set(ComposerUpdater.SET_MODIFIER, composer, rowMaterialized);
            boolean hasSerial = ((Boolean) this.hasSerialNumber.getValue()).booleanValue();
            // The non-short-circuit | runs every changed() call each time, which keeps the
            // composer's slot order stable. A change in any of the four holders rebuilds the
            // toggle action.
            boolean toggleChanged = composer.changed(this.hasSerialNumber) | composer.changed(this.selectedPrinter) | composer.changed(this.fallbackPrinter) | composer.changed(this.serialNumber);
            Object toggleAction = composer.rememberedValue();
            if (toggleChanged || toggleAction == empty) {
                toggleAction = new WorkOrderSerialToggle(this.hasSerialNumber, this.selectedPrinter, this.fallbackPrinter, this.serialNumber, (byte) 0);
                composer.updateRememberedValue(toggleAction);
            }
            WorkOrderSwitch.show(hasSerial, (Function1) toggleAction, null, null, false, 0.0f, composer, 0, 60);
            // The label follows the switch: the has-SN string when on, the no-SN string when off.
            Texts.text(StringResources_androidKt.stringResource(((Boolean) this.hasSerialNumber.getValue()).booleanValue() ? R.string.feedback_has_sn : R.string.feedback_no_sn, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Styles.textStyle(GreyTones.SECONDARY_TEXT, TextUnits.sp(14), null, 0L, 0, 0, 0L, 0, 16777212), composer, 0, 0, 131070);
            composer.endNode();
            SpacerKt.Spacer(Sizes.height(modifierCompanion, 8.0f), composer, 0);
            boolean showModelOptions = ((Boolean) this.hasSerialNumber.getValue()).booleanValue();
            // The serial section is composed only while the switch is on and animates in and out.
            // Its lambda is remembered under a fixed key and gets the model options, both
            // callbacks, the selected printer and the serial number.
            AnimatedVisibilityKt.AnimatedVisibility(ColumnScopeInstance.INSTANCE, showModelOptions, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(905432107, true, new WorkOrderSerialSection(this.modelOptions, this.onAction, this.selectedPrinter, this.serialNumber, this.onSubmit, (byte) 5), composer, 54), composer, 1572870, 30);
            SpacerKt.Spacer(Sizes.height(modifierCompanion, 20.0f), composer, 0);
            FormFieldKt.requiredLabel(0, 2, composer, StringResources_androidKt.stringResource(R.string.feedback_printer_model, composer, 0), false);
            SpacerKt.Spacer(Sizes.height(modifierCompanion, 6.0f), composer, 0);
            // The shown name falls back from the selected printer's model name to the fallback
            // printer's name, then to empty text.
            PrinterInfo printerInfo = (PrinterInfo) this.selectedPrinter.getValue();
            String printerName = printerInfo != null ? printerInfo.modelName : null;
            if (printerName == null) {
                ModelProperty printer = (ModelProperty) this.fallbackPrinter.getValue();
                printerName = printer != null ? printer.name : "";
            }
            // The printer field can be opened only while no PrinterInfo is selected.
            boolean printerSelectable = (PrinterInfo) this.selectedPrinter.getValue() == null;
            Object printerAction = composer.rememberedValue();
            if (printerAction == empty) {
                printerAction = new WorkOrderFlagAction(this.showSecondSection, (byte) 13);
                composer.updateRememberedValue(printerAction);
            }
            FormFieldKt.selectField(printerName, printerSelectable, (Function0) printerAction, composer, 384, 0);
            composer.endNode();
            // The button sits under the form, full width, with 20 on both sides and 58 below.
            Modifier buttonModifier = Paddings.padding(Paddings.padding(Sizes.fillMaxWidth(modifierCompanion, 1.0f), 20.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 58.0f, 7);
            String nextLabel = StringResources_androidKt.stringResource(R.string.feedback_next, composer, 0);
            long nextTextSize = TextUnits.sp(16);
            // Rebuilt when any of the six states it captures changes, so a click uses the current
            // holders.
            boolean nextChanged = composer.changed(this.feedbackType) | composer.changed(this.workOrder) | composer.changed(this.selectedPrinter) | composer.changed(this.fallbackPrinter) | composer.changed(this.serialNumber) | composer.changed(this.hasSerialNumber);
            Object nextAction = composer.rememberedValue();
            if (nextChanged || nextAction == empty) {
                nextAction = new WorkOrderNextAction(this.feedbackType, this.workOrder, this.selectedPrinter, this.fallbackPrinter, this.serialNumber, this.hasSerialNumber, (byte) 0);
                composer.updateRememberedValue(nextAction);
            }
            // Enabled from the check computed at the top of this call.
            PrimaryButton.show(196614, 472, 0L, 0L, nextTextSize, (Function0) nextAction, composer, buttonModifier, null, null, nextLabel, nextEnabled);
            // Closes the root column; the picker groups below are emitted after it.
            composer.endNode();
            // The first picker lists primaryItems and works on workOrder. Each branch opens a
            // replace group with its own key, so switching between shown and hidden replaces that
            // group instead of reusing its slots.
            if (((Boolean) this.showFirstSection.getValue()).booleanValue()) {
                composer.startReplaceGroup(493662742);
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new WorkOrderPickerText((byte) 21);
                    composer.updateRememberedValue(dismissValue);
                }
                Function1 dismiss = (Function1) dismissValue;
                // The label mapper is created anew on each call rather than remembered.
                WorkOrderPickerKey itemLabel = new WorkOrderPickerKey((byte) 3);
                // The select and is-selected callbacks capture workOrder and are rebuilt when it
                // changes. The dismiss and close callbacks are built once.
                boolean selectChanged = composer.changed(this.workOrder);
                Object selectValue = composer.rememberedValue();
                if (selectChanged || selectValue == empty) {
                    selectValue = new WorkOrderAction(this.workOrder, (byte) 3);
                    composer.updateRememberedValue(selectValue);
                }
                Function1 onSelect = (Function1) selectValue;
                boolean checkChanged = composer.changed(this.workOrder);
                Object checkValue = composer.rememberedValue();
                if (checkChanged || checkValue == empty) {
                    checkValue = new WorkOrderAction(this.workOrder, (byte) 4);
                    composer.updateRememberedValue(checkValue);
                }
                Function1 isSelected = (Function1) checkValue;
                Object closeValue = composer.rememberedValue();
                if (closeValue == empty) {
                    closeValue = new WorkOrderFlagAction(this.showFirstSection, (byte) 14);
                    composer.updateRememberedValue(closeValue);
                }
                Function0 onClose = (Function0) closeValue;
                SelectionGroup.show(this.primaryItems, dismiss, itemLabel, onSelect, isSelected, 0, onClose, composer, 1572912, 32);
                composer.endReplaceGroup();
            } else {
                // This empty group keeps the group structure balanced while the picker is hidden.
                composer.startReplaceGroup(-1876071437);
                composer.endReplaceGroup();
            }
            // The second picker mirrors the first, using secondaryItems and fallbackPrinter and
            // gated by showSecondSection. Both pickers can be present in the same composition.
            if (((Boolean) this.showSecondSection.getValue()).booleanValue()) {
                composer.startReplaceGroup(493672088);
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new WorkOrderPickerText((byte) 20);
                    composer.updateRememberedValue(dismissValue);
                }
                Function1 dismiss = (Function1) dismissValue;
                WorkOrderPickerKey itemLabel = new WorkOrderPickerKey((byte) 2);
                boolean selectChanged = composer.changed(this.fallbackPrinter);
                Object selectValue = composer.rememberedValue();
                if (selectChanged || selectValue == empty) {
                    selectValue = new WorkOrderAction(this.fallbackPrinter, (byte) 1);
                    composer.updateRememberedValue(selectValue);
                }
                Function1 onSelect = (Function1) selectValue;
                boolean checkChanged = composer.changed(this.fallbackPrinter);
                Object checkValue = composer.rememberedValue();
                if (checkChanged || checkValue == empty) {
                    checkValue = new WorkOrderAction(this.fallbackPrinter, (byte) 2);
                    composer.updateRememberedValue(checkValue);
                }
                Function1 isSelected = (Function1) checkValue;
                Object closeValue = composer.rememberedValue();
                if (closeValue == empty) {
                    closeValue = new WorkOrderFlagAction(this.showSecondSection, (byte) 12);
                    composer.updateRememberedValue(closeValue);
                }
                Function0 onClose = (Function0) closeValue;
                SelectionGroup.show(this.secondaryItems, dismiss, itemLabel, onSelect, isSelected, 0, onClose, composer, 1572912, 32);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1875779789);
                composer.endReplaceGroup();
            }
        } else {
            // When the inputs are unchanged, the previous output of this group is reused.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

}
