package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import com.qiditech.maker.R;

import java.util.List;
import java.util.Map;

public abstract class SpoolEditScreenKt {

   /**
    * Arrow button shown or hidden by visible, with colours chosen by the dark theme.
    */
   public static final void PagerArrowButton(vs5 modifier, boolean visible, int iconRes, Function1 onClick, an3 composer, int changed) {
      composer.b0(-1465783244);
      // Each parameter sets one of two bits in its own slot, for example modifier 4 or 2 and
      // onClick 2048 or 1024. 1170 is the lower bit of every slot, so the body is skipped only if
      // no upper bit and no bit 0 is set.
      int dirty = changed | (composer.f(modifier)?4:2) | (composer.g(visible)?32:16) | (composer.d(iconRes)?256:128) | (composer.f(onClick)?2048:1024);

      if(!composer.Q(dirty & 1, (dirty & 1171) != 1170)) {
         composer.T();
      } else {
         Object remembered = composer.L();
         if(remembered == nd1.a) {
            remembered = pza.n(composer);
            composer.j0(remembered);
         }

         CoroutineScope scope = (CoroutineScope)remembered;
         boolean dark = ExtendedColorsLocal.isDarkTheme(null, composer, 1);
         long containerColor = dark?s11.b.e:i21.d;
         long iconColor = dark?i21.d:m11.d;

         // dirty >> 3 & 14 moves visible's slot down to the first slot of the child call; for
         // example, 32 becomes 4.
         fx7.c(visible, ibb.j(modifier, 0.0F, 240.0F, 0.0F, 0.0F, 13), null, null, null, bwb.c(-1781390244, new l62(iconRes, iconColor, containerColor, scope, onClick), composer), composer, dirty >> 3 & 14 | 196608, 28);
      }

      sl7 restartScope = composer.s();
      if(restartScope != null) {
         // The restart scope receives the original arguments and changed flags.
         restartScope.d = new m62(modifier, visible, iconRes, onClick, changed);
      }

   }

