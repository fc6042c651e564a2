/*
 * Draws a models browser with Jetpack Compose and, separately, reads ZIP archives through okio.
 * ModelsScreen collects three state flows from a ModelsViewModel and remembers callbacks built
 * from the view model and its own lambdas. It passes them to ModelsAllSection, which stacks a
 * search bar, a tab row, a horizontal pager and an animated overlay, while a ChannelList sits over
 * the same Box; ModelsContent wraps a paging grid in pull-to-refresh. openZip finds the
 * end-of-central-directory record, switches to the zip64 record when a locator is present, and
 * reads each central entry through readCentralEntry and readExtraFields. It hands the accepted
 * entries to buildDirectoryTree to back a ZipFileSystem, and readLocalHeader merges a local
 * header's extra-field values into a central entry.
 */
package unnamed;
import androidx.compose.foundation.layout.FlowLayoutKt;
import okio.FileHandle;

import okio.Buffer;
import androidx.compose.animation.EnterTransition;
import androidx.compose.runtime.EffectsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import okio.ZipFileSystem;
import okio.Path;
import okio.RealBufferedSource;
import okio.internal.ZipEntry;
import androidx.compose.foundation.ImageKt;

import androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical;

import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Ref.LongRef;
import kotlin.jvm.internal.Ref.BooleanRef;import androidx.compose.ui.Alignment.Vertical;
import androidx.compose.ui.Alignment.Horizontal;

import androidx.compose.material3.TextFieldKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.material3.TextKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.pager.PagerStateKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.AnimatedVisibilityKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.collections.MapsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import java.util.Collection;
import kotlin.Unit;
import android.view.KeyEvent;

import com.qiditech.maker.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import androidx.compose.ui.graphics.Shape;
import androidx.paging.compose.LazyPagingItems;
import androidx.paging.LoadState;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.ui.draw.RotateKt;

/**
 * Holds only static functions; being abstract, it cannot be instantiated itself.
 */
public abstract class ModelsScreenKt {

