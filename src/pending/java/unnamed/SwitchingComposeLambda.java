package unnamed;

import kotlin.jvm.internal.Ref;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.foundation.text.Handle;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.foundation.gestures.ScrollingLogic;
import androidx.compose.foundation.gestures.NestedScrollScope;

import androidx.compose.foundation.text.input.TextFieldState;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;

import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;


import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composition;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.platform.ComposeViewContext;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.foundation.layout.Arrangement;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.hivemq.client.mqtt.mqtt5.Mqtt5AsyncClient;
import com.hivemq.client.mqtt.mqtt5.message.subscribe.suback.Mqtt5SubAck;
import com.hivemq.client.mqtt.mqtt5.message.subscribe.suback.Mqtt5SubAckReasonCode;
import com.qiditech.maker.R;

import kotlinx.coroutines.CompletableDeferred;

import java.util.Iterator;
import java.util.List;

/**
 * One Function2 type whose behaviour is chosen by kind. call casts first, second and third
 * differently for each kind, so every constructor must put its values in the fields that its case
 * reads. Any kind without its own case falls to the default branch.
 */
public final class SwitchingComposeLambda implements Function2 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Kind 20 stores onEvent in third and the tag state in second, matching the casts in case 20.
     */
    public SwitchingComposeLambda(final State first, final Function1 onEvent, final TextFieldState second) {
        this.kind = 20;
        this.first = first;
        this.third = onEvent;
        this.second = second;
    }

    /**
     * Kind 3 stores the callbacks out of parameter order. Case 3 reads third, first, second to
     * restore it.
     */
    public SwitchingComposeLambda(final Function1 onSelect, final Function0 onDismiss, final SelectionState options, int n) {
        this.kind = 3;
        this.third = onSelect;
        this.first = onDismiss;
        this.second = options;
    }

    public SwitchingComposeLambda(final Function1 onOpenPrivacy, final State settings, final MutableState state) {
        this.kind = 4;
        this.third = onOpenPrivacy;
        this.first = settings;
        this.second = state;
    }

    /**
     * Kind 2 keeps the manager and the client that was current when the subscribe was sent, so
     * case 2 can tell if the client was replaced.
     */
    public SwitchingComposeLambda(final MqttConnectionManager manager, final Mqtt5AsyncClient client, final CompletableDeferred future, final String topic) {
        this.kind = 2;
        this.first = manager;
        this.second = client;
        this.third = future;
    }

    /**
     * In the generic constructors the caller must pick a kind whose case expects these three
     * values in these fields.
     */
    public SwitchingComposeLambda(final byte kind, final int n, final Object first, final Object second, final Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public SwitchingComposeLambda(final Object first, final Object second, final Object third, final byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Kind 14 stores the list in second, as case 14 reads it.
     */
    public SwitchingComposeLambda(final List list, final Function0 onDismiss, final Function1 onDismissSnackbar, int n) {
        this.kind = 14;
        this.second = list;
        this.first = onDismiss;
        this.third = onDismissSnackbar;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        // Apart from cases 2, 13 and 18, p1 is the Composer and p2 carries integer flags.
        // Case 2 receives a subscribe result and case 18 receives a progress sink with a packed
        // offset. Case 13 receives floats.
        switch (kind) {
            default: {
                final Composer composer = (Composer) p1;
                int intValue = (int) p2;
                // shouldCompose receives the low bit of p2 and whether the low two bits differ
                // from 2. It decides whether this body runs or skipGroup is called instead. Both
                // branches must consume the group.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // ui WrappedComposition$setContent$1$2: the owner's two bounds-update loops, then
                    // ComposeViewContext's composition locals around the content.
                    Composition descriptor = (Composition) first;
                    ComposeViewContext label = (ComposeViewContext) second;
                    Function2 content = (Function2) third;
                    AndroidComposeView scope = LibraryPrivateAccess.wrappedCompositionOwner(descriptor);
                    boolean changed = composer.changedInstance(descriptor);
                    // Slots are read in a fixed order. This first nextSlot holds variant 0 and the
                    // one below holds variant 1. Swapping them, or adding a slot read between
                    // them, would hand each the other's cached action.
                    Object firstAction = composer.rememberedValue();
                    // The action is rebuilt only when the descriptor instance changed or on the
                    // first composition. Otherwise the cached action is passed to launched again.
                    if (changed || firstAction == Composer.Companion.getEmpty()) {
                        firstAction = LibraryPrivateAccess.wrappedCompositionBoundsLoop(descriptor, false);
                        composer.updateRememberedValue(firstAction);
                    }
                    EffectsKt.LaunchedEffect(scope, (Function2) firstAction, composer, 0);
                    boolean changedAgain = composer.changedInstance(descriptor);
                    Object secondAction = composer.rememberedValue();
                    if (changedAgain || secondAction == Composer.Companion.getEmpty()) {
                        secondAction = LibraryPrivateAccess.wrappedCompositionBoundsLoop(descriptor, true);
                        composer.updateRememberedValue(secondAction);
                    }
                    EffectsKt.LaunchedEffect(scope, (Function2) secondAction, composer, 0);
                    label.ProvideCompositionLocals$ui(scope, content, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) p1;
                int intValue = (int) p2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ItemState item = (ItemState) first;
                    ItemState last = (ItemState) second;
                    AppColors scheme = (AppColors) third;
                    SelectionDividerKt.divider(item == last, Paddings.padding(Modifier.Companion, 0.0f, 0.0f, 12.0f, 0.0f, 11), false, ThemeKt.resolveColor(scheme.accent, composer), composer, 432);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                // p2 is unboxed only so that a non-Integer fails here. The flags passed on are
                // constants, not derived from p2. The other direct-call cases follow the same
                // pattern.
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                List list = (List) second;
                Function0 callback = (Function0) first;
                Function1 fn = (Function1) third;
                SnackbarListKt.snackbarList(list, callback, fn, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 25: {
                Composer composer = (Composer) p1;
                int intValue = (int) p2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    MutableState state = (MutableState) first;
                    AppColors scheme = (AppColors) second;
                    State feedback = (State) third;
                    Object clickAction = composer.rememberedValue();
                    // The click action is created only on the first composition and is not rebuilt
                    // if state changes later.
                    if (clickAction == Composer.Companion.getEmpty()) {
                        clickAction = new ClickAction(state, (byte) 5);
                        composer.updateRememberedValue(clickAction);
                    }
                    Modifier rowModifier = Paddings.padding(Clickables.clickable(Modifier.Companion, false, null, (Function0) clickAction, 15), 0.0f, 3.0f, 1);
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(6.0f), Alignment.Companion.getCenterVertically(), composer, 54);
                    // Long.hashCode folds the 64-bit key into an int by XORing its halves. For
                    // example, 0x1_00000001 gives 1 ^ 1 = 0.
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    // The node is inserted when composing for the first time and reused otherwise.
                    // The setters below must follow in this order before the children are emitted.
                    // endGroup(true) closes the node.
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposerUpdater.CONSTRUCTOR);
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdater.set(ComposerUpdater.SET_MEASURE_POLICY, composer, rowPolicy);
                    ComposerUpdater.set(ComposerUpdater.SET_COMPOSITION_LOCALS, composer, localMap);
                    Integer keyHash = hashCode;
                    ComposerUpdater.set(ComposerUpdater.SET_COMPOSITE_KEY_HASH, composer, keyHash);
                    ComposerUpdater.reconcile(composer);
                    ComposerUpdater.set(ComposerUpdater.SET_MODIFIER, composer, materialized);
                    String title = StringResources_androidKt.stringResource(R.string.feedback_work_order_detail, composer, 0);
                    long fontSize = TextUnits.sp(12);
                    FontWeight weight = FontWeight.Companion.getSemiBold();
                    long textColor = scheme.text;
                    Texts.text(title, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Styles.textStyle(textColor, fontSize, weight, 0L, 0, 0, 0L, 0, 16777208), composer, 0, 0, 131070);
                    Painter painter = PainterResources_androidKt.painterResource(R.drawable.feedback_arrow_bottom, composer, 0);
                    long tint = scheme.text;
                    ColorFilter tintFilter = ColorFilters.tint(tint, 5);
                    boolean changed = composer.changed(feedback);
                    Object feedbackAction = composer.rememberedValue();
                    if (changed || feedbackAction == Composer.Companion.getEmpty()) {
                        feedbackAction = new RotationLayerBlock(feedback, (byte) 8);
                        composer.updateRememberedValue(feedbackAction);
                    }
                    ImageKt.Image(painter, null, GraphicsLayerModifierKt.graphicsLayer(Modifier.Companion, (Function1) feedbackAction), null, null, 0.0f, tintFilter, composer, 56, 56);
                    // Closes the row node opened by startNode.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                FeedbackComposables.ContentBox((WorkOrderDetail) first, (Function2) second, (Function1) third, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                ModelsScreenKt2.SectionItem(
                        (Modifier) first,
                        (String) second,
                        (String) third,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(49)
                );
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                FavoritesUi.favoritesPanel(
                        (FavoriteModel) first,
                        (Function0) second,
                        (ViewModelRef) third,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(1)
                );
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                ThemeTextKt.themedMessage((String) first,
                        (AlertState) second,
                        (Function1) third,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
            }
            case 20:
                // The code field's countdown text, now CodeSendTrailing kind 20.
                return new CodeSendTrailing((State) first, (Function1) third, (TextFieldState) second).invoke(p1, p2);
            case 18: {
                Ref.LongRef downloaded = (Ref.LongRef) first;
                TextFieldSelectionState progress = (TextFieldSelectionState) second;
                Ref.LongRef total = (Ref.LongRef) third;
                PointerInputChange sink = (PointerInputChange) p1;
                Offset delta = (Offset) p2;
                // Accumulates the delta into downloaded.element. The handle position is total.element
                // plus that running sum. For example, total 100, sum 30 and delta 5 give sum 35
                // and position 135.
                long sum = downloaded.element = OffsetCalls.plus(downloaded.element, delta.getPackedValue());
                long position = OffsetCalls.plus(total.element, sum);
                GestureCalls.updateHandleDragging(progress, Handle.Cursor, position);
                // The sink is consumed and the frame callback fired only when the handle actually
                // moved. A delta that leaves the position unchanged has no effect beyond the
                // updated sum.
                if (GestureCalls.placeCursorAtNearestOffset(progress, GestureCalls.handleDragPosition(progress))) {
                    sink.consume();
                    HapticFeedback holder = progress.getHapticFeedBack();
                    if (holder != null) {
                        GestureCalls.performHapticFeedback((HapticFeedback) holder, 9);
                    }
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                SheetScreenKt.sheetScreen((State) first, (SheetModel) second, (Function1) third, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                SettingsListKt.settingsList((NotifySettingList) first, (Function0) second, (SelectionState) third, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                ModelsScreensKt.modelsScreen((ModelsUiState) first, (ModelsCatalog) second, (Function1) third, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 13: {
                NestedScrollScope scroll = (NestedScrollScope) third;
                ScrollingLogic builder = (ScrollingLogic) second;
                Ref.FloatRef state = (Ref.FloatRef) first;
                ((Float) p2).floatValue();
                float floatValue = ((Float) p1).floatValue();
                // The delta is the distance from the last stored offset, mirrored by
                // reverseIfNeeded. The consumed amount is mirrored back, so state.element stays in
                // the caller's direction.
                long offset = GestureCalls.toOffset(builder, builder.reverseIfNeeded(floatValue - state.element));
                float consumed = builder.reverseIfNeeded(GestureCalls.toFloat(builder, GestureCalls.scrollBy(scroll, offset, 1)));
                // Only the consumed part is added. For example, offset 10, target 25 and 12
                // consumed leave offset 22, and the remaining 3 shows up again in the next delta.
                state.element += consumed;
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) p1;
                int intValue = (int) p2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    TopBarColors topAppBarColors = (TopBarColors) third;
                    Integer primaryColor = (Integer) second;
                    Function0 callback = (Function0) first;
                    // Each branch opens a group with its own key, so the composer can tell which
                    // branch was emitted last time. A null callback still emits an empty group.
                    if (callback == null) {
                        composer.startReplaceGroup(532348076);
                        composer.endReplaceGroup();
                    } else if (primaryColor != null) {
                        composer.startReplaceGroup(532349671);
                        UiFrameKt.navigationButton(primaryColor, topAppBarColors.buttonBackground, topAppBarColors.iconTint, callback, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(532357678);
                        IconButtonKt.IconButton(callback, null, false, null, null, null, ComposableLambdaKt.rememberComposableLambda(1350743177, true, new TopBarLambda(topAppBarColors, (byte) 8), composer, 54), composer, 1572864, 62);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                // ModelCommentSection.ResultValueText's recompose block lives in ResultValueTextRestart.
                return new ResultValueTextRestart(0, (String) first, (ResultEventBus) second, (Function2) third).invoke(p1, p2);
            }
            case 10: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                ReasonPickerKt.reasonPicker((String) first, (Function0) second, (FeedbackReason) third, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) p1;
                int intValue = (int) p2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    PrintMode mode = (PrintMode) first;
                    Function0 callback = (Function0) second;
                    AppColors colors = (AppColors) third;
                    String title;
                    // PRINTER mode emits an empty group under its own key and an empty title.
                    // Other modes read the string inside a group. This keeps the group structure
                    // distinct between the two modes.
                    if (mode == PrintMode.PRINTER) {
                        composer.startReplaceGroup(899249948);
                        composer.endReplaceGroup();
                        title = "";
                    } else {
                        title = GroupedStrings.groupedString(composer, 1275934354, R.string.feedback_new_work_order, composer, false);
                    }
                    UiFrameKt.titledFrame(title, callback, colors.background, null, null, null, composer, 0, 120);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8:
                // The printer-files top bar, now PrintFilesTopBar.
                return new PrintFilesTopBar((Function0) first, (AppColors) second, (MutableState) third).invoke(p1, p2);
            case 7: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                PrintSettingsHelper.settingsDialog(
                        (PrinterDeviceData) first,
                        (Function0) second,
                        (PrinterContent) third,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(1)
                );
                return Unit.INSTANCE;
            }
            case 5:
                // DeviceScreensKt.DeviceMatchContent's restart: its body stands in DeviceMatchRestart.
                new DeviceMatchRestart((State) first, (Function0) second, (Function2) third).invoke((Composer) p1, (Integer) p2);
                return Unit.INSTANCE;
            case 6:
                // DeviceScreensKt.FilamentLoading's restart: its body stands in FilamentLoadingRestart.
                new FilamentLoadingRestart((GcodeFile) first, (Function0) second, (FilamentViewModel) third).invoke((Composer) p1, (Integer) p2);
                return Unit.INSTANCE;
            case 4:
                // The agreement card: its body stands in AgreementDialogContent.
                return new AgreementDialogContent((Function1) third, (State) first, (MutableState) second).invoke(p1, p2);
            case 3: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                ChoiceDialogKt.ChoiceDialog(
                        (Function1) third,
                        (Function0) first,
                        (SelectionState) second,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(1)
                );
                return Unit.INSTANCE;
            }
            case 2: {
                Mqtt5SubAck subAck = (Mqtt5SubAck) p1;
                Throwable throwable = (Throwable) p2;
                // Compares by identity with the client captured at construction. If the manager
                // has since switched to another client, the future is left uncompleted.
                if (((MqttConnectionManager) first).client == ((Mqtt5AsyncClient) second)) {
                    // Any failure, including one with no SubAck, completes the future with false.
                    if (throwable != null) {
                        ((CompletableDeferred) third).complete(Boolean.FALSE);
                    } else {
                        List<Mqtt5SubAckReasonCode> codes = subAck.getReasonCodes();
                        boolean success = true;
                        // An empty list of reason codes counts as success. The loop stops at the
                        // first error code and reports false.
                        if (!codes.isEmpty()) {
                            Iterator<Mqtt5SubAckReasonCode> it = codes.iterator();
                            while (true) {
                                if (!it.hasNext()) {
                                    break;
                                } else if (it.next().isError()) {
                                    success = false;
                                    break;
                                }
                            }
                        }
                        ((CompletableDeferred) third).complete(Boolean.valueOf(success));
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                ConfirmDialogKt.ConfirmDialog(
                        (Function0) first,
                        (Function0) second,
                        (Function0) third,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(385)
                );
                return Unit.INSTANCE;
            }
            case 0: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // PrintScreenKt.printMaterialList's restart: the body stands in PrintMaterialListRestart.
                new PrintMaterialListRestart((MaterialStats) first, (List) second, (Function1) third, 384).invoke(composer, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
