/*
 * Draws a model search screen inside padding handed in by the caller. A full-size column holds a
 * top row with a back button and a search field, then an optional row of two dropdown chips, then
 * a weighted box. The box holds the results, the model list and, at times, a history list. The
 * MutableState objects passed in are shared between these parts and the remembered callbacks, so a
 * value written by one part is read by the others on the next composition. Every startReusableNode
 * must stay paired with an endNode in the order shown, or the node tree goes out of step.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.runtime.EffectsKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;

import androidx.compose.ui.res.StringResources_androidKt;


import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.PaddingValues;
import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.qiditech.maker.R;

import java.util.List;

public final class ModelSearchContent implements Function3 {
    public final String searchText;
    /**
     * Holds the query string. The results box and the history check read it, and the search field
     * callbacks are built with it.
     */
    public final MutableState queryState;
    public final Function0 onSearchAction;
    public final boolean isSelected;
    /**
     * Focus requester attached to the search field's modifier.
     */
    public final FocusRequester shape;
    public final Function1 onSelect;
    public final FocusManager searchHandler;
    /**
     * Boolean state: true composes the chip row and keeps the history list out. The results
     * callback is built from it.
     */
    public final MutableState isExpanded;
    public final AppColors palette;
    /**
     * Holds a Pair. Its first part is a string resource id for the first chip's label, and its
     * second part is the ModelFilter given to the results and the model list.
     */
    public final MutableState filterState;
    public final MutableState isFilterEnabled;
    public final MutableState isFilterSelected;
    /**
     * Holds the chosen SliceClassify, or null. Its name labels the second chip and its id goes to
     * the results.
     */
    public final MutableState selectedFilter;
    public final ModelsUiState listState;
    public final Function4 actions;
    public final Function1 onFilterChange;
    public final Function1 onFilterClear;
    public final Function1 onItemClick;
    public final Function3 footerContent;
    /**
     * History entries; an empty list keeps the history list from being drawn.
     */
    public final List items;
    public final Function0 onDismiss;

    public ModelSearchContent(String str, MutableState searchableText, Function0 actionCallback, boolean z, FocusRequester cornerBasedShape, Function1 suspendFunction1, FocusManager searchHandler, MutableState searchableText2, AppColors appColors, MutableState searchableText3, MutableState searchableText4, MutableState searchableText5, MutableState searchableText6, ModelsUiState modelsUiState2, Function4 composeFunction, Function1 suspendFunction12, Function1 suspendFunction13, Function1 suspendFunction14, Function3 composeFunction2, List list, Function0 actionCallback2) {
        this.searchText = str;
        this.queryState = searchableText;
        this.onSearchAction = actionCallback;
        this.isSelected = z;
        this.shape = cornerBasedShape;
        this.onSelect = suspendFunction1;
        this.searchHandler = searchHandler;
        this.isExpanded = searchableText2;
        this.palette = appColors;
        this.filterState = searchableText3;
        this.isFilterEnabled = searchableText4;
        this.isFilterSelected = searchableText5;
        this.selectedFilter = searchableText6;
        this.listState = modelsUiState2;
        this.actions = composeFunction;
        this.onFilterChange = suspendFunction12;
        this.onFilterClear = suspendFunction13;
        this.onItemClick = suspendFunction14;
        this.footerContent = composeFunction2;
        this.items = list;
        this.onDismiss = actionCallback2;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        PaddingValues modifier2 = (PaddingValues) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = (Integer) obj3;
        // Dereferences the padding, so a null value fails with a NullPointerException before
        // anything is composed.
        modifier2.getClass();
        // When the caller's flags carry no change information for the padding, the composer is
        // asked whether it changed. The answer is folded into the flags for the skip check below.
        if ((iIntValue & 6) == 0) {
            iIntValue |= composer.changed(modifier2) ? 4 : 2;
        }
        // The body runs unless the flags show nothing changed and skipping is allowed. Otherwise
        // the else branch skips the whole group.
        if (composer.shouldExecute((iIntValue & 19) != 18, iIntValue & 1)) {
            String str = this.searchText;
            // A null search text becomes empty, so the field state always has text to show.
            if (str == null) {
                str = "";
            }
            // Remembered text state for the search field, seeded with str.
            TextFieldState annotatedStringD = TextFieldStateCalls.rememberTextFieldState(0, 2, composer, str);
            MutableState searchableText = this.queryState;
            // A new SearchQuerySync is built on first composition or when the text state or
            // queryState changes; otherwise the remembered one is reused.
            boolean zF = composer.changed(annotatedStringD) | composer.changed(searchableText);
            Object objL = composer.rememberedValue();
            Object composeSlot = Composer.Companion.getEmpty();
            if (zF || objL == composeSlot) {
                objL = new SearchQuerySync(annotatedStringD, searchableText, null, (byte) 1);
                composer.updateRememberedValue(objL);
            }
            // The effect is keyed on the text state, so its coroutine restarts only when that
            // state object changes, not on every recomposition.
            EffectsKt.LaunchedEffect(annotatedStringD, (Function2) objL, composer, 0);
            // Kept in a variable because the same fill-max-size modifier is given to the results
            // further down.
            Modifier fillModifier = Sizes.fillMaxSize();
            // Outer column: fills the available space and applies the padding received as the
            // first argument.
            Modifier modifierE = Paddings.padding(fillModifier, modifier2);
            MeasurePolicy measurePolicyA = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            // Composite key hash, composition locals and materialized modifier are read before the
            // node starts, because the node setters below need them.
            int iHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap recompositionScopeL = composer.getCurrentCompositionLocalMap();
            Modifier modifierC = ComposedModifierKt.materializeModifier(composer, modifierE);
            ComposerUpdater.CONSTRUCTOR.getClass();
            // Creates the column node on first composition and reuses the existing one later. Its
            // matching endNode is the last one in the method.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            final Function0 function0 = ComposerUpdater.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(function0);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(ComposerUpdater.SET_MEASURE_POLICY, composer, measurePolicyA);
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITION_LOCALS, composer, recompositionScopeL);
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITE_KEY_HASH, composer, Integer.valueOf(iHashCode));
            ComposerUpdater.reconcile(composer);
            ComposerUpdater.set(ComposerUpdater.SET_MODIFIER, composer, modifierC);
            Modifier modifierCompanion = Modifier.Companion;
            // Top bar row: full width, 64 tall, with children centred vertically. It is closed by
            // the endNode after the search field.
            Modifier modifierJ = Paddings.padding(Sizes.height(Sizes.fillMaxWidth(modifierCompanion, 1.0f), 64.0f), 0.0f, 0.0f, 16.0f, 0.0f, 11);
            Alignment.Vertical appColorsAlignmentL0 = Alignment.Companion.getCenterVertically();
            MeasurePolicy measurePolicyA2 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), appColorsAlignmentL0, composer, 48);
            int iHashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap recompositionScopeL2 = composer.getCurrentCompositionLocalMap();
            Modifier modifierC2 = ComposedModifierKt.materializeModifier(composer, modifierJ);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(function0);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(ComposerUpdater.SET_MEASURE_POLICY, composer, measurePolicyA2);
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITION_LOCALS, composer, recompositionScopeL2);
            ComposerUpdater.setCompositeKeyHash(iHashCode2, composer, ComposerUpdater.SET_COMPOSITE_KEY_HASH, composer);
            ComposerUpdater.set(ComposerUpdater.SET_MODIFIER, composer, modifierC2);
            // Back button: tapping it runs onSearchAction.
            IconButtonKt.IconButton(this.onSearchAction, null, false, null, null, null, SearchBarIcons.back, composer, 1572864, 62);
            Modifier modifierE2 = Sizes.height(Sizes.fillMaxWidth(modifierCompanion, 1.0f), 35.0f);
            boolean z = this.isSelected;
            // isSelected picks one of two fixed colours for the field background, and the same
            // flag picks jC2 below. The focus requester is applied after the background.
            Modifier modifierH = FocusRequesterModifierKt.focusRequester(Backgrounds.background(modifierE2, ColorKt.Color(z ? 4279506458L : 4294375415L), RoundedCornerShapeKt.getCircleShape()), this.shape);
            long jC2 = ColorKt.Color(z ? 4281545523L : 4292861919L);
            Shape searchOptions = RoundedCornerShapeKt.getCircleShape();
            PaddingValues contentPadding = Paddings.paddingValues(2, 8.0f);
            long jSp = TextUnits.sp(14);
            // The text colour comes from the ExtendedColorsLocal composition local, not from the
            // palette field.
            long jColor = ((AppColors) composer.consume(ExtendedColorsLocal.colors)).text;
            TextStyle textStyle = Styles.textStyle(jColor, jSp, null, 0L, 0, 0, 0L, 0, 16777212);
            String strF = StringResources_androidKt.stringResource(R.string.models_search, composer, 0);
            Function1 suspendFunction1 = this.onSelect;
            FocusManager searchHandler = this.searchHandler;
            // The field callback is rebuilt when any of its four captured values changes, so it
            // does not keep an outdated text state, query state, onSelect or focus manager.
            boolean zF2 = composer.changed(annotatedStringD) | composer.changed(searchableText) | composer.changed(suspendFunction1) | composer.changed(searchHandler);
            Object objL2 = composer.rememberedValue();
            if (zF2 || objL2 == composeSlot) {
                GeneratedCallback ge1 = new GeneratedCallback(annotatedStringD, suspendFunction1, searchHandler, searchableText, (byte) 16);
                composer.updateRememberedValue(ge1);
                objL2 = ge1;
            }
            Integer integer = 100;
            // Search field: takes the text state, the focus-bound modifier, the models_search
            // label, a circular shape and the remembered callback.
            ComposeTextDefaults.LinkText(annotatedStringD, modifierH, TextFieldVariant.Outline, textStyle, strF, false, 0, 0L, jC2, 1.0f, searchOptions, 0, 3, false, (Function0) objL2, null, SearchBarIcons.search, null, integer, false, null, null, contentPadding, composer, 805306752, 102236544, 384, 3844320);
            // Ends the top bar row.
            composer.endNode();
            final MutableState searchableText2 = this.isExpanded;
            // Read here to decide whether the chip row is composed, and read again before the
            // history list.
            boolean zBooleanValue = ((Boolean) searchableText2.getValue()).booleanValue();
            final MutableState searchableText3 = this.filterState;
            final MutableState searchableText4 = this.isFilterEnabled;
            final MutableState searchableText5 = this.isFilterSelected;
            MutableState searchableText6 = this.selectedFilter;
            if (zBooleanValue) {
                // Both branches open and close a replace group under their own key, so toggling
                // the expanded state swaps only this group in the slot table.
                composer.startReplaceGroup(804705515);
                // Chip row: full width and padded, with children spaced 12 apart and aligned to
                // the top.
                Modifier modifierJ2 = Paddings.padding(Paddings.padding(Sizes.fillMaxWidth(modifierCompanion, 1.0f), 20.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 10.0f, 7);
                MeasurePolicy measurePolicyA3 = RowKt.rowMeasurePolicy(Arrangements.spacedBy(12.0f), Alignment.Companion.getTop(), composer, 6);
                int iHashCode3 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap recompositionScopeL3 = composer.getCurrentCompositionLocalMap();
                Modifier modifierC3 = ComposedModifierKt.materializeModifier(composer, modifierJ2);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(function0);
                } else {
                    composer.useNode();
                }
                ComposerUpdater.set(ComposerUpdater.SET_MEASURE_POLICY, composer, measurePolicyA3);
                ComposerUpdater.set(ComposerUpdater.SET_COMPOSITION_LOCALS, composer, recompositionScopeL3);
                ComposerUpdater.setCompositeKeyHash(iHashCode3, composer, ComposerUpdater.SET_COMPOSITE_KEY_HASH, composer);
                ComposerUpdater.set(ComposerUpdater.SET_MODIFIER, composer, modifierC3);
                // Label of the first chip: the resource id in the first part of the filterState
                // pair is resolved to text.
                String strF2 = StringResources_androidKt.stringResource(((Number) ((kotlin.Pair) searchableText3.getValue()).getFirst()).intValue(), composer, 0);
                boolean zBooleanValue2 = ((Boolean) searchableText4.getValue()).booleanValue();
                AppColors appColors = this.palette;
                long j = appColors.accent;
                Object objL3 = composer.rememberedValue();
                // Remembered without keys, so it is created on first composition and keeps the
                // isFilterEnabled and isFilterSelected objects it saw then.
                if (objL3 == composeSlot) {
                    objL3 = new ActionCallbackHelper(searchableText4, searchableText5, (byte) 4);
                    composer.updateRememberedValue(objL3);
                }
                ModelsScreensKt.DropdownChip(strF2, zBooleanValue2, j, (Function0) objL3, composer, 3072);
                SliceClassify modelFilter = (SliceClassify) searchableText6.getValue();
                String strF3 = modelFilter != null ? modelFilter.name : null;
                String strFilter;
                // With no filter chosen, the chip shows the models_filter string in colour
                // GreyTones.SECONDARY_TEXT. A chosen filter shows its own name in the palette accent.
                if (strF3 == null) {
                    strFilter = GroupedStrings.groupedString(composer, 603489487, R.string.models_filter, composer, false);
                } else {
                    // An empty group keeps the group structure in step with the other branch.
                    composer.startReplaceGroup(603488991);
                    composer.endReplaceGroup();
                    strFilter = strF3;
                }
                boolean zBooleanValue3 = ((Boolean) searchableText5.getValue()).booleanValue();
                long jC4 = strF3 != null ? appColors.accent : GreyTones.SECONDARY_TEXT;
                Object objL4 = composer.rememberedValue();
                if (objL4 == composeSlot) {
                    // Built from the same two states in the opposite order, and again only on
                    // first composition.
                    objL4 = new ActionCallbackHelper(searchableText5, searchableText4, (byte) 5);
                    composer.updateRememberedValue(objL4);
                }
                ModelsScreensKt.DropdownChip(strFilter, zBooleanValue3, jC4, (Function0) objL4, composer, 3072);
                // Ends the chip row node, then its replace group.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                // Collapsed: an empty group under a different key stands in for the chip row.
                composer.startReplaceGroup(-822945862);
                composer.endReplaceGroup();
            }
            // Content box: full width, weight 1 with fill, so it takes all the height left in the
            // column under the top row and the chip row.
            Modifier modifier2D = ColumnScopeInstance.INSTANCE.weight(Sizes.fillMaxWidth(modifierCompanion, 1.0f), 1.0f, true);
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int iHashCode4 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap recompositionScopeL4 = composer.getCurrentCompositionLocalMap();
            Modifier modifierC4 = ComposedModifierKt.materializeModifier(composer, modifier2D);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(function0);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(ComposerUpdater.SET_MEASURE_POLICY, composer, boxMeasurePolicy);
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITION_LOCALS, composer, recompositionScopeL4);
            ComposerUpdater.setCompositeKeyHash(iHashCode4, composer, ComposerUpdater.SET_COMPOSITE_KEY_HASH, composer);
            ComposerUpdater.set(ComposerUpdater.SET_MODIFIER, composer, modifierC4);
            // Filter taken from the second part of the filterState pair and shared with the model
            // list below.
            ModelFilter sortOption = (ModelFilter) ((kotlin.Pair) searchableText3.getValue()).getSecond();
            String query = (String) searchableText.getValue();
            SliceClassify modelFilter2 = (SliceClassify) searchableText6.getValue();
            String strT = modelFilter2 != null ? modelFilter2.id : null;
            // With no filter chosen, strFilterId is the empty string rather than null.
            String strFilterId = strT == null ? "" : strT;
            Object objL5 = composer.rememberedValue();
            if (objL5 == composeSlot) {
                // Results callback built from isExpanded and remembered once, without keys.
                objL5 = new SearchCallback(searchableText2, (byte) 1);
                composer.updateRememberedValue(objL5);
            }
            ModelsUiState modelsUiState2 = this.listState;
            Function4 composeFunction = this.actions;
            Function1 suspendFunction12 = this.onFilterChange;
            Function1 suspendFunction13 = this.onFilterClear;
            Function1 suspendFunction14 = this.onItemClick;
            Function3 composeFunction2 = this.footerContent;
            // Results get the query, the filter, the filter id, the list state and the caller's
            // lambdas, and are laid out with fillModifier.
            ModelsScreensKt.SearchResultsContent(query, sortOption, strFilterId, modelsUiState2, composeFunction, suspendFunction12, suspendFunction13, suspendFunction14, composeFunction2, (Function1) objL5, fillModifier, composer, 805306368);
            // ModelsContent is a later child of the same box, so it is drawn over the results.
            boolean zBooleanValue4 = ((Boolean) searchableText4.getValue()).booleanValue();
            boolean zBooleanValue5 = ((Boolean) searchableText5.getValue()).booleanValue();
            SliceClassify modelFilter3 = (SliceClassify) searchableText6.getValue();
            // Keyed on filterState, so a different filterState object rebuilds the callback.
            boolean zF3 = composer.changed(searchableText3);
            Object objL6 = composer.rememberedValue();
            if (zF3 || objL6 == composeSlot) {
                objL6 = new ModelsFilterCallback(searchableText3, searchableText4, (byte) 4);
                composer.updateRememberedValue(objL6);
            }
            Object objL7 = composer.rememberedValue();
            // Built once; it captures only isFilterSelected.
            if (objL7 == composeSlot) {
                objL7 = new ModelsFilterListener(searchableText5, (byte) 21);
                composer.updateRememberedValue(objL7);
            }
            Function0 actionCallback2 = (Function0) objL7;
            // Keyed on selectedFilter, so a different state object rebuilds the callback.
            boolean zF4 = composer.changed(searchableText6);
            Object objL8 = composer.rememberedValue();
            if (zF4 || objL8 == composeSlot) {
                objL8 = new ModelsFilterCallback(searchableText6, searchableText5, (byte) 5);
                composer.updateRememberedValue(objL8);
            }
            ModelsScreensKt.ModelsContent(modelsUiState2, zBooleanValue4, sortOption, zBooleanValue5, modelFilter3, (Function1) objL6, actionCallback2, (Function1) objL8, composer, 1572864);
            // Suggestions are shown only while collapsed and with an empty or blank query
            if (!((Boolean) searchableText2.getValue()).booleanValue()) {
                String strQuery = (String) searchableText.getValue();
                final List list = this.items;
                // Example: collapsed, with a query of two spaces and three entries, the history is
                // shown. A query of "a", or an empty list, skips it.
                if ((strQuery == null || StringsKt.isBlank(strQuery)) && !list.isEmpty()) {
                    composer.startReplaceGroup(658637879);
                    // Same four keys as the search field callback, so both are rebuilt together.
                    boolean zF5 = composer.changed(annotatedStringD) | composer.changed(searchableText) | composer.changed(suspendFunction1) | composer.changed(searchHandler);
                    Object objL9 = composer.rememberedValue();
                    if (zF5 || objL9 == composeSlot) {
                        ModelSearchItemCallback itemCallback = new ModelSearchItemCallback(annotatedStringD, suspendFunction1, searchHandler, searchableText, (byte) 19);
                        composer.updateRememberedValue(itemCallback);
                        objL9 = itemCallback;
                    }
                    // The history list gets the entries, onDismiss and the item callback.
                    SearchHistoryList.show(list, this.onDismiss, (Function1) objL9, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    // Both no-history paths use one group key, so switching between them leaves
                    // the slot table unchanged.
                    composer.startReplaceGroup(-1056580768);
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(-1056580768);
                composer.endReplaceGroup();
            }
            // Ends the content box, then the outer column, closing the two nodes still open.
            composer.endNode();
            composer.endNode();
        } else {
            // Skipped: nothing new is emitted and the previous output stays.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
