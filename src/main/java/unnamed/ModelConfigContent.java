/*
 * Draws the content of one lazy-list item, taking the item index into the shared list type and
 * choosing a branch by routeIndex. The plate branch builds nested nodes: a numbered title above a
 * 61-high strip, which holds the remote picture and a weighted column. That column holds the print
 * time, nozzle and weight info row and a horizontally scrolling row of consumable chips. Variant 1
 * forwards all four arguments to WarnMessageItem, and the default branch pads a card around
 * ReminderContent. Both drawing branches first fold the caller's change flags and skip the item
 * when the composer allows it.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical;

import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.ui.Alignment;

import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.Arrangement;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;
import com.qiditech.maker.R;

import java.util.Iterator;
import java.util.List;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.graphics.RectangleShapeKt;

/**
 * Renders one list item per call; routeIndex picks the kind: 0 a plate card, 1 a text tag,
 * anything else a printer error card (ReminderScreens.ReminderContent).
 */
public final class ModelConfigContent implements Function4 {

  /**
   * Fixed at construction, so every invoke on this instance takes the same branch.
   */
  public final byte routeIndex;
  /**
   * Shared by all items; invoke reads the element at the item index and casts it to what the
   * branch expects, PlateInfo for 0 and PrinterError for the default.
   */
  public final List type;
  /**
   * Supplies the text colour for titles and info items and the surface colour for the card
   * backgrounds.
   */
  public final AppColors colors;

  public ModelConfigContent(List list, AppColors appColors, byte b) {
    this.routeIndex = b;
    this.type = list;
    this.colors = appColors;
  }


  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
    byte variant = routeIndex;
    Unit unit = Unit.INSTANCE;
    AppColors ThemeBlocks = colors;
    // Empty modifier from which each layout's modifier chain starts.
    Modifier.Companion $Previous = Modifier.Companion;