    /**
     * Shows the paging grid inside a pull-to-refresh box. Despite its name, onAction is the
     * LazyPagingItems source: its refresh load state and item count drive the indicator. The
     * refresh callback captures it with onDismiss, and the grid content captures it with the other
     * callbacks. Unlike ModelsAllSection, every argument's change bits are queried from the
     * composer, whatever the caller already put in changed.
     */
    public static final void ModelsContent(ModelsUiState uiState, LazyPagingItems onAction, Function1 onOpen, Function0 onDismiss,
            Function1 onSkipPass, Function1 onSubmitPass, Function3 content, Composer composer, int changed) {
        composer.startRestartGroup(592970375);
        // Each argument owns three bits above bit 0: for argument n, 4 << 3n means it differs from
        // the last composition and 2 << 3n means it is the same. Example: onOpen is argument 2, so
        // its values are 256 and 128.
        int dirty = changed | (composer.changed(uiState) ? 4 : 2) | (composer.changed(onAction) ? 32 : 16)
                | (composer.changedInstance(onOpen) ? 256 : 128) | (composer.changedInstance(onDismiss) ? 2048 : 1024)
                | (composer.changedInstance(onSkipPass) ? 16384 : 8192) | (composer.changedInstance(onSubmitPass) ? 131072 : 65536)
                | (composer.changedInstance(content) ? 1048576 : 524288);
        // 0x92493 keeps bit 0 and the "same" bit of all seven arguments. The result equals 599186
        // only when all seven are unchanged and bit 0 is clear, and only then can shouldExecute
        // skip the body. Bit 0 is handed over so a forced recomposition still runs it.
        if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            // Read once per run and captured by ModelsGridContent, so a new value reaches the grid
            // only when this function runs again.
            boolean likeLoading = uiState.likeLoading;
            // The refresh indicator shows only when onAction.getLoadState().getRefresh() is a LoadState.Loading and onAction.getItemCount() is positive.
            boolean bShowModal = onAction.getLoadState().getRefresh() instanceof LoadState.Loading && onAction.getItemCount() > 0;
            // Bits 10 to 12 belong to onDismiss; 2048 there means it changed.
            boolean cFromOnDismiss = (dirty & 0x1c00) == 2048;
            // The non-short-circuit | makes changedInstance(onAction) run every time, because each
            // changed call also records the value in the slot table and a skipped call would shift
            // later slots.
            boolean invalid = composer.changedInstance(onAction) | cFromOnDismiss;
            Object rememberedValue = composer.rememberedValue();
            if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                // Rebuilt only when onAction or onDismiss changes, so pullToRefreshBox otherwise
                // keeps getting the same function object.
                rememberedValue = new ModelsRefreshAction(onDismiss, onAction, (byte) 2);
                composer.updateRememberedValue(rememberedValue);
            }
            // The content lambda is remembered under its own key; rememberComposableLambda keeps
            // one lambda instance and updates the values it captures on each run.
            RefreshBoxes.pullToRefreshBox(bShowModal, (Function0) rememberedValue, Sizes.fillMaxSize(), null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(312025453, true, new ModelsGridContent(onAction, onOpen, onSkipPass, onSubmitPass, content,
                            likeLoading, uiState), composer, 54),
                    composer, 1573248);
        } else {
            // Leaves the previously emitted pull-to-refresh subtree as it was.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read in this group can trigger recomposition.
        // Otherwise the restart block re-calls ModelsContent with the same arguments and the
        // original changed value.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ModelsContentRestart(uiState, onAction, onOpen, onDismiss, onSkipPass, onSubmitPass,
                    content, changed));
        }
    }

    /**
     * Top-level screen that wires ModelsViewModel state into ModelsAllSection and ChannelList
     * inside a Box. Only the five callbacks are null-checked; modifier2, which is a PaddingValues,
     * and session are not. Every remembered value that depends on the view model uses the same
     * session test derived from bits 19 to 21.
     */
    public static final void ModelsScreen(PaddingValues modifier2, Function1 onBack, Function0 onRefresh, Function0 onLoadMore, Function1 onSearch,
            Function0 onOpenModel, ModelsViewModel session, Composer composer, int changed) {
        // getClass() throws NullPointerException on a null receiver, which makes these five lines
        // null checks.
        onBack.getClass();
        onRefresh.getClass();
        onLoadMore.getClass();
        onSearch.getClass();
        onOpenModel.getClass();
        composer.startRestartGroup(1319542905);
        int dirty = changed | (composer.changed(modifier2) ? 4 : 2) | (composer.changedInstance(onBack) ? 32 : 16)
                | (composer.changedInstance(onRefresh) ? 256 : 128) | (composer.changedInstance(onLoadMore) ? 2048 : 1024)
                | (composer.changedInstance(onSearch) ? 16384 : 8192) | (composer.changedInstance(onOpenModel) ? 131072 : 65536)
                | (composer.changedInstance(session) ? 1048576 : 524288);
        if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // firstChannelId is created only when rememberedValue() returns empty, with no change check.
            // ModelsStateSetter 21 and 18 depend only on it.
            if (rememberedValue == empty) {
                // Starts as null. Its value is read below as the ChannelDetail passed to
                // ChannelList, so ChannelList gets null until a value is stored.
                rememberedValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState firstChannelId = (MutableState) rememberedValue;
            // 0x380000 isolates session's three bits. XOR with 0x180000 turns "changed" (0x100000)
            // into 524288 and "same" (0x80000) into 1048576, so sessionBits exceeds 1048576 only
            // when bit 21 came set in the caller's changed.
            int sessionBits = dirty & 0x380000 ^ 0x180000;
            // Example: the caller passes 0 and changedInstance(session) reported a change at the
            // top, so the slot holds 0x100000, the right-hand test holds and the action is
            // rebuilt. With no change the slot holds 0x80000 and sessionBits is 1048576, so the &&
            // short-circuits and changedInstance is not called again.
            int effectInvalid = sessionBits > 1048576 && composer.changedInstance(session) || (dirty & 0x180000) == 1048576 ? 1 : 0;
            Object rememberedValue1 = composer.rememberedValue();
            if (effectInvalid != 0 || rememberedValue1 == empty) {
                rememberedValue1 = new ModelsSessionAction(session, (byte) 0);
                composer.updateRememberedValue(rememberedValue1);
            }
            Function0 disposeEffect = (Function0) rememberedValue1;
            Unit unit = Unit.INSTANCE;
            // The key is the constant Unit, so onKeyChanged receives the same key on every run.
            KeyedEffects.onKeyChanged(unit, disposeEffect, composer);
            int loadInvalid = sessionBits > 1048576 && composer.changedInstance(session) || (dirty & 0x180000) == 1048576 ? 1 : 0;
            Object rememberedValue2 = composer.rememberedValue();
            if (loadInvalid != 0 || rememberedValue2 == empty) {
                rememberedValue2 = new SuspendAction(session, firstChannelId, null, (byte) 28);
                composer.updateRememberedValue(rememberedValue2);
            }
            // With the constant Unit key, LaunchedEffect starts this coroutine once, when the
            // composition first reaches it. Rebuilding the remembered lambda after a session
            // change does not restart it, since only a key change cancels and relaunches.
            EffectsKt.LaunchedEffect(unit, (Function2) rememberedValue2, composer, 0);
            // Each collectAsState subscribes to one of the session's state flows, and any new
            // value recomposes this function. sel comes from channelsState; sel2 comes from
            // favoritesState and is read in SearchBar as a CounterSummary.
            State sel = SnapshotStateKt.collectAsState(session.channelsState, null, composer, 0, 1);
            State sel2 = SnapshotStateKt.collectAsState(session.favoritesState, null, composer, 0, 1);
            State st = SnapshotStateKt.collectAsState(session.modelsState, null, composer, 0, 1);
            // Boxed so it can serve as a key: each time sessionEpoch differs from the previous
            // run, onKeyChanged gets a different key along with the setter that holds
            // firstChannelId.
            Long sessionEpochKey = ((ModelsUiState) st.getValue()).sessionEpoch;
            Object rememberedValue3 = composer.rememberedValue();
            if (rememberedValue3 == empty) {
                rememberedValue3 = new ModelsStateSetter(firstChannelId, (byte) 21);
                composer.updateRememberedValue(rememberedValue3);
            }
            KeyedEffects.onKeyChanged(sessionEpochKey, (Function0) rememberedValue3, composer);
            // Builds the outer Box layout node with top-start alignment and no propagation of
            // minimum constraints. ChannelList is emitted last, so it is drawn above
            // ModelsAllSection.
            MeasurePolicy background = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentRecomposeScope = composer.getCurrentCompositionLocalMap();
            Modifier companion = Modifier.Companion;
            // The Box gets the bare Modifier, not a size modifier, whatever the variable name
            // says.
            Modifier fillMaxSize = ComposedModifierKt.materializeModifier(composer, companion);
            ComposeUiNode.Companion.getClass();
            // startReusableNode must be balanced by the endNode at the end of this branch. Between
            // them, createNode runs on first insertion and useNode reuses the existing node; then
            // the measure policy, locals, key hash and modifier are set in this order.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposerUpdater.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(ComposerUpdater.SET_MEASURE_POLICY, composer, background);
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITION_LOCALS, composer, currentRecomposeScope);
            Integer numValueOf = hashCode;
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITE_KEY_HASH, composer, numValueOf);
            ComposerUpdater.reconcile(composer);
            ComposerUpdater.set(ComposerUpdater.SET_MODIFIER, composer, fillMaxSize);
            ModelsUiState uiState = (ModelsUiState) st.getValue();
            int pagerInvalid = sessionBits > 1048576 && composer.changedInstance(session) || (dirty & 0x180000) == 1048576 ? 1 : 0;
            Object rememberedValue4 = composer.rememberedValue();
            if (pagerInvalid != 0 || rememberedValue4 == empty) {
                // A reference to session.modelsPager(String, long), which returns a Flow, typed as
                // a two-argument function. It is rebuilt when the session test passes.
                ModelsPagerReference reference = new ModelsPagerReference(2, session, ModelsViewModel.class,
                        "modelsPager", "modelsPager(Ljava/lang/String;J)Lkotlinx/coroutines/flow/Flow;", 0, (byte) 9);
                composer.updateRememberedValue(reference);
                rememberedValue4 = reference;
            }
            Function2 suspendFunction2 = (Function2) (FunctionReferenceImpl) rememberedValue4;
            // Bits 16 to 18 belong to onOpenModel and bits 7 to 9 to onRefresh; 131072 and 256
            // mean changed. changed(sel) compares the State holder itself, not its current value.
            boolean cChanged = composer.changed(sel) | (dirty & 0x70000) == 131072;
            int refreshBits = dirty & 0x380;
            // ConditionalAction is rebuilt when the channels State, onOpenModel or onRefresh
            // changes. It reaches SearchBar as the badge button's callback.
            boolean cX56 = cChanged | refreshBits == 256;
            Object rememberedValue5 = composer.rememberedValue();
            if (cX56 || rememberedValue5 == empty) {
                rememberedValue5 = new ConditionalAction(sel, onOpenModel, onRefresh, (byte) 0);
                composer.updateRememberedValue(rememberedValue5);
            }
            Function0 actionCallback = (Function0) rememberedValue5;
            // 0x70 covers onBack's bits, and 32 means changed; the int | keeps both terms
            // evaluated.
            int backInvalid = ((dirty & 0x70) == 32 ? 1 : 0)
                    | (sessionBits > 1048576 && composer.changedInstance(session) || (dirty & 0x180000) == 1048576 ? 1 : 0);
            Object rememberedValue6 = composer.rememberedValue();
            if (backInvalid != 0 || rememberedValue6 == empty) {
                // Holds session and onBack. It becomes ModelsAllSection's seventh argument, which
                // ModelsPageContent captures.
                rememberedValue6 = new ModelOpenAction(session, onBack, (byte) 17);
                composer.updateRememberedValue(rememberedValue6);
            }
            Function1 suspendFunction1 = (Function1) rememberedValue6;
            int sessionActionInvalid = sessionBits > 1048576 && composer.changedInstance(session)
                    || (dirty & 0x180000) == 1048576 ? 1 : 0;
            Object rememberedValue7 = composer.rememberedValue();
            if (sessionActionInvalid != 0 || rememberedValue7 == empty) {
                rememberedValue7 = new ModelsSessionAction(session, (byte) 1);
                composer.updateRememberedValue(rememberedValue7);
            }
            Function0 actionCallback2 = (Function0) rememberedValue7;
            boolean selChanged = composer.changed(sel);
            boolean cChanged2 = (sessionBits > 1048576 && composer.changedInstance(session) || (dirty & 0x180000) == 1048576)
                    | selChanged | refreshBits == 256;
            Object rememberedValue8 = composer.rememberedValue();
            if (cChanged2 || rememberedValue8 == empty) {
                // The two ModelLoginGate instances differ only in their last argument and share
                // the same keys. Each still sits in its own remembered slot and is rebuilt by its
                // own check.
                rememberedValue8 = new ModelLoginGate(sel, session, onRefresh, (byte) 0);
                composer.updateRememberedValue(rememberedValue8);
            }
            Function1 suspendFunction12 = (Function1) rememberedValue8;
            boolean cChanged3 = composer.changed(sel)
                    | (sessionBits > 1048576 && composer.changedInstance(session) || (dirty & 0x180000) == 1048576)
                    | refreshBits == 256;
            Object rememberedValue9 = composer.rememberedValue();
            if (cChanged3 || rememberedValue9 == empty) {
                rememberedValue9 = new ModelLoginGate(sel, session, onRefresh, (byte) 1);
                composer.updateRememberedValue(rememberedValue9);
            }
            Function1 suspendFunction13 = (Function1) rememberedValue9;
            boolean selChanged2 = composer.changed(sel);
            boolean sessionChanged;
            // The same session test as the others, written with the conditions negated.
            if ((sessionBits <= 1048576 || !composer.changedInstance(session)) && (dirty & 0x180000) != 1048576) {
                sessionChanged = false;
            } else {
                sessionChanged = true;
            }
            boolean contentInvalid = selChanged2 | sessionChanged | refreshBits == 256;
            Object rememberedValue10 = composer.rememberedValue();
            if (contentInvalid || rememberedValue10 == empty) {
                // Becomes ModelsAllSection's content function, which ModelsPageContent captures.
                rememberedValue10 = new ModelsTabLambdas(sel, session, onRefresh, (byte) 8);
                composer.updateRememberedValue(rememberedValue10);
            }
            // dirty & 0x1c0e passes only the bits of modifier2 (1 to 3) and onLoadMore (10 to 12),
            // which sit in the same slots here as in ModelsAllSection. Every other slot arrives as
            // 0, so ModelsAllSection queries the composer for those itself. onLoadMore lands in
            // the parameter named onRefresh.
            ModelsAllSection(modifier2, uiState, sel2, onLoadMore, suspendFunction2, actionCallback,
                    suspendFunction1, actionCallback2, suspendFunction12, suspendFunction13,
                    (Function3) rememberedValue10, composer, dirty & 0x1c0e);
            // Reading firstChannelId here subscribes this scope to it, so storing a new value
            // recomposes ModelsScreen and refreshes ChannelList.
            ChannelDetail sel3 = (ChannelDetail) firstChannelId.getValue();
            List folder = ((ModelsUiState) st.getValue()).favoritesFolder;
            long sessionEpoch = ((ModelsUiState) st.getValue()).sessionEpoch;
            Alignment bottomCenter = Alignment.Companion.getBottomCenter();
            // Only the bottom value, 112, is nonzero, so ChannelList sits centred above the bottom
            // edge of the Box.
            Modifier alignChip0 = Paddings.padding(BoxScopeInstance.INSTANCE.align(companion, bottomCenter), 0.0F, 0.0F, 0.0F, 112.0F, 7);
            int channelActionInvalid = sessionBits > 1048576 && composer.changedInstance(session)
                    || (dirty & 0x180000) == 1048576 ? 1 : 0;
            Object rememberedValue11 = composer.rememberedValue();
            if (channelActionInvalid != 0 || rememberedValue11 == empty) {
                // Remembered against session and passed as ChannelList's fifth argument.
                rememberedValue11 = new ComposeLambda(session, (byte) 29);
                composer.updateRememberedValue(rememberedValue11);
            }
            Function2 suspendFunction22 = (Function2) rememberedValue11;
            Object rememberedValue12 = composer.rememberedValue();
            if (rememberedValue12 == empty) {
                rememberedValue12 = new ModelsStateSetter(firstChannelId, (byte) 18);
                composer.updateRememberedValue(rememberedValue12);
            }
            // << binds before & and | binds last. onSearch moves from slot 4 (bits 13 to 15) to
            // slot 5, its position in ChannelList. 0x180000 sets bits 19 and 20 of slot 6, the
            // position of the ModelsStateSetter callback.
            ChannelListKt.ChannelList(sel3, folder, sessionEpoch, alignChip0, suspendFunction22, onSearch,
                    (Function0) rememberedValue12, composer, 0x180000 | dirty << 3 & 0x70000);
            // Closes the Box node opened by startReusableNode above.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Re-runs ModelsScreen with the same arguments and the original changed bits.
            endRestartGroup.updateScope(new ModelsScreenRestart(modifier2, onBack, onRefresh, onLoadMore, onSearch, onOpenModel,
                    session, changed));
        }
    }

    /**
     * Lays out the search bar, tab row, pager and overlay for the tabs. Unlike ModelsScreen, it
     * asks the composer about an argument only when the caller left that argument's slot at 0, so
     * bits already supplied are kept. Ten arguments fill bits 1 to 30 of $dirty, so the eleventh,
     * contentFunction, gets its own word $dirty1.
     */
    public static final void ModelsAllSection(PaddingValues modifier2, ModelsUiState uiState, State flow2, Function0 onRefresh,
            Function2 suspendFunction2, Function0 actionCallback, Function1 suspendFunction1, Function0 actionCallback2,
            Function1 suspendFunction12, Function1 suspendFunction13, Function3 contentFunction, Composer composer, int changed) {
        composer.startRestartGroup(1123336929);
        // The "changed" value for contentFunction in $dirty1; 2 stands for unchanged.
        int contentChangedBits = 4;
        int $dirty;
        // Example: from ModelsScreen, slots 0 and 3 arrive filled, so composer.changed(modifier2)
        // and changedInstance(onRefresh) are skipped and the caller's bits are used.
        if ((changed & 6) == 0) {
            $dirty = (composer.changed(modifier2) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            $dirty |= composer.changed(uiState) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            $dirty |= composer.changed(flow2) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            $dirty |= composer.changedInstance(onRefresh) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            $dirty |= composer.changedInstance(suspendFunction2) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            $dirty |= composer.changedInstance(actionCallback) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            $dirty |= composer.changedInstance(suspendFunction1) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            $dirty |= composer.changedInstance(actionCallback2) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            $dirty |= composer.changedInstance(suspendFunction12) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changed) == 0) {
            $dirty |= composer.changedInstance(suspendFunction13) ? 536870912 : 268435456;
        }
        // No changed bits for contentFunction come from the caller, so it is always compared
        // against the slot table.
        int $dirty1 = !composer.changedInstance(contentFunction) ? 2 : contentChangedBits;
        // 306783378 is 0x12492492, the "same" bit of all ten slots with bit 0 clear. The body is
        // skipped only when that pattern holds and contentFunction's low bits read 2, meaning
        // unchanged.
        if (composer.shouldExecute((0x12492493 & $dirty) != 306783378 || ($dirty1 & 3) != 2, $dirty & 1)) {
            // Theme colors come from the ExtendedColorsLocal composition local; surface and
            // background are used below.
            AppColors commentColors = (AppColors) composer.consume(ExtendedColorsLocal.colors);
            Object createInstance = SliceClassify.Companion;
            // The "All" tab is a SliceClassify built in place, with the name from models_all, an
            // empty id and icon, and no items.
            String string = StringResources_androidKt.stringResource(R.string.models_all, composer, 0);
            string.getClass();
            SliceClassify sy = new SliceClassify();
            sy.name = string;
            sy.id = "";
            sy.icon = "";
            sy.items = EmptyList.INSTANCE;

            // Prepend a synthetic "All" tab before the classifications of the state.
            ArrayList tabs = (ArrayList) CollectionsKt.plus((Collection) CollectionsKt.listOf(sy), (Iterable) uiState.classifyList);

            // tabs is a new list on each run of the body, and changedInstance compares references.
            // So this check reports a change on each run, and ListPageCount is rebuilt over the
            // current list.
            boolean sel4 = composer.changedInstance(tabs);
            Object rememberedValue3 = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (sel4 || rememberedValue3 == empty) {
                rememberedValue3 = new ListPageCount(tabs, (byte) 1);
                composer.updateRememberedValue(rememberedValue3);
            }
            // Starts on page 0, and the page count comes from the remembered ListPageCount built
            // over tabs.
            PagerState pagerState = PagerStateKt.rememberPagerState(0, 0.0f, (Function0) rememberedValue3, composer, 0, 3);
            Modifier fillMaxSize = Sizes.fillMaxSize();
            long surface = commentColors.surface;
            Shape rectangleShape = RectangleShapeKt.getRectangleShape();
            // The background fills the whole size first and modifier2's padding is applied inside
            // it, so the surface color covers the padded margin while content is inset.
            Modifier modifierBackground = Paddings.padding(Backgrounds.background(fillMaxSize, surface, rectangleShape), modifier2);
            Horizontal colorValue = Alignment.Companion.getStart();
            Arrangement.Vertical columnMeasurePolicy = Arrangement.INSTANCE.getTop();
            // The outer Column uses top arrangement and start alignment. It holds the search bar
            // and the Box below, and its node is closed by the last endNode of this branch.
            MeasurePolicy columnMeasureBlocks = ColumnKt.columnMeasurePolicy(columnMeasurePolicy, colorValue, composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentRecomposeScope = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ComposedModifierKt.materializeModifier(composer, modifierBackground);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean z = composer.getInserting();
            Function0 composeNodeFactory = ComposerUpdater.CONSTRUCTOR;
            if (z) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            Function2 composeKey = ComposerUpdater.SET_MEASURE_POLICY;
            ComposerUpdater.set(composeKey, composer, columnMeasureBlocks);
            Function2 composeKey2 = ComposerUpdater.SET_COMPOSITION_LOCALS;
            ComposerUpdater.set(composeKey2, composer, currentRecomposeScope);
            Integer numValueOf = hashCode;
            Function2 composeKey3 = ComposerUpdater.SET_COMPOSITE_KEY_HASH;
            ComposerUpdater.set(composeKey3, composer, numValueOf);
            ComposerUpdater.reconcile(composer);
            Function2 composeKey4 = ComposerUpdater.SET_MODIFIER;
            ComposerUpdater.set(composeKey4, composer, modifierMaterialize);

            // Remaps bits for SearchBar. >> 6 & 0x7e moves flow2 (bits 7 to 9) and onRefresh (bits
            // 10 to 12) to SearchBar's bits 1 to 6, and >> 9 & 0x380 moves actionCallback (bits 16
            // to 18) to bits 7 to 9.
            SearchBar(flow2, onRefresh, actionCallback, composer, $dirty >> 6 & 0x7e | $dirty >> 9 & 0x380);

            // This Box holds the tab-and-pager column and then the overlay, so CrossfadeModels is
            // drawn above the pager.
            MeasurePolicy createBrushSpre = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentRecomposeScope2 = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize2 = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composeKey, composer, createBrushSpre);
            ComposerUpdater.set(composeKey2, composer, currentRecomposeScope2);
            ComposerUpdater.setCompositeKeyHash(hashCode2, composer, composeKey3, composer);
            ComposerUpdater.set(composeKey4, composer, modifierMaterialize2);

            Object rememberedValue4 = composer.rememberedValue();
            if (rememberedValue4 == empty) {
                rememberedValue4 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedValue4);
            }
            // sel5 starts as Boolean.FALSE. ModelsStateSetter 19 and 20 both capture it, and its value
            // is passed to CrossfadeModels as z.
            MutableState sel5 = (MutableState) rememberedValue4;

            // The inner Column uses the same arrangement and holds ModelItemRow and the pager. It
            // is closed by the first endNode after horizontalPager.
            MeasurePolicy columnMeasureBlocks2 = ColumnKt.columnMeasurePolicy(columnMeasurePolicy, colorValue, composer, 0);
            int hashCode3 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentRecomposeScope3 = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize3 = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composeKey, composer, columnMeasureBlocks2);
            ComposerUpdater.set(composeKey2, composer, currentRecomposeScope3);
            ComposerUpdater.setCompositeKeyHash(hashCode3, composer, composeKey3, composer);
            ComposerUpdater.set(composeKey4, composer, modifierMaterialize3);

            Object rememberedValue5 = composer.rememberedValue();
            if (rememberedValue5 == empty) {
                // Captures only sel5, which lives for the whole composition, so it is remembered
                // once with no key check. ModelItemRow uses it as the expand arrow's click
                // callback.
                rememberedValue5 = new ModelsStateSetter(sel5, (byte) 19);
                composer.updateRememberedValue(rememberedValue5);
            }
            // 384 sets bits 7 and 8, the callback's slot. ModelItemRow compares only the list and
            // pager itself and takes bit 7 from this value.
            ModelItemRow(tabs, pagerState, (Function0) rememberedValue5, composer, 384);

            // weight(1, fill = true) gives the pager the column height left after the tab row.
            Modifier land = Backgrounds.background(Sizes.fillMaxWidth(Modifier.Companion, 1.0F).then(new LayoutWeightElement(1.0F, true)), commentColors.background, rectangleShape);
            // Each page is drawn by ModelsPageContent, which captures tabs, uiState and the
            // callbacks. The pager state is shared with the tab row, whose selected index is the
            // pager's current page.
            PagerCalls.horizontalPager(pagerState, land, null, null, 0, 0.0F, null, null, false, false, null, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(841392398, true, new ModelsPageContent(tabs, uiState, suspendFunction1, actionCallback2,
                            suspendFunction12, suspendFunction13, contentFunction, suspendFunction2), composer, 54),
                    composer, 0, 0, 16380);
            // The three endNode calls close, in order, the inner Column, the Box and the outer
            // Column, mirroring the startReusableNode calls in reverse.
            composer.endNode();

            // Reading sel5 here subscribes this scope, so flipping it recomposes ModelsAllSection
            // and hands the new flag to CrossfadeModels.
            boolean zBooleanValue = (Boolean) sel5.getValue();
            Object rememberedValue6 = composer.rememberedValue();
            if (rememberedValue6 == empty) {
                rememberedValue6 = new ModelsStateSetter(sel5, (byte) 20);
                composer.updateRememberedValue(rememberedValue6);
            }
            // 3072 sets bits 10 and 11, CrossfadeModels' callback slot, which that function takes
            // from changed instead of querying the composer.
            CrossfadeModels(tabs, pagerState, zBooleanValue, (Function0) rememberedValue6, composer, 3072);
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Re-runs with all eleven arguments and the original changed value.
            endRestartGroup.updateScope(new RecomposeBlock3(modifier2, uiState, flow2, onRefresh, suspendFunction2,
                    actionCallback, suspendFunction1, actionCallback2, suspendFunction12, suspendFunction13,
                    contentFunction, changed));
        }
    }

    // Filter tab row with the expand arrow shown when there is more than one tab.
    public static final void ModelItemRow(ArrayList list, PagerState listState, Function0 actionCallback, Composer composer,
            int changed) {
        composer.startRestartGroup(382443407);
        // Only list and listState are compared; the callback's slot comes solely from changed.
        int $dirty = changed | (composer.changed(list) ? 4 : 2) | (composer.changed(listState) ? 32 : 16);
        // Example: from ModelsAllSection, changed is 384, so bit 7 is set. If list and pager are
        // both unchanged, bits 1 and 4 are set too, the masked value is 0x92, which equals 146,
        // and the body can be skipped.
        if (composer.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                // A coroutine scope tied to this composition, remembered once and handed with
                // listState to ModelsTabItems.
                rememberedValue = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(rememberedValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedValue;
            AppColors zc = (AppColors) composer.consume(ExtendedColorsLocal.colors);
            // Reading currentPage subscribes this scope to page changes, so the indicator and tab
            // items are rebuilt on every page switch.
            int currentPage = listState.getCurrentPage();
            Modifier companion = Modifier.Companion;
            Modifier modifierPadding = Paddings.padding(Sizes.fillMaxWidth(companion, 1.0F), 0.0F, 0.0F, 0.0F, 5.0F, 7);
            // A Box aligned to center end, so the arrow added after the tab row sits over its
            // right edge, vertically centred.
            MeasurePolicy createBrushSpre = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenterEnd(), false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentRecomposeScope = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ComposedModifierKt.materializeModifier(composer, modifierPadding);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposerUpdater.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(ComposerUpdater.SET_MEASURE_POLICY, composer, createBrushSpre);
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITION_LOCALS, composer, currentRecomposeScope);
            Integer numValueOf = hashCode;
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITE_KEY_HASH, composer, numValueOf);
            ComposerUpdater.reconcile(composer);
            ComposerUpdater.set(ComposerUpdater.SET_MODIFIER, composer, modifierMaterialize);
            Modifier modifierFillMaxWidth = Sizes.fillMaxWidth(companion, 1.0F);
            long containerColor = Colors.TRANSPARENT;
            ComposableLambda ic = ComposableLambdaKt.rememberComposableLambda(-103478234, true, new ModelsTabIndicator(currentPage, zc, (byte) 1), composer, 54);
            ComposableLambda ic2 = ComposableLambdaKt.rememberComposableLambda(-1200851793, true, new ModelsTabItems(list, currentPage, zc, coroutineScope, listState, (byte) 8), composer, 54);
            TabCalls.scrollableTabRow(currentPage, modifierFillMaxWidth, null, containerColor, 0L, 6.0F, ic, ModelsTabDivider.INSTANCE, 0.0F, ic2, composer,
                    920325168, 0);
            if (list.size() > 1) {
                // Distinct group keys per branch let the composer tell the layout with the arrow
                // from the one without; endReplaceGroup closes whichever was opened.
                composer.startReplaceGroup(-1105042153);
                // defaults is 1, so ExpandArrow ignores the false passed here and draws expanded.
                // changed 48 sets bits 4 and 5, the callback's slot.
                ExpandArrow(48, 1, actionCallback, composer, false);
            } else {
                composer.startReplaceGroup(103464301);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new RecomposeBlock4(list, listState, actionCallback, changed, (byte) 0));
        }
    }

    /**
     * Draws the round arrow button, taking changed and defaults first. Bit 0 of defaults makes
     * expanded default to true, which replaces whatever value the caller passed.
     */
    public static final void ExpandArrow(int changed, int defaults, Function0 actionCallback, Composer composer,
            boolean expanded) {
        composer.startRestartGroup(-1464511217);
        // Example: with defaults 1, $dirty becomes changed | 6 and expanded is never compared.
        int expandedDefault = defaults & 1;
        int $dirty;
        if (expandedDefault != 0) {
            $dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            $dirty = (composer.changed(expanded) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            $dirty |= composer.changedInstance(actionCallback) ? 32 : 16;
        }
        // 0x13 keeps bit 0 and the "same" bits of both slots; 18 means both are unchanged and
        // nothing forces a run.
        if (composer.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
            if (expandedDefault != 0) {
                expanded = true;
            }
            AppColors zc = (AppColors) composer.consume(ExtendedColorsLocal.colors);
            Modifier modifierPadding = Modifier.Companion;
            // Expanded adds a horizontal gradient backdrop and 12 and 8 of horizontal padding;
            // collapsed keeps the bare Modifier.
            if (expanded) {
                Color[] jVarArr = new Color[3];
                long j = zc.surface;
                // Three stops: surface at 0.3 alpha, then the full surface color twice, so the
                // gradient starts faint and ends opaque.
                long faded = Colors.copy(0.3F, j);
                jVarArr[0] = Colors.box(faded);
                jVarArr[1] = Colors.box(j);
                jVarArr[2] = Colors.box(j);
                modifierPadding = Paddings.padding(Backgrounds.background(modifierPadding, Backgrounds.horizontalGradient(CollectionsKt.listOf(jVarArr)), null, 6), 12.0F, 0.0F, 8.0F, 0.0F, 10);
            }
            Painter painterPainterResource = PainterResources_androidKt.painterResource(R.drawable.models_arrow_bottom, composer, 0);
            // The second argument to RotateKt.rotate is 0 when expanded and 180 when collapsed.
            Modifier modifierClip = ClipKt.clip(RotateKt.rotate(modifierPadding, expanded ? 0.0F : 180.0F), RoundedCornerShapeKt.getCircleShape());
            // The click handler is rebuilt only when the callback's slot reads changed (32).
            int cChangedInstance = ($dirty & 0x70) == 32 ? 1 : 0;
            Object rememberedValue = composer.rememberedValue();
            if (cChangedInstance != 0 || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ClickHandler2(actionCallback, (byte) 21);
                composer.updateRememberedValue(rememberedValue);
            }
            // The chain is rotate, clip, clickable, then padding. Because padding comes after
            // clickable, the touch area includes the 8 and 4 of padding, and the circle clip
            // bounds what clickable draws.
            Modifier modifierSize = Paddings.padding(Clickables.clickable(modifierClip, false, null, (Function0) rememberedValue, 15), 8.0F, 4.0F);
            // The tint depends on the theme: a fixed color literal in dark mode,
            // GreyTones.HINT_TEXT otherwise.
            long j2 = ExtendedColorsLocal.isDarkTheme(null, composer, 1) ? ColorKt.Color(4292861919L) : GreyTones.HINT_TEXT;
            ImageKt.Image(painterPainterResource, null, modifierSize, null, null, 0.0F, ColorFilters.tint(j2, 5), composer, 56, 56);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new RecomposeBlock5(changed, expanded, actionCallback, defaults));
        }
    }

    /**
     * Draws a header row with a title, a hint and a collapsed arrow, followed by a FlowRow of
     * channel chips. Unlike ModelItemRow, all three arguments feed $dirty.
     */
    public static final void MyChannelsSection(ArrayList list, PagerState listState, Function0 actionCallback, Composer composer,
            int i) {
        composer.startRestartGroup(-619666736);
        int $dirty = i | (composer.changed(list) ? 4 : 2) | (composer.changed(listState) ? 32 : 16)
                | (composer.changedInstance(actionCallback) ? 256 : 128);
        if (composer.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            AppColors zc = (AppColors) composer.consume(ExtendedColorsLocal.colors);
            // The dark-theme flag picks the divider color here and is also passed to the chips.
            boolean zIsDark = ExtendedColorsLocal.isDarkTheme(null, composer, 1);
            int currentPage = listState.getCurrentPage();
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(rememberedValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedValue;
            Modifier companion = Modifier.Companion;
            // A column spanning the full width, with the surface background and 20 of bottom
            // padding.
            Modifier modifierPadding = Paddings.padding(Backgrounds.background(Sizes.fillMaxWidth(companion, 1.0F), zc.surface, RectangleShapeKt.getRectangleShape()), 0.0F, 0.0F, 0.0F, 20.0F, 7);
            MeasurePolicy columnMeasureBlocks = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentRecomposeScope = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ComposedModifierKt.materializeModifier(composer, modifierPadding);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean z = composer.getInserting();
            Function0 composeNodeFactory = ComposerUpdater.CONSTRUCTOR;
            if (z) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            Function2 composeKey = ComposerUpdater.SET_MEASURE_POLICY;
            ComposerUpdater.set(composeKey, composer, columnMeasureBlocks);
            Function2 composeKey2 = ComposerUpdater.SET_COMPOSITION_LOCALS;
            ComposerUpdater.set(composeKey2, composer, currentRecomposeScope);
            Integer numValueOf = hashCode;
            Function2 composeKey3 = ComposerUpdater.SET_COMPOSITE_KEY_HASH;
            ComposerUpdater.set(composeKey3, composer, numValueOf);
            ComposerUpdater.reconcile(composer);
            Function2 composeKey4 = ComposerUpdater.SET_MODIFIER;
            ComposerUpdater.set(composeKey4, composer, modifierMaterialize);
            // The divider color is a fixed literal in dark theme, and black at 0.3 alpha
            // otherwise.
            Icons.horizontalDivider(null, 0.0F, zIsDark ? ColorKt.Color(4280493610L) : Colors.copy(0.3F, Colors.BLACK), composer, 0, 3);
            Modifier modifierFillMaxWidth = Paddings.padding(Sizes.fillMaxWidth(companion, 1.0F), 15.0F, 11.0F, 7.0F, 16.0F);
            Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // The header row puts 6 between items and centres them vertically.
            MeasurePolicy rowWrapper = RowKt.rowMeasurePolicy(Arrangements.spacedBy(6.0F), centerVertically, composer, 54);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentRecomposeScope2 = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize2 = ComposedModifierKt.materializeModifier(composer, modifierFillMaxWidth);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composeKey, composer, rowWrapper);
            ComposerUpdater.set(composeKey2, composer, currentRecomposeScope2);
            ComposerUpdater.setCompositeKeyHash(compositeKeyHash, composer, composeKey3, composer);
            ComposerUpdater.set(composeKey4, composer, modifierMaterialize2);
            String title = StringResources_androidKt.stringResource(R.string.models_my_channels, composer, 0);
            long titleSize = TextUnits.sp(16);
            FontWeight titleWeight = FontWeight.Companion.getBold();
            long titleColor = zc.text;
            Texts.text(title, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Styles.textStyle(titleColor, titleSize, titleWeight, 0L, 0, 0, 0L, 0, 16777208), composer, 0, 0, 131070);
            String hint = StringResources_androidKt.stringResource(R.string.models_tap_to_enter_channel, composer, 0);
            long hintSize = TextUnits.sp(12);
            long hintColor = zc.textSecondary;
            Texts.text(hint, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Styles.textStyle(hintColor, hintSize, null, 0L, 0, 0, 0L, 0, 16777212), composer, 0, 0, 131070);
            // The weighted spacer fills the row's spare width, pushing the arrow to the end.
            SpacerCalls.spacer(composer, new LayoutWeightElement(1.0F, true));
            // Moves actionCallback's bits 7 to 9 to ExpandArrow's bits 4 to 6 and adds 6 for
            // expanded's slot. defaults is 0, so expanded stays false and the arrow is turned 180
            // degrees. Example: a changed callback gives 256 >> 3 = 32, so 38 is passed.
            ExpandArrow($dirty >> 3 & 0x70 | 6, 0, actionCallback, composer, false);
            // Closes the header row, so the FlowRow below becomes the column's second child.
            composer.endNode();
            // Chips wrap onto new lines, with spacedBy(11) and spacedBy(12) as the two
            // arrangements. ModelsChannelChips gets the selected page, the pager state and the
            // scope.
            FlowLayoutKt.FlowRow(Paddings.padding(Sizes.fillMaxWidth(companion, 1.0F), 15.0F, 0.0F, 2), Arrangements.spacedBy(11.0F),
                    Arrangements.spacedBy(12.0F), null, 0, 0,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-1957388373, true, new ModelsChannelChips(list, currentPage, zc, zIsDark, coroutineScope, listState,
                            actionCallback), composer, 54),
                    composer, 1573302, 56);
            // Closes the column node.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new RecomposeBlock4(list, listState, actionCallback, i, (byte) 1));
        }
    }

    // Animated overlay shown while the tab list is expanded.
    public static final void CrossfadeModels(ArrayList list, PagerState listState, boolean z, Function0 actionCallback,
            Composer composer, int i) {
        composer.startRestartGroup(593122577);
        // The callback is not compared here; its "same" bit must come from the caller.
        int $dirty = i | (composer.changed(list) ? 4 : 2) | (composer.changed(listState) ? 32 : 16)
                | (composer.changed(z) ? 256 : 128);
        // Example: ModelsAllSection passes 3072, setting bit 10. When list, pager and z are
        // unchanged, bits 1, 4 and 7 join it, the masked value is 0x492 = 1170, and the body can
        // be skipped.
        if (composer.shouldExecute(($dirty & 0x493) != 1170, $dirty & 1)) {
            // progress animates toward 1 while z is true and toward 0 otherwise;
            // ModelsChannelScrim reads it along with the callback.
            State progress = AnimateAsStateKt.animateFloatAsState(z ? 1.0F : 0.0F, null, 0.0F, "FloatAnimation", null, composer, 0, 30);
            EnterTransition springSpecDefaultSpec = Transitions.fadeIn(null, 3);
            ExitTransition springSpecBouncySpec = Transitions.fadeOut(null, 3);
            ComposableLambda modelsPager = ComposableLambdaKt.rememberComposableLambda(-156489239, true, new ModelsChannelScrim(actionCallback, progress, (byte) 1), composer, 54);
            // z moves from slot 2 to slot 0 with >> 6, its position in AnimatedVisibility. 0x30d80 is ORed in
            // as given.
            int visibilityFlags = $dirty >> 6 & 0xe | 0x30d80;
            // The first layer is the scrim, which only fades.
            AnimatedVisibilityKt.AnimatedVisibility(z, null, springSpecDefaultSpec, springSpecBouncySpec, null, (Function3) modelsPager, composer, visibilityFlags,
                    18);
            // The second layer is drawn above the scrim: ModelsTabLambdas content that fades while
            // expanding and shrinking vertically, anchored at Alignment.Bottom. Both layers share
            // z, so they enter and leave together.
            EnterTransition springSpecDefaultSpec2 = Transitions.fadeIn(null, 3);
            Vertical topAlignment = Alignment.Companion.getBottom();
            AnimatedVisibilityKt.AnimatedVisibility(z, null, springSpecDefaultSpec2.plus(Transitions.expandVertically(null, topAlignment, 13)),
                    Transitions.fadeOut(null, 3).plus(Transitions.shrinkVertically(null, topAlignment, 13)), null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(1902505888, true, new ModelsTabLambdas(list, listState, actionCallback, (byte) 7), composer, 54),
                    composer, visibilityFlags, 18);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new RecomposeBlock7(list, listState, z, actionCallback, i));
        }
    }

    /**
     * Draws the search row: a clickable pill and a badge button. actionCallback runs on a pill
     * click and actionCallback2 goes to the badge. From ModelsScreen these are its onLoadMore and
     * the ConditionalAction, and flow2 is the favoritesState collection.
     */
    public static final void SearchBar(State flow2, Function0 actionCallback, Function0 actionCallback2, Composer composer, int i) {
        composer.startRestartGroup(472497036);
        int $dirty;
        if ((i & 6) == 0) {
            $dirty = (composer.changed(flow2) ? 4 : 2) | i;
        } else {
            $dirty = i;
        }
        if ((i & 0x30) == 0) {
            $dirty |= composer.changedInstance(actionCallback) ? 32 : 16;
        }
        // The third slot is filled the same way, folded into $dirty1.
        int $dirty1 = (i & 0x180) == 0 ? $dirty | (composer.changedInstance(actionCallback2) ? 256 : 128) : $dirty;
        // The same skip test as ModelItemRow, over three slots.
        if (composer.shouldExecute(($dirty1 & 0x93) != 146, $dirty1 & 1)) {
            boolean zIsDark = ExtendedColorsLocal.isDarkTheme(null, composer, 1);
            // A row 56 high across the width, with 16 of start padding and 2 of end padding.
            Modifier modifierFillMaxWidth = Paddings.padding(Sizes.height(Sizes.fillMaxWidth(Modifier.Companion, 1.0F), 56.0F), 16.0F, 0.0F, 2.0F, 0.0F, 10);
            Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowWrapper = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentRecomposeScope = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ComposedModifierKt.materializeModifier(composer, modifierFillMaxWidth);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean z = composer.getInserting();
            Function0 composeNodeFactory = ComposerUpdater.CONSTRUCTOR;
            if (z) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            Function2 composeKey = ComposerUpdater.SET_MEASURE_POLICY;
            ComposerUpdater.set(composeKey, composer, rowWrapper);
            Function2 composeKey2 = ComposerUpdater.SET_COMPOSITION_LOCALS;
            ComposerUpdater.set(composeKey2, composer, currentRecomposeScope);
            Integer numValueOf = compositeKeyHash;
            Function2 composeKey3 = ComposerUpdater.SET_COMPOSITE_KEY_HASH;
            ComposerUpdater.set(composeKey3, composer, numValueOf);
            ComposerUpdater.reconcile(composer);
            Function2 composeKey4 = ComposerUpdater.SET_MODIFIER;
            ComposerUpdater.set(composeKey4, composer, modifierMaterialize);
            // The pill takes the row's spare width, is 35 high with fully rounded ends (50 percent
            // corners), and picks its fill and 1-wide border colors by theme.
            Modifier modifierFillMaxWidth2 = Clickables.border(Backgrounds.background(ClipKt.clip(Sizes.height(new LayoutWeightElement(1.0F, true), 35.0F), RoundedCornerShapeKt.RoundedCornerShape(50)), ColorKt.Color(zIsDark ? 4279506458L : 4294375415L), RectangleShapeKt.getRectangleShape()), 1.0F, ColorKt.Color(zIsDark ? 4281545523L : 4292861919L), RoundedCornerShapeKt.RoundedCornerShape(50));
            int cChangedInstance = ($dirty1 & 0x70) == 32 ? 1 : 0;
            Object rememberedValue = composer.rememberedValue();
            if (cChangedInstance != 0 || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ClickHandler2(actionCallback, (byte) 20);
                composer.updateRememberedValue(rememberedValue);
            }
            Modifier modifierStart = Paddings.padding(Clickables.clickable(modifierFillMaxWidth2, false, null, (Function0) rememberedValue, 15), 11.0F, 0.0F, 2);
            MeasurePolicy rowWrapper2 = RowKt.rowMeasurePolicy(Arrangements.spacedBy(9.0F), centerVertically, composer, 54);
            int compositeKeyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentRecomposeScope2 = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize2 = ComposedModifierKt.materializeModifier(composer, modifierStart);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composeKey, composer, rowWrapper2);
            ComposerUpdater.set(composeKey2, composer, currentRecomposeScope2);
            ComposerUpdater.setCompositeKeyHash(compositeKeyHash2, composer, composeKey3, composer);
            ComposerUpdater.set(composeKey4, composer, modifierMaterialize2);
            // The icon and then the hint, 9 apart inside the pill; the hint is plain text, with no
            // text field.
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.models_search, composer, 0), null, null, null, null, 0.0F, null, composer, 56, 124);
            String searchHint = StringResources_androidKt.stringResource(R.string.models_search, composer, 0);
            long hintSize = TextUnits.sp(14);
            long hintColor = GreyTones.LINE;
            Texts.text(searchHint, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Styles.textStyle(hintColor, hintSize, null, 0L, 0, 0, 0L, 0, 16777212), composer, 0, 0, 131070);
            composer.endNode();
            // The flow's value is read as a CounterSummary; null shows a count of 0 and no update
            // marker.
            CounterSummary counterSummary = (CounterSummary) flow2.getValue();
            // The update flag is true only when hasUpdates is set and muted is not. $dirty1 &
            // 0x380 forwards this function's third-slot bits unchanged.
            MessageBadgeButton.show(counterSummary != null ? counterSummary.count : 0, $dirty1 & 0x380,
                    actionCallback2, composer,
                    counterSummary != null && counterSummary.hasUpdates && !counterSummary.muted);
            // Closes the outer row; the pill's inner row was closed by the earlier endNode.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new RecomposeBlock8(flow2, actionCallback, actionCallback2, i, (byte) 13));
        }
    }

    /**
     * Builds the path-to-entry map that ZipFileSystem uses, adding the directories that the
     * entries do not list. Example: with only /a/b/c.txt, the map ends up ordered "/",
     * "/a/b/c.txt", "/a/b", "/a", where /a/b lists the file, /a lists /a/b and the root lists /a.
     */
    public static final LinkedHashMap buildDirectoryTree(ArrayList entries) {
        String t = Path.DIRECTORY_SEPARATOR;
        kotlin.Pair[] lps = new kotlin.Pair[1];
        Path mr = Path.Companion.get("/");
        // The root is a directory entry with an empty comment and -1 in its numeric fields.
        ZipEntry rootEntry = new ZipEntry(mr, true, "", -1L, -1L, -1L, -1, -1L, -1, -1, null, null, null, null, null, null);
        lps[0] = new kotlin.Pair(mr, rootEntry);
        LinkedHashMap linkedHashMap = new LinkedHashMap<>(MapsKt.mapCapacity(1));
        MapsKt.putAll(linkedHashMap, lps);
        // Entries are visited sorted by canonical path. The
        // LinkedHashMap keeps insertion order, with the root first.
        for (ZipEntry entry : (List<ZipEntry>) CollectionsKt.sortedWith(entries, new ZipEntryPathOrder((byte) 4))) {
            // put returns the previous value. For a path already present, it replaces the entry,
            // keeps the key's first position and skips the parent linking.
            if ((ZipEntry) linkedHashMap.put(entry.getCanonicalPath(), entry) == null) {
                // Create the missing parent directories up to the first one already present.
                while (true) {
                    Path childPath = entry.getCanonicalPath();
                    Path parentPath = childPath.parent();
                    if (parentPath == null) {
                        break;
                    }
                    ZipEntry parentEntry = (ZipEntry) linkedHashMap.get(parentPath);
                    if (parentEntry != null) {
                        parentEntry.getChildren().add(childPath);
                        break;
                    }
                    // A synthetic directory is built like the root and becomes the next child to
                    // link upward.
                    entry = new ZipEntry(parentPath, true, "", -1L, -1L, -1L, -1, -1L, -1, -1, null, null, null, null, null, null);
                    linkedHashMap.put(parentPath, entry);
                    entry.getChildren().add(childPath);
                }
            }
        }
        return linkedHashMap;
    }

    /**
     * Gives lowercase hexadecimal with a "0x" prefix. hex(255) gives "0xff", and a negative value
     * keeps its sign, so hex(-1) gives "0x-1".
     */
    public static final String hex(int i) {
        kotlin.text.CharsKt.checkRadix(16);
        String numString = Integer.toString(i, 16);
        numString.getClass();
        return "0x".concat(numString);
    }

    /**
     * Packs the four modifier keys into bits: alt 1, ctrl 2, meta 4, shift 8. Ctrl+Shift gives 10.
     */
    public static final int keyModifiers(KeyEvent event) {
        return (event.isAltPressed() ? 1 : 0) | (event.isCtrlPressed() ? 2 : 0) | (event.isMetaPressed() ? 4 : 0)
                | (event.isShiftPressed() ? 8 : 0);
    }

    /**
     * Returns a read-only ZipFileSystem over zipPath holding the entries that entryDecoder
     * accepts. The file handle is closed on every path, and IOExceptions pass through sneakyThrow
     * unwrapped although the method declares none.
     */
    public static final ZipFileSystem openZip(Path zipPath, okio.FileSystem fileSystem, Function1 entryDecoder) {
        try {
            fileSystem.getClass();
            FileHandle fileHandle = fileSystem.openReadOnly(zipPath);
            ZipFileSystem zipFileIndex;
            try {
                long size = fileHandle.size();
                // The end record is at least 22 bytes, so a shorter file cannot hold one; the scan
                // starts at the last position where the record fits.
                long eocdBlockOffset = size - 22L;
                if (eocdBlockOffset < 0L) {
                    throw new IOException("not a zip: size=" + fileHandle.size());
                }
                // The search goes back no further than 65558 bytes from the end, or the file
                // start. For a 1000-byte file it starts at 978 and fails once it steps below 0.
                long eocdMinPos = Math.max(size - 65558L, 0L);
                RealBufferedSource src;
                int disk;
                int diskStart;
                long numEntriesThisDisk;
                long numEntriesTotal;
                // Scan backwards for the end of central directory signature.
                while (true) {
                    // A fresh source is opened at each candidate offset; on a match it stays open
                    // to read the rest of the record.
                    src = new RealBufferedSource(fileHandle.source(eocdBlockOffset));
                    try {
                        // On a match, four unsigned 16-bit fields are read: this disk, the central
                        // directory's start disk, and the entry counts on this disk and in total.
                        if (src.readIntLe() == 101010256) {
                            disk = src.readShortLe() & 0xffff;
                            diskStart = src.readShortLe() & 0xffff;
                            numEntriesThisDisk = src.readShortLe() & 0xffff;
                            numEntriesTotal = src.readShortLe() & 0xffff;
                            break;
                        }
                    } catch (Throwable t1) {
                        src.close();
                        throw t1;
                    }
                    src.close();
                    // Moves back one byte, and gives up once the offset falls below the lower
                    // bound.
                    eocdBlockOffset += -1L;
                    if (eocdBlockOffset < eocdMinPos) {
                        throw new IOException("not a zip: end of central directory signature not found");
                    }
                }
                int commentLength;
                ZipEocdRecord eocdRecord;
                try {
                    // Any sign of a multi-disk archive is rejected: differing counts or a nonzero
                    // disk number.
                    if (numEntriesThisDisk != numEntriesTotal || disk != 0 || diskStart != 0) {
                        throw new IOException("unsupported zip: spanned");
                    }
                    // Skips the 4-byte central directory size to reach the offset and the comment
                    // length.
                    src.skip(4L);
                    long centralDirectoryOffset = src.readIntLe() & 0xffffffffL;
                    commentLength = src.readShortLe() & 0xffff;
                    eocdRecord = new ZipEocdRecord(commentLength, numEntriesThisDisk, centralDirectoryOffset);
                    // Reads past the comment without keeping it; only its length goes into the
                    // record.
                    src.readUtf8(commentLength);
                } catch (Throwable t1) {
                    src.close();
                    throw t1;
                }
                src.close();
                // The zip64 locator, if present, is the 20 bytes just before the end record; an
                // offset of 0 or less is not examined.
                long zip64LocatorOffset = eocdBlockOffset - 20L;
                if (zip64LocatorOffset > 0L) {
                    RealBufferedSource locatorSrc = new RealBufferedSource(fileHandle.source(zip64LocatorOffset));
                    try {
                        // Without the locator signature, the 32-bit record stands.
                        if (locatorSrc.readIntLe() == 117853008) {
                            int diskWithZip64Eocd = locatorSrc.readIntLe();
                            long zip64EocdOffset = locatorSrc.readLongLe();
                            // The locator must name disk 0 and a total of one disk.
                            if (locatorSrc.readIntLe() != 1 || diskWithZip64Eocd != 0) {
                                throw new IOException("unsupported zip: spanned");
                            }
                            RealBufferedSource src2 = new RealBufferedSource(fileHandle.source(zip64EocdOffset));
                            try {
                                int m = src2.readIntLe();
                                if (m != 101075792) {
                                    throw new IOException("bad zip: expected " + hex(101075792) + " but was "
                                            + hex(m));
                                }
                                // Skips the record size and the two version fields, 12 bytes, to
                                // reach the disk numbers.
                                src2.skip(12L);
                                int diskNumber = src2.readIntLe();
                                int diskOffset = src2.readIntLe();
                                long diskEntryCount = src2.readLongLe();
                                if (diskEntryCount != src2.readLongLe() || diskNumber != 0 || diskOffset != 0) {
                                    throw new IOException("unsupported zip: spanned");
                                }
                                // Skips the 8-byte central directory size to reach its 64-bit
                                // offset.
                                src2.skip(8L);
                                long zip64CentralDirectoryOffset = src2.readLongLe();
                                // Replaces the 32-bit record, keeping the comment length but
                                // taking the 64-bit count and offset.
                                eocdRecord = new ZipEocdRecord(commentLength, diskEntryCount, zip64CentralDirectoryOffset);
                            } catch (Throwable t2) {
                                // A failure while closing is attached as suppressed, so the first
                                // error is the one thrown.
                                try {
                                    src2.close();
                                } catch (Throwable suppressed) {
                                    kotlin.ExceptionsKt.addSuppressed(t2, suppressed);
                                }
                                throw t2;
                            }
                            src2.close();
                        }
                    } catch (Throwable t3) {
                        try {
                            locatorSrc.close();
                        } catch (Throwable suppressed) {
                            kotlin.ExceptionsKt.addSuppressed(t3, suppressed);
                        }
                        throw t3;
                    }
                    locatorSrc.close();
                }
                ArrayList entries = new ArrayList<>();
                RealBufferedSource src3 = new RealBufferedSource(fileHandle.source(eocdRecord.centralDirectoryOffset));
                try {
                    long entryCount = eocdRecord.entryCount;
                    // Reads exactly entryCount consecutive records; each readCentralEntry call
                    // leaves the source at the next one.
                    for (long index = 0L; index < entryCount; index += 1L) {
                        ZipEntry centralEntry = readCentralEntry(src3);
                        // Every local header must lie before the central directory.
                        if (centralEntry.getOffset() >= eocdRecord.centralDirectoryOffset) {
                            throw new IOException("bad zip: local file header offset >= central directory offset");
                        }
                        // An entry rejected by entryDecoder is still read in full, so the source
                        // advances past it.
                        if ((Boolean) entryDecoder.invoke(centralEntry)) {
                            entries.add(centralEntry);
                        }
                    }
                } catch (Throwable t4) {
                    try {
                        src3.close();
                    } catch (Throwable suppressed) {
                        kotlin.ExceptionsKt.addSuppressed(t4, suppressed);
                    }
                    throw t4;
                }
                src3.close();
                LinkedHashMap linkedHashMap = buildDirectoryTree(entries);
                zipFileIndex = new ZipFileSystem(zipPath, fileSystem, linkedHashMap, null);
            } catch (Throwable failure) {
                if (fileHandle != null) {
                    try {
                        fileHandle.close();
                    } catch (Throwable suppressed) {
                        kotlin.ExceptionsKt.addSuppressed(failure, suppressed);
                    }
                }
                // The handle has been closed before this rethrow, with any close failure recorded
                // as suppressed.
                throw failure;
            }
            try {
                fileHandle.close();
            } catch (Throwable ignored) {
                // A failure while closing after a successful read is ignored.
            }
            return zipFileIndex;
        } catch (Throwable undeclared) {
            // sneakyThrow rethrows the same throwable, so this outer throw never executes, and
            // checked IOExceptions escape unwrapped.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Reads one central directory record and leaves the source at the start of the next one.
     * Encrypted entries, names containing a NUL and missing zip64 data go to R8Outlines.o, which
     * throws an IOException; the null returns after it are never reached.
     */
    public static final ZipEntry readCentralEntry(RealBufferedSource src) throws IOException {
        // Each record must start with the central header signature; otherwise the message shows
        // both values through hex.
        int m = src.readIntLe();
        if (m != 33639248) {
            throw new IOException("bad zip: expected " + hex(33639248) + " but was " + hex(m));
        }
        // Skips the version-made-by and version-needed fields.
        src.skip(4L);
        short flagBits = src.readShortLe();
        int bitFlag = flagBits & 0xffff;
        // Bit 0 set marks an encrypted entry.
        if ((flagBits & 1) == 0) {
            int compressionMethod = src.readShortLe() & 0xffff;
            int lastModFileTime = src.readShortLe() & 0xffff;
            int lastModFileDate = src.readShortLe() & 0xffff;
            long crc = src.readIntLe() & 0xffffffffL;
            // The sizes and the offset are held in LongRef so the extra-field reader can replace
            // saturated 32-bit values with zip64 ones.
            LongRef compressedSize = new LongRef();
            compressedSize.element = src.readIntLe() & 0xffffffffL;
            LongRef uncompressedSize = new LongRef();
            uncompressedSize.element = src.readIntLe() & 0xffffffffL;
            int nameLength = src.readShortLe() & 0xffff;
            int extraLen = src.readShortLe() & 0xffff;
            int commentLen = src.readShortLe() & 0xffff;
            // Skips the start disk number and the internal and external attributes, 8 bytes in
            // all.
            src.skip(8L);
            LongRef localHeaderOffset = new LongRef();
            localHeaderOffset.element = src.readIntLe() & 0xffffffffL;
            String filename = src.readUtf8(nameLength);
            if (!StringsKt.contains(filename, '\0', false)) {
                // Every field saturated at 0xffffffff needs 8 bytes in the zip64 extra field.
                long requiredZip64ExtraSize;
                // Example: if only the local header offset is 0xffffffff, requiredSize is 8; if
                // all three are saturated, it is 24.
                if (uncompressedSize.element == 4294967295L) {
                    requiredZip64ExtraSize = 8L;
                } else {
                    requiredZip64ExtraSize = 0L;
                }
                if (compressedSize.element == 4294967295L) {
                    requiredZip64ExtraSize += 8L;
                }
                long requiredSize = localHeaderOffset.element == 4294967295L ? requiredZip64ExtraSize + 8L
                        : requiredZip64ExtraSize;
                ObjectRef lastModified = new ObjectRef();
                ObjectRef lastAccessed = new ObjectRef();
                ObjectRef created = new ObjectRef();
                BooleanRef hasZip64Extra = new BooleanRef();
                // The extra fields are read before the comment because the record stores name,
                // extra and comment in that order. hasZip64Extra is handed to the reader and
                // tested afterwards.
                readExtraFields(src, extraLen, new ZipCentralExtraReader(hasZip64Extra, requiredSize, uncompressedSize, src,
                        compressedSize, localHeaderOffset, lastModified, lastAccessed, created));
                if (requiredSize > 0L && !hasZip64Extra.element) {
                    R8Outlines.o("bad zip: zip64 extra required but absent");
                    return null;
                }
                String comment = src.readUtf8(commentLen);
                String t = Path.DIRECTORY_SEPARATOR;
                // Every entry path is resolved against "/", so names become absolute paths in the
                // same form as the root key used by buildDirectoryTree.
                Path path = Path.Companion.get("/").resolve(filename);
                // Only a trailing slash marks a directory.
                boolean isDir = StringsKt.endsWith(filename, "/", false);
                // The DOS date is passed before the time. The last three arguments stay null here,
                // and readLocalHeader fills them.
                return new ZipEntry(path, isDir, comment, crc, compressedSize.element, uncompressedSize.element, compressionMethod,
                        localHeaderOffset.element, lastModFileDate, lastModFileTime, (Long) lastModified.element,
                        (Long) lastAccessed.element, (Long) created.element, null, null, null);
            }
            R8Outlines.o("bad zip: filename contains 0x00");
            return null;
        }
        R8Outlines.o("unsupported zip: general purpose bit flag=".concat(hex(bitFlag)));
        return null;
    }

    /**
     * Walks size bytes of extra fields as type and length headers. It calls fieldDecoder for each
     * field and then skips whatever it left unread, so the source ends exactly after the extra
     * area.
     */
    public static final void readExtraFields(RealBufferedSource src, int size, Function2 fieldDecoder) throws IOException {
        // The buffer is read directly so that consumption can be measured by its size.
        Buffer buffer = src.bufferField;
        long remaining = size;
        while (remaining != 0L) {
            if (remaining >= 4L) {
                int type = src.readShortLe() & 0xffff;
                long len = src.readShortLe() & 0xffffL;
                long remaining2 = remaining - 4L;
                // A field whose length exceeds the bytes left is treated as truncated.
                if (remaining2 >= len) {
                    // require makes all len bytes buffered, so the buffer size before and after
                    // the call measures exactly what the decoder consumed.
                    src.require(len);
                    long sizeBefore = buffer.size();
                    fieldDecoder.invoke(type, len);
                    // Example: with len 12, if the decoder reads 8, unreadBytes is 4 and those 4
                    // bytes are skipped; reading 13 would give -1 and throw.
                    long unreadBytes = buffer.size() + len - sizeBefore;
                    if (unreadBytes >= 0L) {
                        if (unreadBytes > 0L) {
                            buffer.skip(unreadBytes);
                        }
                        remaining = remaining2 - len;
                        continue;
                    }
                    throw new java.io.IOException("unsupported zip: too many bytes processed for " + type);
                }
                R8Outlines.o("bad zip: truncated value in extra field");
                return;
            }
            // Between 1 and 3 bytes remain, too few for a header.
            R8Outlines.o("bad zip: truncated header in extra field");
            break;
        }
    }

    /**
     * Reads a local file header and returns a copy of centralEntry with the three values found in
     * the local extra fields appended. With a null centralEntry it only skips the header and
     * returns null. Either way the source ends at the start of the file data.
     */
    public static final ZipEntry readLocalHeader(RealBufferedSource src, ZipEntry centralEntry) {
        try {
            int signature = src.readIntLe();
            if (signature != 67324752) {
                throw new IOException("bad zip: expected " + hex(67324752) + " but was " + hex(signature));
            }
            // Skips the version-needed field.
            src.skip(2L);
            short flagBits = src.readShortLe();
            int bitFlag = flagBits & 0xffff;
            // Encrypted entries are rejected here too.
            if ((flagBits & 1) == 0) {
                // Skips the compression method, time, date, CRC and both 32-bit sizes, 18 bytes in
                // all; the central entry already holds them.
                src.skip(18L);
                long filenameLength = src.readShortLe() & 0xffffL;
                int extraFieldLength = src.readShortLe() & 0xffff;
                src.skip(filenameLength);
                // Passing null only advances the source past the header.
                if (centralEntry == null) {
                    src.skip(extraFieldLength);
                    return null;
                }
                ObjectRef lastModified = new ObjectRef();
                ObjectRef lastAccessed = new ObjectRef();
                ObjectRef created = new ObjectRef();
                readExtraFields(src, extraFieldLength, new ZipLocalExtraReader(src, lastModified, lastAccessed, created));
                // These casts need the decoder to store an Integer or null in each ref; any other
                // type throws ClassCastException.
                Integer size = (Integer) lastModified.element;
                Integer compressedSize = (Integer) lastAccessed.element;
                Integer lastModifiedDateTime = (Integer) created.element;
                // The values that the ZipLocalExtraReader decoder placed in lastModified, lastAccessed and created
                // are passed, in that order, as the last three arguments.
                return new ZipEntry(centralEntry.getCanonicalPath(), centralEntry.isDirectory(), centralEntry.getComment(), centralEntry.getCrc(), centralEntry.getCompressedSize(),
                        centralEntry.getSize(), centralEntry.getCompressionMethod(), centralEntry.getOffset(), centralEntry.getDosLastModifiedAtDate(), centralEntry.getDosLastModifiedAtTime(),
                        centralEntry.getNtfsLastModifiedAtFiletime(), centralEntry.getNtfsLastAccessedAtFiletime(), centralEntry.getNtfsCreatedAtFiletime(), size, compressedSize, lastModifiedDateTime);
            }
            R8Outlines.o("unsupported zip: general purpose bit flag=".concat(hex(bitFlag)));
            return null;
        } catch (Throwable undeclared) {
            // As in openZip, checked failures leave through sneakyThrow unwrapped.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so it checks nothing and the original throwable is thrown
        // unchanged.
        throw (T) thrown;
    }
}
