package unnamed;

import kotlin.collections.MapsKt;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.qiditech.maker.R;

// Merged composable lambdas; switching_field selects which body runs.
public final class PrintPrepContent implements Function3 {
   /**
    * Selects the body run by e(): 0 filament match, 1 clickable modifier, 2 arrow box, 3 toolbar,
    * 4 models download, 5 settings, 6 plate help, 7 hotbed check, 8 measure. Any other byte value,
    * negative ones included, falls through to timeLapseContent.
    */
   public final byte switching_field;
   /**
    * Shared by every body. Depending on the selector it is the click target, the toolbar argument
    * or the source of the minimum height, so one instance serves only one role.
    */
   public final Function0 functionReference;

   public PrintPrepContent(Function0 callback, byte selector) {
      this.switching_field = selector;
      this.functionReference = callback;
   }

   @Override
   public final Object e(Object arg1, Object arg2, Object arg3) {
      // Cases 1 and 8 return the callee's result. Every other case runs for its side effects and
      // returns Unit.a, so callers of those selectors must not expect a value.
      switch (this.switching_field) {
         case 0:
            this.filamentMatchContent((l21) arg1, (an3) arg2, (Integer) arg3);
            return Unit.INSTANCE;
         case 1:
            return this.invoke((vs5) arg1, (an3) arg2, (Integer) arg3);
         case 2:
            this.invoke((em4) arg1, (an3) arg2, (Integer) arg3);
            return Unit.INSTANCE;
         case 3:
            this.invoke((td0) arg1, (an3) arg2, (Integer) arg3);
            return Unit.INSTANCE;
         case 4:
            this.modelsDownloadContent((l21) arg1, (an3) arg2, (Integer) arg3);
            return Unit.INSTANCE;
         case 5:
            this.settingsContent((l21) arg1, (an3) arg2, (Integer) arg3);
            return Unit.INSTANCE;
         case 6:
            this.plateHelpContent((l21) arg1, (an3) arg2, (Integer) arg3);
            return Unit.INSTANCE;
         case 7:
            this.hotbedCheckContent((l21) arg1, (an3) arg2, (Integer) arg3);
            return Unit.INSTANCE;
         case 8:
            return this.invoke((b85) arg1, (v75) arg2, (rh1) arg3);
         default:
            this.timeLapseContent((l21) arg1, (an3) arg2, (Integer) arg3);
            return Unit.INSTANCE;
      }
   }

   public final void invoke(td0 scope, an3 composer, int changed) {
      // The second argument is false only when bit 4 of changed is set and bit 0 is clear. For
      // example, 16 gives false, while 0 and 17 give true. When Q returns false, the body is
      // skipped through T().
      if (composer.Q(changed & 1, (changed & 17) != 16)) {
         ToolbarXlKt.ToolbarXl(this.functionReference, composer, 0);
      } else {
         composer.T();
      }

   }

   public final vs5 invoke(vs5 modifier, an3 composer, int changed) {
      // Each Z(...) group opened in this method is closed by a q(false). The inner groups close in
      // their branch and the outer one closes just before the return. Adding a branch without its
      // matching q(false) unbalances the groups.
      composer.Z(-756081143);
      u64 indication = (u64) composer.j(r64.a);
      xy5 interactionSource;
      // With an indication present, no interaction source is remembered and null is passed on.
      // Otherwise, one xy5 is created the first time the slot holds the nd1.a sentinel and reused
      // afterwards.
      if (indication != null) {
         composer.Z(-1604682242);
         composer.q(false);
         interactionSource = null;
      } else {
         composer.Z(-1604549624);
         Object remembered = composer.L();
         if (remembered == nd1.a) {
            remembered = new xy5();
            composer.j0(remembered);
         }

         interactionSource = (xy5) remembered;
         composer.q(false);
      }

      vs5 result = rla.c(ss5.f, interactionSource, indication, true, null, this.functionReference);
      composer.q(false);
      return result;
   }

