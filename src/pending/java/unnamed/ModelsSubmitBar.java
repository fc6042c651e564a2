/*
 * Composable content for a models screen, invoked with padding, a composer and change flags. It
 * emits a column with the theme background, filled to size and padded by the given insets. Inside
 * go a pull-to-refresh box that takes the remaining height and shows SubmitBarContent, then a
 * full-width submit button. The button's click action is remembered across recompositions and
 * rebuilt only when its keyed inputs change.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.material3.pulltorefresh.PullToRefreshKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import kotlin.Unit;
import androidx.compose.foundation.layout.LayoutWeightElement;

import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.res.StringResources_androidKt;


import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.PaddingValues;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import com.qiditech.maker.R;

import java.util.List;

public final class ModelsSubmitBar implements Function3 {
    public final AppColors theme;
    public final boolean enabled;
    public final Function0 onSubmit;
    public final boolean loading;
    public final MutableState uiState;
    public final Function3 contentComposable;
    public final ModelsDataSource dataSource;
    public final boolean isExpanded;
    public final List items;
    public final MutableState likeState;
    public final MutableState collectState;
    public final MutableState dislikeState;
    public final MutableState classifyState;

    public ModelsSubmitBar(AppColors appColors, boolean enabled, Function0 onSubmit, boolean loading, MutableState uiState, Function3 contentComposable, ModelsDataSource dataSource, boolean isExpanded, List list, MutableState likeState, MutableState collectState, MutableState dislikeState, MutableState classifyState) {
        this.theme = appColors;
        this.enabled = enabled;
        this.onSubmit = onSubmit;
        this.loading = loading;
        this.uiState = uiState;
        this.contentComposable = contentComposable;
        this.dataSource = dataSource;
        this.isExpanded = isExpanded;
        this.items = list;
        this.likeState = likeState;
        this.collectState = collectState;
        this.dislikeState = dislikeState;
        this.classifyState = classifyState;
    }

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object flagsArg) {
        PaddingValues padding = (PaddingValues) paddingArg;
        Composer composer = (Composer) composerArg;
        int changedFlags = ((Integer) flagsArg).intValue();
        // When the caller passed nothing about padding, the composer is asked: 4 is recorded if
        // padding changed and 2 if not.
        if ((changedFlags & 6) == 0) {
            changedFlags |= composer.changed(padding) ? 4 : 2;
        }
        // Execution depends on the flags: incoming 16 with unchanged padding gives 18, so the
        // first argument is false and the body may be skipped through skipToGroupEnd; incoming 0
        // with unchanged padding gives 2, and the body runs.
        if (composer.shouldExecute((changedFlags & 0x13) != 18, changedFlags & 1)) {
            Modifier paddedBackground = Paddings.padding(Backgrounds.background(Sizes.fillMaxSize(), this.theme.background, RectangleShapeKt.getRectangleShape()), padding);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedBackground);
            // The node is created on first insertion and reused afterward; its measure policy,
            // composition locals and key hash are set before reconcile, the modifier after it, and
            // everything emitted up to endNode becomes the column's children.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposerUpdater.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(ComposerUpdater.SET_MEASURE_POLICY, composer, columnPolicy);
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITION_LOCALS, composer, localMap);
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITE_KEY_HASH, composer, Integer.valueOf(keyHash));
            ComposerUpdater.reconcile(composer);
            ComposerUpdater.set(ComposerUpdater.SET_MODIFIER, composer, materialized);
            Modifier companion = Modifier.Companion;
            // Weight 1 with fill lets the pull-to-refresh box take whatever height the button
            // leaves.
            Modifier weighted = Sizes.fillMaxWidth(companion, 1.0f).then(new LayoutWeightElement(1.0f, true));
            MutableState uiState = this.uiState;
            ModelsDataSource dataSource = this.dataSource;
            boolean isExpanded = this.isExpanded;
            MutableState classifyState = this.classifyState;
            // The fixed key and remember keep one composable lambda slot for the list content
            // across recompositions.
            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(1163172208, true, new SubmitBarContent(this.items, dataSource, isExpanded, this.likeState, this.collectState, uiState, this.dislikeState, classifyState), composer, 54);
            // The first argument is PullToRefreshBox's refreshing flag, so enabled drives the
            // indicator, and onSubmit runs when the user pulls to refresh.
            PullToRefreshKt.PullToRefreshBox(this.enabled, this.onSubmit, weighted, null, null, null, (Function3) content, composer, 1572864, 56);
            Modifier buttonModifier = Paddings.padding(Paddings.padding(Sizes.fillMaxWidth(companion, 1.0f), 30.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 30.0f, 7);
            String label = StringResources_androidKt.stringResource(R.string.models_submit, composer, 0);
            long fontSize = TextUnits.sp(16);
            // The button is enabled once a value is selected and nothing is loading.
            boolean submitEnabled = uiState.getValue() != null && !this.loading;
            boolean stateChanged = composer.changed(uiState);
            Function3 contentComposable = this.contentComposable;
            // Uses | rather than || so every changed call runs and records its current value on
            // each composition.
            boolean invalid = stateChanged | composer.changed(contentComposable) | composer.changed(dataSource) | composer.changed(isExpanded);
            Object action = composer.rememberedValue();
            // The action is rebuilt on first composition or when a keyed input changes;
            // classifyState is not a key, so the action keeps the one it captured at its last
            // rebuild.
            if (invalid || action == Composer.Companion.getEmpty()) {
                action = new SubmitClickAction(uiState, contentComposable, dataSource, isExpanded, classifyState);
                composer.updateRememberedValue(action);
            }
            PrimaryButton.show(196614, 472, 0L, 0L, fontSize, (Function0) action, composer, buttonModifier, null, null, label, submitEnabled);
            // Closes the column node opened by startNode; the two calls must stay paired.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
