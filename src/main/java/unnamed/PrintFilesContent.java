package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.pager.PagerStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Alignment.Vertical;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import com.qiditech.maker.R;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * The printer's model files (the Scaffold content of PrintFilesScreen): Local and USB tabs over a
 * pager whose pages list the files of [listSource] on that storage (ModelListContent), the
 * selection bar of the multi-select mode and the delete confirmation. This is FeedbackScreenContent's
 * body 1 moved out (its case 1 hands over); onDelete gets the selected files' paths.
 */
public final class PrintFilesContent implements Function3 {
    public final AppColors appContext;
    public final Function1 onDelete;
    public final PrintFileListState listSource;
    public final Function0 action;
    public final String label;
    public final Function3 itemContent;
    public final Function1 callback;
    public final MutableState selectedState;
    public final MutableState selectionMode;
    public final MutableState showDeleteDialog;

    public PrintFilesContent(AppColors colors, Function1 onDelete, PrintFileListState listSource, Function0 action,
            String label, Function3 itemContent, Function1 callback, MutableState selectedState,
            MutableState selectionMode, MutableState showDeleteDialog) {
        this.appContext = colors;
        this.onDelete = onDelete;
        this.listSource = listSource;
        this.action = action;
        this.label = label;
        this.itemContent = itemContent;
        this.callback = callback;
        this.selectedState = selectedState;
        this.selectionMode = selectionMode;
        this.showDeleteDialog = showDeleteDialog;
    }

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        Function0 nodeFactory = ComposerUpdater.CONSTRUCTOR;
        Shape shape = RectangleShapeKt.getRectangleShape();
        Object empty = Composer.Companion.getEmpty();
        Function1 onDelete = this.onDelete;
        PrintFileListState listSource = this.listSource;
        Function0 action = this.action;
        String label = this.label;
        Function3 itemContent = this.itemContent;
        Function1 callback = this.callback;
        MutableState selectedState = this.selectedState;
        MutableState selectionMode = this.selectionMode;
        MutableState showDeleteDialog = this.showDeleteDialog;
        PaddingValues padding = (PaddingValues) paddingArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        padding.getClass();
        if ((changed & 6) == 0) {
            changed |= composer.changed(padding) ? 4 : 2;
        }
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            Modifier fillMaxSize = Sizes.fillMaxSize();
            AppColors colors = this.appContext;
            Modifier columnModifier = Paddings.padding(Backgrounds.background(fillMaxSize, colors.background, shape), padding);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(ComposerUpdater.SET_MEASURE_POLICY, composer, columnPolicy);
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITION_LOCALS, composer, columnLocals);
            Integer columnKeyValue = columnKey;
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITE_KEY_HASH, composer, columnKeyValue);
            ComposerUpdater.reconcile(composer);
            ComposerUpdater.set(ComposerUpdater.SET_MODIFIER, composer, columnMaterialized);
            // The coroutine scope is made once per slot and reused across passes.
            Object scopeSlot = composer.rememberedValue();
            if (scopeSlot == empty) {
                scopeSlot = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(scopeSlot);
            }
            CoroutineScope scope = (CoroutineScope) scopeSlot;
            Object pageCountSlot = composer.rememberedValue();
            if (pageCountSlot == empty) {
                // The page count source (the size of the Local/USB tab list) is cached
                // once and never rebuilt.
                pageCountSlot = new PrintFileTabs((byte) 2);
                composer.updateRememberedValue(pageCountSlot);
            }
            PagerState pagerState = PagerStateKt.rememberPagerState(0, 0.0f, (Function0) pageCountSlot, composer, 384, 3);
            // Read on every pass; it feeds both the indicator and the tab row.
            int currentPage = pagerState.getCurrentPage();
            Modifier base = Modifier.Companion;
            Modifier tabRowModifier = Sizes.fillMaxWidth(base, 1.0F);
            long tabRowColor = Colors.TRANSPARENT;
            ComposableLambda indicator = ComposableLambdaKt.rememberComposableLambda(903770013, true, new TabIndicatorContent(currentPage, colors, (byte) 2), composer, 54);
            ComposableLambda tabs = ComposableLambdaKt.rememberComposableLambda(1556324147, true, new TabRowContent(currentPage, colors, scope, pagerState, (byte) 1), composer, 54);
            TabCalls.tabRow(currentPage, tabRowModifier, tabRowColor, 0L, indicator, DeviceTabDefaults.DIVIDER, tabs, composer, 1794480);
            Modifier pagerModifier = Sizes.fillMaxWidth(base, 1.0F).then(new LayoutWeightElement(1.0F, true));
            Vertical alignCenter = Alignment.Companion.getTop();
            ModelListContent pageContent = new ModelListContent(listSource, action, label, itemContent, callback, selectedState,
                    selectionMode);
            PagerCalls.horizontalPager(pagerState, pagerModifier, null, null, 0, 0.0F, alignCenter, null, false, false, null, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(-583244472, true, pageContent, composer, 54), composer, 1572864, 0, 16316);
            // Read on every pass, so the bar shows the current mode and selection
            // size.
            boolean inSelection = (Boolean) selectionMode.getValue();
            int selectedCount = ((Set) selectedState.getValue()).size();
            Object deleteClick = composer.rememberedValue();
            if (deleteClick == empty) {
                // Cached once; it captures only showDeleteDialog.
                deleteClick = new StateFlagAction(showDeleteDialog, (byte) 3);
                composer.updateRememberedValue(deleteClick);
            }
            SelectionBarKt.SelectionBar(selectedCount, 384, (Function0) deleteClick, composer, inSelection);
            // Each branch calls Z with its own constant and closes with q(false), so
            // the shown and hidden cases never share a group key.
            if ((Boolean) showDeleteDialog.getValue()) {
                composer.startReplaceGroup(-486546253);
                // The size is read again at render time, so the message matches the
                // set at that moment; an empty set gives 0.
                String message = StringResources_androidKt.stringResource(R.string.device_delete_models_tip, new Object[]{((Set) selectedState.getValue()).size()}, composer, 0);
                boolean deleteChanged = composer.changed(onDelete);
                Object confirmDelete = composer.rememberedValue();
                // Rebuilt when onDelete changes. selectedState and showDeleteDialog
                // are passed in but not compared.
                if (deleteChanged || confirmDelete == empty) {
                    confirmDelete = new JobCompletionCallback(onDelete, selectedState, showDeleteDialog, (byte) 8);
                    composer.updateRememberedValue(confirmDelete);
                }
                ConfirmDialogKt.ConfirmDialog(message, null, null, false, (Function1) confirmDelete, composer, 0, 14);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2097160217);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return unit;
    }
}