   public final void invoke(em4 scope, an3 composer, int changed) {
      if (composer.Q(changed & 1, (changed & 17) != 16)) {
         ss5 base = ss5.f;
         vs5 boxModifier = kk8.d(base, 1.0F);
         z75 boxPolicy = id0.c(llb.f0, false);
         int keyHash = Long.hashCode(composer.T);
         mu6 locals = composer.l();
         vs5 materialized = gwb.c(composer, boxModifier);
         hd1.j.getClass();
         // Emits the layout node and applies its measure policy, locals and modifier
         composer.d0();
         if (composer.S) {
            composer.k(ck4.R0);
         } else {
            composer.m0();
         }

         sza.d(rwb.h0, composer, boxPolicy);
         sza.d(rwb.g0, composer, locals);
         sza.d(rwb.i0, composer, keyHash);
         sza.c(composer);
         sza.d(rwb.f0, composer, materialized);
         ip6 arrow = gqb.d(R.drawable.device_arrow_up, composer, 0);
         vs5 clipped = rub.a(base, aw7.a);
         Function0 callback = this.functionReference;
         // The cached handler is rebuilt only when the callback differs from the one seen last
         // time or the slot is still empty. Otherwise the same handler instance is kept across
         // recompositions.
         boolean callbackChanged = composer.f(callback);
         Object handler = composer.L();
         if (callbackChanged || handler == nd1.a) {
            handler = new ClickHandler2(callback, (byte) 24);
            composer.j0(handler);
         }

         g2b.a(arrow, null, rla.e(clipped, false, null, (Function0) handler, 15), null, null, 0.0F, null, composer, 56, 120);
         // Closes the box opened by d0() above. Each d0() in this class needs one q(true) after
         // its children.
         composer.q(true);
      } else {
         composer.T();
      }

   }

   public final void modelsDownloadContent(l21 scope, an3 composer, int changed) {
      if (composer.Q(changed & 1, (changed & 17) != 16)) {
         CommentColors colors = (CommentColors) composer.j(ExtendedColorsLocal.local);
         ss5 base = ss5.f;
         // The card background and 16.0F rounded shape are applied before the 12.0F / 20.0F
         // padding, so the padding sits inside the coloured area.
         vs5 cardModifier = ibb.g(hka.g(kk8.d(base, 1.0F), colors.cardBackground, aw7.b(16.0F)), 12.0F, 20.0F);
         // Children are spaced 12.0F apart. The two tips, the 10.0F spacer and the button all get
         // this gap in addition to any explicit spacer.
         k21 columnPolicy = j21.a(new js(12.0F, true, new gh2((byte) 6)), llb.n0, composer, 6);
         int keyHash = Long.hashCode(composer.T);
         mu6 locals = composer.l();
         vs5 materialized = gwb.c(composer, cardModifier);
         hd1.j.getClass();
         composer.d0();
         if (composer.S) {
            composer.k(ck4.R0);
         } else {
            composer.m0();
         }

         sza.d(rwb.h0, composer, columnPolicy);
         sza.d(rwb.g0, composer, locals);
         sza.d(rwb.i0, composer, keyHash);
         sza.c(composer);
         sza.d(rwb.f0, composer, materialized);
         IconTitleKt.IconTitle(R.drawable.models_download, R.string.models_download, composer, 0);
         String downloadTip = u45.f(R.string.models_download_tip, composer);
         long downloadTipSize = vma.g(14);
         long downloadTipColor = colors.textColor;
         ga9.b(downloadTip, null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
               new fb9(downloadTipColor, downloadTipSize, null, 0L, 0, 0, 0L, 0, 16777212), composer, 0, 0, 131070);
         qzb.a(composer, kk8.e(base, 10.0F));
         IconTitleKt.IconTitle(R.drawable.models_printed, R.string.models_print, composer, 0);
         String printTip = u45.f(R.string.models_print_tip, composer);
         long printTipSize = vma.g(14);
         long printTipColor = colors.textColor;
         ga9.b(printTip, null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
               new fb9(printTipColor, printTipSize, null, 0L, 0, 0, 0L, 0, 16777212), composer, 0, 0, 131070);
         vs5 buttonModifier = kk8.d(base, 1.0F);
         String confirm = u45.f(R.string.confirm, composer);
         long buttonColor = colors.accent;
         long buttonTextSize = vma.g(16);
         Function0 callback = this.functionReference;
         boolean callbackChanged = composer.f(callback);
         Object handler = composer.L();
         if (callbackChanged || handler == nd1.a) {
            handler = new ConfirmHandler(callback, (byte) 17);
            composer.j0(handler);
         }

         // Unlike the other dialogs, this button passes 0L as the secondary colour and sets an
         // explicit 16 text size. The other buttons pass a secondary colour and 0L for the size.
         AppButtonKt.AppButton(196614, 460, 0L, buttonColor, buttonTextSize, (Function0) handler, composer, buttonModifier, null, null, confirm, false);
         composer.q(true);
      } else {
         composer.T();
      }

   }

