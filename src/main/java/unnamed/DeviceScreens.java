/*
 * Builds a device screen with Jetpack Compose by driving the Compose runtime directly. Each public
 * method is a composable that works the same way: it opens a restart group, folds each argument's
 * change state into dirty bit words, skips its body when every argument is reported unchanged, and
 * registers a restart lambda so the runtime can call it again on its own. DeviceCard is a
 * full-size column with DeviceHeader on top and a pull-to-refresh box below it, and that box's
 * content lambda holds the remaining flows and callbacks. The other composables read State values
 * and send user events back through the Function callbacks: the device data, the tab's
 * DevicesTabUiState and the preview state. Layout nodes are always emitted in one fixed order:
 * start a reusable node, create or reuse it, set the measure policy, composition locals, key hash
 * and modifier, emit the children, then end the node.
 */
package unnamed;

import androidx.compose.foundation.ImageKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;

import androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical;
import androidx.compose.ui.Alignment.Vertical;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;


import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.BlendModeColorFilter;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.animation.core.SpringSpec;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import com.qiditech.maker.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Has only static members, and no code here creates an instance. Every composable takes the
 * Composer and its change-flag words as its last arguments.
 */
public abstract class DeviceScreens {

    /**
     * Built once when the class loads. The factory is handed to Lazy and is not called here.
     */
    public static final Lazy DEVICE_STATE;

    static {
        DeviceScreenDefaults defaultFactory = new DeviceScreenDefaults((byte) 13);
        // The first getValue() on DEVICE_STATE runs the factory. kotlin.LazyKt.lazy with no mode
        // argument is synchronized, so the factory runs at most once even when several threads
        // read it.
        DEVICE_STATE = kotlin.LazyKt.lazy(defaultFactory);
    }