   /**
    * Pager of spools with arrow buttons, an edit popup for the selected spool and a loading
    * indicator. Both flows are read afresh on each composition.
    */
   public static final void SpoolPager(xr8 deviceFlow, xr8 uiFlow, Function2 onSubmit, Function3 onEditAction, an3 composer, int changed) {
      deviceFlow.getClass();
      uiFlow.getClass();
      onSubmit.getClass();
      onEditAction.getClass();
      composer.b0(-2147048986);
      int dirty = changed | (composer.f(deviceFlow)?4:2) | (composer.f(uiFlow)?32:16) | (composer.h(onSubmit)?256:128) | (composer.h(onEditAction)?2048:1024);

      if(!composer.Q(dirty & 1, (dirty & 1171) != 1170)) {
         composer.T();
      } else {
         CommentColors colors = (CommentColors)composer.j(ExtendedColorsLocal.current);
         PrinterUiState uiState = (PrinterUiState)uiFlow.getValue();
         DeviceData device = (DeviceData)deviceFlow.getValue();
         Object remembered = composer.L();
         uo3 empty = nd1.a;
         // Selection starts as null, so no popup shows until it is set.
         if(remembered == empty) {
            remembered = lzb.b(null);
            composer.j0(remembered);
         }

         zz5 selectedState = (zz5)remembered;
         ss5 modifierCompanion = ss5.f;
         vs5 boxModifier = ibb.h(kk8.g(dka.g(kk8.d(modifierCompanion, 1.0F), 1.25F), 0.0F, 324.0F, 1), 12.0F, 0.0F, 2);
         z75 measurePolicy = id0.c(llb.z, false);
         int keyHash = Long.hashCode(composer.T);
         mu6 locals = composer.l();
         vs5 materialized = gwb.c(composer, boxModifier);
         hd1.j.getClass();
         composer.d0();
         if(composer.S) {
            composer.k(ck4.R0);
         } else {
            composer.m0();
         }

         sza.d(rwb.h0, composer, measurePolicy);
         sza.d(rwb.g0, composer, locals);
         sza.d(rwb.i0, composer, Integer.valueOf(keyHash));
         sza.c(composer);
         sza.d(rwb.f0, composer, materialized);
         List spools = uiState.spools;
         boolean spoolsChanged = composer.h(spools);
         remembered = composer.L();
         // Recreated whenever the spools list changes.
         if(spoolsChanged || remembered == empty) {
            remembered = new zy1(spools, (byte)1);
            composer.j0(remembered);
         }

         az1 pagerState = eo6.b(0, 0, 3, (Function0)remembered, composer);
         Integer spoolCount = Integer.valueOf(spools.size());
         boolean effectChanged = composer.h(spools) | composer.f(pagerState);
         remembered = composer.L();
         if(effectChanged || remembered == empty) {
            remembered = new t(spools, pagerState, selectedState, null, (byte)23);
            composer.j0(remembered);
         }

         pza.d((Function2)remembered, composer, spoolCount);
         vs5 pagerModifier = ibb.j(kk8.c, 0.0F, 0.0F, 0.0F, 24.0F, 7);
         rpb.c(100663344, 16124, null, null, bwb.c(-904728275, new j62(device, spools, onSubmit, colors, selectedState, (byte)0), composer), null, composer, pagerModifier, null, null, pagerState, null, null, false);
         d90 startAlignment = llb.Z;
         ud0 boxScope = ud0.a;
         vs5 arrowModifier = boxScope.a(modifierCompanion, startAlignment);
         boolean canGoBack = pagerState.b();
         boolean pagerChanged = composer.f(pagerState);
         remembered = composer.L();
         if(pagerChanged || remembered == empty) {
            // Each arrow caches its own handler (byte 0 for back, 1 for forward), rebuilt only
            // when pagerState changes.
            remembered = new o62(pagerState, null, (byte)0);
            composer.j0(remembered);
         }

         PagerArrowButton(arrowModifier, canGoBack, R.drawable.device_arrow_left, (Function1)remembered, composer, 0);
         arrowModifier = boxScope.a(modifierCompanion, llb.g0);
         boolean canGoForward = pagerState.d();
         pagerChanged = composer.f(pagerState);
         remembered = composer.L();
         if(pagerChanged || remembered == empty) {
            remembered = new o62(pagerState, null, (byte)1);
            composer.j0(remembered);
         }

         PagerArrowButton(arrowModifier, canGoForward, R.drawable.device_arrow_right, (Function1)remembered, composer, 0);
         SelectedSpool selected = (SelectedSpool)selectedState.getValue();
         if(selected == null) {
            composer.Z(765885957);
            composer.q(false);
         } else {
            composer.Z(765885958);
            SpoolInfo info = selected.info;
            boolean busy = uiState.busy;
            // Packs the popup anchor as two floats: x from the selection, fixed y of 58
            long anchor = (long)Float.floatToRawIntBits(selected.offsetX) << 32 | 4294967295L & (long)Float.floatToRawIntBits(58.0F);
            remembered = composer.L();
            if(remembered == empty) {
               // Captures only selectedState, so it is built once and kept.
               remembered = new k62(selectedState, (byte)0);
               composer.j0(remembered);
            }

            Function0 onDismiss = (Function0)remembered;
            // (dirty & 896) == 256 holds only when onSubmit's slot carries its changed bit.
            // Together with device and info, this decides whether the confirm handler is rebuilt.
            boolean submitChanged = composer.h(device) | (dirty & 896) == 256 | composer.h(info);
            remembered = composer.L();
            if(submitChanged || remembered == empty) {
               ge submit = new ge(device, onSubmit, info, selectedState, (byte)3);
               composer.j0(submit);
               remembered = submit;
            }

            Function0 onConfirm = (Function0)remembered;
            // Same check for onEditAction: mask 7168, changed bit 2048.
            boolean actionChanged = composer.h(device) | (dirty & 7168) == 2048 | composer.h(info);
            remembered = composer.L();
            if(actionChanged || remembered == empty) {
               as action = new as(device, onEditAction, info, selectedState, (byte)3);
               composer.j0(action);
               remembered = action;
            }

            SpoolEditPopupKt.SpoolEditPopup(info, busy, anchor, onDismiss, onConfirm, (Function1)remembered, composer, 3072);
            composer.q(false);
         }

         // Both branches open a group with a distinct key so that showing the indicator does not
         // shift the state that follows. The shared q(false) below closes whichever group was
         // opened.
         if(uiState.loading) {
            composer.Z(1548748985);
            r5b.a(0.0F, null, composer, 0, 3);
         } else {
            composer.Z(766590774);
         }

         composer.q(false);
         composer.q(true);
      }

      sl7 restartScope = composer.s();
      if(restartScope != null) {
         restartScope.d = new pv((byte)3, changed, deviceFlow, uiFlow, onSubmit, onEditAction);
      }

   }

