package unnamed;

import androidx.compose.foundation.ImageKt;

import androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical;
import androidx.compose.ui.Alignment.Vertical;
import androidx.compose.ui.Alignment.Horizontal;

import androidx.compose.foundation.layout.ColumnScopeInstance;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.material3.DividerKt;
import androidx.compose.material3.CardKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.res.StringResources_androidKt;


import androidx.lifecycle.ViewModelProvider;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.Arrangement;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.qiditech.maker.R;

import java.io.IOException;
import java.io.StringReader;
import java.util.AbstractCollection;
import com.google.common.collect.ImmutableList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

/**
 * Abstract and holding only static members, so it works as a namespace and cannot be instantiated
 * directly.
 */
public abstract class PrintScreenKt {
    /**
     * Attribute names tried in this order on each rdf:Description. The first one present decides
     * whether the description marks a motion photo, and only the integer value 1 counts as yes.
     */
    public static final String[] motionPhotoTags = {"Camera:MotionPhoto", "GCamera:MotionPhoto", "Camera:MicroVideo", "GCamera:MicroVideo"};
    /**
     * Timestamp attribute names tried in order. The first one present supplies
     * presentationTimestampUs, and later names are ignored even if they carry a different value.
     */
    public static final String[] presentationTimestampTags = {"Camera:MotionPhotoPresentationTimestampUs", "GCamera:MotionPhotoPresentationTimestampUs", "Camera:MicroVideoPresentationTimestampUs", "GCamera:MicroVideoPresentationTimestampUs"};
    /**
     * Offset attribute names tried in order. The first one present becomes the length of the video
     * item that parseMotionPhotoXmp builds next to the image item.
     */
    public static final String[] microVideoOffsetTags = {"Camera:MicroVideoOffset", "GCamera:MicroVideoOffset"};