   public final void timeLapseContent(l21 scope, an3 composer, int changed) {
      if (composer.Q(changed & 1, (changed & 17) != 16)) {
         CommentColors colors = (CommentColors) composer.j(ExtendedColorsLocal.local);
         ss5 base = ss5.f;
         vs5 columnModifier = ibb.g(kk8.d(base, 1.0F), 20.0F, 30.0F);
         k21 columnPolicy = j21.a(aka.c, llb.n0, composer, 0);
         int keyHash = Long.hashCode(composer.T);
         mu6 locals = composer.l();
         vs5 materialized = gwb.c(composer, columnModifier);
         hd1.j.getClass();
         composer.d0();
         if (composer.S) {
            composer.k(ck4.R0);
         } else {
            composer.m0();
         }

         sza.d(rwb.h0, composer, columnPolicy);
         sza.d(rwb.g0, composer, locals);
         sza.d(rwb.i0, composer, keyHash);
         sza.c(composer);
         sza.d(rwb.f0, composer, materialized);
         String title = u45.f(R.string.models_print_time_lapse, composer);
         long titleSize = vma.g(16);
         hh3 bold = hh3.Y;
         long titleColor = colors.textColor;
         ga9.b(title, null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
               new fb9(titleColor, titleSize, bold, 0L, 0, 0, 0L, 0, 16777208), composer, 0, 0, 131070);
         String description = u45.f(R.string.models_print_time_lapse_desc, composer);
         long descriptionSize = vma.g(14);
         long descriptionColor = colors.secondaryTextColor;
         fb9 descriptionStyle = new fb9(descriptionColor, descriptionSize, null, 0L, 0, 0, 0L, 0, 16777212);
         ga9.b(description, ibb.h(base, 0.0F, 15.0F, 1), 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
               descriptionStyle, composer, 48, 0, 131068);
         vs5 buttonModifier = kk8.d(base, 1.0F);
         String confirm = u45.f(R.string.models_print_confirm, composer);
         // The same dark and light pair is repeated in plateHelpContent and hotbedCheckContent.
         // Change all three together to keep the dialogs consistent.
         long secondaryColor = ExtendedColorsLocal.isDarkMode(null, composer, 1) ? zub.c(4286019447L) : zub.c(4291085508L);
         long buttonColor = colors.textColor;
         Function0 callback = this.functionReference;
         boolean callbackChanged = composer.f(callback);
         Object handler = composer.L();
         if (callbackChanged || handler == nd1.a) {
            handler = new TimeLapseHandler(callback, (byte) 4);
            composer.j0(handler);
         }

         // Every AppButton call here passes its handler from the remembered slot above, never the
         // raw callback.
         AppButtonKt.AppButton(6, 484, secondaryColor, buttonColor, 0L, (Function0) handler, composer, buttonModifier, null, null, confirm, false);
         composer.q(true);
      } else {
         composer.T();
      }

   }

