/*
 * Renders a user profile screen in Jetpack Compose. ViewModelRoute resolves a
 * UserProfileViewModel, collects its uiState, reuses or builds two cached paging flows for the
 * profile key `str`, and passes everything to TopBar. TopBar stacks a collapsing bar over a
 * pull-to-refresh column. The column holds ModelTabs and TabPager. ModelTabs shows the header:
 * ProfileContent draws the banner, avatar, count cells, name, handle, expandable bio and follow
 * button, with SectionItem drawing each count cell. TabPager shows a tab row over a horizontal
 * pager of lists. Each composable opens a restart group, works out a change mask to decide whether
 * it can skip, emits its layout nodes, and registers a restart object that calls it again with the
 * same arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.paging.CachedPagingDataKt;
import androidx.paging.Pager;
import androidx.compose.foundation.pager.PagerStateKt;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.internal.ViewModelProviders;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.jvm.internal.Reflection;
import androidx.paging.PagingConfig;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import kotlin.collections.CollectionsKt;

import androidx.compose.foundation.layout.BoxKt;

import androidx.compose.foundation.layout.RowKt;

import androidx.compose.ui.Alignment.Vertical;
import androidx.compose.ui.Alignment.Horizontal;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.ComposedModifierKt;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.compose.ui.layout.LayoutModifierKt;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.foundation.gestures.ScrollableStateKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.pulltorefresh.PullToRefreshKt;
import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SpacerKt;


import androidx.lifecycle.ViewModelProvider;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.Arrangement;
import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.qiditech.maker.R;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.WeakHashMap;

public abstract class ModelsScreenKt2 {

    /**
     * Three tab titles, passed to ProfileTabsContent in TabPager. listOf gives one fixed-size
     * list, and every composition of the tab row shares it.
     */
    public static final List tabTitles = CollectionsKt.listOf(new String[]{"3D模型", "收藏", "打印配置"});

    /**
     * Lays out the header block in three nested parts. The outer part is a full-width box whose
     * layout step goes through HeaderCollapseLayout built from modelDetails. Inside it is a column
     * that reports its size to HeaderSizeRecorder and scrolls vertically. The column shows
     * ProfileContent followed by a divider strip. In `i`, each parameter takes three bits,
     * starting at bit 1, and bit 0 forces execution.
     */
    public static final void ModelTabs(ProfileState profileState, CollapsingHeaderState modelDetails, PullToRefreshState navigator, Function1 suspendFunction1, Composer composerImpl, int i) {
        composerImpl.startRestartGroup(1116451029);
        int i2;
        // Slot 0 (mask 6) is profileState. When the caller left it undetermined, it is compared
        // here: 4 means different and 2 means same.
        if ((i & 6) == 0) {
            i2 = (composerImpl.changed(profileState) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 0x30) == 0) {
            // For modelDetails, caller bit 0x40 switches from equals-based changed() to
            // identity-based changedInstance(). TopBar passes 0x40, so a new instance counts as a
            // change even if it compares equal.
            i2 |= ((i & 0x40) == 0 ? composerImpl.changed(modelDetails) : composerImpl.changedInstance(modelDetails)) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i2 |= composerImpl.changed(navigator) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            i2 |= composerImpl.changedInstance(suspendFunction1) ? 2048 : 1024;
        }
        // 0x493 keeps the "same" bit of all four slots plus the force bit, and 1170 is the four
        // "same" bits alone. Example: i2 = 2|16|128|1024 = 1170 skips the body. If profileState
        // reads 4 instead, its 2 bit is clear, the masked value no longer equals 1170, and the
        // body runs.
        if (composerImpl.shouldExecute((i2 & 0x493) != 1170, i2 & 1)) {
            // Theme colours come from the ExtendedColorsLocal composition local. The divider
            // colour read here paints the strip at the bottom of the column.
            AppColors commentColors = (AppColors) composerImpl.consume(ExtendedColorsLocal.colors);
            Density density = (Density) composerImpl.consume(CompositionLocalsKt.getLocalDensity());
            Modifier.Companion companion = Modifier.Companion.Companion;
            Modifier d = Sizes.fillMaxWidth(companion, 1.0f);
            int i7 = i2 & 0x70;
            // True when the caller flagged modelDetails as different (slot value 32), or when
            // identity comparison is selected and the instance itself has changed. The first pass
            // builds the callback anyway, because nothing is remembered yet.
            boolean changedInstance = i7 == 32 || ((i2 & 0x40) != 0 && composerImpl.changedInstance(modelDetails));
            Object rememberedValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (changedInstance || rememberedValue == empty) {
                rememberedValue = new HeaderCollapseLayout(modelDetails);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            // The layout callback reads modelDetails. It is rebuilt whenever modelDetails
            // changes.
            Modifier d2 = LayoutModifierKt.layout(d, (Function3) rememberedValue);
            // The outer box aligns its child top-start and does not pass minimum constraints down
            // to it.
            MeasurePolicy c = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int currentCompositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier c2 = ComposedModifierKt.materializeModifier(composerImpl, d2);
            ComposeUiNode.Companion.getClass();
            // Each node follows the same order. Start a reusable node, create it on first
            // insertion or reuse the existing one, then set the measure policy, the composition
            // locals, the key hash and the modifier. Its children follow, and endNode closes it.
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 nodeConstructor = ComposerUpdater.CONSTRUCTOR;
            if (inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            Function2 measurePolicySetter = ComposerUpdater.SET_MEASURE_POLICY;
            ComposerUpdater.set(measurePolicySetter, composerImpl, c);
            Function2 localMapSetter = ComposerUpdater.SET_COMPOSITION_LOCALS;
            ComposerUpdater.set(localMapSetter, composerImpl, currentCompositionLocalMap);
            Function2 keyHashSetter = ComposerUpdater.SET_COMPOSITE_KEY_HASH;
            ComposerUpdater.set(keyHashSetter, composerImpl, Integer.valueOf(currentCompositeKeyHash));
            ComposerUpdater.reconcile(composerImpl);
            Function2 modifierSetter = ComposerUpdater.SET_MODIFIER;
            ComposerUpdater.set(modifierSetter, composerImpl, c2);
            // Plain | keeps every changed() call running on each pass. The size callback is
            // rebuilt when density, navigator or modelDetails changes.
            boolean changedInstance2 = composerImpl.changed(density) | (i2 & 0x380) == 256 | (i7 == 32 || (i2 & 0x40) != 0 && composerImpl.changedInstance(modelDetails));
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (changedInstance2 || rememberedValue2 == empty) {
                rememberedValue2 = new HeaderSizeRecorder(density, modelDetails, navigator);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            // The size callback sits on a fresh Modifier chain, so it is attached to the inner
            // column and not to the outer box.
            Modifier b = OnRemeasuredModifierKt.onSizeChanged(companion, (Function1) rememberedValue2);
            // Remembered with no key, so one NoConsumeScroll instance serves this call site for as
            // long as it stays in the composition.
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (rememberedValue3 == empty) {
                rememberedValue3 = new NoConsumeScroll();
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            // The column gets a vertical scrollable whose delta consumer is the remembered
            // NoConsumeScroll. Its state is remembered through rememberScrollableState.
            Modifier a2 = ScrollableCalls.scrollable(b, ScrollableStateKt.rememberScrollableState((Function1) rememberedValue3, composerImpl, 6), Orientation.Vertical, false, false, null, 248);
            MeasurePolicy a3 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int currentCompositeKeyHash2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier c3 = ComposedModifierKt.materializeModifier(composerImpl, a2);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposerUpdater.set(measurePolicySetter, composerImpl, a3);
            ComposerUpdater.set(localMapSetter, composerImpl, currentCompositionLocalMap2);
            ComposerUpdater.setCompositeKeyHash(currentCompositeKeyHash2, composerImpl, keyHashSetter, composerImpl);
            ComposerUpdater.set(modifierSetter, composerImpl, c3);
            // The mask is remapped for ProfileContent, which has no modelDetails parameter. `i2 &
            // 0xe` keeps profileState in slot 0. Shifting right by 3 moves navigator from 0x380 to
            // 0x70 (slot 1) and suspendFunction1 from 0x1c00 to 0x380 (slot 2). Example: navigator
            // flagged 256 becomes 32 there.
            int i4 = i2 >> 3;
            ProfileContent(profileState, navigator, suspendFunction1, composerImpl, i2 & 0xe | i4 & 0x70 | i4 & 0x380);
            // A full-width strip of height 10 in the divider colour sits under the profile
            // content, inside the scrolling column.
            SpacerKt.Spacer(Backgrounds.background(Sizes.height(Sizes.fillMaxWidth(companion, 1.0f), 10.0f), commentColors.divider, RectangleShapeKt.getRectangleShape()), composerImpl, 0);
            // The first endNode closes the column and the second closes the outer box, in reverse
            // order of their starts.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            // Skip path: nothing is emitted and the nodes from the previous pass are kept.
            composerImpl.skipToGroupEnd();
        }
        // A restart scope is returned only when one is needed. When present, ModelTabsRestart
        // calls ModelTabs again with the same four arguments and the original mask `i`.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ModelTabsRestart(i, profileState, modelDetails, navigator, suspendFunction1));
        }
    }

    /**
     * Draws one count cell: a column, centred horizontally, with the value (`str2`) above the
     * label (`str`) and 3 units of space between them.
     */
    public static final void SectionItem(Modifier modifier, String str, String str2, Composer composerImpl, int i) {
        composerImpl.startRestartGroup(1088482256);
        // Only modifier and str2 are compared here. The label's slot-1 flags come from `i` alone.
        // Every caller in this file passes 48, which sets both bits of slot 1 for a string
        // literal. Example: 48 | 2 | 128 = 178.
        int i2 = i | (composerImpl.changed(modifier) ? 4 : 2) | (composerImpl.changed(str2) ? 256 : 128);
        // 0x93 = 147 keeps the force bit and the low bit of slots 0 to 2, and 146 is those three
        // bits without force. Continuing the example: 178 & 147 = 146, so the cell skips. A
        // changed str2 gives 256 instead of 128, and the cell runs.
        if (composerImpl.shouldExecute((i2 & 0x93) != 146, i2 & 1)) {
            AppColors commentColors = (AppColors) composerImpl.consume(ExtendedColorsLocal.colors);
            Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            // Children are spaced 3 apart and centred horizontally.
            MeasurePolicy a = ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(3.0f), centerHorizontally, composerImpl, 54);
            int currentCompositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier c = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposerUpdater.CONSTRUCTOR);
            } else {
                composerImpl.useNode();
            }
            ComposerUpdater.set(ComposerUpdater.SET_MEASURE_POLICY, composerImpl, a);
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITION_LOCALS, composerImpl, currentCompositionLocalMap);
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITE_KEY_HASH, composerImpl, Integer.valueOf(currentCompositeKeyHash));
            ComposerUpdater.reconcile(composerImpl);
            ComposerUpdater.set(ComposerUpdater.SET_MODIFIER, composerImpl, c);
            long g = TextUnits.sp(16);
            FontWeight fontWeight = FontWeight.Companion.getBold();
            long j = commentColors.text;
            // The value style is 16sp bold in the primary text colour.
            TextStyle textStyle = Styles.textStyle(j, g, fontWeight, 0L, 0, 0, 0L, 0, 16777208);
            // `i2 >> 6 & 0xe` moves str2's flags from slot 2 (bits 7 to 9) into slot 0 of the text
            // call. Example: 256 >> 6 = 4, so "different" carries across and the text updates.
            Texts.text(str2, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, i2 >> 6 & 0xe, 0, 131070);
            long g2 = TextUnits.sp(12);
            long h = commentColors.textSecondary;
            // The label uses 12sp in the secondary colour. Mask 6 sets both bits of slot 0, the
            // same marking the callers use for literal labels.
            Texts.text(str, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Styles.textStyle(h, g2, null, 0L, 0, 0, 0L, 0, 16777212), composerImpl, 6, 0, 131070);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // SectionItemRestart replays this call with the same modifier, label, value and
            // original mask.
            endRestartGroup.updateScope(new SectionItemRestart(i, modifier, str, str2));
        }
    }

    /**
     * Builds the profile header as two sibling root nodes. The first is a box holding the banner,
     * the count row, the avatar and the refresh indicator. The second is a column holding the
     * nickname, handle, optional bio and either a follow button or a spacer. Tapping the following
     * or follower cell invokes suspendFunction1 through FollowCountClick.
     */
    public static final void ProfileContent(ProfileState profileState, PullToRefreshState navigator, Function1 suspendFunction1, Composer composerImpl, int i) {
        composerImpl.startRestartGroup(742120309);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composerImpl.changed(profileState) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 0x30) == 0) {
            i2 |= composerImpl.changed(navigator) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i2 |= composerImpl.changedInstance(suspendFunction1) ? 256 : 128;
        }
        if (composerImpl.shouldExecute((i2 & 0x93) != 146, i2 & 1)) {
            Density density = (Density) composerImpl.consume(CompositionLocalsKt.getLocalDensity());
            AppColors commentColors = (AppColors) composerImpl.consume(ExtendedColorsLocal.colors);
            // userInfo and statistics may be null. Each use below falls back to 0 for counts or ""
            // for text, so the header still draws before the data arrives.
            UserInfo userInfo = profileState.userInfo;
            UserStatistics userStatistics = profileState.statistics;
            // The bio is the rememberSaveable key. When the bio string changes, the saved value is
            // dropped and the factory runs again. With a null userInfo the key is null, and it
            // changes once the user loads.
            Object[] objArr = {userInfo != null ? userInfo.bio : null};
            Object rememberedValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedValue == empty) {
                rememberedValue = new ProfileScreenLambdas((byte) 1);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            // `call` holds the Boolean that chooses between a one-line bio and an unlimited one,
            // and it hides the expand arrow once true.
            MutableState call = (MutableState) RememberSaveableKt.rememberSaveable(objArr, (Function0) rememberedValue, composerImpl, 48);
            Object[] objArr2 = {userInfo != null ? userInfo.bio : null};
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (rememberedValue2 == empty) {
                rememberedValue2 = new ProfileScreenLambdas((byte) 2);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            // `call2` uses the same key. It is passed with `call` to BioLayoutCheck and must be
            // true for the expand arrow to show.
            MutableState call2 = (MutableState) RememberSaveableKt.rememberSaveable(objArr2, (Function0) rememberedValue2, composerImpl, 48);
            Modifier.Companion companion = Modifier.Companion.Companion;
            Modifier d = Sizes.fillMaxWidth(companion, 1.0f);
            // The outer box centres its children at the top. Children without their own alignment,
            // such as the avatar, are placed by this policy.
            MeasurePolicy c = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopCenter(), false);
            int currentCompositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier c2 = ComposedModifierKt.materializeModifier(composerImpl, d);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 nodeConstructor = ComposerUpdater.CONSTRUCTOR;
            if (inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            Function2 measurePolicySetter = ComposerUpdater.SET_MEASURE_POLICY;
            ComposerUpdater.set(measurePolicySetter, composerImpl, c);
            Function2 localMapSetter = ComposerUpdater.SET_COMPOSITION_LOCALS;
            ComposerUpdater.set(localMapSetter, composerImpl, currentCompositionLocalMap);
            Function2 keyHashSetter = ComposerUpdater.SET_COMPOSITE_KEY_HASH;
            ComposerUpdater.set(keyHashSetter, composerImpl, Integer.valueOf(currentCompositeKeyHash));
            ComposerUpdater.reconcile(composerImpl);
            Function2 modifierSetter = ComposerUpdater.SET_MODIFIER;
            ComposerUpdater.set(modifierSetter, composerImpl, c2);
            Modifier d2 = Sizes.fillMaxWidth(companion, 1.0f);
            Horizontal start = Alignment.Companion.getStart();
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            MeasurePolicy a = ColumnKt.columnMeasurePolicy(top, start, composerImpl, 0);
            int currentCompositeKeyHash2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier c3 = ComposedModifierKt.materializeModifier(composerImpl, d2);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposerUpdater.set(measurePolicySetter, composerImpl, a);
            ComposerUpdater.set(localMapSetter, composerImpl, currentCompositionLocalMap2);
            ComposerUpdater.setCompositeKeyHash(currentCompositeKeyHash2, composerImpl, keyHashSetter, composerImpl);
            ComposerUpdater.set(modifierSetter, composerImpl, c3);
            // The banner box is clipped to its bounds, so drawing moved by the graphics layer
            // below cannot spill outside it.
            Modifier b = ClipKt.clipToBounds(Sizes.fillMaxWidth(companion, 1.0f));
            int i7 = i2 & 0x70;
            // Rebuilt only when the caller flags navigator as different (32 in slot 1). The first
            // pass builds it because the slot is still empty.
            boolean changedInstance = i7 == 32;
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (changedInstance || rememberedValue3 == empty) {
                rememberedValue3 = new BannerPullClip(navigator);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            // BannerPullClip receives the pull-to-refresh state and sets this box's graphics
            // layer.
            Modifier d3 = GraphicsLayerModifierKt.graphicsLayer(b, (Function1) rememberedValue3);
            long headerBackground = GreyTones.LINE;
            Shape shape = RectangleShapeKt.getRectangleShape();
            Modifier g = Backgrounds.background(d3, headerBackground, shape);
            // Plain `|` ensures changed(density) is recorded on every pass. Short-circuiting would
            // skip that call whenever navigator changed.
            boolean changed = i7 == 32 | composerImpl.changed(density);
            Object rememberedValue4 = composerImpl.rememberedValue();
            if (changed || rememberedValue4 == empty) {
                // BannerPullLayout takes density and navigator and runs as this box's custom
                // layout step.
                rememberedValue4 = new BannerPullLayout(density, navigator);
                composerImpl.updateRememberedValue(rememberedValue4);
            }
            Modifier d4 = LayoutModifierKt.layout(g, (Function3) rememberedValue4);
            Alignment topStart = Alignment.Companion.getTopStart();
            MeasurePolicy c4 = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int currentCompositeKeyHash3 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap3 = composerImpl.getCurrentCompositionLocalMap();
            Modifier c5 = ComposedModifierKt.materializeModifier(composerImpl, d4);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposerUpdater.set(measurePolicySetter, composerImpl, c4);
            ComposerUpdater.set(localMapSetter, composerImpl, currentCompositionLocalMap3);
            ComposerUpdater.setCompositeKeyHash(currentCompositeKeyHash3, composerImpl, keyHashSetter, composerImpl);
            ComposerUpdater.set(modifierSetter, composerImpl, c5);
            // An inner box of height 148 holds only the "Banner" text, centred and in white bold
            // 16sp.
            Modifier e = Sizes.height(Sizes.fillMaxWidth(companion, 1.0f), 148.0f);
            MeasurePolicy c6 = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int currentCompositeKeyHash4 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap4 = composerImpl.getCurrentCompositionLocalMap();
            Modifier c7 = ComposedModifierKt.materializeModifier(composerImpl, e);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposerUpdater.set(measurePolicySetter, composerImpl, c6);
            ComposerUpdater.set(localMapSetter, composerImpl, currentCompositionLocalMap4);
            ComposerUpdater.setCompositeKeyHash(currentCompositeKeyHash4, composerImpl, keyHashSetter, composerImpl);
            ComposerUpdater.set(modifierSetter, composerImpl, c7);
            long bannerSize = TextUnits.sp(16);
            FontWeight fontWeight = FontWeight.Companion.getBold();
            long bannerColor = Colors.WHITE;
            TextStyle bannerStyle = Styles.textStyle(bannerColor, bannerSize, fontWeight, 0L, 0, 0, 0L, 0, 16777208);
            Alignment center = Alignment.Companion.getCenter();
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // Mask 6 marks the text literal as static.
            Texts.text("Banner", boxScope.align(companion, center), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bannerStyle, composerImpl, 6, 0, 131068);
            composerImpl.endNode();
            // These two endNode calls close the 148-high box and then the banner box. The count
            // row that follows is a sibling of the banner inside the column.
            composerImpl.endNode();
            // The count row is 49 high, painted in the theme background colour, and padded 94 at
            // the start so the cells begin to the right of that space.
            Modifier j2 = Paddings.padding(Backgrounds.background(Sizes.height(Sizes.fillMaxWidth(companion, 1.0f), 49.0f), commentColors.background, shape), 94.0f, 0.0f, 0.0f, 0.0f, 14);
            Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Arrangement.Horizontal startArrangement = Arrangement.INSTANCE.getStart();
            MeasurePolicy a2 = RowKt.rowMeasurePolicy(startArrangement, centerVertically, composerImpl, 48);
            int currentCompositeKeyHash5 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap5 = composerImpl.getCurrentCompositionLocalMap();
            Modifier c8 = ComposedModifierKt.materializeModifier(composerImpl, j2);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposerUpdater.set(measurePolicySetter, composerImpl, a2);
            ComposerUpdater.set(localMapSetter, composerImpl, currentCompositionLocalMap5);
            ComposerUpdater.setCompositeKeyHash(currentCompositeKeyHash5, composerImpl, keyHashSetter, composerImpl);
            ComposerUpdater.set(modifierSetter, composerImpl, c8);
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            // weight(1, fill = true) on each of the three cells splits the row's remaining width
            // into equal thirds.
            Modifier a3 = rowScopeInstance.weight(Modifier.Companion, 1.0f, true);
            int i8 = i2 & 0x380;
            // The click handler is rebuilt when suspendFunction1 is flagged as different (256 in
            // slot 2).
            boolean z = i8 == 256;
            Object rememberedValue5 = composerImpl.rememberedValue();
            if (z || rememberedValue5 == empty) {
                // Both count handlers use FollowCountClick with the same callback. Index 0 here
                // and index 1 for the follower cell tell them apart.
                rememberedValue5 = new FollowCountClick(suspendFunction1, 0);
                composerImpl.updateRememberedValue(rememberedValue5);
            }
            // With no user, the following count falls back to 0 before NumberFormats.formatCount
            // formats it.
            SectionItem(Clickables.clickable(a3, false, null, (Function0) rememberedValue5, 15), "关注", NumberFormats.formatCount(userInfo != null ? userInfo.followingCount : 0), composerImpl, 48);
            Modifier a4 = rowScopeInstance.weight(Modifier.Companion, 1.0f, true);
            boolean z2 = i8 == 256;
            Object rememberedValue6 = composerImpl.rememberedValue();
            if (z2 || rememberedValue6 == empty) {
                rememberedValue6 = new FollowCountClick(suspendFunction1, 1);
                composerImpl.updateRememberedValue(rememberedValue6);
            }
            SectionItem(Clickables.clickable(a4, false, null, (Function0) rememberedValue6, 15), "粉丝", NumberFormats.formatCount(userInfo != null ? userInfo.followerCount : 0), composerImpl, 48);
            // The like count comes from statistics, not userInfo, and its cell has no click
            // handler.
            SectionItem(rowScopeInstance.weight(Modifier.Companion, 1.0f, true), "点赞", NumberFormats.formatCount(userStatistics != null ? userStatistics.likeCount : 0), composerImpl, 48);
            // The first endNode closes the count row and the second closes the column holding the
            // banner and the row.
            composerImpl.endNode();
            composerImpl.endNode();
            String str;
            // A missing user or avatar gives RemoteImage an empty source string.
            if (userInfo == null || (str = userInfo.avatar) == null) {
                str = "";
            }
            // The avatar is a 78-size circle with 16 start padding, cropped to fill its shape and
            // drawn in the outer box after the column.
            RemoteImageKt.RemoteImage(str, ClipKt.clip(Sizes.size(Paddings.padding(companion, 16.0f, 0.0f, 0.0f, 0.0f, 14), 78.0f), RoundedCornerShapeKt.getCircleShape()), 0L, false, ContentScale.Companion.getCrop(), 0.0f, composerImpl,
                    24576, 44);
            // The refresh indicator sits at the bottom centre of the outer box and reflects
            // profileState.refreshing. `(i2 >> 3) & 0xe` moves navigator's flags from slot 1 to
            // slot 0. Example: 32 >> 3 = 4.
            PullRefreshCalls.indicator(navigator, profileState.refreshing, boxScope.align(companion, Alignment.Companion.getBottomCenter()), 0L, 0L, 0.0f, composerImpl, ((i2 >> 3) & 0xe) | 0x180000);
            // Closes the outer box. The column below is a second root of this function, so its
            // position is decided by the caller's column, which in ModelTabs is directly below the
            // box.
            composerImpl.endNode();
            // The name and bio column fills the width with padding 18.
            Modifier h = Paddings.padding(Sizes.fillMaxWidth(companion, 1.0f), 18.0f, 0.0f, 2);
            MeasurePolicy a5 = ColumnKt.columnMeasurePolicy(top, start, composerImpl, 0);
            int currentCompositeKeyHash6 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap6 = composerImpl.getCurrentCompositionLocalMap();
            Modifier c9 = ComposedModifierKt.materializeModifier(composerImpl, h);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposerUpdater.set(measurePolicySetter, composerImpl, a5);
            ComposerUpdater.set(localMapSetter, composerImpl, currentCompositionLocalMap6);
            ComposerUpdater.setCompositeKeyHash(currentCompositeKeyHash6, composerImpl, keyHashSetter, composerImpl);
            ComposerUpdater.set(modifierSetter, composerImpl, c9);
            String str2;
            if (userInfo == null || (str2 = userInfo.nickname) == null) {
                str2 = "";
            }
            TextStyle textStyle = Styles.textStyle(commentColors.text, TextUnits.sp(18), fontWeight, 0L, 0, 0, 0L, 0, 16777208);
            // The nickname is 18sp bold with 21 top padding and falls back to "" with no user.
            Texts.text(str2, Paddings.padding(companion, 0.0f, 21.0f, 0.0f, 0.0f, 13), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 48, 0, 131068);
            String handle;
            if (userInfo == null || (handle = userInfo.username) == null) {
                handle = "";
            }
            // The handle always starts with "@". With no username it shows only "@".
            String concat = "@".concat(handle);
            TextStyle textStyle2 = Styles.textStyle(commentColors.textSecondary, TextUnits.sp(12), null, 0L, 0, 0, 0L, 0, 16777212);
            Texts.text(concat, Paddings.padding(companion, 0.0f, 8.0f, 0.0f, 0.0f, 13), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composerImpl, 48, 0, 131068);
            String str3;
            if (userInfo == null || (str3 = userInfo.bio) == null) {
                str3 = "";
            }
            // The bio row is emitted only for non-blank text. A bio of spaces counts as blank and
            // is hidden.
            if (!StringsKt.isBlank(str3)) {
                // Each branch opens a replaceable group with its own key, and the empty
                // else-branch group keeps the group structure matched when the bio appears or
                // disappears.
                composerImpl.startReplaceableGroup(449545159);
                Modifier j3 = Paddings.padding(Sizes.fillMaxWidth(companion, 1.0f), 0.0f, 11.0f, 0.0f, 0.0f, 13);
                // The row aligns its children to the bottom, so the arrow lines up with the last
                // visible line of the bio.
                MeasurePolicy c10 = RowKt.rowMeasurePolicy(startArrangement, Alignment.Companion.getBottom(), composerImpl, 48);
                int currentCompositeKeyHash7 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap currentCompositionLocalMap7 = composerImpl.getCurrentCompositionLocalMap();
                Modifier c11 = ComposedModifierKt.materializeModifier(composerImpl, j3);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeConstructor);
                } else {
                    composerImpl.useNode();
                }
                ComposerUpdater.set(measurePolicySetter, composerImpl, c10);
                ComposerUpdater.set(localMapSetter, composerImpl, currentCompositionLocalMap7);
                ComposerUpdater.setCompositeKeyHash(currentCompositeKeyHash7, composerImpl, keyHashSetter, composerImpl);
                ComposerUpdater.set(modifierSetter, composerImpl, c11);
                TextStyle textStyle3 = Styles.textStyle(commentColors.textSecondary, TextUnits.sp(12), null, 0L, 0, 0, 0L, 0, 16777212);
                // Expanded bio shows every line, collapsed bio shows one
                int i3 = ((Boolean) call.getValue()).booleanValue() ? Integer.MAX_VALUE : 1;
                Modifier a6 = rowScopeInstance.weight(Modifier.Companion, 1.0f, true);
                // BioLayoutCheck is rebuilt when either state object changes, so it always writes
                // to the current pair.
                boolean changed2 = composerImpl.changed(call) | composerImpl.changed(call2);
                Object rememberedValue7 = composerImpl.rememberedValue();
                if (changed2 || rememberedValue7 == empty) {
                    rememberedValue7 = new BioLayoutCheck(call, call2);
                    composerImpl.updateRememberedValue(rememberedValue7);
                }
                // The bio takes the remaining row width and gets the line limit chosen above.
                // BioLayoutCheck is its layout callback.
                Texts.text(str3, a6, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 2, false, i3, 0, (Function1) rememberedValue7, textStyle3, composerImpl, 0, 384, 45052);
                // The arrow shows only while the bio is collapsed and `call2` is true. Once `call`
                // becomes true the arrow is gone, and the else group is used instead.
                if (!(Boolean) call.getValue() && (Boolean) call2.getValue()) {
                    composerImpl.startReplaceableGroup(-1205393756);
                    Painter painter = PainterResources_androidKt.painterResource(R.drawable.models_arrow_bottom, composerImpl, 0);
                    long arrowColor = commentColors.textSecondary;
                    Modifier arrowModifier = Sizes.size(Paddings.padding(companion, 4.0f, 0.0f, 0.0f, 0.0f, 14), 16.0f);
                    boolean changed3 = composerImpl.changed(call);
                    Object rememberedValue8 = composerImpl.rememberedValue();
                    if (changed3 || rememberedValue8 == empty) {
                        // BioExpandClick holds `call`, so tapping the arrow acts on the same state
                        // that sets the line limit.
                        rememberedValue8 = new BioExpandClick(call);
                        composerImpl.updateRememberedValue(rememberedValue8);
                    }
                    Icons.icon(painter, null, Clickables.clickable(arrowModifier, false, null, (Function0) rememberedValue8, 15), arrowColor, composerImpl, 56, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    // An empty group with a distinct key keeps the slot structure the same shape
                    // as the arrow branch.
                    composerImpl.startReplaceableGroup(-1205012766);
                    composerImpl.endReplaceGroup();
                }
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceableGroup(1052174307);
                composerImpl.endReplaceGroup();
            }
            // Other users' profiles get a follow button. The user's own profile gets a 14-high
            // spacer instead, so the gap below the bio stays.
            if (!profileState.isSelf) {
                composerImpl.startReplaceableGroup(449584266);
                Modifier h2 = Sizes.width(Paddings.padding(companion, 0.0f, 14.0f, 1), 247.0f);
                // With no user, the follow action receives "" as its id.
                String followedId = userInfo != null ? userInfo.id : "";
                UserProfileViewModel profileViewModel = UserProfileViewModel.current(composerImpl);
                // The click handler is rebuilt when the id or the view model instance changes, so
                // a new profile never reuses the previous user's id.
                boolean followChanged = composerImpl.changed(followedId) | composerImpl.changedInstance(profileViewModel);
                Object rememberedValue9 = composerImpl.rememberedValue();
                if (followChanged || rememberedValue9 == empty) {
                    rememberedValue9 = new ProfileScreenLambdas(profileViewModel, followedId);
                    composerImpl.updateRememberedValue(rememberedValue9);
                }
                // The button label switches with profileState.isFollowed().
                PrimaryButton.show(805306422, 508, 0L, 0L, 0L, (Function0) rememberedValue9, composerImpl, h2, null, null, profileState.isFollowed() ? "已关注" : "关注", false);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceableGroup(449588797);
                SpacerKt.Spacer(Sizes.height(companion, 14.0f), composerImpl, 0);
                composerImpl.endReplaceGroup();
            }
            // Closes the name and bio column, the second root node of this function.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // ProfileContentRestart replays this call with the same state, navigator, callback and
            // mask.
            endRestartGroup.updateScope(new ProfileContentRestart(profileState, navigator, suspendFunction1, i));
        }
    }

    /**
     * Entry composable for one profile key `str`. It resolves the view model, picks the cached
     * model and favourite flows for that key, builds the load, refresh and tab actions, and passes
     * everything on to TopBar.
     */
    public static final void ViewModelRoute(String str, Function1 suspendFunction1, Function1 suspendFunction12, Function1 suspendFunction13, Function0 actionCallback, UserProfileViewModel viewModel, Composer composerImpl, int i) {
        // Calling getClass() on each required argument throws NullPointerException for a null
        // value before any composition work starts.
        str.getClass();
        suspendFunction1.getClass();
        suspendFunction12.getClass();
        suspendFunction13.getClass();
        actionCallback.getClass();
        composerImpl.startRestartGroup(969807337);
        // Slot 5 (viewModel) is always marked 0x10000, its "same" bit, so only the first five
        // arguments and the force bit decide whether to skip.
        int i2 = i | (composerImpl.changed(str) ? 4 : 2) | (composerImpl.changedInstance(suspendFunction1) ? 32 : 16) | (composerImpl.changedInstance(suspendFunction12) ? 256 : 128) | (composerImpl.changedInstance(suspendFunction13) ? 2048 : 1024)
                | (composerImpl.changedInstance(actionCallback) ? 16384 : 8192) | 0x10000;
        UserProfileViewModel modelsViewModel;
        // 0x12493 = 74899 covers the force bit and the "same" bits of slots 0 to 5, and 74898 is
        // those six "same" bits without force. With viewModel fixed as same, any changed string or
        // callback makes the test true.
        if (composerImpl.shouldExecute((0x12493 & i2) != 74898, i2 & 1)) {
            composerImpl.startDefaults();
            int i3;
            // Between startDefaults and endDefaults, the default view model is resolved. When the
            // force bit is set and the defaults are still valid, the passed viewModel is kept.
            // Otherwise a new one is looked up.
            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                i3 = i2 & ~0x70000;
                modelsViewModel = viewModel;
            } else {
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 0);
                // Without a store owner no UserProfileViewModel can be resolved, so composition of this
                // route stops here.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                // The owner's default factory is wrapped by HiltViewModelFactories.create,
                // together with the owner's default creation extras. The lookup goes through the
                // owner's store, so repeated passes for the same owner return the stored
                // UserProfileViewModel.
                ViewModelProvider.Factory factory = HiltViewModelFactories.create(ViewModelProviders.INSTANCE.getDefaultFactory$lifecycle_viewmodel(owner), composerImpl);
                CreationExtras extras = ViewModelProviders.INSTANCE.getDefaultCreationExtras$lifecycle_viewmodel(owner);
                modelsViewModel = (UserProfileViewModel) androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(UserProfileViewModel.class), owner, null, factory, extras, composerImpl, 0, 0);
                // Clearing the viewModel slot (0x70000) stops its flags from reaching anything
                // that reads the mask later.
                i3 = i2 & ~0x70000;
            }
            composerImpl.endDefaults();
            // collectAsState turns uiState into Compose State. Reading its value further down
            // makes this function recompose on each new state.
            State uiState = SnapshotStateKt.collectAsState(modelsViewModel.uiState, null, composerImpl, 0, 1);
            Object rememberedValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedValue == empty) {
                rememberedValue = new ProfileScreenLambdas((byte) 0);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            // The pager starts on page 0 at offset 0. Its page-count provider is created once,
            // because it has no key.
            PagerState modelPagerState = PagerStateKt.rememberPagerState(0, 0.0f, (Function0) rememberedValue, composerImpl, 384, 3);
            int i4 = i3 & 0xe;
            boolean strChanged = i4 == 4;
            Object rememberedValue2 = composerImpl.rememberedValue();
            // The model flow is cached twice: in composition until `str` is flagged as different,
            // and in the view model's modelPages map by key. Example: the first visit to key "a"
            // builds and stores a flow. A later pass or re-entry with "a" gets the same flow, with
            // its already-loaded pages, for as long as the view model lives.
            if (strChanged || rememberedValue2 == empty) {
                LinkedHashMap linkedHashMap = modelsViewModel.modelPages;
                Object obj = linkedHashMap.get(str);
                if (obj == null) {
                    // PagingConfig arguments: page size 15, prefetch distance 15, placeholders on,
                    // initial load 15, no maximum size. Integer.MIN_VALUE, the library's
                    // undefined-count value, leaves jumping off.
                    PagingConfig config = new PagingConfig(15, 15, true, 15, PagingConfig.MAX_SIZE_UNBOUNDED, Integer.MIN_VALUE);
                    ProfileLoadActions source = new ProfileLoadActions(str, modelsViewModel, (byte) 3);
                    // cachedIn ties the paging data to the view model's scope. Collectors created
                    // after recomposition or re-entry share one upstream load instead of starting
                    // a new one.
                    Flow modelFlow = CachedPagingDataKt.cachedIn(new Pager(config, null, new ProfilePagingFactory(source)).getFlow(), androidx.lifecycle.ViewModelKt.getViewModelScope(modelsViewModel));
                    linkedHashMap.put(str, modelFlow);
                    obj = modelFlow;
                }
                rememberedValue2 = (Flow) obj;
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            Flow modelFlow2 = (Flow) rememberedValue2;
            boolean strChanged2 = i4 == 4;
            Object rememberedValue3 = composerImpl.rememberedValue();
            // Same caching scheme as the model flow, stored in favoritePages. The
            // ProfileLoadActions source is built with a different selector byte.
            if (strChanged2 || rememberedValue3 == empty) {
                LinkedHashMap linkedHashMap2 = modelsViewModel.favoritePages;
                Object obj2 = linkedHashMap2.get(str);
                if (obj2 == null) {
                    PagingConfig config2 = new PagingConfig(15, 15, true, 15, PagingConfig.MAX_SIZE_UNBOUNDED, Integer.MIN_VALUE);
                    ProfileLoadActions source2 = new ProfileLoadActions(str, modelsViewModel, (byte) 2);
                    obj2 = CachedPagingDataKt.cachedIn(new Pager(config2, null, new ProfilePagingFactory(source2)).getFlow(), androidx.lifecycle.ViewModelKt.getViewModelScope(modelsViewModel));
                    linkedHashMap2.put(str, obj2);
                }
                rememberedValue3 = (Flow) obj2;
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            Flow flow = (Flow) rememberedValue3;
            Object rememberedValue4 = composerImpl.rememberedValue();
            if (rememberedValue4 == empty) {
                // No replay and one buffer slot. One emission is held without a collector, a
                // second emission suspends until the first is taken, and late collectors do not
                // see earlier events. It is created once for this call site.
                rememberedValue4 = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
                composerImpl.updateRememberedValue(rememberedValue4);
            }
            MutableSharedFlow eventFlow = (MutableSharedFlow) rememberedValue4;
            // The load action is rebuilt when the view model instance changes or `str` is flagged
            // as different, so it always targets the current pair.
            boolean changedInstance3 = composerImpl.changedInstance(modelsViewModel) | i4 == 4;
            Object rememberedValue5 = composerImpl.rememberedValue();
            if (changedInstance3 || rememberedValue5 == empty) {
                rememberedValue5 = new ProfileLoadActions(modelsViewModel, str, (byte) 0);
                composerImpl.updateRememberedValue(rememberedValue5);
            }
            Function0 loadAction = (Function0) rememberedValue5;
            // The key is the constant Unit.INSTANCE, so it does not change between passes and the
            // effect is not restarted by a new key.
            KeyedEffects.onKeyChanged(Unit.INSTANCE, loadAction, composerImpl);
            // This read of uiState subscribes the function. Each new ProfileState recomposes the
            // route and flows down to TopBar.
            ProfileState profileState = (ProfileState) uiState.getValue();
            boolean changedInstance4 = composerImpl.changedInstance(modelsViewModel) | i4 == 4 | composerImpl.changedInstance(eventFlow);
            Object rememberedValue6 = composerImpl.rememberedValue();
            if (changedInstance4 || rememberedValue6 == empty) {
                // The refresh action captures the view model, the key and the event flow. TopBar
                // uses it as the pull-to-refresh callback.
                rememberedValue6 = new ProfileRefreshAction(modelsViewModel, str, eventFlow);
                composerImpl.updateRememberedValue(rememberedValue6);
            }
            Function0 refreshAction = (Function0) rememberedValue6;
            boolean changedInstance5 = composerImpl.changedInstance(modelsViewModel) | i4 == 4;
            Object rememberedValue7 = composerImpl.rememberedValue();
            if (changedInstance5 || rememberedValue7 == empty) {
                // The third action uses selector byte 1 and is passed to TopBar as its last
                // callback, which TabPager receives.
                rememberedValue7 = new ProfileLoadActions(modelsViewModel, str, (byte) 1);
                composerImpl.updateRememberedValue(rememberedValue7);
            }
            Function0 tabAction = (Function0) rememberedValue7;
            // The route mask is remapped to TopBar's slots. `i4` keeps `str`. `i3 << 6` moves
            // actionCallback from 0xe000 to 0x380000 (slot 6). `i3 << 18` moves the three
            // Function1 arguments from 0x70, 0x380 and 0x1c00 to slots 7, 8 and 9.
            int i6 = i3 << 18;
            TopBar(str, profileState, modelPagerState, modelFlow2, flow, eventFlow, actionCallback, suspendFunction1, suspendFunction12, suspendFunction13, refreshAction, tabAction, composerImpl,
                    0x380000 & i3 << 6 | i4 | 0x1c00000 & i6 | 0xe000000 & i6 | i6 & 0x70000000);
        } else {
            composerImpl.skipToGroupEnd();
            // On skip, the incoming viewModel is kept so the restart object below has a value to
            // pass back.
            modelsViewModel = viewModel;
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // ProfileRouteRestart passes the resolved view model back in as the viewModel
            // argument.
            endRestartGroup.updateScope(new ProfileRouteRestart(str, suspendFunction1, suspendFunction12, suspendFunction13, actionCallback, modelsViewModel, i));
        }
    }

    /**
     * Builds the screen frame: a full-size box with pull-to-refresh. Inside it is a column with
     * the header and the tab pager. A collapsing top bar is drawn over the column, and its title
     * progress is derived from modelDetails.
     */
    public static final void TopBar(String str, ProfileState profileState, PagerState pagerState, Flow flow, Flow flow2, Flow flow3, Function0 actionCallback, Function1 suspendFunction1, Function1 suspendFunction12, Function1 suspendFunction13,
            Function0 actionCallback2, Function0 actionCallback3, Composer composerImpl, int i) {
        composerImpl.startRestartGroup(240137568);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composerImpl.changed(str) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // 16 is the "same" value for slot 1 of the second mask.
        int unchangedFlag = 16;
        if ((i & 0x30) == 0) {
            i2 |= composerImpl.changed(profileState) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i2 |= composerImpl.changed(pagerState) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            i2 |= ((i & 0x1000) == 0 ? composerImpl.changed(flow) : composerImpl.changedInstance(flow)) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            i2 |= ((0x8000 & i) == 0 ? composerImpl.changed(flow2) : composerImpl.changedInstance(flow2)) ? 16384 : 8192;
        }
        if ((0x30000 & i) == 0) {
            i2 |= ((0x40000 & i) == 0 ? composerImpl.changed(flow3) : composerImpl.changedInstance(flow3)) ? 131072 : 65536;
        }
        if ((0x180000 & i) == 0) {
            i2 |= composerImpl.changedInstance(actionCallback) ? 1048576 : 524288;
        }
        if ((0xc00000 & i) == 0) {
            i2 |= composerImpl.changedInstance(suspendFunction1) ? 8388608 : 4194304;
        }
        if ((i & 0x6000000) == 0) {
            i2 |= composerImpl.changedInstance(suspendFunction12) ? 67108864 : 33554432;
        }
        int i3 = (i & 0x30000000) == 0 ? i2 | (composerImpl.changedInstance(suspendFunction13) ? 536870912 : 268435456) : i2;
        // TopBar has twelve parameters but one mask `i`, which covers ten. The last two callbacks
        // are always compared here into a second mask `i4`. Example: both unchanged gives 2 | 16 =
        // 18.
        int i4 = (composerImpl.changedInstance(actionCallback2) ? 4 : 2) | (composerImpl.changedInstance(actionCallback3) ? 32 : unchangedFlag);
        // TopBar skips only when all ten slots of `i3` hold their "same" bits (0x12492492) and
        // `i4` masked with 0x13 equals 18. `i4` never has bit 0 set, so only its two "same" bits
        // decide that half.
        if (composerImpl.shouldExecute((i3 & 0x12492493) != 306783378 || (i4 & 0x13) != 18, i3 & 1)) {
            AppColors commentColors = (AppColors) composerImpl.consume(ExtendedColorsLocal.colors);
            Object[] objArr = new Object[0];
            Object rememberedValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedValue == empty) {
                rememberedValue = new HeaderStateInit();
                composerImpl.updateRememberedValue(rememberedValue);
            }
            Function0 actionCallback4 = (Function0) rememberedValue;
            // The object is created through the saver with no keys, so the same CollapsingHeaderState lives
            // for the whole composition and is restored after state loss.
            CollapsingHeaderState modelDetails = (CollapsingHeaderState) RememberSaveableKt.rememberSaveable(objArr, CollapsingHeaderState.SAVER, (Function0<CollapsingHeaderState>) actionCallback4, composerImpl, 384);
            // The pull-to-refresh state is remembered here and shared by the pullToRefresh
            // modifier and, through ModelTabs, by the banner and the indicator.
            PullToRefreshState nav = PullToRefreshKt.rememberPullToRefreshState(composerImpl, 0);
            // The title threshold is 197, converted to pixels with the current Density.
            float n0 = Densities.toPx((Density) composerImpl.consume(CompositionLocalsKt.getLocalDensity()), 197.0f);
            // Both keys use changed(), so a new header state or a density change that alters the
            // pixel value rebuilds the derived state.
            boolean changed = composerImpl.changed(modelDetails) | composerImpl.changed(n0);
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (changed || rememberedValue2 == empty) {
                // derivedStateOf recomputes TitleProgress when the snapshot state it reads
                // changes. Readers are notified only when the result differs.
                rememberedValue2 = SnapshotStateKt.derivedStateOf(new TitleProgress(modelDetails, n0));
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            State titleProgress = (State) rememberedValue2;
            Modifier fill = Sizes.fillMaxSize();
            // The outer box fills the screen in the background colour. It reacts to pull gestures
            // with profileState.refreshing and calls actionCallback2, the refresh action from the
            // route.
            Modifier topAppBarModifier = PullRefreshCalls.pullToRefresh(Backgrounds.background(fill, commentColors.background, RectangleShapeKt.getRectangleShape()), profileState.refreshing, nav, actionCallback2, 4);
            Alignment topStart = Alignment.Companion.getTopStart();
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int currentCompositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, topAppBarModifier);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 nodeConstructor = ComposerUpdater.CONSTRUCTOR;
            if (inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            Function2 measurePolicySetter = ComposerUpdater.SET_MEASURE_POLICY;
            ComposerUpdater.set(measurePolicySetter, composerImpl, boxPolicy);
            Function2 localMapSetter = ComposerUpdater.SET_COMPOSITION_LOCALS;
            ComposerUpdater.set(localMapSetter, composerImpl, currentCompositionLocalMap);
            Function2 keyHashSetter = ComposerUpdater.SET_COMPOSITE_KEY_HASH;
            ComposerUpdater.set(keyHashSetter, composerImpl, Integer.valueOf(currentCompositeKeyHash));
            ComposerUpdater.reconcile(composerImpl);
            Function2 modifierSetter = ComposerUpdater.SET_MODIFIER;
            ComposerUpdater.set(modifierSetter, composerImpl, materialized);
            // Scroll deltas from nested scrollable children in this column are offered to
            // modelDetails.connection. This lets the header state take part in each scroll of the
            // tab pages.
            Modifier scrollModifier = NestedScrollModifierKt.nestedScroll(fill, modelDetails.connection, null);
            // R8 inlined WindowInsetsHolder.current here, with a read of its private per-view map;
            // current() below does that lookup itself.
            Modifier insetModifier = WindowInsetsPaddingKt.windowInsetsPadding(scrollModifier, WindowInsetsHolder.Companion.current(composerImpl, 0).getStatusBars());
            // The column stacks ModelTabs above TabPager.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int currentCompositeKeyHash2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(composerImpl, insetModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposerUpdater.set(measurePolicySetter, composerImpl, columnPolicy);
            ComposerUpdater.set(localMapSetter, composerImpl, currentCompositionLocalMap2);
            ComposerUpdater.setCompositeKeyHash(currentCompositeKeyHash2, composerImpl, keyHashSetter, composerImpl);
            ComposerUpdater.set(modifierSetter, composerImpl, materialized2);
            int i5 = i3 >> 3;
            // ModelTabs gets profileState's flags (`i3 >> 3`, slot 1 to 0), 0x40 for identity
            // comparison of modelDetails, and suspendFunction12's flags (`i3 >> 15`, 0xe000000 to
            // 0x1c00). Navigator's slot stays 0, so ModelTabs compares it itself.
            ModelTabs(profileState, modelDetails, nav, suspendFunction12, composerImpl, i5 & 0xe | 0x40 | i3 >> 15 & 0x1c00);
            // TabPager takes `i3 & 0xff8e` for str, pagerState and both flows. Slot 1 is cleared
            // because the weight modifier is new on each pass. `i3 << 3` moves flow3 to slot 6,
            // suspendFunction1 stays in slot 7, `i5` moves suspendFunction13 to slot 8, and `i4 <<
            // 24` moves actionCallback3 to slot 9. The items list has no flags and is compared
            // inside TabPager.
            TabPager(str, new LayoutWeightElement(1.0f, true), pagerState, flow, flow2, profileState.items, flow3, suspendFunction1, suspendFunction13, actionCallback3, composerImpl,
                    i3 & 0xff8e | 0x380000 & i3 << 3 | i3 & 0x1c00000 | 0xe000000 & i5 | i4 << 24 & 0x70000000);
            // Closes the column. The bar box that follows is a later child of the same outer box,
            // so it is drawn on top of the column.
            composerImpl.endNode();
            boolean changedInstance = composerImpl.changedInstance(modelDetails);
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (changedInstance || rememberedValue3 == empty) {
                // The bar's size callback is rebuilt only when modelDetails changes.
                rememberedValue3 = new BarSizeRecorder(modelDetails);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            Function1 scrollHandler = (Function1) rememberedValue3;
            // BarSizeRecorder receives the bar box's measured size whenever that size changes.
            Modifier barModifier = OnRemeasuredModifierKt.onSizeChanged(Modifier.Companion.Companion, scrollHandler);
            MeasurePolicy boxPolicy2 = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int currentCompositeKeyHash3 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap3 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized3 = ComposedModifierKt.materializeModifier(composerImpl, barModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposerUpdater.set(measurePolicySetter, composerImpl, boxPolicy2);
            ComposerUpdater.set(localMapSetter, composerImpl, currentCompositionLocalMap3);
            ComposerUpdater.setCompositeKeyHash(currentCompositeKeyHash3, composerImpl, keyHashSetter, composerImpl);
            ComposerUpdater.set(modifierSetter, composerImpl, materialized3);
            UserInfo userInfo = profileState.userInfo;
            String nickname;
            // The bar title is the nickname, or "" with no user.
            if (userInfo == null || (nickname = userInfo.nickname) == null) {
                nickname = "";
            }
            // Reading the derived progress here makes TopBar recompose only when the computed
            // value changes, not on every scroll frame that leaves it the same.
            float floatValue = ((Number) titleProgress.getValue()).floatValue();
            Integer backIcon = R.drawable.models_back;
            Object rememberedValue4 = composerImpl.rememberedValue();
            if (rememberedValue4 == empty) {
                rememberedValue4 = new ProfileScreenLambdas((byte) 4);
                composerImpl.updateRememberedValue(rememberedValue4);
            }
            Function0 searchCallback = (Function0) rememberedValue4;
            // The search and more callbacks have no keys, so each is created once and reused on
            // every pass.
            ActionIcon searchAction = new ActionIcon(R.drawable.models_user_search, searchCallback);
            Object rememberedValue5 = composerImpl.rememberedValue();
            if (rememberedValue5 == empty) {
                rememberedValue5 = new ProfileScreenLambdas((byte) 5);
                composerImpl.updateRememberedValue(rememberedValue5);
            }
            ActionIcon[] actions = new ActionIcon[2];
            actions[0] = searchAction;
            Function0 moreCallback = (Function0) rememberedValue5;
            actions[1] = new ActionIcon(R.drawable.models_more, moreCallback);
            // `i3 >> 12 & 0x380` moves actionCallback's flags from slot 6 (0x380000) to slot 2,
            // its position in CollapsingTopBar.show.
            CollapsingTopBar.show(nickname, floatValue, actionCallback, backIcon, CollectionsKt.listOf(actions), composerImpl, i3 >> 12 & 0x380);
            // The first endNode closes the bar box and the second closes the outer pull-to-refresh
            // box.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // ProfileTopBarRestart replays all twelve arguments with the original mask.
            endRestartGroup.updateScope(new ProfileTopBarRestart(str, profileState, pagerState, flow, flow2, flow3, actionCallback, suspendFunction1, suspendFunction12, suspendFunction13, actionCallback2, actionCallback3, i));
        }
    }

    /**
     * Draws a tab row over a horizontal pager inside a column that uses the caller's modifier. The
     * page content comes from ProfileTabPage, which receives the two paged flows, the items list,
     * the event flow, both callbacks, the tab action and the profile key.
     */
    public static final void TabPager(String str, Modifier modifier, PagerState pagerState, Flow flow, Flow flow2, List list, Flow flow3, Function1 suspendFunction1, Function1 suspendFunction12, Function0 actionCallback,
            Composer composerImpl, int i) {
        composerImpl.startRestartGroup(-124816470);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composerImpl.changed(str) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 0x30) == 0) {
            i2 |= composerImpl.changed(modifier) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i2 |= composerImpl.changed(pagerState) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            i2 |= ((i & 0x1000) == 0 ? composerImpl.changed(flow) : composerImpl.changedInstance(flow)) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            i2 |= ((0x8000 & i) == 0 ? composerImpl.changed(flow2) : composerImpl.changedInstance(flow2)) ? 16384 : 8192;
        }
        if ((0x30000 & i) == 0) {
            i2 |= ((0x40000 & i) == 0 ? composerImpl.changed(list) : composerImpl.changedInstance(list)) ? 131072 : 65536;
        }
        if ((0x180000 & i) == 0) {
            i2 |= ((0x200000 & i) == 0 ? composerImpl.changed(flow3) : composerImpl.changedInstance(flow3)) ? 1048576 : 524288;
        }
        if ((0xc00000 & i) == 0) {
            i2 |= composerImpl.changedInstance(suspendFunction1) ? 8388608 : 4194304;
        }
        if ((0x6000000 & i) == 0) {
            i2 |= composerImpl.changedInstance(suspendFunction12) ? 67108864 : 33554432;
        }
        // The last slot (actionCallback, 0x30000000) is folded in separately. The result is the
        // full ten-slot mask.
        int i3 = (0x30000000 & i) == 0 ? i2 | (composerImpl.changedInstance(actionCallback) ? 536870912 : 268435456) : i2;
        // TabPager skips only when all ten slots hold their "same" bits and bit 0 is clear.
        if (composerImpl.shouldExecute((i3 & 0x12492493) != 306783378, i3 & 1)) {
            AppColors commentColors = (AppColors) composerImpl.consume(ExtendedColorsLocal.colors);
            Object rememberedValue = composerImpl.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                // The coroutine scope is created once and tied to this call site's time in the
                // composition. It is passed to ProfileTabsContent.
                rememberedValue = EffectsKt.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composerImpl);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedValue;
            // Reading currentPage during composition subscribes this function, so a page change
            // recomposes the tab row with the new selected index.
            int k = pagerState.getCurrentPage();
            MeasurePolicy a = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int currentCompositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier a2 = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposerUpdater.CONSTRUCTOR);
            } else {
                composerImpl.useNode();
            }
            ComposerUpdater.set(ComposerUpdater.SET_MEASURE_POLICY, composerImpl, a);
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITION_LOCALS, composerImpl, currentCompositionLocalMap);
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITE_KEY_HASH, composerImpl, Integer.valueOf(currentCompositeKeyHash));
            ComposerUpdater.reconcile(composerImpl);
            ComposerUpdater.set(ComposerUpdater.SET_MODIFIER, composerImpl, a2);
            Modifier d = Sizes.fillMaxWidth(Modifier.Companion.Companion, 1.0f);
            long tabBackground = Colors.TRANSPARENT;
            // The indicator and the tab content are wrapped as composable lambdas with fixed keys.
            // Both capture the current page `k` and the theme colours. The tab content also gets
            // the titles, the coroutine scope and the pager state.
            ComposableLambda lambda = ComposableLambdaKt.composableLambda(composerImpl, 776952689, true, new ProfileTabIndicator(k, commentColors));
            ComposableLambda lambda2 = ComposableLambdaKt.composableLambda(composerImpl, -1611137606, true, new ProfileTabsContent(tabTitles, k, commentColors, coroutineScope, pagerState));
            // The tab row fills the width on a transparent background, with `k` as the selected
            // index and TabDefaults.DIVIDER as its divider.
            TabCalls.scrollableTabRow(k, d, null, tabBackground, 0L, 0.0f, lambda, TabDefaults.DIVIDER, 0.0f, lambda2, composerImpl, 920325168, 0);
            Modifier fill = Sizes.fillMaxSize();
            // The pager fills the remaining space. `i3 >> 6 & 0xe` moves pagerState's flags from
            // slot 2 to slot 0, and 0x30 marks the constant fillMaxSize modifier as static.
            PagerCalls.horizontalPager(pagerState, fill, null, null, 0, 0.0f, null, null, false, false, null, null, null, null,
                    ComposableLambdaKt.composableLambda(composerImpl, -468883359, true, new ProfileTabPage(flow, flow3, suspendFunction1, actionCallback, list, suspendFunction12, flow2, str)), composerImpl,
                    i3 >> 6 & 0xe | 0x30, 0, 16380);
            // Closes the column that holds the tab row and the pager.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // TabPagerRestart replays the ten arguments with the original mask.
            endRestartGroup.updateScope(new TabPagerRestart(str, modifier, pagerState, flow, flow2, list, flow3, suspendFunction1, suspendFunction12, actionCallback, i));
        }
    }
}
