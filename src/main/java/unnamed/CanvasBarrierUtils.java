/*
 * Builds a feedback form in Jetpack Compose and switches Z-ordering on an Android Canvas.
 * FeedbackEntryScreen gets a FeedbackViewModel and maps the category string to a FeedbackType. It
 * starts an effect, then calls PrinterFeedbackContent inside a Box and draws either an
 * upload-progress view or a loading overlay on top. PrinterFeedbackContent keeps the form's state
 * in the composer: Boolean flags, saveable texts, saved items, model and nozzle selections, and a
 * derived completeness state. It passes all of that to a scaffold. enableZ uses the public Canvas
 * calls on API 29 and up, and hidden barrier methods reached by reflection below that, cached in
 * static fields.
 */
package unnamed;

import kotlin.Result.Failure;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.CompositionLocalsKt;

import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.res.StringResources_androidKt;


import androidx.lifecycle.ViewModelProvider;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.Result;
import android.graphics.Canvas;
import android.os.Build;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.qiditech.maker.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.ScrollState;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.SaverKt;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.internal.ViewModelProviders;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.compose.runtime.EffectsKt;
import kotlin.jvm.internal.Reflection;

/**
 * Static-only holder; the three fields below are shared by every enableZ call in the process.
 */
public abstract class CanvasBarrierUtils {
    /**
     * Cached hidden Canvas.insertReorderBarrier, or null when the lookup failed.
     */
    public static Method reorderBarrierMethod;
    /**
     * Cached hidden Canvas.insertInorderBarrier, or null when the lookup failed.
     */
    public static Method inorderBarrierMethod;
    /**
     * Set after the first lookup attempt, whether it worked or not, so reflection runs at most
     * once.
     */
    public static boolean orderMethodsFetched;

