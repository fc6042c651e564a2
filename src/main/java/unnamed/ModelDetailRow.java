/*
 * Draws a card inside a column scope: a full-width rounded surface column holding an icon title
 * built from delay and lineCount, a 14sp text from the unit string resource, and a full-width
 * confirm button. The button's click handler wraps labelRes in a TimeLapseHandler that is
 * remembered across recompositions. Colours come from ExtendedColorsLocal on each composition.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical;

import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.ui.Alignment;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.Arrangement;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.qiditech.maker.R;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;

public final class ModelDetailRow implements Function3 {

  /**
   * Passed unchanged, together with lineCount, as the two leading arguments of IconTitle.
   */
  public final int delay;
  public final int lineCount;
  /**
   * String resource id for the body text.
   */
  public final int unit;
  /**
   * Callback that is stored in the remembered TimeLapseHandler for the confirm button.
   */
  public final Function0 labelRes;

  public ModelDetailRow(int i, int i2, int i3,
      Function0 settingActions) {
    this.delay = i;
    this.lineCount = i2;
    this.unit = i3;
    this.labelRes = settingActions;
  }


  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3) {
    ColumnScope $this$InityThree = (ColumnScope) obj;
    Composer $composer = (Composer) obj2;
    int i6 = (Integer) obj3;
    // Throws NullPointerException if the column scope is null.
    $this$InityThree.getClass();
    // With i6 = 16, 16 & 17 = 16, so the first argument is false and the composer may skip; with
    // i6 = 0, 0 differs from 16 and the body runs.
    if ($composer.shouldExecute((i6 & 17) != 16, i6 & 1)) {
      AppColors restartGroup =
          (AppColors) $composer.consume(ExtendedColorsLocal.colors);

      Modifier companion9 = Modifier.Companion;
      Modifier padding0 = Paddings.padding(Backgrounds.background(Sizes.fillMaxWidth(companion9, 1.0f), restartGroup.surface, Backgrounds.rounded(16.0f)), 12.0f, 20.0f);
      Alignment.Horizontal rowMeasurePolicy0 = Alignment.Companion.getStart();
      // Children are spaced 12 apart and aligned to the start; all three are placed inside this
      // node, which endNode closes.
      MeasurePolicy mutablePolicy0 = ColumnKt.columnMeasurePolicy(
          Arrangements.spacedBy(12.0f), rowMeasurePolicy0, $composer, 6);
      int compositeKeyHash0 = Long.hashCode($composer.getCompositeKeyHashCode());
      CompositionLocalMap currentCompositeKeyHash0 = $composer.getCurrentCompositionLocalMap();
      Modifier composedModifier0 = ComposedModifierKt.materializeModifier($composer, padding0);
      ComposeUiNode.Companion.getClass();
      Function0 constructor0 = ComposerUpdater.CONSTRUCTOR;
      $composer.startReusableNode();
      if ($composer.getInserting()) {
        $composer.createNode(constructor0);
      } else {
        $composer.useNode();
      }
      ComposerUpdater.set(ComposerUpdater.SET_MEASURE_POLICY, $composer, mutablePolicy0);
      ComposerUpdater.set(ComposerUpdater.SET_COMPOSITION_LOCALS, $composer, currentCompositeKeyHash0);
      ComposerUpdater.set(ComposerUpdater.SET_COMPOSITE_KEY_HASH, $composer, compositeKeyHash0);
      ComposerUpdater.reconcile($composer);
      ComposerUpdater.set(ComposerUpdater.SET_MODIFIER, $composer, composedModifier0);
      IconTitleKt.IconTitle(this.delay, this.lineCount, $composer, 0);

      String text0 = StringResources_androidKt.stringResource(this.unit, $composer, 0);
      long fontSize0 = TextUnits.sp(14);
      TextStyle textStyle0 =
          Styles.textStyle(restartGroup.text, fontSize0, null, 0L, 0, 0, 0L, 0, 16777212);
      Texts.text(text0, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle0, $composer, 0, 0, 131070);

      Modifier fillWidth1 = Sizes.fillMaxWidth(companion9, 1.0f);
      String text1 = StringResources_androidKt.stringResource(R.string.confirm, $composer, 0);
      // The button uses the theme background colour and 16sp text.
      long buttonColor = restartGroup.background;
      long fontSize1 = TextUnits.sp(16);
      Function0 callback = this.labelRes;
      // A new handler is built only when labelRes differs from the previous composition or nothing
      // has been stored yet; otherwise the button receives the same instance.
      boolean changed = $composer.changed(callback);
      Object rememberedValue = $composer.rememberedValue();
      if (changed || rememberedValue == Composer.Companion.getEmpty()) {
        rememberedValue = new TimeLapseHandler(callback, (byte) 2);
        $composer.updateRememberedValue(rememberedValue);
      }
      AppButtonKt.AppButton(196614, 460, 0L, buttonColor, fontSize1, (Function0) rememberedValue, $composer, fillWidth1, null, null, text1, false);
      $composer.endNode();
    } else {
      $composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
