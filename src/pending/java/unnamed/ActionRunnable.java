package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.ui.platform.WindowInfo;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;


import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;
import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.ui.platform.SoftwareKeyboardController;
/**
 * Runs one of several actions on viewModel, chosen by actionId. Cases 0, 6, 8, 9 and 10 return
 * Boolean.TRUE; the others return unit, null, u69.a or a string.
 */
public final class ActionRunnable implements Function0 {
   public final byte actionId;
   public final TextFieldDecoratorModifierNode viewModel;

   public ActionRunnable(TextFieldDecoratorModifierNode viewModel, byte actionId) {
      this.actionId = actionId;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      MediaViewerState selection = MediaViewerState.Selection;
      Unit unit = Unit.INSTANCE;

      TextFieldDecoratorModifierNode viewModel = this.viewModel;
      switch(this.actionId) {
         case 0:
            BuildersKt.launch(viewModel.T0(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new a79(viewModel, null, (byte)1));
            return Boolean.TRUE;
         case 1:
            viewModel.F0 = (WindowInfo) CompositionLocalConsumerModifierNodeKt.currentValueOf(viewModel, CompositionLocalsKt.u);
            viewModel.r0.i = viewModel.l1();
            // A job is launched only while G0 is empty, so repeated calls never start a second
            // one. When l1() is false, any stored job is cancelled and G0 cleared, so a later true
            // starts a fresh job.
            if (viewModel.l1() && viewModel.G0 == null) {
               viewModel.G0 = BuildersKt.launch(viewModel.T0(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new a79(viewModel, null, (byte)4));
            } else if (!viewModel.l1()) {
               Job job = viewModel.G0;
               if (job != null) {
                  job.cancel(null);
               }

               viewModel.G0 = null;
            }
            break;
         case 2:
            androidx.compose.ui.node.DelegatableNodeKt.requestAutofill(viewModel);
            break;
         case 3:
            androidx.compose.ui.node.DelegatableNodeKt.requestAutofill(viewModel);
            break;
         case 4:
            sdb.a(viewModel);
            return null;
         case 5:
            sdb.a(viewModel);
            return u69.a;
         case 6:
            BuildersKt.launch(viewModel.T0(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new a79(viewModel, null, (byte)2));
            return Boolean.TRUE;
         case 7:
            return viewModel.p0.a.c().X.toString();
         case 8:
            if (!viewModel.l1()) {
               androidx.compose.foundation.FocusableNode holder = viewModel.B0;
               if (holder.isAttached()) {
                  holder.requestFocus();
               }
            } else if (!viewModel.getReadOnly()) {
               ((SoftwareKeyboardController)viewModel.n1()).show();
            }

            return Boolean.TRUE;
         case 9:
            if (!viewModel.l1()) {
               androidx.compose.foundation.FocusableNode holder = viewModel.B0;
               if (holder.isAttached()) {
                  holder.requestFocus();
               }
            }

            viewModel.r0.x(selection);
            return Boolean.TRUE;
         case 10:
            BuildersKt.launch(viewModel.T0(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new a79(viewModel, null, (byte)0));
            return Boolean.TRUE;
         case 11:
            if (viewModel.K0 != null) {
               ((SoftwareKeyboardController)viewModel.n1()).show();
            } else {
               viewModel.o1(true);
            }
            break;
         // Any id outside 0..11 lands here and does what the tail of case 9 does.
         default:
            viewModel.r0.x(selection);
      }

      return unit;
   }
}
