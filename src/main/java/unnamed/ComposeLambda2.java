package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;

import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.foundation.text.input.internal.CursorAnimationState;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.text.input.InputTransformation;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.layout.SubcomposeLayoutKt;
import kotlin.Function;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.ImageKt;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.layout.BoxKt;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.RowKt;

import androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical;
import androidx.compose.ui.Alignment.Vertical;
import androidx.compose.ui.Alignment.Horizontal;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.res.StringResources_androidKt;


import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.Arrangement;
import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import android.content.Context;
import android.os.Build;
import android.view.View;

import com.qiditech.maker.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.WindowInfo;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.foundation.lazy.grid.GridCells;
import kotlin.reflect.KFunction;
import androidx.compose.foundation.lazy.layout.PrefetchScheduler;
import androidx.compose.foundation.lazy.layout.PrefetchScheduler_androidKt;
import androidx.compose.ui.layout.SubcomposeLayoutState;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.foundation.lazy.layout.AndroidPrefetchScheduler;

/**
 * One composable body holding four captured values. The id picks which body invoke runs, and each
 * body casts first, second, third and fourth to the types it expects. If a constructor is given an
 * id whose body expects other types, that body fails with a ClassCastException at its first cast.
 */
public final class ComposeLambda2 implements Function3 {
   public final byte id;
   public final Object third;
   public final Object fourth;
   public final Object first;
   public final Object second;

   /**
    * Draws a labelled button whose label comes from the label provider. A blank label is rejected
    * through Checks.throwIllegalArgumentExceptionForNullCheck before anything else is drawn. The enabled flag passed on is
    * always TRUE.
    */
   // private final Object renderLabelButton(Object receiver, Object composerArg, Object changedArg) {
      // Function2 labelProvider = (Function2)this.first;
      // LabelScope labelScope = (LabelScope)this.second;
      // Function3 content = (Function3)this.third;
      // Function0 onClick = (Function0)this.fourth;
      // androidx.compose.foundation.contextmenu.ContextMenuColors scope = (androidx.compose.foundation.contextmenu.ContextMenuColors)receiver;
      // Composer composer = (Composer)composerArg;
      // int changed = (Integer)changedArg;
      // Bits 1–2 of changed describe the receiver: 2 means unchanged, 4 means changed. The
      // composer is asked only when the caller set neither. For example, changed = 0 becomes 4 or
      // 2 here, while changed = 2 is kept as is.
      // if ((changed & 6) == 0) {
         // changed |= composer.changed(scope) ? 4 : 2;
      // }

      // The body is skipped only when bit 0 is clear and the bits under 0x13 read exactly 18
      // (receiver unchanged plus bit 4). For example, changed = 18 may skip, but changed = 19 or
      // 20 always renders.
      // if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
         // String label = (String)labelProvider.invoke(composer, 0);
         // if (StringsKt.isBlank(label)) {
            // Checks.throwIllegalArgumentExceptionForNullCheck("Label must not be blank");
         // }

         // Throws NullPointerException here if the label scope is null.
         // labelScope.getClass();
         // Boolean enabled = Boolean.TRUE;
         // Moves the receiver's change bits (1–3) up to bits 10–12 of the flags handed to render.
         // For example, changed = 4 gives 4 << 9 = 0x800, and changed = 2 gives 0x400. Bits
         // outside 0x1c00 are dropped.
         // Integer flags = changed << 9 & 0x1c00;
         // LabeledButtons.INSTANCE.render(label, enabled, scope, content, onClick, composer, flags);
      // } else {
         // composer.skipToGroupEnd();
      // }

      // return Unit.INSTANCE;
   // }

   /**
    * One printer row: a status dot, the name, and a check image when this printer is the selected
    * one.
    */
   // private final Object renderPrinterCheck(Object receiver, Object composerArg, Object changedArg) {
      // State selectedState = (State)this.second;
      // AppColors colors = (AppColors)this.third;
      // PrinterInfo printer = (PrinterInfo)this.first;
      // Map statusMap = (Map)this.fourth;
      // ColumnScopeInstance scope = (ColumnScopeInstance)receiver;
      // Composer composer = (Composer)composerArg;
      // int changed = (Integer)changedArg;
      // scope.getClass();
      // Here only bits 0 and 4 are tested: changed & 0x11 equal to 16 allows a skip, and any other
      // value renders.
      // if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
         // DeviceData selected = (DeviceData)selectedState.getValue();
         // int checked;
         // The row is checked only when a device is selected and its printer is equal to this one.
         // A null selection leaves every row unchecked.
         // if (selected != null && Intrinsics.areEqual(printer, selected.printer)) {
            // checked = 1;
         // } else {
            // checked = 0;
         // }

         // Modifier modifierEmpty = Modifier.Companion;
         // Only the border colour depends on the check. A checked row uses the accent colour, and
         // an unchecked row uses the same 0.5 width in transparent.
         // Modifier rowModifier = Clickables.border(Sizes.height(Sizes.fillMaxWidth(modifierEmpty, 1.0F), 40.0F), 0.5F, checked != 0 ? colors.accent : Colors.TRANSPARENT, Backgrounds.rounded(8.0F));
         // Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
         // MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(8.0F), verticalAlignment, composer, 54);
         // The key hash, the locals and the materialized modifier are read before startNode.
         // createNode runs only on first insertion; on recomposition the existing node is reused
         // and the setters below update it.
         // int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         // CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         // Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
         // ComposeUiNode.Companion.getClass();
         // composer.startNode();
         // if (composer.getInserting()) {
            // composer.createNode(ComposerUpdater.CONSTRUCTOR);
         // } else {
            // composer.useNode();
         // }

         // The setters run in this order on every pass: measure policy, locals, key hash, then
         // modifier. The other layouts in this file follow the same order.
         // ComposerUpdater.set(ComposerUpdater.SET_MEASURE_POLICY, composer, rowPolicy);
         // ComposerUpdater.set(ComposerUpdater.SET_COMPOSITION_LOCALS, composer, locals);
         // Integer hash = keyHash;
         // ComposerUpdater.set(ComposerUpdater.SET_COMPOSITE_KEY_HASH, composer, hash);
         // ComposerUpdater.reconcile(composer);
         // ComposerUpdater.set(ComposerUpdater.SET_MODIFIER, composer, materialized);
         // The status dot looks the printer up in the status map by its serial.
         // DeviceData status = (DeviceData)MapsKt.getValue(statusMap, printer.serial);
         // BoxKt.Box(Backgrounds.background(Sizes.size(Paddings.padding(modifierEmpty, 8.0F, 0.0F, 0.0F, 0.0F, 14), 6.0F), ColorKt.Color(DeviceStatusColors.colorOf(DeviceStatusColors.statusOf(status, false))), RoundedCornerShapeKt.getCircleShape()), composer, 0);
         // String name = printer.name;
         // long fontSize = TextUnits.sp(16);
         // long textColor = colors.text;
         // Texts.text(name, Marquees.basicMarquee(new LayoutWeightElement(1.0F, true)), textColor, null, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 24576, 24576, 245736);
         // Both branches open a group with a distinct key, so the check image can appear or
         // disappear without disturbing the slots that follow.
         // if (checked != 0) {
            // composer.startReplaceGroup(-1718727173);
            // ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.device_printer_checked, composer, 0), null, null, null, null, 0.0F, null, composer, 56, 124);
            // composer.endReplaceGroup();
         // } else {
            // composer.startReplaceGroup(-1740809879);
            // composer.endReplaceGroup();
         // }

         // composer.endNode();
      // } else {
         // composer.skipToGroupEnd();
      // }

      // return Unit.INSTANCE;
   // }

   /**
    * Filament picker. It groups spools by box, tracks the chosen slot, warns when the choice does
    * not fit the required type, and confirms through onConfirm.
    */
   // private final Object renderFilamentSelection(Object receiver, Object composerArg, Object changedArg) {
      // FilamentSelection selection = (FilamentSelection)this.second;
      // List spools = (List)this.third;
      // Function1 onConfirm = (Function1)this.first;
      // Function0 onDismiss = (Function0)this.fourth;
      // ColumnScopeInstance scope = (ColumnScopeInstance)receiver;
      // Composer composer = (Composer)composerArg;
      // int changed = (Integer)changedArg;
      // scope.getClass();
      // if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
         // String requiredType = selection.requiredType;
         // boolean spoolsChanged = composer.changed(spools);
         // Object groups = composer.rememberedValue();
         // Object empty = Composer.Companion.getEmpty();
         // readRemembered takes no key, so each remembered value is matched by its position among
         // the calls. Adding, removing or reordering any read/write pair in this body shifts every
         // later slot. The groups are rebuilt only when the spools list changes or on first
         // composition.
         // if (spoolsChanged || groups == empty) {
            // Spools are grouped by box (four slots per box); external spools form a trailing group.
            // ArrayList external = new ArrayList<>();
            // ArrayList boxed = new ArrayList<>();
            // for (Object spool : spools) {
               // External spools are recognised by slot id alone, compared without regard to case.
               // They never enter a numbered box.
               // if ("Ext".equalsIgnoreCase(((SpoolInfo)spool).slotId())) {
                  // external.add(spool);
                  // continue;
               // }

               // boxed.add(spool);
            // }

