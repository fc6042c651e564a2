/*
 * Builds a feedback form screen as a Compose content lambda that gets the scaffold PaddingValues,
 * a Composer and change flags. An outer column holds an optional step header, a divider bar, a
 * weighted scrolling column and a primary button. The scrolling column has the description text
 * field, a category selector, a sub-option selector once a category is set, an attachment row, and
 * printer model fields when isSoftwareProblem is true. After the outer column closes, up to four
 * selection pickers are composed, each gated by its own boolean MutableState. All form state lives
 * in MutableState objects owned by the caller; this class reads them and hands them to remembered
 * callbacks.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import kotlin.Unit;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.layout.LayoutWeightElement;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.res.StringResources_androidKt;


import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.foundation.layout.PaddingValues;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;
import com.qiditech.maker.R;

import java.util.List;

/**
 * Implements Function3 so it can be passed where a three-argument content lambda is expected;
 * invoke casts the arguments to PaddingValues, Composer and an Integer of change flags. Every
 * input is fixed in a final field at construction, so a plain value such as contactInfo or
 * hasNextStep can only change through a new instance.
 */
public final class FeedbackFormContent2 implements Function3 {
    /**
     * Only background (the outer column) and divider (the bar under the header) are read from it;
     * the description text colour comes from ExtendedColorsLocal instead.
     */
    public final AppColors theme;
    /**
     * Options for the first picker, which is composed while showSectionOne is true and whose
     * callbacks are built around productState and detailState.
     */
    public final List items;
    /**
     * Holds the selected CategoryOption or null. Its title fills the first selector, its
     * subOptions feed the second picker, and a non-null value is what makes the sub-option
     * selector appear.
     */
    public final MutableState productState;
    /**
     * Holds the selected SubOption or null; its title fills the second selector and the same state
     * object is captured by SubmitAction and by the second picker's callbacks.
     */
    public final MutableState detailState;
    /**
     * Options for the third picker, which is gated by showSectionThree and paired with listState.
     */
    public final List featureOptions;
    /**
     * Its value is read as an AreaProperty for the model fields, and the state object itself goes
     * to SubmitAction and to the third picker's callbacks.
     */
    public final MutableState listState;
    /**
     * Used twice: as the list for the model fields and as the options of the fourth picker.
     */
    public final List listItems;
    /**
     * Its value is read as a ModelProperty for the model fields; the state object goes to
     * SubmitAction and to the fourth picker's callbacks.
     */
    public final MutableState selectionState;
    /**
     * When true, a step header is added above the divider and the button label becomes the "next"
     * string instead of "submit".
     */
    public final boolean hasNextStep;
    /**
     * Handed only to SubmitAction; a change to it is one of the twelve checks that rebuild that
     * callback.
     */
    public final Function2 formState;
    /**
     * The same TextFieldState object is given both to the description field and to SubmitAction,
     * so no copy of the text is kept here.
     */
    public final TextFieldState descriptionField;
    public final String contactInfo;
    /**
     * Picks the first label, adds the second label and the model fields when true, and is passed
     * to SubmitAction.
     */
    public final boolean isSoftwareProblem;
    public final String subjectText;
    public final Long orderId;
    public final String extraNote;
    public final MutableState attachmentsState;
    public final FocusManager formScope;
    /**
     * Passed as the boolean argument of the media label, where the other labels in the form pass
     * false.
     */
    public final boolean allowMedia;
    /**
     * Used only in negated form, as an argument of the model fields.
     */
    public final boolean isReadOnly;
    /**
     * The four show flags gate the four pickers composed after the form. Each one is captured by a
     * ShowSectionAction inside the form and by a WorkOrderFlagAction inside its own picker.
     */
    public final MutableState showSectionOne;
    public final MutableState showSectionTwo;
    public final MutableState showSectionThree;
    public final MutableState showSectionFour;
    /**
     * Its value is read during invoke, so a change to it recomposes this content; the Boolean goes
     * to the primary button.
     */
    public final State isSubmitting;

