/*
 * Jetpack Compose UI for a feedback screen: the screen scaffold plus the blocks it is built from,
 * which are sections for work-order details, problem type and attachments, a toggle row and a
 * print on/off selector. FeedbackScreen is the entry point. It obtains a FeedbackViewModel,
 * collects its uiState and starts two one-time effects. It then lays a scaffold, an optional image
 * preview and a loading overlay inside one full-size box. Every function here follows one
 * restart-group shape: it builds dirty flags from the caller's flags and its own change checks,
 * skips its body when nothing changed, and registers a block holding its arguments so the runtime
 * can rerun it alone. Most functions emit their layout containers by hand as nodes, which must be
 * created or reused, configured, and closed with endNode in matching order.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.internal.ViewModelProviders;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.material3.DividerKt;
import androidx.compose.ui.Alignment;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.res.StringResources_androidKt;


import androidx.lifecycle.ViewModelProvider;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.Arrangement;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import android.content.Context;

import com.qiditech.maker.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static composables and no instance state, so everything a section needs arrives as
 * arguments or from composition locals such as the extended colors.
 */
public abstract class FeedbackComposables {
    /**
     * Wraps content in StateUnwrapper.render, passing detail as its second argument and a
     * remembered lambda that captures detail, the extended colors, content and suspendFunction1.
     * Dirty flags are computed for detail (4 changed, 2 same) and for suspendFunction1 (256 or
     * 128). content is never compared here, so its slot bits are whatever the caller's i holds.
     */
    public static final void ContentBox(WorkOrderDetail detail, Function2 content, Function1 suspendFunction1, Composer composer, int i) {
        composer.startRestartGroup(-747461650);
        int i2 = i | (composer.changedInstance(detail) ? 4 : 2) | (composer.changedInstance(suspendFunction1) ? 256 : 128);
        // 147 is 1|2|16|128 and 146 is 2|16|128, so the body is skipped only when all three slots
        // report "same" and the force bit is clear. For example, a changed detail puts 4 in slot
        // 0, the masked value then lacks 2, and the body runs.
        if (composer.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            AppColors colors = (AppColors) composer.consume(ExtendedColorsLocal.colors);
            // (i2 << 3) & 112 moves detail's slot-0 bits into slot 1, matching its position in
            // render's argument list: a changed detail, 4, becomes 32.
            StateUnwrapper.render(null, detail, 0.0f, 0.0f, 0L, null, null, ComposableLambdaKt.rememberComposableLambda(1964713859, true, new ComposeLambda3(detail, colors, content, suspendFunction1, (byte) 26), composer, 54),
                    composer, (i2 << 3) & 112 | 12582912, 125);
        } else {
            // Nothing changed, so the output this group produced last time is kept as is.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when this group needs no restart scope. Otherwise the block
        // built here, given the same arguments and flags, lets the runtime rerun ContentBox on its
        // own.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SwitchingComposeLambda((byte) 24, i, detail, content, suspendFunction1));
        }
    }

