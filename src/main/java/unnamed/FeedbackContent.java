/*
 * Draws one of two composable bodies, chosen by kind, as a Function3 that Compose calls with a
 * scope, the Composer and change flags. Kind 0 fills the screen with a feedback form: a step
 * header, a weighted scrolling column with labelled printer-log, assistant-code and optional
 * filament sections, an annotated attachments tip and a submit button, then a selection group
 * while selection is non-negative and a MessageDialog while titleState holds non-blank text. Kind
 * 1 draws a dial inside BoxWithConstraints: a Canvas, one IndicatorSegment per arc segment, and a
 * round knob that hosts the overlay. Both branches emit layout nodes by hand and cache callbacks
 * in composer slots. So every start needs its matching end, and remembered values must be read in
 * the same order on every pass.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.foundation.layout.BoxKt;
import kotlin.text.StringsKt;

import androidx.compose.foundation.ScrollKt;

import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.ui.Alignment;

import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.Arrangement;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Function;
import android.net.Uri;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.qiditech.maker.R;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.animation.core.Animatable;
import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

public final class FeedbackContent implements Function3 {
    /**
     * 0 runs the form branch of invoke. Any other value, which the first constructor sets as 1,
     * runs the dial branch.
     */
    public final byte kind;
    /**
     * Holds AppColors for kind 0 and the SegmentLayout for kind 1. Several fields below likewise
     * hold a different type for each kind, and invoke casts each one to what its branch expects.
     */
    public final Object theme;
    /**
     * The filament list of pairs for kind 0, and the client callback for kind 1.
     */
    public final Object state;
    /**
     * Read only by kind 1, as the values handed to the Canvas draw action.
     */
    public final List filaments;
    /**
     * The submit function for kind 0, and the IndicatorColors for kind 1.
     */
    public final Object onSubmit;
    /**
     * The picked image Uri for kind 0, and the Animatable track for kind 1.
     */
    public final Object imageUri;
    /**
     * Kind 0's description state. Kind 1 uses it as the size state that onSizeChanged feeds and
     * the pointer handler reads.
     */
    public final MutableState descriptionState;
    /**
     * Kind 0 shows the filament section when true. Kind 1 treats it as enabled, which sets full or
     * half opacity and keys the pointer input.
     */
    public final boolean showFilaments;
    /**
     * Log entries (possibly null) for kind 0, and the label list for kind 1.
     */
    public final Object logs;
    public final Function0 onAddLog;
    /**
     * The remove-log callback for kind 0, and the overlay drawn inside the knob for kind 1.
     */
    public final Function onAttach;
    /**
     * Kind 0 reads a non-negative value as an index into the filament list. Kind 1 only passes it
     * on to the pointer handler.
     */
    public final MutableIntState selection;
    /**
     * The attachments State for kind 0, and the content given to every segment for kind 1.
     */
    public final Object attachments;
    /**
     * Kind 0 shows a MessageDialog while this holds non-blank text. Kind 1 passes it to the
     * pointer handler and the draw action.
     */
    public final MutableState titleState;

    /**
     * Builds the dial variant (kind 1). Each argument lands in a field named for the form, in the
     * roles listed on the fields.
     */
    public FeedbackContent(boolean enabled, SegmentLayout arcSpec, Function0 actionCallback, Function1 clientRequest, MutableState callRequest, MutableIntState selectionState, MutableState callRequest2, IndicatorColors selectState, List list, Animatable trackData, List list2, ComposableLambda overlay, ComposableLambda knobContent) {
        this.kind = (byte) 1;
        this.showFilaments = enabled;
        this.theme = arcSpec;
        this.onAddLog = actionCallback;
        this.state = clientRequest;
        this.descriptionState = callRequest;
        this.selection = selectionState;
        this.titleState = callRequest2;
        this.onSubmit = selectState;
        this.filaments = list;
        this.imageUri = trackData;
        this.logs = list2;
        this.onAttach = overlay;
        this.attachments = knobContent;
    }

    /**
     * Builds the form variant (kind 0), with each argument stored in the field of the matching
     * role.
     */
    public FeedbackContent(AppColors appColors, List filamentState, List list, Function2 suspendFunction2, Uri uri, MutableState callRequest, boolean showFilaments, LogEntry logEntries, Function0 actionCallback, Function0 actionCallback2, MutableIntState selectionState, State flow2, MutableState callRequest2) {
        this.kind = (byte) 0;
        this.theme = appColors;
        this.state = filamentState;
        this.filaments = list;
        this.onSubmit = suspendFunction2;
        this.imageUri = uri;
        this.descriptionState = callRequest;
        this.showFilaments = showFilaments;
        this.logs = logEntries;
        this.onAddLog = actionCallback;
        this.onAttach = actionCallback2;
        this.selection = selectionState;
        this.attachments = flow2;
        this.titleState = callRequest2;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        Unit unit = Unit.INSTANCE;
        // Slot sentinel: rememberedValue returns it while nothing has been stored yet, which
        // forces the first build of each cached callback.
        Object empty = Composer.Companion.getEmpty();
        // Factory passed to createNode when the composer is inserting new nodes rather than
        // reusing ones from the previous pass.
        Function0 nodeFactory = ComposerUpdater.CONSTRUCTOR;
        switch (this.kind) {
            case 0: {
                AppColors colors = (AppColors) this.theme;
                List filamentState = (List) this.state;
                Function2 submit = (Function2) this.onSubmit;
                Uri uri = (Uri) this.imageUri;
                LogEntry logEntries = (LogEntry) this.logs;
                Function0 onRemoveLog = (Function0) this.onAttach;
                State attachmentFlow = (State) this.attachments;
                PaddingValues padding = (PaddingValues) arg0;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                // Throws NullPointerException on a null padding before any group or node is
                // started.
                padding.getClass();
                // The low bits above bit 0 carry the padding's change state. When the caller left
                // them unknown, the composer compares padding itself and records 4 for changed or
                // 2 for unchanged.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(padding) ? 4 : 2;
                }
                // The first argument is false only when the masked flags equal 18, meaning the
                // padding is reported unchanged. For example, changed = 18 gives 18 & 0x13 = 18,
                // so false is passed, while changed = 4 gives 0 and the body runs. The lowest bit
                // goes in as the second argument.
                if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                    Modifier fillMaxSize = Sizes.fillMaxSize();
                    long background = colors.background;
                    long panel = colors.surface;
                    Shape rectangle = Backgrounds.rectangle();
                    // Background comes before padding in the chain, so the colour fills the whole
                    // screen, including the area the incoming padding reserves.
                    Modifier columnModifier = Paddings.padding(Backgrounds.background(fillMaxSize, background, rectangle), padding);
                    Alignment.Horizontal start = Alignment.Companion.getStart();
                    Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
                    // Long.hashCode folds the 64-bit composite key into an int by XORing its high
                    // and low halves.
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                    ComposeUiNode.Companion.getClass();
                    // Emit the outer column node: measure policy, locals, key hash and modifier
                    composer.startReusableNode();
                    // On a first composition a new node is created; on later passes the node
                    // already in place is reused and the setters below apply to it.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposerUpdater.SET_MEASURE_POLICY;
                    ComposerUpdater.set(setMeasurePolicy, composer, columnPolicy);
                    Function2 setLocals = ComposerUpdater.SET_COMPOSITION_LOCALS;
                    ComposerUpdater.set(setLocals, composer, locals);
                    Integer keyHashValue = keyHash;
                    Function2 setKeyHash = ComposerUpdater.SET_COMPOSITE_KEY_HASH;
                    ComposerUpdater.set(setKeyHash, composer, keyHashValue);
                    ComposerUpdater.reconcile(composer);
                    Function2 setModifier = ComposerUpdater.SET_MODIFIER;
                    ComposerUpdater.set(setModifier, composer, materialized);
                    WorkOrderStepHeader.render(3, R.string.feedback_work_order_step3_title,
                            StringResources_androidKt.stringResource(R.string.feedback_work_order_step3_tip, composer, 0), 0, composer, 6);
                    Modifier.Companion modifierRoot = Modifier.Companion;
                    // A full-width strip 10 high, in the surface colour, separates the header from
                    // the scrolling area.
                    SpacerKt.Spacer(Backgrounds.background(Sizes.height(Sizes.fillMaxWidth(modifierRoot, 1.0F), 10.0F), panel, rectangle), composer, 0);
                    // weight(1, fill = true) gives this column all the height left in the outer
                    // column after the header, strip, tip and button, so only this part scrolls.
                    // The scroll state starts at offset 0 and is remembered across passes.
                    Modifier scrollModifier = ScrollKt.verticalScroll(Paddings.padding(Paddings.padding(ColumnScopeInstance.INSTANCE.weight(Sizes.fillMaxWidth(modifierRoot, 1.0F), 1.0F, true), 20.0F, 0.0F, 2), 0.0F, 32.0F,
                            0.0F, 0.0F, 13), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
                    // Second emitted node, the scrolling column. It stays open until the endNode
                    // after the filament section.
                    MeasurePolicy scrollPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
                    int scrollKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap scrollLocals = composer.getCurrentCompositionLocalMap();
                    Modifier scrollMaterialized = ComposedModifierKt.materializeModifier(composer, scrollModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdater.set(setMeasurePolicy, composer, scrollPolicy);
                    ComposerUpdater.set(setLocals, composer, scrollLocals);
                    ComposerUpdater.setCompositeKeyHash(scrollKeyHash, composer, setKeyHash, composer);
                    ComposerUpdater.set(setModifier, composer, scrollMaterialized);
                    FormFieldKt.requiredLabel(48, 0, composer, StringResources_androidKt.stringResource(R.string.feedback_printer_log, composer, 0), false);
                    // Box around the log area. What is emitted inside it depends on whether
                    // logEntries is null.
                    Modifier logBoxModifier = Paddings.padding(modifierRoot, 0.0F, 5.0F, 0.0F, 19.0F, 5);
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                    Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, logBoxModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdater.set(setMeasurePolicy, composer, boxPolicy);
                    ComposerUpdater.set(setLocals, composer, boxLocals);
                    ComposerUpdater.setCompositeKeyHash(boxKeyHash, composer, setKeyHash, composer);
                    ComposerUpdater.set(setModifier, composer, boxMaterialized);
                    // Each branch has its own group key, so the composer never lines up one
                    // branch's slots with the other's when logEntries switches between null and
                    // non-null.
                    if (logEntries == null) {
                        composer.startReplaceGroup(-1028999186);
                        Function0 actionCallback = this.onAddLog;
                        // The cached ClickHandler2 is rebuilt only when a different onAddLog
                        // arrives, so a stable callback keeps one instance across passes.
                        boolean changedAddLog = composer.changed(actionCallback);
                        Object addLogAction = composer.rememberedValue();
                        if (changedAddLog || addLogAction == empty) {
                            addLogAction = new ClickHandler2(actionCallback, (byte) 6);
                            composer.updateRememberedValue(addLogAction);
                        }
                        // Stays out: the form's rows (FeedbackRows: add button, log row, filament row) are in no file, and nothing builds this kind (WorkOrderCreateScreens.Step3 draws this form).
                        // FeedbackRows.addButton(R.string.feedback_add_log, null, (Function0) addLogAction, composer, 0, 2);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1028996265);
                        // Stays out: FeedbackRows is in no file.
                        // FeedbackRows.logItem(logEntries, onRemoveLog, composer, 0);
                        composer.endReplaceGroup();
                    }
                    // Closes the log box, so the labels and sections after it belong to the
                    // scrolling column again.
                    composer.endNode();
                    FormFieldKt.requiredLabel(48, 0, composer, StringResources_androidKt.stringResource(R.string.feedback_assistant_code, composer, 0), false);
                    MutableState description = this.descriptionState;
                    boolean changedDescription = composer.changed(description);
                    Object setDescription = composer.rememberedValue();
                    if (changedDescription || setDescription == empty) {
                        setDescription = new CheckedStateSetter(description, (byte) 5);
                        composer.updateRememberedValue(setDescription);
                    }
                    // The picker writes its result through setDescription, which is rebuilt
                    // whenever descriptionState changes.
                    // Stays out: the picture picker (ImagePickers) is in no file.
                    // ImagePickers.imagePicker(uri, (Function1) setDescription, Paddings.padding(modifierRoot, 0.0F, 8.0F, 0.0F, 19.0F, 5), composer, 384);
                    MutableIntState selectionState = this.selection;
                    // The filament section and its label appear only when showFilaments is true.
                    // Otherwise an empty group with its own key takes the place of the section's
                    // group.
                    if (this.showFilaments) {
                        composer.startReplaceGroup(-1849358810);
                        FormFieldKt.requiredLabel(48, 0, composer, StringResources_androidKt.stringResource(R.string.feedback_filament, composer, 0), false);
                        // Inner group wraps the per-item loop, whose slot count grows and shrinks
                        // with the list.
                        composer.startReplaceGroup(-198200592);
                        ListIterator iterator = filamentState.listIterator();
                        int index = 0;
                        while (true) {
                            ListIterator it = (ListIterator) iterator;
                            if (!it.hasNext()) {
                                break;
                            }
                            Object next = it.next();
                            int nextIndex = index + 1;
                            // The counter turns negative only after Integer.MAX_VALUE items.
                            // throwIndexOverflow then throws, and the following throw only
                            // satisfies the compiler.
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            // Each element must be a kotlin.Pair; a different type fails this cast
                            // with ClassCastException.
                            kotlin.Pair pair = (kotlin.Pair) next;
                            Filament fileInfo = (Filament) pair.getFirst();
                            // Stays out: the pair's second value (VersionInfo) is in no file.
                            // VersionInfo versionInfo = (VersionInfo) pair.getSecond();
                            // The row text is "file-version", so names "A" and "B" give "A-B". It
                            // is empty when either half of the pair is null.
                            // String s = fileInfo != null && versionInfo != null ? fileInfo.name + "-" + versionInfo.name : "";
                            SpacerKt.Spacer(Sizes.height(modifierRoot, 5.0F), composer, 0);
                            // Bitwise | rather than || makes both checks run on every pass, so
                            // each records its value in its slot. Short-circuiting would skip a
                            // slot and shift every later remembered value.
                            boolean changedItem = composer.changed(filamentState) | composer.changedInstance(pair);
                            Object itemAction = composer.rememberedValue();
                            if (changedItem || itemAction == empty) {
                                // Stays out: the row's remove and select groups (FilamentHandler, LogHandler) are in no file.
                                // itemAction = new FilamentHandler(filamentState, pair, (byte) 10);
                                composer.updateRememberedValue(itemAction);
                            }
                            Function0 actionCallback2 = (Function0) itemAction;
                            // The select slot is keyed on the row's position, so a row that moves
                            // gets a fresh value.
                            boolean changedIndex = composer.changed(index);
                            Object selectAction = composer.rememberedValue();
                            if (changedIndex || selectAction == empty) {
                                // selectAction = new LogHandler(index, selectionState, (byte) 0);
                                composer.updateRememberedValue(selectAction);
                            }
                            // Stays out: FeedbackRows is in no file.
                            // FeedbackRows.filamentItem(s, actionCallback2, (Function0) selectAction, composer, 0);
                            index = nextIndex;
                        }
                        composer.endReplaceGroup();
                        // The add group runs only while the list holds fewer than four pairs: with
                        // three it runs, and with four or more an empty group stands in for it.
                        if (filamentState.size() < 4) {
                            composer.startReplaceGroup(-198181239);
                            Modifier addModifier = Paddings.padding(modifierRoot, 0.0F, 5.0F, 0.0F, 0.0F, 13);
                            boolean changedList = composer.changed(filamentState);
                            Object addAction = composer.rememberedValue();
                            if (changedList || addAction == empty) {
                                // Stays out: the add group (AddFilamentHandler) and FeedbackRows are in no file.
                                // addAction = new AddFilamentHandler(filamentState, (byte) 0);
                                composer.updateRememberedValue(addAction);
                            }
                            // FeedbackRows.addButton(R.string.feedback_add_filament, addModifier, (Function0) addAction, composer, 48, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1848475248);
                            composer.endReplaceGroup();
                        }
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1848457392);
                        composer.endReplaceGroup();
                    }
                    // Closes the scrolling column; the tip and submit button below sit under it in
                    // the outer column.
                    composer.endNode();
                    composer.startReplaceGroup(490767681);
                    // Builder with an initial capacity of 16. It holds the tip text and anything
                    // appended before toAnnotatedString.
                    AnnotatedString.Builder builder = new AnnotatedString.Builder(16);
                    builder.append(StringResources_androidKt.stringResource(R.string.feedback_add_attachments_tip, composer, 0));
                    // Read without a key, so the CheckedStateSetter for titleState is built on the
                    // first composition and reused on every later pass.
                    Object setTitle = composer.rememberedValue();
                    MutableState title = this.titleState;
                    if (setTitle == empty) {
                        setTitle = new CheckedStateSetter(title, (byte) 6);
                        composer.updateRememberedValue(setTitle);
                    }
                    // The attachments tip and the links taken from attachmentFlow are built into
                    // one annotated text.
                    // Stays out: the attachment links (AttachmentLinks) are in no file.
                    // AttachmentLinks.appendLinks(builder, attachmentFlow, (Function1) setTitle, composer, 392);
                    AnnotatedString tipText = builder.toAnnotatedString();
                    composer.endReplaceGroup();
                    long tipSize = TextUnits.sp(12);
                    long hintText = colors.textSecondary;
                    TextStyle tipStyle = Styles.textStyle(hintText, tipSize, null, 0L, 0, 0, 0L, 0, 16777212);
                    // The tip is drawn in the secondary text colour at 12 sp, on a
                    // surface-coloured background with rounded corners.
                    Texts.text(tipText, Paddings.padding(Backgrounds.background(Paddings.padding(modifierRoot, 20.0F, 0.0F, 2), panel, Backgrounds.rounded(4.0F)), 10.0F, 7.0F), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, tipStyle, composer, 0, 0, 262140);
                    Modifier submitModifier = Paddings.padding(Paddings.padding(Sizes.fillMaxWidth(modifierRoot, 1.0F), 20.0F, 0.0F, 2), 0.0F, 18.0F, 0.0F, 58.0F, 5);
                    String label = StringResources_androidKt.stringResource(R.string.feedback_submit, composer, 0);
                    long submitSize = TextUnits.sp(16);
                    // Keyed on the submit function, the image Uri and the filament list, and
                    // combined with | so all three checks always run. The action is rebuilt when
                    // any of them changes.
                    boolean changedSubmit = composer.changed(submit) | composer.changedInstance(uri) | composer.changed(filamentState);
                    Object submitAction = composer.rememberedValue();
                    if (changedSubmit || submitAction == empty) {
                        // Stays out: SwitchTask is in a pending file that can't compile yet.
                        // submitAction = new SwitchTask(submit, uri, filamentState, (byte) 1);
                        composer.updateRememberedValue(submitAction);
                    }
                    // The label is resolved from resources on each pass and drawn at 16 sp on a
                    // full-width button.
                    PrimaryButton.show(196608, 476, 0L, 0L, submitSize, (Function0) submitAction, composer, submitModifier, null, null, label, false);
                    // Closes the outer column. The selection and dialog groups below are emitted
                    // after it, at the level of this lambda itself.
                    composer.endNode();
                    // A non-negative selection must be a valid index into the filament list, since
                    // get throws at or past its size. -1 or any other negative value emits the
                    // empty group.
                    if (selectionState.getIntValue() >= 0) {
                        composer.startReplaceGroup(1396788561);
                        kotlin.Pair selected = (kotlin.Pair) filamentState.get(selectionState.getIntValue());
                        Filament selectedFile = (Filament) selected.getFirst();
                        // Stays out: VersionInfo, the pick groups (SelectHandler, SelectClick) and the filament picker are in no file.
                        // VersionInfo selectedVersion = (VersionInfo) selected.getSecond();
                        boolean changedPick = composer.changed(filamentState);
                        // Rebuilt only when the filament list changes, so a new list gives the
                        // selection group a fresh handler.
                        Object pickAction = composer.rememberedValue();
                        if (changedPick || pickAction == empty) {
                            // pickAction = new SelectHandler(filamentState, selectionState, (byte) 4);
                            composer.updateRememberedValue(pickAction);
                        }
                        Function2 selectItem = (Function2) pickAction;
                        Object dismissAction = composer.rememberedValue();
                        // Not keyed: after the first build the same dismiss value is reused for
                        // every later selection.
                        if (dismissAction == empty) {
                            // dismissAction = new SelectClick(selectionState, (byte) 0);
                            composer.updateRememberedValue(dismissAction);
                        }
                        Function0 onSelect = (Function0) dismissAction;
                        // FilamentPicker.show(selectedFile, selectedVersion, this.filaments, false, selectItem, onSelect, composer, 196608, 8);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1397083588);
                        composer.endReplaceGroup();
                    }
                    // titleState must hold a String. Text such as "" or "   " is blank and shows
                    // no dialog; any other text becomes the dialog's message.
                    if (!StringsKt.isBlank((String) title.getValue())) {
                        composer.startReplaceGroup(1707636542);
                        String message = (String) title.getValue();
                        Object closeAction = composer.rememberedValue();
                        if (closeAction == empty) {
                            // The close action is built once and reused for every later showing of
                            // the dialog.
                            closeAction = new HideFlagAction(title, (byte) 16);
                            composer.updateRememberedValue(closeAction);
                        }
                        MessageDialogKt.MessageDialog(message, null, (Function0) closeAction, composer, 384);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1397186756);
                        composer.endReplaceGroup();
                    }
                } else {
                    // A skipped pass leaves the previously emitted nodes and slots as they were.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // The same node setters the form branch uses. Each field below is cast to the dial
                // type that the first constructor stored in it.
                Function2 setModifier = ComposerUpdater.SET_MODIFIER;
                Function2 setKeyHash = ComposerUpdater.SET_COMPOSITE_KEY_HASH;
                Function2 setLocals = ComposerUpdater.SET_COMPOSITION_LOCALS;
                Function2 setMeasurePolicy = ComposerUpdater.SET_MEASURE_POLICY;
                SegmentLayout arc = (SegmentLayout) this.theme;
                Function1 callback = (Function1) this.state;
                IndicatorColors selectState = (IndicatorColors) this.onSubmit;
                Animatable track = (Animatable) this.imageUri;
                List labels = (List) this.logs;
                ComposableLambdaImpl overlay = (ComposableLambdaImpl) this.onAttach;
                ComposableLambdaImpl knobContent = (ComposableLambdaImpl) this.attachments;
                BoxWithConstraintsScope scope = (BoxWithConstraintsScope) arg0;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                Alignment center = Alignment.Companion.getCenter();
                // Throws NullPointerException on a null scope before any node is emitted.
                scope.getClass();
                if ((changed & 6) == 0) {
                    changed |= composer.changed(scope) ? 4 : 2;
                }
                // Same skip rule as the form branch, applied to the constraints scope.
                if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                    float maxWidth = BoxWithConstraintsCalls.maxWidth(scope);
                    // The smaller of the available width and height
                    float extent;
                    // On a tie the height branch runs and yields the same value. A box 300 wide
                    // and 200 high gives an extent of 200.
                    if (Float.compare(maxWidth, DrawGeometryCalls.maxHeight(scope)) < 0) {
                        extent = BoxWithConstraintsCalls.maxWidth(scope);
                    } else {
                        extent = DrawGeometryCalls.maxHeight(scope);
                    }
                    Modifier fillMaxSize = Sizes.fillMaxSize();
                    boolean enabled = this.showFilaments;
                    float alpha;
                    // A disabled dial is still composed and laid out, only drawn at half opacity.
                    if (enabled) {
                        alpha = 1.0F;
                    } else {
                        alpha = 0.5F;
                    }
                    Modifier faded = AlphaKt.alpha(fillMaxSize, alpha);
                    // Built on the first composition and never keyed; onSizeChanged hands each new
                    // size of the box to it.
                    Object observer = composer.rememberedValue();
                    MutableState sizeState = this.descriptionState;
                    if (observer == empty) {
                        observer = new CheckedStateSetter(sizeState, (byte) 19);
                        composer.updateRememberedValue(observer);
                    }
                    Modifier observed = OnRemeasuredModifierKt.onSizeChanged(faded, (Function1) observer);
                    Boolean enabledKey = enabled;
                    // Combined with | so every check records its argument. The handler is rebuilt
                    // when enabled, the arc, the add-log callback or the client callback changes,
                    // but not when sizeState, selection or title change.
                    boolean changedInput = composer.changed(enabled) | composer.changedInstance(arc);
                    Function0 addLog = this.onAddLog;
                    boolean changedHandler = changedInput | composer.changed(addLog) | composer.changed(callback);
                    Object handlerValue = composer.rememberedValue();
                    MutableState title = this.titleState;
                    if (changedHandler || handlerValue == empty) {
                        handlerValue = new ConditionalPointerHandler(enabled, arc, addLog, callback, sizeState, this.selection, title);
                        composer.updateRememberedValue(handlerValue);
                    }
                    PointerInputEventHandler handler = (PointerInputEventHandler) handlerValue;
                    // Keyed on the handler as well: a rebuilt handler holds the new callbacks (kind 1's device), and
                    // the tap detector, which keeps the handler it started with, restarts with it.
                    Modifier input = SuspendingPointerInputFilterKt.pointerInput(observed, new Object[]{enabledKey, arc, handler}, handler);
                    // The outer box centres its children, so the canvas, segments and knob stack
                    // on one centre.
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, input);
                    ComposeUiNode.Companion.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdater.set(setMeasurePolicy, composer, boxPolicy);
                    ComposerUpdater.set(setLocals, composer, locals);
                    ComposerUpdater.set(setKeyHash, composer, keyHash);
                    ComposerUpdater.reconcile(composer);
                    ComposerUpdater.set(setModifier, composer, materialized);
                    boolean changedSelect = composer.changed(selectState);
                    List values = this.filaments;
                    // The draw action is rebuilt when the colours, values, track, labels or arc
                    // change. changed compares with equals, while changedInstance compares by
                    // reference.
                    boolean changedDraw = changedSelect | composer.changedInstance(values) | composer.changedInstance(track) | composer.changedInstance(labels) | composer.changedInstance(arc);
                    Object drawAction = composer.rememberedValue();
                    if (changedDraw || drawAction == empty) {
                        drawAction = new ComposeLambdaDispatcher(selectState, values, labels, arc, track, title, (byte) 4);
                        composer.updateRememberedValue(drawAction);
                    }
                    // The canvas fills the box and paints through the cached draw action.
                    CanvasKt.Canvas(fillMaxSize, (Function1) drawAction, composer, 6);
                    // Replace group around a loop whose node count follows the number of arc
                    // segments.
                    composer.startReplaceGroup(722202639);
                    ArrayList points = arc.segments;
                    int size = points.size();
                    int i = 0;
                    // Indexed loop over the segment ArrayList. Every element must be an
                    // ArcSegment, and each one gets the same extent and knobContent.
                    while (i < size) {
                        Object point = points.get(i);
                        i++;
                        IndicatorKt.IndicatorSegment((ArcSegment) point, extent, knobContent, composer, 6);
                    }
                    composer.endReplaceGroup();
                    // The knob's diameter is twice the inner-radius fraction of the extent: a
                    // fraction of 0.3 with an extent of 200 gives 120.
                    float knobSize = arc.innerRadiusFraction * 2.0F * extent;
                    // Sized first, then clipped to a circle, so whatever the overlay draws is cut
                    // to the round knob.
                    Modifier knobModifier = ClipKt.clip(Sizes.size(Modifier.Companion, knobSize), RoundedCornerShapeKt.getCircleShape());
                    MeasurePolicy knobPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                    int knobKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap knobLocals = composer.getCurrentCompositionLocalMap();
                    Modifier knobMaterialized = ComposedModifierKt.materializeModifier(composer, knobModifier);
                    ComposeUiNode.Companion.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdater.set(setMeasurePolicy, composer, knobPolicy);
                    ComposerUpdater.set(setLocals, composer, knobLocals);
                    ComposerUpdater.set(setKeyHash, composer, knobKeyHash);
                    ComposerUpdater.reconcile(composer);
                    ComposerUpdater.set(setModifier, composer, knobMaterialized);
                    Integer flags = 6;
                    // The overlay is composed inside the knob box, with BoxScopeInstance as its
                    // scope.
                    overlay.invoke(BoxScopeInstance.INSTANCE, composer, flags);
                    // The first endNode closes the knob box and the second closes the outer box.
                    // Dropping or reordering either would misnest every later node.
                    composer.endNode();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
