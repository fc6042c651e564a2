/*
 * Lays out the print history page's body as a composable taking the Scaffold padding, the composer
 * and its change flags. A full-size column holds the filter and sort bar, a divider, then either
 * the centred empty message or a lazy list of the records, and in selection mode a delete button
 * under them. While the dialog flag is true, a confirmation dialog is composed after the column;
 * it shows the selected count and, on confirm, removes those records from the snapshot list. The
 * filter, sort, selection, selection-mode and dialog states belong to the caller and are shared
 * with the row and dialog lambdas, so a change made through any of them recomposes this body.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import com.qiditech.maker.R;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The print history page's content under its title bar: the filter and sort bar over the
 * shown [target] records (filtered and sorted from [items]), the records (a click goes to [extra];
 * in selection mode [auxFirst] a click selects), or the empty message; in selection mode the delete
 * button, and the delete confirmation ([auxSecond]) that removes the selected records ([mainState])
 * from [items]. This is ScreenContentLambda2's kind 1 moved out (the kind hands over).
 */
public final class PrintHistoryContent implements Function3 {
   /**
    * Gives the page background, the divider colour and the alert colour of the delete button.
    */
   public final AppColors colors;
   /**
    * The set of selected records; it is read here for the dialog's count and passed to the rows
    * and the confirm lambda, which change it.
    */
   public final MutableState mainState;
   /**
    * Only its emptiness and its identity are used here: empty shows the message, and a new list
    * instance rebuilds the list content.
    */
   public final ArrayList target;
   /**
    * Called with the record tapped while the page is not in selection mode.
    */
   public final Function1 extra;
   /**
    * Holds the current FilterOption.
    */
   public final MutableState firstState;
   /**
    * Holds the current SortOption.
    */
   public final MutableState secondState;
   /**
    * The selection-mode flag; isSelecting compares it with true, so only true counts as selecting.
    */
   public final MutableState auxFirst;
   /**
    * The delete confirmation's visibility flag.
    */
   public final MutableState auxSecond;
   /**
    * The records the confirmed delete removes the selection from.
    */
   public final SnapshotStateList items;

