/*
 * Draws the folder form on each call by driving the composer's node calls by hand. A vertically
 * scrolling outer column holds a tappable cover row, then a form column with the name and
 * description fields and a labels column. The labels column holds a header row (title, count and
 * an edit row) and the chips, followed by two switch rows separated by dividers. Every node is
 * opened with startReusableNode, given its measure policy, composition locals, key hash and
 * modifier in that order, and closed with endNode in strict nesting order. Each click or toggle
 * lambda is cached in a remembered slot and rebuilt only when the state it wraps changes. The
 * caller owns all the states; this class reads the cover and the two booleans and hands the states
 * on to fields and toggles.
 */
package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Alignment.Horizontal;
import androidx.compose.ui.Alignment.Vertical;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import com.qiditech.maker.R;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The new-favourites-folder form (ScreenContentLambda2 kind 0, moved out), the body of
 * the folder screen's scaffold: the cover row (the picked cover [mainState] or "select"; a tap
 * asks [target] for a picture), name and description fields, the labels header with its count
 * (of 10) and edit action ([extra], given the labels), the label chips, and the "public display"
 * ([firstState]) and "set as default" ([secondState]) switches.
 */
public final class FavoriteFolderFormContent implements Function3 {
   /**
    * Picker state wrapped into the cover row's tap action; a different instance makes that action
    * be rebuilt.
    */
   public final MediaPickerState target;
   /**
    * Palette read for the primary text, the secondary hint and count colour, and the accent of the
    * edit action; it is also a key of the cached chips content.
    */
   public final AppColors colors;
   /**
    * Holds the cover as a String or null; null shows the select text instead of a preview.
    */
   public final MutableState mainState;
   /**
    * Name field state, passed unchanged to the first text field.
    */
   public final TextFieldState auxFirst;
   /**
    * Description field state, passed to the 80-high second field.
    */
   public final TextFieldState auxSecond;
   /**
    * Boolean state behind the public display switch; it is read during every composition, so a
    * flip redraws the switch.
    */
   public final MutableState firstState;
   /**
    * Boolean state behind the set as default switch.
    */
   public final MutableState secondState;
   /**
    * Labels; their size feeds the count text, and when the list is not empty it is passed to the
    * chip row content.
    */
   public final List items;
   /**
    * Callback for the edit action; it is built into that action together with items.
    */
   public final Function1 extra;

   public FavoriteFolderFormContent(
      MediaPickerState target,
      AppColors colors,
      MutableState mainState,
      TextFieldState auxFirst,
      TextFieldState auxSecond,
      MutableState firstState,
      MutableState secondState,
      List items,
      Function1 extra
   ) {
      this.target = target;
      this.colors = colors;
      this.mainState = mainState;
      this.auxFirst = auxFirst;
      this.auxSecond = auxSecond;
      this.firstState = firstState;
      this.secondState = secondState;
      this.items = items;
      this.extra = extra;
   }