    /**
     * Form body: each parameter has its own 3-bit change slot in $changed, starting at bit 1, and
     * the restart lambda re-invokes this function with the same arguments.
     */
    public static final void PrinterFeedbackContent(
            final FeedbackType kind,
            final String name1,
            final String name2,
            final Long printerId,
            final String printerCategory,
            final List printers,
            final List models,
            final List nozzles,
            final Function0 onCancel,
            final Function2 onSubmit,
            Composer $composer,
            final int $changed
    ) {
        $composer.startRestartGroup(-2008624026);
        int dirty;
        // When the caller left kind's slot at 0 (uncertain), the composer decides: 4 marks
        // "different" and 2 marks "same" in that slot. The enum is compared by ordinal, with null
        // mapped to -1.
        if (($changed & 6) == 0) {
            dirty = ($composer.changed(kind == null ? -1 : kind.ordinal()) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            // Same scheme, one slot higher: 32 and 16 are 4 and 2 shifted left by 3.
            dirty |= $composer.changed(name1) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= $composer.changed(name2) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            dirty |= $composer.changed(printerId) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            dirty |= $composer.changed(printerCategory) ? 16384 : 8192;
        }
        if (($changed & 0x30000) == 0) {
            // The high bit of the slot (0x40000 here) picks an identity comparison
            // (changedInstance) instead of an equality comparison (changed).
            dirty |= (($changed & 0x40000) == 0 ? $composer.changed(printers) : $composer.changedInstance(printers))
                    ? 131072 : 65536;
        }
        if (($changed & 0x180000) == 0) {
            dirty |= (($changed & 0x200000) == 0 ? $composer.changed(models) : $composer.changedInstance(models))
                    ? 1048576 : 524288;
        }
        if (($changed & 0xc00000) == 0) {
            dirty |= (($changed & 0x1000000) == 0 ? $composer.changed(nozzles) : $composer.changedInstance(nozzles))
                    ? 8388608 : 4194304;
        }
        if (($changed & 0x6000000) == 0) {
            dirty |= $composer.changedInstance(onCancel) ? 67108864 : 33554432;
        }
        if (($changed & 0x30000000) == 0) {
            dirty |= $composer.changedInstance(onSubmit) ? 536870912 : 268435456;
        }
        // The mask keeps bit 0 and the "same" bit of all ten slots. The body is skipped only when
        // the result equals 0x12492492, that is, every slot reads "same" and bit 0 is clear. One
        // changed argument sets a 4 in its slot, which breaks equality and runs the body.
        if ($composer.shouldExecute((dirty & 0x12492493) != 306783378, dirty & 1)) {
            AppColors hostContext = (AppColors) $composer.consume(ExtendedColorsLocal.colors);
            FocusManager focusController = (FocusManager) $composer.consume(CompositionLocalsKt.getLocalFocusManager());
            boolean localFlag = (Boolean) $composer.consume(ExtendedColorsLocal.useCnDomain);
            // This TextFieldState is passed both to the completeness check and to the form
            // content.
            TextFieldState scrollPosition = TextFieldStateCalls.rememberTextFieldState(0, 3, $composer, null);
            Object firstFlagValue = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (firstFlagValue == empty) {
                // Four separate Boolean states start false and are kept only while this call stays
                // in composition. Unlike the rememberSaveable values below, they are not restored
                // from saved instance state. All four go to the form content lambda.
                firstFlagValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(firstFlagValue);
            }
            MutableState firstFlag = (MutableState) firstFlagValue;
            Object secondFlagValue = $composer.rememberedValue();
            if (secondFlagValue == empty) {
                secondFlagValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(secondFlagValue);
            }
            MutableState secondFlag = (MutableState) secondFlagValue;
            Object thirdFlagValue = $composer.rememberedValue();
            if (thirdFlagValue == empty) {
                thirdFlagValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(thirdFlagValue);
            }
            MutableState thirdFlag = (MutableState) thirdFlagValue;
            Object fourthFlagValue = $composer.rememberedValue();
            if (fourthFlagValue == empty) {
                fourthFlagValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(fourthFlagValue);
            }
            MutableState fourthFlag = (MutableState) fourthFlagValue;
            Object[] firstTextKeys = new Object[0];
            Object firstTextInit = $composer.rememberedValue();
            if (firstTextInit == empty) {
                // The initializer object is cached in the slot table, so rememberSaveable receives
                // the same instance on every recomposition.
                firstTextInit = new StateInitializer((byte) 9);
                $composer.updateRememberedValue(firstTextInit);
            }
            // With an empty key array this text is created once and then restored from saved state
            // instead of being re-initialized.
            MutableState firstText = (MutableState) RememberSaveableKt.rememberSaveable(firstTextKeys,
                    (Function0) firstTextInit, $composer, 48);
            Object[] secondTextKeys = new Object[0];
            Object secondTextInit = $composer.rememberedValue();
            if (secondTextInit == empty) {
                secondTextInit = new StateInitializer((byte) 10);
                $composer.updateRememberedValue(secondTextInit);
            }
            MutableState secondText = (MutableState) RememberSaveableKt.rememberSaveable(secondTextKeys,
                    (Function0) secondTextInit, $composer, 48);
            Object[] savedItemsKeys = new Object[0];
            // The saved items need an explicit Saver pairing a save function with a restore
            // function, because the default saver is not used for this value.
            Saver savedItemsSaver = SaverKt.Saver(new FeedbackSaveFunction((byte) 3),
                    new FeedbackRestoreFunction((byte) 0));
            Object savedItemsInit = $composer.rememberedValue();
            if (savedItemsInit == empty) {
                savedItemsInit = new StateInitializer((byte) 11);
                $composer.updateRememberedValue(savedItemsInit);
            }
            MutableState savedItems = (MutableState) RememberSaveableKt.<Object>rememberSaveable(savedItemsKeys, (Saver<Object, ? extends Object>) savedItemsSaver,
                    (Function0<? extends Object>) savedItemsInit, $composer, 384);
            // Keys for the model selection: if kind or models change, rememberSaveable discards
            // the stored selection and calls the initializer again.
            Object[] modelSelectionKeys = {kind, models};
            // The initializer is rebuilt when kind's slot reads "different" (value 4), when the
            // domain flag changes, or when models changed. For models, 0x100000 in bits 19 to 21
            // means "different"; with the identity bit set, changedInstance is asked instead.
            boolean modelSelectionChanged = (dirty & 0xe) == 4 | $composer.changed(localFlag)
                    | ((dirty & 0x380000) == 1048576 || (dirty & 0x200000) != 0 && $composer.changedInstance(models));
            Object modelSelectionInit = $composer.rememberedValue();
            if (modelSelectionChanged || modelSelectionInit == empty) {
                modelSelectionInit = new InitialSelectionFactory(kind, localFlag, models, (byte) 4);
                $composer.updateRememberedValue(modelSelectionInit);
            }
            MutableState modelSelection = (MutableState) RememberSaveableKt.rememberSaveable(modelSelectionKeys,
                    (Function0) modelSelectionInit, $composer, 0);
            // The nozzle selection resets when kind or nozzles change, but its initializer is
            // built only once because it takes no arguments from this call.
            Object[] nozzleSelectionKeys = {kind, nozzles};
            Object nozzleSelectionInit = $composer.rememberedValue();
            if (nozzleSelectionInit == empty) {
                nozzleSelectionInit = new StateInitializer((byte) 12);
                $composer.updateRememberedValue(nozzleSelectionInit);
            }
            MutableState nozzleSelection = (MutableState) RememberSaveableKt.rememberSaveable(nozzleSelectionKeys,
                    (Function0) nozzleSelectionInit, $composer, 48);
            // Only PRINTER and SOFTWARE show the detail fields. Every other kind, including a null
            // kind, gets showsDetails false.
            boolean isPrinter = kind == FeedbackType.PRINTER;
            boolean isSoftware = kind == FeedbackType.SOFTWARE;
            boolean showsDetails = isPrinter || isSoftware;
            // Rebuilt when the model selection state or the kind flags change. It is recomputed
            // from the scroll position, both texts, the saved items and the model selection.
            boolean formStateChanged = $composer.changed(modelSelection) | $composer.changed(showsDetails)
                    | $composer.changed(isSoftware);
            Object formStateValue = $composer.rememberedValue();
            if (formStateChanged || formStateValue == empty) {
                // derivedStateOf recomputes only when one of the states it reads changes, so
                // readers of formState are not invalidated on every keystroke.
                formStateValue = SnapshotStateKt.derivedStateOf(new FormCompleteCheck(scrollPosition, showsDetails,
                        isSoftware, firstText, secondText, savedItems, modelSelection));
                $composer.updateRememberedValue(formStateValue);
            }
            State formState = (State) formStateValue;
            boolean focusChanged = $composer.changed(focusController);
            Object handlerValue = $composer.rememberedValue();
            // The pointer handler is rebuilt only when a different FocusManager is supplied.
            if (focusChanged || handlerValue == empty) {
                handlerValue = new PointerHandlerHolder(focusController, (byte) 7);
                $composer.updateRememberedValue(handlerValue);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) handlerValue;
            // pointerInput is keyed on Unit.INSTANCE and attached to the scaffold's root modifier.
            // rememberComposableLambda keeps the top bar and body lambdas stable, so the scaffold
            // can skip when only captured values change.
            ScaffoldCalls.scaffold(SuspendingPointerInputFilterKt.pointerInput(Modifier.Companion, Unit.INSTANCE, handler),
                    ComposableLambdaKt.rememberComposableLambda(-12080094, true, new TopBarContent(kind, onCancel, hostContext, (byte) 9), $composer, 54), null, null, null, 0, 0L, 0L, null,
                    ComposableLambdaKt.rememberComposableLambda(-1085297225, true, new FeedbackFormContent2(hostContext, printers, firstText, secondText, models, modelSelection,
                    nozzles, nozzleSelection, isPrinter, onSubmit, scrollPosition, name1, isSoftware, name2,
                    printerId, printerCategory, savedItems, focusController, showsDetails, localFlag, firstFlag,
                    secondFlag, thirdFlag, fourthFlag, formState), $composer, 54), $composer, 805306416, 508);
        } else {
            // Nothing changed: the previous output of this group is reused.
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // Registers how to recompose just this function later, with the original $changed
            // bits.
            scope.updateScope(new FeedbackContentRestarter(kind, name1, name2, printerId, printerCategory, printers,
                    models, nozzles, onCancel, onSubmit, $changed));
        }
    }

    /**
     * Entry point: resolves the view model, derives kind from printerCategory and forwards
     * everything to PrinterFeedbackContent.
     */
    public static final void FeedbackEntryScreen(
            final String printerCategory,
            final String name1,
            final Long printerId,
            final String printerModel,
            final List selectedFiles,
            final List printers,
            final List models,
            final Function3 content,
            final Function2 onSubmit,
            final Function0 onCancel,
            final FeedbackViewModel viewModel,
            Composer $composer,
            final int $changed
    ) {
        $composer.startRestartGroup(1730615168);
        // Unlike PrinterFeedbackContent, every slot is recomputed here through the composer and
        // ORed over the caller's bits.
        int dirty = $changed | ($composer.changed(printerCategory) ? 4 : 2) | ($composer.changed(name1) ? 32 : 16)
                | ($composer.changed(printerId) ? 256 : 128) | ($composer.changed(printerModel) ? 2048 : 1024)
                | ($composer.changed(selectedFiles) ? 16384 : 8192) | ($composer.changed(printers) ? 131072 : 65536)
                | ($composer.changed(models) ? 1048576 : 524288)
                | ($composer.changedInstance(content) ? 8388608 : 4194304)
                | ($composer.changedInstance(onSubmit) ? 67108864 : 33554432)
                | ($composer.changedInstance(onCancel) ? 536870912 : 268435456);
        FeedbackViewModel currentViewModel;
        if ($composer.shouldExecute((dirty & 0x12492493) != 306783378, dirty & 1)) {
            $composer.startDefaults();
            FeedbackViewModel resolvedViewModel;
            // When bit 0 of $changed is set and the defaults are still valid, the view model
            // passed in is reused. Otherwise it is created or fetched through
            // LocalViewModelStoreOwner.
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                resolvedViewModel = viewModel;
            } else {
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent($composer, 0);
                if (owner == null) {
                    // A ViewModelStoreOwner is required; without one this call throws instead of
                    // building a view model.
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                // The Hilt factory wraps the owner's default factory, and the view model is scoped
                // to that owner, so recompositions get the same instance back.
                ViewModelProvider.Factory factory = HiltViewModelFactories.create(ViewModelProviders.INSTANCE.getDefaultFactory$lifecycle_viewmodel(owner), $composer);
                CreationExtras creationParams = ViewModelProviders.INSTANCE.getDefaultCreationExtras$lifecycle_viewmodel(owner);
                resolvedViewModel = (FeedbackViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(FeedbackViewModel.class), owner,
                        null, factory, creationParams, $composer, 0, 0);
            }
            $composer.endDefaults();
            // Both flows are collected as Compose State, so a new emission recomposes this
            // function.
            State configState = SnapshotStateKt.collectAsState(resolvedViewModel.uiState, null, $composer, 0, 1);
            State uploadProgressState = SnapshotStateKt.collectAsState(resolvedViewModel.getProgressState(), null, $composer, 0, 1);
            // The kind lookup reruns only when printerCategory's slot reads "different" (value 4)
            // or nothing is remembered yet.
            boolean categoryChanged = (dirty & 0xe) == 4;
            Object kindValue = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (categoryChanged || kindValue == empty) {
                // Match by key first, then fall back to the enum constant name
                FeedbackType found = null;
                Iterator iterator = FeedbackType.ENTRIES.iterator();
                while (iterator.hasNext()) {
                    FeedbackType entry = (FeedbackType) iterator.next();
                    if (entry.key.equals(printerCategory)) {
                        found = entry;
                        break;
                    }
                }
                if (found == null) {
                    Object parsed;
                    try {
                        // valueOf throws for names that are not constants. The throwable is
                        // wrapped in a Result.Failure and then turned into a null kind.
                        parsed = FeedbackType.valueOf(printerCategory);
                    } catch (Throwable e) {
                        parsed = new Result.Failure(e);
                    }
                    // For example, a category that matches no key and no constant name ends up as
                    // kind null. Below, null is passed on and compared as ordinal -1.
                    found = (FeedbackType) (parsed instanceof Result.Failure ? null : parsed);
                }
                kindValue = found;
                $composer.updateRememberedValue(kindValue);
            }
            FeedbackType kind = (FeedbackType) kindValue;
            // The effect block is rebuilt when the content lambda's slot (bits 22 to 24) or
            // onSubmit's slot (bits 25 to 27) reads "different", or when the view model instance
            // changes.
            boolean effectChanged = (dirty & 0x1c00000) == 8388608 | $composer.changedInstance(resolvedViewModel)
                    | (dirty & 0xe000000) == 67108864;
            Object effectValue = $composer.rememberedValue();
            currentViewModel = resolvedViewModel;
            if (effectChanged || effectValue == empty) {
                effectValue = new FeedbackEffect(resolvedViewModel, content, onSubmit, null, (byte) 19);
                $composer.updateRememberedValue(effectValue);
            }
            Function2 effectBlock = (Function2) effectValue;
            Unit unit = Unit.INSTANCE;
            // The key is Unit, so the effect starts once when this call enters composition and is
            // not restarted when effectBlock is rebuilt.
            EffectsKt.LaunchedEffect(unit, effectBlock, $composer, 0);
            // This inlines a Box with top-start alignment: the node is created on first insertion
            // and reused afterwards, and then its measure policy, locals, key hash and modifier
            // are set.
            MeasurePolicy measureRule = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier resolvedModifier = ComposedModifierKt.materializeModifier($composer, Modifier.Companion);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(ComposerUpdater.CONSTRUCTOR);
            } else {
                $composer.useNode();
            }
            ComposerUpdater.set(ComposerUpdater.SET_MEASURE_POLICY, $composer, measureRule);
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITION_LOCALS, $composer, localMap);
            Integer boxedKeyHash = keyHash;
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITE_KEY_HASH, $composer, boxedKeyHash);
            ComposerUpdater.reconcile($composer);
            ComposerUpdater.set(ComposerUpdater.SET_MODIFIER, $composer, resolvedModifier);
            // The submit action captures kind and the view model, so it is rebuilt when either one
            // changes.
            boolean submitChanged = $composer.changed(kind == null ? -1 : kind.ordinal())
                    | $composer.changedInstance(currentViewModel);
            Object submitValue = $composer.rememberedValue();
            if (submitChanged || submitValue == empty) {
                submitValue = new FeedbackSubmitAction(kind, currentViewModel, (byte) 14);
                $composer.updateRememberedValue(submitValue);
            }
            PrinterFeedbackContent(kind, printerCategory, name1, printerId, printerModel, selectedFiles, printers,
                    models, onCancel, (Function2) submitValue, $composer,
                    dirty << 3 & 0x1fffff0 | dirty >> 3 & 0xe000000);
            ProgressState progress = (ProgressState) uploadProgressState.getValue();
            if (progress == null) {
                $composer.startReplaceGroup(-1026975008);
                $composer.endReplaceGroup();
                // unit becomes null only when no progress view was drawn, and the next branch
                // tests for that.
                unit = null;
            } else {
                $composer.startReplaceGroup(-1026975007);
                UploadProgressView.render(progress, $composer, 0);
                $composer.endReplaceGroup();
            }
            // The loading overlay is shown only when there is no upload progress and the UI state
            // says loading. For example, progress present plus loading true shows only the
            // progress view.
            if (unit == null) {
                $composer.startReplaceGroup(-1026900948);
                if (((FeedbackState) configState.getValue()).loading) {
                    // Separate replace-group keys for each branch keep the slot table aligned when
                    // the branch taken changes.
                    $composer.startReplaceGroup(527192582);
                    LoadingOverlay.show(0.0F, null, $composer, 0, 3);
                } else {
                    $composer.startReplaceGroup(-836886647);
                }
                $composer.endReplaceGroup();
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-1002959983);
                $composer.endReplaceGroup();
            }
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
            // When skipped, the passed view model is kept so the restart lambda reuses it.
            currentViewModel = viewModel;
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FeedbackScreenRestarter(printerCategory, name1, printerId, printerModel,
                    selectedFiles, printers, models, content, onSubmit, onCancel, currentViewModel, $changed));
        }
    }

    /**
     * Forwards every argument, including $changed, unchanged, so the callee sees the same change
     * slots.
     */
    public static final void PrinterModelFields(
            List models,
            AreaProperty sourcePrinter,
            ModelProperty selectedModel,
            boolean modelsLoaded,
            Function0 onPrinterClick,
            Function0 onModelClick,
            Composer $composer,
            final int $changed
    ) {
        // Moved out into WorkOrderModelFields (in the build).
        WorkOrderModelFields.PrinterModelFields(models, sourcePrinter, selectedModel, modelsLoaded, onPrinterClick, onModelClick, $composer, $changed);
    }

    /**
     * On API 29 and up the public calls are used. Below that, isElevation true inserts a reorder
     * barrier and false an inorder barrier, and the call does nothing when the method could not be
     * found.
     */
    public static void enableZ(Canvas canvas, boolean isElevation) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (isElevation) {
                canvas.enableZ();
            } else {
                canvas.disableZ();
            }
        } else {
            if (!orderMethodsFetched) {
                try {
                    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
                        // On API 28 the hidden barrier methods are looked up through a reflective
                        // call of getDeclaredMethod itself.
                        Method getDeclaredMethod = Class.class.getDeclaredMethod("getDeclaredMethod", String.class, new Class[0].getClass());
                        reorderBarrierMethod = (Method) getDeclaredMethod.invoke(Canvas.class, "insertReorderBarrier", new Class[0]);
                        inorderBarrierMethod = (Method) getDeclaredMethod.invoke(Canvas.class, "insertInorderBarrier", new Class[0]);
                    } else {
                        reorderBarrierMethod = Canvas.class.getDeclaredMethod("insertReorderBarrier");
                        inorderBarrierMethod = Canvas.class.getDeclaredMethod("insertInorderBarrier");
                    }
                    // setAccessible is needed because the barrier methods are hidden, not public
                    // API.
                    if (reorderBarrierMethod != null) {
                        reorderBarrierMethod.setAccessible(true);
                    }
                    if (inorderBarrierMethod != null) {
                        inorderBarrierMethod.setAccessible(true);
                    }
                } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException ignore) {
                    // ignore if we don't have access
                }
                // The flag is set even after a caught failure, so later calls skip the lookup and
                // find the cached fields null.
                orderMethodsFetched = true;
            }
            try {
                if (isElevation && reorderBarrierMethod != null) {
                    reorderBarrierMethod.invoke(canvas);
                }
                if (!isElevation && inorderBarrierMethod != null) {
                    // Re-enable reordering by calling insertInorderBarrier()
                    inorderBarrierMethod.invoke(canvas);
                }
            } catch (IllegalAccessException | InvocationTargetException ignore) {
                // ignore if we don't have access
            }
        }
    }
}