            // A LinkedHashMap keeps boxes in the order their first spool appears in the list, not
            // in numeric order.
            // LinkedHashMap byBox = new LinkedHashMap<>();
            // int size = boxed.size();
            // int index = 0;
            // while (index < size) {
               // Object spool = boxed.get(index);
               // index++;
               // Box numbers start at 1 and hold four slots each. For example, slotIndex 0–3 gives
               // "1" and slotIndex 5 gives 5 / 4 + 1 = 2. Java integer division rounds toward
               // zero, so -1 also gives "1" while -5 gives "0".
               // String boxKey = String.valueOf(((SpoolInfo)spool).slotIndex / 4 + 1);
               // if (StringsKt.isBlank(boxKey)) {
                  // boxKey = "Unknown";
               // }

               // Object bucket = byBox.get(boxKey);
               // if (bucket == null) {
                  // ArrayList created = new ArrayList<>();
                  // byBox.put(boxKey, created);
                  // bucket = created;
               // }

               // ((List)bucket).add(spool);
            // }

            // Iterable entries = MapsKt.toList(byBox);
            // ArrayList groupList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
            // for (kotlin.Pair entry : (Iterable<kotlin.Pair>)entries) {
               // String boxName = (String)entry.getFirst();
               // List boxSpools = (List)entry.getSecond();
               // groupList.add(new FilamentGroup("BOX-" + boxName, boxSpools, false));
            // }

            // The "Ext" group is appended after all boxes and only when at least one external
            // spool exists. It is the only group built with the true flag.
            // groups = CollectionsKt.plus(groupList, !external.isEmpty() ? CollectionsKt.listOf(new FilamentGroup("Ext", external, true)) : CollectionsKt.emptyList());
            // composer.updateRememberedValue(groups);
         // }

         // List groupedSpools = (List)groups;
         // Object slotValue = composer.rememberedValue();
         // This state is created once, from selection.selectedSlot at first composition. A later
         // change of selection.selectedSlot does not reset what the user picked.
         // if (slotValue == empty) {
            // slotValue = SnapshotStateKt.mutableStateOf(selection.selectedSlot, SnapshotStateKt.structuralEqualityPolicy());
            // composer.updateRememberedValue(slotValue);
         // }

         // MutableState selectedSlot = (MutableState)slotValue;
         // String currentSlot = (String)selectedSlot.getValue();
         // These calls throw NullPointerException at this point if the required type, the current
         // slot or the spool list is null.
         // requiredType.getClass();
         // currentSlot.getClass();
         // spools.getClass();
         // boolean spoolsChangedForIndex = composer.changed(spools);
         // Object indexValue = composer.rememberedValue();
         // The index is keyed by slotId. If two spools share an id, the later one in the list
         // replaces the earlier. Capacity never starts below 16.
         // if (spoolsChangedForIndex || indexValue == empty) {
            // int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(spools, 10));
            // int initialCapacity = capacity < 16 ? 16 : capacity;
            // Map byId = new LinkedHashMap<>(initialCapacity);
            // Iterator iterator = spools.iterator();
            // while (iterator.hasNext()) {
               // Object spool = iterator.next();
               // byId.put(((SpoolInfo)spool).slotId(), spool);
            // }

            // composer.updateRememberedValue(byId);
            // indexValue = byId;
         // }

         // Map spoolsById = (Map)indexValue;
         // The non-short-circuit | makes every changed() call run on each pass, whatever the
         // earlier ones returned. With || a later call would be skipped as soon as an earlier one
         // reported a change.
         // boolean matchInputsChanged = composer.changed(requiredType) | composer.changed(spools);
         // Object matchValue = composer.rememberedValue();
         // if (matchInputsChanged || matchValue == empty) {
            // True when an available spool carries the required filament type.
            // boolean hasMatch = false;
            // An empty required type or an empty spool list yields no match. Otherwise a spool
            // counts only if it is available and its filament type equals the required type
            // ignoring case. A null filamentType never matches.
            // if (requiredType.length() != 0 && !spools.isEmpty()) {
               // Iterator iterator = spools.iterator();
               // while (iterator.hasNext()) {
                  // SpoolInfo spool = (SpoolInfo)iterator.next();
                  // if (spool.isAvailable() && requiredType.equalsIgnoreCase(spool.filamentType)) {
                     // hasMatch = true;
                     // break;
                  // }
               // }
            // }

            // matchValue = hasMatch;
            // composer.updateRememberedValue(matchValue);
         // }

         // boolean hasMatchingSpool = (Boolean)matchValue;
         // The mismatch flag is rebuilt when the required type, the selected slot, the id index or
         // the match result changes. Its value is read through getValue on every pass.
         // boolean mismatchInputsChanged = composer.changed(requiredType) | composer.changed(currentSlot) | composer.changed(spoolsById) | composer.changed(hasMatchingSpool);
         // Object mismatchValue = composer.rememberedValue();
         // if (mismatchInputsChanged || mismatchValue == empty) {
            // mismatchValue = SnapshotStateKt.derivedStateOf(new MismatchCalculation(requiredType, currentSlot, spoolsById, hasMatchingSpool));
            // composer.updateRememberedValue(mismatchValue);
         // }

         // boolean mismatched = (Boolean)((State)mismatchValue).getValue();
         // AppColors colors = (AppColors)composer.consume(ExtendedColorsLocal.colors);
         // Modifier modifierEmpty = Modifier.Companion;
         // Modifier columnModifier = Paddings.padding(Sizes.fillMaxWidth(modifierEmpty, 1.0F), 12.0F, 0.0F, 2);
         // Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
         // MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 48);
         // int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         // CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         // Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
         // ComposeUiNode.Companion.getClass();
         // composer.startNode();
         // boolean inserting = composer.getInserting();
         // Function0 nodeFactory = ComposerUpdater.CONSTRUCTOR;
         // if (inserting) {
            // composer.createNode(nodeFactory);
         // } else {
            // composer.useNode();
         // }

         // Function2 setPolicy = ComposerUpdater.SET_MEASURE_POLICY;
         // ComposerUpdater.set(setPolicy, composer, columnPolicy);
         // Function2 setLocals = ComposerUpdater.SET_COMPOSITION_LOCALS;
         // ComposerUpdater.set(setLocals, composer, locals);
         // Integer hash = keyHash;
         // Function2 setHash = ComposerUpdater.SET_COMPOSITE_KEY_HASH;
         // ComposerUpdater.set(setHash, composer, hash);
         // ComposerUpdater.reconcile(composer);
         // Function2 setModifier = ComposerUpdater.SET_MODIFIER;
         // ComposerUpdater.set(setModifier, composer, materialized);
         // String title = StringResources_androidKt.stringResource(R.string.ui_select_filament, composer, 0);
         // long titleSize = TextUnits.sp(16);
         // long titleColor = colors.text;
         // Texts.text(title, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Styles.textStyle(titleColor, titleSize, null, 0L, 0, 0, 0L, 0, 16777212), composer, 0, 0, 131070);
         // The warning row is drawn only while the derived mismatch flag is true. Both branches
         // open a group with their own key, and the empty group keeps the two shapes apart.
         // if (mismatched) {
            // composer.startReplaceGroup(-1088281844);
            // Modifier warningModifier = Paddings.padding(Sizes.height(Sizes.fillMaxWidth(Paddings.padding(modifierEmpty, 0.0F, 15.0F, 1), 1.0F), 53.0F), 8.0F, 0.0F, 2);
            // Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            // MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(12.0F), verticalAlignment, composer, 54);
            // int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            // CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            // Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, warningModifier);
            // composer.startNode();
            // if (composer.getInserting()) {
               // composer.createNode(nodeFactory);
            // } else {
               // composer.useNode();
            // }

            // ComposerUpdater.set(setPolicy, composer, rowPolicy);
            // ComposerUpdater.set(setLocals, composer, rowLocals);
            // ComposerUpdater.setCompositeKeyHash(rowHash, composer, setHash, composer);
            // ComposerUpdater.set(setModifier, composer, rowMaterialized);
            // ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ui_model_warning, composer, 0), null, null, null, null, 0.0F, null, composer, 56, 124);
            // LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            // MeasurePolicy textPolicy = ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(5.0F), Alignment.Companion.getStart(), composer, 6);
            // int textHash = Long.hashCode(composer.getCompositeKeyHashCode());
            // CompositionLocalMap textLocals = composer.getCurrentCompositionLocalMap();
            // Modifier textMaterialized = ComposedModifierKt.materializeModifier(composer, weight);
            // composer.startNode();
            // if (composer.getInserting()) {
               // composer.createNode(nodeFactory);
            // } else {
               // composer.useNode();
            // }

