/*
 * Builds the favourites labels page as hand-written Compose runtime calls, with restart blocks
 * from FavoriteLabelsParts. TagPickerScreen resolves a FavoritesViewModel, collects its uiState
 * and hands a text handler bound to that model down to TagPicker. TagPicker holds the typed text
 * and the chosen labels, feeds every text change to that handler, and lays out a scaffold whose
 * body shows either FilterFavorites' suggestions or FavoritesList's chosen labels. Every change to
 * the chosen labels goes through addTag, or through the delete in LabelPickerContent, and is
 * reported to the caller's callback. addTag and FavoritesList both keep to the same cap of 10
 * labels.
 */
package unnamed;


import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.internal.ViewModelProviders;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.compose.foundation.lazy.LazyDslKt;


import androidx.compose.foundation.layout.LayoutWeightElement;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.RectangleShapeKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.material3.TextKt;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.BoxKt;
import kotlin.sequences.Sequence;

import kotlin.text.StringsKt;
import kotlin.sequences.SequencesKt;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.qiditech.maker.R;

import java.util.List;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.foundation.text.input.TextFieldStateKt;

/**
 * The favourites labels page (title ScreenContentLambda3 kind 9) and its parts, moved out
 * of FavoritesUi, whose functions hand over to these: the page on FavoritesViewModel
 * (TagPickerScreen), its scaffold (TagPicker), the label input with its add action, the suggested
 * labels for the typed text, and the chosen labels with their count of 10.
 */
public abstract class FavoriteLabelsUi {

