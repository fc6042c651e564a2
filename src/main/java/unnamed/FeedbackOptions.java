/*
 * Renders a feedback option screen with Compose. FeedbackScreen takes a FeedbackViewModel from the
 * current ViewModelStoreOwner unless one is passed in, starts a one-time LaunchedEffect and
 * collects the view model's uiState. It then draws FeedbackOptions inside a Box, with a loading
 * overlay on top while the state reports loading. FeedbackOptions lays out a scaffold with a
 * top-bar lambda and a content lambda, and hands the content a remembered submit handler that
 * wraps the view model. FeedbackOptionItem draws one bordered, clickable row with an icon, a bold
 * title, a hint-colored subtitle and a check mark when selected. Every start call on the composer
 * is closed by its matching end call in the same order, so groups and layout nodes stay balanced.
 */
package unnamed;

import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.internal.ViewModelProviders;
import androidx.compose.runtime.EffectsKt;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical;
import androidx.compose.ui.Alignment.Vertical;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.material3.TextKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.Arrangement;
import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.qiditech.maker.R;

public abstract class FeedbackOptions {
    /**
     * Computed once, on first access, from FeedbackOptionList; nothing is built while the class
     * loads.
     */
    public static final Lazy OPTION_STYLE;

    static {
        FeedbackOptionList initializer = new FeedbackOptionList((byte) 27);
        OPTION_STYLE = LazyKt.lazy(initializer);
    }