   /**
    * Called as content with the padding, the composer and the change flags, in that order; it
    * casts them and returns Unit on both paths.
    */
   @Override
   public final Object invoke(Object arg1, Object arg2, Object arg3) {
      Unit result = Unit.INSTANCE;
      // Sentinel that rememberedValue returns for a slot never filled; each cache check below
      // compares against it, so every lambda is built on first composition.
      Object empty = Composer.Companion.getEmpty();
      // Node factory handed to createNode whenever the composer is inserting new nodes.
      Function0 constructor = ComposerUpdater.CONSTRUCTOR;
      // The same top arrangement is shared by the outer column and the form column.
      Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
      Object extra = this.extra;
      MutableState mainState = this.mainState;
      Object auxSecond = this.auxSecond;
      Object auxFirst = this.auxFirst;
      Object target = this.target;
      List items = this.items;
      AppColors colors = this.colors;
            State coverUrl = mainState;
            MediaPickerState request = (MediaPickerState) target;
            // Secondary text colour, used at half alpha for both field placeholders.
            long hint = colors.textSecondary;
            TextFieldState nameState = (TextFieldState) auxFirst;
            TextFieldState descriptionState = (TextFieldState) auxSecond;
            Function1 onEditLabels = (Function1) extra;
            PaddingValues padding = (PaddingValues) arg1;
            Composer composer = (Composer) arg2;
            int changed = (Integer) arg3;
            // Dereferences the padding, so a null one throws here before any node is emitted.
            padding.getClass();
            // Bits 1 and 2 describe the padding argument. When both are clear the caller gave no
            // hint, so composer.changed compares the padding with its last value and marks it 4
            // when it differs or 2 when it is the same.
            if ((changed & 6) == 0) {
               changed |= composer.changed(padding) ? 4 : 2;
            }
            // The first argument is false only when bit 0 is clear and bits 1 and 4 are both set.
            // The host passes 0, so an unchanged padding gives 2, and 2 & 0x13 = 2, which is not
            // 18, so the argument is true. shouldExecute decides with it and the force bit changed
            // & 1.
            if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
               // Fills the scaffold area inside its padding and scrolls vertically, so fields
               // below the fold stay reachable; the scroll state is remembered, so the offset
               // outlives recompositions.
               Modifier scrollModifier = ScrollKt.verticalScroll(Paddings.padding(Sizes.fillMaxSize(), padding), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
               Horizontal start = Alignment.Companion.getStart();
               MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
               // The 64-bit composite key hash is folded to an int by Long.hashCode (high half XOR
               // low half) for the node's key hash setter.
               int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
               Modifier materialized = ComposedModifierKt.materializeModifier(composer, scrollModifier);
               ComposeUiNode.Companion.getClass();
               // Every startReusableNode must be closed by a matching composer.endNode(). This
               // column stays open until the last end(true) of the branch, so everything emitted
               // below nests inside it.
               composer.startReusableNode();
               // On first composition a new node is created with the factory; on later ones the
               // node already at this position is reused, and only the setters below update it.
               if (composer.getInserting()) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }
               Function2 setPolicy = ComposerUpdater.SET_MEASURE_POLICY;
               // The policy, locals, key hash and modifier are written in this order on the node
               // just opened; later nodes use the setCompositeKeyHash helper instead of the set
               // and reconcile pair.
               ComposerUpdater.set(setPolicy, composer, columnPolicy);
               Function2 setLocals = ComposerUpdater.SET_COMPOSITION_LOCALS;
               ComposerUpdater.set(setLocals, composer, locals);
               Integer boxedHash = keyHash;
               Function2 setKeyHash = ComposerUpdater.SET_COMPOSITE_KEY_HASH;
               ComposerUpdater.set(setKeyHash, composer, boxedHash);
               ComposerUpdater.reconcile(composer);
               Function2 setModifier = ComposerUpdater.SET_MODIFIER;
               ComposerUpdater.set(setModifier, composer, materialized);
               Modifier base = Modifier.Companion;
               // Full-width cover row, 44 high, with 10 and 12 of outer padding.
               Modifier coverRowSize = Sizes.height(Sizes.fillMaxWidth(Paddings.padding(base, 0.0F, 10.0F, 0.0F, 12.0F, 5), 1.0F), 44.0F);
               boolean requestChanged = composer.changed(request);
               Object coverClick = composer.rememberedValue();
               // The action is rebuilt only when the picker state changed or the slot is still
               // empty, so recompositions reuse one tap action instance.
               if (requestChanged || coverClick == empty) {
                  coverClick = new RequestClickLambda(request, (byte) 3);
                  composer.updateRememberedValue(coverClick);
               }
               // The clickable wraps the sized row before the 15 inset is added, so a tap anywhere
               // in the full row counts, inset included.
               Modifier coverRowModifier = Paddings.padding(Clickables.clickable(coverRowSize, false, null, (Function0) coverClick, 15), 15.0F, 0.0F, 2);
               Vertical centerVertically = Alignment.Companion.getCenterVertically();
               Arrangement.Horizontal rowStart = Arrangement.INSTANCE.getStart();
               // Row children are start-aligned and centred vertically.
               MeasurePolicy coverRowPolicy = RowKt.rowMeasurePolicy(rowStart, centerVertically, composer, 48);
               int coverRowHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap coverRowLocals = composer.getCurrentCompositionLocalMap();
               Modifier coverRowMaterialized = ComposedModifierKt.materializeModifier(composer, coverRowModifier);
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }
               ComposerUpdater.set(setPolicy, composer, coverRowPolicy);
               ComposerUpdater.set(setLocals, composer, coverRowLocals);
               ComposerUpdater.setCompositeKeyHash(coverRowHash, composer, setKeyHash, composer);
               ComposerUpdater.set(setModifier, composer, coverRowMaterialized);
               // Title in the primary text colour at 14 sp and medium weight; the same weight is
               // reused for the select text, the labels title and the edit text.
               String coverTitle = StringResources_androidKt.stringResource(R.string.models_favorites_cover, composer, 0);
               long titleSize = TextUnits.sp(14);
               long textPrimary = colors.text;
               FontWeight titleWeight = FontWeight.Companion.getMedium();
               Texts.text(coverTitle, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Styles.textStyle(textPrimary, titleSize, titleWeight, 0L, 0, 0, 0L, 0, 16777208), composer, 0, 0, 131070);
               if (!(1.0F > 0.0)) {
                  InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
               }
               // A spacer with weight 1 takes all the free width, which pushes the preview or
               // select text and the arrow to the row's end.
               SpacerKt.Spacer(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), composer, 0);
               // A non-null cover shows a 50 by 30 preview clipped to corners of radius 4; a null
               // cover shows the select text in line grey.
               if ((String) coverUrl.getValue() != null) {
                  // Each branch opens its own replace group with a distinct key, so switching
                  // between preview and select text replaces the group's content instead of mixing
                  // slots.
                  composer.startReplaceGroup(670962722);
                  RemoteImageKt.RemoteImage((String) coverUrl.getValue(), ClipKt.clip(Sizes.size(base, 50.0F, 30.0F), Backgrounds.rounded(4.0F)), 0L, false, null, 0.0F, composer, 48,
                        60);
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(670972163);
                  String selectText = StringResources_androidKt.stringResource(R.string.models_select, composer, 0);
                  long selectSize = TextUnits.sp(14);
                  long selectColor = GreyTones.LINE;
                  TextStyle selectStyle = Styles.textStyle(selectColor, selectSize, titleWeight, 0L, 0, 0, 0L, 0, 16777208);
                  Texts.text(selectText, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, selectStyle, composer, 0, 0, 131070);
                  composer.endReplaceGroup();
               }
               Painter arrow = PainterResources_androidKt.painterResource(R.drawable.ic_arrow_end, composer, 0);
               long arrowTint = GreyTones.LINE;
               // A 16-size arrow tinted line grey follows the preview or text.
               Icons.icon(arrow, null, Sizes.size(base, 16.0F), arrowTint, composer, 440, 0);
               // Closes the cover row; the form column opened next is its sibling inside the outer
               // column.
               composer.endNode();
               // Full-width form column with the 15 inset, holding the fields, the labels and the
               // switches.
               Modifier formModifier = Paddings.padding(Sizes.fillMaxWidth(base, 1.0F), 15.0F, 0.0F, 2);
               MeasurePolicy formPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
               int formHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap formLocals = composer.getCurrentCompositionLocalMap();
               Modifier formMaterialized = ComposedModifierKt.materializeModifier(composer, formModifier);
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }
               ComposerUpdater.set(setPolicy, composer, formPolicy);
               ComposerUpdater.set(setLocals, composer, formLocals);
               ComposerUpdater.setCompositeKeyHash(formHash, composer, setKeyHash, composer);
               ComposerUpdater.set(setModifier, composer, formMaterialized);
               FavoriteFormRows.label(StringResources_androidKt.stringResource(R.string.models_name, composer, 0), composer, 0);
               String namePlaceholder = StringResources_androidKt.stringResource(R.string.models_favorites_folder_name_placeholder, composer, 0);
               // The placeholder colour is the secondary text colour at alpha 0.5.
               long namePlaceholderColor = Colors.copy(0.5F, hint);
               Modifier nameModifier = Sizes.fillMaxWidth(base, 1.0F);
               // 12 of inner padding on all four sides of the field.
               PaddingValues nameInsets = Paddings.paddingValues(12.0F, 12.0F, 12.0F, 12.0F, 0);
               TextFieldVariant rounded = TextFieldVariant.Rounded;
               ComposeTextDefaults.LinkText(nameState, nameModifier, rounded, null, namePlaceholder, false, 0, namePlaceholderColor, 0L, 0.0F, null, 0, 0, false, null, null, null, null,
                     null, false, null, null, nameInsets, composer, 432, 0, 384, 4194152);
               // A 23-high gap separates the name field from the description caption.
               SpacerKt.Spacer(Sizes.height(base, 23.0F), composer, 0);
               FavoriteFormRows.label(StringResources_androidKt.stringResource(R.string.models_description, composer, 0), composer, 0);
               String descriptionPlaceholder = StringResources_androidKt.stringResource(R.string.models_favorites_description_placeholder, composer, 0);
               long descriptionPlaceholderColor = Colors.copy(0.5F, hint);
               Alignment center = Alignment.Companion.getCenter();
               // The description field is fixed at 80 high with centre content alignment and
               // shares the rounded variant and placeholder tint with the name field.
               ComposeTextDefaults.LinkText(descriptionState, Sizes.height(Sizes.fillMaxWidth(base, 1.0F), 80.0F), rounded, null, descriptionPlaceholder, false, 500, descriptionPlaceholderColor, 0L, 0.0F, null, 0, 0,
                     false, null, null, null, null, null, false, center, null,
                     Paddings.paddingValues(12.0F, 12.0F, 12.0F, 12.0F, 0), composer, 1769904, 0, 390, 3145480);
               // Labels column with 18 of padding and children spaced 12 apart: the header row
               // and, when there are labels, the chip row.
               Modifier labelsModifier = Paddings.padding(Sizes.fillMaxWidth(base, 1.0F), 0.0F, 18.0F, 1);
               MeasurePolicy labelsPolicy = ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(12.0F), start, composer, 6);
               int labelsHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap labelsLocals = composer.getCurrentCompositionLocalMap();
               Modifier labelsMaterialized = ComposedModifierKt.materializeModifier(composer, labelsModifier);
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }
               ComposerUpdater.set(setPolicy, composer, labelsPolicy);
               ComposerUpdater.set(setLocals, composer, labelsLocals);
               ComposerUpdater.setCompositeKeyHash(labelsHash, composer, setKeyHash, composer);
               ComposerUpdater.set(setModifier, composer, labelsMaterialized);
               Modifier headerModifier = Sizes.fillMaxWidth(base, 1.0F);
               // Header row spaced 6 and centred vertically: title, count, spacer and edit action.
               MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(6.0F), centerVertically, composer, 54);
               int headerHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
               Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, headerModifier);
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }
               ComposerUpdater.set(setPolicy, composer, headerPolicy);
               ComposerUpdater.set(setLocals, composer, headerLocals);
               ComposerUpdater.setCompositeKeyHash(headerHash, composer, setKeyHash, composer);
               ComposerUpdater.set(setModifier, composer, headerMaterialized);
               String labelsTitle = StringResources_androidKt.stringResource(R.string.models_favorites_labels, composer, 0);
               long labelsTitleSize = TextUnits.sp(14);
               long labelsTitleColor = colors.text;
               TextStyle labelsTitleStyle = Styles.textStyle(labelsTitleColor, labelsTitleSize, titleWeight, 0L, 0, 0, 0L, 0, 16777208);
               Texts.text(labelsTitle, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelsTitleStyle, composer, 0, 0, 131070);
               // The count is items.size() placed between the fixed parts, so three labels read
               // (3/10); the 10 is fixed text and does not come from the list.
               String labelCount = StringConcat.wrap("(", "/10)", items.size());
               long countSize = TextUnits.sp(12);
               long countColor = colors.textSecondary;
               // The count is drawn in the secondary colour at 12 sp, smaller than the title.
               Texts.text(labelCount, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Styles.textStyle(countColor, countSize, null, 0L, 0, 0, 0L, 0, 16777212), composer, 0, 0, 131070);
               if (!(1.0F > 0.0)) {
                  InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
               }
               // The spacer pushes the edit action to the end of the header.
               SpacerKt.Spacer(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), composer, 0);
               // Uses | rather than ||, so both changed calls run on every composition; each reads
               // and updates its own slot, and skipping one would shift the slot reads that
               // follow.
               boolean editChanged = composer.changed(onEditLabels) | composer.changedInstance(items);
               Object editClick = composer.rememberedValue();
               if (editChanged || editClick == empty) {
                  editClick = new LabelEditLambda(onEditLabels, items, (byte) 6);
                  composer.updateRememberedValue(editClick);
               }
               // The clickable covers the whole edit row, text and icon together.
               Modifier editModifier = Clickables.clickable(base, false, null, (Function0) editClick, 15);
               MeasurePolicy editPolicy = RowKt.rowMeasurePolicy(rowStart, centerVertically, composer, 48);
               int editHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap editLocals = composer.getCurrentCompositionLocalMap();
               Modifier editMaterialized = ComposedModifierKt.materializeModifier(composer, editModifier);
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }
               ComposerUpdater.set(setPolicy, composer, editPolicy);
               ComposerUpdater.set(setLocals, composer, editLocals);
               ComposerUpdater.setCompositeKeyHash(editHash, composer, setKeyHash, composer);
               ComposerUpdater.set(setModifier, composer, editMaterialized);
               String editText = StringResources_androidKt.stringResource(R.string.models_edit_action, composer, 0);
               long editSize = TextUnits.sp(14);
               long accent = colors.accent;
               // The edit text and its icon both take the accent colour.
               TextStyle editStyle = Styles.textStyle(accent, editSize, titleWeight, 0L, 0, 0, 0L, 0, 16777208);
               Texts.text(editText, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, editStyle, composer, 0, 0, 131070);
               Painter editIcon = PainterResources_androidKt.painterResource(R.drawable.ui_material_edit, composer, 0);
               long editTint = colors.accent;
               Icons.icon(editIcon, null, Sizes.size(Paddings.padding(base, 4.0F, 0.0F, 0.0F, 0.0F, 14), 16.0F), editTint, composer, 440, 0);
               // Closes the edit row; the next endNode closes the header row.
               composer.endNode();
               composer.endNode();
               // Chips appear only when there is at least one label; an empty list opens and
               // closes an empty group, so both branches leave one group at this spot.
               if (!items.isEmpty()) {
                  composer.startReplaceGroup(-2112867490);
                  Modifier chipsModifier = Sizes.fillMaxWidth(base, 1.0F);
                  HorizontalOrVertical chipsSpacing = Arrangements.spacedBy(6.0F);
                  // Rebuilt when the list instance or the palette changes, since the chips depend
                  // on both.
                  boolean chipsChanged = composer.changedInstance(items) | composer.changed(colors);
                  Object chipsContent = composer.rememberedValue();
                  if (chipsChanged || chipsContent == empty) {
                     chipsContent = new LabelChipsContent(items, colors, (byte) 0);
                     composer.updateRememberedValue(chipsContent);
                  }
                  // Full-width, horizontally scrolling lazy row with chips spaced 6 apart.
                  LazyDslKt.LazyRow(chipsModifier, null, null, false, chipsSpacing, null, null, false, null, (Function1) chipsContent, composer, 24582, 494);
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(-1073609143);
                  composer.endReplaceGroup();
               }
               // Closes the labels column; the dividers and switches that follow belong to the
               // form column.
               composer.endNode();
               long dividerBase = GreyTones.LINE;
               // Dividers use line grey at alpha 0.3; one sits above, one between and one below
               // the two switch rows.
               Icons.horizontalDivider(null, 0.0F, Colors.copy(0.3F, dividerBase), composer, 0, 3);
               String publicText = StringResources_androidKt.stringResource(R.string.models_favorites_public_display, composer, 0);
               MutableState publicState = firstState;
               // Read during composition, so a write to the state makes this body run again with
               // the new value.
               boolean isPublic = (Boolean) publicState.getValue();
               boolean publicChanged = composer.changed(publicState);
               Object publicToggle = composer.rememberedValue();
               // The toggle is cached per state instance, like the cover tap.
               if (publicChanged || publicToggle == empty) {
                  publicToggle = new ToggleStateLambda(publicState, (byte) 13);
                  composer.updateRememberedValue(publicToggle);
               }
               // Switch row with its text, current value and toggle callback.
               FavoriteFormRows.switchRow(publicText, isPublic, (Function1) publicToggle, composer, 0);
               Icons.horizontalDivider(null, 0.0F, Colors.copy(0.3F, dividerBase), composer, 0, 3);
               String defaultText = StringResources_androidKt.stringResource(R.string.models_favorites_set_as_default, composer, 0);
               MutableState defaultState = secondState;
               // The default switch follows the same pattern, with its own state and cached
               // toggle.
               boolean isDefault = (Boolean) defaultState.getValue();
               boolean defaultChanged = composer.changed(defaultState);
               Object defaultToggle = composer.rememberedValue();
               if (defaultChanged || defaultToggle == empty) {
                  defaultToggle = new ToggleStateLambda(defaultState, (byte) 14);
                  composer.updateRememberedValue(defaultToggle);
               }
               FavoriteFormRows.switchRow(defaultText, isDefault, (Function1) defaultToggle, composer, 0);
               Icons.horizontalDivider(null, 0.0F, Colors.copy(0.3F, dividerBase), composer, 0, 3);
               // Closes the form column, then the outer scroll column; these must pair with the
               // form column's start and the outer column's start, or later siblings would nest
               // wrongly.
               composer.endNode();
               composer.endNode();
            } else {
               // When the body does not run, the nodes emitted before are kept as they are.
               composer.skipToGroupEnd();
            }
            return result;
   }
}