   /**
    * Row holding a rotating loading icon and the filament-processing label.
    */
   public static final void FilamentProcessingIndicator(vs5 modifier, an3 composer, int changed) {
      composer.b0(-968432767);
      int dirty = changed | (composer.f(modifier)?4:2);

      // With one parameter, mask 3 sees only bit 0 and modifier's lower bit. Exactly 2 is the only
      // case that skips.
      if(!composer.Q(dirty & 1, (dirty & 3) != 2)) {
         composer.T();
      } else {
         vs5 rowModifier = ibb.h(hka.g(kk8.e(ibb.j(modifier, 0.0F, 0.0F, 0.0F, 125.0F, 7), 40.0F), m11.b(0.8F, m11.b), aw7.a()), 8.0F, 0.0F, 2);
         c90 verticalAlignment = llb.l0;
         sw7 rowPolicy = qw7.a(aka.a, verticalAlignment, composer, 48);
         int keyHash = Long.hashCode(composer.T);
         mu6 locals = composer.l();
         vs5 materialized = gwb.c(composer, rowModifier);
         hd1.j.getClass();
         composer.d0();
         if(composer.S) {
            composer.k(ck4.R0);
         } else {
            composer.m0();
         }

         sza.d(rwb.h0, composer, rowPolicy);
         sza.d(rwb.g0, composer, locals);
         sza.d(rwb.i0, composer, Integer.valueOf(keyHash));
         sza.c(composer);
         sza.d(rwb.f0, composer, materialized);
         // Endless 0..360 rotation for the loading icon
         j74 rotation = z3b.a(z3b.g(composer), 0.0F, 360.0F, gpb.b(gpb.e(1000, 2, hj2.c), yp7.Restart, 0L, 4), composer);
         ip6 painter = gqb.d(R.drawable.device_box_loading, composer, 0);
         ss5 modifierCompanion = ss5.f;
         vs5 iconModifier = kk8.m(modifierCompanion, 14.0F);
         boolean rotationChanged = composer.f(rotation);
         Object remembered = composer.L();
         if(rotationChanged || remembered == nd1.a) {
            remembered = new qz1(rotation, (byte)1);
            composer.j0(remembered);
         }

         g2b.a(painter, null, z1b.d(iconModifier, (Function1)remembered), null, null, 0.0F, null, composer, 56, 120);
         qzb.a(composer, kk8.q(modifierCompanion, 8.0F));
         String label = u45.f(R.string.device_filament_processing, composer);
         long fontSize = vma.g(12);
         ga9.b(label, null, m11.d, null, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262122);
         composer.q(true);
      }

      sl7 restartScope = composer.s();
      if(restartScope != null) {
         restartScope.d = new h62(modifier, changed, (byte)0);
      }

   }