    /**
     * Takes 26 value and callback arguments, tracked in three flag words. flags holds the nine
     * State arguments and onClick, flags2 holds the next ten callbacks, and flags3 holds the last
     * six. Each argument owns a 3-bit slot that starts at bit 1 plus three times its position in
     * the word. Bit 0 of flags is kept apart and passed to shouldExecute.
     */
    public static final void DeviceCard(
        State deviceFlow,
        State canCaptureFlow,
        State replayStateFlow,
        State deviceErrorFlow,
        State colorCorrectionStateFlow,
        State mediaInfoFlow,
        MutableState mediaStateFlow,
        State cleanupCountdownFlow,
        State sharedPreviewFlow,
        Function0 onClick,
        Function0 onClean,
        Function0 onFullscreen,
        Function0 onLike,
        Function1 requestEntity,
        Function1 requestClicked,
        Function0 onDownload,
        Function0 onShare,
        Function2 onPlayPause,
        Function1 onStop,
        Function2 onSeek,
        Function3 onEntryAction,
        Function3 onEntryChange,
        Function1 onScene,
        Function3 onCapture,
        Function3 onCooling,
        Function1 onFilter,
        Composer composer,
        int flags,
        int flags2,
        int flags3
    ) {
        // The key is unique to DeviceCard. Both the run branch and the skip branch reach
        // endRestartGroup below, so the group is always closed.
        composer.startRestartGroup(1926861845);

        int dirtyFirst;
        // A slot that is still zero in the caller's flags means unknown, so the composer compares
        // the argument with the value stored at this position. It writes 4 for changed or 2 for
        // unchanged. A nonzero slot from the caller is kept as it is. Example: flags 0 with
        // deviceFlow equal to last time gives dirtyFirst = 2.
        if ((flags & 6) == 0) {
            dirtyFirst = (composer.changed(deviceFlow) ? 4 : 2) | flags;
        } else {
            dirtyFirst = flags;
        }
        // Slot n uses 4 << 3n for changed and 2 << 3n for unchanged. For n = 1 (canCaptureFlow)
        // that gives 32 or 16, and for n = 9 (onClick) it gives 536870912 or 268435456.
        if ((flags & 0x30) == 0) {
            dirtyFirst |= composer.changed(canCaptureFlow) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            dirtyFirst |= composer.changed(replayStateFlow) ? 256 : 128;
        }
        // These bitNNN locals only hold the unchanged values of slots 3 to 9. They are reused
        // below when the same slot positions in flags2 and flags3 are filled.
        int bit1024 = 1024;
        if ((flags & 0xc00) == 0) {
            dirtyFirst |= composer.changed(deviceErrorFlow) ? 2048 : 1024;
        }
        int bit8192 = 8192;
        if ((flags & 0x6000) == 0) {
            dirtyFirst |= composer.changed(colorCorrectionStateFlow) ? 16384 : 8192;
        }
        int bit65536 = 65536;
        if ((flags & 0x30000) == 0) {
            dirtyFirst |= composer.changed(mediaInfoFlow) ? 131072 : 65536;
        }
        int bit524288 = 524288;
        if ((flags & 0x180000) == 0) {
            dirtyFirst |= composer.changed(mediaStateFlow) ? 1048576 : 524288;
        }
        int bit4194304 = 4194304;
        if ((flags & 0xc00000) == 0) {
            dirtyFirst |= composer.changed(cleanupCountdownFlow) ? 8388608 : 4194304;
        }
        int bit33554432 = 33554432;
        if ((flags & 0x6000000) == 0) {
            dirtyFirst |= composer.changed(sharedPreviewFlow) ? 67108864 : 33554432;
        }
        int bit268435456 = 268435456;
        // State arguments go through changed(), which compares by equals. The Function arguments
        // go through changedInstance(), which compares by reference, so a lambda allocated anew by
        // the caller counts as changed.
        int dirty0 = (flags & 0x30000000) == 0
                ? dirtyFirst | (composer.changedInstance(onClick) ? 536870912 : 268435456)
                : dirtyFirst;
        int dirtySecond;
        // flags2 uses the same per-slot rule, starting again at slot 0 with onClean and ending at
        // slot 9 with onSeek.
        if ((flags2 & 6) == 0) {
            dirtySecond = flags2 | (composer.changedInstance(onClean) ? 4 : 2);
        } else {
            dirtySecond = flags2;
        }
        if ((flags2 & 0x30) == 0) {
            dirtySecond |= composer.changedInstance(onFullscreen) ? 32 : 16;
        }
        if ((flags2 & 0x180) == 0) {
            dirtySecond |= composer.changedInstance(onLike) ? 256 : 128;
        }
        if ((flags2 & 0xc00) == 0) {
            dirtySecond |= composer.changedInstance(requestEntity) ? 2048 : 1024;
        }
        if ((flags2 & 0x6000) == 0) {
            dirtySecond |= composer.changedInstance(requestClicked) ? 16384 : 8192;
        }
        if ((flags2 & 0x30000) == 0) {
            dirtySecond |= composer.changedInstance(onDownload) ? 131072 : 65536;
        }
        if ((flags2 & 0x180000) == 0) {
            dirtySecond |= composer.changedInstance(onShare) ? 1048576 : bit524288;
        }
        if ((flags2 & 0xc00000) == 0) {
            dirtySecond |= composer.changedInstance(onPlayPause) ? 8388608 : bit4194304;
        }
        if ((flags2 & 0x6000000) == 0) {
            dirtySecond |= composer.changedInstance(onStop) ? 67108864 : bit33554432;
        }
        if ((flags2 & 0x30000000) == 0) {
            dirtySecond |= composer.changedInstance(onSeek) ? 536870912 : bit268435456;
        }
        int dirtyThird;
        // flags3 holds six slots, onEntryAction through onFilter, so only its low 18 bits are
        // used.
        if ((flags3 & 6) == 0) {
            dirtyThird = flags3 | (composer.changedInstance(onEntryAction) ? 4 : 2);
        } else {
            dirtyThird = flags3;
        }
        if ((flags3 & 0x30) == 0) {
            dirtyThird |= composer.changedInstance(onEntryChange) ? 32 : 16;
        }
        if ((flags3 & 0x180) == 0) {
            dirtyThird |= composer.changedInstance(onScene) ? 256 : 128;
        }
        if ((flags3 & 0xc00) == 0) {
            dirtyThird |= composer.changedInstance(onCapture) ? 2048 : bit1024;
        }
        if ((flags3 & 0x6000) == 0) {
            dirtyThird |= composer.changedInstance(onCooling) ? 16384 : bit8192;
        }
        if ((flags3 & 0x30000) == 0) {
            dirtyThird |= composer.changedInstance(onFilter) ? 131072 : bit65536;
        }
        // Mask 0x12492493 picks bit 0 and the unchanged bit of each of ten slots. 306783378 is
        // 0x12492492, which has all ten unchanged bits set and bit 0 clear. So a word matches only
        // when every one of its arguments is unchanged. dirtyThird uses the six-slot pair 0x12493
        // and 74898. Example: all 26 arguments unchanged with bit 0 clear makes all three tests
        // false, and the body may be skipped.
        if (composer.shouldExecute((dirty0 & 0x12492493) != 306783378 || (dirtySecond & 0x12492493) != 306783378
                        || (dirtyThird & 0x12493) != 74898,
                dirty0 & 1)) {
            // 131072 is the changed value of slot 5 in flags3, which is onFilter's slot. The
            // DeviceActiveEffect is rebuilt only when onFilter changed or when nothing is stored
            // yet, which is the first composition.
            int filterChanged = (dirtyThird & 0x70000) == 131072 ? 1 : 0;
            Object remembered = composer.rememberedValue();
            if (filterChanged != 0 || remembered == Composer.Companion.getEmpty()) {
                remembered = new DeviceActiveEffect(onFilter, (byte) 2);
                composer.updateRememberedValue(remembered);
            }
            Function1 filterEffect = (Function1) remembered;
            // Because the key is Unit, the effect starts when DeviceCard enters the composition
            // and is disposed when it leaves. A new instance stored above does not restart it.
            androidx.compose.runtime.EffectsKt.DisposableEffect(kotlin.Unit.INSTANCE, null, filterEffect, composer, 6);
            Modifier fillMaxSize = Sizes.fillMaxSize();
            // The column measure policy uses top arrangement and start alignment. The column fills
            // the whole size, and DeviceHeader and the refresh box become its children.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            // The key hash, the current locals and the materialized modifier are taken before the
            // node starts, because the setters below write them into the node right after it is
            // created or reused.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
            // Emits a layout node: a new one while inserting, otherwise the existing one is
            // reused. The setters that follow must run in this order, and each node must be closed
            // by a matching composer.endNode().
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposerUpdater.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(ComposerUpdater.SET_MEASURE_POLICY, composer, columnPolicy);
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITION_LOCALS, composer, localMap);
            Integer keyHashValue = keyHash;
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITE_KEY_HASH, composer, keyHashValue);
            ComposerUpdater.reconcile(composer);
            ComposerUpdater.set(ComposerUpdater.SET_MODIFIER, composer, materialized);
            // Remaps DeviceCard's slots to DeviceHeader's argument order. dirty0 >> 15 moves
            // mediaInfoFlow and mediaStateFlow (slots 5 and 6) to slots 0 and 1 (mask 0x7e).
            // shifted moves deviceErrorFlow and colorCorrectionStateFlow (slots 3 and 4) to slots
            // 2 and 3. dirtySecond << 12 moves onClean to slot 4, and << 3 moves requestClicked
            // (slot 4) to slot 5.
            int shifted = dirty0 >> 3;
            DeviceHeader(mediaInfoFlow, mediaStateFlow, deviceErrorFlow, colorCorrectionStateFlow, onClean, requestClicked, composer,
                    dirty0 >> 15 & 0x7e | shifted & 0x380 | shifted & 0x1c00 | dirtySecond << 12 & 0xe000
                            | dirtySecond << 3 & 0x70000);
            // The refresh indicator follows isRefreshing from the tab's DevicesTabUiState, and
            // onClick is passed as the second argument. The weight of 1 with fill makes the box
            // take all the column height that the header leaves.
            RefreshBoxes.pullToRefreshBox(((DevicesTabUiState) replayStateFlow.getValue()).isRefreshing, onClick,
                    androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(Sizes.fillMaxWidth(Modifier.Companion, 1.0F), 1.0F, true),
                    null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(-2110020539, true, new DeviceCardContent(mediaInfoFlow, sharedPreviewFlow, onDownload, onShare, cleanupCountdownFlow,
                                    onLike, onFullscreen, mediaStateFlow, deviceFlow, canCaptureFlow, onPlayPause, onStop,
                                    onSeek, onEntryAction, onEntryChange, onScene, onCapture, onCooling, requestEntity), composer, 54),
                    composer, dirty0 >> 24 & 0x70 | 0x180000);
            // Closes the column node opened above. DeviceHeader and the refresh box were emitted
            // between the start and this end.
            composer.endNode();
        } else {
            // Nothing changed, so the output from the last run is kept and the group cursor moves
            // to its end.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in the group can trigger a recomposition.
        // Otherwise DeviceCardRestart is stored. It keeps every argument and the caller's three
        // flag words, so the runtime can run DeviceCard again by itself.
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new DeviceCardRestart(deviceFlow, canCaptureFlow, replayStateFlow, deviceErrorFlow,
                    colorCorrectionStateFlow, mediaInfoFlow, mediaStateFlow, cleanupCountdownFlow, sharedPreviewFlow,
                    onClick, onClean, onFullscreen, onLike, requestEntity, requestClicked, onDownload, onShare,
                    onPlayPause, onStop, onSeek, onEntryAction, onEntryChange, onScene, onCapture, onCooling, onFilter,
                    flags, flags2, flags3));
        }
    }

    public static final void ReplayPanel(State deviceFlow, State replayStateFlow, Function0 onAction, Composer composer, int flags) {
        composer.startRestartGroup(-1509279117);

        // Slots 0 to 2 hold deviceFlow, replayStateFlow and onAction. Unlike DeviceCard, the
        // computed bits are always ORed into the caller's flags without first checking whether a
        // slot is already set.
        int dirty = flags | (composer.changed(deviceFlow) ? 4 : 2) | (composer.changed(replayStateFlow) ? 32 : 16)
                | (composer.changedInstance(onAction) ? 256 : 128);
        boolean visible = false;
        // 0x93 keeps bit 0 and the three unchanged bits. With all three arguments unchanged, dirty
        // is 2|16|128 = 146, the test is false and the body may be skipped.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // The dark-theme flag is read here in the parent and passed into the content lambda
            // with the chosen record.
            boolean darkTheme = ExtendedColorsLocal.isDarkTheme(null, composer, 1);
            DeviceData device = (DeviceData) deviceFlow.getValue();
            // records may be null. In that case latest is null and the panel stays hidden.
            List records = ((DevicesTabUiState) replayStateFlow.getValue()).records;
            PrintHistoryRecord latest;
            if (records != null) {
                // Newest record (by timestamp) among those with status >= 2
                ArrayList list = new ArrayList<>();
                Iterator iterator = records.iterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    // Only records with status 2 or above are candidates. When none qualify, the
                    // list is empty and newest stays null.
                    if (((PrintHistoryRecord) item).status >= 2) {
                        list.add(item);
                    }
                }
                Iterator candidates = list.iterator();
                Object newest;
                if (!candidates.hasNext()) {
                    newest = null;
                } else {
                    newest = candidates.next();
                    if (candidates.hasNext()) {
                        long newestTime = ((PrintHistoryRecord) newest).timestamp;
                        do {
                            Object candidate = candidates.next();
                            long candidateTime = ((PrintHistoryRecord) candidate).timestamp;
                            // The strict < keeps the earlier record when timestamps are equal.
                            // Example: candidates with timestamps 5, 9 and 9 pick the first record
                            // with 9.
                            if (newestTime < candidateTime) {
                                newestTime = candidateTime;
                                newest = candidate;
                            }
                        } while (candidates.hasNext());
                    }
                }
                latest = (PrintHistoryRecord) newest;
            } else {
                latest = null;
            }
            // The panel is visible only when all three hold. A null device, an inactive device
            // state or no qualifying record hides it.
            if (device != null && PrintStateChecks.isActive(device.state) && latest != null) {
                visible = true;
            }
            // The enter offset lambda has no inputs to check, so it is created once and then
            // reused for as long as this composable stays at its position.
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = new ReplaySlideOffset((byte) 12);
                composer.updateRememberedValue(remembered);
            }
            Function1 enterOffset = (Function1) remembered;
            long defaultTransition = androidx.compose.animation.core.VisibilityThresholdsKt.getVisibilityThreshold(androidx.compose.ui.unit.IntOffset.Companion);
            Map transitionEntries = androidx.compose.animation.core.VisibilityThresholdsKt.getVisibilityThresholdMap();
            // spring(dampingRatio 1.0, stiffness 400) has no bounce. The exit spring below uses
            // the same values.
            SpringSpec enterSpring = androidx.compose.animation.core.AnimationSpecKt.spring(1.0F, 400.0F, IntOffsetBoxing.box(4294967297L));
            SlideOffset enterSlide = new SlideOffset(enterOffset, (byte) 1);
            // The enter transition slides in with the remembered offset, fades in and expands in,
            // all at the same time.
            androidx.compose.animation.EnterTransition enter = androidx.compose.animation.EnterExitTransitionKt.slideIn(enterSpring, enterSlide)
                    .plus(Transitions.fadeIn(null, 3))
                    .plus(Transitions.expandIn(null, null, 15));
            // rememberedValue returns stored values in call order, so this second read gets the
            // exit lambda stored after the enter one. Reordering or dropping either read would
            // pair each call with the wrong stored value.
            Object rememberedExit = composer.rememberedValue();
            if (rememberedExit == empty) {
                rememberedExit = new ReplaySlideOffset((byte) 13);
                composer.updateRememberedValue(rememberedExit);
            }
            Function1 exitOffset = (Function1) rememberedExit;
            SpringSpec exitSpring = androidx.compose.animation.core.AnimationSpecKt.spring(1.0F, 400.0F, IntOffsetBoxing.box(4294967297L));
            SlideOffset exitSlide = new SlideOffset(exitOffset, (byte) 3);
            // The slide-out is combined with a fade-out and a shrink-out. The content lambda gets
            // the dark-theme flag, onAction, the chosen record and the full list.
            androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(visible, null, enter,
                    androidx.compose.animation.EnterExitTransitionKt.slideOut(exitSpring, exitSlide)
                            .plus(Transitions.fadeOut(null, 3))
                            .plus(Transitions.shrinkOut(null, null, 15)),
                    null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(1022558363, true, new ReplayPanelContent(darkTheme, onAction, latest, records), composer, 54),
                    composer, 200064, 18);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restart = composer.endRestartGroup();
        if (restart != null) {
            // Stores the three arguments and the caller's flags so the runtime can run ReplayPanel
            // again by itself.
            restart.updateScope(new ReplayPanelRestart(deviceFlow, replayStateFlow, onAction, flags, (byte) 15));
        }
    }

    /**
     * An outer box holds three children: a row with a status dot and label aligned centre-start, a
     * camera icon at the box's centred default, and a menu box aligned centre-end.
     */
    public static final void StatusRow(State deviceFlow, State replayStateFlow, Function0 onClick, Function0 onAction, Composer composer, int flags) {
        // The four node setters are read into locals once because they are used for three nested
        // nodes.
        Function2 setModifier = ComposerUpdater.SET_MODIFIER;
        Function2 setKeyHash = ComposerUpdater.SET_COMPOSITE_KEY_HASH;
        Function2 setLocalMap = ComposerUpdater.SET_COMPOSITION_LOCALS;
        Function2 setMeasurePolicy = ComposerUpdater.SET_MEASURE_POLICY;
        composer.startRestartGroup(-2000147093);

        int dirty = flags | (composer.changed(deviceFlow) ? 4 : 2) | (composer.changed(replayStateFlow) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128) | (composer.changedInstance(onAction) ? 2048 : 1024);
        // 0x493 covers bit 0 and the unchanged bits of four slots. All four unchanged gives
        // 2|16|128|1024 = 1170, and the body may be skipped.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // colors is read from the ExtendedColorsLocal composition local and used for the
            // surface, accent and other colours below.
            AppColors colors = (AppColors) composer.consume(ExtendedColorsLocal.colors);
            DeviceData device = (DeviceData) deviceFlow.getValue();
            Modifier modifierCompanion = Modifier.Companion;
            Modifier outerModifier = Paddings.padding(Sizes.fillMaxWidth(modifierCompanion, 1.0F), 12.0F, 15.0F);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, outerModifier);
            // Starts the outer box node. It stays open until the last endNode of this branch,
            // after the menu box has closed.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposerUpdater.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(setMeasurePolicy, composer, boxPolicy);
            ComposerUpdater.set(setLocalMap, composer, localMap);
            ComposerUpdater.setCompositeKeyHash(keyHash, composer, setKeyHash, composer);
            ComposerUpdater.set(setModifier, composer, materialized);
            Alignment centerStart = Alignment.Companion.getCenterStart();
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            Modifier rowModifier = boxScope.align(modifierCompanion, centerStart);
            Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // This row holds the status dot and label, spaced 7 apart and centred vertically. It
            // is closed by the endNode after the label.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(7.0F), centerVertically, composer, 54);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(setMeasurePolicy, composer, rowPolicy);
            ComposerUpdater.set(setLocalMap, composer, rowLocalMap);
            ComposerUpdater.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer);
            ComposerUpdater.set(setModifier, composer, rowMaterialized);
            List records = ((DevicesTabUiState) replayStateFlow.getValue()).records;
            List emptyList = kotlin.collections.CollectionsKt.emptyList();
            // A null record list is treated as empty, both for the status scan and for the badge
            // check further down.
            if (records == null) {
                records = emptyList;
            }
            boolean anyStatusThree;
            // Sets anyStatusThree to true only if some record has status exactly 3. An empty list
            // skips the loop, and running out of records breaks scan, so both give false. Example:
            // statuses [2, 3] give true, and [2, 4] give false.
            check: {
                scan: {
                    if (!records.isEmpty()) {
                        Iterator iterator = records.iterator();
                        do {
                            if (!iterator.hasNext()) {
                                break scan;
                            }
                        } while (((PrintHistoryRecord) iterator.next()).status != 3);
                        anyStatusThree = true;
                        break check;
                    }
                }
                anyStatusThree = false;
            }
            // The resolved status picks both the dot colour and the label text below.
            DeviceConnectionStatus status = DeviceStatusHelper.resolveStatus(device, anyStatusThree);
            long statusColor = DeviceStatusHelper.statusColor(status);
            Modifier dotModifier = Sizes.size(modifierCompanion, 8.0F);
            long dotColor = androidx.compose.ui.graphics.ColorKt.Color(statusColor);
            Shape circle = Backgrounds.circle();
            // An 8-size circle filled with the status colour.
            BoxKt.Box(Backgrounds.background(dotModifier, dotColor, circle), composer, 0);
            int ordinal = status.ordinal();
            String label;
            // Maps the status ordinal to a label: 0 offline, 1 error, 2 fault, 3 busy, 4 online.
            // Each read passes its own group key to GroupedStrings.groupedString, so a change of
            // status replaces that group instead of reusing another branch's slots.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal != 4) {
                                if (ordinal != 5) {
                                    // Any ordinal other than 0 to 5 opens and closes an empty
                                    // group and then calls WhenBranches.noMatch().
                                    composer.startReplaceGroup(-1711326273);
                                    composer.endReplaceGroup();
                                    WhenBranches.noMatch();
                                    return;
                                }
                                // Ordinal 5 shows an empty label but still opens its own empty
                                // group, so this branch also keeps a distinct group.
                                composer.startReplaceGroup(-1511036579);
                                composer.endReplaceGroup();
                                label = "";
                            } else {
                                label = GroupedStrings.groupedString(composer, -1711313785, R.string.device_online, composer, false);
                            }
                        } else {
                            label = GroupedStrings.groupedString(composer, -1711316507, R.string.device_busy, composer, false);
                        }
                    } else {
                        label = GroupedStrings.groupedString(composer, -1711319194, R.string.device_fault, composer, false);
                    }
                } else {
                    label = GroupedStrings.groupedString(composer, -1711321914, R.string.device_error, composer, false);
                }
            } else {
                label = GroupedStrings.groupedString(composer, -1711324696, R.string.device_offline, composer, false);
            }
            // The label is 15 sp and uses the same status colour as the dot.
            long fontSize = TextUnits.sp(15);
            TextLabel.text(label, null, androidx.compose.ui.graphics.ColorKt.Color(statusColor), null, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
            // Closes the status row. The camera icon that follows becomes a child of the outer
            // box.
            composer.endNode();
            // The connection check sets the camera icon's opacity (1 or 0.5), its tint, and the
            // value passed to the click helper.
            boolean connected = DeviceChecks.isConnected(device);
            float alpha = connected ? 1.0F : 0.5F;
            Painter cameraIcon = PainterResources_androidKt.painterResource(R.drawable.device_camera, composer, 0);
            Modifier clipped = ClipKt.clip(modifierCompanion, circle);
            long surface = colors.surface;
            Shape rectangle = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
            Modifier cameraModifier = androidx.compose.ui.draw.AlphaKt.alpha(Backgrounds.background(clipped, surface, rectangle), alpha);
            // 256 is the changed value of slot 2, which is onClick. The ClickAction wrapper is
            // rebuilt only when onClick changed or nothing is stored yet.
            int clickChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (clickChanged != 0 || remembered == empty) {
                remembered = new ClickAction(onClick, (byte) 18);
                composer.updateRememberedValue(remembered);
            }
            Modifier cameraClickable = Clickables.clickable(cameraModifier, connected, null, (Function0) remembered, 14);
            // When connected, the accent colour is used. Otherwise the tint is a fixed opaque
            // grey.
            long tint = connected ? colors.accent : androidx.compose.ui.graphics.ColorKt.Color(0xFF888888L);
            ImageKt.Image(cameraIcon, null, cameraClickable, null, null, 0.0F, ColorFilters.tint(tint, 5), composer, 56, 56);
            // The menu box is aligned centre-end. Its own content aligns top-end, so the badge dot
            // emitted after the menu icon sits in its top-end corner.
            Modifier menuBoxModifier = boxScope.align(modifierCompanion, Alignment.Companion.getCenterEnd());
            MeasurePolicy menuBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopEnd(), false);
            int menuKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap menuLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier menuMaterialized = ComposedModifierKt.materializeModifier(composer, menuBoxModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(setMeasurePolicy, composer, menuBoxPolicy);
            ComposerUpdater.set(setLocalMap, composer, menuLocalMap);
            ComposerUpdater.setCompositeKeyHash(menuKeyHash, composer, setKeyHash, composer);
            ComposerUpdater.set(setModifier, composer, menuMaterialized);
            Painter menuIcon = PainterResources_androidKt.painterResource(R.drawable.device_menu, composer, 0);
            Modifier menuModifier = Backgrounds.background(ClipKt.clip(modifierCompanion, circle), colors.surface, rectangle);
            // 2048 is the changed value of slot 3, which is onAction. The menu's ClickAction is
            // rebuilt under the same rule as the camera's.
            int actionChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object rememberedMenu = composer.rememberedValue();
            if (actionChanged != 0 || rememberedMenu == empty) {
                rememberedMenu = new ClickAction(onAction, (byte) 19);
                composer.updateRememberedValue(rememberedMenu);
            }
            ImageKt.Image(menuIcon, null, Clickables.clickable(menuModifier, false, null, (Function0) rememberedMenu, 15), null, null, 0.0F, null, composer, 56, 120);
            List currentRecords = ((DevicesTabUiState) replayStateFlow.getValue()).records;
            // The badge dot shows when the record list is non-empty. The else branch opens and
            // closes its own empty group, so both outcomes leave a group with a distinct key.
            if (!(currentRecords != null ? currentRecords : emptyList).isEmpty()) {
                composer.startReplaceGroup(1017820133);
                DotIndicator.dot(Sizes.size(Paddings.padding(modifierCompanion, 2.0F), 8.0F), colors.accent, 0L, null, composer, 6, 12);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1487812579);
                composer.endReplaceGroup();
            }
            // The first endNode closes the menu box and the second closes the outer box. This
            // matches the order in which they were started.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restart = composer.endRestartGroup();
        if (restart != null) {
            restart.updateScope(new DevicePanelRestart(deviceFlow, replayStateFlow, onClick, onAction, flags, (byte) 1));
        }
    }

    /**
     * The first ten arguments fill dirty. The last three fill dirtyExtra, which starts from zero
     * and does not include the caller's flags.
     */
    public static final void DevicePager(State deviceFlow, MutableState selectedDevice, State previewFlow, State recordsFlow,
            Function2 onPlayPause, Function1 onPageChanged, Function2 onSeek, Function3 onEntryAction,
            Function3 onEntryChange, Function1 onScene, Function3 onCapture, Function3 onCooling,
            Function1 onFilter, Composer composer, int flags) {
        composer.startRestartGroup(-2035937369);
        int dirtyHead = flags | (composer.changed(deviceFlow) ? 4 : 2) | (composer.changed(selectedDevice) ? 32 : 16);
        int dirty = dirtyHead | (composer.changed(previewFlow) ? 256 : 128) | (composer.changed(recordsFlow) ? 2048 : 1024)
                | (composer.changedInstance(onPlayPause) ? 16384 : 8192)
                | (composer.changedInstance(onPageChanged) ? 131072 : 65536)
                | (composer.changedInstance(onSeek) ? 1048576 : 524288)
                | (composer.changedInstance(onEntryAction) ? 8388608 : 4194304)
                | (composer.changedInstance(onEntryChange) ? 67108864 : 33554432)
                | (composer.changedInstance(onScene) ? 536870912 : 268435456);
        int dirtyExtra = (composer.changedInstance(onCapture) ? 4 : 2) | (composer.changedInstance(onCooling) ? 32 : 16)
                | (composer.changedInstance(onFilter) ? 256 : 128);
        // dirty needs all ten unchanged bits set with bit 0 clear (306783378). dirtyExtra needs
        // its three unchanged bits (146). If either test fails, the body runs.
        if (composer.shouldExecute((0x12492493 & dirty) != 306783378 || (dirtyExtra & 0x93) != 146, dirty & 1)) {
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                // The coroutine scope is created once and bound to this composition. It is wrapped
                // in CompositionScopedCoroutineScopeCanceller, which the runtime uses to cancel
                // the scope when the stored value is forgotten.
                remembered = new androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller(androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer));
                composer.updateRememberedValue(remembered);
            }
            androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller coroutineScope = (androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller) remembered;
            AppColors colors = (AppColors) composer.consume(ExtendedColorsLocal.colors);
            Object rememberedPageCount = composer.rememberedValue();
            if (rememberedPageCount == empty) {
                // The DeviceScreenDefaults instance is created once and passed to
                // rememberPagerState as its Function0 argument.
                rememberedPageCount = new DeviceScreenDefaults((byte) 12);
                composer.updateRememberedValue(rememberedPageCount);
            }
            PagerState pagerState = PagerStates.rememberPagerState(0, 384, 3, (Function0) rememberedPageCount, composer);
            // Reading currentPage from the pager state during composition ties this body to page
            // changes, so a swipe or tab change runs it again.
            int currentPage = pagerState.getCurrentPage();
            Modifier modifierCompanion = Modifier.Companion;
            Modifier tabsModifier = Sizes.fillMaxWidth(modifierCompanion, 1.0F);
            // Colour 0x00000000 has zero alpha, so the tab row draws no background of its own.
            long tabsBackground = androidx.compose.ui.graphics.ColorKt.Color(0x00000000L);
            ComposableLambdaImpl indicator = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(699892379, true, new DeviceTabIndicator(currentPage, colors, (byte) 0), composer, 54);
            int selectedPage = currentPage;
            // The tabs lambda gets the same pagerState that the pager below uses, plus the
            // coroutine scope, so the tab row and the pager share one page position.
            ComposableLambdaImpl tabs = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(449691825, true, new DeviceTabsContent(selectedPage, colors, coroutineScope, pagerState, (byte) 0), composer, 54);
            DeviceTabDefaults.tabRow(selectedPage, tabsModifier, tabsBackground, 0L, indicator, DeviceTabDefaults.DIVIDER, tabs, composer, 1794480);
            Integer pageKey = selectedPage;
            // 131072 is the changed value of slot 5, which is onPageChanged.
            // composer.changed(selectedPage) is called every time, so its slot is read in the same
            // order on each run. The DevicePageChangeEffect is rebuilt when the page or the
            // callback changes.
            boolean pageCallbackChanged = (dirty & 0x70000) == 131072;
            boolean effectChanged = composer.changed(selectedPage) | pageCallbackChanged;
            Object rememberedEffect = composer.rememberedValue();
            if (effectChanged || rememberedEffect == empty) {
                rememberedEffect = new DevicePageChangeEffect(onPageChanged, selectedPage, (byte) 1);
                composer.updateRememberedValue(rememberedEffect);
            }
            // The current page number is passed as the key, together with the stored effect that
            // carries onPageChanged and that page.
            KeyedEffects.onKeyChanged(pageKey, (Function0) rememberedEffect, composer);
            Modifier pagerModifier = Sizes.fillMaxWidth(modifierCompanion, 1.0F);
            // The page content lambda captures the four state arguments and the page callbacks,
            // and gets the same pagerState as the tab row.
            Pagers.horizontalPager(1572912, 16316, null, Alignment.Companion.getTop(),
                    ComposableLambdaKt.rememberComposableLambda(691324806, true, new DevicePageContent(deviceFlow, selectedDevice, previewFlow, recordsFlow, onPlayPause, onCooling,
                                    onScene, onFilter, onSeek, onEntryAction, onEntryChange, onCapture), composer, 54),
                    null, composer, pagerModifier, null, null, pagerState, null, null, false);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restart = composer.endRestartGroup();
        if (restart != null) {
            // Stores all thirteen arguments and the caller's flags, so the runtime can run
            // DevicePager again by itself.
            restart.updateScope(new DevicePagerRestart(deviceFlow, selectedDevice, previewFlow, recordsFlow, onPlayPause, onPageChanged,
                    onSeek, onEntryAction, onEntryChange, onScene, onCapture, onCooling, onFilter, flags));
        }
    }

    /**
     * Takes six arguments. Each slot is checked only when the caller left it zero, as in
     * DeviceCard.
     */
    public static final void DeviceHeader(State deviceListFlow, MutableState selectedDevice, State pickerStateFlow, State pickerErrorFlow,
            Function0 onMenuClick, Function1 onDeviceSelected, Composer composer, int flags) {
        composer.startRestartGroup(-1071148686);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = (composer.changed(deviceListFlow) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= composer.changed(selectedDevice) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            dirty |= composer.changed(pickerStateFlow) ? 256 : 128;
        }
        if ((flags & 0xc00) == 0) {
            dirty |= composer.changed(pickerErrorFlow) ? 2048 : 1024;
        }
        if ((flags & 0x6000) == 0) {
            dirty |= composer.changedInstance(onMenuClick) ? 16384 : 8192;
        }
        int dirtyAll = (0x30000 & flags) == 0 ? dirty | (composer.changedInstance(onDeviceSelected) ? 131072 : 65536) : dirty;
        // 0x12493 and 74898 check bit 0 and the six unchanged bits, so the body is skipped only
        // when all six arguments are unchanged.
        if (composer.shouldExecute((dirtyAll & 0x12493) != 74898, dirtyAll & 1)) {
            AppColors colors = (AppColors) composer.consume(ExtendedColorsLocal.colors);
            Typography typography = (Typography) composer.consume(TypographyKt.getLocalTypography());
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                // pickerVisible starts false and is stored once, using structural equality. It
                // survives recomposition but is reset if DeviceHeader leaves the composition.
                remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState pickerVisible = (MutableState) remembered;
            // The outer box has no modifier and aligns top-start. It holds the header row and,
            // while pickerVisible is true, the picker dialog.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierCompanion = Modifier.Companion;
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposerUpdater.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposerUpdater.SET_MEASURE_POLICY;
            ComposerUpdater.set(setMeasurePolicy, composer, boxPolicy);
            Function2 setLocalMap = ComposerUpdater.SET_COMPOSITION_LOCALS;
            ComposerUpdater.set(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposerUpdater.SET_COMPOSITE_KEY_HASH;
            ComposerUpdater.set(setKeyHash, composer, keyHashValue);
            ComposerUpdater.reconcile(composer);
            Function2 setModifier = ComposerUpdater.SET_MODIFIER;
            ComposerUpdater.set(setModifier, composer, materialized);
            // The header row fills the width with height 56 and 12 passed as its first padding
            // value. Its children are the clickable title group, a spacer and the menu button.
            Modifier rowModifier = Paddings.padding(Sizes.height(Sizes.fillMaxWidth(modifierCompanion, 1.0F), 56.0F), 12.0F, 0.0F, 0.0F, 0.0F, 14);
            Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(start, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(setMeasurePolicy, composer, rowPolicy);
            ComposerUpdater.set(setLocalMap, composer, rowLocalMap);
            ComposerUpdater.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer);
            ComposerUpdater.set(setModifier, composer, rowMaterialized);
            // The title group is clipped to a 6-radius rounded shape. The StateAction stored at
            // tag 28 is its click handler, and it is created once with no key check.
            Modifier titleClip = ClipKt.clip(modifierCompanion, Backgrounds.rounded(6.0F));
            Object rememberedOpen = composer.rememberedValue();
            if (rememberedOpen == empty) {
                rememberedOpen = new StateAction(pickerVisible, (byte) 28);
                composer.updateRememberedValue(rememberedOpen);
            }
            Function0 openPicker = (Function0) rememberedOpen;
            String name = null;
            Modifier titleModifier = Clickables.clickable(titleClip, false, null, openPicker, 15);
            MeasurePolicy titlePolicy = RowKt.rowMeasurePolicy(start, centerVertically, composer, 48);
            int titleKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap titleLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier titleMaterialized = ComposedModifierKt.materializeModifier(composer, titleModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(setMeasurePolicy, composer, titlePolicy);
            ComposerUpdater.set(setLocalMap, composer, titleLocalMap);
            ComposerUpdater.setCompositeKeyHash(titleKeyHash, composer, setKeyHash, composer);
            ComposerUpdater.set(setModifier, composer, titleMaterialized);
            // The title is the selected entry's name. It falls back to an empty string when
            // nothing is selected or the name is null.
            PrinterInfo entry = (PrinterInfo) selectedDevice.getValue();
            if (entry != null) {
                name = entry.name;
            }
            String title = name == null ? "" : name;
            long fontSize = TextUnits.sp(18);
            long textColor = colors.text;
            // The title text is 18 sp in colors.text, with its width set to 200.
            TextLabel.text(title, Sizes.width(modifierCompanion, 200.0F), textColor, null, fontSize, null, 0L, null, 0L, 2, false, 1, 0, null, null, composer, 24624, 24960,
                    241640);
            // The drop-down arrow is emitted after the title text inside the same clickable group.
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.device_drop_down, composer, 0), null, null, null, null, 0.0F, null, composer, 56, 124);
            composer.endNode();
            // The spacer has weight 1 and takes all free row width, which pushes the menu
            // IconButton to the row's end.
            SpacerKt.Spacer(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), composer, 0);
            // onMenuClick sits in slot 4 (bits 13 to 15), and >> 12 & 0xe moves it to slot 0.
            // 0x180000 marks slot 6, the content lambda, with both low bits set.
            androidx.compose.material3.IconButtonKt.IconButton(onMenuClick, null, false, null, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-467833622, true, new DeviceMenuButtonContent(typography, (byte) 0), composer, 54), composer,
                    dirtyAll >> 12 & 0xe | 0x180000, 62);
            composer.endNode();
            // Reading pickerVisible here makes a change to it run this scope again, which adds or
            // removes the dialog.
            if ((Boolean) pickerVisible.getValue()) {
                composer.startReplaceGroup(-194413627);
                Object rememberedClose = composer.rememberedValue();
                if (rememberedClose == empty) {
                    rememberedClose = new StateAction(pickerVisible, (byte) 29);
                    composer.updateRememberedValue(rememberedClose);
                }
                Function0 closePicker = (Function0) rememberedClose;
                // Remaps the slots to the dialog's arguments. deviceListFlow stays in slot 0.
                // pickerStateFlow and pickerErrorFlow move down one slot with >> 3.
                // onDeviceSelected moves from slot 5 to slot 3 with >> 6. 0x6000 marks slot 4, the
                // stored close action, with both low bits set.
                int shifted = dirtyAll >> 3;
                DevicePicker.devicePickerDialog(deviceListFlow, pickerStateFlow, pickerErrorFlow, onDeviceSelected, closePicker, composer,
                        dirtyAll & 0xe | 0x6000 | shifted & 0x70 | shifted & 0x380 | dirtyAll >> 6 & 0x1c00);
                composer.endReplaceGroup();
            } else {
                // When the picker is hidden, an empty group with its own key is left in the
                // dialog's place.
                composer.startReplaceGroup(-1731677354);
                composer.endReplaceGroup();
            }
            // Closes the outer box. Together with the two earlier endNodes, this balances the
            // three nodes started in this branch.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restart = composer.endRestartGroup();
        if (restart != null) {
            restart.updateScope(new DeviceHeaderRestart(deviceListFlow, selectedDevice, pickerStateFlow, pickerErrorFlow, onMenuClick, onDeviceSelected, flags, (byte) 2));
        }
    }

    public static final void VideoPreview(State deviceFlow, State previewFlow, Function0 onPlayPause, Function0 onFullscreen, Composer composer, int flags) {
        composer.startRestartGroup(-961671176);
        // Slots 0 to 3 hold deviceFlow, previewFlow, onPlayPause and onFullscreen. The computed
        // bits are ORed into the caller's flags.
        int dirty = flags | (composer.changed(deviceFlow) ? 4 : 2) | (composer.changed(previewFlow) ? 32 : 16)
                | (composer.changedInstance(onPlayPause) ? 256 : 128) | (composer.changedInstance(onFullscreen) ? 2048 : 1024);
        // The body runs unless all four arguments are unchanged (dirty & 0x493 equal to 1170).
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            DeviceData device = (DeviceData) deviceFlow.getValue();
            PreviewState preview = (PreviewState) previewFlow.getValue();
            int playing;
            // A preview that is loading or already has a frame counts as playing. Any other
            // PreviewState value counts as idle.
            if (!(preview instanceof PreviewLoading) && !(preview instanceof PreviewFrame)) {
                playing = 0;
            } else {
                playing = 1;
            }
            // previewFlow is read again. A painter is taken only when the value is a PreviewFrame,
            // so during loading framePainter is null.
            PreviewState currentPreview = (PreviewState) previewFlow.getValue();
            PreviewFrame frame;
            if (currentPreview instanceof PreviewFrame) {
                frame = (PreviewFrame) currentPreview;
            } else {
                frame = null;
            }
            Painter framePainter;
            if (frame != null) {
                framePainter = frame.painter;
            } else {
                framePainter = null;
            }
            Modifier modifierCompanion = Modifier.Companion;
            // The container fills the width with aspect ratio 1.6666666, which is 5:3 width to
            // height. It is clipped to a 12-radius rounded shape on black, and its content is
            // centred.
            Modifier containerModifier = Backgrounds.background(ClipKt.clip(androidx.compose.foundation.layout.AspectRatioKt.aspectRatio(Paddings.padding(Paddings.padding(Sizes.fillMaxWidth(modifierCompanion, 1.0F), 0.0F, 5.0F, 0.0F, 0.0F, 13), 12.0F, 0.0F, 2),
                    1.6666666F, false), Backgrounds.rounded(12.0F)), androidx.compose.ui.graphics.ColorKt.Color(0xFF000000L), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, containerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposerUpdater.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(ComposerUpdater.SET_MEASURE_POLICY, composer, boxPolicy);
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITION_LOCALS, composer, localMap);
            Integer keyHashValue = keyHash;
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITE_KEY_HASH, composer, keyHashValue);
            ComposerUpdater.reconcile(composer);
            ComposerUpdater.set(ComposerUpdater.SET_MODIFIER, composer, materialized);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // There are three cases. A frame shows the frame image, loading with no frame yet
            // shows a 32-size accent spinner, and idle shows the video logo.
            if (playing != 0) {
                composer.startReplaceGroup(-1140300506);
                // The frame painter fills the box and is cropped to keep its aspect ratio.
                if (framePainter != null) {
                    composer.startReplaceGroup(-729519777);
                    ImageKt.Image(framePainter, null, Sizes.fillMaxSize(), null, androidx.compose.ui.layout.ContentScale.Companion.getCrop(), 0.0F, null, composer, 25016, 104);
                    composer.endReplaceGroup();
                } else {
                    // Waiting for the first frame
                    composer.startReplaceGroup(-729513139);
                    ProgressIndicatorCalls.circular(Sizes.size(modifierCompanion, 32.0F), ((AppColors) composer.consume(ExtendedColorsLocal.colors)).accent, 0.0F, 0L, 0, 0.0F, composer, 6, 60);
                    composer.endReplaceGroup();
                }
                // The full-screen button appears only while playing. It is placed bottom-end with
                // padding 12, clipped to a circle, and calls onFullscreen directly.
                ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.device_open_fullscreen, composer, 0), null, Clickables.clickable(ClipKt.clip(Paddings.padding(boxScope.align(modifierCompanion, Alignment.Companion.getBottomEnd()), 12.0F), Backgrounds.circle()), false, null, onFullscreen, 15), null, null, 0.0F, null, composer, 56, 120);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-729498481);
                ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.device_video_logo, composer, 0), null, null, null, null, 0.0F, null, composer, 56, 124);
                composer.endReplaceGroup();
            }
            boolean connected = DeviceChecks.isConnected(device);
            // The control always shows. It uses the pause icon while playing and the play icon
            // otherwise.
            Painter controlIcon = PainterResources_androidKt.painterResource(playing != 0 ? R.drawable.device_video_pause : R.drawable.device_video_play, composer, 0);
            // The control is placed bottom-start with padding 12 and a circle clip. It is dimmed
            // to 0.5 alpha while the device is not connected.
            Modifier controlModifier = androidx.compose.ui.draw.AlphaKt.alpha(ClipKt.clip(Paddings.padding(boxScope.align(modifierCompanion, Alignment.Companion.getBottomStart()), 12.0F), Backgrounds.circle()), connected ? 1.0F : 0.5F);
            // 256 is the changed value of slot 2, which is onPlayPause. Its ClickAction is rebuilt
            // only when that callback changed or nothing is stored yet.
            int playChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object remembered = composer.rememberedValue();
            if (playChanged != 0 || remembered == Composer.Companion.getEmpty()) {
                remembered = new ClickAction(onPlayPause, (byte) 17);
                composer.updateRememberedValue(remembered);
            }
            // The connection flag is also passed to the click helper for the play and pause
            // control.
            ImageKt.Image(controlIcon, null, Clickables.clickable(controlModifier, connected, null, (Function0) remembered, 14), null, null, 0.0F, null, composer, 56, 120);
            // Closes the preview box. The frame or spinner, the full-screen button and the control
            // were its children.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restart = composer.endRestartGroup();
        if (restart != null) {
            // VideoPreview and StatusRow use the same DevicePanelRestart class, told apart by the
            // last byte argument: 0 here and 1 in StatusRow.
            restart.updateScope(new DevicePanelRestart(deviceFlow, previewFlow, onPlayPause, onFullscreen, flags, (byte) 0));
        }
    }
}
