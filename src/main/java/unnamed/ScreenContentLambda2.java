/*
 * Builds the body of three different screens behind one three-argument Compose function, picked by
 * the kind byte set in the constructor. Kind 0 and kind 1 pass their captured values on to
 * FavoriteFolderFormContent and PrintHistoryContent. Every other kind value, which in practice
 * means kind 2, draws the video screen inline. That screen is a full-size column holding a
 * fixed-height player box, the current video's subtitle, a related-videos heading and a lazy list
 * that fills the remaining height. The player's callbacks and the list content are remembered in
 * the composer's slots. They are rebuilt only when the instances they are keyed on change.
 */
package unnamed;

import kotlin.Function;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import androidx.compose.foundation.lazy.LazyDslKt;
import kotlin.Unit;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.RowKt;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.BoxKt;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical;
import androidx.compose.ui.Alignment.Vertical;
import androidx.compose.ui.Alignment.Horizontal;

import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.res.StringResources_androidKt;


import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.Arrangement;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import android.app.Activity;

import com.qiditech.maker.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.graphics.Shape;

public final class ScreenContentLambda2 implements Function3 {

   // Selects which of the three screen bodies invoke renders.
   public final byte kind;
   /**
    * Holds a different type per kind: the MediaPickerState for kind 0, the record ArrayList for kind
    * 1, the Activity for kind 2.
    */
   public final Object target;
   public final AppColors colors;
   /**
    * Holds the currently selected WebVideo for kind 2; the vid and subtitle are read from it on
    * each composition.
    */
   public final MutableState mainState;
   /**
    * Holds a TextFieldState for kind 0, a MutableState for kind 1, and the OrientationController
    * for kind 2.
    */
   public final Object auxFirst;
   /**
    * Holds a TextFieldState for kind 0, a MutableState for kind 1, and the back callback (a
    * Function0) for kind 2.
    */
   public final Object auxSecond;
   public final MutableState firstState;
   public final MutableState secondState;
   /**
    * Holds a plain List for kinds 0 and 2 and a SnapshotStateList for kind 1; the video list
    * content is built from it.
    */
   public final List items;
   /**
    * Holds a Function1 for kinds 0 and 1 but a MutableState for the player in kind 2, so each
    * branch casts it differently.
    */
   public final Object extra;