    /**
     * Nine of these parameters are MutableState and several are List, String or boolean, so the
     * compiler cannot catch swapped arguments. Callers must keep this exact order.
     */
    public FeedbackFormContent2(AppColors commentColors, List list, MutableState callRequest, MutableState callRequest2, List list2, MutableState callRequest3, List list3, MutableState callRequest4, boolean z, Function2 submitHandler, TextFieldState inputState, String str, boolean z2, String str2, Long l, String str3, MutableState callRequest5, FocusManager formHost, boolean z3, boolean z4, MutableState callRequest6, MutableState callRequest7, MutableState callRequest8, MutableState callRequest9, State flow2) {
        this.theme = commentColors;
        this.items = list;
        this.productState = callRequest;
        this.detailState = callRequest2;
        this.featureOptions = list2;
        this.listState = callRequest3;
        this.listItems = list3;
        this.selectionState = callRequest4;
        this.hasNextStep = z;
        this.formState = submitHandler;
        this.descriptionField = inputState;
        this.contactInfo = str;
        this.isSoftwareProblem = z2;
        this.subjectText = str2;
        this.orderId = l;
        this.extraNote = str3;
        this.attachmentsState = callRequest5;
        this.formScope = formHost;
        this.allowMedia = z3;
        this.isReadOnly = z4;
        this.showSectionOne = callRequest6;
        this.showSectionTwo = callRequest7;
        this.showSectionThree = callRequest8;
        this.showSectionFour = callRequest9;
        this.isSubmitting = flow2;
    }

