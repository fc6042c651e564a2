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
                // Its draft, preset and the event it sends (FeedbackDraft, FeedbackPreset, OrderSnapshot) are in
                // no file, nor is anything that builds this kind.
                // FeedbackDraft draft = (FeedbackDraft) first;
                // FeedbackViewModel viewModel = (FeedbackViewModel) second;
                // FeedbackPreset preset = (FeedbackPreset) third;
                // Iterable uriStrings = (List) fourth;
                // Uri uri = (Uri) p1;
                // List items = (List) p2;
                // getClass throws NullPointerException for a null list or draft before any state
                // is touched.
                // items.getClass();
                // draft.getClass();
                // The list is written onto the incoming draft before any preset copy is made.
                // draft.items = items;
                // A preset replaces the type id, title and content of the draft that is sent on.
                // The last argument of the snapshot records whether a preset was applied.
                // if (preset != null) {
                //     draft = FeedbackDraft.copy(draft, preset.typeId, null, preset.title, preset.content, 4799);
                // }
                // Capacity follows the size of the string list, or 10 when that size can't be
                // taken.
                // ArrayList parsedUris = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(uriStrings, 10));
                // for (String uriString : (Iterable<String>) uriStrings) {
                //     parsedUris.add(Uri.parse(uriString));
                // }
                // The picked uri, if any, goes after the parsed strings. With two saved strings
                // and one pick the snapshot gets three uris, the pick last. A null pick adds
                // nothing.
                // List allUris = CollectionsKt.plus(parsedUris, uri != null ? CollectionsKt.listOf(uri) : CollectionsKt.emptyList());
                // viewModel.handleEvent(new OrderSnapshot(draft, allUris, preset != null));
                return unit;
            }
            case 1: {
                // Its content block (ContentBlock), layout callback (StateUpdateLambda kind 7,
                // LayoutModifiers.onLayout) and action (StateLambda kind 20) are in no file, nor is anything that
                // builds this kind.
                // Modifier modifier = (Modifier) first;
                // MutableState state = (MutableState) second;
                // ComposableLambdaImpl content = (ComposableLambdaImpl) third;
                // ContentBlock block = (ContentBlock) fourth;
                // Composer composer = (Composer) p1;
                // int changed = (Integer) p2;
                // The body runs unless the low two bits of changed equal 2 and the composer allows
                // skipping. For changed = 2 the second argument is false. When skipped,
                // skipToGroupEnd keeps the earlier output.
                // if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The layout callback captures only state, so it is made once and reused on
                    // later recompositions.
                //     Object layoutCallback = composer.rememberedValue();
                //     if (layoutCallback == empty) {
                //         layoutCallback = new StateUpdateLambda(state, (byte) 7);
                //         composer.updateRememberedValue(layoutCallback);
                //     }
                //     Modifier layoutModifier = LayoutModifiers.onLayout(modifier, (Function1) layoutCallback);
                //     MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), true);
                    // Key hash, locals and the materialized modifier are read before the node
                    // starts, so they describe this position. They are then written onto the node
                    // in this order.
                //     int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                //     CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                //     Modifier materialized = ComposedModifierKt.materializeModifier(composer, layoutModifier);
                //     ComposeUiNode.Companion.getClass();
                //     composer.startReusableNode();
                    // A node is created while inserting; otherwise the existing node at this
                    // position is used.
                //     if (composer.getInserting()) {
                //         composer.createNode(nodeFactory);
                //     } else {
                //         composer.useNode();
                //     }
                //     ComposerUpdater.set(ComposerUpdater.SET_MEASURE_POLICY, composer, measurePolicy);
                //     ComposerUpdater.set(ComposerUpdater.SET_COMPOSITION_LOCALS, composer, locals);
                //     Integer keyHashValue = keyHash;
                //     ComposerUpdater.set(ComposerUpdater.SET_COMPOSITE_KEY_HASH, composer, keyHashValue);
                //     ComposerUpdater.reconcile(composer);
                //     ComposerUpdater.set(ComposerUpdater.SET_MODIFIER, composer, materialized);
                    // content is emitted inside the box before block, so block follows it among
                    // the box's children.
                //     content.invoke(composer, 0);
                //     Object onAction = composer.rememberedValue();
                //     if (onAction == empty) {
                //         onAction = new StateLambda(state, (byte) 20);
                //         composer.updateRememberedValue(onAction);
                //     }
                //     block.render((Function0) onAction, composer, 6);
                    // Closes the node opened by startReusableNode. Every start needs its end, or
                    // later groups land in the wrong slots.
                //     composer.endNode();
                // } else {
                //     composer.skipToGroupEnd();
                // }
                return unit;
            }
            case 2: {
                // The restart of TextInputDialog.Content stays out: that composable is in no file (nor is anything
                // that builds this kind).
                // String text = (String) first;
                // String hint = (String) second;
                // Function0 onDismiss = (Function0) third;
                // TextFieldState inputState = (TextFieldState) fourth;
                // Composer composer = (Composer) p1;
                // ((Integer) p2).getClass();
                // TextInputDialog.Content(text, hint, onDismiss, inputState, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 3: {
                State firstFlow = (State) first;
                State secondFlow = (State) second;
                Function2 onChange = (Function2) third;
                Function3 content = (Function3) fourth;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                SpoolEditScreenKt.SpoolPager(firstFlow, secondFlow, onChange, content, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 4: {
                DeviceData deviceData = (DeviceData) first;
                State firstFlow = (State) second;
                Function2 onChange = (Function2) third;
                State secondFlow = (State) fourth;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                PrinterStatusComponents.PrintJobDetails(deviceData, firstFlow, onChange, secondFlow, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 5: {
                // The restart of PrinterInfoSection.Content stays out: that composable is in no file (nor is
                // anything that builds this kind).
                // PrinterInfo printerInfo = (PrinterInfo) first;
                // State firstFlow = (State) second;
                // State secondFlow = (State) third;
                // Function0 onAction = (Function0) fourth;
                // Composer composer = (Composer) p1;
                // ((Integer) p2).getClass();
                // PrinterInfoSection.Content(printerInfo, firstFlow, secondFlow, onAction, composer, RecomposeScopeImplKt.updateChangedFlags(1));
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
                // The restart of FeedbackHeader.Content stays out: that composable is in no file (nor is anything
                // that builds this kind).
                // Function0 firstAction = (Function0) first;
                // Function0 secondAction = (Function0) third;
                // Function0 thirdAction = (Function0) fourth;
                // FeedbackViewModel viewModel = (FeedbackViewModel) second;
                // Composer composer = (Composer) p1;
                // ((Integer) p2).getClass();
                // FeedbackHeader.Content(firstAction, secondAction, thirdAction, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 8: {
                // The restart of SelectionList.Content stays out: that composable and its SelectionState are in no
                // file (nor is anything that builds this kind).
                // SelectionState selectionState = (SelectionState) first;
                // List list = (List) fourth;
                // Function1 onSelect = (Function1) second;
                // Function0 onDismiss = (Function0) third;
                // Composer composer = (Composer) p1;
                // ((Integer) p2).getClass();
                // SelectionList.Content(selectionState, list, onSelect, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
                return unit;
            }
            case 9: {
                // The restart of IconActionButton.Content stays out: that composable, IconSpec and IconStyle are
                // in no file (nor is anything that builds this kind).
                // Function0 onClick = (Function0) first;
                // Modifier modifier = (Modifier) second;
                // IconSpec iconSpec = (IconSpec) third;
                // IconStyle iconStyle = (IconStyle) fourth;
                // Composer composer = (Composer) p1;
                // ((Integer) p2).getClass();
                // IconActionButton.Content(onClick, modifier, iconSpec, iconStyle, composer, RecomposeScopeImplKt.updateChangedFlags(1));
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
                // The restart of SectionLayout.Content stays out: that composable and its scope, state and style
                // are in no file (nor is anything that builds this kind).
                // SectionLayout.Content((SectionScope) first, (SectionState) second, (SectionStyle) third, (ComposableLambdaImpl) fourth, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(3073));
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
                // Its dislike task and request (ModelDislikeTask, DislikeRequest) are in no file, nor is anything
                // that builds this kind.
                // State enabledState = (MutableState) first;
                // ModelDislikeTask dislikeTask = (ModelDislikeTask) second;
                // String targetId = (String) third;
                // Function0 onDisabled = (Function0) fourth;
                // String selectedId = (String) p1;
                // List selection = (List) p2;
                // selectedId.getClass();
                // selection.getClass();
                // Only a value equal to TRUE submits the request. Any other value calls onDisabled
                // instead.
                // if (Intrinsics.areEqual(enabledState.getValue(), Boolean.TRUE)) {
                //     dislikeTask.submit(new DislikeRequest(targetId, selectedId, selection));
                // } else {
                //     onDisabled.invoke();
                // }
                return unit;
            }
            case 14: {
                PrintSettingsState settingsState = (PrintSettingsState) first;
                Function0 firstAction = (Function0) second;
                Function0 secondAction = (Function0) third;
                ContactSession contactSession = (ContactSession) fourth;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                PrintScreenKt.printSettingsScreen(settingsState, firstAction, secondAction, contactSession, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 15:
                // The restart of PickerDialog.Content stays out: that composable is in no file (nor is anything
                // that builds this kind).
                // PickerDialog.Content((Function1) first, (Function0) second, (Function0) third, (ScreenViewModel) fourth, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 16: {
                // The title bar over ScreenBodyLambda's (firstAction, secondAction, colors) body stays out: that
                // ScreenBodyLambda kind is in no file (nor is anything that builds this kind).
                // Function0 onBack = (Function0) first;
                // AppColors colors = (AppColors) second;
                // Function0 firstAction = (Function0) third;
                // Function0 secondAction = (Function0) fourth;
                // Composer composer = (Composer) p1;
                // int changed = (Integer) p2;
                // if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                //     TopBars.topBar(StringResources_androidKt.stringResource(R.string.notification_messages, composer, 0), onBack, colors.background, null, null, ComposableLambdaKt.rememberComposableLambda(-632633398, true, new ScreenBodyLambda(firstAction, secondAction, colors), composer, 54), composer, 1572864, 56);
                // } else {
                //     composer.skipToGroupEnd();
                // }
                return unit;
            }
            case 17: {
                // The restart of DelaySettingDialog.Content stays out: that composable and DelayHolder are in no
                // file (nor is anything that builds this kind).
                // String title = (String) first;
                // String value = (String) second;
                // Function0 onDismiss = (Function0) third;
                // DelayHolder delayHolder = (DelayHolder) fourth;
                // Composer composer = (Composer) p1;
                // ((Integer) p2).getClass();
                // DelaySettingDialog.Content(title, value, onDismiss, delayHolder, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 18: {
                Function0 onBack = (Function0) first;
                AppColors colors = (AppColors) second;
                MutableState firstState = (MutableState) third;
                MutableState secondState = (MutableState) fourth;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String title = StringResources_androidKt.stringResource(R.string.device_print_history, composer, 0);
                    // Only a change to onBack rebuilds the back action. firstState and secondState
                    // stay as they were in the call that built it.
                    boolean backChanged = composer.changed(onBack);
                    Object onBackAction = composer.rememberedValue();
                    if (backChanged || onBackAction == empty) {
                        onBackAction = new BackNavigationLambda(onBack, firstState, secondState, (byte) 2);
                        composer.updateRememberedValue(onBackAction);
                    }
                    TopBars.topBar(title, (Function0) onBackAction, colors.background, null, null, ComposableLambdaKt.rememberComposableLambda(512639292, true, new ScreenBodyLambda(colors, firstState, secondState, (byte) 10), composer, 54), composer, 1572864, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 19:
                // The restart of ItemRow.Content stays out: that composable, ItemModel and ItemListState are in no
                // file (nor is anything that builds this kind).
                // ItemRow.Content((ItemModel) first, (Function1) second, (ItemListState) third, (Function1) fourth, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(3121));
                return unit;
            case 20:
                // The restart of OptionSelector.Content stays out: that composable and SelectorState are in no
                // file (nor is anything that builds this kind).
                // OptionSelector.Content((String) first, (Function1) second, (Function0) third, (SelectorState) fourth, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 21:
                ComposeHelpers2.ViewModelContent((String) first, (Function1) third, (Function0) fourth, (FeedbackViewModel) second, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 22:
                // The restart of ChoiceDialog.Content stays out: that composable, ChoiceOption and ChoiceState are
                // in no file (nor is anything that builds this kind).
                // ChoiceDialog.Content((String) first, (ChoiceOption) second, (Function0) third, (ChoiceState) fourth, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 23:
                // The restart of InputSection.Content stays out: that composable is in no file (nor is anything
                // that builds this kind).
                // InputSection.Content((Function2) first, (Function1) second, (Function0) third, (TextFieldState) fourth, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 24:
                // The restart of SpoolInfoCard.Content stays out: that composable is in no file (nor is anything
                // that builds this kind).
                // SpoolInfoCard.Content((String) first, (SpoolInfo) second, (Function0) third, (SyncSession) fourth, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 25:
                FeedbackComposables.ProblemTypeSection((String) first, (WorkOrderDetail) second, (Function2) third, (Function1) fourth, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(385));
                return unit;
            case 26: {
                WorkOrderDetail detail = (WorkOrderDetail) first;
                AppColors colors = (AppColors) second;
                Function2 onAttachmentClick = (Function2) third;
                Function1 onItemClick = (Function1) fourth;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                Alignment topStart = Alignment.Companion.getTopStart();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Modifier modifierCompanion = Modifier.Companion;
                    Modifier columnModifier = Paddings.padding(Paddings.padding(Sizes.fillMaxWidth(modifierCompanion, 1.0F), 0.0F, 14.0F, 0.0F, 0.0F, 13), 20.0F, 0.0F, 2);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                    ComposeUiNode.Companion.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposerUpdater.SET_MEASURE_POLICY;
                    ComposerUpdater.set(setMeasurePolicy, composer, columnPolicy);
                    Function2 setLocals = ComposerUpdater.SET_COMPOSITION_LOCALS;
                    ComposerUpdater.set(setLocals, composer, columnLocals);
                    Integer columnKeyHashValue = columnKeyHash;
                    Function2 setKeyHash = ComposerUpdater.SET_COMPOSITE_KEY_HASH;
                    ComposerUpdater.set(setKeyHash, composer, columnKeyHashValue);
                    ComposerUpdater.reconcile(composer);
                    Function2 setModifier = ComposerUpdater.SET_MODIFIER;
                    ComposerUpdater.set(setModifier, composer, columnMaterialized);
                    // The row holds avatar, name and time. The weighted spacer between name and
                    // time takes the remaining width, pushing the time to the row's end.
                    Modifier rowModifier = Sizes.fillMaxWidth(modifierCompanion, 1.0F);
                    Vertical centerVertically = Alignment.Companion.getCenterVertically();
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                    int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdater.set(setMeasurePolicy, composer, rowPolicy);
                    ComposerUpdater.set(setLocals, composer, rowLocals);
                    ComposerUpdater.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer);
                    ComposerUpdater.set(setModifier, composer, rowMaterialized);
                    // The avatar is clipped to a 24 circle and followed by 6 of space before the
                    // name.
                    AsyncImages.asyncImage(detail.avatar, null, ClipKt.clip(Sizes.size(modifierCompanion, 24.0F), RoundedCornerShapeKt.getCircleShape()), composer, 48, 0, 2040);
                    SpacerKt.Spacer(Sizes.width(modifierCompanion, 6.0F), composer, 0);
                    String name = detail.name;
                    long nameSize = TextUnits.sp(16);
                    FontWeight nameWeight = FontWeight.Companion.getBold();
                    long nameColor = colors.text;
                    Texts.text(name, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Styles.textStyle(nameColor, nameSize, nameWeight, 0L, 0, 0, 0L, 0, 16777208), composer, 0, 0, 131070);
                    SpacerKt.Spacer(new LayoutWeightElement(1.0F, true), composer, 0);
                    String createdTime = detail.createdTime;
                    long timeSize = TextUnits.sp(12);
                    // The time and the description use the same color value.
                    long timeColor = ColorKt.Color(4286019447L);
                    Texts.text(createdTime, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Styles.textStyle(timeColor, timeSize, null, 0L, 0, 0, 0L, 0, 16777212), composer, 0, 0, 131070);
                    // Closes the row, so the description below is a child of the column.
                    composer.endNode();
                    String description = detail.description;
                    long descriptionSize = TextUnits.sp(14);
                    long descriptionColor = ColorKt.Color(4286019447L);
                    TextStyle descriptionStyle = Styles.textStyle(descriptionColor, descriptionSize, null, 0L, 0, 0, 0L, 0, 16777212);
                    // The description, the attachments box and the detached items all get the same
                    // 30/8 padding, so they line up in one indented column.
                    Texts.text(description, Paddings.padding(modifierCompanion, 30.0F, 8.0F, 0.0F, 0.0F, 12), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle, composer, 48, 0, 131068);
                    // An empty outcome still opens and closes a replace group, so each outcome
                    // keeps its own key and switching between them doesn't mix slots.
                    // filterAttached runs again for the section below, while the detached list is
                    // computed once and reused.
                    if (detail.filterAttached().isEmpty()) {
                        composer.startReplaceGroup(927200789);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1909757039);
                        Modifier attachedModifier = Paddings.padding(modifierCompanion, 30.0F, 8.0F, 0.0F, 0.0F, 12);
                        MeasurePolicy attachedPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                        int attachedKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap attachedLocals = composer.getCurrentCompositionLocalMap();
                        Modifier attachedMaterialized = ComposedModifierKt.materializeModifier(composer, attachedModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerUpdater.set(setMeasurePolicy, composer, attachedPolicy);
                        ComposerUpdater.set(setLocals, composer, attachedLocals);
                        ComposerUpdater.setCompositeKeyHash(attachedKeyHash, composer, setKeyHash, composer);
                        ComposerUpdater.set(setModifier, composer, attachedMaterialized);
                        FeedbackComposables.AttachmentsSection(detail.filterAttached(), onAttachmentClick, composer, 0);
                        composer.endNode();
                        // The first end closes the box node, the second closes the replace group.
                        composer.endReplaceGroup();
                    }
                    ArrayList detachedItems = detail.filterDetached();
                    if (detachedItems.isEmpty()) {
                        composer.startReplaceGroup(927404149);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1909750045);
                        Modifier detachedModifier = Paddings.padding(modifierCompanion, 30.0F, 8.0F, 0.0F, 0.0F, 12);
                        MeasurePolicy detachedPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                        int detachedKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap detachedLocals = composer.getCurrentCompositionLocalMap();
                        Modifier detachedMaterialized = ComposedModifierKt.materializeModifier(composer, detachedModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerUpdater.set(setMeasurePolicy, composer, detachedPolicy);
                        ComposerUpdater.set(setLocals, composer, detachedLocals);
                        ComposerUpdater.setCompositeKeyHash(detachedKeyHash, composer, setKeyHash, composer);
                        ComposerUpdater.set(setModifier, composer, detachedMaterialized);
                        FeedbackComposables.AttachmentItems(detachedItems, onItemClick, composer, 0);
                        composer.endNode();
                        composer.endReplaceGroup();
                    }
                    long dividerColor = GreyTones.LINE;
                    Icons.horizontalDivider(Paddings.padding(modifierCompanion, 0.0F, 30.0F, 0.0F, 0.0F, 13), 0.0F, dividerColor, composer, 6, 2);
                    // Closes the column node opened at the top of this body.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 27:
                // The restart of ChecklistSection.Content stays out: that composable and ChecklistState are in no
                // file (nor is anything that builds this kind).
                // ChecklistSection.Content((ChecklistState) first, (Function1) second, (Function2) third, (Function1) fourth, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(1));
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
    public ComposeLambda3(Object selectionState, List list, Function1 onSelect, Function0 onDismiss, int flags) {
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
    public ComposeLambda3(Object first, kotlin.Function callback, Function0 actionCallback, FeedbackViewModel feedbackViewModel, int flags, byte kind) {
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