    /**
     * Each parameter has a 3-bit slot in changed, starting at bit 1. In that slot, 4 means the
     * value is known to differ and 2 means it is known to be the same. A zero slot means the
     * caller did not know, so the value is compared here and the result is ORed into dirty.
     */
    public static final void TagPicker(List tags, FavoritesUiState suggestions, Function1 onTagInput, Function1 onRemoveTag, Function0 onAdd, Composer composer, int changed) {
        composer.startRestartGroup(1537280701);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 8 (0x8) of tags' slot asks for an identity comparison (changedInstance) instead
            // of an equality one.
            dirty = (((changed & 8) == 0 ? composer.changed(tags) : composer.changedInstance(tags)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(suggestions) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onTagInput) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onRemoveTag) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onAdd) ? 16384 : 8192;
        }
        // 0x2492 is the "same" value (2) in all five slots. The body is skipped only when every
        // argument is known unchanged and bit 0, which forces a rerun, is clear.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            AppColors colors = (AppColors) composer.consume(ExtendedColorsLocal.colors);
            TextFieldState inputState = TextFieldStateCalls.rememberTextFieldState(0, 3, composer, null);
            Object[] saveInputs = {tags};
            // tagsChanged is 1 when tags' slot reads 4, or when identity comparison was asked for
            // and finds a new list. The initializer is then rebuilt around the new list.
            int tagsChanged = (dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.changedInstance(tags)) ? 0 : 1;
            Object initializer = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (tagsChanged != 0 || initializer == empty) {
                initializer = new LabelTagsInit(tags, (byte) 2);
                composer.updateRememberedValue(initializer);
            }
            // Keyed on tags, so a new tags list resets the chosen labels to that list. Otherwise
            // the chosen labels are restored from saved state and kept across recompositions.
            MutableState savedTags = (MutableState) RememberSaveableKt.rememberSaveable(saveInputs, (Function0) initializer, composer, 0);
            // Wrapping onTagInput in an updated State lets the effect below always call the latest
            // handler. The effect therefore does not have to restart when the caller passes a new
            // lambda.
            State currentOnTagInput = SnapshotStateKt.rememberUpdatedState(onTagInput, composer, 0);
            boolean effectChanged = composer.changed(inputState) | composer.changed(currentOnTagInput);
            Object effect = composer.rememberedValue();
            if (effectChanged || effect == empty) {
                effect = new LabelInputEffect(inputState, currentOnTagInput, null, (byte) 0);
                composer.updateRememberedValue(effect);
            }
            // Keyed only on inputState, so the text collection in LabelInputEffect starts once and
            // runs for as long as this field state stays in the composition.
            EffectsKt.LaunchedEffect(inputState, (Function2) effect, composer, 0);
            // The keyboard controller can be null. LabelTapHidesKeyboard calls hide through a
            // null-safe call, so a null controller turns the tap into a no-op.
            SoftwareKeyboardController focusManager = (SoftwareKeyboardController) composer.consume(CompositionLocalsKt.getLocalSoftwareKeyboardController());
            boolean focusManagerChanged = composer.changed(focusManager);
            Object tapHandler = composer.rememberedValue();
            if (focusManagerChanged || tapHandler == empty) {
                tapHandler = new LabelTapHidesKeyboard(focusManager, (byte) 2);
                composer.updateRememberedValue(tapHandler);
            }
            PointerInputEventHandler pointerInputEventHandler = (PointerInputEventHandler) tapHandler;
            // The tap handler sits on the whole scaffold, so a tap anywhere outside a consuming
            // child hides the keyboard. onAdd goes only to the top bar. onRemoveTag becomes
            // LabelPickerContent's onChange, which both adding and deleting labels go through.
            ScaffoldCalls.scaffold(SuspendingPointerInputFilterKt.pointerInput(Modifier.Companion, Unit.INSTANCE, pointerInputEventHandler), ComposableLambdaKt.rememberComposableLambda(-81961095, true, new FavoriteLabelsTopBar(onAdd), composer, 54), null, null, null, 0, colors.background,
                    0L, null, ComposableLambdaKt.rememberComposableLambda(-615025458, true, new LabelPickerContent(inputState, savedTags, onRemoveTag, suggestions, (byte) 1), composer, 54), composer, 805306416, 444);
        } else {
            // Skipped: the previous layout stays and nothing is remembered again.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block reruns TagPicker with these same arguments and changed with bit 0
            // set, which forces the body to run.
            scope.updateScope(new LabelPickerRestart(tags, suggestions, onTagInput, onRemoveTag, onAdd, changed));
        }
    }

    public static final void TagPickerScreen(List tags, Function1 onSubmit, Function0 onSelectSuggestion, FavoritesViewModel cameraSession, Composer composer, int changed) {
        composer.startRestartGroup(-1789265819);
        // cameraSession's slot is fixed at 0x400, "same", so the view model never triggers a rerun
        // on its own. The other three slots are always compared here.
        int dirty = (composer.changed(tags) ? 4 : 2) | changed | (composer.changedInstance(onSubmit) ? 32 : 16) | (composer.changedInstance(onSelectSuggestion) ? 256 : 128) | 0x400;
        FavoritesViewModel viewModel;
        // 0x492 is "same" for tags, onSubmit and onSelectSuggestion, with cameraSession already
        // fixed as same.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            composer.startDefaults();
            int defaultsDirty;
            // Same defaults rule: the passed cameraSession is used only when bit 0 of changed is
            // set and composer.getDefaultsInvalid() is false.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // 0x1c00 is cameraSession's slot. It is cleared on both paths so that slot is
                // never read on to TagPicker.
                defaultsDirty = dirty & ~0x1c00;
                viewModel = cameraSession;
            } else {
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
                if (owner == null) {
                    // With no owner in the composition there is nowhere to scope the view model,
                    // so the page fails at once rather than showing without data.
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory factory = HiltViewModelFactories.create(ViewModelProviders.INSTANCE.getDefaultFactory$lifecycle_viewmodel(owner), composer);
                CreationExtras defaultViewModelCreationExtras = ViewModelProviders.INSTANCE.getDefaultCreationExtras$lifecycle_viewmodel(owner);
                // The model comes from the owner's store through Hilt's factory wrapped around the
                // owner's default factory. The key is null, so the same owner gives back the same
                // instance on later compositions.
                viewModel = (FavoritesViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(FavoritesViewModel.class), owner, null, factory, defaultViewModelCreationExtras, composer, 0, 0);
                defaultsDirty = dirty & ~0x1c00;
            }
            composer.endDefaults();
            // Collecting uiState recomposes this function on each new state. That state becomes
            // TagPicker's suggestions, and its labels list feeds the suggestion rows.
            FavoritesUiState state = (FavoritesUiState) SnapshotStateKt.collectAsState(viewModel.uiState, null, composer, 0, 1).getValue();
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object callback = composer.rememberedValue();
            if (viewModelChanged || callback == Composer.Companion.getEmpty()) {
                // Remembered per view model instance, so TagPicker sees the same onTagInput lambda
                // until the model changes. Each typed text is passed on to onLabelInput.
                callback = new LabelInputAction(viewModel, (byte) 10);
                composer.updateRememberedValue(callback);
            }
            Function1 onTextChange = (Function1) callback;
            int shifted = defaultsDirty << 6;
            // Shifting by 6 moves each slot two parameters to the right. onSubmit's bits at 0x70
            // land in TagPicker's fourth slot, 0x1c00 (onRemoveTag), and onSelectSuggestion's bits
            // at 0x380 land in the fifth, 0xe000 (onAdd). For example, dirty 0x94 gives 0x4 |
            // 0x2400. State and onTextChange get zero slots, so TagPicker compares them itself.
            TagPicker(tags, state, onTextChange, onSubmit, onSelectSuggestion, composer, defaultsDirty & 0xe | shifted & 0x1c00 | shifted & 0xe000);
        } else {
            composer.skipToGroupEnd();
            // When skipped, the restart block gets the view model that was passed in, since none
            // was resolved in this pass.
            viewModel = cameraSession;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block is given the original changed and the view model in use now.
            scope.updateScope(new ComposeLambda3(tags, onSubmit, onSelectSuggestion, viewModel, changed));
        }
    }

    // Adds the trimmed tag when it is new and fewer than 10 tags exist, then clears the input.
    public static final void addTag(TextFieldState input, MutableState currentTags, Function1 onSubmit, String tag) {
        // Working from the normalized list means an unclean stored list is cleaned even when the
        // tag itself is rejected. In that case the list differs below and is saved and reported.
        List list = normalizeTags((List) currentTags.getValue());
        String trimmed = StringsKt.trim(tag).toString();
        // Example: stored ["a", "b"] and tag " c " gives ["a", "b", "c"]. The tag "a", a blank
        // tag, or any tag once 10 labels exist leaves the list as it was.
        if (trimmed.length() != 0 && !list.contains(trimmed) && list.size() < 10) {
            list = CollectionsKt.plus(list, trimmed);
        }
        // Saving and reporting happen only on a real change, so re-adding an existing label sends
        // nothing to onSubmit.
        if (!list.equals((List) currentTags.getValue())) {
            currentTags.setValue(list);
            onSubmit.invoke(list);
        }
        // The field is cleared on every call, whether or not the tag was added.
        TextFieldStateKt.setTextAndPlaceCursorAtEnd(input, "");
    }

    // Trims, filters and de-duplicates the tags, keeping at most 10.
    public static final List normalizeTags(List list) {
        // Each step is a lazy sequence, so entries are trimmed and checked only until ten distinct
        // ones are found.
        Sequence source = CollectionsKt.asSequence(list);
        TagTrimmer trimmer = TagTrimmer.INSTANCE;
        Sequence trimmed = SequencesKt.map(source, trimmer);
        TagFilter filter = TagFilter.INSTANCE;
        Sequence filtered = SequencesKt.filter(trimmed, filter);
        // distinct keeps the first of any repeats before take counts them. Twelve entries that
        // hold two repeats therefore still give ten distinct labels, in first-seen order.
        return SequencesKt.toList(SequencesKt.take(SequencesKt.distinct(filtered), 10));
    }

    public static final void FavoriteLabelInput(TextFieldState input, Function0 onAdd, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(107921270);
        // 0x180 fixes modifier's slot as "same", so only input and onAdd are compared.
        int dirty = changed | (composer.changed(input) ? 4 : 2) | (composer.changedInstance(onAdd) ? 32 : 16) | 0x180;
        Modifier scopeModifier;
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            AppColors colors = (AppColors) composer.consume(ExtendedColorsLocal.colors);
            Modifier companion = Modifier.Companion;
            // The box around the field fills the width and gets padding from the Paddings helper.
            Modifier boxModifier = Paddings.padding(Paddings.padding(Sizes.fillMaxWidth(companion, 1.0F), 14.0F, 0.0F, 2), 0.0F, 14.0F, 0.0F, 0.0F, 13);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            ComposeUiNode.Companion.getClass();
            // The Box's layout node is created on the first composition and reused afterwards. The
            // measure policy, composition locals, key hash and modifier are then written to it, in
            // that order.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposerUpdater.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(ComposerUpdater.SET_MEASURE_POLICY, composer, measurePolicy);
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITION_LOCALS, composer, localMap);
            Integer key = compositeKey;
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITE_KEY_HASH, composer, key);
            ComposerUpdater.reconcile(composer);
            ComposerUpdater.set(ComposerUpdater.SET_MODIFIER, composer, materialized);
            Modifier fieldModifier = Sizes.height(Sizes.fillMaxWidth(companion, 1.0F), 42.0F);
            long placeholderColor = Colors.copy(0.5F, GreyTones.LINE);
            String placeholder = StringResources_androidKt.stringResource(R.string.models_favorites_label_input_placeholder, composer, 0);
            long fontSize = TextUnits.sp(16);
            long textColor = colors.text;
            TextStyle textStyle = Styles.textStyle(textColor, fontSize, null, 0L, 0, 0, 0L, 0, 16777212);
            PaddingValues contentPadding = Paddings.paddingValues(12.0F, 0.0F, 0.0F, 0.0F, 14);
            // The add button is the field's trailing slot. It is a remembered composable lambda
            // holding onAdd, so it is rebuilt only when its captured values change.
            ComposableLambda trailing = ComposableLambdaKt.rememberComposableLambda(2018045245, true, new LabelAddButton(colors, onAdd, input, (byte) 0), composer, 54);
            // The low bits of dirty pass on whether input changed, so LinkText can skip comparing
            // it again.
            ComposeTextDefaults.LinkText(input, fieldModifier, TextFieldVariant.Outline, textStyle, placeholder, false, 0, 0L, placeholderColor, 0.0F, null, 0, 0, false, null, null, null, trailing, null,
                    false, null, null, contentPadding, composer, dirty & 0xe | 0x1b0, 12582912, 384, 4062944);
            // This closes the Box node opened above. Every start must be matched here for the slot
            // table to stay aligned.
            composer.endNode();
            // When the body runs, the restart block gets Modifier.Companion. When it is skipped,
            // the restart block keeps the modifier that was passed in.
            scopeModifier = companion;
        } else {
            composer.skipToGroupEnd();
            scopeModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LabelInputRestart(input, onAdd, scopeModifier, changed));
        }
    }

    public static final void FilterFavorites(List favorites, String query, Function1 onQueryChange, Composer composer, int changed) {
        composer.startRestartGroup(1794634427);
        int dirty = changed | (composer.changed(favorites) ? 4 : 2) | (composer.changed(query) ? 32 : 16) | (composer.changedInstance(onQueryChange) ? 256 : 128);
        boolean unchanged = false;
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            AppColors colors = (AppColors) composer.consume(ExtendedColorsLocal.colors);
            // Only a slot value of 4 counts as changed. A query whose slot reads "same" keeps its
            // earlier trimmed copy without trimming again.
            int queryChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object trimmedHolder = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (queryChanged != 0 || trimmedHolder == empty) {
                // Example: the query "  pla " is stored as "pla". LabelPickerContent calls this
                // only for non-blank text, so the trimmed query is not empty.
                trimmedHolder = StringsKt.trim(query).toString();
                composer.updateRememberedValue(trimmedHolder);
            }
            String trimmedQuery = (String) trimmedHolder;
            Modifier listModifier = Sizes.fillMaxWidth(Modifier.Companion, 1.0F);
            // The item builder is rebuilt when the list, the trimmed query, the colors or the pick
            // callback change. Without the rebuild, the rows would still filter with the old
            // values.
            boolean itemsChanged = (dirty & 0xe) == 4 | composer.changed(trimmedQuery) | composer.changed(colors) | ((dirty & 0x380) == 256 ? true : unchanged);
            Object items = composer.rememberedValue();
            if (itemsChanged || items == empty) {
                items = new LabelSuggestionItems(favorites, colors, trimmedQuery, onQueryChange, (byte) 4);
                composer.updateRememberedValue(items);
            }
            // LabelSuggestionItems filters the labels with a case-insensitive contains on each
            // rebuild, and each match becomes one clickable row.
            LazyDslKt.LazyColumn(listModifier, null, null, false, null, null, null, false, null, (Function1) items, composer, 6, 510);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block holds the untrimmed query, and trimming happens again inside on
            // rerun.
            scope.updateScope(new LabelSuggestionsRestart((byte) 19, changed, favorites, query, onQueryChange));
        }
    }

    public static final void FavoritesList(List items, Function1 onSelect, Composer composer, int changed) {
        composer.startRestartGroup(212434153);
        int dirty = changed | (composer.changed(items) ? 4 : 2) | (composer.changedInstance(onSelect) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            AppColors colors = (AppColors) composer.consume(ExtendedColorsLocal.colors);
            Modifier companion = Modifier.Companion;
            Modifier columnModifier = Sizes.fillMaxWidth(companion, 1.0F);
            // The outer Column is emitted as a raw layout node, the same way as the Box in
            // FavoriteLabelInput. nodeFactory and the setters are kept in locals and reused for
            // the inner Box.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposerUpdater.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposerUpdater.SET_MEASURE_POLICY;
            ComposerUpdater.set(setMeasurePolicy, composer, columnPolicy);
            Function2 setLocalMap = ComposerUpdater.SET_COMPOSITION_LOCALS;
            ComposerUpdater.set(setLocalMap, composer, localMap);
            Integer key = compositeKey;
            Function2 setCompositeKey = ComposerUpdater.SET_COMPOSITE_KEY_HASH;
            ComposerUpdater.set(setCompositeKey, composer, key);
            ComposerUpdater.reconcile(composer);
            Function2 setModifier = ComposerUpdater.SET_MODIFIER;
            ComposerUpdater.set(setModifier, composer, materialized);
            SpacerCalls.spacer(composer, Backgrounds.background(Sizes.height(Sizes.fillMaxWidth(Paddings.padding(companion, 0.0F, 23.0F, 0.0F, 0.0F, 13), 1.0F), 10.0F), colors.divider, RectangleShapeKt.getRectangleShape()));
            // The count is formatted with the number of chosen labels and 10, the same cap addTag
            // and normalizeTags keep. Three labels, for example, give the arguments 3 and 10.
            String countText = StringResources_androidKt.stringResource(R.string.models_favorites_label_count, new Object[]{items.size(), 10}, composer, 0);
            long fontSize = TextUnits.sp(14);
            long textColor = GreyTones.SECONDARY_TEXT;
            FontWeight fontWeight = FontWeight.Companion.getBold();
            TextStyle textStyle = Styles.textStyle(textColor, fontSize, fontWeight, 0L, 0, 0, 0L, 0, 16777208);
            Texts.text(countText, Paddings.padding(companion, 16.0F, 18.0F), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 131068);
            Icons.horizontalDivider(null, 0.0F, Colors.copy(0.3F, GreyTones.LINE), composer, 0, 3);
            // A weight of 1 with fill set makes the inner Box take all the Column's height left
            // below the header and divider.
            Modifier boxModifier = Sizes.fillMaxWidth(companion, 1.0F).then(new LayoutWeightElement(1.0F, true));
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxCompositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(setMeasurePolicy, composer, boxPolicy);
            ComposerUpdater.set(setLocalMap, composer, boxLocalMap);
            ComposerUpdater.setCompositeKeyHash(boxCompositeKey, composer, setCompositeKey, composer);
            ComposerUpdater.set(setModifier, composer, boxMaterialized);
            // Each branch has its own replace group key, so moving between an empty and a
            // non-empty list swaps the whole branch instead of reusing the other branch's slots.
            if (!items.isEmpty()) {
                composer.startReplaceGroup(-1798278083);
                Modifier fillMaxSize = Sizes.fillMaxSize();
                boolean itemsChanged = (dirty & 0xe) == 4;
                // The row builder is rebuilt when the colors, the list or onSelect change.
                // onSelect is the delete handler that removes a label.
                boolean contentChanged = composer.changed(colors) | itemsChanged | (dirty & 0x70) == 32;
                Object content = composer.rememberedValue();
                if (contentChanged || content == Composer.Companion.getEmpty()) {
                    content = new ChosenLabelItems(items, colors, onSelect, (byte) 18);
                    composer.updateRememberedValue(content);
                }
                LazyDslKt.LazyColumn(fillMaxSize, null, null, false, null, null, null, false, null, (Function1) content, composer, 6, 510);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1798235673);
                // Passing false gives the padded, centred "no content" text instead of filling the
                // Box.
                NoContentText.show(0, 1, composer, StringResources_androidKt.stringResource(R.string.models_no_content, composer, 0), false);
                composer.endReplaceGroup();
            }
            composer.endNode();
            // The first endNode closes the inner Box and this one closes the outer Column. The
            // order must mirror how the nodes were started.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block reruns FavoritesList with the same list, callback and changed,
            // plus bit 0.
            scope.updateScope(new ChosenLabelsRestart(items, onSelect, changed, (byte) 0));
        }
    }
}