    /**
     * Emits the whole screen in one composition pass. The order of groups, nodes, changed() calls
     * and rememberedValue() calls fixes the slot layout, so any step added or removed must stay
     * inside its own replace group.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PaddingValues it = (PaddingValues) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // The two bits in mask 6 hold the change state of the PaddingValues. When the caller left
        // them at 0, the composer is asked and stores 4 for changed or 2 for unchanged. For
        // example, flags 0 with unchanged padding become 2, and (2 & 19) is 2, not 18, so the body
        // runs.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(it) ? 4 : 2;
        }
        // The first argument is false only when the masked flags equal 18. shouldExecute then
        // decides whether the whole body can be skipped.
        if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
            // Background is applied before the padding in the modifier chain, so theme.background
            // also fills the area covered by the scaffold padding.
            Modifier fillMaxSize = Sizes.fillMaxSize();
            AppColors theme = this.theme;
            long background = theme.background;
            Shape colors = Backgrounds.rectangle();
            Modifier vs = Paddings.padding(Backgrounds.background(fillMaxSize, background, colors), it);
            Alignment.Horizontal start = Alignment.Companion.getStart();
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            // The key hash, the composition locals and the materialized modifier are read at the
            // parent position before startReusableNode opens the column's node, and are then
            // written into that node by the setters below.
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap fcRoot2 = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, vs);
            // Paired with the second endNode after the button. createNode builds a new layout node
            // on first insertion, and useNode reuses the existing node on recomposition.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposerUpdater.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The node setters run in a fixed order: measure policy, composition locals, composite
            // key hash, reconcile, then modifier.
            Function2 setMeasurePolicy = ComposerUpdater.SET_MEASURE_POLICY;
            ComposerUpdater.set(setMeasurePolicy, composer, columnMeasurePolicy);
            Function2 setLocals = ComposerUpdater.SET_COMPOSITION_LOCALS;
            ComposerUpdater.set(setLocals, composer, fcRoot2);
            Integer hashCodeValue = hashCode;
            Function2 setCompositeKeyHash = ComposerUpdater.SET_COMPOSITE_KEY_HASH;
            ComposerUpdater.set(setCompositeKeyHash, composer, hashCodeValue);
            ComposerUpdater.reconcile(composer);
            Function2 setModifier = ComposerUpdater.SET_MODIFIER;
            ComposerUpdater.set(setModifier, composer, materialized);
            // The header is emitted only when another step follows. The else branch opens an empty
            // group with a different key so the composer can tell the two branches apart and keep
            // the later slots aligned.
            if (this.hasNextStep) {
                composer.startReplaceGroup(1401318973);
                WorkOrderStepHeader.render(2, R.string.feedback_work_order_step2_title, StringResources_androidKt.stringResource(R.string.feedback_work_order_step3_title, composer, 0), 0, composer, 6);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(491384341);
                composer.endReplaceGroup();
            }
            Modifier.Companion modifier2 = Modifier.Companion;
            long j = theme.divider;
            // A full-width bar of height 10 in theme.divider colour separates the header area from
            // the form body.
            SpacerCalls.spacer(composer, Backgrounds.background(Sizes.height(Sizes.fillMaxWidth(modifier2, 1.0f), 10.0f), j, colors));
            // Scrollable body that takes the remaining height above the button
            Modifier vs2 = ScrollKt.verticalScroll(Paddings.padding(Paddings.padding(Sizes.fillMaxWidth(modifier2, 1.0f).then(new LayoutWeightElement(1.0f, true)), 20.0f, 0.0f, 2), 0.0f, 32.0f, 0.0f, 0.0f, 13), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
            // The inner column repeats the same node setup with its own policy, key hash and
            // modifier, and it is closed by the first endNode, before the button.
            MeasurePolicy columnMeasurePolicy2 = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap fcRoot22 = composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, vs2);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(setMeasurePolicy, composer, columnMeasurePolicy2);
            ComposerUpdater.set(setLocals, composer, fcRoot22);
            ComposerUpdater.setCompositeKeyHash(hashCode2, composer, setCompositeKeyHash, composer);
            ComposerUpdater.set(setModifier, composer, materialized2);
            FormFieldKt.requiredLabel(0, 2, composer, StringResources_androidKt.stringResource(R.string.feedback_question_description, composer, 0), false);
            SpacerCalls.spacer(composer, Sizes.height(modifier2, 3.0f));
            // The description box is full width and 80 high. It gets transparent and white
            // colours, a 2-radius rounded shape, 14 sp text in the local text colour, TopStart
            // alignment and 12 on each side of the content padding.
            Modifier e = Sizes.height(Sizes.fillMaxWidth(modifier2, 1.0f), 80.0f);
            long j2 = Colors.TRANSPARENT;
            long j3 = Colors.WHITE;
            Shape cornerShape = Backgrounds.rounded(2.0f);
            long g = TextUnits.sp(14);
            long g2 = ((AppColors) composer.consume(ExtendedColorsLocal.colors)).text;
            TextStyle textStyle = Styles.textStyle(g2, g, null, 0L, 0, 0, 0L, 0, 16777212);
            // The placeholder joins the prompt string and the question label with no separator, so
            // any space between them must come from the resources.
            String l = StringResources_androidKt.stringResource(R.string.feedback_please_enter, composer, 0) + StringResources_androidKt.stringResource(R.string.feedback_question_description, composer, 0);
            PaddingValues contentPadding = Paddings.paddingValues(12.0f, 12.0f, 12.0f, 12.0f, 0);
            Alignment imeAction = Alignment.Companion.getTopStart();
            Integer num = 3000;
            TextFieldState descriptionField = this.descriptionField;
            ComposeTextDefaults.LinkText(descriptionField, e, TextFieldVariant.Outline, textStyle, l, false, 0, j2, j3, 1.0f, cornerShape, 0, 0, false, null, null, null, null, num, true, imeAction, null, contentPadding, composer, 818086320, 905969664, 390, 2357312);
            SpacerCalls.spacer(composer, Sizes.height(modifier2, 16.0f));
            boolean z = this.isSoftwareProblem;
            // When isSoftwareProblem is true, the first selector gets the software-name label and
            // the problem-type label moves to the sub-option selector. Otherwise the first
            // selector carries the problem-type label and the sub-option selector has no label.
            FormFieldKt.requiredLabel(0, 2, composer, StringResources_androidKt.stringResource(z ? R.string.feedback_software_name : R.string.feedback_problem_type, composer, 0), false);
            SpacerCalls.spacer(composer, Sizes.height(modifier2, 6.0f));
            MutableState callRequest = this.productState;
            CategoryOption category = (CategoryOption) callRequest.getValue();
            String str = category != null ? category.title : null;
            // A missing category or a null title is shown as an empty string, so selectField never
            // receives null.
            if (str == null) {
                str = "";
            }
            FocusManager formScope = this.formScope;
            // Remembered callbacks are recreated only when their inputs change
            boolean f = composer.changed(formScope);
            Object obj4 = composer.rememberedValue();
            MutableState callRequest4 = this.showSectionOne;
            Object empty = Composer.Companion.getEmpty();
            // The check against empty catches the first composition, when the slot holds nothing
            // yet. changed() and rememberedValue() each consume the next slot, so their order and
            // count must stay the same on every pass.
            if (f || obj4 == empty) {
                // Tag 0 goes with showSectionOne here; tags 1, 2 and 3 below go with
                // showSectionTwo, Three and Four.
                obj4 = new ShowSectionAction(formScope, callRequest4, (byte) 0);
                composer.updateRememberedValue(obj4);
            }
            FormFieldKt.selectField(str, false, (Function0) obj4, composer, 0, 2);
            CategoryOption category2 = (CategoryOption) callRequest.getValue();
            MutableState callRequest2 = this.detailState;
            MutableState callRequest3 = this.showSectionTwo;
            // The sub-option selector exists only while productState holds a category; setting it
            // back to null removes the selector on the next recomposition.
            if (category2 != null) {
                composer.startReplaceGroup(-598344861);
                if (z) {
                    composer.startReplaceGroup(-598316899);
                    SpacerCalls.spacer(composer, Sizes.height(modifier2, 16.0f));
                    FormFieldKt.requiredLabel(0, 2, composer, StringResources_androidKt.stringResource(R.string.feedback_problem_type, composer, 0), false);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-598161217);
                    composer.endReplaceGroup();
                }
                SpacerCalls.spacer(composer, Sizes.height(modifier2, 6.0f));
                SubOption subOption = (SubOption) callRequest2.getValue();
                String str2 = subOption != null ? subOption.title : null;
                // Same null-to-empty handling as the category title.
                if (str2 == null) {
                    str2 = "";
                }
                boolean f2 = composer.changed(formScope);
                Object obj5 = composer.rememberedValue();
                if (f2 || obj5 == empty) {
                    obj5 = new ShowSectionAction(formScope, callRequest3, (byte) 1);
                    composer.updateRememberedValue(obj5);
                }
                FormFieldKt.selectField(str2, false, (Function0) obj5, composer, 0, 2);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-597887425);
                composer.endReplaceGroup();
            }
            SpacerCalls.spacer(composer, Sizes.height(modifier2, 20.0f));
            FormFieldKt.requiredLabel(0, 0, composer, StringResources_androidKt.stringResource(R.string.feedback_image_or_video, composer, 0), this.allowMedia);
            SpacerCalls.spacer(composer, Sizes.height(modifier2, 6.0f));
            MutableState callRequest5 = this.attachmentsState;
            // The attachment row callback is keyed only on attachmentsState, the one value it
            // captures; the same state also goes to SubmitAction.
            boolean f3 = composer.changed(callRequest5);
            Object obj6 = composer.rememberedValue();
            if (f3 || obj6 == empty) {
                obj6 = new WorkOrderAction(callRequest5, (byte) 17);
                composer.updateRememberedValue(obj6);
            }
            WorkOrderImageRow.imageRow(null, 0, 0, (Function1) obj6, composer, 0, 7);
            MutableState callRequest6 = this.listState;
            List list = this.listItems;
            MutableState callRequest7 = this.selectionState;
            MutableState callRequest8 = this.showSectionThree;
            MutableState callRequest9 = this.showSectionFour;
            // The model fields are composed only when isSoftwareProblem is true. They get the
            // current list and selection values, plus callbacks built around showSectionThree and
            // showSectionFour.
            if (z) {
                composer.startReplaceGroup(-1958940064);
                AreaProperty listSelection = (AreaProperty) callRequest6.getValue();
                ModelProperty selectedOption = (ModelProperty) callRequest7.getValue();
                boolean z2 = !this.isReadOnly;
                boolean f4 = composer.changed(formScope);
                Object obj7 = composer.rememberedValue();
                if (f4 || obj7 == empty) {
                    obj7 = new ShowSectionAction(formScope, callRequest8, (byte) 2);
                    composer.updateRememberedValue(obj7);
                }
                Function0 cameraCallback = (Function0) obj7;
                boolean f5 = composer.changed(formScope);
                Object obj8 = composer.rememberedValue();
                if (f5 || obj8 == empty) {
                    obj8 = new ShowSectionAction(formScope, callRequest9, (byte) 3);
                    composer.updateRememberedValue(obj8);
                }
                WorkOrderModelFields.PrinterModelFields(list, listSelection, selectedOption, z2, cameraCallback, (Function0) obj8, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-597110689);
                composer.endReplaceGroup();
            }
            // Closes the scrolling column. The button after it sits in the outer column, so it
            // stays below the weighted body and does not scroll with it.
            composer.endNode();
            Modifier vs3 = Paddings.padding(Paddings.padding(Sizes.fillMaxWidth(modifier2, 1.0f), 20.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 58.0f, 7);
            // The same hasNextStep flag that adds the header also selects the next or submit
            // label, so the two always agree.
            String s = StringResources_androidKt.stringResource(this.hasNextStep ? R.string.feedback_next : R.string.feedback_submit, composer, 0);
            long g3 = TextUnits.sp(16);
            boolean booleanValue = (Boolean) this.isSubmitting.getValue();
            // These twelve changed() calls match the twelve values SubmitAction captures. They are
            // joined with | rather than || so every call runs and consumes its slot on each pass.
            // A value newly captured by SubmitAction needs a matching changed() here, or the
            // remembered callback keeps the old one.
            boolean f6 = composer.changed(this.formState) | composer.changed(descriptionField) | composer.changed(this.contactInfo) | composer.changed(z) | composer.changed(callRequest6) | composer.changed(this.subjectText) | composer.changed(callRequest7) | composer.changed(this.orderId) | composer.changed(callRequest) | composer.changed(callRequest2) | composer.changed(this.extraNote) | composer.changed(callRequest5);
            Object obj9 = composer.rememberedValue();
            if (f6 || obj9 == empty) {
                obj9 = new SubmitAction(this.formState, descriptionField, this.contactInfo, z, this.subjectText, this.orderId, this.extraNote, callRequest6, callRequest7, callRequest, callRequest2, callRequest5);
                composer.updateRememberedValue(obj9);
            }
            PrimaryButton.show(196614, 472, 0L, 0L, g3, (Function0) obj9, composer, vs3, null, null, s, booleanValue);
            // Closes the outer column; the pickers below are emitted after it in the same parent
            // content.
            composer.endNode();
            // Option pickers shown on top of the form
            if ((Boolean) callRequest4.getValue()) {
                composer.startReplaceGroup(706572450);
                Object obj10 = composer.rememberedValue();
                if (obj10 == empty) {
                    obj10 = new WorkOrderPickerText((byte) 4);
                    composer.updateRememberedValue(obj10);
                }
                Function1 clientRequest = (Function1) obj10;
                // Not remembered, so a new instance is passed on every recomposition of this
                // group.
                WorkOrderPickerKey optionKey = new WorkOrderPickerKey((byte) 10);
                boolean f7 = composer.changed(callRequest);
                Object obj11 = composer.rememberedValue();
                if (f7 || obj11 == empty) {
                    obj11 = new WorkOrderAction(callRequest, (byte) 18);
                    composer.updateRememberedValue(obj11);
                }
                Function1 clientRequest2 = (Function1) obj11;
                // Keyed on both productState and detailState because PairStateSetter captures
                // both.
                boolean f8 = composer.changed(callRequest) | composer.changed(callRequest2);
                Object obj12 = composer.rememberedValue();
                if (f8 || obj12 == empty) {
                    obj12 = new PairStateSetter(callRequest, callRequest2, (byte) 2);
                    composer.updateRememberedValue(obj12);
                }
                Function1 clientRequest3 = (Function1) obj12;
                Object obj13 = composer.rememberedValue();
                // There is no changed() check, so the flag state captured when the slot was empty
                // is kept for as long as this group stays in the composition.
                if (obj13 == empty) {
                    obj13 = new WorkOrderFlagAction(callRequest4, (byte) 6);
                    composer.updateRememberedValue(obj13);
                }
                Function0 cameraCallback = (Function0) obj13;
                // The first picker lists items and works with productState.
                SelectionGroup.show(this.items, clientRequest, optionKey, clientRequest2, clientRequest3, 0, cameraCallback, composer, 1572912, 32);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(429258315);
                composer.endReplaceGroup();
            }
            // The second picker is composed while showSectionTwo is true. Its options are read
            // from the current category on each pass, so a change to productState while it is open
            // changes the list shown.
            if ((Boolean) callRequest3.getValue()) {
                composer.startReplaceGroup(706585242);
                CategoryOption category3 = (CategoryOption) callRequest.getValue();
                // Sub-options come from the currently selected category. With no category, or a
                // null list, CollectionsKt.emptyList() is used, so the picker always receives a non-null
                // list.
                List list2 = category3 != null ? category3.subOptions : null;
                if (list2 == null) {
                    list2 = CollectionsKt.emptyList();
                }
                Object obj14 = composer.rememberedValue();
                if (obj14 == empty) {
                    obj14 = new WorkOrderPickerText((byte) 1);
                    composer.updateRememberedValue(obj14);
                }
                Function1 clientRequest4 = (Function1) obj14;
                WorkOrderPickerKey optionKey2 = new WorkOrderPickerKey((byte) 7);
                boolean f9 = composer.changed(callRequest2);
                Object obj15 = composer.rememberedValue();
                if (f9 || obj15 == empty) {
                    obj15 = new WorkOrderAction(callRequest2, (byte) 11);
                    composer.updateRememberedValue(obj15);
                }
                Function1 clientRequest5 = (Function1) obj15;
                boolean f10 = composer.changed(callRequest2);
                Object obj16 = composer.rememberedValue();
                if (f10 || obj16 == empty) {
                    obj16 = new WorkOrderAction(callRequest2, (byte) 12);
                    composer.updateRememberedValue(obj16);
                }
                Function1 clientRequest6 = (Function1) obj16;
                Object obj17 = composer.rememberedValue();
                if (obj17 == empty) {
                    obj17 = new WorkOrderFlagAction(callRequest3, (byte) 7);
                    composer.updateRememberedValue(obj17);
                }
                SelectionGroup.show(list2, clientRequest4, optionKey2, clientRequest5, clientRequest6, 0, (Function0) obj17, composer, 1572912, 32);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(429647179);
                composer.endReplaceGroup();
            }
            // The third picker lists featureOptions and works with listState.
            if ((Boolean) callRequest8.getValue()) {
                composer.startReplaceGroup(706597406);
                Object obj18 = composer.rememberedValue();
                if (obj18 == empty) {
                    obj18 = new WorkOrderPickerText((byte) 2);
                    composer.updateRememberedValue(obj18);
                }
                Function1 clientRequest7 = (Function1) obj18;
                WorkOrderPickerKey optionKey3 = new WorkOrderPickerKey((byte) 8);
                boolean CollectionsKt = composer.changed(callRequest6);
                Object obj19 = composer.rememberedValue();
                if (CollectionsKt || obj19 == empty) {
                    obj19 = new WorkOrderAction(callRequest6, (byte) 13);
                    composer.updateRememberedValue(obj19);
                }
                Function1 clientRequest8 = (Function1) obj19;
                boolean f12 = composer.changed(callRequest6);
                Object obj20 = composer.rememberedValue();
                if (f12 || obj20 == empty) {
                    obj20 = new WorkOrderAction(callRequest6, (byte) 14);
                    composer.updateRememberedValue(obj20);
                }
                Function1 clientRequest9 = (Function1) obj20;
                Object obj21 = composer.rememberedValue();
                if (obj21 == empty) {
                    obj21 = new WorkOrderFlagAction(callRequest8, (byte) 8);
                    composer.updateRememberedValue(obj21);
                }
                Function0 cameraCallback2 = (Function0) obj21;
                SelectionGroup.show(this.featureOptions, clientRequest7, optionKey3, clientRequest8, clientRequest9, 0, cameraCallback2, composer, 1572912, 32);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(429935851);
                composer.endReplaceGroup();
            }
            // The fourth picker lists listItems, the same list the model fields receive, and works
            // with selectionState.
            if ((Boolean) callRequest9.getValue()) {
                composer.startReplaceGroup(706606752);
                Object obj22 = composer.rememberedValue();
                if (obj22 == empty) {
                    obj22 = new WorkOrderPickerText((byte) 3);
                    composer.updateRememberedValue(obj22);
                }
                Function1 clientRequest10 = (Function1) obj22;
                WorkOrderPickerKey optionKey4 = new WorkOrderPickerKey((byte) 9);
                boolean f13 = composer.changed(callRequest7);
                Object obj23 = composer.rememberedValue();
                if (f13 || obj23 == empty) {
                    obj23 = new WorkOrderAction(callRequest7, (byte) 15);
                    composer.updateRememberedValue(obj23);
                }
                Function1 clientRequest11 = (Function1) obj23;
                boolean f14 = composer.changed(callRequest7);
                Object obj24 = composer.rememberedValue();
                if (f14 || obj24 == empty) {
                    obj24 = new WorkOrderAction(callRequest7, (byte) 16);
                    composer.updateRememberedValue(obj24);
                }
                Function1 clientRequest12 = (Function1) obj24;
                Object obj25 = composer.rememberedValue();
                if (obj25 == empty) {
                    obj25 = new WorkOrderFlagAction(callRequest9, (byte) 9);
                    composer.updateRememberedValue(obj25);
                }
                SelectionGroup.show(list, clientRequest10, optionKey4, clientRequest11, clientRequest12, 0, (Function0) obj25, composer, 1572912, 32);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(430227499);
                composer.endReplaceGroup();
            }
        } else {
            // On a skip, the composer jumps past this group and keeps what it emitted last time;
            // no state is read, so this pass adds no new subscriptions.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
