/*
 * Builds several Jetpack Compose bodies and one layout measure step, and picks one of them through
 * a single Function3 entry point keyed by a byte set at construction. Most bodies emit a column of
 * texts, images and spacers from resources, then end with a full-width confirm button. Each body
 * shares the one callback stored in the object and wraps it in a remembered click handler, which
 * is replaced only when the callback changes. One body returns a clickable Modifier, one shows a
 * toolbar, and one is a measure step that reads a height from the callback instead of composing
 * UI.
 */
package unnamed;

import androidx.compose.foundation.ImageKt;

import androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical;
import androidx.compose.ui.Alignment.Horizontal;

import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.ConstraintsKt;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.material3.TextKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.Indication;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.RowScope;
import kotlin.collections.MapsKt;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.qiditech.maker.R;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.InteractionSourceKt;

// Merged composable lambdas; switching_field selects which body runs.
public final class PrintPrepContent implements Function3 {
   /**
    * Read on every invoke call and never changed after construction. Values 0 to 8 each map to one
    * body, and any other byte, including negative values, falls to timeLapseContent.
    */
   public final byte switching_field;
   /**
    * Shared by every body. The composing bodies pass it to a remembered click handler or to
    * ToolbarXl. The measure body at case 8 calls it during each measure pass and casts the result
    * to Dp.
    */
   public final Function0 functionReference;

   /**
    * The selector is stored as given without any range check, so an unexpected value silently
    * selects the default body.
    */
   public PrintPrepContent(Function0 callback, byte selector) {
      this.switching_field = selector;
      this.functionReference = callback;
   }

   /**
    * Casts the three untyped arguments to the types the chosen body expects, so a caller that
    * passes the wrong types for its selector gets a ClassCastException. For the composing cases,
    * arg3 is auto-unboxed from Integer to int, so a null there throws NullPointerException.
    */
   @Override
   public final Object invoke(Object arg1, Object arg2, Object arg3) {
      // Cases 1 and 8 return the callee's result. Every other case runs for its side effects and
      // returns Unit.a, so callers of those selectors must not expect a value.
      switch (this.switching_field) {
         // For example, selector 0 treats arg1 as the column scope, arg2 as the composer and arg3
         // as the changed flags, and composes the filament-matching panel.
         case 0:
            this.filamentMatchContent((ColumnScopeInstance) arg1, (Composer) arg2, (Integer) arg3);
            return Unit.INSTANCE;
         case 1:
            return this.invoke((Modifier) arg1, (Composer) arg2, (Integer) arg3);
         case 2:
            this.invoke((LazyItemScope) arg1, (Composer) arg2, (Integer) arg3);
            return Unit.INSTANCE;
         case 3:
            this.invoke((RowScope) arg1, (Composer) arg2, (Integer) arg3);
            return Unit.INSTANCE;
         case 4:
            this.modelsDownloadContent((ColumnScopeInstance) arg1, (Composer) arg2, (Integer) arg3);
            return Unit.INSTANCE;
         case 5:
            this.settingsContent((ColumnScopeInstance) arg1, (Composer) arg2, (Integer) arg3);
            return Unit.INSTANCE;
         case 6:
            this.plateHelpContent((ColumnScopeInstance) arg1, (Composer) arg2, (Integer) arg3);
            return Unit.INSTANCE;
         case 7:
            this.hotbedCheckContent((ColumnScopeInstance) arg1, (Composer) arg2, (Integer) arg3);
            return Unit.INSTANCE;
         case 8:
            // The only case whose arguments are layout objects rather than a composer. It returns
            // whatever the layout call produces.
            return this.invoke((MeasureScope) arg1, (androidx.compose.ui.layout.Measurable) arg2, (Constraints) arg3);
         // Reached for selector 9 and for every byte outside 0 to 8.
         default:
            this.timeLapseContent((ColumnScopeInstance) arg1, (Composer) arg2, (Integer) arg3);
            return Unit.INSTANCE;
      }
   }