   /**
    * Shows the remaining seconds as "Ns" while counting, otherwise the get-code string. Clickable
    * only when enabled and the count is zero or below.
    */
   public static final void CountdownCodeText(xr8 secondsFlow, boolean enabled, vs5 modifier, Function0 onClick, an3 composer, int changed, int defaults) {
      secondsFlow.getClass();
      onClick.getClass();
      composer.b0(-2072920928);
      int dirty = (composer.f(secondsFlow)?4:2) | changed;
      // Caller-supplied bits for enabled are kept; the parameter is probed only when its slot is
      // empty.
      if((changed & 48) == 0) {
         dirty |= composer.g(enabled)?32:16;
      }

      // Bit 4 of defaults means modifier was omitted. Its slot is then marked 384, and ss5.f is
      // used before drawing.
      int modifierDefaulted = defaults & 4;
      vs5 actualModifier;
      if(modifierDefaulted != 0) {
         dirty |= 384;
         actualModifier = modifier;
      } else if((changed & 384) == 0) {
         actualModifier = modifier;
         dirty |= composer.f(modifier)?256:128;
      } else {
         actualModifier = modifier;
      }

      int fullDirty = dirty | (composer.h(onClick)?2048:1024);

      if(!composer.Q(fullDirty & 1, (fullDirty & 1171) != 1170)) {
         composer.T();
      } else {
         if(modifierDefaulted != 0) {
            actualModifier = ss5.f;
         }

         int seconds = ((Number)secondsFlow.getValue()).intValue();
         CommentColors colors = (CommentColors)composer.j(ExtendedColorsLocal.current);
         boolean counting;
         // Negative counts behave like zero.
         if(seconds > 0) {
            counting = true;
         } else {
            counting = false;
         }

         boolean clickable = enabled && !counting;

         String text;
         if(counting) {
            composer.Z(787824107);
            composer.q(false);
            // For example, 42 becomes "42s".
            text = seconds + "s";
         } else {
            text = StringBuilderHelper.groupedString(composer, 787824676, R.string.ui_get_code, composer, false);
         }

         long fontSize = vma.g(16);
         // Non-clickable text applies factor 0.3 instead of 1.0 to the primary colour.
         long color = m11.b(clickable?1.0F:0.3F, colors.primary);
         hh3 weight = hh3.z;
         vs5 clipped = rub.a(actualModifier, aw7.b(3.0F));
         // True only when onClick's slot carries 2048, so an unchanged handler keeps the cached
         // wrapper.
         boolean clickChanged = (fullDirty & 7168) == 2048;
         Object remembered = composer.L();
         if(clickChanged || remembered == nd1.a) {
            remembered = new iz2(onClick, (byte)1);
            composer.j0(remembered);
         }

         ga9.b(text, ibb.f(rla.e(clipped, clickable, null, (Function0)remembered, 14), 3.0F), color, null, fontSize, weight, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262056);
      }

      sl7 restartScope = composer.s();
      if(restartScope != null) {
         // The original defaults travel with the resolved modifier, so an omitted modifier is
         // resolved again on restart.
         restartScope.d = new yn3(secondsFlow, enabled, actualModifier, onClick, changed, defaults);
      }

   }

   /**
    * Merges the styles named by styleIds into style and returns it. With no style, null ids give
    * null, one id returns the map's own entry (possibly null), and several ids merge into a new
    * ek9. An empty id array returns style unchanged.
    */
   public static ek9 mergeStyles(ek9 style, String[] styleIds, Map styles) {
      int index = 0;
      if(style == null) {
         if(styleIds == null) {
            return null;
         }

         if(styleIds.length == 1) {
            return (ek9)styles.get(styleIds[0]);
         }

         if(styleIds.length > 1) {
            ek9 merged = new ek9();
            for(int length = styleIds.length; index < length; ++index) {
               // Ids are applied in array order; missing keys pass null to a().
               merged.a((ek9)styles.get(styleIds[index]));
            }

            return merged;
         }
      } else {
         if(styleIds != null && styleIds.length == 1) {
            style.a((ek9)styles.get(styleIds[0]));
            return style;
         }

         if(styleIds != null && styleIds.length > 1) {
            for(int length = styleIds.length; index < length; ++index) {
               // The given style object is mutated and returned, not copied.
               style.a((ek9)styles.get(styleIds[index]));
            }
         }
      }

      return style;
   }
}
