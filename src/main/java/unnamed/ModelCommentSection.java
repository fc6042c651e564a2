/*
 * Composable comment bar and result observer. ModelActionButtons lays out a shadowed full-width
 * row with a tappable "add comment" pill and two icon buttons. ResultValueText watches one key of
 * a ResultEventBus and reruns an effect whenever that key's stored value changes. Both functions
 * register a restart lambda holding their arguments so Compose can recompose them alone.
 */
package unnamed;

import androidx.compose.ui.Alignment.Vertical;
import androidx.compose.ui.draw.ShadowKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;

import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.foundation.layout.Arrangement;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.graphics.shadow.Shadow;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.material3.TextKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import com.qiditech.maker.R;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.material3.IconButtonKt;

public abstract class ModelCommentSection {
  public static final void ModelActionButtons(Function0 onTap, Function0 onChecked, Composer now, int activateNode) {
    onTap.getClass();
    onChecked.getClass();
    now.startRestartGroup(912521453);
    int i = activateNode;
    // onTap's changed state takes the low slot (4 if changed, 2 if not). onChecked's takes the
    // next slot (32 or 16).
    int i2 = (now.changedInstance(onTap) ? 4 : 2) | i;
    i2 |= (now.changedInstance(onChecked) ? 32 : 16);
    // With both lambdas unchanged and activateNode 0, i2 is 2|16 = 18, and 18 & 19 = 18.
    // shouldExecute then gets false and may skip to the group end.
    if (now.shouldExecute((i2 & 19) != 18, i2 & 1)) {
      AppColors container = (AppColors) now.consume(ExtendedColorsLocal.colors);
      Modifier fullWidth = Sizes.fillMaxWidth(Modifier.Companion, 1f);
      Shadow border = Shadows.shadow(4.79f, Colors.copy(0.25f, Colors.BLACK));
      Shape shape = RectangleShapeKt.getRectangleShape();
      // Drop shadow, surface background, 4 vertical padding, then 20 start and 8 end padding, all
      // on a rectangle shape.
      Modifier box = Paddings.padding(Paddings.padding(Backgrounds.background(ShadowKt.dropShadow(fullWidth, shape, border), container.surface, shape), 0f, 4f, 1), 20f, 0f, 8f, 0f, 10);
      Vertical horizontal = Alignment.Companion.getCenterVertically();
      MeasurePolicy vertical = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceEvenly(), horizontal, now, 54);
      long compoundKey = now.getCompositeKeyHashCode();
      int num = Long.hashCode(compoundKey);
      CompositionLocalMap localMap = now.getCurrentCompositionLocalMap();
      Modifier current = ComposedModifierKt.materializeModifier(now, box);
      ComposeUiNode.Companion.getClass();
      // Opens the row's layout node: a fresh node while inserting, otherwise the existing one is
      // reused. The setters below then push the measure policy, locals, key hash and modifier onto
      // it.
      now.startReusableNode();
      if (now.getInserting()) {
        now.createNode(ComposerUpdater.CONSTRUCTOR);
      } else {
        now.useNode();
      }
      ComposerUpdater.set(ComposerUpdater.SET_MEASURE_POLICY, now, vertical);
      ComposerUpdater.set(ComposerUpdater.SET_COMPOSITION_LOCALS, now, localMap);
      Integer num2 = num;
      ComposerUpdater.set(ComposerUpdater.SET_COMPOSITE_KEY_HASH, now, num2);
      ComposerUpdater.reconcile(now);
      ComposerUpdater.set(ComposerUpdater.SET_MODIFIER, now, current);
      String cachedLabel = StringResources_androidKt.stringResource(R.string.models_add_comment, now, 0);
      long currentText = TextUnits.sp(14);
      long defaultFontFamily = GreyTones.HINT_TEXT;
      TextStyle currentStyle = Styles.textStyle(defaultFontFamily, currentText, null, 0L, 0, 0, 0L, 0, 16777212);
      // The pill takes the remaining row width through weight 1 and is clipped to a circle shape.
      Modifier childLayout = Backgrounds.background(ClipKt.clip(new LayoutWeightElement(1.0f, true), RoundedCornerShapeKt.getCircleShape()), container.surface, shape);
      // i5 keeps only onTap's bits. It equals 4 when onTap changed, which forces a new remembered
      // ClickHandler2; otherwise the stored handler is reused.
      int i5 = i2 & 0x0e;
      boolean hasTapAction = i5 == 4;
      Object tapTriggered = now.rememberedValue();
      if (hasTapAction || tapTriggered == Composer.Companion.getEmpty()) {
        tapTriggered = new ClickHandler2(onTap, (byte) 12);
        now.updateRememberedValue(tapTriggered);
      }
      Texts.text(cachedLabel, Paddings.padding(Clickables.clickable(childLayout, false, null, (Function0) tapTriggered, 15), 10f), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, currentStyle, now, 0, 0, 131068);
      // One of two fixed colours, chosen by the dark-theme check, is shared by both icons.
      long colorArgb = ExtendedColorsLocal.isDarkTheme(null, now, 1) ? 4293454056L : 4286019447L;
      long checkedColor = ColorKt.Color(colorArgb);
      IconButtonKt.IconButton(onTap, null, false, null, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1863429205, true, new ColoredIconLambda(checkedColor, (byte) 0), now, 54), now, i5 | 0x180000, 62);
      // Shifting right by 3 moves onChecked's bits into the first slot (32 becomes 4). IconButton
      // then sees onChecked's change state for its own first parameter.
      IconButtonKt.IconButton(onChecked, null, false, null, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-139200428, true, new ColoredIconLambda(checkedColor, (byte) 1), now, 54), now, (i2 >> 3 & 0x0e) | 0x180000, 62);
      now.endNode();
    } else {
      now.skipToGroupEnd();
    }
    ScopeUpdateScope scope = now.endRestartGroup();
    if (scope != null) {
      // On recomposition the same two lambdas and the original flags are passed back in.
      scope.updateScope(new ActionPairLambda(onTap, onChecked, i, (byte) 12));
    }
  }

  public static final void ResultValueText(String key, ResultEventBus bus, Function2 block, Composer h, int changed) {
    h.startRestartGroup(839966970);
    int i = changed;
    // The bus slot is marked with 16, and block adds 256 if changed or 128 if not. Skipping needs
    // i2 & 147 == 146, meaning key, bus and block all unchanged.
    int i2 = i | 16;
    i2 |= (h.changedInstance(block) ? 256 : 128);
    if (h.shouldExecute((i2 & 147) != 146, i2 & 1)) {
      h.startDefaults();
      // Without bit 0 of the caller's flags, or when defaults are invalid, the bus comes from the
      // composition local and throws if none was provided.
      if ((i & 1) == 0 || h.getDefaultsInvalid()) {
        bus = ResultEventBusProvider.getResultEventBus(h);
      } else {
        h.skipToGroupEnd();
      }
      h.endDefaults();
      // Keeps the newest block reachable by the effect without it being a key of the effect.
      MutableState latestBlock = (MutableState) SnapshotStateKt.rememberUpdatedState(block, h, 0);
      Object currentValue = bus.channelMap.get(key);
      boolean dependenciesChanged = h.changedInstance(bus) | h.changed(key) | h.changed(latestBlock);
      Object effect = h.rememberedValue();
      // The effect block is rebuilt only when bus, key or latestBlock changed, or nothing is
      // stored yet.
      if (dependenciesChanged || effect == Composer.Companion.getEmpty()) {
        effect = new ResultObserveBlock(bus, key, latestBlock);
        h.updateRememberedValue(effect);
      }
      // The effect restarts when key or the bus's stored value for key changes. A missing entry
      // gives null.
      EffectsKt.LaunchedEffect(key, currentValue, (Function2) effect, h, 0);
    } else {
      h.skipToGroupEnd();
    }
    ScopeUpdateScope scope = h.endRestartGroup();
    if (scope != null) {
      // Passes the caller's original flags, not i2, to the restarted call.
      scope.updateScope(new ResultValueTextRestart(i, key, bus, block));
    }
  }
}