   /**
    * Row-scoped body that shows ToolbarXl, passing it the stored callback with zero changed flags.
    */
   public final void invoke(RowScope scope, Composer composer, int changed) {
      // shouldExecute decides from the changed flags whether the body must run. When it returns
      // false, skipToGroupEnd keeps the output from the previous composition. Every body in this
      // class uses this same guard.
      if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
         ToolbarXlKt.ToolbarXl(this.functionReference, composer, 0);
      } else {
         composer.skipToGroupEnd();
      }

   }

   /**
    * Returns a clickable Modifier that calls the stored callback. All work sits inside one replace
    * group, so the group keys stay consistent between recompositions.
    */
   public final Modifier invoke(Modifier modifier, Composer composer, int changed) {
      composer.startReplaceGroup(-756081143);
      // Reads the current LocalIndication. Its presence decides whether an interaction source has
      // to be remembered here.
      Indication indication = (Indication) composer.consume(androidx.compose.foundation.IndicationKt.getLocalIndication());
      MutableInteractionSource interactionSource;
      // With an indication present, no interaction source is remembered and null is passed on.
      // Otherwise, one MutableInteractionSource is created the first time the slot holds the Composer.Companion.a sentinel and reused
      // afterwards.
      if (indication != null) {
         // Opens and closes an empty group under a separate key. The two branches therefore occupy
         // distinct groups, and switching between them replaces the group instead of misreading a
         // remembered slot.
         composer.startReplaceGroup(-1604682242);
         composer.endReplaceGroup();
         interactionSource = null;
      } else {
         composer.startReplaceGroup(-1604549624);
         Object remembered = composer.rememberedValue();
         if (remembered == Composer.Companion.getEmpty()) {
            remembered = InteractionSourceKt.MutableInteractionSource();
            composer.updateRememberedValue(remembered);
         }

         interactionSource = (MutableInteractionSource) remembered;
         composer.endReplaceGroup();
      }

      // Builds on the empty Modifier.Companion and passes the interaction source, the indication
      // and the callback. The modifier argument is not part of the chain.
      Modifier result = Clickables.clickable(Modifier.Companion, interactionSource, indication, true, null, this.functionReference, 0);
      // Closes the group opened before the indication was read. The start and end calls must stay
      // paired, or the composer's group structure is corrupted.
      composer.endReplaceGroup();
      return result;
   }

   /**
    * Lazy-list item body. It emits a full-width Box that centres a circular, clickable arrow
    * image, and a tap on the image runs the remembered handler.
    */
   public final void invoke(LazyItemScope scope, Composer composer, int changed) {
      if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
         Modifier base = Modifier.Companion;
         Modifier boxModifier = Sizes.fillMaxWidth(base, 1.0F);
         // Takes a centred Box policy with propagateMinConstraints false from the cache, so no new
         // policy object is allocated on each recomposition.
         MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
         // The composer's long key hash is folded to an int so it can be stored on the node.
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
         ComposeUiNode.Companion.getClass();
         // Emits the layout node and applies its measure policy, locals and modifier
         composer.startReusableNode();
         // On the first composition the node is created. On later passes the existing node is
         // reused, and the setters below update it in place.
         if (composer.getInserting()) {
            composer.createNode(ComposerUpdater.CONSTRUCTOR);
         } else {
            composer.useNode();
         }

         // Sets the node's measure policy, composition locals and key hash, then calls reconcile,
         // then sets the modifier. Every body in this class repeats this order for its top-level
         // node.
         ComposerUpdater.set(ComposerUpdater.SET_MEASURE_POLICY, composer, boxPolicy);
         ComposerUpdater.set(ComposerUpdater.SET_COMPOSITION_LOCALS, composer, locals);
         ComposerUpdater.set(ComposerUpdater.SET_COMPOSITE_KEY_HASH, composer, keyHash);
         ComposerUpdater.reconcile(composer);
         ComposerUpdater.set(ComposerUpdater.SET_MODIFIER, composer, materialized);
         // Loads the arrow drawable as a Painter, which Image needs in place of a resource id.
         Painter arrow = PainterResources_androidKt.painterResource(R.drawable.device_arrow_up, composer, 0);
         Modifier clipped = ClipKt.clip(base, RoundedCornerShapeKt.getCircleShape());
         Function0 callback = this.functionReference;
         // The handler is rebuilt only when the composer reports a new callback or the slot is
         // still empty on first use. Otherwise the same handler instance from the last pass is
         // reused, so the clickable modifier sees a stable lambda.
         boolean callbackChanged = composer.changed(callback);
         Object handler = composer.rememberedValue();
         if (callbackChanged || handler == Composer.Companion.getEmpty()) {
            // Wraps the callback with tag 24. Each body passes its own tag byte when it builds its
            // handler.
            handler = new ClickHandler2(callback, (byte) 24);
            composer.updateRememberedValue(handler);
         }

         // The content description is null, so accessibility services get no label for this image.
         // The clickable is applied after the circle clip, so its shape follows the clip.
         ImageKt.Image(arrow, null, Clickables.clickable(clipped, false, null, (Function0) handler, 15), null, null, 0.0F, null, composer, 56, 120);
         // Closes the Box node opened above. The image is its only child.
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

   }

   /**
    * Emits a full-width card column with a surface background and 16-unit rounded corners, and its
    * children are spaced 12 apart. The column holds two titled sections, each an icon title
    * followed by a 14 sp tip in the theme text colour, with a 10-unit spacer between them, and
    * ends with an accent-coloured confirm button.
    */
   public final void modelsDownloadContent(ColumnScopeInstance scope, Composer composer, int changed) {
      if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
         AppColors colors = (AppColors) composer.consume(ExtendedColorsLocal.colors);
         Modifier base = Modifier.Companion;
         // The chain is applied in this order: fillMaxWidth, then background with the rounded
         // shape, then padding of 12 and 20.
         Modifier cardModifier = Paddings.padding(Backgrounds.background(Sizes.fillMaxWidth(base, 1.0F), colors.surface, Backgrounds.rounded(16.0F)), 12.0F, 20.0F);
         // spacedBy(12) puts a fixed 12-unit gap between children, so the explicit spacer further
         // down adds its 10 units on top of that gap.
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(12.0F), Alignment.Companion.getStart(), composer, 6);
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, cardModifier);
         ComposeUiNode.Companion.getClass();
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(ComposerUpdater.CONSTRUCTOR);
         } else {
            composer.useNode();
         }

         ComposerUpdater.set(ComposerUpdater.SET_MEASURE_POLICY, composer, columnPolicy);
         ComposerUpdater.set(ComposerUpdater.SET_COMPOSITION_LOCALS, composer, locals);
         ComposerUpdater.set(ComposerUpdater.SET_COMPOSITE_KEY_HASH, composer, keyHash);
         ComposerUpdater.reconcile(composer);
         ComposerUpdater.set(ComposerUpdater.SET_MODIFIER, composer, materialized);
         IconTitleKt.IconTitle(R.drawable.models_download, R.string.models_download, composer, 0);
         // Resolved through the composer, so the text follows the current configuration's locale.
         String downloadTip = StringResources_androidKt.stringResource(R.string.models_download_tip, composer, 0);
         long downloadTipSize = TextUnits.sp(14);
         long downloadTipColor = colors.text;
         // Only the colour and font size are set. The other style and text parameters are passed
         // as zeros or nulls with default masks, so those values come from the callee's defaults.
         Texts.text(downloadTip, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Styles.textStyle(downloadTipColor, downloadTipSize, null, 0L, 0, 0, 0L, 0, 16777212), composer, 0, 0, 131070);
         SpacerCalls.spacer(composer, Sizes.height(base, 10.0F));
         IconTitleKt.IconTitle(R.drawable.models_printed, R.string.models_print, composer, 0);
         String printTip = StringResources_androidKt.stringResource(R.string.models_print_tip, composer, 0);
         long printTipSize = TextUnits.sp(14);
         long printTipColor = colors.text;
         Texts.text(printTip, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Styles.textStyle(printTipColor, printTipSize, null, 0L, 0, 0, 0L, 0, 16777212), composer, 0, 0, 131070);
         // The button spans the full width of the card, inside the card's padding.
         Modifier buttonModifier = Sizes.fillMaxWidth(base, 1.0F);
         String confirm = StringResources_androidKt.stringResource(R.string.confirm, composer, 0);
         // Unlike the other panels, this button uses the accent colour and passes an explicit 16
         // sp text size.
         long buttonColor = colors.accent;
         long buttonTextSize = TextUnits.sp(16);
         Function0 callback = this.functionReference;
         boolean callbackChanged = composer.changed(callback);
         Object handler = composer.rememberedValue();
         if (callbackChanged || handler == Composer.Companion.getEmpty()) {
            // Tag 17 for this panel's confirm handler.
            handler = new ClickHandler2(callback, (byte) 17);
            composer.updateRememberedValue(handler);
         }

         // The confirm button is the last child, so it sits below the print tip text.
         AppButtonKt.AppButton(196614, 460, 0L, buttonColor, buttonTextSize, (Function0) handler, composer, buttonModifier, null, null, confirm, false);
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

   }

   /**
    * Emits a padded full-width column with a bold 16 sp title and a 14 sp secondary-colour
    * description, followed by a full-width confirm button whose secondary colour depends on the
    * theme.
    */
   public final void timeLapseContent(ColumnScopeInstance scope, Composer composer, int changed) {
      if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
         AppColors colors = (AppColors) composer.consume(ExtendedColorsLocal.colors);
         Modifier base = Modifier.Companion;
         Modifier columnModifier = Paddings.padding(Sizes.fillMaxWidth(base, 1.0F), 20.0F, 30.0F);
         // With Top arrangement the children have no automatic gaps, so the description's padding
         // alone separates it from the title.
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
         ComposeUiNode.Companion.getClass();
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(ComposerUpdater.CONSTRUCTOR);
         } else {
            composer.useNode();
         }

         ComposerUpdater.set(ComposerUpdater.SET_MEASURE_POLICY, composer, columnPolicy);
         ComposerUpdater.set(ComposerUpdater.SET_COMPOSITION_LOCALS, composer, locals);
         ComposerUpdater.set(ComposerUpdater.SET_COMPOSITE_KEY_HASH, composer, keyHash);
         ComposerUpdater.reconcile(composer);
         ComposerUpdater.set(ComposerUpdater.SET_MODIFIER, composer, materialized);
         String title = StringResources_androidKt.stringResource(R.string.models_print_time_lapse, composer, 0);
         long titleSize = TextUnits.sp(16);
         FontWeight bold = FontWeight.Companion.getBold();
         long titleColor = colors.text;
         // The bold weight and the 16 sp size distinguish the title from the description. The mask
         // differs from the description's because a font weight is passed here.
         Texts.text(title, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Styles.textStyle(titleColor, titleSize, bold, 0L, 0, 0, 0L, 0, 16777208), composer, 0, 0, 131070);
         String description = StringResources_androidKt.stringResource(R.string.models_print_time_lapse_desc, composer, 0);
         long descriptionSize = TextUnits.sp(14);
         long descriptionColor = colors.textSecondary;
         TextStyle descriptionStyle = Styles.textStyle(descriptionColor, descriptionSize, null, 0L, 0, 0, 0L, 0, 16777212);
         // This call passes a padding modifier, so its flags differ from the unpadded text calls.
         Texts.text(description, Paddings.padding(base, 0.0F, 15.0F, 1), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle, composer, 48, 0, 131068);
         Modifier buttonModifier = Sizes.fillMaxWidth(base, 1.0F);
         String confirm = StringResources_androidKt.stringResource(R.string.models_print_confirm, composer, 0);
         // Picks one of two fixed colour constants depending on whether the dark theme is active.
         // The same pair appears in plateHelpContent and hotbedCheckContent.
         long secondaryColor = ExtendedColorsLocal.isDarkTheme(null, composer, 1) ? ColorKt.Color(4286019447L) : ColorKt.Color(4291085508L);
         long buttonColor = colors.text;
         Function0 callback = this.functionReference;
         boolean callbackChanged = composer.changed(callback);
         Object handler = composer.rememberedValue();
         if (callbackChanged || handler == Composer.Companion.getEmpty()) {
            // Unlike the other panels, this one wraps the callback in TimeLapseHandler, with tag
            // 4.
            handler = new TimeLapseHandler(callback, (byte) 4);
            composer.updateRememberedValue(handler);
         }

         // Passes the theme-dependent secondary colour and the text colour. The text size argument
         // is zero here, unlike the models download panel.
         AppButtonKt.AppButton(6, 484, secondaryColor, buttonColor, 0L, (Function0) handler, composer, buttonModifier, null, null, confirm, false);
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

   }

   /**
    * Emits a column with the same layout as timeLapseContent: a bold title, a padded description,
    * then two numbered step images separated by 15-unit spacers, and a confirm button after the
    * second step.
    */
   public final void plateHelpContent(ColumnScopeInstance scope, Composer composer, int changed) {
      if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
         AppColors colors = (AppColors) composer.consume(ExtendedColorsLocal.colors);
         Modifier base = Modifier.Companion;
         Modifier columnModifier = Paddings.padding(Sizes.fillMaxWidth(base, 1.0F), 20.0F, 30.0F);
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
         ComposeUiNode.Companion.getClass();
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(ComposerUpdater.CONSTRUCTOR);
         } else {
            composer.useNode();
         }

         ComposerUpdater.set(ComposerUpdater.SET_MEASURE_POLICY, composer, columnPolicy);
         ComposerUpdater.set(ComposerUpdater.SET_COMPOSITION_LOCALS, composer, locals);
         ComposerUpdater.set(ComposerUpdater.SET_COMPOSITE_KEY_HASH, composer, keyHash);
         ComposerUpdater.reconcile(composer);
         ComposerUpdater.set(ComposerUpdater.SET_MODIFIER, composer, materialized);
         String title = StringResources_androidKt.stringResource(R.string.models_print_what_is_plate, composer, 0);
         long titleSize = TextUnits.sp(16);
         FontWeight bold = FontWeight.Companion.getBold();
         long titleColor = colors.text;
         Texts.text(title, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Styles.textStyle(titleColor, titleSize, bold, 0L, 0, 0, 0L, 0, 16777208), composer, 0, 0, 131070);
         String description = StringResources_androidKt.stringResource(R.string.models_print_plate_description, composer, 0);
         long descriptionSize = TextUnits.sp(14);
         long descriptionColor = colors.textSecondary;
         TextStyle descriptionStyle = Styles.textStyle(descriptionColor, descriptionSize, null, 0L, 0, 0, 0L, 0, 16777212);
         // This padding call passes two more values than the time-lapse description's, which adds
         // space below the text before the first step image.
         Texts.text(description, Paddings.padding(base, 0.0F, 15.0F, 0.0F, 9.0F, 5), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle, composer, 48, 0, 131068);
         // StepImage receives the step number and the drawable. Steps 1 and 2 are shown in order.
         StepImageKt.StepImage(1, R.drawable.models_plate_help1, composer, 6);
         SpacerCalls.spacer(composer, Sizes.height(base, 15.0F));
         StepImageKt.StepImage(2, R.drawable.models_plate_help2, composer, 6);
         // The spacer after step 2 separates the last image from the button, because the column
         // arrangement adds no gap of its own.
         SpacerCalls.spacer(composer, Sizes.height(base, 15.0F));
         Modifier buttonModifier = Sizes.fillMaxWidth(base, 1.0F);
         String confirm = StringResources_androidKt.stringResource(R.string.models_print_confirm, composer, 0);
         long secondaryColor = ExtendedColorsLocal.isDarkTheme(null, composer, 1) ? ColorKt.Color(4286019447L) : ColorKt.Color(4291085508L);
         long buttonColor = colors.text;
         Function0 callback = this.functionReference;
         boolean callbackChanged = composer.changed(callback);
         Object handler = composer.rememberedValue();
         if (callbackChanged || handler == Composer.Companion.getEmpty()) {
            // Tag 28 for this panel's handler.
            handler = new ClickHandler2(callback, (byte) 28);
            composer.updateRememberedValue(handler);
         }

         AppButtonKt.AppButton(6, 484, secondaryColor, buttonColor, 0L, (Function0) handler, composer, buttonModifier, null, null, confirm, false);
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

   }

   /**
    * Builds three levels of layout nodes. An outer padded column holds a title and a dimmed
    * description, then a 70-unit-high row with a sample FilamentChip beside a weighted column of
    * two hints, then a nozzle title and description, and finally a confirm button with a fixed
    * grey secondary colour.
    */
   public final void filamentMatchContent(ColumnScopeInstance scope, Composer composer, int changed) {
      if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
         AppColors colors = (AppColors) composer.consume(ExtendedColorsLocal.colors);
         Modifier base = Modifier.Companion;
         Modifier columnModifier = Paddings.padding(Sizes.fillMaxWidth(base, 1.0F), 20.0F, 0.0F, 2);
         Horizontal startAlignment = Alignment.Companion.getStart();
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), startAlignment, composer, 0);
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
         ComposeUiNode.Companion.getClass();
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(ComposerUpdater.CONSTRUCTOR);
         } else {
            composer.useNode();
         }

         // The four setter functions are kept in locals so that the nested row and hint column can
         // reuse them.
         Function2 setPolicy = ComposerUpdater.SET_MEASURE_POLICY;
         ComposerUpdater.set(setPolicy, composer, columnPolicy);
         Function2 setLocals = ComposerUpdater.SET_COMPOSITION_LOCALS;
         ComposerUpdater.set(setLocals, composer, locals);
         Function2 setKeyHash = ComposerUpdater.SET_COMPOSITE_KEY_HASH;
         ComposerUpdater.set(setKeyHash, composer, keyHash);
         ComposerUpdater.reconcile(composer);
         Function2 setModifier = ComposerUpdater.SET_MODIFIER;
         ComposerUpdater.set(setModifier, composer, materialized);
         String title = StringResources_androidKt.stringResource(R.string.ui_how_to_match_filament, composer, 0);
         long titleSize = TextUnits.sp(16);
         FontWeight bold = FontWeight.Companion.getBold();
         long titleColor = colors.text;
         long textColor = colors.text;
         Texts.text(title, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Styles.textStyle(titleColor, titleSize, bold, 0L, 0, 0, 0L, 0, 16777208), composer, 0, 0, 131070);
         SpacerCalls.spacer(composer, Sizes.height(base, 6.0F));
         String description = StringResources_androidKt.stringResource(R.string.ui_match_filament_desc, composer, 0);
         long descriptionSize = TextUnits.sp(12);
         // Copies the text colour with alpha 0.6 so the 12 sp description looks dimmer than the
         // title. The nozzle description further down uses the same copy.
         long dimmedColor = Colors.copy(0.6F, textColor);
         Texts.text(description, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Styles.textStyle(dimmedColor, descriptionSize, null, 0L, 0, 0, 0L, 0, 16777212), composer, 0, 0, 131070);
         // A full-width row with 32 units of top padding and a fixed 70-unit height, which the
         // hint column fills through fillMaxHeight.
         Modifier rowModifier = Sizes.height(Paddings.padding(Sizes.fillMaxWidth(base, 1.0F), 0.0F, 32.0F, 0.0F, 0.0F, 13), 70.0F);
         // Children are spaced 21 apart and aligned to the top of the row.
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(21.0F), Alignment.Companion.getTop(), composer, 6);
         int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
         Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
         // The row node is emitted while the outer column node is still open, which makes it a
         // child of that column.
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(ComposerUpdater.CONSTRUCTOR);
         } else {
            composer.useNode();
         }

         ComposerUpdater.set(setPolicy, composer, rowPolicy);
         ComposerUpdater.set(setLocals, composer, rowLocals);
         // Nested nodes set the key hash through setCompositeKeyHash rather than the
         // set-then-reconcile sequence used for the top-level node.
         ComposerUpdater.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer);
         ComposerUpdater.set(setModifier, composer, rowMaterialized);
         long accentColor = colors.accent;
         // The chip shows fixed literal values with the accent colour for both colour parameters,
         // so it is a static illustration that ignores any real state.
         FilamentChipKt.FilamentChip("PLA", accentColor, accentColor, "1A", "PLA", false, false, false, null, composer, 27654, 480);
         // A weight of 1 with fill true gives this column all of the row width left over after the
         // chip and the 21-unit gap, and fillMaxHeight stretches it to the row's 70 units.
         Modifier weightModifier = new LayoutWeightElement(1.0F, true).then(Sizes.fillMaxHeight());
         // SpaceAround spreads the two hint texts evenly over the column's 70-unit height.
         MeasurePolicy hintPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getSpaceAround(), startAlignment, composer, 6);
         int hintKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap hintLocals = composer.getCurrentCompositionLocalMap();
         Modifier hintMaterialized = ComposedModifierKt.materializeModifier(composer, weightModifier);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(ComposerUpdater.CONSTRUCTOR);
         } else {
            composer.useNode();
         }

         ComposerUpdater.set(setPolicy, composer, hintPolicy);
         ComposerUpdater.set(setLocals, composer, hintLocals);
         ComposerUpdater.setCompositeKeyHash(hintKeyHash, composer, setKeyHash, composer);
         ComposerUpdater.set(setModifier, composer, hintMaterialized);
         HintTextKt.HintText(R.string.ui_specified_in, composer, 0);
         HintTextKt.HintText(R.string.ui_installed_consumables, composer, 0);
         // Closes the hint column, and the next call closes the row. Nodes must close innermost
         // first, and the outer column stays open until the button has been added.
         composer.endNode();
         composer.endNode();
         String nozzleTitle = StringResources_androidKt.stringResource(R.string.ui_slice_use_nozzle, composer, 0);
         long nozzleTitleSize = TextUnits.sp(16);
         long nozzleTitleColor = colors.text;
         TextStyle nozzleTitleStyle = Styles.textStyle(nozzleTitleColor, nozzleTitleSize, bold, 0L, 0, 0, 0L, 0, 16777208);
         // Bold and 16 sp like the top title, with a top padding of 28 that separates this section
         // from the row above.
         Texts.text(nozzleTitle, Paddings.padding(base, 0.0F, 28.0F, 0.0F, 0.0F, 13), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, nozzleTitleStyle, composer, 48, 0, 131068);
         SpacerCalls.spacer(composer, Sizes.height(base, 6.0F));
         String nozzleDescription = StringResources_androidKt.stringResource(R.string.ui_slice_nozzle_desc, composer, 0);
         long nozzleDescriptionSize = TextUnits.sp(12);
         long nozzleDimmedColor = Colors.copy(0.6F, textColor);
         Texts.text(nozzleDescription, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Styles.textStyle(nozzleDimmedColor, nozzleDescriptionSize, null, 0L, 0, 0, 0L, 0, 16777212), composer, 0, 0, 131070);
         // Full-width button with 40 units of space above it and a smaller amount below.
         Modifier buttonModifier = Paddings.padding(Sizes.fillMaxWidth(base, 1.0F), 0.0F, 40.0F, 0.0F, 8.0F, 5);
         String confirm = StringResources_androidKt.stringResource(R.string.confirm, composer, 0);
         long buttonColor = colors.text;
         // A fixed grey from GreyTones, where the sibling panels switch between two colours by
         // theme.
         long secondaryColor = GreyTones.LINE;
         Function0 callback = this.functionReference;
         boolean callbackChanged = composer.changed(callback);
         Object handler = composer.rememberedValue();
         if (callbackChanged || handler == Composer.Companion.getEmpty()) {
            // Tag 27 for this panel's handler.
            handler = new ClickHandler2(callback, (byte) 27);
            composer.updateRememberedValue(handler);
         }

         AppButtonKt.AppButton(6, 484, secondaryColor, buttonColor, 0L, (Function0) handler, composer, buttonModifier, null, null, confirm, false);
         // Closes the outer column. The button is its last child.
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

   }

   /**
    * Emits no layout node of its own. It renders a single in-card SettingItem with the settings
    * icon and label, and a row action that runs the remembered handler.
    */
   public final void settingsContent(ColumnScopeInstance scope, Composer composer, int changed) {
      if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
         // The icon id is boxed to Integer because SettingItem takes it as an object.
         Integer icon = R.drawable.my_settings;
         Function0 callback = this.functionReference;
         boolean callbackChanged = composer.changed(callback);
         Object handler = composer.rememberedValue();
         if (callbackChanged || handler == Composer.Companion.getEmpty()) {
            // Tag 23 for the settings handler.
            handler = new ClickHandler2(callback, (byte) 23);
            composer.updateRememberedValue(handler);
         }

         // The row action carries the remembered handler, so the SettingItem gets the same
         // instance across recompositions while the callback is unchanged.
         RowAction action = new RowAction(false, (Function0) handler, 3);
         // CardMode.InCard is passed as a fixed value, so this row always uses the in-card style.
         SettingItemKt.SettingItem(R.string.my_settings, null, icon, CardMode.InCard, action, null, false, composer, 3072, 98);
      } else {
         composer.skipToGroupEnd();
      }

   }

   /**
    * Emits a padded outer column that holds an inner scrollable column and a confirm button. The
    * inner column holds a bold title, two 14 sp secondary-colour hints and two full-width
    * illustrations, separated by spacers of 12, 9, 21 and 10. The button sits outside the scroll
    * area.
    */
   public final void hotbedCheckContent(ColumnScopeInstance scope, Composer composer, int changed) {
      if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
         AppColors colors = (AppColors) composer.consume(ExtendedColorsLocal.colors);
         Modifier base = Modifier.Companion;
         Modifier columnModifier = Paddings.padding(Sizes.fillMaxWidth(base, 1.0F), 20.0F, 30.0F);
         Horizontal startAlignment = Alignment.Companion.getStart();
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), startAlignment, composer, 0);
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
         ComposeUiNode.Companion.getClass();
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(ComposerUpdater.CONSTRUCTOR);
         } else {
            composer.useNode();
         }

         Function2 setPolicy = ComposerUpdater.SET_MEASURE_POLICY;
         ComposerUpdater.set(setPolicy, composer, columnPolicy);
         Function2 setLocals = ComposerUpdater.SET_COMPOSITION_LOCALS;
         ComposerUpdater.set(setLocals, composer, locals);
         Function2 setKeyHash = ComposerUpdater.SET_COMPOSITE_KEY_HASH;
         ComposerUpdater.set(setKeyHash, composer, keyHash);
         ComposerUpdater.reconcile(composer);
         Function2 setModifier = ComposerUpdater.SET_MODIFIER;
         ComposerUpdater.set(setModifier, composer, materialized);
         // Scrollable inner column holding the checklist
         Modifier scrollModifier = ScrollKt.verticalScroll(Sizes.fillMaxWidth(new LayoutWeightElement(1.0F, false), 1.0F), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
         // The weight of 1 with fill false in the modifier above lets the scroll column take the
         // height left after the button, without forcing it to fill that space. The scroll state
         // is remembered starting at position 0.
         MeasurePolicy scrollPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), startAlignment, composer, 0);
         int scrollKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap scrollLocals = composer.getCurrentCompositionLocalMap();
         Modifier scrollMaterialized = ComposedModifierKt.materializeModifier(composer, scrollModifier);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(ComposerUpdater.CONSTRUCTOR);
         } else {
            composer.useNode();
         }

         ComposerUpdater.set(setPolicy, composer, scrollPolicy);
         ComposerUpdater.set(setLocals, composer, scrollLocals);
         // This node is nested in the outer column, so it uses setCompositeKeyHash in the same way
         // as the nested nodes in filamentMatchContent.
         ComposerUpdater.setCompositeKeyHash(scrollKeyHash, composer, setKeyHash, composer);
         ComposerUpdater.set(setModifier, composer, scrollMaterialized);
         String title = StringResources_androidKt.stringResource(R.string.models_print_check_before_print, composer, 0);
         long titleSize = TextUnits.sp(16);
         FontWeight bold = FontWeight.Companion.getBold();
         long titleColor = colors.text;
         Texts.text(title, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Styles.textStyle(titleColor, titleSize, bold, 0L, 0, 0, 0L, 0, 16777208), composer, 0, 0, 131070);
         SpacerCalls.spacer(composer, Sizes.height(base, 12.0F));
         String placedHint = StringResources_androidKt.stringResource(R.string.models_print_hotbed_placed, composer, 0);
         long placedHintSize = TextUnits.sp(14);
         long placedHintColor = colors.textSecondary;
         Texts.text(placedHint, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Styles.textStyle(placedHintColor, placedHintSize, null, 0L, 0, 0, 0L, 0, 16777212), composer, 0, 0, 131070);
         SpacerCalls.spacer(composer, Sizes.height(base, 9.0F));
         // Fills the scroll column's width with a null content description. This image and the
         // second one use the same flags.
         ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.models_hotbed_tip1, composer, 0), null, Sizes.fillMaxWidth(base, 1.0F), null, null, 0.0F, null, composer, 440, 120);
         SpacerCalls.spacer(composer, Sizes.height(base, 21.0F));
         String identifyHint = StringResources_androidKt.stringResource(R.string.models_print_hotbed_identify, composer, 0);
         long identifyHintSize = TextUnits.sp(14);
         long identifyHintColor = colors.textSecondary;
         Texts.text(identifyHint, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Styles.textStyle(identifyHintColor, identifyHintSize, null, 0L, 0, 0, 0L, 0, 16777212), composer, 0, 0, 131070);
         SpacerCalls.spacer(composer, Sizes.height(base, 10.0F));
         ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.models_hotbed_tip2, composer, 0), null, Sizes.fillMaxWidth(base, 1.0F), null, null, 0.0F, null, composer, 440, 120);
         // Closes the scrollable column before the button is emitted, so the button stays fixed
         // below the scrolling content.
         composer.endNode();
         // Adds 12 units of top padding to separate the button from the scroll area.
         Modifier buttonModifier = Paddings.padding(Sizes.fillMaxWidth(base, 1.0F), 0.0F, 12.0F, 0.0F, 0.0F, 13);
         String confirm = StringResources_androidKt.stringResource(R.string.models_print_confirm, composer, 0);
         long secondaryColor = ExtendedColorsLocal.isDarkTheme(null, composer, 1) ? ColorKt.Color(4286019447L) : ColorKt.Color(4291085508L);
         long buttonColor = colors.text;
         Function0 callback = this.functionReference;
         boolean callbackChanged = composer.changed(callback);
         Object handler = composer.rememberedValue();
         if (callbackChanged || handler == Composer.Companion.getEmpty()) {
            // Unlike the other panels, this one wraps the callback in DelegatingTask, with tag 4.
            handler = new DelegatingTask(callback, (byte) 4);
            composer.updateRememberedValue(handler);
         }

         AppButtonKt.AppButton(6, 484, secondaryColor, buttonColor, 0L, (Function0) handler, composer, buttonModifier, null, null, confirm, false);
         // Closes the outer column, which holds both the scroll column and the button.
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

   }

   // Measures the child with a minimum height taken from the callback's value, unless it is NaN
   public final Object invoke(MeasureScope scope, androidx.compose.ui.layout.Measurable measurable, Constraints constraints) {
      // Calls the callback on every measure pass, so the height follows any change in its returned
      // Dp without recomposition. The callback must return a Dp, or the cast throws.
      float minHeight = MinHeightMeasureCalls.value((Dp) this.functionReference.invoke());
      // The packed long form of the incoming constraints is what the helper calls below operate
      // on.
      long packed = MinHeightMeasureCalls.packed(constraints);
      // A NaN minimum becomes 0 pixels, which means no added minimum. Otherwise the value is
      // converted to pixels by the scope and then passed through ConstraintsKt.f together with the incoming
      // constraints.
      int height = MinHeightMeasureCalls.constrainHeight(!MinHeightMeasureCalls.dpEquals(minHeight, Float.NaN) ? MinHeightMeasureCalls.roundToPx(scope, minHeight) : 0, packed);
      // Measures the child with a copy of the incoming constraints that carries the computed
      // height. For example, a 48 dp value converted at density 2 gives 96 px before it is
      // constrained.
      Placeable placeable = MeasureCalls.measure(measurable, MinHeightMeasureCalls.copy(MinHeightMeasureCalls.packed(constraints), 0, 0, height, 0, 11));
      int placeableWidth = placeable.getWidth();
      int placeableHeight = placeable.getHeight();
      // Tag 17 selects the placement body that places the measured child.
      PlacementBlock placement = new PlacementBlock(placeable, (byte) 17);
      // The layout takes the child's measured width and height, passes an empty map so no
      // alignment lines are reported, and gives the placement block for the child.
      return MinHeightMeasureCalls.layout(scope, placeableWidth, placeableHeight, MapsKt.emptyMap(), placement);
   }
}