    switch (variant) {
      case 0: {
        LazyItemScope it = (LazyItemScope) obj;
        int i = ((Number) obj2).intValue();
        Composer $composer = (Composer) obj3;
        int i1 = ((Number) obj4).intValue();
        int $dirty = i1;
        // When the caller set no bits under mask 6, the composer is asked whether the item scope
        // changed, recording 4 if it did or 2 if not; mask 48 does the same for the index with 32
        // or 16.
        if ((i1 & 6) == 0) {
          $dirty |= ($composer.changed(it) ? 4 : 2);
        }
        if ((i1 & 48) == 0) {
          $dirty |= ($composer.changed(i) ? 32 : 16);
        }
        // Worked case: i1 = 0 with nothing changed gives $dirty = 2 | 16 = 18, and 18 & 147 = 18,
        // which is not 146, so the body runs. Only when both arguments are unchanged and bit 128
        // is set does the masked value equal 146, which lets the composer skip to the group end.
        if (!$composer.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
          $composer.skipToGroupEnd();
          break;
        } else {
          // type must hold PlateInfo entries for variant 0; another element type throws
          // ClassCastException, and an index past the end throws.
          PlateInfo model = (PlateInfo) type.get(i);
          // Five nodes are opened below and closed by five endNode calls, innermost first: the
          // info row, the chip row, the weighted column, the picture strip, and the outer column.
          $composer.startReplaceableGroup(-67920770);
          Modifier modifier = Sizes.fillMaxWidth($Previous, 1.0f);
          // The outer column places 9 units between the plate title and the picture strip, with
          // children aligned to the start.
          HorizontalOrVertical layoutSpec = Arrangements.spacedBy(9.0f);
          Alignment.Horizontal rowMeasurePolicy = Alignment.Companion.getStart();
          MeasurePolicy rowMeasurePolicy2 = ColumnKt.columnMeasurePolicy(layoutSpec,
              rowMeasurePolicy, $composer, 6);
          // The key hash, composition locals and materialized modifier are gathered before the
          // node starts. They are written into it afterwards in the order policy, locals, key
          // hash, modifier, and the same sequence repeats for each node below.
          int i3 = Long.hashCode($composer.getCompositeKeyHashCode());
          CompositionLocalMap currentCompositeKeyHash = $composer.getCurrentCompositionLocalMap();
          Modifier composed = ComposedModifierKt.materializeModifier($composer, modifier);
          ComposeUiNode.Companion.getClass();
          Function0 layoutNodeFactory = ComposerUpdater.CONSTRUCTOR;
          $composer.startReusableNode();
          // On this item's first composition a new node is built from the CONSTRUCTOR factory; on
          // recomposition the existing node is reused and only updated by the set calls.
          if ($composer.getInserting()) {
            $composer.createNode(layoutNodeFactory);
          } else {
            $composer.useNode();
          }
          ComposerUpdater.set(ComposerUpdater.SET_MEASURE_POLICY, $composer, rowMeasurePolicy2);
          ComposerUpdater.set(ComposerUpdater.SET_COMPOSITION_LOCALS, $composer, currentCompositeKeyHash);
          ComposerUpdater.set(ComposerUpdater.SET_COMPOSITE_KEY_HASH, $composer, i3);
          ComposerUpdater.reconcile($composer);
          ComposerUpdater.set(ComposerUpdater.SET_MODIFIER, $composer, composed);
          // Titles are 1-based: item index 0 is shown with the number 1 in the models_plate_number
          // string.
          String plateTitle = StringResources_androidKt.stringResource(R.string.models_plate_number, new Object[]{i + 1}, $composer, 0);
          long j = TextUnits.sp(14);
          TextStyle textStyle =
              Styles.textStyle(ThemeBlocks.text, j, null, 0L, 0, 0, 0L, 0, 16777212);
          Texts.text(plateTitle, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, $composer, 0, 0, 131070);

          // A fixed 61-high strip on the surface colour with a rectangular shape, whose children
          // are spaced 13 apart and aligned to the top.
          Modifier modifierBackground = Backgrounds.background(Sizes.height(Sizes.fillMaxWidth($Previous, 1.0f), 61.0f), ThemeBlocks.surface, RectangleShapeKt.getRectangleShape());
          HorizontalOrVertical layoutSpec2 = Arrangements.spacedBy(13.0f);
          Alignment.Vertical horizontalMeasurePolicy = Alignment.Companion.getTop();
          MeasurePolicy boxMeasurePolicy2 =
              RowKt.rowMeasurePolicy(layoutSpec2, horizontalMeasurePolicy, $composer, 6);
          int i5 = Long.hashCode($composer.getCompositeKeyHashCode());
          CompositionLocalMap currentCompositeKeyHash4 = $composer.getCurrentCompositionLocalMap();
          Modifier composed5 = ComposedModifierKt.materializeModifier($composer, modifierBackground);
          Function0 constructor5 = ComposerUpdater.CONSTRUCTOR;
          $composer.startReusableNode();
          if ($composer.getInserting()) {
            $composer.createNode(constructor5);
          } else {
            $composer.useNode();
          }
          ComposerUpdater.set(ComposerUpdater.SET_MEASURE_POLICY, $composer, boxMeasurePolicy2);
          ComposerUpdater.set(ComposerUpdater.SET_COMPOSITION_LOCALS, $composer, currentCompositeKeyHash4);
          ComposerUpdater.setCompositeKeyHash(i5, $composer, ComposerUpdater.SET_COMPOSITE_KEY_HASH, $composer);
          ComposerUpdater.set(ComposerUpdater.SET_MODIFIER, $composer, composed5);
          // The picture loads from the plate's pictureUrl and is given the strip's height of 61.
          RemoteImageKt.RemoteImage(model.pictureUrl, Sizes.height($Previous, 61.0f), Colors.copy(0.3f, Colors.BLACK), false, null, 0.0f, $composer, 197040,
              24);

          // Weight 1 with fill set to true makes this column take all the width the strip has left
          // after the picture and the 13-unit gap.
          Modifier weightModifier =
              new LayoutWeightElement(1.0f, true).then(Sizes.fillMaxHeight());
          MeasurePolicy rowMeasurePolicy3 =
              ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                  rowMeasurePolicy, $composer, 6);
          int i6 = Long.hashCode($composer.getCompositeKeyHashCode());
          CompositionLocalMap currentCompositeKeyHash5 = $composer.getCurrentCompositionLocalMap();
          Modifier composed6 = ComposedModifierKt.materializeModifier($composer, weightModifier);
          Function0 constructor6 = ComposerUpdater.CONSTRUCTOR;
          $composer.startReusableNode();
          if ($composer.getInserting()) {
            $composer.createNode(constructor6);
          } else {
            $composer.useNode();
          }
          ComposerUpdater.set(ComposerUpdater.SET_MEASURE_POLICY, $composer, rowMeasurePolicy3);
          ComposerUpdater.set(ComposerUpdater.SET_COMPOSITION_LOCALS, $composer, currentCompositeKeyHash5);
          ComposerUpdater.setCompositeKeyHash(i6, $composer, ComposerUpdater.SET_COMPOSITE_KEY_HASH, $composer);
          ComposerUpdater.set(ComposerUpdater.SET_MODIFIER, $composer, composed6);

          // The info row spaces its three items 3 apart and centres them vertically.
          Modifier boxMeasurePolicy3 = Sizes.fillMaxWidth($Previous, 1.0f);
          HorizontalOrVertical layoutSpec3 = Arrangements.spacedBy(3.0f);
          Alignment.Vertical gridMeasurePolicy = Alignment.Companion.getCenterVertically();
          MeasurePolicy boxMeasurePolicy4 =
              RowKt.rowMeasurePolicy(layoutSpec3, gridMeasurePolicy, $composer, 54);
          int i7 = Long.hashCode($composer.getCompositeKeyHashCode());
          CompositionLocalMap currentCompositeKeyHash6 = $composer.getCurrentCompositionLocalMap();
          Modifier composed7 = ComposedModifierKt.materializeModifier($composer, boxMeasurePolicy3);
          Function0 constructor7 = ComposerUpdater.CONSTRUCTOR;
          $composer.startReusableNode();
          if ($composer.getInserting()) {
            $composer.createNode(constructor7);
          } else {
            $composer.useNode();
          }
          ComposerUpdater.set(ComposerUpdater.SET_MEASURE_POLICY, $composer, boxMeasurePolicy4);
          ComposerUpdater.set(ComposerUpdater.SET_COMPOSITION_LOCALS, $composer, currentCompositeKeyHash6);
          ComposerUpdater.setCompositeKeyHash(i7, $composer, ComposerUpdater.SET_COMPOSITE_KEY_HASH, $composer);
          ComposerUpdater.set(ComposerUpdater.SET_MODIFIER, $composer, composed7);

          // Units are appended by plain concatenation; for example, a printHours of 2 shows "2h"
          // and a weightGrams of 15 shows "15g".
          ModelViews.ConfigInfoItem(R.drawable.models_config_time, model.printHours + "h", ThemeBlocks.text, $composer, 0);
          SpacerKt.Spacer(Sizes.height($Previous, 16.0f), $composer, 0);
          ModelViews.ConfigInfoItem(R.drawable.models_config_nozzle, model.nozzleSize + "mm", ThemeBlocks.text, $composer, 0);
          SpacerKt.Spacer(Sizes.height($Previous, 16.0f), $composer, 0);
          ModelViews.ConfigInfoItem(R.drawable.models_config_kg, model.weightGrams + "g", ThemeBlocks.text, $composer, 0);

          // Closing the info row here makes the spacer and chip row below children of the weighted
          // column.
          $composer.endNode();

          SpacerKt.Spacer(Sizes.height($Previous, 9.0f), $composer, 0);

          // The chip row scrolls horizontally from offset 0 using a remembered scroll state, so
          // its position survives recompositions of this item; chips are spaced 5 apart.
          Modifier modifierVerticalScroll =
              ScrollKt.horizontalScroll(Sizes.fillMaxWidth($Previous, 1.0f),
                  ScrollKt.rememberScrollState(0, $composer, 0, 1), true, null, false);
          HorizontalOrVertical layoutSpec10 = Arrangements.spacedBy(5.0f);
          MeasurePolicy boxMeasurePolicy10 =
              RowKt.rowMeasurePolicy(layoutSpec10, horizontalMeasurePolicy, $composer, 6);
          int i9 = Long.hashCode($composer.getCompositeKeyHashCode());
          CompositionLocalMap currentCompositeKeyHash10 = $composer.getCurrentCompositionLocalMap();
          Modifier composed11 = ComposedModifierKt.materializeModifier($composer, modifierVerticalScroll);
          Function0 constructor11 = ComposerUpdater.CONSTRUCTOR;
          $composer.startReusableNode();
          if ($composer.getInserting()) {
            $composer.createNode(constructor11);
          } else {
            $composer.useNode();
          }
          ComposerUpdater.set(ComposerUpdater.SET_MEASURE_POLICY, $composer, boxMeasurePolicy10);
          ComposerUpdater.set(ComposerUpdater.SET_COMPOSITION_LOCALS, $composer, currentCompositeKeyHash10);
          ComposerUpdater.setCompositeKeyHash(i9, $composer, ComposerUpdater.SET_COMPOSITE_KEY_HASH, $composer);
          ComposerUpdater.set(ComposerUpdater.SET_MODIFIER, $composer, composed11);
          // The loop emits a varying number of chips, so it runs inside its own replaceable group;
          // an empty consumables list emits none.
          $composer.startReplaceableGroup(-2061758542);
          Iterator iterator = model.consumables.iterator();
          while (iterator.hasNext()) {
            ModelViews.ConsumableChip((SlicePlateConsumable) iterator.next(), $composer, 0);
          }
          $composer.endReplaceGroup();
          // Closes, in order, the chip row, the weighted column, the picture strip and the outer
          // column.
          $composer.endNode();
          $composer.endNode();
          $composer.endNode();
          $composer.endNode();
          // Ends the group that was opened before the outer column.
          $composer.endReplaceGroup();
          break;
        }
      }
      case 1: {
        // The string tag item lives in WarnMessageItem.
        new WarnMessageItem(type, ThemeBlocks).invoke(obj, obj2, obj3, obj4);
        break;
      }
      // Any routeIndex other than 0 or 1 lands here and expects PrinterError entries; this is the last
      // branch, so no break is needed.
      default: {
        // Same argument layout and change-flag check as variant 0: item scope, index, composer,
        // flags.
        LazyItemScope it = (LazyItemScope) obj;
        int i = ((Number) obj2).intValue();
        Composer $composer = (Composer) obj3;
        int i1 = ((Number) obj4).intValue();
        int $dirty = i1;
        if ((i1 & 6) == 0) {
          $dirty |= ($composer.changed(it) ? 4 : 2);
        }
        if ((i1 & 48) == 0) {
          $dirty |= ($composer.changed(i) ? 32 : 16);
        }
        if (!$composer.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
          $composer.skipToGroupEnd();
        } else {
          PrinterError icon = (PrinterError) type.get(i);
          $composer.startReplaceableGroup(1293498141);
          // The card fills the width on the surface colour with corners rounded by 14, and its
          // content sits inside a padding of 15.
          Modifier modifierBackground2 =
              Backgrounds.background(Sizes.fillMaxWidth($Previous, 1.0f), ThemeBlocks.surface, Backgrounds.rounded(14.0f));
          Modifier modifierPadding = Paddings.padding(modifierBackground2, 15.0f);
          ReminderScreens.ReminderContent(modifierPadding, icon, $composer, 0);
          $composer.endReplaceGroup();
        }
      }
    }
    // Every branch, including a skipped one, returns Unit.
    return unit;
  }
}
