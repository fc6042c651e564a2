package unnamed;

import kotlin.jvm.functions.Function7;
import androidx.compose.foundation.layout.BoxKt;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.ui.Alignment.Vertical;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.draw.ClipKt;

import androidx.compose.foundation.layout.Arrangement;

import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.internal.Intrinsics;


import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.text.input.TextFieldState;
import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import android.net.Uri;

import com.oblevia.maker.MainActivity;
import com.qiditech.maker.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One class stands for many small functions. invoke picks a body by kind and casts the four
 * captured slots to the types that body expects. Kinds 0 and 13 handle events that take a value
 * and a list. Every other kind renders UI and takes a composer plus an Integer of change flags.
 * Any kind without its own case runs the default body.
 */
public final class ComposeLambda3 implements Function2 {
    // Selects which body invoke runs; the four slots hold the values that body captured.
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte kind = this.kind;
        Function0 nodeFactory = ComposerUpdater.CONSTRUCTOR;
        // rememberedValue returns this sentinel while a slot holds nothing yet. The checks below
        // compare against it by identity, so each remembered value is built only once.
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object fourth = this.fourth;
        Object third = this.third;
        Object first = this.first;
        switch (kind) {
            case 0: {
                FeedbackDraft draft = (FeedbackDraft) first;
                FeedbackViewModel viewModel = (FeedbackViewModel) second;
                FeedbackPreset preset = (FeedbackPreset) third;
                Iterable uriStrings = (List) fourth;
                Uri uri = (Uri) p1;
                List items = (List) p2;
                // getClass throws NullPointerException for a null list or draft before any state
                // is touched.
                items.getClass();
                draft.getClass();
                // The list is written onto the incoming draft before any preset copy is made.
                draft.items = items;
                // A preset replaces the type id, title and content of the draft that is sent on.
                // The last argument of the snapshot records whether a preset was applied.
                if (preset != null) {
                    draft = FeedbackDraft.copy(draft, preset.typeId, null, preset.title, preset.content, 4799);
                }
                // Capacity follows the size of the string list, or 10 when that size can't be
                // taken.
                ArrayList parsedUris = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(uriStrings, 10));
                for (String uriString : (Iterable<String>) uriStrings) {
                    parsedUris.add(Uri.parse(uriString));
                }
                // The picked uri, if any, goes after the parsed strings. With two saved strings
                // and one pick the snapshot gets three uris, the pick last. A null pick adds
                // nothing.
                List allUris = CollectionsKt.plus(parsedUris, uri != null ? CollectionsKt.listOf(uri) : CollectionsKt.emptyList());
                viewModel.handleEvent(new OrderSnapshot(draft, allUris, preset != null));
                return unit;
            }
            case 1: {
                Modifier modifier = (Modifier) first;
                MutableState state = (MutableState) second;
                ComposableLambdaImpl content = (ComposableLambdaImpl) third;
                ContentBlock block = (ContentBlock) fourth;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                // The body runs unless the low two bits of changed equal 2 and the composer allows
                // skipping. For changed = 2 the second argument is false. When skipped,
                // skipToGroupEnd keeps the earlier output.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The layout callback captures only state, so it is made once and reused on
                    // later recompositions.
                    Object layoutCallback = composer.rememberedValue();
                    if (layoutCallback == empty) {
                        layoutCallback = new StateUpdateLambda(state, (byte) 7);
                        composer.updateRememberedValue(layoutCallback);
                    }
                    Modifier layoutModifier = LayoutModifiers.onLayout(modifier, (Function1) layoutCallback);
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), true);
                    // Key hash, locals and the materialized modifier are read before the node
                    // starts, so they describe this position. They are then written onto the node
                    // in this order.
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, layoutModifier);
                    ComposeUiNode.Companion.getClass();
                    composer.startReusableNode();
                    // A node is created while inserting; otherwise the existing node at this
                    // position is used.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdater.set(ComposerUpdater.SET_MEASURE_POLICY, composer, measurePolicy);
                    ComposerUpdater.set(ComposerUpdater.SET_COMPOSITION_LOCALS, composer, locals);
                    Integer keyHashValue = keyHash;
                    ComposerUpdater.set(ComposerUpdater.SET_COMPOSITE_KEY_HASH, composer, keyHashValue);
                    ComposerUpdater.reconcile(composer);
                    ComposerUpdater.set(ComposerUpdater.SET_MODIFIER, composer, materialized);
                    // content is emitted inside the box before block, so block follows it among
                    // the box's children.
                    content.invoke(composer, 0);
                    Object onAction = composer.rememberedValue();
                    if (onAction == empty) {
                        onAction = new StateLambda(state, (byte) 20);
                        composer.updateRememberedValue(onAction);
                    }
                    block.render((Function0) onAction, composer, 6);
                    // Closes the node opened by startReusableNode. Every start needs its end, or
                    // later groups land in the wrong slots.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                String text = (String) first;
                String hint = (String) second;
                Function0 onDismiss = (Function0) third;
                TextFieldState inputState = (TextFieldState) fourth;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                TextInputDialog.Content(text, hint, onDismiss, inputState, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 3:
                // SpoolEditScreenKt.SpoolPager's restart: its body stands in SpoolPagerRestart.
                new SpoolPagerRestart(0, (State) first, (State) second, (Function2) third, (Function3) fourth).invoke((Composer) p1, (Integer) p2);
                return unit;
            case 4:
                // PrinterStatusComponents.PrintJobDetails's restart: its body stands in PrintJobDetailsRestart.
                return new PrintJobDetailsRestart(0, (DeviceData) first, (State) second, (Function2) third, (State) fourth).invoke(p1, p2);
            case 5: {
                PrinterInfo printerInfo = (PrinterInfo) first;
                State firstFlow = (State) second;
                State secondFlow = (State) third;
                Function0 onAction = (Function0) fourth;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                PrinterInfoSection.Content(printerInfo, firstFlow, secondFlow, onAction, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 6: {
                List tags = (List) fourth;
                Function1 onSelect = (Function1) first;
                Function0 onDismiss = (Function0) second;
                FavoritesViewModel cameraSession = (FavoritesViewModel) third;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                FavoritesUi.TagPickerScreen(tags, onSelect, onDismiss, cameraSession, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 7: {
                Function0 firstAction = (Function0) first;
                Function0 secondAction = (Function0) third;
                Function0 thirdAction = (Function0) fourth;
                FeedbackViewModel viewModel = (FeedbackViewModel) second;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                FeedbackHeader.Content(firstAction, secondAction, thirdAction, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 8: {
                SelectionState selectionState = (SelectionState) first;
                List list = (List) fourth;
                Function1 onSelect = (Function1) second;
                Function0 onDismiss = (Function0) third;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                SelectionList.Content(selectionState, list, onSelect, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
                return unit;
            }
            case 9: {
                Function0 onClick = (Function0) first;
                Modifier modifier = (Modifier) second;
                IconSpec iconSpec = (IconSpec) third;
                IconStyle iconStyle = (IconStyle) fourth;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                IconActionButton.Content(onClick, modifier, iconSpec, iconStyle, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 10: {
                MainActivity activity = (MainActivity) first;
                State gateState = (State) second;
                State readyState = (State) third;
                State checkResult = (State) fourth;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                int stable = MainActivity.$stable;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    boolean requiresCheck = (Boolean) composer.consume(ExtendedColorsLocal.requiresCheck);
                    // Until readyState is true, the placeholder shows whatever the check result
                    // is.
                    if (!(Boolean) readyState.getValue()) {
                        // Each branch opens a replace group with its own key, so switching
                        // branches drops the old branch's slots instead of reusing them. These
                        // keys must stay distinct.
                        composer.startReplaceGroup(-1090716524);
                        activity.PlaceholderContent(0, composer);
                        composer.endReplaceGroup();
                    } else if (requiresCheck) {
                        composer.startReplaceGroup(-1090579101);
                        Boolean value = (Boolean) checkResult.getValue();
                        // A null result shows nothing, but it still opens and closes a group so
                        // the slot layout stays consistent.
                        if (value == null) {
                            composer.startReplaceGroup(-1090527486);
                            composer.endReplaceGroup();
                        } else if (value.equals(Boolean.TRUE)) {
                            composer.startReplaceGroup(-2113386902);
                            activity.MainContent(0, composer);
                            composer.endReplaceGroup();
                        } else {
                            // Any Boolean equals TRUE or FALSE, so this branch is never reached.
                            // It closes its group and returns null instead of Unit.
                            if (!value.equals(Boolean.FALSE)) {
                                composer.startReplaceGroup(-2113389953);
                                composer.endReplaceGroup();
                                WhenBranches.noMatch();
                                return null;
                            }
                            composer.startReplaceGroup(-2113384899);
                            // The result callback captures the activity. It is rebuilt when the
                            // activity instance changes as well as on first use.
                            boolean activityChanged = composer.changedInstance(activity);
                            Object onResult = composer.rememberedValue();
                            if (activityChanged || onResult == empty) {
                                onResult = new ContentCallback(activity, (byte) 0);
                                composer.updateRememberedValue(onResult);
                            }
                            StatusGate.Content(gateState, (Function1) onResult, composer, 0);
                            composer.endReplaceGroup();
                        }
                        // Closes the outer group opened for the check branch.
                        composer.endReplaceGroup();
                    } else {
                        // Without a required check, the main content shows as soon as readyState
                        // is true.
                        composer.startReplaceGroup(-2113374006);
                        activity.MainContent(0, composer);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11:
                SectionLayout.Content((SectionScope) first, (SectionState) second, (SectionStyle) third, (ComposableLambdaImpl) fourth, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(3073));
                return unit;
            case 12: {
                String title = (String) first;
                String message = (String) second;
                Function0 onDismiss = (Function0) third;
                ScreenViewModel screenViewModel = (ScreenViewModel) fourth;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // The message detail's restart (id and title of MessageDetailNavKey, back, the view model).
                MessageDetailScreen.Content(title, message, onDismiss, screenViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 13: {
                State enabledState = (MutableState) first;
                ModelDislikeTask dislikeTask = (ModelDislikeTask) second;
                String targetId = (String) third;
                Function0 onDisabled = (Function0) fourth;
                String selectedId = (String) p1;
                List selection = (List) p2;
                selectedId.getClass();
                selection.getClass();
                // Only a value equal to TRUE submits the request. Any other value calls onDisabled
                // instead.
                if (Intrinsics.areEqual(enabledState.getValue(), Boolean.TRUE)) {
                    dislikeTask.submit(new DislikeRequest(targetId, selectedId, selection));
                } else {
                    onDisabled.invoke();
                }
                return unit;
            }
            case 14: {
                PrintSettingsState settingsState = (PrintSettingsState) first;
                Function0 firstAction = (Function0) second;
                Function0 secondAction = (Function0) third;
                ContactSession contactSession = (ContactSession) fourth;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // PrintScreenKt.printSettingsScreen's restart: the body stands in PrintSettingsScreenRestart.
                new PrintSettingsScreenRestart(settingsState, firstAction, secondAction, contactSession).invoke(composer, 0);
                return unit;
            }
            case 15:
                PickerDialog.Content((Function1) first, (Function0) second, (Function0) third, (ScreenViewModel) fourth, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 16: {
                Function0 onBack = (Function0) first;
                AppColors colors = (AppColors) second;
                Function0 firstAction = (Function0) third;
                Function0 secondAction = (Function0) fourth;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TopBars.topBar(StringResources_androidKt.stringResource(R.string.notification_messages, composer, 0), onBack, colors.background, null, null, ComposableLambdaKt.rememberComposableLambda(-632633398, true, new ScreenBodyLambda(firstAction, secondAction, colors), composer, 54), composer, 1572864, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                String title = (String) first;
                String value = (String) second;
                Function0 onDismiss = (Function0) third;
                DelayHolder delayHolder = (DelayHolder) fourth;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                DelaySettingDialog.Content(title, value, onDismiss, delayHolder, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 18:
                // The print history page's top bar, now PrintHistoryTopBar.
                return new PrintHistoryTopBar((Function0) first, (AppColors) second, (MutableState) third, (MutableState) fourth).invoke(p1, p2);
            case 19:
                ItemRow.Content((ItemModel) first, (Function1) second, (ItemListState) third, (Function1) fourth, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(3121));
                return unit;
            case 20:
                OptionSelector.Content((String) first, (Function1) second, (Function0) third, (SelectorState) fourth, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 21:
                // The work-order reply page's restart block, now WorkOrderReplyRestart.
                return new WorkOrderReplyRestart((String) first, (Function1) third, (Function0) fourth, (FeedbackViewModel) second, 0).invoke(p1, p2);
            case 22:
                ChoiceDialog.Content((String) first, (ChoiceOption) second, (Function0) third, (ChoiceState) fourth, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 23:
                InputSection.Content((Function2) first, (Function1) second, (Function0) third, (TextFieldState) fourth, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 24:
                SpoolInfoCard.Content((String) first, (SpoolInfo) second, (Function0) third, (SyncSession) fourth, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 25:
                // FeedbackComposables.ProblemTypeSection's restart: DetailSectionRestart kind 25.
                return new DetailSectionRestart((byte) 25, 384, first, second, third, fourth).invoke(p1, p2);
            case 26:
                // The work-order record's body, now WorkOrderRecordContent.
                return new WorkOrderRecordContent((WorkOrderDetail) first, (AppColors) second, (Function2) third, (Function1) fourth).invoke(p1, p2);
            case 27:
                ChecklistSection.Content((ChecklistState) first, (Function1) second, (Function2) third, (Function1) fourth, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            default:
                FeedbackOptions.FeedbackScreen((Function3) first, (Function7) third, (Function0) fourth, (FeedbackViewModel) second, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
        }
    }

    /**
     * Fixed to kind 8. The list goes in the fourth slot and onSelect in the second, matching how
     * case 8 reads them.
     */
    public ComposeLambda3(SelectionState selectionState, List list, Function1 onSelect, Function0 onDismiss, int flags) {
        this.kind = (byte) 8;
        this.first = selectionState;
        this.fourth = list;
        this.second = onSelect;
        this.third = onDismiss;
    }

    /**
     * General form for any kind. Callers must put values in the slots that the chosen case casts.
     */
    public ComposeLambda3(byte kind, int flags, Object first, Object second, Object third, Object fourth) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public ComposeLambda3(Object first, Object second, Object third, Object fourth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Puts the view model in the second slot and the callback in the third, the order case 21 and
     * the default read.
     */
    public ComposeLambda3(Object first, Function7 callback, Function0 actionCallback, FeedbackViewModel feedbackViewModel, int flags, byte kind) {
        this.kind = kind;
        this.first = first;
        this.third = callback;
        this.fourth = actionCallback;
        this.second = feedbackViewModel;
    }

    /**
     * Fixed to kind 6. The list goes in the fourth slot, as case 6 reads it.
     */
    public ComposeLambda3(List list, Function1 onSelect, Function0 actionCallback, FavoritesViewModel cameraSession, int flags) {
        this.kind = (byte) 6;
        this.fourth = list;
        this.first = onSelect;
        this.second = actionCallback;
        this.third = cameraSession;
    }
}