   public final void plateHelpContent(l21 scope, an3 composer, int changed) {
      if (composer.Q(changed & 1, (changed & 17) != 16)) {
         CommentColors colors = (CommentColors) composer.j(ExtendedColorsLocal.local);
         ss5 base = ss5.f;
         vs5 columnModifier = ibb.g(kk8.d(base, 1.0F), 20.0F, 30.0F);
         k21 columnPolicy = j21.a(aka.c, llb.n0, composer, 0);
         int keyHash = Long.hashCode(composer.T);
         mu6 locals = composer.l();
         vs5 materialized = gwb.c(composer, columnModifier);
         hd1.j.getClass();
         composer.d0();
         if (composer.S) {
            composer.k(ck4.R0);
         } else {
            composer.m0();
         }

         sza.d(rwb.h0, composer, columnPolicy);
         sza.d(rwb.g0, composer, locals);
         sza.d(rwb.i0, composer, keyHash);
         sza.c(composer);
         sza.d(rwb.f0, composer, materialized);
         String title = u45.f(R.string.models_print_what_is_plate, composer);
         long titleSize = vma.g(16);
         hh3 bold = hh3.Y;
         long titleColor = colors.textColor;
         ga9.b(title, null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
               new fb9(titleColor, titleSize, bold, 0L, 0, 0, 0L, 0, 16777208), composer, 0, 0, 131070);
         String description = u45.f(R.string.models_print_plate_description, composer);
         long descriptionSize = vma.g(14);
         long descriptionColor = colors.secondaryTextColor;
         fb9 descriptionStyle = new fb9(descriptionColor, descriptionSize, null, 0L, 0, 0, 0L, 0, 16777212);
         ga9.b(description, ibb.j(base, 0.0F, 15.0F, 0.0F, 9.0F, 5), 0L, null, 0L, null, 0L, null, 0L, 0, false, 0,
               0, null, descriptionStyle, composer, 48, 0, 131068);
         // Steps are numbered 1 and 2 in display order, with a 15.0F spacer after each step before
         // the button.
         StepImageKt.StepImage(1, R.drawable.models_plate_help1, composer, 6);
         qzb.a(composer, kk8.e(base, 15.0F));
         StepImageKt.StepImage(2, R.drawable.models_plate_help2, composer, 6);
         qzb.a(composer, kk8.e(base, 15.0F));
         vs5 buttonModifier = kk8.d(base, 1.0F);
         String confirm = u45.f(R.string.models_print_confirm, composer);
         long secondaryColor = ExtendedColorsLocal.isDarkMode(null, composer, 1) ? zub.c(4286019447L) : zub.c(4291085508L);
         long buttonColor = colors.textColor;
         Function0 callback = this.functionReference;
         boolean callbackChanged = composer.f(callback);
         Object handler = composer.L();
         if (callbackChanged || handler == nd1.a) {
            handler = new ConfirmHandler(callback, (byte) 28);
            composer.j0(handler);
         }

         AppButtonKt.AppButton(6, 484, secondaryColor, buttonColor, 0L, (Function0) handler, composer, buttonModifier, null, null, confirm, false);
         composer.q(true);
      } else {
         composer.T();
      }

   }