   public PrintHistoryContent(
      AppColors colors,
      MutableState mainState,
      ArrayList target,
      Function1 extra,
      MutableState firstState,
      MutableState secondState,
      MutableState auxFirst,
      MutableState auxSecond,
      SnapshotStateList items
   ) {
      this.colors = colors;
      this.mainState = mainState;
      this.target = target;
      this.extra = extra;
      this.firstState = firstState;
      this.secondState = secondState;
      this.auxFirst = auxFirst;
      this.auxSecond = auxSecond;
      this.items = items;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2, Object arg3) {
      Shape rectangle = RectangleShapeKt.getRectangleShape();
      Modifier modifier = Modifier.Companion;
      Unit result = Unit.INSTANCE;
      Object empty = Composer.Companion.getEmpty();
      Function0 constructor = ComposerUpdater.CONSTRUCTOR;
      Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
      MutableState mainState = this.mainState;
      MutableState firstState = this.firstState;
      MutableState secondState = this.secondState;
      AppColors colors = this.colors;
    ArrayList records = this.target;
    Function1 onRecordClick = this.extra;
    MutableState selectionMode = this.auxFirst;
    MutableState showDeleteDialog = this.auxSecond;
    SnapshotStateList recordList = this.items;
    PaddingValues padding = (PaddingValues) arg1;
    Composer composer = (Composer) arg2;
    int changed = (Integer) arg3;
    padding.getClass();
    // When bits 1 and 2 of the caller's flags are clear, the caller did not say whether the
    // padding changed, so the composer is asked: 4 marks it changed, 2 unchanged.
    int flags = (changed & 6) == 0 ? changed | (composer.changed(padding) ? 4 : 2) : changed;
    // With the masked flags equal to 18 (padding unchanged and bit 0 clear) the composer may skip
    // the whole body and jump to the group end.
    if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
       // The background is applied before the padding, so it fills the whole area while the
       // content sits inside the Scaffold's insets.
       Modifier screenModifier = Paddings.padding(Backgrounds.background(Sizes.fillMaxSize(), colors.background, rectangle), padding);
       MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, Alignment.Companion.getStart(), composer, 0);
       int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
       CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
       Modifier materialized = ComposedModifierKt.materializeModifier(composer, screenModifier);
       ComposeUiNode.Companion.getClass();
       composer.startReusableNode();
       // The node is created only while inserting; on later passes the existing node is reused and
       // its properties below are updated.
       if (composer.getInserting()) {
          composer.createNode(constructor);
       } else {
          composer.useNode();
       }
       Function2 setPolicy = ComposerUpdater.SET_MEASURE_POLICY;
       ComposerUpdater.set(setPolicy, composer, columnPolicy);
       Function2 setLocals = ComposerUpdater.SET_COMPOSITION_LOCALS;
       ComposerUpdater.set(setLocals, composer, locals);
       Integer boxedHash = keyHash;
       Function2 setKeyHash = ComposerUpdater.SET_COMPOSITE_KEY_HASH;
       ComposerUpdater.set(setKeyHash, composer, boxedHash);
       ComposerUpdater.reconcile(composer);
       Function2 setModifier = ComposerUpdater.SET_MODIFIER;
       ComposerUpdater.set(setModifier, composer, materialized);
       MutableState filterState = firstState;
       FilterOption filter = (FilterOption) filterState.getValue();
       // Each rememberedValue call reads the next slot, so the remembered values must be asked for
       // in the same order on every pass; these setters are built once and keep their identity.
       Object onFilterChange = composer.rememberedValue();
       if (onFilterChange == empty) {
          onFilterChange = new StateSetterLambda(filterState, (byte) 8);
          composer.updateRememberedValue(onFilterChange);
       }
       Function1 filterSetter = (Function1) onFilterChange;
       MutableState sortState = secondState;
       SortOption sort = (SortOption) sortState.getValue();
       Object onSortChange = composer.rememberedValue();
       if (onSortChange == empty) {
          onSortChange = new StateSetterLambda(sortState, (byte) 9);
          composer.updateRememberedValue(onSortChange);
       }
       HistoryFilters.filterBar(filter, filterSetter, sort, (Function1) onSortChange, composer, 3120);
       Icons.horizontalDivider(null, 1.0F, colors.divider, composer, 48, 1);
       MutableState selectedState;
       // The empty and list branches use different replace-group keys, so switching between them
       // replaces the whole subtree.
       if (records.isEmpty()) {
          composer.startReplaceGroup(1276183174);
          // Weight 1 with fill gives the message all the height left over by the bar and the
          // button, keeping the button at the bottom.
          Modifier emptyModifier = ColumnScopeInstance.INSTANCE.weight(Sizes.fillMaxWidth(modifier, 1.0F), 1.0F, true);
          MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
          int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
          CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
          Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, emptyModifier);
          composer.startReusableNode();
          if (composer.getInserting()) {
             composer.createNode(constructor);
          } else {
             composer.useNode();
          }
          ComposerUpdater.set(setPolicy, composer, boxPolicy);
          ComposerUpdater.set(setLocals, composer, boxLocals);
          ComposerUpdater.setCompositeKeyHash(boxHash, composer, setKeyHash, composer);
          ComposerUpdater.set(setModifier, composer, boxMaterialized);
          // The message is shown without an icon.
          EmptyStates.message(0, 1, composer, StringResources_androidKt.stringResource(R.string.device_history_empty, composer, 0), false);
          composer.endNode();
          composer.endReplaceGroup();
          selectedState = mainState;
       } else {
          composer.startReplaceGroup(1276190864);
          Modifier listModifier = ColumnScopeInstance.INSTANCE.weight(Sizes.fillMaxWidth(modifier, 1.0F), 1.0F, true);
          // 14 dp around the list and 8 dp between rows.
          PaddingValues listInsets = Paddings.paddingValues(14.0F, 14.0F, 14.0F, 14.0F, 0);
          HorizontalOrVertical listSpacing = Arrangements.spacedBy(8.0F);
          // The content is rebuilt only when the records instance or the click handler changes;
          // the selection and mode states are read inside each row, so rows recompose on their
          // own.
          boolean listChanged = composer.changedInstance(records) | composer.changed(onRecordClick);
          Object listContent = composer.rememberedValue();
          if (!listChanged && listContent != empty) {
             selectedState = mainState;
          } else {
             // selectedState is assigned on both paths because the button and dialog below read
             // it.
             listContent = new SelectionLambda(records, selectedState = mainState, onRecordClick, selectionMode);
             composer.updateRememberedValue(listContent);
          }
          LazyDslKt.LazyColumn(listModifier, null, listInsets, false, listSpacing, null, null, false, null, (Function1) listContent, composer, 24960, 490);
          composer.endReplaceGroup();
       }
       MutableState dialogState;
       if (HistoryFilters.isSelecting(selectionMode)) {
          composer.startReplaceGroup(1276215651);
          Modifier buttonModifier = Paddings.padding(Sizes.fillMaxWidth(modifier, 1.0F), 14.0F, 12.0F);
          String deleteText = StringResources_androidKt.stringResource(R.string.device_history_delete, composer, 0);
          // True once at least one record is selected; it goes to the button with the alert
          // colour.
          boolean hasSelection = !((Collection) selectedState.getValue()).isEmpty();
          long danger = colors.alert;
          Object onDelete = composer.rememberedValue();
          if (onDelete == empty) {
             // The button only raises the dialog flag; nothing is deleted until the dialog is
             // confirmed.
             onDelete = new ShowDialogLambda(dialogState = showDeleteDialog, (byte) 1);
             composer.updateRememberedValue(onDelete);
          } else {
             dialogState = showDeleteDialog;
          }
          PrimaryButton.show(805306374, 496, danger, 0L, 0L, (Function0) onDelete, composer, buttonModifier, null, null, deleteText, hasSelection);
          composer.endReplaceGroup();
       } else {
          dialogState = showDeleteDialog;
          composer.startReplaceGroup(908327401);
          composer.endReplaceGroup();
       }
       // The column is closed before the dialog, so the dialog is composed after the column rather
       // than inside it.
       composer.endNode();
       if ((Boolean) dialogState.getValue()) {
          composer.startReplaceGroup(1209414364);
          // The selection size is the format argument, so three selected records put 3 into the
          // tip.
          String tip = StringResources_androidKt.stringResource(R.string.device_history_delete_tip, new Object[]{((Set) selectedState.getValue()).size()}, composer, 0);
          Object onConfirm = composer.rememberedValue();
          if (onConfirm == empty) {
             // The slot sits inside the dialog's group, so this confirm lambda lives only while
             // the dialog is shown and is built again on the next opening.
             onConfirm = new SelectionLambda(recordList, selectedState, selectionMode, dialogState);
             composer.updateRememberedValue(onConfirm);
          }
          ConfirmDialogKt.ConfirmDialog(tip, null, null, false, (Function1) onConfirm, composer, 24576, 14);
          composer.endReplaceGroup();
       } else {
          // An empty group keeps the slot layout the same shape whether or not the dialog shows.
          composer.startReplaceGroup(-1162571117);
          composer.endReplaceGroup();
       }
    } else {
       // Nothing changed that this body reads, so the previous output is kept.
       composer.skipToGroupEnd();
    }
    return result;
   }
}