    /**
     * Draws the filament-matching section: a titled help section around the slot list, a spool
     * picker while pendingSelection holds a (slot index, spool) pair, and a help dialog while
     * showHelp is true. The changed argument packs one three-bit field per parameter starting at
     * bit 1 (state at 2/4, onFilamentSelected at 16/32, onAction at 128/256), and bit 0 forces the
     * body to run.
     */
    public static final void filamentMatchSection(final ModelState state, final Function2 onFilamentSelected, final Function0 onAction, Composer composer, final int changed) {
        composer.startRestartGroup(-659367515);
        // Each parameter adds its "changed" bit (4, 32, 256) or its "unchanged" bit (2, 16, 128).
        // The guard masks 0x93, which is the three unchanged bits plus the force bit, and skips
        // only when the result is 0x92 = 146. For example, if only state changed, dirty & 0x93 is
        // 0x90 and the body runs.
        int dirty = changed | (composer.changed(state) ? 4 : 2) | (composer.changedInstance(onFilamentSelected) ? 32 : 16) | (composer.changedInstance(onAction) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // Remembered values are read back in slot order, so the sequence of rememberedValue
            // calls must be the same on every composition. Reordering them would hand one stored
            // object to another variable. showHelp starts false and survives recomposition.
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedValue == empty) {
                rememberedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState showHelp = (MutableState) rememberedValue;
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == empty) {
                // pendingSelection starts null, which keeps the picker closed. A non-null value is
                // a Pair of an Integer slot index and a SpoolInfo, as the casts below require.
                rememberedValue2 = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedValue2);
            }
            MutableState pendingSelection = (MutableState) rememberedValue2;
            // state.items feeds both the slot list and the selection callback, and state.filters
            // is the option list given to the picker dialog and to the slot content.
            List filamentSlots = state.items;
            List filamentOptions = state.filters;
            kotlin.Pair selection = (kotlin.Pair) pendingSelection.getValue();
            // The two branches open groups with different keys so the picker's remembered
            // callbacks live in their own group. The single endReplaceableGroup after the if/else
            // closes whichever group was opened.
            if (selection == null) {
                composer.startReplaceableGroup(1963231526);
            } else {
                composer.startReplaceableGroup(1963231527);
                int slotIndex = ((Number) selection.getFirst()).intValue();
                SpoolInfo spool = (SpoolInfo) selection.getSecond();
                // The selection callback is rebuilt when the slots list instance, the slot index
                // or onFilamentSelected changes. (dirty & 0x70) == 32 means that parameter's field
                // reported "changed". Otherwise the remembered instance is passed to the dialog
                // again.
                boolean invalid = composer.changedInstance(filamentSlots) | composer.changed(slotIndex) | ((dirty & 0x70) == 32);
                Object rememberedValue3 = composer.rememberedValue();
                if (invalid || rememberedValue3 == empty) {
                    rememberedValue3 = new FilamentSelectAction(slotIndex, filamentSlots, onFilamentSelected, (byte) 0);
                    composer.updateRememberedValue(rememberedValue3);
                }
                Function1 onSpoolSelected = (Function1) rememberedValue3;
                Object rememberedValue4 = composer.rememberedValue();
                if (rememberedValue4 == empty) {
                    // The dismiss handler is remembered once over pendingSelection. That
                    // MutableState object is itself remembered for the life of this group, so the
                    // handler never needs rebuilding.
                    rememberedValue4 = new PrintDialogToggle(pendingSelection, (byte) 14);
                    composer.updateRememberedValue(rememberedValue4);
                }
                // 3072 is 0xc00, the value marking the fourth argument, the remembered dismiss
                // handler, as static for the dialog's own change checks.
                SpoolPickerDialog.show(spool, filamentOptions, onSpoolSelected, (Function0) rememberedValue4, composer, 3072);
            }
            composer.endReplaceableGroup();
            // The title comes from a string resource, so it follows the device locale. It is
            // compared by equality inside sectionWithHelp.
            String title = StringResources_androidKt.stringResource(R.string.models_print_match_filament, composer, 0);
            Object rememberedValue5 = composer.rememberedValue();
            if (rememberedValue5 == empty) {
                rememberedValue5 = new PrintDialogToggle(showHelp, (byte) 15);
                composer.updateRememberedValue(rememberedValue5);
            }
            // The content lambda receives pendingSelection along with the slots, state, options
            // and onAction, so the picker above appears on the composition after that state turns
            // non-null. 432 is 0x1b0, which marks the onHelp handler and the content lambda as
            // static for sectionWithHelp.
            sectionWithHelp(title, (Function0) rememberedValue5, (ComposableLambdaImpl) ComposableLambdaKt.composableLambda(composer, 680602373, true, new FilamentSlotsContent(filamentSlots, state, filamentOptions, onAction, pendingSelection)), composer, 432);
            // The help dialog is shown while showHelp is true. Its dismiss handler is built on the
            // same state object and remembered once. 6 marks that handler as static.
            if ((Boolean) showHelp.getValue()) {
                composer.startReplaceableGroup(2003040696);
                Object rememberedValue6 = composer.rememberedValue();
                if (rememberedValue6 == empty) {
                    rememberedValue6 = new PrintDialogToggle(showHelp, (byte) 16);
                    composer.updateRememberedValue(rememberedValue6);
                }
                PrintErrorSection.show((Function0) rememberedValue6, composer, 6);
            } else {
                composer.startReplaceableGroup(1964768445);
            }
            composer.endReplaceableGroup();
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup may return null; when it does not, the restart object re-invokes this
        // method with the original changed value, so a recomposition of just this section needs no
        // caller.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FilamentMatchSectionRestart(state, onFilamentSelected, onAction, changed));
        }
    }

    /**
     * Draws the print-option panel. A time-lapse row has a help trigger and a switch, a
     * silent-print row has a switch, a divider follows, and a clickable advanced-options row comes
     * last. The help and advanced dialogs follow two local flags. The seven parameters occupy
     * three-bit fields at shifts 1, 4, 7, 10, 13, 16 and 19 of changed.
     */
    public static final void printOptionsSection(final boolean timeLapse, final boolean silentPrint, final boolean firstAdvancedOption, final boolean secondAdvancedOption, final Function1 onTimeLapseChanged, final Function1 onSilentPrintChanged, final Function2 onAdvancedOptionChanged, Composer composer, final int changed) {
        composer.startRestartGroup(-118382826);
        int dirty = changed | (composer.changed(timeLapse) ? 4 : 2) | (composer.changed(silentPrint) ? 32 : 16) | (composer.changed(firstAdvancedOption) ? 256 : 128) | (composer.changed(secondAdvancedOption) ? 2048 : 1024) | (composer.changedInstance(onTimeLapseChanged) ? 16384 : 8192) | (composer.changedInstance(onSilentPrintChanged) ? 131072 : 65536) | (composer.changedInstance(onAdvancedOptionChanged) ? 1048576 : 524288);
        // 0x92493 keeps the force bit and the "unchanged" bit of all seven fields. 599186 is
        // 0x92492, so the body is skipped only when every parameter reports unchanged and
        // execution is not forced.
        if (composer.shouldExecute((dirty & 0x92493) != 599186, dirty & 1)) {
            // The colors local is read once into colors for text and arrow tints, and again for
            // the column's surface background.
            ProvidableCompositionLocal colorsKey = ExtendedColorsLocal.colors;
            AppColors colors = (AppColors) composer.consume(colorsKey);
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedValue == empty) {
                rememberedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedValue);
            }
            // Both dialog flags start false and persist across recompositions. Each is paired
            // below with a remembered opener and a remembered dismiss handler built on the same
            // state object.
            MutableState showTimeLapseHelp = (MutableState) rememberedValue;
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == empty) {
                rememberedValue2 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedValue2);
            }
            MutableState showAdvancedOptions = (MutableState) rememberedValue2;
            Modifier modifier = Modifier.Companion;
            // Full width, with the theme's surface color on a rectangle shape, then padded through
            // Paddings.padding with 14.0f as its only non-zero amount.
            Modifier columnModifier = Paddings.padding(Backgrounds.background(Sizes.fillMaxWidth(modifier, 1.0f), ((AppColors) composer.consume(colorsKey)).surface, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), 0.0f, 14.0f, 0.0f, 0.0f, 13);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            // Each layout node is emitted the same way: startReusableNode, createNode when
            // inserting or useNode when reusing, then measure policy, composition locals, key hash
            // and modifier, then the children, then endNode. Each endNode closes the most recently
            // opened node, so the start/end nesting is the layout tree: column, then time-lapse
            // row, then title row.
            composer.startReusableNode();
            Function0 factory = ComposerUpdater.CONSTRUCTOR;
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposerUpdater.SET_MEASURE_POLICY;
            ComposerUpdater.set(setMeasurePolicy, composer, columnPolicy);
            Function2 setLocalMap = ComposerUpdater.SET_COMPOSITION_LOCALS;
            ComposerUpdater.set(setLocalMap, composer, localMap);
            Integer num = compositeKeyHash;
            Function2 setCompositeKeyHash = ComposerUpdater.SET_COMPOSITE_KEY_HASH;
            ComposerUpdater.set(setCompositeKeyHash, composer, num);
            ComposerUpdater.reconcile(composer);
            Function2 setModifier = ComposerUpdater.SET_MODIFIER;
            ComposerUpdater.set(setModifier, composer, materialized);
            Modifier timeLapseRowModifier = Paddings.padding(Sizes.fillMaxWidth(modifier, 1.0f), 14.0f, 0.0f, 2);
            Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Arrangement.HorizontalOrVertical spaceBetween = Arrangement.INSTANCE.getSpaceBetween();
            // Title group and switch are pushed to opposite ends of the row by SpaceBetween and
            // centered vertically. The same arrangement and alignment are reused for the silent
            // and advanced rows.
            MeasurePolicy timeLapseRowPolicy = RowKt.rowMeasurePolicy(spaceBetween, centerVertically, composer, 54);
            int compositeKeyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, timeLapseRowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(setMeasurePolicy, composer, timeLapseRowPolicy);
            ComposerUpdater.set(setLocalMap, composer, localMap2);
            ComposerUpdater.setCompositeKeyHash(compositeKeyHash2, composer, setCompositeKeyHash, composer);
            ComposerUpdater.set(setModifier, composer, materialized2);
            Object rememberedValue3 = composer.rememberedValue();
            if (rememberedValue3 == empty) {
                rememberedValue3 = new PrintDialogToggle(showTimeLapseHelp, (byte) 10);
                composer.updateRememberedValue(rememberedValue3);
            }
            // The title row itself is the help trigger: tapping the label or the question icon
            // runs the remembered handler built on showTimeLapseHelp. The label and icon sit 2.0f
            // apart.
            Modifier timeLapseTitleModifier = Clickables.clickable(modifier, false, null, (Function0) rememberedValue3, 15);
            MeasurePolicy timeLapseTitlePolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(2.0f), centerVertically, composer, 54);
            int compositeKeyHash3 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
            Modifier materialized3 = ComposedModifierKt.materializeModifier(composer, timeLapseTitleModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(setMeasurePolicy, composer, timeLapseTitlePolicy);
            ComposerUpdater.set(setLocalMap, composer, localMap3);
            ComposerUpdater.setCompositeKeyHash(compositeKeyHash3, composer, setCompositeKeyHash, composer);
            ComposerUpdater.set(setModifier, composer, materialized3);
            String timeLapseTitle = StringResources_androidKt.stringResource(R.string.models_print_time_lapse, composer, 0);
            long textSize = TextUnits.sp(14);
            long textColor = colors.text;
            // Label text is 14 sp in the theme's text color, and the same style is rebuilt for the
            // silent and advanced labels.
            Texts.text(timeLapseTitle, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Styles.textStyle(textColor, textSize, null, 0L, 0, 0, 0L, 0, 16777212), composer, 0, 0, 131070);
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.models_print_question, composer, 0), null, null, null, null, 0.0f, null, composer, 56, 124);
            // Closing the title row makes the switch that follows the second child of the
            // time-lapse row, the one SpaceBetween pushes to the end.
            composer.endNode();
            // timeLapse sits at shift 1 here and in ToggleSwitch, so dirty & 0xe copies it.
            // onTimeLapseChanged sits at shift 13 here (bits 0xe000) and at shift 4 there, so
            // dirty >> 9 & 0x70 moves it. Example: a changed callback sets 0x4000, and 0x4000 >> 9
            // = 0x20 = 32, the "changed" value for the switch's second parameter.
            ToggleSwitch.show(timeLapse, onTimeLapseChanged, null, null, false, 0.0f, composer, dirty & 0xe | dirty >> 9 & 0x70, 60);
            composer.endNode();
            // The silent row gets the same first padding as the time-lapse row plus a second
            // padding with 18.0f, which sets it apart from the row above.
            Modifier silentRowModifier = Paddings.padding(Paddings.padding(Sizes.fillMaxWidth(modifier, 1.0f), 14.0f, 0.0f, 2), 0.0f, 18.0f, 0.0f, 0.0f, 13);
            MeasurePolicy silentRowPolicy = RowKt.rowMeasurePolicy(spaceBetween, centerVertically, composer, 54);
            int compositeKeyHash4 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap4 = composer.getCurrentCompositionLocalMap();
            Modifier materialized4 = ComposedModifierKt.materializeModifier(composer, silentRowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(setMeasurePolicy, composer, silentRowPolicy);
            ComposerUpdater.set(setLocalMap, composer, localMap4);
            ComposerUpdater.setCompositeKeyHash(compositeKeyHash4, composer, setCompositeKeyHash, composer);
            ComposerUpdater.set(setModifier, composer, materialized4);
            String silentTitle = StringResources_androidKt.stringResource(R.string.models_print_silent_print, composer, 0);
            long textSize2 = TextUnits.sp(14);
            long textColor2 = colors.text;
            Texts.text(silentTitle, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Styles.textStyle(textColor2, textSize2, null, 0L, 0, 0, 0L, 0, 16777212), composer, 0, 0, 131070);
            int dirtyShifted = dirty >> 12;
            // silentPrint sits at shift 4 (0x70), so dirty >> 3 & 0xe moves it to shift 1.
            // onSilentPrintChanged sits at shift 16, so dirty >> 12 & 0x70 puts it at shift 4.
            // Example: silentPrint changed adds 32, and 32 >> 3 = 4.
            ToggleSwitch.show(silentPrint, onSilentPrintChanged, null, null, false, 0.0f, composer, dirty >> 3 & 0xe | dirtyShifted & 0x70, 60);
            composer.endNode();
            // Divider separating the two switches from the advanced-options row, drawn inside the
            // outer column.
            Icons.horizontalDivider(Paddings.padding(Paddings.padding(modifier, 0.0f, 14.0f, 0.0f, 0.0f, 13), 14.0f, 0.0f, 2), 0.0f, Colors.copy(0.3f, Colors.WHITE), composer, 390, 2);
            Modifier fullWidth = Sizes.fillMaxWidth(modifier, 1.0f);
            Object rememberedValue4 = composer.rememberedValue();
            if (rememberedValue4 == empty) {
                rememberedValue4 = new PrintDialogToggle(showAdvancedOptions, (byte) 11);
                composer.updateRememberedValue(rememberedValue4);
            }
            // The whole advanced row is clickable and opens the advanced dialog through the
            // handler built on showAdvancedOptions. Because clickable is applied before the
            // padding, the padded area is also part of the touch target.
            Modifier advancedRowModifier = Paddings.padding(Clickables.clickable(fullWidth, false, null, (Function0) rememberedValue4, 15), 14.0f);
            MeasurePolicy advancedRowPolicy = RowKt.rowMeasurePolicy(spaceBetween, centerVertically, composer, 54);
            int compositeKeyHash5 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap5 = composer.getCurrentCompositionLocalMap();
            Modifier materialized5 = ComposedModifierKt.materializeModifier(composer, advancedRowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(setMeasurePolicy, composer, advancedRowPolicy);
            ComposerUpdater.set(setLocalMap, composer, localMap5);
            ComposerUpdater.setCompositeKeyHash(compositeKeyHash5, composer, setCompositeKeyHash, composer);
            ComposerUpdater.set(setModifier, composer, materialized5);
            String advancedTitle = StringResources_androidKt.stringResource(R.string.models_print_advanced_options, composer, 0);
            long textSize3 = TextUnits.sp(14);
            long textColor3 = colors.text;
            Texts.text(advancedTitle, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Styles.textStyle(textColor3, textSize3, null, 0L, 0, 0, 0L, 0, 16777212), composer, 0, 0, 131070);
            Painter arrow = PainterResources_androidKt.painterResource(R.drawable.models_arrow_end, composer, 0);
            long arrowTint = colors.text;
            // The arrow is tinted with the same theme text color as the label, so both follow
            // theme changes together.
            ImageKt.Image(arrow, null, null, null, null, 0.0f, ColorFilterTint.tint(arrowTint, 5), composer, 56, 60);
            composer.endNode();
            // The first call closes the advanced row and the second closes the outer column, so
            // the dialogs below are not children of the column.
            composer.endNode();
            // The time-lapse help dialog is shown while its flag is true. Each branch opens a
            // group with its own key and the shared endReplaceableGroup closes it.
            if ((Boolean) showTimeLapseHelp.getValue()) {
                composer.startReplaceableGroup(-2096647773);
                Object rememberedValue5 = composer.rememberedValue();
                if (rememberedValue5 == empty) {
                    rememberedValue5 = new PrintDialogToggle(showTimeLapseHelp, (byte) 12);
                    composer.updateRememberedValue(rememberedValue5);
                }
                ReadySection.show((Function0) rememberedValue5, composer, 6);
            } else {
                composer.startReplaceableGroup(-571528276);
            }
            composer.endReplaceableGroup();
            if ((Boolean) showAdvancedOptions.getValue()) {
                composer.startReplaceableGroup(-2096645095);
                Object rememberedValue6 = composer.rememberedValue();
                if (rememberedValue6 == empty) {
                    rememberedValue6 = new PrintDialogToggle(showAdvancedOptions, (byte) 13);
                    composer.updateRememberedValue(rememberedValue6);
                }
                Function0 onDismiss = (Function0) rememberedValue6;
                int dirtyShifted2 = dirty >> 6;
                // dirty >> 6 moves firstAdvancedOption from shift 7 to 1 (0xe) and
                // secondAdvancedOption from shift 10 to 4 (0x70). dirty >> 12 moves
                // onAdvancedOptionChanged from shift 19 to 7 (0x380). 0xc00 marks the fourth
                // argument, the remembered dismiss handler, as static.
                AdvancedOptionsDialog.show(firstAdvancedOption, secondAdvancedOption, onAdvancedOptionChanged, onDismiss, composer, dirtyShifted2 & 0x70 | (dirtyShifted2 & 0xe | 0xc00) | dirtyShifted & 0x380);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-571362612);
                composer.endReplaceableGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PrintOptionsRestart(timeLapse, silentPrint, firstAdvancedOption, secondAdvancedOption, onTimeLapseChanged, onSilentPrintChanged, onAdvancedOptionChanged, changed));
        }
    }

    /**
     * Entry composable of the print-settings screen. The viewModel argument is only used on a
     * restart whose defaults are still valid; on first composition, or when defaults are invalid,
     * the session is resolved from the current ViewModelStoreOwner. After collecting state and
     * building callbacks it delegates all drawing to printSettingsContent.
     */
    public static final void printSettingsScreen(final PrintSettingsState state, final Function0 onPrint, final Function0 onBack, ContactSession viewModel, Composer composer, final int changed) {
        // Each getClass call throws NullPointerException on a null argument, so a null state,
        // onPrint or onBack fails here before any group is started.
        state.getClass();
        onPrint.getClass();
        onBack.getClass();
        composer.startRestartGroup(-1878102156);
        // OR-ing 0x400 marks the session field (shift 10) as unchanged. The skip test then masks
        // 0x493 against 1170 (0x492), which depends only on the force bit and the three leading
        // arguments.
        int dirty = changed | (composer.changedInstance(state) ? 4 : 2) | (composer.changedInstance(onPrint) ? 32 : 16) | (composer.changedInstance(onBack) ? 256 : 128) | 0x400;
        ContactSession session;
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // startDefaults and endDefaults bracket default-value resolution. On a restart
            // ((changed & 1) != 0) with defaults still valid, that group is skipped and the passed
            // session reused.
            composer.startDefaults();
            int dirtyAfterDefaults;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // The session field is cleared on both paths, since the caller's comparison bits
                // no longer describe the value actually used.
                dirtyAfterDefaults = dirty & ~0x1c00;
                session = viewModel;
            } else {
                ViewModelStoreOwner owner = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
                // Composing this screen without a ViewModelStoreOwner in scope fails with
                // IllegalStateException instead of creating a session.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory factory = HiltViewModelFactories.create(androidx.lifecycle.viewmodel.internal.ViewModelProviders.INSTANCE.getDefaultFactory$lifecycle_viewmodel(owner), composer);
                androidx.lifecycle.viewmodel.CreationExtras extras = androidx.lifecycle.viewmodel.internal.ViewModelProviders.INSTANCE.getDefaultCreationExtras$lifecycle_viewmodel(owner);
                // The session is looked up by its class in the owner's ViewModel store, with a
                // factory built by HiltViewModelFactories from the owner's default factory.
                // Compositions under the same owner therefore get the same instance.
                session = (ContactSession) androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(ContactSession.class), owner, null, factory, extras, composer, 0, 0);
                dirtyAfterDefaults = dirty & ~0x1c00;
            }
            composer.endDefaults();
            boolean sessionChanged = composer.changedInstance(session);
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // onEnter is rebuilt only when the session instance changes. KeyedEffects.onKeyChanged
            // receives Unit.INSTANCE, a key that never changes between compositions.
            if (sessionChanged || rememberedValue == empty) {
                rememberedValue = new ContactClickAction(session, (byte) 0);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 onEnter = (Function0) rememberedValue;
            KeyedEffects.onKeyChanged(Unit.INSTANCE, onEnter, composer);
            // printEvents stays a State object rather than a read value, because StartPrintAction
            // receives the State itself.
            State printEvents = SnapshotStateKt.collectAsState(session.printEvents, null, composer, 0, 1);
            String printerId = state.printerId;
            // A null printerId throws NullPointerException here, before the query is built.
            printerId.getClass();
            PrinterRepository repository = session.repository;
            StateFlow filamentsState = repository.getFilamentsState();
            StateFlow sharedFlow = repository.getSharedFlow();
            // The FilamentQuery built from printerId is passed to FlowKt.combine as the transform
            // applied to the latest values of filamentsState and sharedFlow.
            FilamentQuery query = new FilamentQuery(printerId, null, (byte) 2);
            // The printer list starts as CollectionsKt.emptyList() until the combined flow emits, and
            // distinct drops repeated equal values.
            State printersState = FlowCollect.collectAsStateInitial(FlowBuilder.distinct(FlowKt.combine(filamentsState, sharedFlow, query)), CollectionsKt.emptyList(), composer, 48);
            State hotbedState = SnapshotStateKt.collectAsState(session.hotbedState, null, composer, 0, 1);
            State filamentMatchFlow = SnapshotStateKt.collectAsState(session.uiState, null, composer, 0, 1);
            State selectedPrinterIdFlow = SnapshotStateKt.collectAsState(session.selectedPrinterId, null, composer, 0, 1);
            State printSettingsFlow = SnapshotStateKt.collectAsState(session.printSettings, null, composer, 0, 1);
            // Reading getValue on these States subscribes this composition, so an emission on any
            // of those flows recomposes the screen. hotbedState is passed on as a State and is not
            // read here.
            ModelState filamentMatchState = (ModelState) filamentMatchFlow.getValue();
            PrintSettings printSettings = (PrintSettings) printSettingsFlow.getValue();
            List printers = (List) printersState.getValue();
            String selectedPrinterId = (String) selectedPrinterIdFlow.getValue();
            // Each callback below sits in its own remembered slot and is rebuilt only when the
            // session instance changes, so every callback keeps its identity across recompositions
            // with one session.
            boolean changed1 = composer.changedInstance(session);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed1 || rememberedValue2 == empty) {
                rememberedValue2 = new ContactClickAction(session, (byte) 1);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function0 onRefresh = (Function0) rememberedValue2;
            boolean changed2 = composer.changedInstance(session);
            Object rememberedValue3 = composer.rememberedValue();
            if (changed2 || rememberedValue3 == empty) {
                rememberedValue3 = new ContactCallback(session, (byte) 2);
                composer.updateRememberedValue(rememberedValue3);
            }
            Function1 onPrinterSelected = (Function1) rememberedValue3;
            boolean changed3 = composer.changedInstance(session);
            Object rememberedValue4 = composer.rememberedValue();
            if (changed3 || rememberedValue4 == empty) {
                rememberedValue4 = new ContactFlowAction(session, (byte) 0);
                composer.updateRememberedValue(rememberedValue4);
            }
            Function2 onFilamentMapped = (Function2) rememberedValue4;
            boolean changed4 = composer.changedInstance(session);
            Object rememberedValue5 = composer.rememberedValue();
            if (changed4 || rememberedValue5 == empty) {
                rememberedValue5 = new ContactCallback(session, (byte) 3);
                composer.updateRememberedValue(rememberedValue5);
            }
            Function1 onHotbedSelected = (Function1) rememberedValue5;
            boolean changed5 = composer.changedInstance(session);
            Object rememberedValue6 = composer.rememberedValue();
            if (changed5 || rememberedValue6 == empty) {
                rememberedValue6 = new ContactFlowAction(session, (byte) 1);
                composer.updateRememberedValue(rememberedValue6);
            }
            Function2 onAdvancedOptionChanged = (Function2) rememberedValue6;
            boolean changed6 = composer.changedInstance(session);
            Object rememberedValue7 = composer.rememberedValue();
            if (changed6 || rememberedValue7 == empty) {
                rememberedValue7 = new ContactCallback(session, (byte) 4);
                composer.updateRememberedValue(rememberedValue7);
            }
            Function1 onTimeLapseChanged = (Function1) rememberedValue7;
            boolean changed7 = composer.changedInstance(session);
            Object rememberedValue8 = composer.rememberedValue();
            if (changed7 || rememberedValue8 == empty) {
                rememberedValue8 = new ContactCallback(session, (byte) 5);
                composer.updateRememberedValue(rememberedValue8);
            }
            Function1 onSilentPrintChanged = (Function1) rememberedValue8;
            boolean changed8 = composer.changedInstance(session);
            Object rememberedValue9 = composer.rememberedValue();
            if (changed8 || rememberedValue9 == empty) {
                rememberedValue9 = new ContactCallback(session, (byte) 0);
                composer.updateRememberedValue(rememberedValue9);
            }
            Function1 onMaterialSelected = (Function1) rememberedValue9;
            // onStartPrint has more keys: the printEvents State, the session, the state argument
            // and onPrint. (dirtyAfterDefaults & 0x70) == 32 means onPrint's field reported
            // "changed".
            boolean printInvalid = composer.changed(printEvents) | composer.changedInstance(session) | composer.changedInstance(state) | (dirtyAfterDefaults & 0x70) == 32;
            Object rememberedValue10 = composer.rememberedValue();
            if (printInvalid || rememberedValue10 == empty) {
                rememberedValue10 = new StartPrintAction(printEvents, session, onPrint, state);
                composer.updateRememberedValue(rememberedValue10);
            }
            Function1 onStartPrint = (Function1) rememberedValue10;
            boolean changed9 = composer.changedInstance(session);
            Object rememberedValue11 = composer.rememberedValue();
            if (changed9 || rememberedValue11 == empty) {
                rememberedValue11 = new ContactCallback(session, (byte) 1);
                composer.updateRememberedValue(rememberedValue11);
            }
            // state stays at shift 1 (& 0xe). onBack moves from shift 7 here to shift 19, the
            // seventh parameter of printSettingsContent, via << 12 & 0x380000. Example: onBack
            // changed gives 256, and 256 << 12 = 1048576, the "changed" value that method uses for
            // onBack.
            printSettingsContent(state, filamentMatchState, printSettings, printers, hotbedState, selectedPrinterId, onBack, onRefresh, onPrinterSelected, onFilamentMapped, onHotbedSelected, onAdvancedOptionChanged, onTimeLapseChanged, onSilentPrintChanged, onMaterialSelected, onStartPrint, (Function1) rememberedValue11, composer, dirtyAfterDefaults & 0xe | dirtyAfterDefaults << 12 & 0x380000);
        } else {
            composer.skipToGroupEnd();
            // When the body is skipped, session stays the passed viewModel, so the restart object
            // still receives a session.
            session = viewModel;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart object receives the original changed value, the three required arguments
            // and the session in use, so a restart recomposes with the same view model.
            scope.updateScope(new ComposeLambda3((byte) 14, changed, state, onPrint, onBack, session));
        }
    }

    /**
     * Draws the print-settings Scaffold from already-collected values and callbacks. Seventeen
     * value parameters do not fit in one int at three bits each, so the first ten fields (shifts 1
     * to 28) go into dirty and the last seven into dirty1.
     */
    public static final void printSettingsContent(PrintSettingsState state, ModelState filamentMatchState, PrintSettings printSettings, List printers, State hotbedState, String selectedPrinterId, Function0 onBack, Function0 onRefresh, Function1 onPrinterSelected, Function2 onFilamentMapped, Function1 onHotbedSelected, Function2 onAdvancedOptionChanged, Function1 onTimeLapseChanged, Function1 onSilentPrintChanged, Function1 onMaterialSelected, Function1 onStartPrint, Function1 onPrintModeChanged, Composer composer, final int changed) {
        composer.startRestartGroup(1207054927);
        int dirty;
        // A field is only queried when the caller left it at 0 (uncertain). A caller that already
        // knows the parameter's state passes its bits through unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(filamentMatchState) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(printSettings) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // The 0x1000 bit of the printers field chooses between composer.changed, which
            // compares with equals, and changedInstance, which compares identity.
            dirty |= ((changed & 0x1000) == 0 ? composer.changed(printers) : composer.changedInstance(printers)) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(hotbedState) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(selectedPrinterId) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedInstance(onBack) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(onRefresh) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(onPrinterSelected) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(onFilamentMapped) ? 536870912 : 268435456;
        }
        // The last seven lambdas are always compared, each by identity, into dirty1 at shifts 1 to
        // 19.
        int dirty1 = (composer.changedInstance(onHotbedSelected) ? 4 : 2) | (composer.changedInstance(onAdvancedOptionChanged) ? 32 : 16) | (composer.changedInstance(onTimeLapseChanged) ? 256 : 128) | (composer.changedInstance(onSilentPrintChanged) ? 2048 : 1024) | (composer.changedInstance(onMaterialSelected) ? 16384 : 8192) | (composer.changedInstance(onStartPrint) ? 131072 : 65536) | (composer.changedInstance(onPrintModeChanged) ? 1048576 : 524288);
        // The body runs when the force bit is set or any field in either mask is not "unchanged".
        // 0x12492493 against 0x12492492 covers the ten fields of dirty, and 0x92493 against
        // 0x92492 the seven of dirty1.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (0x92493 & dirty1) != 599186, dirty & 1)) {
            List filaments = state.filaments;
            // With an empty filaments list nothing is drawn. The restart group is closed early, a
            // restart object is registered so a later state can redraw, and the method returns
            // before the normal endRestartGroup, which must not run a second time.
            if (filaments.isEmpty()) {
                ScopeUpdateScope emptyScope = composer.endRestartGroup();
                if (emptyScope != null) {
                    emptyScope.updateScope(new ScreenRecomposer(state, filamentMatchState, printSettings, printers, hotbedState, selectedPrinterId, onBack, onRefresh, onPrinterSelected, onFilamentMapped, onHotbedSelected, onAdvancedOptionChanged, onTimeLapseChanged, onSilentPrintChanged, onMaterialSelected, onStartPrint, onPrintModeChanged, changed, (byte) 0));
                    return;
                }
                return;
            }
            AppColors colors = (AppColors) composer.consume(ExtendedColorsLocal.colors);
            // The key is whether printers is non-empty, not the list itself, so selectedPrinter is
            // recomputed only when the list switches between empty and non-empty. Example: []
            // gives null; then [A, B] with selectedPrinterId naming B gives B, and with an id
            // matching neither gives A. Changes within a non-empty list keep the remembered
            // choice.
            boolean printersChanged = composer.changed(!printers.isEmpty());
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (printersChanged || rememberedValue == empty) {
                PrinterInfo found = ListFinder.findById(selectedPrinterId, printers);
                rememberedValue = SnapshotStateKt.mutableStateOf(found == null ? (PrinterInfo) CollectionsKt.firstOrNull(printers) : found, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState selectedPrinter = (MutableState) rememberedValue;
            List materialOptions = filamentMatchState.materialOptions;
            // The same rule applies to materials: selectedMaterial starts at the first option
            // (null when there are none) and resets only when materialOptions switches between
            // empty and non-empty.
            boolean materialsChanged = composer.changed(!materialOptions.isEmpty());
            Object rememberedValue2 = composer.rememberedValue();
            if (materialsChanged || rememberedValue2 == empty) {
                rememberedValue2 = SnapshotStateKt.mutableStateOf(CollectionsKt.firstOrNull(materialOptions), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedValue2);
            }
            MutableState selectedMaterial = (MutableState) rememberedValue2;
            Object rememberedValue3 = composer.rememberedValue();
            if (rememberedValue3 == empty) {
                rememberedValue3 = SnapshotIntStateKt.mutableIntStateOf(1);
                composer.updateRememberedValue(rememberedValue3);
            }
            MutableIntState selectionState = (MutableIntState) rememberedValue3;
            Object rememberedValue4 = composer.rememberedValue();
            if (rememberedValue4 == empty) {
                rememberedValue4 = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedValue4);
            }
            // expanded starts true, persists across recompositions, and is handed to the content
            // block with the other states.
            MutableState expanded = (MutableState) rememberedValue4;
            // The Scaffold gets a top bar built from onBack and a content block that receives
            // every state and callback. The remembered states are passed as objects, so the block
            // reads and writes them directly.
            ScaffoldCalls.scaffold(null, ComposableLambdaKt.composableLambda(composer, 531037195, true, new PrintSettingsTopBar(onBack)), null, null, null, 0, 0L, 0L, null, ComposableLambdaKt.composableLambda(composer, 445476640, true, new PrintSettingsBlock(onPrinterSelected, selectedPrinter, onFilamentMapped, colors, filaments, filamentMatchState, onRefresh, printers, hotbedState, onHotbedSelected, selectedMaterial, onAdvancedOptionChanged, printSettings, onTimeLapseChanged, onSilentPrintChanged, onMaterialSelected, expanded, onStartPrint, onPrintModeChanged)), composer, 805306416, 509);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenRecomposer(state, filamentMatchState, printSettings, printers, hotbedState, selectedPrinterId, onBack, onRefresh, onPrinterSelected, onFilamentMapped, onHotbedSelected, onAdvancedOptionChanged, onTimeLapseChanged, onSilentPrintChanged, onMaterialSelected, onStartPrint, onPrintModeChanged, changed, (byte) 1));
        }
    }

    /**
     * Shows the materials as a horizontal lazy row, full width and 168.0f high, with items 11.0f
     * apart. The item-building lambda captures the list, the stats, the theme colors and onSelect.
     */
    public static final void printMaterialList(MaterialStats stats, List list, Function1 onSelect, Composer composer, int changed) {
        composer.startRestartGroup(1010756139);
        int dirty = changed | (composer.changedInstance(stats) ? 4 : 2) | (composer.changed(list) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            AppColors colors = (AppColors) composer.consume(ExtendedColorsLocal.colors);
            Modifier modifier = Sizes.height(Sizes.fillMaxWidth(Modifier.Companion, 1.0f), 168.0f);
            HorizontalOrVertical spacing = Arrangements.spacedBy(11.0f);
            boolean listChanged = (dirty & 0x70) == 32;
            // The item lambda is rebuilt when the stats instance changes, when list's field
            // reports "changed" ((dirty & 0x70) == 32, an equals-based comparison), or when the
            // colors object changes.
            boolean invalid = composer.changedInstance(stats) | listChanged | composer.changed(colors);
            Object rememberedValue = composer.rememberedValue();
            if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new PrintMaterialListContent(list, stats, colors, onSelect);
                composer.updateRememberedValue(rememberedValue);
            }
            // LazyRow receives the remembered lambda as its content, so an unchanged lambda lets
            // the row skip rebuilding its items.
            LazyDslKt.LazyRow(modifier, null, null, false, spacing, null, null, false, null, (Function1) rememberedValue, composer, 24582, 494);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PrintMaterialListRestart(stats, list, onSelect, changed));
        }
    }

    /**
     * Draws a titled section: a column with the surface background, 14.0f padding and 10.0f
     * between children, whose first child is a clickable header and whose remaining children come
     * from content. dirty tracks only title, and the callers here pass 432 to mark onHelp and
     * content as static.
     */
    public static final void sectionWithHelp(final String title, final Function0 onHelp, final ComposableLambdaImpl content, Composer composer, int changed) {
        composer.startRestartGroup(638023675);
        int dirty = changed | (composer.changed(title) ? 4 : 2);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Modifier modifier = Modifier.Companion;
            Modifier fullWidth = Sizes.fillMaxWidth(modifier, 1.0f);
            ProvidableCompositionLocal colorsKey = ExtendedColorsLocal.colors;
            Modifier columnModifier = Paddings.padding(Backgrounds.background(fullWidth, ((AppColors) composer.consume(colorsKey)).surface, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), 14.0f);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(10.0f), Alignment.Companion.getStart(), composer, 6);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            composer.startReusableNode();
            Function0 factory = ComposerUpdater.CONSTRUCTOR;
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposerUpdater.SET_MEASURE_POLICY;
            ComposerUpdater.set(setMeasurePolicy, composer, columnPolicy);
            Function2 setLocalMap = ComposerUpdater.SET_COMPOSITION_LOCALS;
            ComposerUpdater.set(setLocalMap, composer, localMap);
            Integer num = compositeKeyHash;
            Function2 setCompositeKeyHash = ComposerUpdater.SET_COMPOSITE_KEY_HASH;
            ComposerUpdater.set(setCompositeKeyHash, composer, num);
            ComposerUpdater.reconcile(composer);
            Function2 setModifier = ComposerUpdater.SET_MODIFIER;
            ComposerUpdater.set(setModifier, composer, materialized);
            Object rememberedValue = composer.rememberedValue();
            // The header click handler is remembered without a key, over the onHelp passed on
            // first composition.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ClickHandler2(onHelp, (byte) 18);
                composer.updateRememberedValue(rememberedValue);
            }
            Modifier headerModifier = Clickables.clickable(modifier, false, null, (Function0) rememberedValue, 15);
            Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(3.0f), centerVertically, composer, 54);
            int compositeKeyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, headerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(setMeasurePolicy, composer, headerPolicy);
            ComposerUpdater.set(setLocalMap, composer, localMap2);
            ComposerUpdater.setCompositeKeyHash(compositeKeyHash2, composer, setCompositeKeyHash, composer);
            ComposerUpdater.set(setModifier, composer, materialized2);
            long textSize = TextUnits.sp(14);
            long textColor = ((AppColors) composer.consume(colorsKey)).textSecondary;
            Texts.text(title, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Styles.textStyle(textColor, textSize, null, 0L, 0, 0, 0L, 0, 16777212), composer, dirty & 0xe, 0, 131070);
            // The question icon appears only when onHelp is non-null, while the header row stays
            // clickable in both cases. The two branches use distinct group keys.
            if (onHelp != null) {
                composer.startReplaceableGroup(402021794);
                ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.models_print_question, composer, 0), null, null, null, null, 0.0f, null, composer, 56, 124);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-422102303);
                composer.endReplaceableGroup();
            }
            // Closing the header row makes the content's children the following children of the
            // outer column, stacked below the header with the column's 10.0f spacing.
            composer.endNode();
            Integer contentChanged = 54;
            // content runs with ColumnScopeInstance as its receiver and 54 as its changed flags,
            // so its children are laid out by this column.
            content.invoke(ColumnScopeInstance.INSTANCE, composer, contentChanged);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SectionWithHelpRestart(title, onHelp, content, changed));
        }
    }

    /**
     * Draws the printer and hotbed confirmation section and its three dialogs. showHotbed opens
     * the hotbed picker, showPrintMode the print-mode picker, and showHelp the help dialog. The
     * section content receives printer, printMode, hotbedState and both picker flags.
     */
    public static final void printConfirmation(ModelState filamentMatchState, List printers, State hotbedState, PrinterInfo printer, PrintModeOption printMode, Function1 onHotbedSelected, Function1 onPrintModeChanged, Composer composer, final int changed) {
        composer.startRestartGroup(1648393982);
        int dirty = changed | (composer.changed(filamentMatchState) ? 4 : 2) | (composer.changed(printers) ? 32 : 16) | (composer.changed(hotbedState) ? 256 : 128) | (composer.changedInstance(printer) ? 2048 : 1024) | (composer.changedInstance(printMode) ? 16384 : 8192) | (composer.changedInstance(onHotbedSelected) ? 131072 : 65536) | (composer.changedInstance(onPrintModeChanged) ? 1048576 : 524288);
        if (composer.shouldExecute((dirty & 0x92493) != 599186, dirty & 1)) {
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedValue == empty) {
                rememberedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedValue);
            }
            // All three flags start false and persist. They are read after sectionWithHelp, so
            // flipping one recomposes this method and shows its dialog below the section.
            MutableState showHotbed = (MutableState) rememberedValue;
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == empty) {
                rememberedValue2 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedValue2);
            }
            MutableState showPrintMode = (MutableState) rememberedValue2;
            Object rememberedValue3 = composer.rememberedValue();
            if (rememberedValue3 == empty) {
                rememberedValue3 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedValue3);
            }
            MutableState showHelp = (MutableState) rememberedValue3;
            String title = StringResources_androidKt.stringResource(R.string.models_print_confirm_printer_hotbed, composer, 0);
            Object rememberedValue4 = composer.rememberedValue();
            if (rememberedValue4 == empty) {
                rememberedValue4 = new PrintDialogToggle(showHelp, (byte) 6);
                composer.updateRememberedValue(rememberedValue4);
            }
            // 432 marks the remembered help handler and the content lambda as static for
            // sectionWithHelp, which then compares only the title.
            sectionWithHelp(title, (Function0) rememberedValue4, (ComposableLambdaImpl) ComposableLambdaKt.composableLambda(composer, -408188514, true, new PrinterHotbedFields(printer, printMode, showHotbed, hotbedState, showPrintMode)), composer, 432);
            if ((Boolean) showHotbed.getValue()) {
                composer.startReplaceableGroup(-736249902);
                Object rememberedValue5 = composer.rememberedValue();
                if (rememberedValue5 == empty) {
                    rememberedValue5 = new PrintDialogToggle(showHotbed, (byte) 7);
                    composer.updateRememberedValue(rememberedValue5);
                }
                // printer moves from shift 10 to 1 (dirty >> 9 & 0xe). printers (0x70) and
                // hotbedState (0x380) keep their shifts. onHotbedSelected moves from shift 16 to
                // 10 (dirty >> 6 & 0x1c00). 0x6000 marks the fifth argument, the dismiss handler,
                // as static.
                HotbedSection.show(printer, printers, hotbedState, onHotbedSelected, (Function0) rememberedValue5, composer, dirty >> 9 & 0xe | 0x6000 | dirty & 0x70 | dirty & 0x380 | dirty >> 6 & 0x1c00);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-1348768252);
                composer.endReplaceableGroup();
            }
            if ((Boolean) showPrintMode.getValue()) {
                composer.startReplaceableGroup(-736244189);
                List materialOptions = filamentMatchState.materialOptions;
                Object rememberedValue6 = composer.rememberedValue();
                if (rememberedValue6 == empty) {
                    rememberedValue6 = new PrintDialogToggle(showPrintMode, (byte) 8);
                    composer.updateRememberedValue(rememberedValue6);
                }
                Function0 onDismiss = (Function0) rememberedValue6;
                int dirtyShifted = dirty >> 12;
                // printMode moves from shift 13 to 1 and onPrintModeChanged from shift 19 to 7 via
                // dirty >> 12. 0xc00 marks the dismiss handler as static. materialOptions
                // contributes no bits, so the dialog compares it itself.
                ExtruderSection.show(printMode, materialOptions, onPrintModeChanged, onDismiss, composer, dirtyShifted & 0x380 | (dirtyShifted & 0xe | 0xc00));
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-1348605564);
                composer.endReplaceableGroup();
            }
            // The help dialog is shown while showHelp is true, with a dismiss handler remembered
            // once over the same state.
            if ((Boolean) showHelp.getValue()) {
                composer.startReplaceableGroup(-736238957);
                Object rememberedValue7 = composer.rememberedValue();
                if (rememberedValue7 == empty) {
                    rememberedValue7 = new PrintDialogToggle(showHelp, (byte) 9);
                    composer.updateRememberedValue(rememberedValue7);
                }
                ConfirmSection.show((Function0) rememberedValue7, composer, 6);
            } else {
                composer.startReplaceableGroup(-1348520252);
            }
            composer.endReplaceableGroup();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ConfirmationRecomposer(filamentMatchState, printers, hotbedState, printer, printMode, onHotbedSelected, onPrintModeChanged, changed));
        }
    }

    /**
     * Wraps PrintCards.card with a fixed 152.0f argument, passing the click handler through and
     * wrapping icon in IconContent and the label text str in LabelContent. onClick is compared
     * only when the caller left its field uncertain, and icon's field comes only from the caller's
     * changed value.
     */
    public static final void titledCard(final Modifier modifier, final String str, final Function0 onClick, final ComposableLambdaImpl icon, Composer composer, final int changed) {
        composer.startRestartGroup(-2087636982);
        int dirty = (composer.changed(modifier) ? 4 : 2) | changed | (composer.changed(str) ? 32 : 16);
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        // 0x493 selects the force bit and the "unchanged" bits of the four parameters, and the
        // body is skipped only when the result is 0x492 = 1170.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // modifier (dirty & 0xe) and onClick (dirty & 0x380) keep their shifts in card's
            // parameters. 0x6c30 marks the 152.0f argument and both lambda arguments as static.
            PrintCards.card(modifier, 152.0f, onClick, ComposableLambdaKt.composableLambda(composer, 415562850, true, new IconContent(icon)), ComposableLambdaKt.composableLambda(composer, 1104403067, true, new LabelContent(str)), composer, dirty & 0xe | 0x6c30 | dirty & 0x380);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TitledCardRecomposer(modifier, str, onClick, icon, changed));
        }
    }

    /**
     * Draws a full-width bordered row with two statRow columns spaced evenly and a 40.0f-high
     * vertical divider between them. The divider and the border share one color.
     */
    public static final void printStatsRow(MaterialStats stats, Composer composer, int changed) {
        composer.startRestartGroup(1064947217);
        int dirty = (composer.changedInstance(stats) ? 4 : 2) | changed;
        // With a single parameter the mask is 3, the force bit plus stats' "unchanged" bit, and
        // the body is skipped only when it equals 2.
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            long dividerColor = Colors.copy(0.5f, ColorKt.Color(4286019447L));
            Modifier modifier = Modifier.Companion;
            Modifier rowModifier = Paddings.padding(Clickables.border(Sizes.fillMaxWidth(modifier, 1.0f), 1.0f, dividerColor, Backgrounds.rounded(4.0f)), 0.0f, 16.0f, 1);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceEvenly(), Alignment.Companion.getTop(), composer, 6);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposerUpdater.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(ComposerUpdater.SET_MEASURE_POLICY, composer, rowPolicy);
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITION_LOCALS, composer, localMap);
            Integer num = compositeKeyHash;
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITE_KEY_HASH, composer, num);
            ComposerUpdater.reconcile(composer);
            ComposerUpdater.set(ComposerUpdater.SET_MODIFIER, composer, materialized);
            // The duration value is durationHours with "h" appended, so 3 becomes "3h". The weight
            // value is Formatters.format(stats.weight) with "g" appended.
            statRow(R.drawable.models_print_time, StringResources_androidKt.stringResource(R.string.models_print_duration, composer, 0), stats.durationHours + "h", composer, 0);
            Icons.verticalDivider(Sizes.height(modifier, 40.0f), 0.0f, dividerColor, composer, 390, 2);
            statRow(R.drawable.models_print_kg, StringResources_androidKt.stringResource(R.string.models_print_material_stats, composer, 0), Formatters.format(stats.weight) + "g", composer, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PrintStatsRowRestart(stats, changed));
        }
    }

    /**
     * Draws one statistic as a column centered horizontally with 9.0f gaps. The first child is a
     * row of icon and label 4.0f apart, and the second is the value text. iconRes, label and value
     * take fields at shifts 1, 4 and 7.
     */
    public static final void statRow(int iconRes, String label, String value, Composer composer, int changed) {
        composer.startRestartGroup(-1895979425);
        int dirty = changed | (composer.changed(iconRes) ? 4 : 2) | (composer.changed(label) ? 32 : 16) | (composer.changed(value) ? 256 : 128);
        // 0x93 against 146 skips the body only when all three fields report unchanged and
        // execution is not forced.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnMeasure = ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(9.0f), centerHorizontally, composer, 54);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier companion = Modifier.Companion;
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, companion);
            composer.startReusableNode();
            Function0 factory = ComposerUpdater.CONSTRUCTOR;
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposerUpdater.SET_MEASURE_POLICY;
            ComposerUpdater.set(setMeasurePolicy, composer, columnMeasure);
            Function2 setLocalMap = ComposerUpdater.SET_COMPOSITION_LOCALS;
            ComposerUpdater.set(setLocalMap, composer, localMap);
            Integer num = compositeKeyHash;
            Function2 setCompositeKeyHash = ComposerUpdater.SET_COMPOSITE_KEY_HASH;
            ComposerUpdater.set(setCompositeKeyHash, composer, num);
            ComposerUpdater.reconcile(composer);
            Function2 setModifier = ComposerUpdater.SET_MODIFIER;
            ComposerUpdater.set(setModifier, composer, materialized);
            Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(4.0f), centerVertically, composer, 54);
            int compositeKeyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, companion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(setMeasurePolicy, composer, rowPolicy);
            ComposerUpdater.set(setLocalMap, composer, localMap2);
            ComposerUpdater.setCompositeKeyHash(compositeKeyHash2, composer, setCompositeKeyHash, composer);
            ComposerUpdater.set(setModifier, composer, materialized2);
            // The iconRes field (dirty & 0xe) is forwarded to painterResource, so the resource
            // lookup can skip when the id is unchanged.
            ImageKt.Image(PainterResources_androidKt.painterResource(iconRes, composer, dirty & 0xe), null, null, null, null, 0.0f, null, composer, 56, 124);
            long textSize = TextUnits.sp(14);
            ProvidableCompositionLocal colorsKey = ExtendedColorsLocal.colors;
            long labelColor = ((AppColors) composer.consume(colorsKey)).textSecondary;
            // label's field moves from shift 4 to shift 1 (dirty >> 3), the position of the text
            // parameter of Texts.text. The value text below does the same from shift 7 with dirty
            // >> 6.
            Texts.text(label, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Styles.textStyle(labelColor, textSize, null, 0L, 0, 0, 0L, 0, 16777212), composer, dirty >> 3 & 0xe, 0, 131070);
            // Closing the icon and label row places the value text under it as the column's second
            // child, and the next endNode closes the column.
            composer.endNode();
            long textSize2 = TextUnits.sp(14);
            long valueColor = ((AppColors) composer.consume(colorsKey)).text;
            TextStyle valueStyle;
            valueStyle = Styles.textStyle(valueColor, textSize2, null, 0L, 0, 0, 0L, 0, 16777212);
            Texts.text(value, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, valueStyle, composer, dirty >> 6 & 0xe, 0, 131070);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StatRowRecomposer(iconRes, label, value, changed, (byte) 12));
        }
    }

    /** Parses XMP metadata of a motion photo; returns null when it describes no motion photo. */
    public static MotionPhotoInfo parseMotionPhotoXmp(String xmpString) throws IOException, XmlPullParserException {
        // A fresh parser is built for every call. The factory's default parser is not
        // namespace-aware, so prefixed names such as x:xmpmeta are matched as whole literal
        // strings by XmlPullParserUtil.
        XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
        parser.setInput(new StringReader(xmpString));
        // The first event after the document start must be the x:xmpmeta start tag. Anything else,
        // including a different root element, ends parsing with a ParserException.
        parser.next();

        if (!androidx.media3.common.util.XmlPullParserUtil.isStartTag(parser, "x:xmpmeta")) {
            throw androidx.media3.common.ParserException.createForMalformedContainer("Couldn't find xmp metadata", null);
        }

        // The list starts empty. If it is still empty when x:xmpmeta closes, the method returns
        // null even when a motion-photo flag was found.
        AbstractCollection containerItems = ImmutableList.of();
        long presentationTimestampUs = -9223372036854775807L;
        // The loop advances one event at a time until the x:xmpmeta end tag. Only rdf:Description
        // and the two Directory start tags are acted on, and all other events are passed over.
        do {
            parser.next();
            if (androidx.media3.common.util.XmlPullParserUtil.isStartTag(parser, "rdf:Description")) {
                boolean decodedMotionPhoto = false;
                // The first motion-photo attribute present decides, and its value goes through
                // Integer.parseInt, so a non-numeric value throws NumberFormatException. A value
                // other than 1, or no attribute at all, returns null at once without looking at
                // later elements.
                for (String elem : motionPhotoTags) {
                    String s1 = androidx.media3.common.util.XmlPullParserUtil.getAttributeValue(parser, elem);
                    if (s1 != null) {
                        decodedMotionPhoto = Integer.parseInt(s1) == 1;
                        break;
                    }
                }
                if (!decodedMotionPhoto) {
                    return null;
                }

                // The first timestamp tag present decides; -1 or no tag means unset.
                presentationTimestampUs = -9223372036854775807L;
                for (String e2 : presentationTimestampTags) {
                    String s2 = androidx.media3.common.util.XmlPullParserUtil.getAttributeValue(parser, e2);
                    if (s2 != null) {
                        // The value is parsed with Long.parseLong, so "1500000" gives 1500000,
                        // while "-1" falls back to the unset value below.
                        presentationTimestampUs = Long.parseLong(s2);
                        if (presentationTimestampUs == -1L) {
                            presentationTimestampUs = -9223372036854775807L;
                        }
                        break;
                    }
                }

                boolean offsetFound = false;
                for (int i = 0; i < microVideoOffsetTags.length; i++) {
                    String valueText = androidx.media3.common.util.XmlPullParserUtil.getAttributeValue(parser, microVideoOffsetTags[i]);
                    if (valueText != null) {
                        // Example: an offset attribute of "123456" yields two items: image/jpeg
                        // with length 0 and padding 0, then video/mp4 with length 123456 and
                        // padding 0. A non-numeric offset throws NumberFormatException.
                        long offset = Long.parseLong(valueText);
                        containerItems = ImmutableList.of(new ContainerItem(0L, 0L, "image/jpeg"), new ContainerItem(offset, 0L, "video/mp4"));
                        offsetFound = true;
                        break;
                    }
                }
                // Without an offset the list is reset to empty. The element read last, either a
                // Description or a Directory, therefore decides the items: a Directory after a
                // Description replaces the offset-built pair, and a Description without an offset
                // after a Directory clears it.
                if (!offsetFound) {
                    containerItems = ImmutableList.of();
                }

            } else if (androidx.media3.common.util.XmlPullParserUtil.isStartTag(parser, "Container:Directory")) {
                // Container and GContainer directories differ only in the prefix of the item
                // attributes: Item for the first and GContainerItem for the second.
                containerItems = parseContainerItems(parser, "Container", "Item");
            } else if (androidx.media3.common.util.XmlPullParserUtil.isStartTag(parser, "GContainer:Directory")) {
                containerItems = parseContainerItems(parser, "GContainer", "GContainerItem");
            }
        } while (!androidx.media3.common.util.XmlPullParserUtil.isEndTag(parser, "x:xmpmeta"));

        // The timestamp kept is the one set by the last rdf:Description processed, or the unset
        // value if no description set one.
        return containerItems.isEmpty() ? null : new MotionPhotoInfo(presentationTimestampUs, containerItems, (byte) 2);
    }

    /**
     * Reads the items of one directory, starting just after its start tag and stopping at its end
     * tag, and returns them in document order. Element names use namespace (for example
     * "GContainer:Item"), while attribute names use itemFieldsNamespace (for example
     * "GContainerItem:Mime").
     */
    public static ImmutableList parseContainerItems(XmlPullParser parser, String namespace, String itemFieldsNamespace) throws IOException, XmlPullParserException {
        ImmutableList.Builder builder = ImmutableList.builder();
        String itemTag = namespace.concat(":Item");
        String directoryTag = namespace.concat(":Directory");

        String mime;
        String semantic;
        // Each pass consumes one parser event. Only item start tags add entries, and the loop ends
        // at the directory's end tag or at an item without the required attributes.
        while (true) {
            parser.next();
            if (androidx.media3.common.util.XmlPullParserUtil.isStartTag(parser, itemTag)) {
                mime = itemFieldsNamespace.concat(":Mime");
                semantic = itemFieldsNamespace.concat(":Semantic");
                String lengthKey = itemFieldsNamespace.concat(":Length");
                String paddingKey = itemFieldsNamespace.concat(":Padding");
                String mimeType = androidx.media3.common.util.XmlPullParserUtil.getAttributeValue(parser, mime);
                String semanticValue = androidx.media3.common.util.XmlPullParserUtil.getAttributeValue(parser, semantic);
                String length = androidx.media3.common.util.XmlPullParserUtil.getAttributeValue(parser, lengthKey);
                String padding = androidx.media3.common.util.XmlPullParserUtil.getAttributeValue(parser, paddingKey);
                // Mime and Semantic are both required. One item missing either discards every item
                // collected so far, and the caller gets an empty list. Semantic is only checked
                // for presence, never stored.
                if (mimeType == null || semanticValue == null) {
                    break;
                }
                long paddingLong = 0L;
                // Length and padding default to 0 when absent. Example: a Length of "2048" with no
                // Padding yields ContainerItem(2048, 0, mime). A non-numeric value throws
                // NumberFormatException to the caller.
                long lengthLong = length != null ? Long.parseLong(length) : 0L;
                if (padding != null) {
                    paddingLong = Long.parseLong(padding);
                }
                builder.add(new ContainerItem(lengthLong, paddingLong, mimeType));
            }
            // The end check follows the item check, but a single event is never both an item start
            // tag and the directory end tag, so at most one of the two applies per pass.
            if (androidx.media3.common.util.XmlPullParserUtil.isEndTag(parser, directoryTag)) {
                return builder.build();
            }
        }
        // Reached only through the break above, so one incomplete item yields an empty list for
        // the whole directory.
        return ImmutableList.of();
    }

}
