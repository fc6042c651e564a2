/*
 * Compose pieces of a spool editing screen. SpoolPager reads device and UI state and lays out a
 * horizontal pager of spool pages inside a Box with left and right arrow buttons. When a spool
 * sits in a shared selection state, it also draws an edit popup whose dismiss, submit and action
 * callbacks use that selection, and a loading overlay goes on top while the UI state reports
 * loading. PagerArrowButton, FilamentProcessingIndicator and CountdownCodeText are self-contained
 * widgets, and mergeStyles is an independent helper that folds TTML styles by id. Each composable
 * follows one pattern: compute dirty bits from its parameters, skip when nothing changed, and
 * register a restart lambda that carries the same arguments.
 */
package unnamed;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.animation.core.EasingKt;

import androidx.compose.foundation.ImageKt;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.runtime.EffectsKt;
import kotlin.coroutines.EmptyCoroutineContext;

import androidx.compose.ui.Alignment.Vertical;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.foundation.layout.Arrangement;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.material3.TextKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.pager.PagerStateKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.animation.AnimatedVisibilityKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import com.qiditech.maker.R;

import java.util.List;
import java.util.Map;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;

public abstract class SpoolEditScreenKt {

   /**
    * Animated arrow whose content receives a coroutine scope remembered in this composition, along
    * with the icon, both theme colors and onClick.
    */
   public static final void PagerArrowButton(Modifier modifier, boolean visible, int iconRes, Function1 onClick, Composer composer, int changed) {
      composer.startRestartGroup(-1465783244);
      int dirty = changed | (composer.changed(modifier)?4:2) | (composer.changed(visible)?32:16) | (composer.changed(iconRes)?256:128) | (composer.changed(onClick)?2048:1024);

      // Each parameter has a 3-bit slot in dirty: 4 or 2 for modifier, 32 or 16 for visible, 256
      // or 128 for iconRes and 2048 or 1024 for onClick, where the higher value means changed.
      // With every parameter unchanged, dirty & 1171 equals 1170 (2+16+128+1024), and the body may
      // be skipped.
      if(!composer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
         composer.skipToGroupEnd();
      } else {
         // The scope is created only on first composition and read back from the slot table
         // afterwards, so later recompositions hand the same scope to the content.
         Object remembered = composer.rememberedValue();
         if(remembered == Composer.Companion.getEmpty()) {
            remembered = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
            composer.updateRememberedValue(remembered);
         }

         CoroutineScope scope = (CoroutineScope)remembered;
         // The theme swaps the two tones: in dark mode the container uses the dark arrow tone and
         // the icon the grey line tone; in light mode the container is grey and the icon white.
         boolean dark = ExtendedColorsLocal.isDarkTheme(null, composer, 1);
         long containerColor = dark?DarkTones.ARROW_CONTAINER:GreyTones.LINE;
         long iconColor = dark?GreyTones.LINE:Colors.WHITE;

         // dirty >> 3 & 14 moves visible's change bits from slot 1 down to slot 0, the slot of
         // AnimatedVisibility's first parameter, so it can skip using the same knowledge.
         AnimatedVisibilityKt.AnimatedVisibility(visible, Paddings.padding(modifier, 0.0F, 240.0F, 0.0F, 0.0F, 13), null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1781390244, true, new PagerArrowContent(iconRes, iconColor, containerColor, scope, onClick), composer, 54), composer, dirty >> 3 & 14 | 196608, 28);
      }