   public final void filamentMatchContent(l21 scope, an3 composer, int changed) {
      if (composer.Q(changed & 1, (changed & 17) != 16)) {
         CommentColors colors = (CommentColors) composer.j(ExtendedColorsLocal.local);
         ss5 base = ss5.f;
         // Only horizontal 20.0F padding is applied here. The vertical gaps come from the explicit
         // spacers and the top paddings on later children.
         vs5 columnModifier = ibb.h(kk8.d(base, 1.0F), 20.0F, 0.0F, 2);
         b90 startAlignment = llb.n0;
         k21 columnPolicy = j21.a(aka.c, startAlignment, composer, 0);
         int keyHash = Long.hashCode(composer.T);
         mu6 locals = composer.l();
         vs5 materialized = gwb.c(composer, columnModifier);
         hd1.j.getClass();
         composer.d0();
         if (composer.S) {
            composer.k(ck4.R0);
         } else {
            composer.m0();
         }

         Function2 setPolicy = rwb.h0;
         sza.d(setPolicy, composer, columnPolicy);
         Function2 setLocals = rwb.g0;
         sza.d(setLocals, composer, locals);
         Function2 setKeyHash = rwb.i0;
         sza.d(setKeyHash, composer, keyHash);
         sza.c(composer);
         Function2 setModifier = rwb.f0;
         sza.d(setModifier, composer, materialized);
         String title = u45.f(R.string.ui_how_to_match_filament, composer);
         long titleSize = vma.g(16);
         hh3 bold = hh3.Y;
         long titleColor = colors.textColor;
         long textColor = colors.textColor;
         ga9.b(title, null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
               new fb9(titleColor, titleSize, bold, 0L, 0, 0, 0L, 0, 16777208), composer, 0, 0, 131070);
         qzb.a(composer, kk8.e(base, 6.0F));
         String description = u45.f(R.string.ui_match_filament_desc, composer);
         long descriptionSize = vma.g(12);
         // Both descriptions in this dialog use textColor scaled by 0.6F instead of
         // secondaryTextColor, which the other dialogs use.
         long dimmedColor = m11.b(0.6F, textColor);
         ga9.b(description, null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
               new fb9(dimmedColor, descriptionSize, null, 0L, 0, 0, 0L, 0, 16777212), composer, 0, 0, 131070);
         // The row is 70.0F tall with a 32.0F top padding. Its children are spaced 21.0F apart.
         vs5 rowModifier = kk8.e(ibb.j(kk8.d(base, 1.0F), 0.0F, 32.0F, 0.0F, 0.0F, 13), 70.0F);
         sw7 rowPolicy = qw7.a(new js(21.0F, true, new gh2((byte) 6)), llb.k0, composer, 6);
         int rowKeyHash = Long.hashCode(composer.T);
         mu6 rowLocals = composer.l();
         vs5 rowMaterialized = gwb.c(composer, rowModifier);
         composer.d0();
         if (composer.S) {
            composer.k(ck4.R0);
         } else {
            composer.m0();
         }

         // The row reuses the setter keys captured for the outer column, so it writes the same
         // four slots in the same order.
         sza.d(setPolicy, composer, rowPolicy);
         sza.d(setLocals, composer, rowLocals);
         zp0.q(rowKeyHash, composer, setKeyHash, composer);
         sza.d(setModifier, composer, rowMaterialized);
         long accentColor = colors.accent;
         // The chip shows fixed literal values as an illustration and reads no printer state.
         FilamentChipKt.FilamentChip("PLA", accentColor, accentColor, "1A", "PLA", false, false, false, null, composer, 27654, 480);
         // Takes the remaining row width after the chip, so the two hint lines wrap within it.
         vs5 weightModifier = new tk4(1.0F, true).D(kk8.b);
         k21 hintPolicy = j21.a(aka.h, startAlignment, composer, 6);
         int hintKeyHash = Long.hashCode(composer.T);
         mu6 hintLocals = composer.l();
         vs5 hintMaterialized = gwb.c(composer, weightModifier);
         composer.d0();
         if (composer.S) {
            composer.k(ck4.R0);
         } else {
            composer.m0();
         }

         sza.d(setPolicy, composer, hintPolicy);
         sza.d(setLocals, composer, hintLocals);
         zp0.q(hintKeyHash, composer, setKeyHash, composer);
         sza.d(setModifier, composer, hintMaterialized);
         HintTextKt.HintText(R.string.ui_specified_in, composer, 0);
         HintTextKt.HintText(R.string.ui_installed_consumables, composer, 0);
         // The first q(true) closes the hint column and the second closes the row. The nozzle
         // title and everything after it are back in the outer column, which is closed by the
         // final q(true).
         composer.q(true);
         composer.q(true);
         String nozzleTitle = u45.f(R.string.ui_slice_use_nozzle, composer);
         long nozzleTitleSize = vma.g(16);
         long nozzleTitleColor = colors.textColor;
         fb9 nozzleTitleStyle = new fb9(nozzleTitleColor, nozzleTitleSize, bold, 0L, 0, 0, 0L, 0, 16777208);
         ga9.b(nozzleTitle, ibb.j(base, 0.0F, 28.0F, 0.0F, 0.0F, 13), 0L, null, 0L, null, 0L, null, 0L, 0, false, 0,
               0, null, nozzleTitleStyle, composer, 48, 0, 131068);
         qzb.a(composer, kk8.e(base, 6.0F));
         String nozzleDescription = u45.f(R.string.ui_slice_nozzle_desc, composer);
         long nozzleDescriptionSize = vma.g(12);
         long nozzleDimmedColor = m11.b(0.6F, textColor);
         ga9.b(nozzleDescription, null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
               new fb9(nozzleDimmedColor, nozzleDescriptionSize, null, 0L, 0, 0, 0L, 0, 16777212), composer, 0, 0, 131070);
         vs5 buttonModifier = ibb.j(kk8.d(base, 1.0F), 0.0F, 40.0F, 0.0F, 8.0F, 5);
         String confirm = u45.f(R.string.confirm, composer);
         long buttonColor = colors.textColor;
         long secondaryColor = i21.d;
         Function0 callback = this.functionReference;
         boolean callbackChanged = composer.f(callback);
         Object handler = composer.L();
         if (callbackChanged || handler == nd1.a) {
            handler = new ClickHandler2(callback, (byte) 27);
            composer.j0(handler);
         }

         AppButtonKt.AppButton(6, 484, secondaryColor, buttonColor, 0L, (Function0) handler, composer, buttonModifier, null, null, confirm, false);
         composer.q(true);
      } else {
         composer.T();
      }

   }