   public ScreenContentLambda2(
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
      this.kind = 0;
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
    * Takes the same nine values as the kind 0 constructor, in another order and with other types,
    * so the fields mean different things per kind.
    */
   public ScreenContentLambda2(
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
      this.kind = 1;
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

   /**
    * Builds the video screen; this constructor is the only one that supplies an Activity and an
    * OrientationController.
    */
   public ScreenContentLambda2(
      AppColors colors, List items, Activity target, OrientationController auxFirst, Function0 auxSecond, MutableState mainState, MutableState firstState, MutableState secondState, MutableState extra
   ) {
      this.kind = 2;
      this.colors = colors;
      this.items = items;
      this.target = target;
      this.auxFirst = auxFirst;
      this.auxSecond = auxSecond;
      this.mainState = mainState;
      this.firstState = firstState;
      this.secondState = secondState;
      this.extra = extra;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2, Object arg3) {
      byte kind = this.kind;
      Shape rectangle = RectangleShapeKt.getRectangleShape();
      Modifier modifier = Modifier.Companion;
      Unit result = Unit.INSTANCE;
      Object empty = Composer.Companion.getEmpty();
      Function0 constructor = ComposerUpdater.CONSTRUCTOR;
      Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
      Object extra = this.extra;
      MutableState mainState = this.mainState;
      Object auxSecond = this.auxSecond;
      Object auxFirst = this.auxFirst;
      Object target = this.target;
      List items = this.items;
      AppColors colors = this.colors;
      // Only the values 0 and 1 delegate to another class; any other kind value falls into the
      // inline video screen.
      switch (kind) {
         case 0:
            // The new-favourites-folder form: the body stands in FavoriteFolderFormContent.
            return new FavoriteFolderFormContent((MediaPickerState) target, colors, mainState, (TextFieldState) auxFirst, (TextFieldState) auxSecond, firstState, secondState, items,
                  (Function1) extra).invoke(arg1, arg2, arg3);
         case 1:
            // The print history page's content, now PrintHistoryContent.
            return new PrintHistoryContent(colors, mainState, (ArrayList) target, (Function1) extra, this.firstState, this.secondState, (MutableState) auxFirst, (MutableState) auxSecond, (SnapshotStateList) items).invoke(arg1, arg2, arg3);
         default: {
            Activity activity = (Activity) target;
            OrientationController holder = (OrientationController) auxFirst;
            Function0 onBack = (Function0) auxSecond;
            MutableState playerState = (MutableState) extra;
            PaddingValues padding = (PaddingValues) arg1;
            Composer composer = (Composer) arg2;
            int changed = (Integer) arg3;
            // The getClass call throws NullPointerException at once if the padding is null, before
            // the composer is touched.
            padding.getClass();
            // When the caller left the padding bits unset, they are worked out here: 4 if the
            // padding changed since the last composition, 2 if not.
            if ((changed & 6) == 0) {
               changed |= composer.changed(padding) ? 4 : 2;
            }
            // The body is skipped only when the masked flags equal 18. For example, changed 0 with
            // unchanged padding gives 2; 2 & 0x13 is 2, not 18, so the body runs. Changed 16 with
            // unchanged padding gives 18, which allows skipping.
            if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
               // The column fills the screen, is painted with the theme background, and is inset
               // by the scaffold padding.
               Modifier screenModifier = Paddings.padding(Backgrounds.background(Sizes.fillMaxSize(), colors.background, rectangle), padding);
               MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, Alignment.Companion.getStart(), composer, 0);
               int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
               Modifier materialized = ComposedModifierKt.materializeModifier(composer, screenModifier);
               ComposeUiNode.Companion.getClass();
               // The node is created only on the first composition; on later ones the existing
               // node is reused. Each setter below then writes only the values that changed.
               composer.startReusableNode();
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
               // The player area spans the full width at a fixed 210 dp height, with its content
               // centred.
               Modifier playerModifier = Sizes.height(Sizes.fillMaxWidth(modifier, 1.0F), 210.0F);
               MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
               int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
               Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, playerModifier);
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
               // The player takes the box's size without changing the box's own measurement.
               Modifier playerFill = BoxScopeInstance.INSTANCE.matchParentSize(Modifier.Companion);
               String vid = ((WebVideo) mainState.getValue()).vid;
               // The remembered slots are read in a fixed order on every composition, so adding,
               // removing or reordering a remember step shifts every later slot.
               Object onLoad = composer.rememberedValue();
               // This callback has no keys, so it is created on the first composition and reused
               // afterwards.
               if (onLoad == empty) {
                  onLoad = new StateCallback(mainState, (byte) 7);
                  composer.updateRememberedValue(onLoad);
               }
               Function1 loader = (Function1) onLoad;
               Object noOp = composer.rememberedValue();
               if (noOp == empty) {
                  noOp = new NoOpLambda((byte) 16);
                  composer.updateRememberedValue(noOp);
               }
               Function1 noOpCallback = (Function1) noOp;
               // The event callback is rebuilt only when the activity or orientation holder
               // instance changes. The three states it captures are not keys.
               boolean eventChanged = composer.changedInstance(activity) | composer.changedInstance(holder);
               Object onEvent = composer.rememberedValue();
               MutableState first = firstState;
               MutableState second = secondState;
               if (eventChanged || onEvent == empty) {
                  onEvent = new PlayerEventLambda(holder, first, second, playerState, activity);
                  composer.updateRememberedValue(onEvent);
               }
               Function2 eventCallback = (Function2) (Function) onEvent;
               // The action callback uses the same two keys as the event callback and captures the
               // same values.
               boolean actionChanged = composer.changedInstance(activity) | composer.changedInstance(holder);
               Object onAction = composer.rememberedValue();
               if (actionChanged || onAction == empty) {
                  onAction = new PlayerActionLambda(holder, first, second, playerState, activity);
                  composer.updateRememberedValue(onAction);
               }
               Function0 actionCallback = (Function0) (Function) onAction;
               // The back handler is also keyed on the back callback, so a new onBack from the
               // caller replaces the remembered handler.
               boolean callbackChanged = composer.changedInstance(activity) | composer.changedInstance(holder) | composer.changed(onBack);
               Object onBackPressed = composer.rememberedValue();
               if (callbackChanged || onBackPressed == empty) {
                  onBackPressed = new PlayerCallbackLambda(onBack, playerState, holder, first, activity, second);
                  composer.updateRememberedValue(onBackPressed);
               }
               VideoPlayer.player(playerFill, vid, loader, noOpCallback, eventCallback, actionCallback, null, (Function0) onBackPressed, composer, 3456, 64);
               // This endNode closes the player box. The texts and list that follow are children
               // of the outer column.
               composer.endNode();
               // Reading the WebVideo from the state again here means a new selection redraws the
               // subtitle along with the player.
               String subtitle = ((WebVideo) mainState.getValue()).subtitle;
               long subtitleSize = TextUnits.sp(15);
               long subtitleColor = colors.text;
               Texts.text(subtitle, Paddings.padding(modifier, 16.0F, 8.0F), subtitleColor, null, subtitleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24624, 0, 262120);
               // The heading is resolved from a string resource, so it follows the device locale.
               String relatedTitle = StringResources_androidKt.stringResource(R.string.my_related_videos, composer, 0);
               long relatedSize = TextUnits.sp(20);
               FontWeight semiBold = FontWeight.Companion.getSemiBold();
               long relatedColor = colors.text;
               Texts.text(relatedTitle, Paddings.padding(Paddings.padding(modifier, 16.0F, 0.0F, 2), 0.0F, 16.0F, 0.0F, 8.0F, 5), relatedColor, null, relatedSize, null, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597488, 0, 262056);
               // A weight of 1 with fill true gives the list all the column height left after the
               // player and the two texts.
               Modifier listModifier = ColumnScopeInstance.INSTANCE.weight(Sizes.fillMaxWidth(modifier, 1.0F), 1.0F, true);
               HorizontalOrVertical listSpacing = Arrangements.spacedBy(5.0F);
               // The list content is rebuilt only when the items instance changes. It captures
               // mainState, so tapping an entry can change the selected video.
               boolean itemsChanged = composer.changedInstance(items);
               Object listContent = composer.rememberedValue();
               if (itemsChanged || listContent == empty) {
                  listContent = new VideoListContent(items, mainState, (byte) 10);
                  composer.updateRememberedValue(listContent);
               }
               LazyDslKt.LazyColumn(listModifier, null, null, false, listSpacing, null, null, false, null, (Function1) listContent, composer, 24576, 494);
               // This endNode closes the outer column that was opened before the player box.
               composer.endNode();
            } else {
               // When skipped, the composer keeps the previous output of this whole group.
               composer.skipToGroupEnd();
            }
            // Both branches of the video screen return Unit, as the Function3 contract expects for
            // composable content.
            return result;
         }
      }
   }
}
