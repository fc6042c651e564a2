/*
 * Builds the Compose UI for a models screen. It provides a reset dialog with two side-by-side
 * lists, tag and dropdown chips, an animated toolbar and sort-options area, a sort-options list, a
 * paged two-column search-results grid, and a search screen that feeds a ModelSearchViewModel's
 * flows into a search bar and a ChannelList overlay. Every function follows one pattern: it opens
 * a restart group, builds a dirty bitmask from its arguments, skips when nothing relevant changed,
 * remembers callback objects keyed on those bits, emits layout nodes, and registers a restart
 * block with the same arguments. Remembered MutableState objects are the shared state, handed to
 * several callback objects in the same call. SearchScreen is the entry point of the search flow
 * and passes bound view-model method references down into SearchBarContent.
 */
package unnamed;

import androidx.compose.runtime.EffectsKt;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import kotlin.LazyKt;
import kotlin.reflect.KFunction;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells;
import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;
import androidx.paging.compose.LazyPagingItems;
import kotlinx.coroutines.flow.Flow;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;

import androidx.compose.ui.Alignment.Vertical;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import kotlin.collections.CollectionsKt;

import androidx.compose.foundation.layout.Arrangement;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.res.StringResources_androidKt;


import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.Lazy;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.qiditech.maker.R;

import java.util.List;

/**
 * Holds only static composables and one static lazy value; being abstract, it cannot be
 * instantiated.
 */
public abstract class ModelsScreensKt {
    /**
     * Built on first access by LazyStateFactory variant 7; kotlin.LazyKt.lazy with no mode is
     * synchronized, so concurrent first reads still run the initializer once.
     */
    public static final Lazy Defaults;

    static {
        LazyStateFactory factory = new LazyStateFactory((byte) 7);
        Defaults = LazyKt.lazy(factory);
    }