    /**
     * Lays out attachments in a full-width LazyRow, 52 high, with 12 between items; the row's item
     * lambda captures the list, a coroutine scope and function2. The list is compared with
     * changed, which uses equality, so an equal list in a new ArrayList object counts as
     * unchanged.
     */
    public static final void AttachmentsSection(ArrayList arrayList, Function2 function2, Composer composer, int i) {
        composer.startRestartGroup(2023822955);
        int i2 = (composer.changed(arrayList) ? 4 : 2) | i | (composer.changedInstance(function2) ? 32 : 16);
        if (composer.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            // The coroutine scope is created on first composition and read back from the slot
            // table on every recomposition. It belongs to this composition position and lives
            // until this call leaves the composition.
            Object scope = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (scope == empty) {
                scope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(scope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scope;
            Modifier e = Sizes.height(Sizes.fillMaxWidth(Modifier.Companion, 1.0f), 52.0f);
            HorizontalOrVertical shape = Arrangements.spacedBy(12.0f);
            // Rebuild the item lambda when the list slot reads changed (4), when the scope
            // instance differs, or when function2's slot reads changed (32). Otherwise the
            // remembered lambda is reused, so LazyRow receives the same instance.
            boolean l = (i2 & 14) == 4 | composer.changedInstance(coroutineScope) | ((i2 & 112) == 32);
            Object o7bVar = composer.rememberedValue();
            if ((l) || o7bVar == empty) {
                o7bVar = new AttachmentItemsLambda(arrayList, coroutineScope, function2, (byte) 1);
                composer.updateRememberedValue(o7bVar);
            }
            LazyDslKt.LazyRow(e, null, null, false, shape, null, null, false, null, (Function1) o7bVar, composer, 24582, 494);
        } else {
            // Both inputs read unchanged, so the previous row is kept.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new AttachmentsSectionBlock(arrayList, function2, i));
        }
    }

    /**
     * Draws a clickable surface whose content, ToggleRowContent, receives all four arguments.
     * Unlike the other functions here, each slot is compared only when the caller left it unknown,
     * meaning its bits in changed are zero. A slot the caller already marked is taken as is; for
     * example changed & 6 == 2 skips the comparison of checked.
     */
    public static final void ToggleRow(boolean checked, boolean enabled, Function2 label, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-413194491);
        int i2;
        if ((changed & 6) == 0) {
            i2 = (composer.changed(checked) ? 4 : 2) | changed;
        } else {
            i2 = changed;
        }
        if ((changed & 48) == 0) {
            i2 |= composer.changed(enabled) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i2 |= composer.changedInstance(label) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            i2 |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        // 1171 is 1|2|16|128|1024 and 1170 is the same value without the force bit, so the surface
        // is rebuilt unless all four slots read "same".
        if (composer.shouldExecute((i2 & 1171) != 1170, i2 & 1)) {
            // (i2 >> 9) & 14 moves onClick's slot-3 bits down to slot 0, because onClick is the
            // surface's first argument: 2048 (changed) becomes 4 and 1024 becomes 2.
            Surfaces.surface(onClick, null, false, null, null, 0.0f, 0.0f, ComposableLambdaKt.rememberComposableLambda(1212523033, true, new ToggleRowContent(checked, enabled, label, onClick), composer, 54), composer,
                    (i2 >> 9) & 14 | 12582960, 124);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ToggleRowBlock(checked, enabled, label, onClick, changed));
        }
    }

    /**
     * onText and offText are drawn as a title and a smaller secondary line above a two-option
     * segmented selector. The selector's options are the localized print-on and print-off strings,
     * not these parameters. checked picks the selected option, and onCheckedChange receives
     * selections through SegmentSelectLambda. onCheckedChange is never compared here, so its slot
     * bits come from the caller.
     */
    public static final void PrintToggle(String onText, String offText, boolean checked, Function1 onCheckedChange, Composer composer, int i) {
        composer.startRestartGroup(-371408528);
        int i2 = i | (composer.changed(onText) ? 4 : 2) | (composer.changed(offText) ? 32 : 16) | (composer.changed(checked) ? 256 : 128);
        if (composer.shouldExecute((i2 & 1171) != 1170, i2 & 1)) {
            // k always has two entries, on first and off second. Both the selected key and the
            // select handler depend on that order.
            List k = CollectionsKt.listOf(new String[]{StringResources_androidKt.stringResource(R.string.models_print_on, composer, 0), StringResources_androidKt.stringResource(R.string.models_print_off, composer, 0)});
            AppColors colors = (AppColors) composer.consume(ExtendedColorsLocal.colors);
            Modifier.Companion companion = Modifier.Companion;
            Modifier d = Paddings.padding(Sizes.fillMaxWidth(companion, 1.0f), 18.0f, 0.0f, 2);
            MeasurePolicy c = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int D = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localValues = composer.getCurrentCompositionLocalMap();
            Modifier h = ComposedModifierKt.materializeModifier(composer, d);
            // Emit the column node. The existing layout node is reused when recomposing and one is
            // created with CONSTRUCTOR only while inserting. Measure policy, composition locals
            // and key hash are then applied before reconcile and the modifier, and the node is
            // closed later by a matching endNode.
            composer.startReusableNode();
            Function0 constructor = ComposerUpdater.CONSTRUCTOR;
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 h0 = ComposerUpdater.SET_MEASURE_POLICY;
            ComposerUpdater.set(h0, composer, c);
            Function2 g0 = ComposerUpdater.SET_COMPOSITION_LOCALS;
            ComposerUpdater.set(g0, composer, localValues);
            Function2 i0 = ComposerUpdater.SET_COMPOSITE_KEY_HASH;
            ComposerUpdater.set(i0, composer, Integer.valueOf(D));
            ComposerUpdater.reconcile(composer);
            Function2 f0 = ComposerUpdater.SET_MODIFIER;
            ComposerUpdater.set(f0, composer, h);
            long g = TextUnits.sp(14);
            long j2 = colors.text;
            // i2 & 14 hands onText's own slot bits to the text call, so an unchanged title lets
            // that call skip.
            Texts.text(onText, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Styles.textStyle(j2, g, null, 0L, 0, 0, 0L, 0, 16777212), composer, i2 & 14, 0, 131070);
            long g2 = TextUnits.sp(12);
            long j3 = colors.textSecondary;
            TextStyle subtitleStyle = Styles.textStyle(j3, g2, null, 0L, 0, 0, 0L, 0, 16777212);
            // (i2 >> 3) & 14 shifts offText's slot value (16 or 32) into the text's first slot (2
            // or 4). The added 48 marks the constant padding modifier in slot 1 as static (0b011).
            Texts.text(offText, Paddings.padding(companion, 0.0f, 6.0f, 0.0f, 20.0f, 5), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, (i2 >> 3) & 14 | 48, 0, 131068);
            // c2 depends on the dark-theme check and is used twice: as the rounded box's
            // background and as the selector's first color argument.
            long c2 = ColorKt.Color(ExtendedColorsLocal.isDarkTheme(null, composer, 1) ? 4279506455L : 4293190884L);
            Modifier g3 = Backgrounds.background(companion, c2, Backgrounds.rounded(8.0f));
            MeasurePolicy z = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int D2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localValues2 = composer.getCurrentCompositionLocalMap();
            Modifier h2 = ComposedModifierKt.materializeModifier(composer, g3);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(h0, composer, z);
            ComposerUpdater.set(g0, composer, localValues2);
            ComposerUpdater.setCompositeKeyHash(D2, composer, i0, composer);
            ComposerUpdater.set(f0, composer, h2);
            // Padding is applied before size, so the 128 by 35 size applies inside the padding.
            Modifier e = Sizes.size(Paddings.padding(companion, 1.0f), 128.0f, 35.0f);
            // checked true selects the first option (print on); false selects the last (print
            // off).
            String currentKey = (String) (checked ? CollectionsKt.first(k) : CollectionsKt.last(k));
            SegmentLabelLambda nd = new SegmentLabelLambda((byte) 0);
            long backgroundColor = colors.surface;
            long j4 = colors.textSecondary;
            long handleColor = colors.text;
            TextStyle a = Styles.textStyle(0L, TextUnits.sp(14), null, 0L, 0, 0, 0L, 0, 16777213);
            // The select handler is rebuilt when the option list or onCheckedChange changes. The
            // list changes after a locale change alters the strings.
            boolean moved = composer.changed(k) | composer.changedInstance(onCheckedChange);
            Object o7bVar = composer.rememberedValue();
            if ((moved) || o7bVar == Composer.Companion.getEmpty()) {
                o7bVar = new SegmentSelectLambda(onCheckedChange, k);
                composer.updateRememberedValue(o7bVar);
            }
            List options = k;
            SegmentedSelectors.selector(e, options, currentKey, nd, c2, backgroundColor, j4, handleColor, a, 8.0f, (Function1) o7bVar, composer, 905969670);
            // Two endNode calls close the box and then the column, the reverse of the order they
            // were created in.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new PrintToggleBlock(onText, offText, checked, onCheckedChange, i));
        }
    }

    /**
     * Shows a collapsible work-order block. It draws a header whose content receives the expanded
     * flag and an animated rotation, then the problem type derived from workOrder.category. The
     * details follow under AnimatedVisibility, and a processing-history header comes last.
     * suspendFunction2 is never compared, so its slot bits come from the caller.
     */
    public static final void ProblemTypeSection(String description, WorkOrderDetail workOrder, Function2 suspendFunction2, Function1 uriHandler, Composer composer, int i) {
        composer.startRestartGroup(-687535876);
        int i2 = i | (composer.changed(description) ? 4 : 2) | (composer.changedInstance(workOrder) ? 32 : 16) | (composer.changedInstance(uriHandler) ? 2048 : 1024);
        if (composer.shouldExecute((i2 & 1171) != 1170, i2 & 1)) {
            AppColors colors = (AppColors) composer.consume(ExtendedColorsLocal.colors);
            // The expanded flag starts false and is remembered for this position. The header
            // content receives the MutableState itself, and the visibility test below reads its
            // value.
            Object value = composer.rememberedValue();
            if (value == Composer.Companion.getEmpty()) {
                value = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(value);
            }
            State value2 = (MutableState) value;
            // The rotation target is 180 when expanded and 0 when collapsed; animateFloatAsState
            // moves between them, so the header sees intermediate angles after each flip.
            State animateAsState = AnimateAsStateKt.animateFloatAsState(((Boolean) value2.getValue()).booleanValue() ? 180.0f : 0.0f, null, 0.0f, null, null, composer, 0, 30);
            Modifier.Companion companion = Modifier.Companion;
            Modifier d = Sizes.fillMaxWidth(companion, 1.0f);
            MeasurePolicy c = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int D = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localValues = composer.getCurrentCompositionLocalMap();
            Modifier h = ComposedModifierKt.materializeModifier(composer, d);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposerUpdater.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(ComposerUpdater.SET_MEASURE_POLICY, composer, c);
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITION_LOCALS, composer, localValues);
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITE_KEY_HASH, composer, Integer.valueOf(D));
            ComposerUpdater.reconcile(composer);
            ComposerUpdater.set(ComposerUpdater.SET_MODIFIER, composer, h);
            SectionHeader(R.string.feedback_work_order_info, (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-1738412757, true, new WorkOrderInfoHeader((MutableState) value2, colors, animateAsState), composer, 54), composer, 48);
            SpacerCalls.spacer(composer, Sizes.height(companion, 12.0f));
            // category is resolved by enum name. valueOf throws for a null or unknown name, and
            // that exception is caught below, like the one for an unmatched ordinal, so the
            // printer label stays.
            String category = workOrder.category;
            int typeLabel = R.string.feedback_printer;
            try {
                // Ordinal 0 keeps the printer default, 1 maps to software, 2 to model/web and 3 to
                // filament. Any higher ordinal throws NoWhenBranchMatchedException, which the same
                // catch absorbs.
                int ordinal = FeedbackType.valueOf(category).ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                throw new NoWhenBranchMatchedException();
                            }
                            typeLabel = R.string.feedback_filament;
                        } else {
                            typeLabel = R.string.feedback_model_web;
                        }
                    } else {
                        typeLabel = R.string.feedback_software;
                    }
                }
            } catch (Exception ignored) {
                // Unknown categories keep the printer label
            }
            SectionTitle(R.string.feedback_problem_type, 0, composer, StringResources_androidKt.stringResource(typeLabel, composer, 0));
            SpacerCalls.spacer(composer, Sizes.height(companion, 12.0f));
            boolean booleanValue = ((Boolean) value2.getValue()).booleanValue();
            Modifier d2 = Sizes.fillMaxWidth(companion, 1.0f);
            Function3 k = ComposableLambdaKt.rememberComposableLambda(-563591094, true, new ComposeLambda2(description, workOrder, suspendFunction2, uriHandler, (byte) 17), composer, 54);
            // The details animate in and out with the expanded flag; their lambda passes
            // description, workOrder, suspendFunction2 and uriHandler on to ComposeLambda2.
            AnimatedVisibilityKt.AnimatedVisibility(ColumnScopeInstance.INSTANCE, booleanValue, d2, null, null, null, k, composer, 1573254, 28);
            // The processing-history header uses a shared static content lambda, so there is
            // nothing to remember or rebuild for it.
            SectionHeader(R.string.feedback_processing_history, FeedbackLambdas.processingHistoryContent, composer, 48);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposeLambda3((byte) 25, i, description, workOrder, suspendFunction2, uriHandler));
        }
    }

    /**
     * Stacks a resource label over a semibold value text, 5 apart, with 20 horizontal padding. The
     * parameter order is label, flags, composer, text, while the restart block receives label,
     * text and flags in that order.
     */
    public static final void SectionTitle(int label, int i, Composer composer, String text) {
        composer.startRestartGroup(115432921);
        int i2 = i | (composer.changed(label) ? 4 : 2) | (composer.changed(text) ? 32 : 16);
        // 19 is 1|2|16 and 18 is 2|16, so only label and text are tested.
        if (composer.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            AppColors colors = (AppColors) composer.consume(ExtendedColorsLocal.colors);
            Modifier d = Paddings.padding(Sizes.fillMaxWidth(Modifier.Companion, 1.0f), 20.0f, 0.0f, 2);
            HorizontalOrVertical shape = Arrangements.spacedBy(5.0f);
            MeasurePolicy c = ColumnKt.columnMeasurePolicy(shape, Alignment.Companion.getStart(), composer, 6);
            int D = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localValues = composer.getCurrentCompositionLocalMap();
            Modifier h = ComposedModifierKt.materializeModifier(composer, d);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposerUpdater.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(ComposerUpdater.SET_MEASURE_POLICY, composer, c);
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITION_LOCALS, composer, localValues);
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITE_KEY_HASH, composer, Integer.valueOf(D));
            ComposerUpdater.reconcile(composer);
            ComposerUpdater.set(ComposerUpdater.SET_MODIFIER, composer, h);
            String f = StringResources_androidKt.stringResource(label, composer, 0);
            long g = TextUnits.sp(14);
            long j2 = colors.text;
            TextStyle titleStyle = Styles.textStyle(j2, g, null, 0L, 0, 0, 0L, 0, 16777212);
            Texts.text(f, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131070);
            long g2 = TextUnits.sp(14);
            FontWeight hh3Var = FontWeight.Companion.getSemiBold();
            long j3 = colors.text;
            // (i2 >> 3) & 14 passes text's slot value (16 or 32) to the value text's first slot as
            // 2 or 4.
            Texts.text(text, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Styles.textStyle(j3, g2, hh3Var, 0L, 0, 0, 0L, 0, 16777208), composer, (i2 >> 3) & 14, 0, 131070);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SectionTitleBlock(label, text, i, (byte) 1));
        }
    }

    /**
     * Renders a heading and, below it, one clickable row per FileDownload in the list, with the
     * file name in the accent color and its description in a grey tone. A click runs
     * ActionCallbackLambda, built from openUrl and that file. Every element must be a
     * FileDownload, or the cast throws ClassCastException.
     */
    public static final void AttachmentItems(ArrayList arrayList, Function1 openUrl, Composer composer, int i) {
        Function2 f0 = ComposerUpdater.SET_MODIFIER;
        Function2 i0 = ComposerUpdater.SET_COMPOSITE_KEY_HASH;
        Function2 g0 = ComposerUpdater.SET_COMPOSITION_LOCALS;
        Function2 h02 = ComposerUpdater.SET_MEASURE_POLICY;
        composer.startRestartGroup(601826083);
        int i2 = i | (composer.changed(arrayList) ? 4 : 2) | (composer.changedInstance(openUrl) ? 32 : 16);
        if (composer.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            AppColors colors = (AppColors) composer.consume(ExtendedColorsLocal.colors);
            Modifier.Companion companion = Modifier.Companion;
            Modifier d = Sizes.fillMaxWidth(companion, 1.0f);
            HorizontalOrVertical shape = Arrangements.spacedBy(5.0f);
            MeasurePolicy c = ColumnKt.columnMeasurePolicy(shape, Alignment.Companion.getStart(), composer, 6);
            int D = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localValues = composer.getCurrentCompositionLocalMap();
            Modifier h = ComposedModifierKt.materializeModifier(composer, d);
            composer.startReusableNode();
            Function0 constructor = ComposerUpdater.CONSTRUCTOR;
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(h02, composer, c);
            ComposerUpdater.set(g0, composer, localValues);
            ComposerUpdater.set(i0, composer, Integer.valueOf(D));
            ComposerUpdater.reconcile(composer);
            ComposerUpdater.set(f0, composer, h);
            String f = StringResources_androidKt.stringResource(R.string.feedback_other_attachments, composer, 0);
            long g = TextUnits.sp(14);
            long j2 = colors.text;
            Texts.text(f, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Styles.textStyle(j2, g, null, 0L, 0, 0, 0L, 0, 16777212), composer, 0, 0, 131070);
            // The loop sits in its own replaceable group, so a change in item count replaces the
            // rows inside it without shifting the slots that follow.
            composer.startReplaceableGroup(1040051676);
            int size = arrayList.size();
            int index = 0;
            // Items are read by index up to the size taken before the loop; an empty list emits
            // only the heading.
            while (index < size) {
                Object item = arrayList.get(index);
                index++;
                FileDownload dVar = (FileDownload) item;
                // Remembered values inside the loop are keyed by position. Each row's click lambda
                // is rebuilt when the item at that position is a different instance or when
                // openUrl's slot reads changed (32).
                boolean x = (i2 & 112) == 32;
                boolean changed = composer.changedInstance(dVar) | x;
                Object o7bVar = composer.rememberedValue();
                if ((changed) || o7bVar == Composer.Companion.getEmpty()) {
                    o7bVar = new ActionCallbackLambda(openUrl, dVar, (byte) 16);
                    composer.updateRememberedValue(o7bVar);
                }
                // The whole row is the click target; its children are spaced 6 apart and centered
                // vertically.
                Modifier e = Clickables.clickable(companion, false, null, (Function0) o7bVar, 15);
                MeasurePolicy b = RowKt.rowMeasurePolicy(Arrangements.spacedBy(6.0f), Alignment.Companion.getCenterVertically(), composer, 54);
                int D2 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap localValues2 = composer.getCurrentCompositionLocalMap();
                Modifier h2 = ComposedModifierKt.materializeModifier(composer, e);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposerUpdater.set(h02, composer, b);
                ComposerUpdater.set(g0, composer, localValues2);
                ComposerUpdater.set(i0, composer, Integer.valueOf(D2));
                ComposerUpdater.reconcile(composer);
                ComposerUpdater.set(f0, composer, h2);
                String str = dVar.name;
                long g2 = TextUnits.sp(12);
                long j3 = colors.accent;
                TextStyle nameStyle = Styles.textStyle(j3, g2, null, 0L, 0, 0, 0L, 0, 16777212);
                // The name is held to a 200-wide box; 48 marks that modifier's slot as static.
                Texts.text(str, WrapModifiers.wrapContent(Sizes.width(companion, 200.0f), 63), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, nameStyle, composer, 48, 24576, 114684);
                String str2 = dVar.description;
                long g3 = TextUnits.sp(12);
                long j4 = GreyTones.SECONDARY_TEXT;
                Texts.text(str2, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Styles.textStyle(j4, g3, null, 0L, 0, 0, 0L, 0, 16777212), composer, 0, 0, 131070);
                composer.endNode();
            }
            // endReplaceGroup closes the loop group before endNode closes the column, the reverse
            // of the order they were opened in.
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new TaggedFunction2((byte) 29, i, arrayList, openUrl));
        }
    }

    /**
     * Draws a full-width band, 40 high, with a theme-dependent color and 20 horizontal padding. It
     * holds a semibold label at the start and content at the far end through SpaceBetween. Only
     * label is compared; content is invoked as given.
     */
    public static final void SectionHeader(int label, ComposableLambdaImpl content, Composer composer, int i) {
        composer.startRestartGroup(-1773589788);
        int i2 = i | (composer.changed(label) ? 4 : 2);
        if (composer.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            AppColors colors = (AppColors) composer.consume(ExtendedColorsLocal.colors);
            long c2 = ColorKt.Color(ExtendedColorsLocal.isDarkTheme(null, composer, 1) ? 4281545523L : 4293454056L);
            Modifier h = Paddings.padding(Backgrounds.background(Sizes.height(Sizes.fillMaxWidth(Modifier.Companion, 1.0f), 40.0f), c2, RectangleShapeKt.getRectangleShape()), 20.0f, 0.0f, 2);
            MeasurePolicy c3 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getCenterVertically(), composer, 54);
            int D = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localValues = composer.getCurrentCompositionLocalMap();
            Modifier h2 = ComposedModifierKt.materializeModifier(composer, h);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposerUpdater.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(ComposerUpdater.SET_MEASURE_POLICY, composer, c3);
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITION_LOCALS, composer, localValues);
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITE_KEY_HASH, composer, Integer.valueOf(D));
            ComposerUpdater.reconcile(composer);
            ComposerUpdater.set(ComposerUpdater.SET_MODIFIER, composer, h2);
            String f = StringResources_androidKt.stringResource(label, composer, 0);
            long g = TextUnits.sp(14);
            FontWeight hh3Var = FontWeight.Companion.getSemiBold();
            long j2 = colors.text;
            // Color, size and weight go straight to the text call rather than through a TextStyle
            // as in the other sections.
            Texts.text(f, null, j2, null, g, null, hh3Var, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058);
            // content runs inside the row node, so whatever it emits lands after the title within
            // the same row.
            content.invoke(composer, 6);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SectionHeaderBlock(label, content, i));
        }
    }

    /**
     * Resolves the view model, collects uiState, starts two effects keyed on Unit, and draws a
     * scaffold. The scaffold's top bar is built from onBackClick. Its body receives the colors,
     * the i == 4 flag, the view model, the state, phoneNumber, openMaker, i and the preview state.
     * On top of the scaffold it shows an image preview when one is set and a loading overlay while
     * uiState reports loading.
     */
    public static final void FeedbackScreen(String phoneNumber, int i, Function1 openMaker, Function0 onBackClick, FeedbackViewModel feedbackViewModel, Composer composer, int i2) {
        composer.startRestartGroup(1481746519);
        // The constant 8192 sets the view-model slot to "same", so a different feedbackViewModel
        // argument never by itself marks this call as changed.
        int i3 = i2 | (composer.changed(phoneNumber) ? 4 : 2) | (composer.changed(i) ? 32 : 16) | (composer.changedInstance(openMaker) ? 256 : 128) | (composer.changedInstance(onBackClick) ? 2048 : 1024) | 8192;
        FeedbackViewModel viewModel;
        // 9363 is 1|2|16|128|1024|8192 and 9362 all five parameter slots reading "unchanged", so this
        // test fails only when nothing changed and nothing forces execution (a restart, such as the
        // preview state's, forces it).
        if (composer.shouldExecute((i3 & 9363) != 9362, i3 & 1)) {
            // The defaults block resolves feedbackViewModel. When the caller's force bit is set
            // and the defaults are still valid, the previous defaults are kept and the given view
            // model is used. Otherwise one is obtained from the nearest ViewModelStoreOwner.
            composer.startDefaults();
            int i4;
            if ((i2 & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // -57345 is ~57344, which clears bits 13 to 15 (8192, 16384, 32768), the
                // view-model slot.
                i4 = i3 & -57345;
                viewModel = feedbackViewModel;
            } else {
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
                // Without a ViewModelStoreOwner in the composition this throws
                // IllegalStateException instead of creating a view model.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory factory = HiltViewModelFactories.create(ViewModelProviders.INSTANCE.getDefaultFactory$lifecycle_viewmodel(owner), composer);
                CreationExtras extras = ViewModelProviders.INSTANCE.getDefaultCreationExtras$lifecycle_viewmodel(owner);
                // The view model comes from the owner's store, so recompositions get the same
                // instance for as long as that owner keeps it.
                viewModel = (FeedbackViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(FeedbackViewModel.class), owner, null, factory, extras, composer, 0, 0);
                i4 = i3 & -57345;
            }
            composer.endDefaults();
            AppColors colors = (AppColors) composer.consume(ExtendedColorsLocal.colors);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // uiState is collected into composition state; each new value recomposes its readers,
            // such as the loading check below.
            State uiState = SnapshotStateKt.collectAsState(viewModel.uiState, null, composer, 0, 1);
            // Despite its name, this also covers phoneNumber: the lambda is rebuilt when
            // phoneNumber's slot reads changed (4) or when the view model instance differs.
            boolean changedViewModel = (i4 & 14) == 4 | composer.changedInstance(viewModel);
            Object obj = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if ((changedViewModel) || obj == empty) {
                obj = new ActionCallbackLambda(viewModel, phoneNumber, (byte) 15);
                composer.updateRememberedValue(obj);
            }
            Function1 onPrintRequested2 = (Function1) obj;
            Unit callback = Unit.INSTANCE;
            // The effect keys on Unit only, so it runs when the screen enters composition and is
            // disposed when it leaves; a lambda rebuilt later does not restart it.
            EffectsKt.DisposableEffect(callback, onPrintRequested2, composer, 0);
            boolean changed = composer.changedInstance(viewModel) | composer.changedInstance(context);
            Object dVar2 = composer.rememberedValue();
            if ((changed) || dVar2 == empty) {
                dVar2 = new FeedbackScreenEffect(viewModel, context, null, (byte) 3);
                composer.updateRememberedValue(dVar2);
            }
            // Also keyed on Unit: the coroutine from FeedbackScreenEffect starts once on entry and
            // is cancelled when the screen leaves the composition.
            EffectsKt.LaunchedEffect(callback, (Function2) dVar2, composer, 0);
            Object dVar3 = composer.rememberedValue();
            // previewState holds null or a Pair of image list and index. It starts null and is
            // shared with the scaffold body and the dismiss lambda below.
            if (dVar3 == empty) {
                dVar3 = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(dVar3);
            }
            MutableState previewState = (MutableState) dVar3;
            boolean z = i == 4;
            Modifier fillMaxSize = Sizes.fillMaxSize();
            MeasurePolicy rememberBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localValues = composer.getCurrentCompositionLocalMap();
            Modifier h = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposerUpdater.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(ComposerUpdater.SET_MEASURE_POLICY, composer, rememberBoxMeasurePolicy);
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITION_LOCALS, composer, localValues);
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITE_KEY_HASH, composer, Integer.valueOf(keyHashCode));
            ComposerUpdater.reconcile(composer);
            ComposerUpdater.set(ComposerUpdater.SET_MODIFIER, composer, h);
            ScaffoldCalls.scaffold(null, ComposableLambdaKt.rememberComposableLambda(1817933773, true, new CallbackContent(onBackClick, (byte) 9), composer, 54), null, null, null, 0, 0L, 0L, null,
                    ComposableLambdaKt.rememberComposableLambda(-548744158, true, new FeedbackScreenBody(colors, z, viewModel, uiState, phoneNumber, openMaker, i, previewState), composer, 54), composer, 805306416, 509);
            // The preview is emitted after the scaffold inside the same box, so it draws on top. A
            // null preview still opens an empty group, which keeps the two branches under
            // different keys.
            kotlin.Pair preview = (kotlin.Pair) previewState.getValue();
            if (preview == null) {
                composer.startReplaceableGroup(-450080619);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(-450080618);
                List images = (List) preview.getFirst();
                // The pair's second value is the index passed to ImagePreviews.show along with the
                // list.
                int intValue = ((Number) preview.getSecond()).intValue();
                Object o3 = composer.rememberedValue();
                // The dismiss lambda captures only previewState, the same remembered object on
                // every pass, so it is created once.
                if (o3 == empty) {
                    o3 = new FeedbackScreenDismiss(previewState, (byte) 6);
                    composer.updateRememberedValue(o3);
                }
                ImagePreviews.show(intValue, 384, (Function0) o3, composer, images);
                composer.endReplaceGroup();
            }
            // The overlay is emitted last, above the scaffold and the preview. Both branches open
            // a group under its own key and share the single endReplaceGroup that follows.
            if (((FeedbackState) uiState.getValue()).loading) {
                composer.startReplaceableGroup(1786601310);
                LoadingOverlay.show(0.0f, null, composer, 0, 3);
            } else {
                composer.startReplaceableGroup(-449921743);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            // When the body is skipped, no default was resolved, so the given view model is handed
            // on to the restart block.
            viewModel = feedbackViewModel;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new FeedbackScreenBlock(phoneNumber, i, openMaker, onBackClick, viewModel, i2, (byte) 15));
        }
    }
}