            // ComposerUpdater.set(setPolicy, composer, textPolicy);
            // ComposerUpdater.set(setLocals, composer, textLocals);
            // ComposerUpdater.setCompositeKeyHash(textHash, composer, setHash, composer);
            // ComposerUpdater.set(setModifier, composer, textMaterialized);
            // String warning = StringResources_androidKt.stringResource(R.string.ui_consumable_not_matched, composer, 0);
            // long warningSize = TextUnits.sp(12);
            // long warningColor = colors.text;
            // Texts.text(warning, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Styles.textStyle(warningColor, warningSize, null, 0L, 0, 0, 0L, 0, 16777212), composer, 0, 0, 131070);
            // String hint = StringResources_androidKt.stringResource(R.string.ui_select_same_type_box_slot, composer, 0);
            // long hintSize = TextUnits.sp(10);
            // long hintColor = Colors.copy(0.6F, colors.text);
            // Texts.text(hint, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Styles.textStyle(hintColor, hintSize, null, 0L, 0, 0, 0L, 0, 16777212), composer, 0, 0, 131070);
            // Closes the text column node, then the warning row node, then the warning group.
            // These three calls must mirror the two startNode calls and the startGroup above.
            // composer.endNode();
            // composer.endNode();
            // composer.endReplaceGroup();
         // } else {
            // composer.startReplaceGroup(-1087152669);
            // composer.endReplaceGroup();
         // }

         // Modifier listModifier = Sizes.fillMaxWidth(modifierEmpty, 1.0F);
         // The list content is rebuilt when the grouped list instance, the colours or the required
         // type changes.
         // boolean listInputsChanged = composer.changedInstance(groupedSpools) | composer.changed(colors) | composer.changed(requiredType);
         // Object listContent = composer.rememberedValue();
         // if (listInputsChanged || listContent == empty) {
            // GroupedLambda content = new GroupedLambda(groupedSpools, colors, requiredType, selectedSlot, (byte) 5);
            // composer.writeRemembered(content);
            // listContent = content;
         // }

         // LazyDslKt.LazyColumn(listModifier, null, null, false, null, null, null, false, null, (Function1)listContent, composer, 6, 510);
         // Modifier buttonModifier = Paddings.padding(Paddings.padding(Sizes.fillMaxWidth(modifierEmpty, 1.0F), 0.0F, 14.0F, 0.0F, 8.0F, 5), 8.0F, 0.0F, 2);
         // String confirm = StringResources_androidKt.stringResource(R.string.confirm, composer, 0);
         // Confirm stays disabled while the selected slot is blank.
         // boolean canConfirm = !StringsKt.isBlank((String)selectedSlot.getValue());
         // boolean callbacksChanged = composer.changed(onConfirm) | composer.changed(onDismiss);
         // Object clickValue = composer.rememberedValue();
         // if (callbacksChanged || clickValue == empty) {
            // selectedSlot is not a key here because it is the same remembered state object on
            // every pass. Only new callbacks force a new click handler.
            // clickValue = new ClickLambda(onConfirm, onDismiss, selectedSlot);
            // composer.updateRememberedValue(clickValue);
         // }

         // Buttons.primary(6, 504, 0L, 0L, 0L, (Function0)clickValue, composer, buttonModifier, null, null, confirm, canConfirm);
         // Closes the outer column node opened before the title.
         // composer.endNode();
      // } else {
         // composer.skipToGroupEnd();
      // }

      // return Unit.INSTANCE;
   // }

   /**
    * Hotbed picker laid out as a two-column grid under a title.
    */
   // private final Object renderHotbedSelection(Object receiver, Object composerArg, Object changedArg) {
      // List hotbeds = (List)this.second;
      // SelectionHolder selection = (SelectionHolder)this.third;
      // Function1 onSelect = (Function1)this.first;
      // Function0 onDismiss = (Function0)this.fourth;
      // ColumnScopeInstance scope = (ColumnScopeInstance)receiver;
      // Composer composer = (Composer)composerArg;
      // int changed = (Integer)changedArg;
      // scope.getClass();
      // if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
         // AppColors colors = (AppColors)composer.consume(ExtendedColorsLocal.colors);
         // Modifier modifierEmpty = Modifier.Companion;
         // Modifier columnModifier = Paddings.padding(Sizes.fillMaxWidth(modifierEmpty, 1.0F), 19.0F, 24.0F);
         // MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(22.0F), Alignment.Companion.getCenterHorizontally(), composer, 54);
         // int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         // CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         // Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
         // ComposeUiNode.Companion.getClass();
         // composer.startNode();
         // if (composer.getInserting()) {
            // composer.createNode(ComposerUpdater.CONSTRUCTOR);
         // } else {
            // composer.useNode();
         // }

         // ComposerUpdater.set(ComposerUpdater.SET_MEASURE_POLICY, composer, columnPolicy);
         // ComposerUpdater.set(ComposerUpdater.SET_COMPOSITION_LOCALS, composer, locals);
         // Integer hash = keyHash;
         // ComposerUpdater.set(ComposerUpdater.SET_COMPOSITE_KEY_HASH, composer, hash);
         // ComposerUpdater.reconcile(composer);
         // ComposerUpdater.set(ComposerUpdater.SET_MODIFIER, composer, materialized);
         // String title = StringResources_androidKt.stringResource(R.string.models_print_select_hotbed, composer, 0);
         // long titleSize = TextUnits.sp(18);
         // long titleColor = colors.text;
         // Texts.text(title, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Styles.textStyle(titleColor, titleSize, null, 0L, 0, 0, 0L, 0, 16777212), composer, 0, 0, 131070);
         // GridCells.Fixed columns = new GridCells.Fixed(2);
         // Modifier gridModifier = Sizes.fillMaxWidth(modifierEmpty, 1.0F);
         // HorizontalOrVertical verticalSpacing = Arrangements.spacedBy(9.0F);
         // HorizontalOrVertical horizontalSpacing = Arrangements.spacedBy(10.0F);
         // The grid content is rebuilt when any of the lists, the selection, the colours or either
         // callback changes.
         // boolean inputsChanged = composer.changedInstance(hotbeds) | composer.changedInstance(selection) | composer.changed(colors) | composer.changed(onSelect) | composer.changed(onDismiss);
         // Object gridContent = composer.rememberedValue();
         // if (inputsChanged || gridContent == Composer.Companion.getEmpty()) {
            // gridContent = new ItemsLambda(hotbeds, selection, colors, onSelect, onDismiss, (byte) 7);
            // composer.updateRememberedValue(gridContent);
         // }

         // LazyGridDslKt.LazyVerticalGrid(columns, gridModifier, null, null, false, verticalSpacing, horizontalSpacing, null, false, null, (Function1)gridContent, composer, 1769520, 0, 924);
         // composer.endNode();
      // } else {
         // composer.skipToGroupEnd();
      // }

      // return Unit.INSTANCE;
   // }

   /**
    * One clickable entry per item, in the order the list iterates. Each entry's click handler is
    * keyed by the callback and the item instance.
    */
   // private final Object renderItemList(Object receiver, Object composerArg, Object changedArg) {
      // Iterable items = (List)this.second;
      // Function1 onItemClick = (Function1)this.third;
      // Function3 itemContent = (Function3)this.first;
      // MutableState expanded = (MutableState)this.fourth;
      // ColumnScopeInstance scope = (ColumnScopeInstance)receiver;
      // Composer composer = (Composer)composerArg;
      // int changed = (Integer)changedArg;
      // scope.getClass();
      // if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
         // for (Object item : items) {
            // ComposableLambda body = ComposableLambdaKt.rememberComposableLambda(1237573337, true, new TaggedFunction2(itemContent, item, (byte) 11), composer, 54);
            // boolean clickChanged = composer.changed(onItemClick) | composer.changedInstance(item);
            // Object clickValue = composer.rememberedValue();
            // if (clickChanged || clickValue == Composer.Companion.getEmpty()) {
               // clickValue = new ItemClickLambda(onItemClick, item, expanded, (byte) 8);
               // composer.updateRememberedValue(clickValue);
            // }

            // Clickables.item(body, (Function0)clickValue, null, false, null, null, composer, 6);
         // }
      // } else {
         // composer.skipToGroupEnd();
      // }

      // return Unit.INSTANCE;
   // }

   /**
    * Builds a modifier and does not draw any nodes. It returns a pointer-input modifier or the
    * empty modifier.
    */
   // private final Object renderConditionalModifier(Object receiver, Object composerArg, Object changedArg) {
      // SolidColor brush = (SolidColor)this.second;
      // LegacyTextFieldState handle = (LegacyTextFieldState)this.third;
      // TextFieldValue layoutInfo = (TextFieldValue)this.first;
      // OffsetMapping pool = (OffsetMapping)this.fourth;
      // Modifier modifier = (Modifier)receiver;
      // Composer composer = (Composer)composerArg;
      // ((Integer)changedArg).getClass();
      // This outer group wraps the whole body and is closed at the end on both paths. Adding a
      // return between them would leave it open.
      // composer.startReplaceGroup(-84507373);
      // boolean flag = (Boolean)composer.consume(CompositionLocalsKt.getLocalCursorBlinkEnabled());
      // boolean flagChanged = composer.changed(flag);
      // Object stateValue = composer.rememberedValue();
      // Object empty = Composer.Companion.getEmpty();
      // A change of LocalCursorBlinkEnabled replaces the press state with a new one, which also changes the
      // pointer handler's key below.
      // if (flagChanged || stateValue == empty) {
         // stateValue = new CursorAnimationState(flag);
         // composer.updateRememberedValue(stateValue);
      // }