    /**
     * Draws one selectable option card: a tap anywhere on it calls actionCallback through a
     * remembered wrapper, and selected switches both the border color and the trailing check mark.
     */
    public static final void FeedbackOptionItem(boolean selected, int iconRes, int titleRes, int subtitleRes, Function0 actionCallback, Composer composer, int changed) {
        composer.startRestartGroup(1707409551);
        // Packs three bits per parameter onto the caller's changed bits: selected gives 4 if
        // changed or 2 if not, iconRes 32/16, titleRes 256/128, subtitleRes 2048/1024 and
        // actionCallback 16384/8192.
        int dirty = changed | (composer.changed(selected) ? 4 : 2) | (composer.changed(iconRes) ? 32 : 16) | (composer.changed(titleRes) ? 256 : 128)
                | (composer.changed(subtitleRes) ? 2048 : 1024) | (composer.changedInstance(actionCallback) ? 16384 : 8192);
        // 9363 keeps the low "unchanged" bit of every slot plus bit 0, and 9362 means all five
        // arguments are unchanged, so the body is skipped. If only selected changes, the masked
        // value is 9364 and the item redraws.
        if (composer.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            AppColors colors = (AppColors) composer.consume(ExtendedColorsLocal.colors);
            Modifier fullWidth = Sizes.fillMaxWidth(Modifier.Companion, 1.0f);
            // 57344 isolates actionCallback's three bits; 16384 there means a different callback
            // instance arrived since the last composition.
            boolean callbackChanged = (dirty & 57344) == 16384;
            Object clickHandler = composer.rememberedValue();
            // The click wrapper is rebuilt only on first composition or for a new callback, so the
            // clickable modifier otherwise keeps the same lambda across recompositions.
            if (callbackChanged || clickHandler == Composer.Companion.getEmpty()) {
                clickHandler = new TimeLapseHandler(actionCallback, (byte) 9);
                composer.updateRememberedValue(clickHandler);
            }
            // Clickable is applied before the border, so taps land anywhere on the full-width
            // card. The 1-wide border is accent-colored when selected and GreyTones.LINE
            // otherwise, with a 4-radius rounded shape.
            Modifier borderedModifier = Clickables.border(Clickables.clickable(fullWidth, false, null, (Function0) clickHandler, 15), 1.0f, selected ? colors.accent : GreyTones.LINE, Backgrounds.rounded(4.0f));
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, borderedModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            // Creates the layout node on first insertion and reuses the existing one on
            // recomposition; the row and the column below repeat this pattern.
            if (composer.getInserting()) {
                composer.createNode(ComposerUpdater.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(ComposerUpdater.SET_MEASURE_POLICY, composer, boxPolicy);
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITION_LOCALS, composer, boxLocals);
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITE_KEY_HASH, composer, Integer.valueOf(boxHash));
            ComposerUpdater.reconcile(composer);
            ComposerUpdater.set(ComposerUpdater.SET_MODIFIER, composer, boxModifier);
            Modifier rowModifier = Paddings.padding(Sizes.fillMaxSize(), 12.0f, 18.0f);
            Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            HorizontalOrVertical rowArrangement = Arrangements.spacedBy(10.0f);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, verticalAlignment, composer, 54);
            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowNodeModifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposerUpdater.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(ComposerUpdater.SET_MEASURE_POLICY, composer, rowPolicy);
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITION_LOCALS, composer, rowLocals);
            ComposerUpdater.setCompositeKeyHash(rowHash, composer, ComposerUpdater.SET_COMPOSITE_KEY_HASH, composer);
            ComposerUpdater.set(ComposerUpdater.SET_MODIFIER, composer, rowNodeModifier);
            // (dirty >> 3) & 14 moves iconRes's bits into painterResource's first slot; for
            // example, a changed iconRes gives 32 >> 3 = 4.
            ImageKt.Image(PainterResources_androidKt.painterResource(iconRes, composer, (dirty >> 3) & 14), null, Sizes.size(Modifier.Companion, 62.0f), null, null, 0.0f, null, composer, 440, 120);
            // A weight of 1 with fill lets the text column take the row width left after the
            // 62-size icon and the 10 spacing.
            LayoutWeightElement weightModifier = new LayoutWeightElement(1.0f, true);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(5.0f), Alignment.Companion.getStart(), composer, 6);
            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnNodeModifier = ComposedModifierKt.materializeModifier(composer, weightModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposerUpdater.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(ComposerUpdater.SET_MEASURE_POLICY, composer, columnPolicy);
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITION_LOCALS, composer, columnLocals);
            ComposerUpdater.setCompositeKeyHash(columnHash, composer, ComposerUpdater.SET_COMPOSITE_KEY_HASH, composer);
            ComposerUpdater.set(ComposerUpdater.SET_MODIFIER, composer, columnNodeModifier);
            String title = StringResources_androidKt.stringResource(titleRes, composer, 0);
            long titleSize = TextUnits.sp(14);
            FontWeight titleWeight = FontWeight.Companion.getBold();
            Texts.text(title, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Styles.textStyle(colors.text, titleSize, titleWeight, 0L, 0, 0, 0L, 0, 16777208), composer, 0, 0, 131070);
            String subtitle = StringResources_androidKt.stringResource(subtitleRes, composer, 0);
            long subtitleSize = TextUnits.sp(12);
            Texts.text(subtitle, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Styles.textStyle(GreyTones.HINT_TEXT, subtitleSize, null, 0L, 0, 0, 0L, 0, 16777212), composer, 0, 0, 131070);
            // Closes the column, then the row. The box node stays open, so the check mark below
            // becomes the box's child and is placed by its center alignment over the row.
            composer.endNode();
            composer.endNode();
            if (selected) {
                // Each branch has its own replace-group key, so the check image's slot state is
                // not matched against the empty branch when selected flips.
                composer.startReplaceGroup(613922912);
                ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.feedback_option_checked, composer, 0), null, null, null, null, 0.0f, null, composer, 56, 124);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1851855449);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope lets this item be recomposed on its own; it re-invokes the item with
        // the same arguments and the caller's original changed bits.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new FeedbackOptionItemRestart(selected, iconRes, titleRes, subtitleRes, actionCallback, changed));
        }
    }

    public static final void FeedbackOptions(int changed, Function0 actionCallback, Function1 suspendFunction1, Composer composer) {
        composer.startRestartGroup(-78718092);
        int dirty;
        // A slot is computed only when the caller left it empty: changed & 6 is 0 for
        // actionCallback, and changed & 48 is 0 for suspendFunction1. FeedbackScreen fills the
        // first slot and leaves the second to be computed here.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(actionCallback) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(suspendFunction1) ? 32 : 16;
        }
        // 19 keeps both low "unchanged" bits plus bit 0; 18 means both arguments are unchanged, so
        // the scaffold is skipped.
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            AppColors colors = (AppColors) composer.consume(ExtendedColorsLocal.colors);
            // The top-bar lambda gets actionCallback and the theme colors, and the content lambda
            // gets the colors and suspendFunction1. Fixed keys in rememberComposableLambda keep
            // one lambda object per key across recompositions.
            ScaffoldCalls.scaffold(null, ComposableLambdaKt.rememberComposableLambda(-425946064, true, new FeedbackOptionsBar(actionCallback, colors, (byte) 8), composer, 54), null, null, null, 0, 0L, 0L, null,
                    ComposableLambdaKt.rememberComposableLambda(1490529413, true, new MultiSlotLambda(colors, suspendFunction1, (byte) 5), composer, 54), composer, 805306416, 509);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new FeedbackOptionsRestart((byte) 19, changed, actionCallback, suspendFunction1));
        }
    }

    public static final void FeedbackScreen(Function3 contentFunction, Function7 suspendFunction2, Function0 actionCallback, FeedbackViewModel feedbackViewModel, Composer composer, int changed) {
        composer.startRestartGroup(-1437437242);
        // 1024 marks feedbackViewModel's slot as unchanged without comparing it, while the other
        // three slots are compared. The check below masks these with 1171, and 1170 means all four
        // are unchanged.
        int dirty = changed | (composer.changedInstance(contentFunction) ? 4 : 2) | (composer.changedInstance(suspendFunction2) ? 32 : 16) | (composer.changedInstance(actionCallback) ? 256 : 128) | 1024;
        FeedbackViewModel viewModel;
        if (composer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            composer.startDefaults();
            int flags;
            // When bit 0 of changed is set and the defaults are still valid, the caller's view
            // model is kept and the defaults group is skipped; otherwise the view model is looked
            // up.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                flags = dirty & (-7169);
                viewModel = feedbackViewModel;
            } else {
                ViewModelStoreOwner storeOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
                // Without a ViewModelStoreOwner there is no store to hold the view model, so
                // composition fails here.
                if (storeOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory factory = HiltViewModelFactories.create(ViewModelProviders.INSTANCE.getDefaultFactory$lifecycle_viewmodel(storeOwner), composer);
                CreationExtras extras = ViewModelProviders.INSTANCE.getDefaultCreationExtras$lifecycle_viewmodel(storeOwner);
                // Returns the instance already held in the owner's store for FeedbackViewModel, or
                // creates one with the factory and the creation extras.
                viewModel = (FeedbackViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(FeedbackViewModel.class), storeOwner, null, factory, extras, composer, 0, 0);
                // -7169 clears bits 10 to 12, the view model's slot, on both paths.
                flags = dirty & (-7169);
            }
            composer.endDefaults();
            // True when contentFunction changed (flags & 14 is 4), when the view model instance
            // changed, or when suspendFunction2 changed (flags & 112 is 32). The non-short-circuit
            // | runs every changedInstance call, so the composer's slots stay in step.
            boolean effectChanged = ((flags & 14) == 4) | composer.changedInstance(viewModel) | ((flags & 112) == 32);
            Object effect = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (effectChanged || effect == empty) {
                FeedbackEffect newEffect = new FeedbackEffect(viewModel, contentFunction, suspendFunction2, null, (byte) 8);
                composer.updateRememberedValue(newEffect);
                effect = newEffect;
            }
            // Keyed on Unit, the effect starts once when the screen enters composition. A rebuilt
            // effect lambda is stored but does not relaunch it.
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) effect, composer, 0);
            // Reading this state below subscribes the screen, so each new uiState value recomposes
            // it.
            State state = SnapshotStateKt.collectAsState(viewModel.uiState, null, composer, 0, 1);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposerUpdater.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(ComposerUpdater.SET_MEASURE_POLICY, composer, boxPolicy);
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITION_LOCALS, composer, boxLocals);
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITE_KEY_HASH, composer, Integer.valueOf(boxHash));
            ComposerUpdater.reconcile(composer);
            ComposerUpdater.set(ComposerUpdater.SET_MODIFIER, composer, boxModifier);
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object submitHandler = composer.rememberedValue();
            // The handler is rebuilt only when a different view model instance arrives, so
            // FeedbackOptions receives a stable handler and can skip.
            if (viewModelChanged || submitHandler == empty) {
                submitHandler = new FeedbackOptionSubmit(viewModel, (byte) 2);
                composer.updateRememberedValue(submitHandler);
            }
            // (flags >> 6) & 14 shifts actionCallback's bits into FeedbackOptions' first slot; a
            // changed callback gives 256 >> 6 = 4. The second slot stays empty, so FeedbackOptions
            // compares the submit handler itself.
            FeedbackOptions((flags >> 6) & 14, actionCallback, (Function1) submitHandler, composer);
            // The overlay is emitted after FeedbackOptions inside the same box, so it draws on top
            // while loading is true.
            if (((FeedbackState) state.getValue()).loading) {
                composer.startReplaceGroup(556326425);
                LoadingOverlay.show(0.0f, null, composer, 0, 3);
            } else {
                composer.startReplaceGroup(66262486);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            // A skipped pass keeps the caller's view model, so the restart lambda still has one to
            // pass on.
            viewModel = feedbackViewModel;
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // A restart receives the view model resolved in this pass together with the original
            // changed bits.
            restartScope.updateScope(new ComposeLambda3(contentFunction, suspendFunction2, actionCallback, viewModel, changed, (byte) 28));
        }
    }
}