   public final void settingsContent(l21 scope, an3 composer, int changed) {
      if (composer.Q(changed & 1, (changed & 17) != 16)) {
         // The icon is boxed as an Integer because SettingItem takes it in the same parameter slot
         // where other callers pass null.
         Integer icon = R.drawable.my_settings;
         Function0 callback = this.functionReference;
         boolean callbackChanged = composer.f(callback);
         Object handler = composer.L();
         if (callbackChanged || handler == nd1.a) {
            handler = new ConfirmHandler(callback, (byte) 23);
            composer.j0(handler);
         }

         RowAction action = new RowAction(false, (Function0) handler, 3);
         SettingItemKt.SettingItem(R.string.my_settings, null, icon, CardMode.InCard, action, null, false, composer, 3072, 98);
      } else {
         composer.T();
      }

   }

   public final void hotbedCheckContent(l21 scope, an3 composer, int changed) {
      if (composer.Q(changed & 1, (changed & 17) != 16)) {
         CommentColors colors = (CommentColors) composer.j(ExtendedColorsLocal.local);
         ss5 base = ss5.f;
         vs5 columnModifier = ibb.g(kk8.d(base, 1.0F), 20.0F, 30.0F);
         b90 startAlignment = llb.n0;
         k21 columnPolicy = j21.a(aka.c, startAlignment, composer, 0);
         int keyHash = Long.hashCode(composer.T);
         mu6 locals = composer.l();
         vs5 materialized = gwb.c(composer, columnModifier);
         hd1.j.getClass();
         composer.d0();
         if (composer.S) {
            composer.k(ck4.R0);
         } else {
            composer.m0();
         }

         Function2 setPolicy = rwb.h0;
         sza.d(setPolicy, composer, columnPolicy);
         Function2 setLocals = rwb.g0;
         sza.d(setLocals, composer, locals);
         Function2 setKeyHash = rwb.i0;
         sza.d(setKeyHash, composer, keyHash);
         sza.c(composer);
         Function2 setModifier = rwb.f0;
         sza.d(setModifier, composer, materialized);
         // Scrollable inner column holding the checklist
         vs5 scrollModifier = web.c(kk8.d(base, 1.0F), web.b(composer), true);
         k21 scrollPolicy = j21.a(aka.c, startAlignment, composer, 0);
         int scrollKeyHash = Long.hashCode(composer.T);
         mu6 scrollLocals = composer.l();
         vs5 scrollMaterialized = gwb.c(composer, scrollModifier);
         composer.d0();
         if (composer.S) {
            composer.k(ck4.R0);
         } else {
            composer.m0();
         }

         sza.d(setPolicy, composer, scrollPolicy);
         sza.d(setLocals, composer, scrollLocals);
         zp0.q(scrollKeyHash, composer, setKeyHash, composer);
         sza.d(setModifier, composer, scrollMaterialized);
         String title = u45.f(R.string.models_print_check_before_print, composer);
         long titleSize = vma.g(16);
         hh3 bold = hh3.Y;
         long titleColor = colors.textColor;
         ga9.b(title, null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
               new fb9(titleColor, titleSize, bold, 0L, 0, 0, 0L, 0, 16777208), composer, 0, 0, 131070);
         qzb.a(composer, kk8.e(base, 12.0F));
         String placedHint = u45.f(R.string.models_print_hotbed_placed, composer);
         long placedHintSize = vma.g(14);
         long placedHintColor = colors.secondaryTextColor;
         ga9.b(placedHint, null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
               new fb9(placedHintColor, placedHintSize, null, 0L, 0, 0, 0L, 0, 16777212), composer, 0, 0, 131070);
         qzb.a(composer, kk8.e(base, 9.0F));
         g2b.a(gqb.d(R.drawable.models_hotbed_tip1, composer, 0), null, kk8.d(base, 1.0F), null, null, 0.0F,
               null, composer, 440, 120);
         qzb.a(composer, kk8.e(base, 21.0F));
         String identifyHint = u45.f(R.string.models_print_hotbed_identify, composer);
         long identifyHintSize = vma.g(14);
         long identifyHintColor = colors.secondaryTextColor;
         ga9.b(identifyHint, null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
               new fb9(identifyHintColor, identifyHintSize, null, 0L, 0, 0, 0L, 0, 16777212), composer, 0, 0, 131070);
         qzb.a(composer, kk8.e(base, 10.0F));
         g2b.a(gqb.d(R.drawable.models_hotbed_tip2, composer, 0), null, kk8.d(base, 1.0F), null, null, 0.0F,
               null, composer, 440, 120);
         // Closes only the scrolling column. The confirm button below is placed in the outer
         // column, so it stays visible and does not scroll with the checklist.
         composer.q(true);
         // A 12.0F top gap separates the button from the scrolling area.
         vs5 buttonModifier = ibb.j(kk8.d(base, 1.0F), 0.0F, 12.0F, 0.0F, 0.0F, 13);
         String confirm = u45.f(R.string.models_print_confirm, composer);
         long secondaryColor = ExtendedColorsLocal.isDarkMode(null, composer, 1) ? zub.c(4286019447L) : zub.c(4291085508L);
         long buttonColor = colors.textColor;
         Function0 callback = this.functionReference;
         boolean callbackChanged = composer.f(callback);
         Object handler = composer.L();
         if (callbackChanged || handler == nd1.a) {
            handler = new DelegatingTask(callback, (byte) 4);
            composer.j0(handler);
         }

         AppButtonKt.AppButton(6, 484, secondaryColor, buttonColor, 0L, (Function0) handler, composer, buttonModifier, null, null, confirm, false);
         composer.q(true);
      } else {
         composer.T();
      }

   }

   // Measures the child with a minimum height taken from the callback's value, unless it is NaN
   public final Object invoke(b85 scope, v75 measurable, rh1 constraints) {
      // Read on every measure pass, so a new value from the callback applies at the next
      // measurement without rebuilding this object.
      float minHeight = ((he2) this.functionReference.invoke()).f;
      long packed = constraints.a;
      // A NaN minimum becomes 0 pixels, which means no added minimum. Otherwise the value is
      // converted to pixels by the scope and then passed through th1.f together with the incoming
      // constraints.
      int height = th1.f(!he2.b(minHeight, Float.NaN) ? scope.C0(minHeight) : 0, packed);
      // The child is measured with a copy of the incoming constraints that carries the computed
      // height. The layout reports the child's own measured width and height, so it never sizes
      // itself differently from the child.
      cw6 placeable = measurable.t(rh1.b(constraints.a, 0, 0, height, 0, 11));
      int placeableWidth = placeable.f;
      int placeableHeight = placeable.t;
      PlacementBlock placement = new PlacementBlock(placeable, (byte) 17);
      return scope.R(placeableWidth, placeableHeight, MapsKt.emptyMap(), placement);
   }
}