    /**
     * Lays out a column: a row at most 300 dp tall with two equal-width LazyColumns split by a
     * divider, then a divider, then reset and confirm buttons. A String state, a list state and a
     * state seeded from onDismiss are remembered here and shared by the list builders and button
     * callbacks, so both lists and both buttons work on the same selection.
     */
    public static final void ModelsResetDialog(
            final ModelsUiState modelInfo,
            final SliceClassify onDismiss,
            final Function1 onConfirm,
            Composer composer,
            final int changed)
    {
        // Must be balanced by endRestartGroup on both the executing and the skipping path, or the
        // composer's group stack gets out of step.
        composer.startRestartGroup(-1425045083);
        // Each argument owns a three-bit slot starting at bit 1; its low bit (2, 16, 128) means
        // "same as last time" and the next bit (4, 32, 256) means "changed". For example, if only
        // onConfirm changed, dirty is changed | 2 | 16 | 256.
        int dirty = changed | (composer.changed(modelInfo) ? 4 : 2) | (composer.changedInstance(onDismiss) ? 32 : 16)
                | (composer.changedInstance(onConfirm) ? 256 : 128);
        // Mask 0x93 keeps bit 0 plus each slot's "same" bit. The result equals 146 (2|16|128) only
        // when all three arguments are unchanged and bit 0 is clear, and only then may the
        // composer skip the body.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            AppColors commentColors = (AppColors) composer.consume(ExtendedColorsLocal.colors);
            List listC = modelInfo.classifyList;
            // Remembered slots are read in a fixed order, so every
            // rememberedValue/updateRememberedValue pair below must stay in this order and must
            // not become conditional.
            Object objRememberedValue = composer.rememberedValue();
            Object emptyComposerSlot = Composer.Companion.getEmpty();
            if (objRememberedValue == emptyComposerSlot) {
                // String state starting empty; the reset callback, the left list builder and the
                // reset button all receive this same object.
                objRememberedValue = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(objRememberedValue);
            }
            MutableState mutableState = (MutableState) objRememberedValue;
            Object objRememberedValue2 = composer.rememberedValue();
            if (objRememberedValue2 == emptyComposerSlot) {
                // Seeded with onDismiss only while the slot is empty, so a later onDismiss
                // argument does not replace the value held here; only code that holds this state
                // can change it.
                objRememberedValue2 = SnapshotStateKt.mutableStateOf(onDismiss, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(objRememberedValue2);
            }
            MutableState mutableState2 = (MutableState) objRememberedValue2;
            Object objRememberedValue3 = composer.rememberedValue();
            if (objRememberedValue3 == emptyComposerSlot) {
                // List state starting empty, shared by the reset callback, the left list builder,
                // the right list builder and the reset button.
                objRememberedValue3 = SnapshotStateKt.mutableStateOf(CollectionsKt.emptyList(), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(objRememberedValue3);
            }
            MutableState mutableState3 = (MutableState) objRememberedValue3;
            // The reset callback closes over onDismiss and classifyList, so it is rebuilt when
            // either instance changes; the states it also holds are remembered objects whose
            // identity stays fixed.
            boolean zChanged = composer.changedInstance(onDismiss) | composer.changedInstance(listC);
            Object objRememberedValue4 = composer.rememberedValue();
            if (zChanged || objRememberedValue4 == emptyComposerSlot) {
                ResetCallback resetCallback = new ResetCallback(onDismiss, listC, mutableState, mutableState3, (byte) 17);
                composer.updateRememberedValue(resetCallback);
                objRememberedValue4 = resetCallback;
            }
            Function0 cameraCallback = (Function0) objRememberedValue4;
            // The key is Unit, which stays equal across recompositions, so the key never changes
            // once this effect is in the composition.
            KeyedEffects.onKeyChanged(Unit.INSTANCE, cameraCallback, composer);

            long background = commentColors.background;
            Shape rectangleShape = RectangleShapeKt.getRectangleShape();
            Modifier modifierCompanion = Modifier.Companion;
            // Paints the theme background over the whole column as a plain rectangle.
            Modifier modifierBackground = Backgrounds.background(modifierCompanion, background, rectangleShape);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            // The hash of the current composite key is stored on the node and ties it to its
            // position in the composition.
            int iHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialized = ComposedModifierKt.materializeModifier(composer, modifierBackground);
            // When inserting (first composition at this position) a new layout node is created;
            // otherwise the existing node is reused and only its properties below are updated.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeConstructor = ComposerUpdater.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposerUpdater.SET_MEASURE_POLICY;
            ComposerUpdater.set(setMeasurePolicy, composer, columnPolicy);
            Function2 setLocals = ComposerUpdater.SET_COMPOSITION_LOCALS;
            ComposerUpdater.set(setLocals, composer, locals);
            Integer numValueOf = iHashCode;
            Function2 setKeyHash = ComposerUpdater.SET_COMPOSITE_KEY_HASH;
            ComposerUpdater.set(setKeyHash, composer, numValueOf);
            ComposerUpdater.reconcile(composer);
            Function2 setModifier = ComposerUpdater.SET_MODIFIER;
            ComposerUpdater.set(setModifier, composer, modifierMaterialized);

            // The list row fills the width and gets 0 and 300 as height bounds, so long lists
            // scroll inside the row instead of growing the dialog past that height.
            Modifier modifierHeight = Sizes.heightIn(Sizes.fillMaxWidth(modifierCompanion, 1.0F), 0.0F, 300.0F, 1);
            Vertical rowAlign = Alignment.Companion.getTop();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), rowAlign, composer, 0);
            int iHashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialized2 = ComposedModifierKt.materializeModifier(composer, modifierHeight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(setMeasurePolicy, composer, rowPolicy);
            ComposerUpdater.set(setLocals, composer, locals2);
            ComposerUpdater.setCompositeKeyHash(iHashCode2, composer, setKeyHash, composer);
            ComposerUpdater.set(setModifier, composer, modifierMaterialized2);

            // Both lists get weight 1 with fill, so each takes half of the row width left over
            // after the divider.
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            Modifier modifierA = rowScope.weight(Modifier.Companion, 1.0F, true);
            // Only classifyList is a key; the two states handed to the builder are stable
            // remembered objects.
            boolean zChanged2 = composer.changedInstance(listC);
            Object objRememberedValue5 = composer.rememberedValue();
            if (zChanged2 || objRememberedValue5 == emptyComposerSlot) {
                objRememberedValue5 = new ListContentBuilder(listC, mutableState, mutableState3, (byte) 12);
                composer.updateRememberedValue(objRememberedValue5);
            }
            // The lambda is the LazyListScope content; the trailing 510 marks the unspecified
            // arguments as taking their defaults.
            LazyDslKt.LazyColumn(modifierA, null, null, false, null, null, null, false, null,
                    (Function1) objRememberedValue5, composer, 0, 510);

            long j3 = GreyTones.LINE;
            // A thin divider between the lists, drawn from GreyTones.LINE passed through
            // Colors.copy with 0.5.
            Icons.verticalDivider(null, 0.0F, Colors.copy(0.5F, j3), composer, 0, 3);

            Modifier modifierA2 = rowScope.weight(Modifier.Companion, 1.0F, true);
            // Remembered once with no key because ConfirmCallback holds only the list state and
            // the onDismiss-seeded state, both fixed remembered objects.
            Object objRememberedValue6 = composer.rememberedValue();
            if (objRememberedValue6 == emptyComposerSlot) {
                objRememberedValue6 = new ConfirmCallback(mutableState3, mutableState2, (byte) 6);
                composer.updateRememberedValue(objRememberedValue6);
            }
            LazyDslKt.LazyColumn(modifierA2, null, null, false, null, null, null, false, null,
                    (Function1) objRememberedValue6, composer, 805306368, 510);
            // Closes the list row only; the outer column node stays open for the divider and the
            // button row that follow.
            composer.endNode();

            Icons.horizontalDivider(null, 0.0F, Colors.copy(0.5F, j3), composer, 0, 3);

            Modifier modifierPadding = Paddings.padding(Sizes.fillMaxWidth(modifierCompanion, 1.0F), 20.0F, 10.0F);
            // The buttons are spaced 12 dp apart, and each takes weight 1, so both get equal width
            // inside the 20/10 dp padding.
            MeasurePolicy rowPolicy2 = RowKt.rowMeasurePolicy(Arrangements.spacedBy(12.0F), rowAlign, composer, 6);
            int iHashCode3 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals3 = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialized3 = ComposedModifierKt.materializeModifier(composer, modifierPadding);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(setMeasurePolicy, composer, rowPolicy2);
            ComposerUpdater.set(setLocals, composer, locals3);
            ComposerUpdater.setCompositeKeyHash(iHashCode3, composer, setKeyHash, composer);
            ComposerUpdater.set(setModifier, composer, modifierMaterialized3);

            Modifier modifierA3 = rowScope.weight(Modifier.Companion, 1.0F, true);
            String resetLabel = StringResources_androidKt.stringResource(R.string.models_reset, composer, 0);
            long j5 = TextUnits.sp(14);
            long j6 = commentColors.accent;
            FontWeight m0 = FontWeight.Companion.getMedium();
            Object objRememberedValue7 = composer.rememberedValue();
            if (objRememberedValue7 == emptyComposerSlot) {
                // Holds the String, list and onDismiss-seeded states; it is remembered without a
                // key for the same reason as the right-list builder.
                objRememberedValue7 = new StateResetCallback(mutableState, mutableState3, mutableState2, (byte) 1);
                composer.updateRememberedValue(objRememberedValue7);
            }
            // The reset label uses the theme accent as its colour at 14 sp medium weight.
            DialogButtons.textButton(818085888, 332, 0L, j6, j5, (Function0) objRememberedValue7,
                    composer, modifierA3, m0, null, resetLabel, false);

            Modifier modifierA4 = rowScope.weight(Modifier.Companion, 1.0F, true);
            String confirmLabel = StringResources_androidKt.stringResource(R.string.confirm, composer, 0);
            long j7 = TextUnits.sp(14);
            // Bits 7–9 are onConfirm's slot; a value of 256 means the caller passed a different
            // lambda, so ConfirmAction must be rebuilt to capture it.
            boolean confirmChanged = (dirty & 0x380) == 256;
            Object objRememberedValue8 = composer.rememberedValue();
            if (confirmChanged || objRememberedValue8 == emptyComposerSlot) {
                // ConfirmAction receives onConfirm together with the onDismiss-seeded state, so
                // the confirm button can use both.
                objRememberedValue8 = new ConfirmAction(onConfirm, mutableState2, (byte) 3);
                composer.updateRememberedValue(objRememberedValue8);
            }
            DialogButtons.accentButton(1769472, 412, 0L, 0L, j7, (Function0) objRememberedValue8,
                    composer, modifierA4, m0, null, confirmLabel, false);

            // The first endNode closes the button row and the second closes the outer column
            // opened before the list row.
            composer.endNode();
            composer.endNode();
        } else {
            // Keeps the nodes from the previous run unchanged when every argument was reported the
            // same.
            composer.skipToGroupEnd();
        }
        // A null scope means nothing read inside this group can trigger a restart, so there is no
        // restart block to register.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block reruns this function with the original arguments and the caller's
            // changed value, not the local dirty bits.
            restartScope.updateScope(new ModelsResetDialogBlock(
                    (byte) 15, changed, modelInfo, onDismiss, onConfirm));
        }
    }

    /**
     * Draws full-width text with 12/8 dp padding over a background that is one of two
     * theme-dependent colours when selected and transparent otherwise; a click runs onClick
     * through a remembered wrapper.
     */
    public static final void TagChip(
            final String text,
            final boolean selected,
            final Function0 onClick,
            Composer composer,
            final int changed) {
        composer.startRestartGroup(-295788385);
        // text and selected are compared by value and onClick by instance; the slot layout is the
        // same as in ModelsResetDialog.
        int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changed(selected) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128);
        // Skips only when all three slots read "same" (2|16|128 = 146) with bit 0 clear.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            AppColors commentColors = (AppColors) composer.consume(ExtendedColorsLocal.colors);
            long j = TextUnits.sp(14);
            long j2 = selected ? commentColors.accent : commentColors.accent;

            TextStyle textStyle = Styles.textStyle(j2, j, null, 0L, 3, 0, 0L, 0, 16744444);

            // The background applies across the whole width, not just behind the text.
            Modifier modifierWidth = Sizes.fillMaxWidth(Modifier.Companion, 1.0F);
            long backgroundColor;
            // Each branch opens its own replaceable group with a distinct key, so toggling
            // selected swaps groups instead of misreading the isDarkTheme slots.
            if (selected) {
                composer.startReplaceableGroup(1441559360);
                // Picks one of two fixed ARGB longs depending on isDarkTheme.
                backgroundColor = ColorKt.Color(
                        ExtendedColorsLocal.isDarkTheme(null, composer, 1) ? 4281545523L : 4292861919L);
                composer.endReplaceGroup();
            } else {
                // The empty group keeps the slot layout of this branch matching the selected
                // branch's group structure.
                composer.startReplaceableGroup(-784778614);
                composer.endReplaceGroup();
                backgroundColor = Colors.TRANSPARENT;
            }
            Modifier modifierBackground = Backgrounds.background(modifierWidth, backgroundColor, RectangleShapeKt.getRectangleShape());
            // Bits 7–9 equal 256 only when onClick changed, which is the only case where the
            // wrapper has to capture a new lambda.
            boolean zChanged = (dirty & 0x380) == 256;
            Object objRememberedValue = composer.rememberedValue();
            if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                // Wraps onClick; a new instance is made only when the onClick slot reports a
                // change.
                objRememberedValue = new DelegatingTask(onClick, (byte) 20);
                composer.updateRememberedValue(objRememberedValue);
            }

            // Padding comes after clickable in the chain, so the padded area receives taps and
            // shows the background too; dirty & 0xe forwards the text slot.
            Texts.text(text, Paddings.padding(Clickables.clickable(modifierBackground, false, null, (Function0) objRememberedValue, 15), 12.0F, 8.0F), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, dirty & 0xe, 0, 131068);
        } else {
            composer.skipToGroupEnd();
        }
        // Same restart handling as the other composables: with no scope there is nothing to rerun.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new TagChipBlock(
                    text, selected, onClick, changed, (byte) 1));
        }
    }

    /**
     * Shows a bordered row with a label and a small arrow icon. The arrow turns to 180 degrees
     * when expanded and back to 0 otherwise, and the border, label and icon tint all use the given
     * colour.
     */
    public static final void DropdownChip(
            final String label,
            final boolean expanded,
            final long color,
            final Function0 onItemClick,
            Composer composer,
            final int changed) {
        composer.startRestartGroup(-241563700);
        // onItemClick gets no slot check here, so its slot keeps whatever the caller passed in
        // changed.
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changed(expanded) ? 32 : 16)
                | (composer.changed(color) ? 256 : 128);
        // Mask 0x493 also covers bit 10, the "same" bit of onItemClick's slot, so skipping needs
        // the caller to report that lambda unchanged; all four reading "same" gives 1170.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // Animates toward 180 when expanded and toward 0 when collapsed, so toggling midway
            // reverses from the current angle.
            State stateAnimateAsState =
                    AnimateAsStateKt.animateFloatAsState(expanded ? 180.0F : 0.0F, null, 0.0F, null, null, composer, 0, 30);
            // The same 4 dp rounded shape is used for clipping and for the border, so the border
            // follows the clipped outline.
            Shape shape = Backgrounds.rounded(4.0F);
            Modifier modifierCompanion = Modifier.Companion;
            Modifier modifierBorder = Clickables.border(
                    ClipKt.clip(modifierCompanion, shape), 1.0F, color, Backgrounds.rounded(4.0F));

            // The click wrapper depends on the onItemClick instance, which this function compares
            // itself.
            boolean clickChanged = composer.changedInstance(onItemClick);
            Object objRememberedValue = composer.rememberedValue();
            Object emptyComposerSlot = Composer.Companion.getEmpty();
            if (clickChanged || objRememberedValue == emptyComposerSlot) {
                objRememberedValue = new DelegatingTask(onItemClick, (byte) 19);
                composer.updateRememberedValue(objRememberedValue);
            }
            // Padding of 8/5 dp sits inside the clickable, so taps on the padding still trigger
            // the click.
            Modifier modifierPadding = Paddings.padding(Clickables.clickable(modifierBorder, false, null, (Function0) objRememberedValue, 15), 8.0F, 5.0F);

            Vertical chipAlign = Alignment.Companion.getCenterVertically();
            // Centres the label and arrow vertically in the row.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), chipAlign, composer, 48);
            int iHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialized = ComposedModifierKt.materializeModifier(composer, modifierPadding);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposerUpdater.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(ComposerUpdater.SET_MEASURE_POLICY, composer, rowPolicy);
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITION_LOCALS, composer, locals);
            Integer numValueOf = iHashCode;
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITE_KEY_HASH, composer, numValueOf);
            ComposerUpdater.reconcile(composer);
            ComposerUpdater.set(ComposerUpdater.SET_MODIFIER, composer, modifierMaterialized);

            long j2 = TextUnits.sp(12);
            // The label uses the chip colour at 12 sp, and dirty & 0xe forwards the label slot.
            Texts.text(label, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Styles.textStyle(color, j2, null, 0L, 0, 0, 0L, 0, 16777212), composer, dirty & 0xe, 0, 131070);

            Painter painter = PainterResources_androidKt.painterResource(R.drawable.models_arrow_bottom, composer, 0);
            // The arrow gets 2 dp of space before it and a 12 dp square size.
            Modifier modifierSize = Sizes.size(Paddings.padding(modifierCompanion, 2.0F, 0.0F, 0.0F, 0.0F, 14), 12.0F);
            // The rotation callback is rebuilt only when a different State object comes back from
            // the animation, not on every animation frame.
            boolean zChanged2 = composer.changed(stateAnimateAsState);
            Object objRememberedValue2 = composer.rememberedValue();
            if (zChanged2 || objRememberedValue2 == emptyComposerSlot) {
                objRememberedValue2 = new RotationCallback(stateAnimateAsState, (byte) 5);
                composer.updateRememberedValue(objRememberedValue2);
            }
            // The arrow drawable is tinted with the chip colour, so it matches the label and
            // border.
            ImageKt.Image(
                    painter, null, GraphicsLayerModifierKt.graphicsLayer(modifierSize, (Function1) objRememberedValue2),
                    null, null, 0.0F, ColorFilters.tint(color, 5), composer, 56, 56);

            // Closes the chip row opened above.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Restarts with the original arguments, including onItemClick, which plays no part in
            // the dirty bits.
            restartScope.updateScope(new DropdownChipBlock(
                    label, expanded, color, onItemClick, changed));
        }
    }

    /**
     * Shows two AnimatedVisibility blocks driven by one visible flag: a content body that fades,
     * and a sort-options body that fades and also expands or shrinks from the top. The content
     * body also receives an alpha animated between 0 and 1.
     */
    public static final void ModelsContent(
            final ModelsUiState modelInfo,
            final boolean isSearchMode,
            final ModelFilter currentFilter,
            final boolean showSortOptions,
            final SliceClassify onDismiss,
            final Function1 onSelectAction,
            final Function0 onSearchClick,
            final Function1 onFilterSelected,
            Composer composer,
            final int changed)
    {
        composer.startRestartGroup(-956311625);
        // The filter is compared by its ordinal int. onSearchClick (slot 6, bits 19–21) is not
        // compared here and keeps the caller's bits.
        int dirty = changed | (composer.changed(modelInfo) ? 4 : 2) | (composer.changed(isSearchMode) ? 32 : 16)
                | (composer.changed(currentFilter.ordinal()) ? 256 : 128)
                | (composer.changed(showSortOptions) ? 2048 : 1024) | (composer.changedInstance(onDismiss) ? 16384 : 8192)
                | (composer.changedInstance(onSelectAction) ? 131072 : 65536)
                | (composer.changedInstance(onFilterSelected) ? 8388608 : 4194304);
        // Only read inside the executing branch, where it is recomputed on every run.
        boolean visible = true;
        // Mask 0x492493 covers bit 0 and each "same" bit of slots 0–7; the value 4793490 means all
        // eight read "same", including onSearchClick's bit 19 from the caller.
        if (composer.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            // Hidden only when neither search mode nor sort options are on. For example,
            // isSearchMode=false with showSortOptions=true keeps it visible.
            if (!isSearchMode && !showSortOptions) {
                visible = false;
            }
            // Animates the alpha from its current value toward 1 or 0; the first body receives it.
            State contentAlpha =
                    AnimateAsStateKt.animateFloatAsState(visible ? 1.0F : 0.0F, null, 0.0F, null, null, composer, 0, 30);

            // The lambda is remembered under a fixed key, so its captured arguments are updated in
            // place rather than creating a new composable.
            AnimatedVisibilityKt.AnimatedVisibility(visible, null, Transitions.fadeIn(null, 3), Transitions.fadeOut(null, 3), null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(139817103, true, new ModelsContentBody(isSearchMode, onSelectAction, showSortOptions, onSearchClick, contentAlpha), composer, 54),
                    composer, 200064, 18);

            // Fade-in combined with vertical expansion from the top edge, so the sort options
            // slide open downward.
            EnterTransition fadeSpecA = Transitions.fadeIn(null, 3);
            Vertical expandAlign = Alignment.Companion.getTop();
            // The exit mirrors the enter: fade out while shrinking toward the top.
            AnimatedVisibilityKt.AnimatedVisibility(visible, null,
                    fadeSpecA.plus(Transitions.expandVertically(null, expandAlign, 13)),
                    Transitions.fadeOut(null, 3).plus(Transitions.shrinkVertically(null, expandAlign, 13)), null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-400844602, true, new SortOptionsBodyHolder(isSearchMode, currentFilter, onSelectAction, showSortOptions,
                                    modelInfo, onDismiss, onFilterSelected), composer, 54),
                    composer, 200064, 18);
        } else {
            // Skips the body while keeping both AnimatedVisibility subtrees as they were.
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null)
        {
            // The restart block carries all eight arguments so a rerun sees the same inputs.
            restartScope.updateScope(new ModelsContentBlock(
                    modelInfo, isSearchMode, currentFilter, showSortOptions,
                    onDismiss, onSelectAction, onSearchClick, onFilterSelected, changed));
        }
    }

    /**
     * Draws a full-width LazyColumn on the theme background whose items come from a builder that
     * holds the current filter, the selection callback and the theme colours.
     */
    public static final void SortOptionsBox(
            final ModelFilter currentFilter,
            final Function1 onFilterSelected,
            Composer composer,
            final int changed)
    {
        composer.startRestartGroup(968529528);
        // The filter goes in slot 0 as an ordinal int (4/2) and the callback in slot 1 (32/16).
        int dirty = (composer.changed(currentFilter.ordinal()) ? 4 : 2) | changed
                | (composer.changedInstance(onFilterSelected) ? 32 : 16);
        // Skips only when both slots read "same" (2|16 = 18) and bit 0 is clear.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            AppColors commentColors = (AppColors) composer.consume(ExtendedColorsLocal.colors);
            // The background fills the full width behind the list even when there are few rows.
            Modifier modifierBackground = Backgrounds.background(Sizes.fillMaxWidth(Modifier.Companion, 1.0F), commentColors.background, RectangleShapeKt.getRectangleShape());
            // The builder is rebuilt when the filter changed (slot 0 equals 4), the callback
            // changed (slot 1 equals 32), or a different colours object is supplied.
            boolean z2 = (dirty & 0xe) == 4 | (dirty & 0x70) == 32 | composer.changed(commentColors);
            Object objRememberedValue = composer.rememberedValue();
            if (z2 || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new ListContentBuilder(currentFilter, onFilterSelected, commentColors, (byte) 13);
                composer.updateRememberedValue(objRememberedValue);
            }
            // The trailing 510 leaves every other LazyColumn argument at its default.
            LazyDslKt.LazyColumn(modifierBackground, null, null, false, null, null, null, false, null,
                    (Function1) objRememberedValue, composer, 0, 510);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Restarts with the original filter and callback.
            restartScope.updateScope(new SortOptionsBoxBlock(
                    (byte) 18, changed, currentFilter, onFilterSelected));
        }
    }

    /**
     * Parses selectedModelId into a search query, asks searchPagerProvider for a paging Flow keyed
     * on keyword, tag, filter and debounced text, and shows the results in a two-column staggered
     * grid. A loading indicator or an empty-state message is drawn on top when the refresh has no
     * items. Two keyed effects react to the query's load status and to the session epoch.
     */
    public static final void SearchResultsContent(
            final String selectedModelId,
            final ModelFilter currentFilter,
            final String debouncedSearchQuery,
            final ModelsUiState modelInfo,
            final Function4 searchPagerProvider,
            final Function1 onItemSelect,
            final Function1 onItemDismiss,
            final Function1 onItemDelete,
            final Function3 onDeleteAction,
            final Function1 onDeleteConfirm,
            Modifier modifier,
            Composer composer,
            final int changed)
    {
        composer.startRestartGroup(-577303396);
        // Nine of the eleven inputs get slots; onDeleteConfirm (slot 9) and modifier are not
        // compared here.
        int dirty = changed | (composer.changed(selectedModelId) ? 4 : 2)
                | (composer.changed(currentFilter.ordinal()) ? 32 : 16)
                | (composer.changed(debouncedSearchQuery) ? 256 : 128)
                | (composer.changed(modelInfo) ? 2048 : 1024)
                | (composer.changedInstance(searchPagerProvider) ? 16384 : 8192)
                | (composer.changedInstance(onItemSelect) ? 131072 : 65536)
                | (composer.changedInstance(onItemDismiss) ? 1048576 : 524288)
                | (composer.changedInstance(onItemDelete) ? 8388608 : 4194304)
                | (composer.changedInstance(onDeleteAction) ? 67108864 : 33554432);
        // Mask 0x12492493 includes bit 28, the "same" bit of onDeleteConfirm's slot, so skipping
        // also needs the caller's changed value to report that argument unchanged.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378, dirty & 1)) {
            // Slot 0 equals 4 only when selectedModelId changed, which is the only time the parse
            // is redone.
            boolean zChanged = (dirty & 0xe) == 4;
            Object objRememberedValue = composer.rememberedValue();
            Object emptyComposerSlot = Composer.Companion.getEmpty();
            if (zChanged || objRememberedValue == emptyComposerSlot) {
                // A null id gives a null query, which later means no pager, no grid and no loading
                // or empty overlay.
                if (selectedModelId != null) {
                    objRememberedValue = SearchQuery.parse(selectedModelId);
                } else {
                    objRememberedValue = null;
                }
                composer.updateRememberedValue(objRememberedValue);
            }
            SearchQuery searchStateHolder = (SearchQuery) objRememberedValue;
            LazyPagingItems pagedItems;
            // With no query, an empty replaceable group keeps the slot layout aligned with the
            // other branch.
            if (searchStateHolder == null) {
                composer.startReplaceableGroup(-1395835118);
                composer.endReplaceGroup();
                pagedItems = null;
            } else {
                composer.startReplaceableGroup(-1395803064);
                // A new Flow, and therefore a new paging source, is requested only when the query
                // object, the filter slot (32) or the debounced text slot (256) changed.
                boolean z2 = composer.changed(searchStateHolder) | (dirty & 0x70) == 32 | (dirty & 0x380) == 256;
                Object objRememberedValue2 = composer.rememberedValue();
                if (z2 || objRememberedValue2 == emptyComposerSlot) {
                    // The keyword and tag fields of the parsed query are passed separately,
                    // followed by the filter and the debounced text.
                    objRememberedValue2 = (Flow) searchPagerProvider.invoke(
                            searchStateHolder.keyword, searchStateHolder.tag, currentFilter, debouncedSearchQuery);
                    composer.updateRememberedValue(objRememberedValue2);
                }
                // Collecting inside this group ties the paging items to this branch, so they are
                // dropped when the query becomes null.
                pagedItems = LazyPagingItemsCalls.collectAsLazyPagingItems((Flow) objRememberedValue2, composer);
                composer.endReplaceGroup();
            }
            CombinedLoadStates loadStates;
            LoadState refreshState;
            // refreshState stays null whenever there is no pager or no load state, which makes
            // both overlay flags below false.
            if (pagedItems != null && (loadStates = pagedItems.getLoadState()) != null) {
                refreshState = loadStates.getRefresh();
            } else {
                refreshState = null;
            }
            // getItemCount is only reached after the instanceof test passes, which needs a
            // non-null refreshState and so a non-null pagedItems. For example, refresh Loading
            // with 0 items shows the spinner.
            final boolean z3 = refreshState instanceof LoadState.Loading && pagedItems.getItemCount() == 0;
            // NotLoading with 0 items shows the empty message; an Error refresh with 0 items
            // matches neither flag, so only the grid is drawn.
            final boolean z4 = refreshState instanceof LoadState.NotLoading && pagedItems.getItemCount() == 0;
            // True once a query exists and its refresh has finished, whether that finish was
            // NotLoading or Error.
            boolean loaded = searchStateHolder != null && refreshState != null
                    && !(refreshState instanceof LoadState.Loading);
            Boolean boolValueOf = loaded;
            // The effect callback captures the query, onDeleteConfirm and the loaded flag, but
            // only the query instance and the flag act as keys.
            boolean z5 = composer.changedInstance(searchStateHolder) | composer.changed(loaded);
            Object objRememberedValue3 = composer.rememberedValue();
            if (z5 || objRememberedValue3 == emptyComposerSlot) {
                objRememberedValue3 = new SearchEffectCallback(searchStateHolder, onDeleteConfirm, loaded, (byte) 5);
                composer.updateRememberedValue(objRememberedValue3);
            }
            // Keyed on the query and the boxed flag, so the callback runs again when a new query
            // arrives or loading finishes or restarts.
            KeyedEffects.onKeysChanged(searchStateHolder, boolValueOf, (Function0) objRememberedValue3, composer);
            // The session epoch from the UI state is one of the two effect keys below.
            Long l2 = modelInfo.sessionEpoch;
            int modelBits = dirty & 0x1c00;
            // Bits 10–12 are modelInfo's slot; 2048 means it changed, and the save callback
            // captures both modelInfo and the paging items.
            boolean zChanged4 = modelBits == 2048 | composer.changedInstance(pagedItems);
            Object objRememberedValue4 = composer.rememberedValue();
            if (zChanged4 || objRememberedValue4 == emptyComposerSlot) {
                objRememberedValue4 = new SearchSaveCallback(modelInfo, pagedItems, (byte) 27);
                composer.updateRememberedValue(objRememberedValue4);
            }
            // Runs again when either the session epoch or the paging items instance changes.
            KeyedEffects.onKeysChanged(l2, pagedItems, (Function0) objRememberedValue4, composer);

            // A top-start Box stacks its children, so the overlays emitted after the grid are
            // drawn above it.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int iHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposerUpdater.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(ComposerUpdater.SET_MEASURE_POLICY, composer, boxPolicy);
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITION_LOCALS, composer, locals);
            Integer numValueOf = iHashCode;
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITE_KEY_HASH, composer, numValueOf);
            ComposerUpdater.reconcile(composer);
            ComposerUpdater.set(ComposerUpdater.SET_MODIFIER, composer, modifierMaterialized);

            // The grid exists only when a query produced a pager.
            if (pagedItems != null) {
                composer.startReplaceableGroup(195289328);
                // Two fixed columns; items fill whichever column is shorter.
                StaggeredGridCells contentHolder = new StaggeredGridCells.Fixed(2);
                // 5 dp of padding on every side, matching the 5 dp spacing between items in both
                // directions.
                PaddingValues cardPadding = Paddings.paddingValues(5.0F, 5.0F, 5.0F, 5.0F, 0);
                Arrangement.HorizontalOrVertical spacing = Arrangements.spacedBy(5.0F);
                // The grid fills the box and uses the theme surface colour behind the cards.
                Modifier gridModifier = Backgrounds.background(Sizes.fillMaxSize(), ((AppColors) composer.consume(ExtendedColorsLocal.colors)).surface, RectangleShapeKt.getRectangleShape());
                // The item builder is rebuilt when the paging items instance changes or when any
                // of the four item callbacks or modelInfo is reported changed, checking slots 5,
                // 6, 7, 8 and 3 in turn.
                boolean z6 = composer.changedInstance(pagedItems) | (0x70000 & dirty) == 131072
                        | (0x380000 & dirty) == 1048576 | (0x1c00000 & dirty) == 8388608
                        | (dirty & 0xe000000) == 67108864 | modelBits == 2048;
                Object objRememberedValue5 = composer.rememberedValue();
                if (z6 || objRememberedValue5 == emptyComposerSlot) {
                    SearchContentCallback cardClickCallback = new SearchContentCallback(
                            pagedItems, onItemSelect, onItemDismiss, onItemDelete, onDeleteAction, modelInfo, (byte) 6);
                    composer.updateRememberedValue(cardClickCallback);
                    objRememberedValue5 = cardClickCallback;
                }
                // The grid receives the two-column cells, the padded background modifier, the
                // content padding, the 5 dp spacing and the item builder.
                ModelGrids.grid(contentHolder, gridModifier, null, cardPadding, 5.0F, spacing, null, false, null,
                        (Function1) objRememberedValue5, composer, 1772544, 916);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(196421696);
                composer.endReplaceGroup();
            }

            // Each of the three overlay branches has its own group key, so switching between
            // loading, empty and nothing does not shift remembered slots.
            if (z3) {
                composer.startReplaceableGroup(196455548);
                LoadingViews.loadingIndicator(Sizes.fillMaxSize(), 0.0F,
                        StringResources_androidKt.stringResource(R.string.models_searching, composer, 0), 0.45F, composer, 3078, 2);
                composer.endReplaceGroup();
            } else if (z4) {
                composer.startReplaceableGroup(196667495);
                EmptyViews.emptyState(0, 1, composer,
                        StringResources_androidKt.stringResource(R.string.models_no_search_results, composer, 0), false);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(196753024);
                composer.endReplaceGroup();
            }
            // Closes the Box opened for the grid and overlays.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block carries all eleven inputs, including onDeleteConfirm and modifier,
            // which have no dirty slot.
            restartScope.updateScope(new SearchResultsBlock(
                    selectedModelId, currentFilter, debouncedSearchQuery, modelInfo,
                    searchPagerProvider, onItemSelect, onItemDismiss, onItemDelete,
                    onDeleteAction, onDeleteConfirm, modifier, changed,
                    (byte) 2));
        }
    }

    /**
     * Collects the view model's keyword, UI-state and history flows and turns searchQuery into a
     * tag query. It builds view-model-bound callbacks and method references and hands them to
     * SearchBarContent. A ChannelList is then aligned to the bottom centre over the search bar,
     * fed from a nullable state and the favourites folder.
     */
    public static final void SearchScreen(final String searchQuery, final Function0 onSearchQueryChanged, final Function1 onSearch, final Function0 onFilterSelected, final Function1 onModelSelected, final ModelSearchViewModel ViewModeltaskC, Composer composer, final int changed) {
        composer.startRestartGroup(-2073186189);
        int dirty = changed | (composer.changed(searchQuery) ? 4 : 2)
                | (composer.changedInstance(onSearchQueryChanged) ? 32 : 16)
                | (composer.changedInstance(onSearch) ? 256 : 128)
                | (composer.changedInstance(onFilterSelected) ? 2048 : 1024)
                | (composer.changedInstance(onModelSelected) ? 16384 : 8192)
                | (composer.changedInstance(ViewModeltaskC) ? 131072 : 65536);
        // Mask 0x12493 covers bit 0 and the "same" bits of slots 0–5; 74898 means all six read
        // "same".
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            Object objRememberedValue = composer.rememberedValue();
            Object emptyComposerSlot = Composer.Companion.getEmpty();
            if (objRememberedValue == emptyComposerSlot) {
                // Starts as null and is read as a ChannelDetail by ChannelList, so the list gets
                // null until something sets it.
                objRememberedValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(objRememberedValue);
            }
            // The same state object is passed to the launched effect, the epoch-keyed setter,
            // ChannelList and ChannelList's last callback.
            MutableState mutableState = (MutableState) objRememberedValue;

            // Isolates the view model's slot (bits 16–18) and flips its two low bits for the test
            // below. For example, a "same" slot of 65536 becomes 131072, which is not above
            // 131072.
            int vmBits = dirty & 0x70000 ^ 0x30000;
            // True when slot 5 reads "changed" (131072). With "same" (65536) both parts are false
            // and the remembered callback is kept; the same test repeats for every
            // view-model-bound object below.
            boolean zChanged = vmBits > 131072 && composer.changedInstance(ViewModeltaskC)
                    || (dirty & 0x30000) == 131072;
            Object objRememberedValue3 = composer.rememberedValue();
            if (zChanged || objRememberedValue3 == emptyComposerSlot) {
                objRememberedValue3 = new ScreenEffectCallback(ViewModeltaskC, (byte) 22);
                composer.updateRememberedValue(objRememberedValue3);
            }
            Function0 cameraCallback = (Function0) objRememberedValue3;
            Unit unit = Unit.INSTANCE;
            // Keyed on Unit, so the key stays equal for as long as this call stays in the
            // composition.
            KeyedEffects.onKeyChanged(unit, cameraCallback, composer);
            // No initial value is given, so the state starts from the flow's current value.
            State callRequestCollectAsState = SnapshotStateKt.collectAsState(ViewModeltaskC.keywordFlow, null, composer, 0, 1);
            State stateCollectAsState = SnapshotStateKt.collectAsState(ViewModeltaskC.stateFlow, null, composer, 0, 1);
            // History starts as an empty list until the flow emits, so the search bar always
            // receives a non-null list.
            State historyState = SnapshotStateKt.collectAsState(
                    ViewModeltaskC.historyFlow, CollectionsKt.emptyList(), null, composer, 48, 2);
            boolean zChanged2 = vmBits > 131072 && composer.changedInstance(ViewModeltaskC)
                    || (dirty & 0x30000) == 131072;
            Object objRememberedValue4 = composer.rememberedValue();
            if (zChanged2 || objRememberedValue4 == emptyComposerSlot) {
                // The effect block holds the view model and the ChannelDetail state; its
                // continuation argument is null because the coroutine is started later by
                // LaunchedEffect.
                objRememberedValue4 = new SearchStateEffect(ViewModeltaskC, mutableState, null, (byte) 6);
                composer.updateRememberedValue(objRememberedValue4);
            }
            // A Unit key starts the block once on entry and cancels it when this call leaves the
            // composition; a rebuilt block does not restart it.
            EffectsKt.LaunchedEffect(unit, (Function2) objRememberedValue4, composer, 0);

            // The session epoch, read from the current UI state, serves as the key of the effect
            // below.
            Long l = ((ModelsUiState) stateCollectAsState.getValue()).sessionEpoch;
            Object objRememberedValue5 = composer.rememberedValue();
            if (objRememberedValue5 == emptyComposerSlot) {
                objRememberedValue5 = new ModelsStateSetter(mutableState, (byte) 22);
                composer.updateRememberedValue(objRememberedValue5);
            }
            // Runs its setter on the ChannelDetail state again whenever the session epoch changes.
            KeyedEffects.onKeyChanged(l, (Function0) objRememberedValue5, composer);

            // Slot 0 equal to 4 means searchQuery changed, the only time the tag text is derived
            // again.
            boolean queryChanged = (dirty & 0xe) == 4;
            Object objRememberedValue6 = composer.rememberedValue();
            if (queryChanged || objRememberedValue6 == emptyComposerSlot) {
                // A non-blank query is searched as a tag
                String strK0 = StringsKt.trim(searchQuery).toString();
                if (strK0.length() <= 0) {
                    strK0 = null;
                }
                String tagQuery;
                if (strK0 != null) {
                    tagQuery = "tag:".concat(strK0);
                } else {
                    tagQuery = null;
                }
                composer.updateRememberedValue(tagQuery);
                objRememberedValue6 = tagQuery;
            }
            String str = (String) objRememberedValue6;

            // The box holds the search bar and the ChannelList overlay, with the overlay aligned
            // later through BoxScope.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int iHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier modifierCompanion = Modifier.Companion;
            Modifier modifierMaterialized = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposerUpdater.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(ComposerUpdater.SET_MEASURE_POLICY, composer, boxPolicy);
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITION_LOCALS, composer, locals);
            Integer numValueOf = iHashCode;
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITE_KEY_HASH, composer, numValueOf);
            ComposerUpdater.reconcile(composer);
            ComposerUpdater.set(ComposerUpdater.SET_MODIFIER, composer, modifierMaterialized);
            // The UI state and history list are read here, inside the box, so their changes
            // restart this scope and pass new values down.
            ModelsUiState modelInfo = (ModelsUiState) stateCollectAsState.getValue();
            List items = (List) historyState.getValue();

            boolean zChanged3 = vmBits > 131072 && composer.changedInstance(ViewModeltaskC)
                    || (dirty & 0x30000) == 131072;
            Object modelSearchFunction = composer.rememberedValue();
            if (zChanged3 || modelSearchFunction == emptyComposerSlot) {
                // A four-argument reference to the view model's searchPager, remembered per view
                // model; it becomes the searchPagerProvider of the bar.
                ModelSearchFunction searchFunction = new ModelSearchFunction(4, ViewModeltaskC, ModelSearchViewModel.class, "searchPager",
                        "searchPager(Ljava/lang/String;Ljava/lang/String;Lcom/oblevia/maker/model/models/SearchType;Ljava/lang/String;)Lkotlinx/coroutines/flow/Flow;",
                        0);
                composer.updateRememberedValue(searchFunction);
                modelSearchFunction = searchFunction;
            }
            // The cast only changes the static type; the remembered reference object itself is
            // passed on.
            Function4 searchPagerReference = (Function4) (KFunction) modelSearchFunction;

            // The edit callback captures onSearch as well, so it also rebuilds when onSearch's
            // slot reports 256.
            boolean zChanged4 = (dirty & 0x380) == 256
                    | (vmBits > 131072 && composer.changedInstance(ViewModeltaskC) || (dirty & 0x30000) == 131072);
            Object objRememberedValue7 = composer.rememberedValue();
            if (zChanged4 || objRememberedValue7 == emptyComposerSlot) {
                objRememberedValue7 = new SearchEditCallback(ViewModeltaskC, onSearch, (byte) 14);
                composer.updateRememberedValue(objRememberedValue7);
            }
            // This callback is passed to SearchBarContent as onSearch.
            Function1 searchEditCallback = (Function1) objRememberedValue7;
            // The keyword callbacks capture the keyword State object, the view model and
            // onFilterSelected, so any of the three can force a rebuild.
            boolean zChanged5 = composer.changed(callRequestCollectAsState)
                    | (vmBits > 131072 && composer.changedInstance(ViewModeltaskC) || (dirty & 0x30000) == 131072);
            int filterBits = dirty & 0x1c00;
            // Bits 10–12 are onFilterSelected's slot, and 2048 means it changed.
            boolean zChanged6 = zChanged5 | filterBits == 2048;
            Object objRememberedValue8 = composer.rememberedValue();
            if (zChanged6 || objRememberedValue8 == emptyComposerSlot) {
                objRememberedValue8 = new SearchKeywordCallback(callRequestCollectAsState, ViewModeltaskC, onFilterSelected, (byte) 0);
                composer.updateRememberedValue(objRememberedValue8);
            }
            Function1 searchKeywordCallback = (Function1) objRememberedValue8;
            boolean zChanged7 = composer.changed(callRequestCollectAsState)
                    | (vmBits > 131072 && composer.changedInstance(ViewModeltaskC) || (dirty & 0x30000) == 131072)
                    | filterBits == 2048;
            Object objRememberedValue9 = composer.rememberedValue();
            if (zChanged7 || objRememberedValue9 == emptyComposerSlot) {
                // Same inputs as the variant-0 callback above, but built as variant 1 and passed
                // on as the suggestion-click callback.
                objRememberedValue9 = new SearchKeywordCallback(callRequestCollectAsState, ViewModeltaskC, onFilterSelected, (byte) 1);
                composer.updateRememberedValue(objRememberedValue9);
            }
            Function1 searchSuggestionsCallback = (Function1) objRememberedValue9;
            boolean zChanged8 = composer.changed(callRequestCollectAsState)
                    | (vmBits > 131072 && composer.changedInstance(ViewModeltaskC) || (dirty & 0x30000) == 131072)
                    | filterBits == 2048;
            Object objRememberedValue10 = composer.rememberedValue();
            if (zChanged8 || objRememberedValue10 == emptyComposerSlot) {
                // A three-argument callback passed to the bar as onClearRequested, with the same
                // three inputs as the keyword callbacks.
                objRememberedValue10 = new SearchClearCallback(callRequestCollectAsState, ViewModeltaskC, onFilterSelected, (byte) 11);
                composer.updateRememberedValue(objRememberedValue10);
            }
            Function3 searchClearCallback = (Function3) objRememberedValue10;
            boolean zChanged9 = vmBits > 131072 && composer.changedInstance(ViewModeltaskC)
                    || (dirty & 0x30000) == 131072;
            Object objRememberedValue11 = composer.rememberedValue();
            if (zChanged9 || objRememberedValue11 == emptyComposerSlot) {
                // A one-argument reference bound to saveSearchKeyword, becoming the bar's
                // onSaveKeyword.
                BoundFunctionReference functionReference = new BoundFunctionReference(1, ViewModeltaskC, ModelSearchViewModel.class,
                        "saveSearchKeyword", "saveSearchKeyword(Ljava/lang/String;)V", 0, (byte) 17);
                composer.updateRememberedValue(functionReference);
                objRememberedValue11 = functionReference;
            }
            Function1 clientRequest = (Function1) (KFunction) objRememberedValue11;
            boolean zChanged10 = vmBits > 131072 && composer.changedInstance(ViewModeltaskC)
                    || (dirty & 0x30000) == 131072;
            Object objRememberedValue12 = composer.rememberedValue();
            if (zChanged10 || objRememberedValue12 == emptyComposerSlot) {
                // A zero-argument reference bound to clearSearchHistory, becoming the bar's
                // onClearHistory.
                objRememberedValue12 = new BoundFunctionReference(0, ViewModeltaskC, ModelSearchViewModel.class,
                        "clearSearchHistory", "clearSearchHistory()V", 0, (byte) 9);
                composer.updateRememberedValue(objRememberedValue12);
            }
            // Only onSearchQueryChanged's slot (dirty & 0x70) is forwarded, already in the bar's
            // second slot; the first argument is the derived tag text, so the bar compares it
            // itself.
            SearchBarContent(str, onSearchQueryChanged, modelInfo, items, searchPagerReference, searchEditCallback,
                    searchKeywordCallback, searchSuggestionsCallback, searchClearCallback, clientRequest,
                    (Function0) (KFunction) objRememberedValue12, composer, dirty & 0x70);

            // Reads the nullable ChannelDetail state, so a write to it restarts this scope and
            // passes the new value to ChannelList.
            ChannelDetail resultsState = (ChannelDetail) mutableState.getValue();
            List filters = ((ModelsUiState) stateCollectAsState.getValue()).favoritesFolder;
            long long0 = ((ModelsUiState) stateCollectAsState.getValue()).sessionEpoch;
            Alignment overlayAlign = Alignment.Companion.getBottomCenter();
            // The list sits at bottom centre with 112 dp of bottom padding, above whatever
            // occupies that strip of the box.
            Modifier modifier3 = Paddings.padding(BoxScopeInstance.INSTANCE.align(modifierCompanion, overlayAlign), 0.0F, 0.0F, 0.0F, 112.0F, 7);

            // SearchFilterCallback depends only on the view model and is treated as a two-argument
            // function below.
            boolean zChanged11 = vmBits > 131072 && composer.changedInstance(ViewModeltaskC)
                    || (dirty & 0x30000) == 131072;
            Object objRememberedValue13 = composer.rememberedValue();
            if (zChanged11 || objRememberedValue13 == emptyComposerSlot) {
                objRememberedValue13 = new SearchFilterCallback(ViewModeltaskC, (byte) 9);
                composer.updateRememberedValue(objRememberedValue13);
            }
            // Passed to ChannelList as its fifth argument.
            Function2 suspendFunction2 = (Function2) objRememberedValue13;

            Object objRememberedValue14 = composer.rememberedValue();
            if (objRememberedValue14 == emptyComposerSlot) {
                // Variant 23 of the same setter class used for the epoch effect, remembered once
                // because it holds only the ChannelDetail state.
                objRememberedValue14 = new ModelsStateSetter(mutableState, (byte) 23);
                composer.updateRememberedValue(objRememberedValue14);
            }
            // dirty << 3 & 0x70000 moves onModelSelected's slot from bits 13–15 to bits 16–18, the
            // slot of ChannelList's sixth parameter.
            ChannelListKt.ChannelList(resultsState, filters, long0, modifier3, suspendFunction2, onModelSelected,
                    (Function0) objRememberedValue14, composer, 0x180000 | dirty << 3 & 0x70000);
            // Closes the box opened for the search bar and overlay.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Restarts with the original query text, not the derived tag text.
            restartScope.updateScope(new SearchScreenBlock(
                    searchQuery, onSearchQueryChanged, onSearch, onFilterSelected,
                    onModelSelected, ViewModeltaskC, changed,
                    (byte) 3));
        }
    }


    /**
     * Sets up focus, saveable input state, three boolean flags and pointer handling, then renders
     * a Scaffold whose content lambda receives all of that together with every callback. The first
     * ten arguments use one dirty int and the eleventh uses a second one.
     */
    public static final void SearchBarContent(
            final String searchQuery,
            final Function0 onSearchQueryChanged,
            final ModelsUiState modelInfo,
            final List list,
            final Function4 searchPagerProvider,
            final Function1 onSearch,
            final Function1 onSuggestionsRequested,
            final Function1 onSuggestionClick,
            final Function3 onClearRequested,
            final Function1 onSaveKeyword,
            final Function0 onClearHistory,
            Composer composer,
            final int changed)
    {
        composer.startRestartGroup(813705327);
        // Unlike the other functions, a slot is compared here only when the caller left its two
        // lowest bits at zero, meaning it did not already know whether the argument changed.
        int dirty;
        // For example, SearchScreen passes 16 or 32 in bits 4–6, so onSearchQueryChanged is not
        // compared again, while searchQuery's bits are 0 and it is compared.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(searchQuery) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Each following check skips a slot the caller already resolved, in the same way.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onSearchQueryChanged) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modelInfo) ? 256 : 128;
        }
        // For the list, bit 0x1000 in the caller's value selects identity comparison; without it
        // the list is compared with equals.
        if ((changed & 0xc00) == 0) {
            dirty |= ((changed & 0x1000) == 0
                    ? composer.changed(list)
                    : composer.changedInstance(list)) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(searchPagerProvider) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onSearch) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onSuggestionsRequested) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedInstance(onSuggestionClick) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.changedInstance(onClearRequested) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changed) == 0) {
            dirty |= composer.changedInstance(onSaveKeyword) ? 536870912 : 268435456;
        }
        // An int holds ten three-bit slots above bit 0, so onClearHistory's state goes in dirty1,
        // always compared by instance.
        int dirty1 = composer.changedInstance(onClearHistory) ? 4 : 2;
        // Runs if any of the first ten slots is not "same" (the full match is 306783378) or if
        // onClearHistory changed (dirty1 low bits not 2).
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 3) != 2, dirty & 1)) {
            // The focus manager from the composition locals; the pointer handler below is keyed on
            // it.
            FocusManager wn = (FocusManager) composer.consume(CompositionLocalsKt.getLocalFocusManager());
            AppColors commentColors = (AppColors) composer.consume(ExtendedColorsLocal.colors);
            // Read once here and passed to the content lambda, so the bar can style itself for
            // dark or light theme.
            boolean zIsDarkTheme = ExtendedColorsLocal.isDarkTheme(null, composer, 1);
            Object objRememberedValue = composer.rememberedValue();
            Object emptyComposerSlot = Composer.Companion.getEmpty();
            if (objRememberedValue == emptyComposerSlot) {
                // Remembered once, so the launched input effect and the content lambda address the
                // same focus target.
                objRememberedValue = new FocusRequester();
                composer.updateRememberedValue(objRememberedValue);
            }
            FocusRequester focusStateHolder = (FocusRequester) objRememberedValue;
            // Passing searchQuery as a rememberSaveable input discards the saved text state and
            // builds it again from the new query whenever the query changes.
            Object[] objArr = {searchQuery};
            int queryBits = dirty & 0xe;
            // Slot 0 equal to 4 marks a changed query; both the saver factory and the input effect
            // use this test.
            boolean zChanged = queryBits == 4;
            Object objRememberedValue2 = composer.rememberedValue();
            if (zChanged || objRememberedValue2 == emptyComposerSlot) {
                objRememberedValue2 = new SearchInputSaver(searchQuery, (byte) 1);
                composer.updateRememberedValue(objRememberedValue2);
            }
            // The state is saved in the saved-state registry, so it survives recreation as long as
            // the input stays the same.
            MutableState callRequestRememberSaveable =
                    (MutableState) RememberSaveableKt.rememberSaveable(objArr, (Function0) objRememberedValue2, composer, 0);
            // No inputs, so this saveable state is created once by factory variant 8 and then only
            // restored.
            Object[] objArr2 = new Object[0];
            Object objRememberedValue3 = composer.rememberedValue();
            if (objRememberedValue3 == emptyComposerSlot) {
                objRememberedValue3 = new LazyStateFactory((byte) 8);
                composer.updateRememberedValue(objRememberedValue3);
            }
            // This is the state that SearchInputEffect receives along with the query and focus
            // requester.
            MutableState callRequestRememberSaveable2 =
                    (MutableState) RememberSaveableKt.rememberSaveable(objArr2, (Function0) objRememberedValue3, composer, 48);
            // The effect block is rebuilt for a new query or a different saveable state object.
            boolean zChanged2 = queryBits == 4 | composer.changed(callRequestRememberSaveable2);
            Object objRememberedValue4 = composer.rememberedValue();
            if (zChanged2 || objRememberedValue4 == emptyComposerSlot) {
                // A null continuation, because LaunchedEffect supplies the coroutine when it
                // starts the block.
                SearchInputEffect searchInputEffect = new SearchInputEffect(searchQuery, focusStateHolder,
                        callRequestRememberSaveable2, null, (byte) 16);
                composer.updateRememberedValue(searchInputEffect);
                objRememberedValue4 = searchInputEffect;
            }
            Function2 suspendFunction2 = (Function2) objRememberedValue4;
            Unit unit = Unit.INSTANCE;
            // Keyed on Unit, so only the block current at the first composition runs; later
            // rebuilt blocks are remembered but not restarted.
            EffectsKt.LaunchedEffect(unit, suspendFunction2, composer, 0);

            // Another input-less saveable state, made by factory variant 9 and passed to the
            // content lambda.
            Object[] objArr3 = new Object[0];
            Object objRememberedValue5 = composer.rememberedValue();
            if (objRememberedValue5 == emptyComposerSlot) {
                objRememberedValue5 = new LazyStateFactory((byte) 9);
                composer.updateRememberedValue(objRememberedValue5);
            }
            final MutableState callRequestRememberSaveable3 =
                    (MutableState) RememberSaveableKt.rememberSaveable(objArr3, (Function0) objRememberedValue5, composer, 48);
            // A fourth saveable state from factory variant 10, also handed to the content lambda.
            Object[] objArr4 = new Object[0];
            Object objRememberedValue6 = composer.rememberedValue();
            if (objRememberedValue6 == emptyComposerSlot) {
                objRememberedValue6 = new LazyStateFactory((byte) 10);
                composer.updateRememberedValue(objRememberedValue6);
            }
            final MutableState callRequestRememberSaveable4 =
                    (MutableState) RememberSaveableKt.rememberSaveable(objArr4, (Function0) objRememberedValue6, composer, 48);
            // Three plain boolean states starting false; unlike the saveable ones, they reset when
            // this call leaves the composition.
            Object objRememberedValue7 = composer.rememberedValue();
            if (objRememberedValue7 == emptyComposerSlot) {
                objRememberedValue7 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(objRememberedValue7);
            }
            final MutableState mutableState = (MutableState) objRememberedValue7;
            Object objRememberedValue8 = composer.rememberedValue();
            if (objRememberedValue8 == emptyComposerSlot) {
                objRememberedValue8 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(objRememberedValue8);
            }
            // The second flag, also starting false, is passed both to the reset callback and to
            // the content lambda.
            final MutableState mutableState2 = (MutableState) objRememberedValue8;
            Object objRememberedValue9 = composer.rememberedValue();
            if (objRememberedValue9 == emptyComposerSlot) {
                objRememberedValue9 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(objRememberedValue9);
            }
            // This third flag's value is the key of the effect below.
            final MutableState mutableState3 = (MutableState) objRememberedValue9;
            // Read during composition, so flipping this flag restarts the scope and gives the
            // keyed effect a new key.
            Boolean focusValue = (Boolean) mutableState3.getValue();
            Object objRememberedValue10 = composer.rememberedValue();
            if (objRememberedValue10 == emptyComposerSlot) {
                objRememberedValue10 = new StateResetCallback(mutableState3, mutableState, mutableState2, (byte) 0);
                composer.updateRememberedValue(objRememberedValue10);
            }
            // Each change of the third flag runs StateResetCallback variant 0 over all three
            // flags.
            KeyedEffects.onKeyChanged(focusValue, (Function0) objRememberedValue10, composer);

            // The handler captures the focus manager, so a different manager instance forces a new
            // handler.
            boolean zChanged3 = composer.changed(wn);
            Object objRememberedValue11 = composer.rememberedValue();
            if (zChanged3 || objRememberedValue11 == emptyComposerSlot) {
                // The handler holds the focus manager and is attached to the whole scaffold
                // through pointerInput.
                objRememberedValue11 = new PointerHandlerHolder(wn, (byte) 12);
                composer.updateRememberedValue(objRememberedValue11);
            }
            PointerInputEventHandler pointerInputEventHandler = (PointerInputEventHandler) objRememberedValue11;

            // The scaffold fills with the theme background and its content is a remembered
            // composable lambda holding every state and callback created above.
            ScaffoldCalls.scaffold(
                    SuspendingPointerInputFilterKt.pointerInput(Modifier.Companion, unit, pointerInputEventHandler),
                    null,
                    null,
                    null,
                    null,
                    0,
                    commentColors.background,
                    0L,
                    null,
                    ComposableLambdaKt.rememberComposableLambda(-1626250242, true, new ModelSearchContent(searchQuery, callRequestRememberSaveable, onSearchQueryChanged, zIsDarkTheme,
                                    focusStateHolder, onSaveKeyword, wn, mutableState3, commentColors,
                                    callRequestRememberSaveable3, mutableState, mutableState2, callRequestRememberSaveable4,
                                    modelInfo, searchPagerProvider, onSearch, onSuggestionsRequested, onSuggestionClick,
                                    onClearRequested, list, onClearHistory), composer, 54),
                    composer,
                    805306368,
                    446);
        } else {
            // When skipped, the scaffold and all remembered states keep their previous values.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Restarts with all eleven original arguments and the caller's changed value.
            restartScope.updateScope(new SearchBarContentBlock(
                    searchQuery, onSearchQueryChanged, modelInfo, list,
                    searchPagerProvider, onSearch, onSuggestionsRequested,
                    onSuggestionClick, onClearRequested, onSaveKeyword,
                    onClearHistory, changed));
        }
    }
}