      // CursorAnimationState pressState = (CursorAnimationState)stateValue;
      // 16L marks an unspecified color.
      // int specified = TextFieldValueCalls.solidColorValue(brush) == 16L ? 0 : 1;
      // Modifier result;
      // The pointer handler is attached only when all four hold: the input mode is keyboard, the
      // handle is ready, the layout range is valid and the colour is specified. In every other
      // case the result is the empty modifier.
      // if (((WindowInfo)(WindowInfo)composer.consume(CompositionLocalsKt.getLocalWindowInfo())).isWindowFocused() && handle.getHasFocus() && TextRangeCalls.collapsed(TextFieldValueCalls.selection(layoutInfo)) && specified != 0) {
         // composer.startReplaceGroup(-707487962);
         // AnnotatedString text = layoutInfo.getAnnotatedString();
         // long range = TextFieldValueCalls.selection(layoutInfo);
         // TextRange rangeKey = TextFieldValueCalls.textRange(range);
         // boolean pressChanged = composer.changedInstance(pressState);
         // Object effectValue = composer.rememberedValue();
         // if (pressChanged || effectValue == empty) {
            // effectValue = new PressLambda(pressState, null, (byte) 8);
            // composer.updateRememberedValue(effectValue);
         // }

         // The effect restarts when either the annotated text or the range changes.
         // EffectsKt.LaunchedEffect(text, rangeKey, (Function2)effectValue, composer, 0);
         // boolean pointerChanged = composer.changedInstance(pressState) | composer.changedInstance(pool) | composer.changed(layoutInfo) | composer.changedInstance(handle) | composer.changed(brush);
         // Object pointerValue = composer.rememberedValue();
         // if (pointerChanged || pointerValue == empty) {
            // ItemsLambda handler = new ItemsLambda(pressState, pool, layoutInfo, handle, brush, (byte) 12);
            // composer.writeRemembered(handler);
            // pointerValue = handler;
         // }

         // result = DrawModifierKt.drawWithContent(modifier, (Function1)pointerValue);
         // composer.endReplaceGroup();
      // } else {
         // composer.startReplaceGroup(-705473241);
         // composer.endReplaceGroup();
         // result = Modifier.Companion;
      // }

      // This body returns a modifier rather than the unit value, unlike every other branch of
      // invoke.
      // composer.endReplaceGroup();
      // return result;
   // }

   /**
    * One menu row per entry of ThemeOption.getEntries(). Each row's trailing content compares the
    * option against the current value.
    */
   // private final Object renderEnumOptions(Object receiver, Object composerArg, Object changedArg) {
      // AppColors colors = (AppColors)this.third;
      // Context context = (Context)this.second;
      // Function1 onSelect = (Function1)this.first;
      // ThemeOption current = (ThemeOption)this.fourth;
      // PaddingValues padding = (PaddingValues)receiver;
      // Composer composer = (Composer)composerArg;
      // int changed = (Integer)changedArg;
      // padding.getClass();
      // if ((changed & 6) == 0) {
         // changed |= composer.changed(padding) ? 4 : 2;
      // }

      // if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
         // Modifier columnModifier = Paddings.padding(Paddings.padding(Paddings.padding(Backgrounds.background(Sizes.fillMaxSize(), colors.background, Backgrounds.rectangle()), padding), 12.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 12.0F, 7);
         // MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(13.0F), Alignment.Companion.getStart(), composer, 6);
         // int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         // CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         // Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
         // ComposeUiNode.Companion.getClass();
         // composer.startNode();
         // if (composer.getInserting()) {
            // composer.createNode(ComposerUpdater.CONSTRUCTOR);
         // } else {
            // composer.useNode();
         // }

         // ComposerUpdater.set(ComposerUpdater.SET_MEASURE_POLICY, composer, columnPolicy);
         // ComposerUpdater.set(ComposerUpdater.SET_COMPOSITION_LOCALS, composer, locals);
         // Integer hash = keyHash;
         // ComposerUpdater.set(ComposerUpdater.SET_COMPOSITE_KEY_HASH, composer, hash);
         // ComposerUpdater.reconcile(composer);
         // ComposerUpdater.set(ComposerUpdater.SET_MODIFIER, composer, materialized);
         // composer.startReplaceGroup(821710004);
         // for (ThemeOption option : (List<ThemeOption>)ThemeOption.getEntries()) {
            // String optionLabel = SettingLabels.themeLabel(option, context);
            // Each option's click handler is keyed by the callback and the option's ordinal.
            // boolean clickChanged = composer.changed(onSelect) | composer.changed(option.ordinal());
            // Object clickValue = composer.rememberedValue();
            // if (clickChanged || clickValue == Composer.Companion.getEmpty()) {
               // clickValue = new OptionLambda(onSelect, option, (byte) 6);
               // composer.updateRememberedValue(clickValue);
            // }

            // Function0 onClick = (Function0)clickValue;
            // MenuItems.item(optionLabel, null, null, null, new ClickHandler(false, onClick, 3), ComposableLambdaKt.rememberComposableLambda(47499887, true, new OptionRowLambda(option, current, colors, (byte) 19), composer, 54), false, composer, 196608, 78);
         // }

         // composer.endReplaceGroup();
         // composer.endNode();
      // } else {
         // composer.skipToGroupEnd();
      // }

      // return Unit.INSTANCE;
   // }

   /**
    * Info rows for the order id, the creation time and the description. After them come an image
    * box and an attachment box, each drawn only when its list is non-empty.
    */
   private final Object renderFeedbackDetails(Object receiver, Object composerArg, Object changedArg) {
      String orderId = (String)this.second;
      WorkOrderDetail item = (WorkOrderDetail)this.third;
      Function2 onImageClick = (Function2)this.first;
      Function1 onFileClick = (Function1)this.fourth;
      AnimatedVisibilityScope scope = (AnimatedVisibilityScope)receiver;
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      Alignment center = Alignment.Companion.getCenter();
      scope.getClass();
      if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
         Modifier modifierEmpty = Modifier.Companion;
         Modifier columnModifier = Sizes.fillMaxWidth(modifierEmpty, 1.0F);
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(12.0F), Alignment.Companion.getStart(), composer, 6);
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
         ComposeUiNode.Companion.getClass();
         composer.startNode();
         boolean inserting = composer.getInserting();
         Function0 nodeFactory = ComposerUpdater.CONSTRUCTOR;
         if (inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         Function2 setPolicy = ComposerUpdater.SET_MEASURE_POLICY;
         ComposerUpdater.set(setPolicy, composer, columnPolicy);
         Function2 setLocals = ComposerUpdater.SET_COMPOSITION_LOCALS;
         ComposerUpdater.set(setLocals, composer, locals);
         Integer hash = keyHash;
         Function2 setHash = ComposerUpdater.SET_COMPOSITE_KEY_HASH;
         ComposerUpdater.set(setHash, composer, hash);
         ComposerUpdater.reconcile(composer);
         Function2 setModifier = ComposerUpdater.SET_MODIFIER;
         ComposerUpdater.set(setModifier, composer, materialized);
         FeedbackComposables.SectionTitle(R.string.feedback_work_order_id_label, 0, composer, orderId);
         FeedbackComposables.SectionTitle(R.string.feedback_created_time, 0, composer, item.createdTime);
         FeedbackComposables.SectionTitle(R.string.feedback_question_description, 0, composer, item.description);
         // Both branches open a group with their own key, so whether images exist does not shift
         // the files box's slots.
         if (!item.filterAttached().isEmpty()) {
            composer.startReplaceGroup(-883017815);
            Modifier boxModifier = Paddings.padding(modifierEmpty, 20.0F, 0.0F, 2);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            composer.startNode();
            if (composer.getInserting()) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            ComposerUpdater.set(setPolicy, composer, boxPolicy);
            ComposerUpdater.set(setLocals, composer, boxLocals);
            ComposerUpdater.setCompositeKeyHash(boxHash, composer, setHash, composer);
            ComposerUpdater.set(setModifier, composer, boxMaterialized);
            FeedbackComposables.AttachmentsSection(item.filterAttached(), onImageClick, composer, 0);
            composer.endNode();
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-1603586078);
            composer.endReplaceGroup();
         }

