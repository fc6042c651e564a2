/*
 * Draws a model detail screen whose header collapses as a staggered grid scrolls, plus the tab row
 * that appears once it has collapsed. modelDetailContent remembers the header and extra heights,
 * derives a scroll progress and current tab from the grid state, tints the top bar by that
 * progress, animates the tab row in and out, and shows a confirm dialog while a remembered flag is
 * set. modelDetailTabRow records tab bounds into a remembered list and animates an indicator under
 * the selected tab. isItemWithinOffset is a standalone position check on the grid. Both
 * composables replay themselves with their original arguments when recomposed alone.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemInfo;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.layout.OnPlacedModifierKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.foundation.layout.OffsetKt;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.MutableIntState;

import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.ui.Alignment.Vertical;
import androidx.compose.ui.Alignment.Horizontal;

import androidx.compose.foundation.layout.Arrangement;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.res.StringResources_androidKt;


import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class ModelDetailComposables {
    /**
     * Lazily built list of tab title string resource ids. modelDetailTabRow sizes its bounds list
     * from it and reads each element as a label resource, so bounds index i always belongs to
     * element i.
     */
    public static final Lazy tabIds;

    static {
        byte b = 14;
        ModelDetailTabTitles delay = new ModelDetailTabTitles(b);
        tabIds = LazyKt.lazy(delay);
    }

    /**
     * Parameter order matches HeaderRestarter's constructor, which replays these arguments on
     * recomposition; changed carries the caller's dirty bits.
     */
    public static final void modelDetailContent(
            String title, LazyStaggeredGridState state, int width, int tabIndex, int tabCount, Function0 onBack,
            Function1 onTabSelected, Function0 onRetry, Composer composer, int changed
    ) {
        composer.startRestartGroup(1516536797);
        // Each parameter gets a three-bit slot starting at bit 1. The slot's low bit means
        // unchanged and the next bit means changed: title is 2/4, state 16/32, tabIndex 1024/2048,
        // onTabSelected 524288/1048576.
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(state) ? 32 : 16)
                | (composer.changed(width) ? 256 : 128) | (composer.changed(tabIndex) ? 2048 : 1024)
                | (composer.changed(tabCount) ? 16384 : 8192)
                | (composer.changedInstance(onBack) ? 131072 : 65536)
                | (composer.changedInstance(onTabSelected) ? 1048576 : 524288)
                | (composer.changedInstance(onRetry) ? 8388608 : 4194304);
        // The mask keeps bit 0 and each slot's unchanged bit. 4793490 is 0x492492, the value when
        // all eight parameters reported unchanged and bit 0 is clear, and only then may the body
        // be skipped.
        if (composer.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            AppColors colors = (AppColors) composer.consume(ExtendedColorsLocal.colors);
            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            Object scopeSlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (scopeSlot == empty) {
                // Created on first composition only; the same scope is then handed to the tab row
                // content on every recomposition.
                scopeSlot = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(scopeSlot);
            }
            CoroutineScope scope = (CoroutineScope) scopeSlot;
            Object dialogSlot = composer.rememberedValue();
            if (dialogSlot == empty) {
                dialogSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(dialogSlot);
            }
            MutableState showDialog = (MutableState) dialogSlot;
            Object headerSlot = composer.rememberedValue();
            if (headerSlot == empty) {
                headerSlot = SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(headerSlot);
            }
            MutableIntState headerHeight = (MutableIntState) headerSlot;
            Object extraSlot = composer.rememberedValue();
            if (extraSlot == empty) {
                // 50 dp is converted with the density at first composition: at density 2.0 this is
                // 100 px. The slot is filled only when empty, so a later density change does not
                // update it.
                int extraPixels = DensityCalls.roundToPx(density, 50.0F);
                MutableIntState extraHolder = SnapshotIntStateKt.mutableIntStateOf(extraPixels);
                composer.updateRememberedValue(extraHolder);
                extraSlot = extraHolder;
            }
            MutableIntState extraHeight = (MutableIntState) extraSlot;
            // range is what remains of width after both heights, with a floor of 1. Width 1000,
            // extra 100 and header 300 give 600, while a header of 950 gives 1 instead of -50.
            int totalHeight = headerHeight.getValue() + extraHeight.getValue();
            int range = Math.max(1, width - extraHeight.getValue() - headerHeight.getValue());
            int stateBits = dirty & 0x70;
            // stateBits == 32 means state changed. The non-short-circuit | makes
            // composer.changed(range) run every time, which keeps the composer's slot sequence the
            // same between compositions.
            boolean progressChanged = stateBits == 32 | composer.changed(range);
            Object progressSlot = composer.rememberedValue();
            if (progressChanged || progressSlot == empty) {
                // Rebuilt when state or range changes, since ModelDetailScrollProgress is
                // constructed with both.
                progressSlot = SnapshotStateKt.derivedStateOf(new ModelDetailScrollProgress(state, range));
                composer.updateRememberedValue(progressSlot);
            }
            State progress = (State) progressSlot;
            // 2048 and 16384 are the changed bits of tabIndex and tabCount. As above,
            // composer.changed(totalHeight) must run on every pass.
            boolean tabsChanged = stateBits == 32 | (dirty & 0x1c00) == 2048 | (0xe000 & dirty) == 16384
                    | composer.changed(totalHeight);
            Object tabsSlot = composer.rememberedValue();
            if (tabsChanged || tabsSlot == empty) {
                tabsSlot = SnapshotStateKt.derivedStateOf(new ModelDetailCurrentTab(state, tabCount, tabIndex, totalHeight));
                composer.updateRememberedValue(tabsSlot);
            }
            State tabState = (State) tabsSlot;
            long background = colors.background;
            long content = colors.text;
            // progress drives every header color. The bar background and title use Colors.copy
            // with progress, the icon lerps from white to the text color, and the shadow uses (1 -
            // progress) * 0.4, which is 0.4 at progress 0 and 0 at progress 1.
            long barColor = Colors.copy(((Number) progress.getValue()).floatValue(), background);
            long shadowBase = Colors.BLACK;
            long shadow = Colors.copy((1.0F - ((Number) progress.getValue()).floatValue()) * 0.4F, shadowBase);
            long iconColor = ColorMath.lerp(Colors.WHITE, content, ((Number) progress.getValue()).floatValue());
            long titleColor = Colors.copy(((Number) progress.getValue()).floatValue(), content);
            // Emits the outer column node: a new node on insert and the existing one otherwise,
            // then its measure policy, locals and key hash, a reconcile step, and last the
            // materialized modifier.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier modifierCompanion = Modifier.Companion;
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 constructor = ComposerUpdater.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 policySetter = ComposerUpdater.SET_MEASURE_POLICY;
            ComposerUpdater.set(policySetter, composer, columnPolicy);
            Function2 localsSetter = ComposerUpdater.SET_COMPOSITION_LOCALS;
            ComposerUpdater.set(localsSetter, composer, locals);
            Integer keyHashValue = keyHash;
            Function2 keyHashSetter = ComposerUpdater.SET_COMPOSITE_KEY_HASH;
            ComposerUpdater.set(keyHashSetter, composer, keyHashValue);
            ComposerUpdater.reconcile(composer);
            Function2 modifierSetter = ComposerUpdater.SET_MODIFIER;
            ComposerUpdater.set(modifierSetter, composer, columnModifier);
            Object sizeSlot = composer.rememberedValue();
            if (sizeSlot == empty) {
                // Remembered once with headerHeight, then used as the header box's
                // onGloballyPositioned callback.
                sizeSlot = new SizeRecorder(headerHeight, (byte) 1);
                composer.updateRememberedValue(sizeSlot);
            }
            Modifier headerModifier = OnGloballyPositionedModifierKt.onGloballyPositioned(modifierCompanion, (Function1) sizeSlot);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, headerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(policySetter, composer, boxPolicy);
            ComposerUpdater.set(localsSetter, composer, boxLocals);
            ComposerUpdater.setCompositeKeyHash(boxKeyHash, composer, keyHashSetter, composer);
            ComposerUpdater.set(modifierSetter, composer, boxModifier);
            // The final flags shift dirty right by 12, so onBack's slot (bits 16 to 18) lands on
            // bits 4 to 6, the slot of topBar's second argument. onBack changed (131072) becomes
            // 32 there.
            TopBars.topBar("", onBack, barColor,
                    ComposableLambdaKt.rememberComposableLambda(643895015, true, new TitleContent(titleColor, title), composer, 54),
                    ComposableLambdaKt.rememberComposableLambda(-1707100376, true, new NavigationIconContent(shadow, iconColor, onBack), composer, 54),
                    ComposableLambdaKt.rememberComposableLambda(-47987439, true, new ActionButtonContent(shadow, iconColor, onRetry), composer, 54),
                    composer, dirty >> 12 & 0x70 | 0x1b6006, 8);
            // Closes the header box; the animated tab row below is its sibling inside the outer
            // column.
            composer.endNode();
            // The tab row is shown once the header has fully collapsed.
            boolean visible = ((Number) progress.getValue()).floatValue() >= 1.0F;
            // Entry combines fadeIn with expandVertically anchored at the top; exit mirrors it
            // with fadeOut and shrinkVertically.
            EnterTransition fade = Transitions.fadeIn(null, 3);
            Vertical top = Alignment.Companion.getTop();
            EnterTransition enter = fade.plus(Transitions.expandVertically(null, top, 13));
            ExitTransition exit = Transitions.fadeOut(null, 3).plus(Transitions.shrinkVertically(null, top, 13));
            // The tab row content gets the same scope, grid state, totalHeight, derived current
            // tab and extraHeight that the header uses.
            ComposableLambda tabsContent = ComposableLambdaKt.rememberComposableLambda(2128273963, true, new ModelDetailTabRowContent(tabIndex, tabCount, scope, state, totalHeight, tabState, extraHeight), composer, 54);
            AnimatedVisibilityKt.AnimatedVisibility(ColumnScopeInstance.INSTANCE, visible, null, enter, exit, null,
                    (Function3) tabsContent, composer, 1600518, 18);
            // Each branch has its own replace-group key, so the dialog's remembered slots stay
            // separate from the empty branch and are dropped when the flag turns false.
            if ((Boolean) showDialog.getValue()) {
                composer.startReplaceGroup(731888147);
                // callbackBits isolates onTabSelected's slot. 1048576 means it changed, and then
                // both answer lambdas are rebuilt to hold the new callback.
                int callbackBits = dirty & 0x380000;
                boolean confirmChanged = callbackBits == 1048576;
                Object confirmSlot = composer.rememberedValue();
                if (confirmChanged || confirmSlot == empty) {
                    confirmSlot = new ModelDetailDialogAnswer(onTabSelected, (byte) 8);
                    composer.updateRememberedValue(confirmSlot);
                }
                Function0 confirm = (Function0) confirmSlot;
                boolean dismissChanged = callbackBits == 1048576;
                Object dismissSlot = composer.rememberedValue();
                if (dismissChanged || dismissSlot == empty) {
                    dismissSlot = new ModelDetailDialogAnswer(onTabSelected, (byte) 9);
                    composer.updateRememberedValue(dismissSlot);
                }
                Function0 dismiss = (Function0) dismissSlot;
                Object closeSlot = composer.rememberedValue();
                if (closeSlot == empty) {
                    // The close action depends only on the remembered flag, so it is created once.
                    closeSlot = new FlagClearer(showDialog, (byte) 29);
                    composer.updateRememberedValue(closeSlot);
                }
                ModelDetailDialog.confirmDialog(confirm, dismiss, (Function0) closeSlot, composer, 384);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1213911343);
                composer.endReplaceGroup();
            }
            // Closes the outer column opened above.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // Non-null only when this group can be recomposed on its own; the restarter then replays
        // the call with the original changed bits.
        ScopeUpdateScope restart = composer.endRestartGroup();
        if (restart != null) {
            restart.updateScope(new HeaderRestarter(title, state, width, tabIndex, tabCount, onBack, onTabSelected,
                    onRetry, changed));
        }
    }

    // True when the item at the given index has scrolled within the offset, or lies past the first visible one.
    public static final boolean isItemWithinOffset(LazyStaggeredGridState state, List list, int offset, int index) {
        // An index below the first visible index gives true without searching list: with first
        // visible 5, index 3 returns true.
        if (state.getFirstVisibleItemIndex() <= index) {
            Iterator iterator = list.iterator();
            Object found;
            // Linear search for the entry whose getIndex equals index. found ends up null when no
            // entry matches, and the result is then false.
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
            } while (((LazyStaggeredGridItemInfo) found).getIndex() != index);
            LazyStaggeredGridItemInfo item = (LazyStaggeredGridItemInfo) found;
            // Only the low 32 bits of the packed offset are compared, read as a signed int. A low
            // half of 120 with offset 150 gives true, and 200 gives false.
            return item != null && (int) (LazyItemOffsets.packedOffset(item) & 0xffffffffL) <= offset;
        }
        return true;
    }

    /**
     * Parameter order matches TabRowRestarter's constructor, which replays these arguments on
     * recomposition.
     */
    public static final void modelDetailTabRow(int selectedIndex, Function1 onLayout,
            Function1 onTabClick, Composer composer, int changed) {
        Function2 modifierSetter = ComposerUpdater.SET_MODIFIER;
        Function2 keyHashSetter = ComposerUpdater.SET_COMPOSITE_KEY_HASH;
        Function2 localsSetter = ComposerUpdater.SET_COMPOSITION_LOCALS;
        Function2 policySetter = ComposerUpdater.SET_MEASURE_POLICY;
        composer.startRestartGroup(-677719477);
        // selectedIndex uses slot bits 1 to 2 (2 unchanged, 4 changed) and onTabClick uses bits 7
        // to 8 (128/256). The slot of onLayout, bits 4 to 6, comes only from the caller's changed.
        int dirty = changed | (composer.changed(selectedIndex) ? 4 : 2)
                | (composer.changedInstance(onTabClick) ? 256 : 128);
        // 0x93 keeps bit 0 and the three unchanged bits; the body may be skipped only when the
        // masked value is 146 (0x92).
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            AppColors colors = (AppColors) composer.consume(ExtendedColorsLocal.colors);
            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            Object boundsSlot = composer.rememberedValue();
            Lazy tabs = ModelDetailComposables.tabIds;
            Object empty = Composer.Companion.getEmpty();
            // Created once with one zeroed TabBounds per tab, so indices line up with tabIds; the
            // per-tab callbacks below receive this state.
            if (boundsSlot == empty) {
                int size = ((List) tabs.getValue()).size();
                ArrayList list = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    list.add(new TabBounds(0, 0, 0));
                }
                boundsSlot = SnapshotStateKt.mutableStateOf(list, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(boundsSlot);
            }
            MutableState tabBounds = (MutableState) boundsSlot;
            // An index outside the list, such as -1 or the tab count, falls back to zero bounds,
            // which gives a zero-width indicator at offset 0.
            TabBounds selected = (TabBounds) CollectionsKt.getOrNull((List) tabBounds.getValue(), selectedIndex);
            if (selected == null) {
                selected = new TabBounds(0, 0, 0);
            }
            int indicatorWidth = selected.contentWidth;
            int start = selected.start;
            // Centers the indicator under the tab's content.
            int inset = (selected.fullWidth - indicatorWidth) / 2;
            // With start 40, full width 120 and content 80, inset is 20 and the target is 60 px,
            // converted to dp before animating. A negative inset is clamped to 0, so the offset is
            // then just start.
            State indicatorOffset = AnimatedValues.animateDp(DensityCalls.toDp(density, start + (inset < 0 ? 0 : inset)), null,
                    "modelDetailTabIndicatorOffset", composer, 384, 10);
            // Width animates on its own, toward the selected tab's content width.
            State indicatorWidthState = AnimatedValues.animateDp(DensityCalls.toDp(density, indicatorWidth), null,
                    "modelDetailTabIndicatorWidth", composer, 384, 10);
            Modifier modifierCompanion = Modifier.Companion;
            Modifier fullWidth = Sizes.fillMaxWidth(modifierCompanion, 1.0F);
            long background = colors.background;
            long accent = colors.accent;
            Modifier withBackground = Backgrounds.background(fullWidth, background, Backgrounds.rectangle());
            // Remembered without a key, so the LayoutCallback keeps the onLayout passed at first
            // composition.
            Object layoutSlot = composer.rememberedValue();
            if (layoutSlot == empty) {
                layoutSlot = new LayoutCallback(onLayout, (byte) 6);
                composer.updateRememberedValue(layoutSlot);
            }
            Modifier rowModifier = OnGloballyPositionedModifierKt.onGloballyPositioned(withBackground, (Function1) layoutSlot);
            // Bottom-start alignment puts every child of this box, including the divider and
            // indicator, at its bottom-start corner, with later children drawn over earlier ones.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getBottomStart(), false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 constructor = ComposerUpdater.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(policySetter, composer, boxPolicy);
            ComposerUpdater.set(localsSetter, composer, locals);
            ComposerUpdater.setCompositeKeyHash(keyHash, composer, keyHashSetter, composer);
            ComposerUpdater.set(modifierSetter, composer, boxModifier);
            Modifier tabsModifier = Paddings.padding(Sizes.fillMaxWidth(modifierCompanion, 1.0F), 0.0F, 0.0F, 0.0F, 7.0F, 7);
            Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // Tabs are packed from the start and centered vertically.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowNodeModifier = ComposedModifierKt.materializeModifier(composer, tabsModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(policySetter, composer, rowPolicy);
            ComposerUpdater.set(localsSetter, composer, rowLocals);
            ComposerUpdater.setCompositeKeyHash(rowKeyHash, composer, keyHashSetter, composer);
            ComposerUpdater.set(modifierSetter, composer, rowNodeModifier);
            composer.startReplaceGroup(2016970492);
            // Walks tabIds with a running index; the negative check guards against the index
            // wrapping past Integer.MAX_VALUE.
            Iterator iterator = ((List) tabs.getValue()).iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object tab = iterator.next();
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                int titleRes = ((Number) tab).intValue();
                boolean isSelected = selectedIndex == index;
                boolean indexChanged = composer.changed(index);
                Object measureSlot = composer.rememberedValue();
                // The onPlaced callback (tag 0) and the label's position callback (tag 1) both get
                // index and tabBounds. They are rebuilt when index changes, so each stays tied to
                // its own tab's entry.
                if (indexChanged || measureSlot == empty) {
                    measureSlot = new TabMeasureCallback(index, tabBounds, (byte) 0);
                    composer.updateRememberedValue(measureSlot);
                }
                Modifier measured = OnPlacedModifierKt.onPlaced(modifierCompanion, (Function1) measureSlot);
                // Rebuilt when onTabClick changed (256 in its slot) or when index changed; the |
                // keeps every changed call running.
                boolean clickChanged = (dirty & 0x380) == 256 | composer.changed(index);
                Object clickSlot = composer.rememberedValue();
                if (clickChanged || clickSlot == empty) {
                    clickSlot = new TabClickAction(onTabClick, index, (byte) 3);
                    composer.updateRememberedValue(clickSlot);
                }
                // onPlaced is outermost and padding sits inside clickable, so both placement and
                // the click area cover the padded tab of 16 dp by 7 dp.
                Modifier tabModifier = Paddings.padding(Clickables.clickable(measured, false, null, (Function0) clickSlot, 15), 16.0F, 7.0F);
                Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
                int tabKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap tabLocals = composer.getCurrentCompositionLocalMap();
                Modifier tabNodeModifier = ComposedModifierKt.materializeModifier(composer, tabModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposerUpdater.set(policySetter, composer, columnPolicy);
                ComposerUpdater.set(localsSetter, composer, tabLocals);
                ComposerUpdater.setCompositeKeyHash(tabKeyHash, composer, keyHashSetter, composer);
                ComposerUpdater.set(modifierSetter, composer, tabNodeModifier);
                String label = StringResources_androidKt.stringResource(titleRes, composer, 0);
                long fontSize = TextUnits.sp(14);
                // The selected tab's text uses the accent color and the others a fixed secondary
                // grey, all at 14 sp.
                long textColor = isSelected ? accent : GreyTones.SECONDARY_TEXT;
                TextStyle style = Styles.textStyle(textColor, fontSize, null, 0L, 0, 0, 0L, 0, 16777212);
                boolean labelIndexChanged = composer.changed(index);
                Object labelSlot = composer.rememberedValue();
                if (labelIndexChanged || labelSlot == empty) {
                    labelSlot = new TabMeasureCallback(index, tabBounds, (byte) 1);
                    composer.updateRememberedValue(labelSlot);
                }
                Texts.text(label, OnGloballyPositionedModifierKt.onGloballyPositioned(modifierCompanion, (Function1) labelSlot), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131068);
                composer.endNode();
                index = nextIndex;
            }
            composer.endReplaceGroup();
            // Closes the row of tabs; the divider and indicator follow as siblings inside the box.
            composer.endNode();
            // The divider color is one of two fixed values, chosen by whether the dark theme is
            // active.
            Icons.horizontalDivider(null, 0.0F, ColorKt.Color(
                    ExtendedColorsLocal.isDarkTheme(null, composer, 1) ? 4281545523L : 4292861919L), composer, 0, 3);
            // Keyed on the State object rather than its value, so the provider is kept across
            // animation frames.
            boolean offsetChanged = composer.changed(indicatorOffset);
            Object offsetSlot = composer.rememberedValue();
            if (offsetChanged || offsetSlot == empty) {
                offsetSlot = new OffsetProvider(indicatorOffset, (byte) 2);
                composer.updateRememberedValue(offsetSlot);
            }
            // The indicator is a 2 dp tall accent pill whose width comes from the animated width
            // state.
            BoxKt.Box(Backgrounds.background(Sizes.height(Sizes.width(OffsetKt.offset(modifierCompanion, (Function1) offsetSlot), ((Dp) indicatorWidthState.getValue()).getValue()), 2.0F), accent, RoundedCornerShapeKt.getCircleShape()),
                    composer, 0);
            // Closes the outer box.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // Replays the call with the original changed bits when this group is recomposed on its
        // own.
        ScopeUpdateScope restart = composer.endRestartGroup();
        if (restart != null) {
            restart.updateScope(new TabRowRestarter(selectedIndex, onLayout, onTabClick, changed));
        }
    }
}
