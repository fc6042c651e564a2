/*
 * Renders the feedback screen and offers read-only copy helpers for lists and maps.
 * ViewModelContent resolves a FeedbackViewModel when the caller's defaults are not kept, collects
 * its UI and dialog flows, remembers local state and a launched effect, then emits a Box layout
 * node holding a scaffold, an optional dialog and, only when no dialog shows, a loading overlay.
 * It ends by handing its arguments and the resolved view model to a restart scope. copyOfList and
 * copyOfMap snapshot their input into an immutable collection chosen by size.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.collections.CollectionsKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.lifecycle.viewmodel.internal.ViewModelProviders;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;


import androidx.lifecycle.ViewModelProvider;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class ComposeHelpers2 {
    public static final void ViewModelContent(String versionInfo, Function1 onFeedbackSubmit, Function0 onNavigateToReportHistory, FeedbackViewModel viewModel, Composer composer, int changed) {
        // Fails with NullPointerException at once if any of the three required arguments is null.
        versionInfo.getClass();
        onFeedbackSubmit.getClass();
        onNavigateToReportHistory.getClass();
        composer.startRestartGroup(253162684);
        // Change flags of the parameters, three bits per parameter
        int dirty = changed | (composer.changed(versionInfo) ? 4 : 2) | (composer.changedInstance(onFeedbackSubmit) ? 32 : 16) | (composer.changedInstance(onNavigateToReportHistory) ? 256 : 128) | 0x400;
        FeedbackViewModel viewModel2;
        // Mask 0x493 keeps bit 0, the 'same' bits 1, 4 and 7 of the first three parameters, and
        // bit 10. With all three unchanged and changed = 0, dirty = 2|16|128|0x400 = 1170, the
        // test gives false and the composer may skip the body; a changed argument sets 4, 32 or
        // 256 instead of its 'same' bit and forces execution.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            composer.startDefaults();
            int flags;
            // When the caller forces a run through bit 0 and the defaults are still valid, the
            // supplied view model is kept; otherwise one is obtained from the current
            // ViewModelStoreOwner, and a missing owner stops composition with
            // IllegalStateException.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                flags = dirty & ~0x1c00;
                viewModel2 = viewModel;
            } else {
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                // The owner's default factory is passed through HiltViewModelFactories.create, and
                // that factory plus the owner's default creation extras feed viewModel, which
                // reuses or creates the owner's FeedbackViewModel.
                ViewModelProvider.Factory factory = HiltViewModelFactories.create(ViewModelProviders.INSTANCE.getDefaultFactory$lifecycle_viewmodel(owner), composer);
                CreationExtras extras = ViewModelProviders.INSTANCE.getDefaultCreationExtras$lifecycle_viewmodel(owner);
                viewModel2 = (FeedbackViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(FeedbackViewModel.class), owner, null, factory, extras, composer, 0, 0);
                flags = dirty & ~0x1c00;
            }
            composer.endDefaults();
            SoftwareKeyboardController inputController = (SoftwareKeyboardController) composer.consume(CompositionLocalsKt.getLocalSoftwareKeyboardController());
            AppColors appColors = (AppColors) composer.consume(ExtendedColorsLocal.colors);
            // Both flows become Compose State, so reading their values below subscribes this scope
            // to their updates.
            State uiState = SnapshotStateKt.collectAsState(viewModel2.uiState, null, composer, 0, 1);
            State dialogState = SnapshotStateKt.collectAsState(viewModel2.dialogState, null, composer, 0, 1);
            TextFieldState scrollState = TextFieldStateCalls.rememberTextFieldState(0, 3, composer, null);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Created only on the first pass; later passes get the same MutableState, which starts
            // as an empty list.
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(CollectionsKt.emptyList(), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState callRequest = (MutableState) remembered;
            Object remembered2 = composer.rememberedValue();
            if (remembered2 == empty) {
                // Remembered once with no keys, built over the text field state remembered just
                // above.
                remembered2 = SnapshotStateKt.derivedStateOf(new WorkOrderReplyFilled(scrollState));
                composer.updateRememberedValue(remembered2);
            }
            State derivedState = (State) remembered2;
            // The effect lambda is rebuilt when onNavigateToReportHistory is flagged changed (256
            // in bits 7-9), onFeedbackSubmit is flagged changed (32 in bits 4-6) or the view model
            // instance differs; the non-short-circuit | makes changedInstance run on every pass,
            // so its slot is always read.
            boolean invalid = (flags & 0x380) == 256 | ((flags & 0x70) == 32 | composer.changedInstance(viewModel2));
            Object remembered3 = composer.rememberedValue();
            if (invalid || remembered3 == empty) {
                WorkOrderReplyEffect processOutput = new WorkOrderReplyEffect(viewModel2, onFeedbackSubmit, onNavigateToReportHistory);
                composer.updateRememberedValue(processOutput);
                remembered3 = processOutput;
            }
            Function2 effect = (Function2) remembered3;
            Unit unit = Unit.INSTANCE;
            // Keyed on Unit, the coroutine starts once per entry into composition; a re-remembered
            // effect lambda does not restart it.
            EffectsKt.LaunchedEffect(unit, effect, composer, 6);
            // The Box is emitted inline: top-start alignment without propagated minimum
            // constraints, a node created on first insertion and reused afterwards, then measure
            // policy, composition locals, key hash and modifier written to it.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier.Companion modifierRoot = Modifier.Companion;
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifierRoot);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposerUpdater.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(ComposerUpdater.SET_MEASURE_POLICY, composer, boxPolicy);
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITION_LOCALS, composer, localMap);
            Integer integer = hashCode;
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITE_KEY_HASH, composer, integer);
            ComposerUpdater.reconcile(composer);
            ComposerUpdater.set(ComposerUpdater.SET_MODIFIER, composer, materialized);
            boolean inputChanged = composer.changed(inputController);
            Object remembered4 = composer.rememberedValue();
            // Rebuilt whenever the keyboard controller changes, so the tap handler holds the
            // current controller.
            if (inputChanged || remembered4 == empty) {
                remembered4 = new HideKeyboardOnTap(inputController, (byte) 9);
                composer.updateRememberedValue(remembered4);
            }
            // The scaffold's modifier carries that pointer handler; its top bar gets the navigate
            // callback, and its body gets the colors, text state, list state, view model, version
            // text and derived state.
            ScaffoldCalls.scaffold(SuspendingPointerInputFilterKt.pointerInput(modifierRoot, unit, (PointerInputEventHandler) remembered4), ComposableLambdaKt.rememberComposableLambda(1468024370, true, new WorkOrderReplyTopBar(onNavigateToReportHistory), composer, 54), null, null,
                    null, 0, 0L, 0L, null, ComposableLambdaKt.rememberComposableLambda(995561863, true, new FeedbackFormContent(appColors, scrollState, callRequest, viewModel2, versionInfo, derivedState), composer, 54), composer, 805306416, 508);
            FeedbackDialog value = (FeedbackDialog) dialogState.getValue();
            // Each branch has its own replace group key so the composer can tell them apart across
            // passes; unit becomes null only when there is no dialog, which the next check relies
            // on.
            if (value == null) {
                composer.startReplaceGroup(-1939733372);
                composer.endReplaceGroup();
                unit = null;
            } else {
                composer.startReplaceGroup(-1939733371);
                FeedbackMessageDialog.show(value, composer, 0);
                composer.endReplaceGroup();
            }
            // With no dialog and loading true the overlay is shown; with no dialog and loading
            // false nothing is drawn; any dialog skips the loading check entirely.
            if (unit == null) {
                composer.startReplaceGroup(-1939659312);
                if (((FeedbackState) uiState.getValue()).loading) {
                    composer.startReplaceGroup(-1285702398);
                    LoadingOverlay.show(0.0F, null, composer, 0, 3);
                } else {
                    composer.startReplaceGroup(-1202056179);
                }
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1322900845);
                composer.endReplaceGroup();
            }
            // Closes the Box node; the scaffold, dialog and overlay emitted since it was opened
            // are its children.
            composer.endNode();
        } else {
            // Skipped pass: the supplied view model is passed on unchanged to the restart scope.
            composer.skipToGroupEnd();
            viewModel2 = viewModel;
        }
        // A non-null scope is given the same three arguments, the resolved view model and the
        // original flags.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeLambda3(versionInfo, onFeedbackSubmit, onNavigateToReportHistory, viewModel2, changed, (byte) 21));
        }
    }

    /**
     * Size 0 gives an empty list, size 1 a singleton of the first element, anything larger an
     * unmodifiable wrapper over a fresh ArrayList copy; later changes to the argument are not seen
     * in the result.
     */
    public static final List copyOfList(List list) {
        int size = list.size();
        if (size == 0) {
            return CollectionsKt.emptyList();
        }
        if (size != 1) {
            return Collections.unmodifiableList(new ArrayList<>(list));
        }
        return Collections.singletonList(CollectionsKt.first(list));
    }

    /**
     * Same scheme for maps; the LinkedHashMap copy keeps the source's iteration order, and a
     * single entry becomes a singleton map of its key and value.
     */
    public static final Map copyOfMap(Map map) {
        int size = map.size();
        if (size == 0) {
            return MapsKt.emptyMap();
        }
        if (size != 1) {
            return Collections.unmodifiableMap(new LinkedHashMap<>(map));
        }
        Map.Entry entry = (Map.Entry) CollectionsKt.first((Iterable) map.entrySet());
        return Collections.singletonMap(entry.getKey(), entry.getValue());
    }
}