         if (!item.filterDetached().isEmpty()) {
            composer.startReplaceGroup(-883010820);
            Modifier boxModifier = Paddings.padding(modifierEmpty, 20.0F, 0.0F, 2);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            composer.startNode();
            if (composer.getInserting()) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            ComposerUpdater.set(setPolicy, composer, boxPolicy);
            ComposerUpdater.set(setLocals, composer, boxLocals);
            ComposerUpdater.setCompositeKeyHash(boxHash, composer, setHash, composer);
            ComposerUpdater.set(setModifier, composer, boxMaterialized);
            FeedbackComposables.AttachmentItems(item.filterDetached(), onFileClick, composer, 0);
            composer.endNode();
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-1603412478);
            composer.endReplaceGroup();
         }

         SpacerKt.Spacer(Sizes.height(modifierEmpty, 2.0F), composer, 0);
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Ids 7, 9–12 and 14–17 are delegated to the named methods. Ids 0–6, 8 and 13 are handled
    * inline, and every other id takes the default branch. Every branch returns the unit value
    * except id 16, which returns a modifier.
    */
   @Override
   public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
      byte id = this.id;
      Modifier modifierEmpty = Modifier.Companion;
      Arrangement.Vertical topArrangement = Arrangement.INSTANCE.getTop();
      Shape rectangle = Backgrounds.rectangle();
      Function0 nodeFactory = ComposerUpdater.CONSTRUCTOR;
      Object empty = Composer.Companion.getEmpty();
      Unit unit = Unit.INSTANCE;
      Object fourthArg = this.fourth;
      Object firstArg = this.first;
      Object thirdArg = this.third;
      Object secondArg = this.second;
      boolean fallback = false;
      // Each id selects one composable body captured by this lambda.
      switch (id) {
         // Nothing builds kinds 0-5, 7-14, 16 or the default, and each calls or names what no file
         // holds (a comment's attachment page, an option search, the feedback entries, a serial
         // form, menu rows, a lazy layout copy, the slot panel, a labelled button, a printer row,
         // the filament and hotbed pickers, a panel, an item list, a press modifier, the work-order
         // detail screen), so they stay out as comments and an id without a body ends in the default.
         // case 0:
            // {
               // State commentState = (State)secondArg;
               // AppColors colors = (AppColors)thirdArg;
               // Function2 onImageClick = (Function2)firstArg;
               // Function2 onFileClick = (Function2)fourthArg;
               // PaddingValues padding = (PaddingValues)receiver;
               // Composer composer = (Composer)composerArg;
               // int changed = (Integer)changedArg;
               // padding.getClass();
               // if ((changed & 6) == 0) {
                  // changed |= composer.changed(padding) ? 4 : 2;
               // }

               // if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                  // The preview target starts as an empty string. The dialog is shown only while
                  // it is non-blank, and the dismiss handler needs no key because the preview
                  // state is the same object on every pass.
                  // Object previewValue = composer.rememberedValue();
                  // if (previewValue == empty) {
                     // previewValue = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                     // composer.updateRememberedValue(previewValue);
                  // }

                  // MutableState preview = (MutableState)previewValue;
                  // CommentState value = (CommentState)commentState.getValue();
                  // List images = value.imageItems;
                  // List files = value.fileItems;
                  // Nothing to show means no images and no files. In that case the column does not
                  // scroll.
                  // int isEmpty = files.isEmpty() && images.isEmpty() ? 1 : 0;
                  // Modifier fillSize = Sizes.fillMaxSize();
                  // Collection fileCollection = files;
                  // Modifier baseModifier = Paddings.padding(Paddings.padding(Paddings.padding(Backgrounds.background(fillSize, colors.background, rectangle), padding), 12.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 12.0F, 7);
                  // Modifier scrollModifier;
                  // if (isEmpty != 0) {
                     // composer.startReplaceGroup(1692862053);
                     // composer.endReplaceGroup();
                     // scrollModifier = modifierEmpty;
                  // } else {
                     // The scroll state lives inside this group. It is created afresh whenever the
                     // content goes from empty to non-empty.
                     // composer.startReplaceGroup(1692862818);
                     // scrollModifier = ScrollKt.verticalScroll(modifierEmpty, ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
                     // composer.endReplaceGroup();
                  // }

                  // The scroll modifier is chained after the background and padding, so scrolling
                  // happens inside the padded area.
                  // Modifier contentModifier = baseModifier.then(scrollModifier);
                  // MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(topArrangement, Alignment.Companion.getStart(), composer, 0);
                  // int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                  // CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                  // Modifier materialized = ComposedModifierKt.materializeModifier(composer, contentModifier);
                  // ComposeUiNode.Companion.getClass();
                  // composer.startNode();
                  // if (composer.getInserting()) {
                     // composer.createNode(nodeFactory);
                  // } else {
                     // composer.useNode();
                  // }

                  // ComposerUpdater.set(ComposerUpdater.SET_MEASURE_POLICY, composer, columnPolicy);
                  // ComposerUpdater.set(ComposerUpdater.SET_COMPOSITION_LOCALS, composer, locals);
                  // Integer hash = keyHash;
                  // ComposerUpdater.set(ComposerUpdater.SET_COMPOSITE_KEY_HASH, composer, hash);
                  // ComposerUpdater.reconcile(composer);
                  // ComposerUpdater.set(ComposerUpdater.SET_MODIFIER, composer, materialized);
                  // if (!images.isEmpty()) {
                     // composer.startReplaceGroup(-1846529774);
                     // FlowLayouts.flowRow(Sizes.fillMaxWidth(modifierEmpty, 1.0F), Paddings.paddingValues(1, 0.0F), Arrangements.spacedBy(12.0F), null, 0L, null, ComposableLambdaKt.rememberComposableLambda(-868776106, true, new SectionLambda(colors, images, onImageClick, (byte) 3), composer, 54), composer, 1573302, 56);
                     // composer.endReplaceGroup();
                  // } else {
                     // composer.startReplaceGroup(-1407264817);
                     // composer.endReplaceGroup();
                  // }

                  // if (!fileCollection.isEmpty()) {
                     // composer.startReplaceGroup(-1846509048);
                     // FlowLayouts.flowRow(Paddings.padding(Sizes.fillMaxWidth(modifierEmpty, 1.0F), 0.0F, 23.0F, 0.0F, 0.0F, 13), Paddings.paddingValues(1, 0.0F), Arrangements.spacedBy(12.0F), null, 0L, null, ComposableLambdaKt.rememberComposableLambda(-978999219, true, new SectionLambda(colors, value, onFileClick, (byte) 4), composer, 54), composer, 1573302, 56);
                     // composer.endReplaceGroup();
                  // } else {
                     // composer.startReplaceGroup(-1406570417);
                     // composer.endReplaceGroup();
                  // }

                  // The spinner shows only while loading with nothing to display. When not loading
                  // and still empty, the empty view shows instead. Once there is any content,
                  // neither is shown.
                  // if (value.loading && isEmpty != 0) {
                     // composer.startReplaceGroup(-1846487200);
                     // LoadingIndicators.spinner(0.0F, null, composer, 0, 3);
                     // composer.endReplaceGroup();
                  // } else {
                     // if (isEmpty != 0) {
                        // composer.startReplaceGroup(-1846485827);
                        // EmptyViews.emptyState(0, 3, composer, null, false);
                     // } else {
                        // composer.startReplaceGroup(-1406476177);
                     // }

                     // composer.endReplaceGroup();
                  // }

                  // composer.endNode();
                  // if (!StringsKt.isBlank((String)preview.getValue())) {
                     // composer.startReplaceGroup(1692912221);
                     // String previewTarget = (String)preview.getValue();
                     // Object dismissValue = composer.rememberedValue();
                     // if (dismissValue == empty) {
                        // dismissValue = new DismissLambda(preview, (byte) 23);
                        // composer.updateRememberedValue(dismissValue);
                     // }

                     // PreviewDialogs.show(previewTarget, (Function0)dismissValue, composer, 48);
                     // composer.endReplaceGroup();
                  // } else {
                     // composer.startReplaceGroup(940732805);
                     // composer.endReplaceGroup();
                  // }
               // } else {
                  // composer.skipToGroupEnd();
               // }

               // return unit;
            // }
         // case 1:
            // {
               // TextFieldState searchInput = (TextFieldState)secondArg;
               // MutableState results = (MutableState)thirdArg;
               // Function1 onSelect = (Function1)firstArg;
               // OptionCatalog catalog = (OptionCatalog)fourthArg;
               // PaddingValues padding = (PaddingValues)receiver;
               // Composer composer = (Composer)composerArg;
               // int changed = (Integer)changedArg;
               // padding.getClass();
               // if ((changed & 6) == 0) {
                  // changed |= composer.changed(padding) ? 4 : 2;
               // }

               // if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                  // Modifier rootModifier = Paddings.padding(Sizes.fillMaxSize(), padding);
                  // MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(topArrangement, Alignment.Companion.getStart(), composer, 0);
                  // int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                  // CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                  // Modifier materialized = ComposedModifierKt.materializeModifier(composer, rootModifier);
                  // ComposeUiNode.Companion.getClass();
                  // composer.startNode();
                  // if (composer.getInserting()) {
                     // composer.createNode(nodeFactory);
                  // } else {
                     // composer.useNode();
                  // }

                  // Function2 setPolicy = ComposerUpdater.SET_MEASURE_POLICY;
                  // ComposerUpdater.set(setPolicy, composer, columnPolicy);
                  // Function2 setLocals = ComposerUpdater.SET_COMPOSITION_LOCALS;
                  // ComposerUpdater.set(setLocals, composer, locals);
                  // Integer hash = keyHash;
                  // Function2 setHash = ComposerUpdater.SET_COMPOSITE_KEY_HASH;
                  // ComposerUpdater.set(setHash, composer, hash);
                  // ComposerUpdater.reconcile(composer);
                  // Function2 setModifier = ComposerUpdater.SET_MODIFIER;
                  // ComposerUpdater.set(setModifier, composer, materialized);
                  // boolean searchChanged = composer.changed(results) | composer.changed(onSelect) | composer.changed(searchInput);
                  // Object searchValue = composer.rememberedValue();
                  // if (searchChanged || searchValue == empty) {
                     // searchValue = new ClickLambda(searchInput, results, onSelect, (byte) 13);
                     // composer.updateRememberedValue(searchValue);
                  // }

                  // SearchComposables.searchBar(searchInput, (Function0)searchValue, null, composer, 0);
                  // Modifier boxModifier = Sizes.fillMaxWidth(modifierEmpty, 1.0F).then(new LayoutWeightElement(1.0F, true));
                  // MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                  // int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
                  // CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                  // Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
                  // composer.startNode();
                  // if (composer.getInserting()) {
                     // composer.createNode(nodeFactory);
                  // } else {
                     // composer.useNode();
                  // }

                  // ComposerUpdater.set(setPolicy, composer, boxPolicy);
                  // ComposerUpdater.set(setLocals, composer, boxLocals);
                  // ComposerUpdater.setCompositeKeyHash(boxHash, composer, setHash, composer);
                  // ComposerUpdater.set(setModifier, composer, boxMaterialized);
                  // A non-blank query shows the catalog options filtered by that query. A blank
                  // one shows the stored history from the results state instead.
                  // if (!StringsKt.isBlank(searchInput.getText())) {
                     // composer.startReplaceGroup(-1590359960);
                     // List options = catalog.options;
                     // String query = searchInput.getText().toString();
                     // boolean queryChanged = composer.changed(results) | composer.changed(onSelect) | composer.changed(searchInput);
                     // Object selectValue = composer.rememberedValue();
                     // if (queryChanged || selectValue == empty) {
                        // selectValue = new SelectLambda((byte) 17, results, searchInput, onSelect);
                        // composer.updateRememberedValue(selectValue);
                     // }

                     // SearchComposables.resultList(options, query, (Function1)selectValue, composer, 0);
                     // composer.endReplaceGroup();
                  // } else {
                     // composer.startReplaceGroup(-1590084091);
                     // List history = (List)results.getValue();
                     // boolean historyChanged = composer.changed(results) | composer.changed(onSelect);
                     // Object historyValue = composer.rememberedValue();
                     // if (historyChanged || historyValue == empty) {
                        // historyValue = new ListSelectLambda(results, onSelect);
                        // composer.updateRememberedValue(historyValue);
                     // }

                     // SearchComposables.historyList(history, (Function1)historyValue, composer, 0);
                     // composer.endReplaceGroup();
                  // }

                  // composer.endNode();
                  // composer.endNode();
               // } else {
                  // composer.skipToGroupEnd();
               // }

               // return unit;
            // }
         // case 2:
            // {
               // AppColors colors = (AppColors)thirdArg;
               // Function0 onSubmit = (Function0)firstArg;
               // Function0 onHistory = (Function0)fourthArg;
               // State profileState = (State)secondArg;
               // PaddingValues padding = (PaddingValues)receiver;
               // Composer composer = (Composer)composerArg;
               // int changed = (Integer)changedArg;
               // padding.getClass();
               // if ((changed & 6) == 0) {
                  // changed |= composer.changed(padding) ? 4 : 2;
               // }

               // if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                  // Modifier rootModifier = ScrollKt.verticalScroll(Paddings.padding(Backgrounds.background(Sizes.fillMaxSize(), colors.surface, rectangle), padding), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
                  // MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(topArrangement, Alignment.Companion.getStart(), composer, 0);
                  // int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                  // CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                  // Modifier materialized = ComposedModifierKt.materializeModifier(composer, rootModifier);
                  // ComposeUiNode.Companion.getClass();
                  // composer.startNode();
                  // if (composer.getInserting()) {
                     // composer.createNode(nodeFactory);
                  // } else {
                     // composer.useNode();
                  // }

                  // ComposerUpdater.set(ComposerUpdater.SET_MEASURE_POLICY, composer, columnPolicy);
                  // ComposerUpdater.set(ComposerUpdater.SET_COMPOSITION_LOCALS, composer, locals);
                  // Integer hash = keyHash;
                  // ComposerUpdater.set(ComposerUpdater.SET_COMPOSITE_KEY_HASH, composer, hash);
                  // ComposerUpdater.reconcile(composer);
                  // ComposerUpdater.set(ComposerUpdater.SET_MODIFIER, composer, materialized);
                  // String greeting = "Hi," + ((UserInfo)profileState.getValue()).nickname;
                  // long greetingSize = TextUnits.sp(20);
                  // FontWeight weight = FontWeight.EMPHASIS;
                  // long greetingColor = colors.text;
                  // TextStyle greetingStyle = Styles.textStyle(greetingColor, greetingSize, weight, 0L, 0, 0, 0L, 0, 16777208);
                  // Texts.text(greeting, Paddings.padding(Paddings.padding(modifierEmpty, 30.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 10.0F, 7), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, greetingStyle, composer, 48, 0, 131068);
                  // FeedbackEntries.divider(0, composer);
                  // FeedbackEntries.entry(R.drawable.feedback_order, R.string.feedback_work_order_service, R.string.feedback_work_order_tip, R.string.feedback_submit_work_order, onSubmit, null, composer, 0);
                  // FeedbackEntries.divider(0, composer);
                  // FeedbackEntries.entry(R.drawable.feedback_order_history, R.string.feedback_work_order_history, R.string.feedback_see_details_tip, R.string.feedback_see_details, onHistory, null, composer, 0);
                  // FeedbackEntries.divider(0, composer);
                  // composer.endNode();
               // } else {
                  // composer.skipToGroupEnd();
               // }

               // return unit;
            // }
         // case 3:
            // {
               // AppColors colors = (AppColors)thirdArg;
               // Function1 onSave = (Function1)firstArg;
               // Function0 onSaved = (Function0)fourthArg;
               // State localeState = (State)secondArg;
               // PaddingValues padding = (PaddingValues)receiver;
               // Composer composer = (Composer)composerArg;
               // int changed = (Integer)changedArg;
               // padding.getClass();
               // if ((changed & 6) == 0) {
                  // changed |= composer.changed(padding) ? 4 : 2;
               // }

               // if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                  // The focus handle and the effect are remembered without keys. The effect is
                  // launched with the constant unit key, so it runs once when this content enters
                  // composition, not on every pass.
                  // Object focusValue = composer.rememberedValue();
                  // if (focusValue == empty) {
                     // focusValue = new FocusRequester();
                     // composer.updateRememberedValue(focusValue);
                  // }

                  // FocusRequester focus = (FocusRequester)focusValue;
                  // Object effectValue = composer.rememberedValue();
                  // if (effectValue == empty) {
                     // effectValue = new EffectLambda(focus, null, (byte) 5);
                     // composer.updateRememberedValue(effectValue);
                  // }

                  // EffectsKt.LaunchedEffect(unit, (Function2)effectValue, composer, 6);
                  // TextFieldState serialInput = TextFieldStateCalls.rememberTextFieldState(0, 3, composer, null);
                  // The validity state is created once and keeps reading the serial input
                  // remembered above. That input is the same object on every pass, so no key is
                  // needed.
                  // Object validValue = composer.rememberedValue();
                  // if (validValue == empty) {
                     // validValue = SnapshotStateKt.derivedStateOf(new ValidityLambda(serialInput, (byte) 5));
                     // composer.updateRememberedValue(validValue);
                  // }

                  // State inputValid = (State)validValue;
                  // Modifier rootModifier = Paddings.padding(Backgrounds.background(Sizes.fillMaxSize(), colors.surface, rectangle), padding);
                  // Horizontal start = Alignment.Companion.getStart();
                  // MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(topArrangement, start, composer, 0);
                  // int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                  // CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                  // Modifier materialized = ComposedModifierKt.materializeModifier(composer, rootModifier);
                  // ComposeUiNode.Companion.getClass();
                  // composer.startNode();
                  // if (composer.getInserting()) {
                     // composer.createNode(nodeFactory);
                  // } else {
                     // composer.useNode();
                  // }

                  // Function2 setPolicy = ComposerUpdater.SET_MEASURE_POLICY;
                  // ComposerUpdater.set(setPolicy, composer, columnPolicy);
                  // Function2 setLocals = ComposerUpdater.SET_COMPOSITION_LOCALS;
                  // ComposerUpdater.set(setLocals, composer, locals);
                  // Integer hash = keyHash;
                  // Function2 setHash = ComposerUpdater.SET_COMPOSITE_KEY_HASH;
                  // ComposerUpdater.set(setHash, composer, hash);
                  // ComposerUpdater.reconcile(composer);
                  // Function2 setModifier = ComposerUpdater.SET_MODIFIER;
                  // ComposerUpdater.set(setModifier, composer, materialized);
                  // Icons.horizontalDivider(null, 0.0F, GreyTones.LINE, composer, 0, 3);
                  // Modifier formModifier = ScrollKt.verticalScroll(Paddings.padding(Sizes.fillMaxWidth(modifierEmpty, 1.0F), 20.0F, 0.0F, 2), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
                  // MeasurePolicy formPolicy = ColumnKt.columnMeasurePolicy(topArrangement, start, composer, 0);
                  // int formHash = Long.hashCode(composer.getCompositeKeyHashCode());
                  // CompositionLocalMap formLocals = composer.getCurrentCompositionLocalMap();
                  // Modifier formMaterialized = ComposedModifierKt.materializeModifier(composer, formModifier);
                  // composer.startNode();
                  // if (composer.getInserting()) {
                     // composer.createNode(nodeFactory);
                  // } else {
                     // composer.useNode();
                  // }

                  // ComposerUpdater.set(setPolicy, composer, formPolicy);
                  // ComposerUpdater.set(setLocals, composer, formLocals);
                  // ComposerUpdater.setCompositeKeyHash(formHash, composer, setHash, composer);
                  // ComposerUpdater.set(setModifier, composer, formMaterialized);
                  // The Chinese picture is used only when the locale state is ZH, and every other
                  // locale gets the English one.
                  // ImageKt.Image(PainterResources_androidKt.painterResource((LanguageOption)localeState.getValue() == LanguageOption.ZH ? R.drawable.feedback_sn_cn
                        // : R.drawable.feedback_sn_en, composer, 0), null, Paddings.padding(Sizes.fillMaxWidth(modifierEmpty, 1.0F), 0.0F, 12.0F, 0.0F, 0.0F, 13), null, ContentScale.Companion.getFillWidth(), 0.0F, null, composer, 25016, 104);
                  // SpacerKt.Spacer(Sizes.height(modifierEmpty, 20.0F), composer, 0);
                  // Modifier fieldModifier = FocusRequesterModifierKt.focusRequester(Sizes.height(Sizes.fillMaxWidth(modifierEmpty, 1.0F), 45.0F), focus);
                  // The field colour follows the dark-theme flag. Only these two values are used.
                  // long fieldColor = ColorKt.Color(ExtendedColorsLocal.isDarkTheme(null, composer, 1) ? 4279506456L : 4293454056L);
                  // InputTransformation keyboard = Keyboards.DEFAULT;
                  // String placeholder = StringResources_androidKt.stringResource(R.string.feedback_please_enter, composer, 0) + StringResources_androidKt.stringResource(R.string.feedback_sn, composer, 0);
                  // ComposeTextDefaults.LinkText(serialInput, fieldModifier, TextFieldVariant.Rounded, null, placeholder, false, 0, fieldColor, 0L, 0.0F, null, 2, 0, false, null, keyboard, null,
                        // null, null, false, null, null, null, composer, 384, 196656, 0, 8353640);
                  // SpacerKt.Spacer(Sizes.height(modifierEmpty, 20.0F), composer, 0);
                  // Modifier buttonModifier = Sizes.fillMaxWidth(modifierEmpty, 1.0F);
                  // String save = StringResources_androidKt.stringResource(R.string.save, composer, 0);
                  // Save is enabled only while the derived validity reads true.
                  // boolean canSave = (Boolean)inputValid.getValue();
                  // A new save handler is built when the save callback, the input state or the
                  // after-save callback changes.
                  // boolean saveChanged = composer.changed(onSave) | composer.changed(serialInput) | composer.changed(onSaved);
                  // Object saveValue = composer.rememberedValue();
                  // if (saveChanged || saveValue == empty) {
                     // saveValue = new SaveSerialLambda(onSave, serialInput, onSaved);
                     // composer.updateRememberedValue(saveValue);
                  // }

                  // Buttons.primary(6, 504, 0L, 0L, 0L, (Function0)saveValue, composer, buttonModifier, null, null, save, canSave);
                  // composer.endNode();
                  // composer.endNode();
               // } else {
                  // composer.skipToGroupEnd();
               // }

               // return unit;
            // }
         // case 4:
            // {
               // AppColors colors = (AppColors)thirdArg;
               // Context context = (Context)secondArg;
               // Function1 onSelect = (Function1)firstArg;
               // LanguageOption current = (LanguageOption)fourthArg;
               // PaddingValues padding = (PaddingValues)receiver;
               // Composer composer = (Composer)composerArg;
               // int changed = (Integer)changedArg;
               // padding.getClass();
               // if ((changed & 6) == 0) {
                  // changed |= composer.changed(padding) ? 4 : 2;
               // }

               // if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                  // Modifier columnModifier = Paddings.padding(Paddings.padding(Paddings.padding(Backgrounds.background(Sizes.fillMaxSize(), colors.background, rectangle), padding), 12.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F,
                        // 12.0F, 7);
                  // MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(13.0F), Alignment.Companion.getStart(), composer, 6);
                  // int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                  // CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                  // Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                  // ComposeUiNode.Companion.getClass();
                  // composer.startNode();
                  // if (composer.getInserting()) {
                     // composer.createNode(nodeFactory);
                  // } else {
                     // composer.useNode();
                  // }

                  // ComposerUpdater.set(ComposerUpdater.SET_MEASURE_POLICY, composer, columnPolicy);
                  // ComposerUpdater.set(ComposerUpdater.SET_COMPOSITION_LOCALS, composer, locals);
                  // Integer hash = keyHash;
                  // ComposerUpdater.set(ComposerUpdater.SET_COMPOSITE_KEY_HASH, composer, hash);
                  // ComposerUpdater.reconcile(composer);
                  // ComposerUpdater.set(ComposerUpdater.SET_MODIFIER, composer, materialized);
                  // composer.startReplaceGroup(-1569294992);
                  // Options come from LanguageOption.getEntries() in that order. Each row's click handler
                  // is keyed by the callback and the option's ordinal.
                  // for (LanguageOption option : (List<LanguageOption>)LanguageOption.getEntries()) {
                     // String optionLabel = SettingLabels.languageLabel(option, context);
                     // boolean clickChanged = composer.changed(onSelect) | composer.changed(option.ordinal());
                     // Object clickValue = composer.rememberedValue();
                     // if (clickChanged || clickValue == empty) {
                        // clickValue = new ChoiceLambda(onSelect, option, (byte) 22);
                        // composer.updateRememberedValue(clickValue);
                     // }

                     // Function0 onClick = (Function0)clickValue;
                     // MenuItems.item(optionLabel, null, null, null, new ClickHandler(false, onClick, 3),
                           // ComposableLambdaKt.rememberComposableLambda(-1842991810, true, new LocaleRowLambda(option, current, colors), composer, 54), false, composer, 196608, 78);
                  // }

                  // composer.endReplaceGroup();
                  // composer.endNode();
               // } else {
                  // composer.skipToGroupEnd();
               // }

               // return unit;
            // }
         // case 5:
            // {
               // LazyLayoutPrefetchState prefetchState = (LazyLayoutPrefetchState)secondArg;
               // Modifier modifier = (Modifier)thirdArg;
               // LazyLayoutMeasurePolicy measure = (LazyLayoutMeasurePolicy)firstArg;
               // MutableState itemProviderState = (MutableState)fourthArg;
               // SaveableStateHolder holder = (SaveableStateHolder)receiver;
               // Composer composer = (Composer)composerArg;
               // ((Integer)changedArg).getClass();
               // The factory and the subcompose state are remembered without keys. The holder and
               // itemProviderState captured on the first pass stay in use for the life of this
               // slot, even if later passes receive different ones.
               // Object factoryValue = composer.rememberedValue();
               // if (factoryValue == empty) {
                  // factoryValue = new LazyLayoutItemContentFactory(holder, LibraryPrivateAccess.lazyLayoutItemProvider(itemProviderState));
                  // composer.updateRememberedValue(factoryValue);
               // }

               // LazyLayoutItemContentFactory factory = (LazyLayoutItemContentFactory)factoryValue;
               // Object subcomposeValue = composer.rememberedValue();
               // if (subcomposeValue == empty) {
                  // subcomposeValue = new SubcomposeLayoutState(LazyLayoutAccess.itemReusePolicy(factory));
                  // composer.updateRememberedValue(subcomposeValue);
               // }

               // SubcomposeLayoutState subcomposeState = (SubcomposeLayoutState)subcomposeValue;
               // if (prefetchState != null) {
                  // composer.startReplaceGroup(1743490539);
                  // rememberDefaultPrefetchScheduler, inlined by R8: under Robolectric a scheduler
                  // that does nothing; otherwise one AndroidPrefetchScheduler shared through the
                  // host View's R.id.compose_prefetch_scheduler tag.
                  // composer.startReplaceGroup(887527095);
                  // PrefetchScheduler scheduler = PrefetchScheduler_androidKt.rememberDefaultPrefetchScheduler(composer, 0);
                  // composer.endReplaceGroup();
                  // The effect is disposed and restarted whenever prefetchState, the factory, the
                  // subcompose state or the scheduler changes. The keys array and the change
                  // checks below must list the same four values.
                  // Object[] keys = {prefetchState, factory, subcomposeState, scheduler};
                  // boolean keysChanged = composer.changed(prefetchState) | composer.changedInstance(factory) | composer.changedInstance(subcomposeState) | composer.changedInstance(scheduler);
                  // Object effectValue = composer.rememberedValue();
                  // if (keysChanged || effectValue == empty) {
                     // effectValue = new GroupedLambda(prefetchState, factory, subcomposeState, scheduler, (byte) 9);
                     // composer.updateRememberedValue(effectValue);
                  // }

                  // EffectsKt.DisposableEffect(keys, (Function1)effectValue, composer, 0);
                  // composer.endReplaceGroup();
               // } else {
                  // composer.startReplaceGroup(1744076749);
                  // composer.endReplaceGroup();
               // }

               // int unspecified = LayoutConstants.UNSPECIFIED;
               // The prefetch modifier is chained only when a prefetch state exists. Without one
               // the caller's modifier goes to the layout unchanged.
               // if (prefetchState != null) {
                  // Modifier withPrefetch = modifier.then(LazyLayoutAccess.prefetchStateElement(prefetchState));
                  // if (withPrefetch != null) {
                     // modifier = withPrefetch;
                  // }
               // }

               // A new measure lambda is built only when the factory or the measure policy
               // changes. Otherwise the remembered one is passed again.
               // boolean measureChanged = composer.changed(factory) | composer.changed(measure);
               // Object measureValue = composer.rememberedValue();
               // if (measureChanged || measureValue == empty) {
                  // measureValue = new DrawLambda(factory, measure, (byte) 26);
                  // composer.updateRememberedValue(measureValue);
               // }

               // SubcomposeLayoutKt.SubcomposeLayout(subcomposeState, modifier, (Function2)measureValue, composer, 8, 0);
               // return unit;
            // }
         case 6:
            // The AI detection settings content, now AiDetectionContent.
            return new AiDetectionContent((DeviceData)secondArg, (Function2)firstArg, (AiDetectionEnabledState)thirdArg, (Function1)fourthArg).invoke(receiver, composerArg, changedArg);
         // case 7:
            // return this.renderEnumOptions(receiver, composerArg, changedArg);
         // case 8:
            // {
               // SlotPanelState panel = (SlotPanelState)secondArg;
               // SlotInfo slot = (SlotInfo)thirdArg;
               // Function2 onToggle = (Function2)firstArg;
               // SlotActions actions = (SlotActions)fourthArg;
               // ColumnScopeInstance scope = (ColumnScopeInstance)receiver;
               // Composer composer = (Composer)composerArg;
               // int changed = (Integer)changedArg;
               // scope.getClass();
               // Since fallback is false, this is the same test as (changed & 0x11) != 16 used by
               // the other bodies.
               // if (composer.shouldExecute((changed & 0x11) != 16 ? true : fallback, changed & 1)) {
                  // An override stored in the panel under the slot id wins. Without one, the
                  // slot's own enabled flag and count are used.
                  // SlotStatus status = (SlotStatus)panel.overrides.get(slot.id);
                  // if (status == null) {
                     // status = new SlotStatus(slot.enabled, slot.count);
                  // }

                  // boolean editable = panel.editable;
                  // boolean enabled = status.enabled;
                  // int count = status.count;
                  // The toggle handler is keyed by the callback and the slot. The decrease and
                  // increase handlers are keyed by the actions object and the slot.
                  // boolean toggleChanged = composer.changed(onToggle) | composer.changedInstance(slot);
                  // Object toggleValue = composer.rememberedValue();
                  // if (toggleChanged || toggleValue == empty) {
                     // toggleValue = new ToggleLambda(onToggle, slot, (byte) 24);
                     // composer.updateRememberedValue(toggleValue);
                  // }

                  // Function0 onToggleClick = (Function0)toggleValue;
                  // boolean decreaseChanged = composer.changedInstance(actions) | composer.changedInstance(slot);
                  // Object decreaseValue = composer.rememberedValue();
                  // if (decreaseChanged || decreaseValue == empty) {
                     // decreaseValue = new SlotActionLambda(actions, slot, (byte) 1);
                     // composer.updateRememberedValue(decreaseValue);
                  // }

                  // Function0 onDecrease = (Function0)decreaseValue;
                  // boolean increaseChanged = composer.changedInstance(actions) | composer.changedInstance(slot);
                  // Object increaseValue = composer.rememberedValue();
                  // if (increaseChanged || increaseValue == empty) {
                     // increaseValue = new SlotActionLambda(actions, slot, (byte) 2);
                     // composer.updateRememberedValue(increaseValue);
                  // }

                  // SlotComposables.slotCard(editable, enabled, count, onToggleClick, onDecrease, (Function0)increaseValue, composer, 0);
               // } else {
                  // composer.skipToGroupEnd();
               // }

               // return unit;
            // }
         // case 9:
            // return this.renderLabelButton(receiver, composerArg, changedArg);
         // case 10:
            // return this.renderPrinterCheck(receiver, composerArg, changedArg);
         // case 11:
            // return this.renderFilamentSelection(receiver, composerArg, changedArg);
         // case 12:
            // return this.renderHotbedSelection(receiver, composerArg, changedArg);
         // case 13:
            // {
               // State firstState = (State)secondArg;
               // State secondState = (State)thirdArg;
               // Function0 onConfirm = (Function0)firstArg;
               // Function0 onCancel = (Function0)fourthArg;
               // ColumnScopeInstance scope = (ColumnScopeInstance)receiver;
               // Composer composer = (Composer)composerArg;
               // int changed = (Integer)changedArg;
               // scope.getClass();
               // if (composer.shouldExecute((changed & 0x11) != 16 ? true : fallback, changed & 1)) {
                  // PanelContents.render(firstState, secondState, onConfirm, onCancel, composer, 0);
               // } else {
                  // composer.skipToGroupEnd();
               // }

               // return unit;
            // }
         // case 14:
            // return this.renderItemList(receiver, composerArg, changedArg);
         case 15:
            // The pause sensitivity chips, now PauseSensitivityContent.
            return new PauseSensitivityContent((AiDetectionEnabledState)this.first, (DeviceData)this.second, (AppColors)this.third, (Function1)this.fourth).invoke(receiver, composerArg, changedArg);
         // case 16:
            // return this.renderConditionalModifier(receiver, composerArg, changedArg);
         case 17:
            return this.renderFeedbackDetails(receiver, composerArg, changedArg);
         // Every id not matched above ends up here, including 18 and any negative byte.
         default:
            // {
               // String orderId = (String)secondArg;
               // FeedbackItem item = (FeedbackItem)thirdArg;
               // FeedbackViewModel viewModel = (FeedbackViewModel)firstArg;
               // MutableState previewState = (MutableState)fourthArg;
               // ScreenScope scope = (ScreenScope)receiver;
               // Composer composer = (Composer)composerArg;
               // int changed = (Integer)changedArg;
               // scope.getClass();
               // if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                  // Placeholder shown until the work order has loaded.
                  // if (item == null) {
                     // Every string field is set to empty and the records to the empty list, so
                     // the detail screen can render before the real item arrives.
                     // item = new FeedbackItem();
                     // item.id = 0L;
                     // item.number = "";
                     // item.records = CollectionsKt.emptyList();
                     // item.category = "";
                     // item.createdTime = "";
                     // item.status = "";
                     // item.description = "";
                     // item.contact = "";
                     // item.model = "";
                     // item.serial = "";
                     // item.note = "";
                  // }

                  // The preview handler is remembered without a key because the preview state is
                  // the same object on every pass. The download handler is rebuilt only when the
                  // view model instance changes.
                  // Object previewValue = composer.rememberedValue();
                  // if (previewValue == empty) {
                     // previewValue = new DialogLambda(previewState, (byte) 2);
                     // composer.updateRememberedValue(previewValue);
                  // }

                  // Function2 onPreview = (Function2)(KFunction)previewValue;
                  // boolean viewModelChanged = composer.changedInstance(viewModel);
                  // Object downloadValue = composer.rememberedValue();
                  // if (viewModelChanged || downloadValue == empty) {
                     // downloadValue = new ViewModelLambda(viewModel, (byte) 0);
                     // composer.updateRememberedValue(downloadValue);
                  // }

                  // FeedbackComposables.detailScreen(orderId, item, onPreview, (Function1)(KFunction)downloadValue, composer, 384);
               // } else {
                  // composer.skipToGroupEnd();
               // }

               // return unit;
            // }
            return unit;
      }
   }

   /**
    * Fixes id 9, the labelled button, and stores the four values in the slots renderLabelButton
    * reads. Out with that kind: its LabelScope is in no file.
    */
   // public ComposeLambda2(Function2 labelProvider, LabelScope labelScope, Function3 content, Function0 onClick) {
      // this.id = 9;
      // this.first = labelProvider;
      // this.second = labelScope;
      // this.third = content;
      // this.fourth = onClick;
   // }

   /**
    * The caller chooses the id. The colours always go to third, and the other three values must
    * match the slots the chosen body reads.
    */
   public ComposeLambda2(AppColors colors, Object second, Object first, Object fourth, byte id) {
      this.id = id;
      this.third = colors;
      this.second = second;
      this.first = first;
      this.fourth = fourth;
   }

   /**
    * Fixes id 6, the detection settings, which reads the device from second and the toggle
    * callback from first.
    */
   public ComposeLambda2(DeviceData device, Function2 onToggle, AiDetectionEnabledState capabilities, Function1 onSensitivityChange) {
      this.id = 6;
      this.second = device;
      this.first = onToggle;
      this.third = capabilities;
      this.fourth = onSensitivityChange;
   }

   /**
    * The colours go to third and the state to second. The id must name a body that reads them from
    * those slots.
    */
   public ComposeLambda2(AppColors colors, Function first, Function0 fourth, MutableState second, byte id) {
      this.id = id;
      this.third = colors;
      this.first = first;
      this.fourth = fourth;
      this.second = second;
   }

   /**
    * Stores each value in the field it is named after. The id must match a body expecting these
    * types in these slots.
    */
   public ComposeLambda2(Object second, Object third, Object first, Object fourth, byte id) {
      this.id = id;
      this.second = second;
      this.third = third;
      this.first = first;
      this.fourth = fourth;
   }
}