      ScopeUpdateScope restartScope = composer.endRestartGroup();
      if(restartScope != null) {
         // When invalidated, Compose reruns this function with the captured arguments and the
         // original changed flags.
         restartScope.updateScope(new PagerArrowButtonRestart(modifier, visible, iconRes, onClick, changed));
      }

   }

   public static final void SpoolPager(State deviceFlow, State uiFlow, Function2 onSubmit, Function3 onEditAction, Composer composer, int changed) {
      // All four parameters must be non-null; getClass throws before any composition work starts.
      deviceFlow.getClass();
      uiFlow.getClass();
      onSubmit.getClass();
      onEditAction.getClass();
      composer.startRestartGroup(-2147048986);
      // Same slot scheme as the arrow button, but the two function parameters are compared by
      // instance.
      int dirty = changed | (composer.changed(deviceFlow)?4:2) | (composer.changed(uiFlow)?32:16) | (composer.changedInstance(onSubmit)?256:128) | (composer.changedInstance(onEditAction)?2048:1024);

      if(!composer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
         composer.skipToGroupEnd();
      } else {
         AppColors colors = (AppColors)composer.consume(ExtendedColorsLocal.colors);
         // Reading both State values here subscribes this restart scope, so a new device or UI
         // state recomposes the whole pager.
         PrinterUiState uiState = (PrinterUiState)uiFlow.getValue();
         DeviceData device = (DeviceData)deviceFlow.getValue();
         Object remembered = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if(remembered == empty) {
            // Holds the selected spool, or null when no popup is open. It is created once and
            // shared by the page content, the launched effect and the popup callbacks.
            remembered = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(remembered);
         }

         MutableState selectedState = (MutableState)remembered;
         Modifier modifierCompanion = Modifier.Companion;
         // The Box fills the width with a 1.25 aspect ratio, a capped height and horizontal
         // padding.
         Modifier boxModifier = Paddings.padding(Sizes.heightIn(AspectRatioKt.aspectRatio(Sizes.fillMaxWidth(modifierCompanion, 1.0F), 1.25F, false), 0.0F, 324.0F, 1), 12.0F, 0.0F, 2);
         MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
         ComposeUiNode.Companion.getClass();
         // A layout node is created only while inserting, that is on first composition. Later
         // passes reuse the existing node and only update the properties set below.
         composer.startReusableNode();
         if(composer.getInserting()) {
            composer.createNode(ComposerUpdater.CONSTRUCTOR);
         } else {
            composer.useNode();
         }

         ComposerUpdater.set(ComposerUpdater.SET_MEASURE_POLICY, composer, measurePolicy);
         ComposerUpdater.set(ComposerUpdater.SET_COMPOSITION_LOCALS, composer, locals);
         ComposerUpdater.set(ComposerUpdater.SET_COMPOSITE_KEY_HASH, composer, Integer.valueOf(keyHash));
         ComposerUpdater.reconcile(composer);
         ComposerUpdater.set(ComposerUpdater.SET_MODIFIER, composer, materialized);
         List spools = uiState.slotGroups;
         boolean spoolsChanged = composer.changedInstance(spools);
         remembered = composer.rememberedValue();
         if(spoolsChanged || remembered == empty) {
            // The page-count provider is rebuilt whenever a different list instance arrives, so
            // the pager sees the current number of spools.
            remembered = new ListPageCount(spools, (byte)1);
            composer.updateRememberedValue(remembered);
         }

         // The pager starts on page 0 and gets its page count from the provider above.
         PagerState pagerState = PagerStateKt.rememberPagerState(0, 0.0f, (Function0)remembered, composer, 0, 3);
         Integer spoolCount = Integer.valueOf(spools.size());
         boolean effectChanged = composer.changedInstance(spools) | composer.changed(pagerState);
         remembered = composer.rememberedValue();
         if(effectChanged || remembered == empty) {
            // The effect block is refreshed when the list or pager state changes, but
            // LaunchedEffect is keyed only on spoolCount. A running effect therefore restarts only
            // when the size changes, and a new list of the same size keeps the effect that was
            // launched first.
            remembered = new SpoolPagerEffect(spools, pagerState, selectedState, null, (byte)23);
            composer.updateRememberedValue(remembered);
         }

         EffectsKt.LaunchedEffect(spoolCount, (Function2)remembered, composer, 0);
         Modifier pagerModifier = Paddings.padding(Sizes.fillMaxSize(), 0.0F, 0.0F, 0.0F, 24.0F, 7);
         // Every page gets the device, the list, the submit callback, the colors and the shared
         // selection state.
         PagerCalls.horizontalPager(pagerState, pagerModifier, null, null, 0, 0.0F, null, null, false, false, null, null, null, null, ComposableLambdaKt.rememberComposableLambda(-904728275, true, new SpoolPageContent(device, spools, onSubmit, colors, selectedState, (byte)0), composer, 54), composer, 100663344, 0, 16124);
         BiasAlignment startAlignment = (BiasAlignment) Alignment.Companion.getCenterStart();
         BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
         Modifier arrowModifier = boxScope.align(modifierCompanion, startAlignment);
         // The back arrow shows only while the pager can scroll backward. Its step action, variant
         // 0 here and 1 for the forward arrow, is rebuilt when the pager state changes.
         boolean canGoBack = pagerState.getCanScrollBackward();
         boolean pagerChanged = composer.changed(pagerState);
         remembered = composer.rememberedValue();
         if(pagerChanged || remembered == empty) {
            remembered = new PagerStepAction(pagerState, null, (byte)0);
            composer.updateRememberedValue(remembered);
         }

         PagerArrowButton(arrowModifier, canGoBack, R.drawable.device_arrow_left, (Function1)remembered, composer, 0);
         arrowModifier = boxScope.align(modifierCompanion, Alignment.Companion.getCenterEnd());
         boolean canGoForward = pagerState.getCanScrollForward();
         pagerChanged = composer.changed(pagerState);
         remembered = composer.rememberedValue();
         if(pagerChanged || remembered == empty) {
            remembered = new PagerStepAction(pagerState, null, (byte)1);
            composer.updateRememberedValue(remembered);
         }

         PagerArrowButton(arrowModifier, canGoForward, R.drawable.device_arrow_right, (Function1)remembered, composer, 0);
         // Different replace-group keys for the null and non-null branches let the composer add or
         // remove the popup without mixing their slots.
         SelectedSpool selected = (SelectedSpool)selectedState.getValue();
         if(selected == null) {
            composer.startReplaceGroup(765885957);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(765885958);
            SpoolInfo info = selected.info;
            boolean busy = uiState.isBusy;
            // Packs the popup anchor as two floats: x from the selection, fixed y of 58
            long anchor = (long)Float.floatToRawIntBits(selected.offsetX) << 32 | 4294967295L & (long)Float.floatToRawIntBits(58.0F);
            remembered = composer.rememberedValue();
            if(remembered == empty) {
               // The dismiss action captures only selectedState, whose identity never changes, so
               // it is built once and never refreshed.
               remembered = new SpoolSelectionDismiss(selectedState, (byte)0);
               composer.updateRememberedValue(remembered);
            }

            Function0 onDismiss = (Function0)remembered;
            // (dirty & 896) == 256 tests whether onSubmit's slot, bits 128 to 512, was reported
            // changed. That, or a new device or info instance, builds a fresh submit action, so
            // the popup never holds an outdated callback.
            boolean submitChanged = composer.changedInstance(device) | (dirty & 896) == 256 | composer.changedInstance(info);
            remembered = composer.rememberedValue();
            if(submitChanged || remembered == empty) {
               SpoolSubmitAction submit = new SpoolSubmitAction(device, onSubmit, info, selectedState, (byte)3);
               composer.updateRememberedValue(submit);
               remembered = submit;
            }

            Function0 onConfirm = (Function0)remembered;
            // Same test for onEditAction's slot: mask 7168 covers bits 1024 to 4096, and 2048
            // means changed.
            boolean actionChanged = composer.changedInstance(device) | (dirty & 7168) == 2048 | composer.changedInstance(info);
            remembered = composer.rememberedValue();
            if(actionChanged || remembered == empty) {
               SpoolPopupAction action = new SpoolPopupAction(device, onEditAction, info, selectedState, (byte)3);
               composer.updateRememberedValue(action);
               remembered = action;
            }

            SpoolEditPopupKt.SpoolEditPopup(info, busy, anchor, onDismiss, onConfirm, (Function1)remembered, composer, 3072);
            composer.endReplaceGroup();
         }

         // The overlay is drawn after the pager, arrows and popup, so it sits above them in the
         // Box. Both branches open a replace group, so the single endReplaceGroup below balances
         // either path.
         if(uiState.isLoading) {
            composer.startReplaceGroup(1548748985);
            LoadingOverlay.show(0.0F, null, composer, 0, 3);
         } else {
            composer.startReplaceGroup(766590774);
         }

         composer.endReplaceGroup();
         // Closes the Box node opened with startReusableNode.
         composer.endNode();
      }

      ScopeUpdateScope restartScope = composer.endRestartGroup();
      if(restartScope != null) {
         restartScope.updateScope(new ComposeLambda3((byte)3, changed, deviceFlow, uiFlow, onSubmit, onEditAction));
      }

   }

   /**
    * Pill-shaped row with a spinning icon and a white 12sp label on black at 80% opacity, 40 tall.
    */
   public static final void FilamentProcessingIndicator(Modifier modifier, Composer composer, int changed) {
      composer.startRestartGroup(-968432767);
      int dirty = changed | (composer.changed(modifier)?4:2);

      // With only one parameter, dirty & 3 == 2 means the modifier is known to be unchanged, so
      // the body may be skipped.
      if(!composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
         composer.skipToGroupEnd();
      } else {
         Modifier rowModifier = Paddings.padding(Backgrounds.background(Sizes.height(Paddings.padding(modifier, 0.0F, 0.0F, 0.0F, 125.0F, 7), 40.0F), Colors.copy(0.8F, Colors.BLACK), RoundedCornerShapeKt.getCircleShape()), 8.0F, 0.0F, 2);
         Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
         ComposeUiNode.Companion.getClass();
         composer.startReusableNode();
         if(composer.getInserting()) {
            composer.createNode(ComposerUpdater.CONSTRUCTOR);
         } else {
            composer.useNode();
         }

         ComposerUpdater.set(ComposerUpdater.SET_MEASURE_POLICY, composer, rowPolicy);
         ComposerUpdater.set(ComposerUpdater.SET_COMPOSITION_LOCALS, composer, locals);
         ComposerUpdater.set(ComposerUpdater.SET_COMPOSITE_KEY_HASH, composer, Integer.valueOf(keyHash));
         ComposerUpdater.reconcile(composer);
         ComposerUpdater.set(ComposerUpdater.SET_MODIFIER, composer, materialized);
         // Endless 0..360 rotation for the loading icon
         androidx.compose.runtime.State rotation = InfiniteTransitionKt.animateFloat(InfiniteTransitionKt.rememberInfiniteTransition(null, composer, 0, 1), 0.0F, 360.0F, AnimationSpecs.infiniteRepeatable(AnimationSpecKt.tween(1000, 0, EasingKt.getLinearEasing()), androidx.compose.animation.core.RepeatMode.Restart, 0L, 4), null, composer, 0, 16);
         Painter painter = PainterResources_androidKt.painterResource(R.drawable.device_box_loading, composer, 0);
         Modifier modifierCompanion = Modifier.Companion;
         Modifier iconModifier = Sizes.size(modifierCompanion, 14.0F);
         // The tween gives 360 degrees per 1000 ms (90 degrees after 250 ms) before it restarts at
         // 0. The layer block is rebuilt only when the rotation State object itself changes.
         boolean rotationChanged = composer.changed(rotation);
         Object remembered = composer.rememberedValue();
         if(rotationChanged || remembered == Composer.Companion.getEmpty()) {
            remembered = new RotationLayer(rotation, (byte)1);
            composer.updateRememberedValue(remembered);
         }

         ImageKt.Image(painter, null, GraphicsLayerModifierKt.graphicsLayer(iconModifier, (Function1)remembered), null, null, 0.0F, null, composer, 56, 120);
         // An 8-wide gap separates the icon from the label.
         SpacerCalls.spacer(composer, Sizes.width(modifierCompanion, 8.0F));
         String label = StringResources_androidKt.stringResource(R.string.device_filament_processing, composer, 0);
         long fontSize = TextUnits.sp(12);
         Texts.text(label, null, Colors.WHITE, null, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262122);
         composer.endNode();
      }

      ScopeUpdateScope restartScope = composer.endRestartGroup();
      if(restartScope != null) {
         restartScope.updateScope(new FilamentProcessingIndicatorRestart(modifier, changed, (byte)0));
      }

   }

   /**
    * Label that reads as a get-code action and turns into a seconds countdown while secondsFlow is
    * positive. secondsFlow and onClick must be non-null.
    */
   public static final void CountdownCodeText(State secondsFlow, boolean enabled, Modifier modifier, Function0 onClick, Composer composer, int changed, int defaults) {
      secondsFlow.getClass();
      onClick.getClass();
      composer.startRestartGroup(-2072920928);
      int dirty = (composer.changed(secondsFlow)?4:2) | changed;
      // enabled is compared only when the caller has not already given its state in bits 16 to 32
      // of changed.
      if((changed & 48) == 0) {
         dirty |= composer.changed(enabled)?32:16;
      }

      // Bit 4 of defaults means modifier was omitted. Its slot is then marked 384, and Modifier.Companion is
      // used before drawing.
      int modifierDefaulted = defaults & 4;
      Modifier actualModifier;
      if(modifierDefaulted != 0) {
         dirty |= 384;
         actualModifier = modifier;
      } else if((changed & 384) == 0) {
         actualModifier = modifier;
         dirty |= composer.changed(modifier)?256:128;
      } else {
         actualModifier = modifier;
      }

      int fullDirty = dirty | (composer.changedInstance(onClick)?2048:1024);

      // Same 1171/1170 skip test as the other composables, over the four parameter slots.
      if(!composer.shouldExecute((fullDirty & 1171) != 1170, fullDirty & 1)) {
         composer.skipToGroupEnd();
      } else {
         if(modifierDefaulted != 0) {
            actualModifier = Modifier.Companion;
         }

         int seconds = ((Number)secondsFlow.getValue()).intValue();
         AppColors colors = (AppColors)composer.consume(ExtendedColorsLocal.colors);
         boolean counting;
         // If seconds is 45, the text is "45s" and clicks are off. At 0 or below, the get-code
         // string is shown, and the label is clickable exactly when enabled is true.
         if(seconds > 0) {
            counting = true;
         } else {
            counting = false;
         }

         boolean clickable = enabled && !counting;

         String text;
         if(counting) {
            composer.startReplaceGroup(787824107);
            composer.endReplaceGroup();
            text = seconds + "s";
         } else {
            text = GroupedStrings.groupedString(composer, 787824676, R.string.ui_get_code, composer, false);
         }

         long fontSize = TextUnits.sp(16);
         // Accent color at full opacity when clickable and 30% opacity otherwise.
         long color = Colors.copy(clickable?1.0F:0.3F, colors.accent);
         FontWeight weight = FontWeight.Companion.getSemiBold();
         Modifier clipped = ClipKt.clip(actualModifier, Backgrounds.rounded(3.0F));
         // The click wrapper is rebuilt only when onClick's slot reports a change (2048 within
         // mask 7168).
         boolean clickChanged = (fullDirty & 7168) == 2048;
         Object remembered = composer.rememberedValue();
         if(clickChanged || remembered == Composer.Companion.getEmpty()) {
            remembered = new CountdownClick(onClick, (byte)1);
            composer.updateRememberedValue(remembered);
         }

         // clickable receives the flag, so taps are ignored during a countdown or while disabled.
         // The padding is applied inside the clipped click area.
         Texts.text(text, Paddings.padding(Clickables.clickable(clipped, clickable, null, (Function0)remembered, 14), 3.0F), color, null, fontSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262056);
      }

      ScopeUpdateScope restartScope = composer.endRestartGroup();
      if(restartScope != null) {
         restartScope.updateScope(new CountdownCodeTextRestart(secondsFlow, enabled, actualModifier, onClick, changed, defaults));
      }

   }

   /**
    * Merges the styles named by styleIds into style and returns it. With no style, null ids give
    * null, one id returns the map's own entry (possibly null), and several ids merge into a new
    * TtmlStyle. An empty id array returns style unchanged.
    */
   public static TtmlStyle mergeStyles(TtmlStyle style, String[] styleIds, Map styles) {
      int index = 0;
      // Without a base style, the result comes straight from the map or from a fresh merge.
      if(style == null) {
         if(styleIds == null) {
            return null;
         }

         if(styleIds.length == 1) {
            return (TtmlStyle)styles.get(styleIds[0]);
         }

         // An empty array matches neither check here and falls through to return null.
         if(styleIds.length > 1) {
            // chain runs once per id on an initially empty style, in array order.
            TtmlStyle merged = new TtmlStyle();
            for(int length = styleIds.length; index < length; ++index) {
               // Ids are applied in array order; missing keys pass null to chain().
               merged.chain((TtmlStyle)styles.get(styleIds[index]));
            }

            return merged;
         }
      } else {
         // With a base style, the named styles are chained into it in place, so the caller's
         // object is changed and returned rather than copied.
         if(styleIds != null && styleIds.length == 1) {
            style.chain((TtmlStyle)styles.get(styleIds[0]));
            return style;
         }

         if(styleIds != null && styleIds.length > 1) {
            for(int length = styleIds.length; index < length; ++index) {
               style.chain((TtmlStyle)styles.get(styleIds[index]));
            }
         }
      }

      // Reached either with a null style and an empty array, returning null, or with a base style
      // and null or empty ids, returning it unchanged.
      return style;
   }
}
