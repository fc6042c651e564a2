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
import androidx.compose.foundation.text.input.internal.selection.TextToolbarState;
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
      TextToolbarState selection = TextToolbarState.Selection;
      Unit unit = Unit.INSTANCE;

      TextFieldDecoratorModifierNode viewModel = this.viewModel;
      switch(this.actionId) {
         case 0:
            BuildersKt.launch(viewModel.getCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new a79(viewModel, null, (byte)1));
            return Boolean.TRUE;
         case 1:
            viewModel.windowInfo = (WindowInfo) CompositionLocalConsumerModifierNodeKt.currentValueOf(viewModel, CompositionLocalsKt.getLocalWindowInfo());
            viewModel.getTextFieldSelectionState().setFocused(viewModel.isFocused());
            // A job is launched only while toolbarAndHandlesVisibilityObserverJob is empty, so repeated calls never start a second
            // one. When isFocused() is false, any stored job is cancelled and the field cleared, so a later true
            // starts a fresh job.
            if (viewModel.isFocused() && viewModel.toolbarAndHandlesVisibilityObserverJob == null) {
               viewModel.toolbarAndHandlesVisibilityObserverJob = BuildersKt.launch(viewModel.getCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new a79(viewModel, null, (byte)4));
            } else if (!viewModel.isFocused()) {
               Job job = viewModel.toolbarAndHandlesVisibilityObserverJob;
               if (job != null) {
                  job.cancel(null);
               }

               viewModel.toolbarAndHandlesVisibilityObserverJob = null;
            }
            break;
         case 2:
            androidx.compose.ui.node.DelegatableNodeKt.requestAutofill(viewModel);
            break;
         case 3:
            androidx.compose.ui.node.DelegatableNodeKt.requestAutofill(viewModel);
            break;
         case 4:
            androidx.compose.foundation.content.internal.ReceiveContentConfigurationKt.getReceiveContentConfiguration(viewModel);
            return null;
         case 5:
            androidx.compose.foundation.content.internal.ReceiveContentConfigurationKt.getReceiveContentConfiguration(viewModel);
            return u69.a;
         case 6:
            BuildersKt.launch(viewModel.getCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new a79(viewModel, null, (byte)2));
            return Boolean.TRUE;
         case 7:
            return viewModel.getTextFieldState().getUntransformedText().toString();
         case 8:
            if (!viewModel.isFocused()) {
               androidx.compose.foundation.FocusableNode holder = viewModel.focusableNode;
               if (holder.isAttached()) {
                  holder.requestFocus();
               }
            } else if (!viewModel.getReadOnly()) {
               ((SoftwareKeyboardController)viewModel.requireKeyboardController()).show();
            }

            return Boolean.TRUE;
         case 9:
            if (!viewModel.isFocused()) {
               androidx.compose.foundation.FocusableNode holder = viewModel.focusableNode;
               if (holder.isAttached()) {
                  holder.requestFocus();
               }
            }

            viewModel.getTextFieldSelectionState().updateTextToolbarState(selection);
            return Boolean.TRUE;
         case 10:
            BuildersKt.launch(viewModel.getCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new a79(viewModel, null, (byte)0));
            return Boolean.TRUE;
         case 11:
            if (viewModel.inputSessionJob != null) {
               ((SoftwareKeyboardController)viewModel.requireKeyboardController()).show();
            } else {
               viewModel.startInputSession(true);
            }
            break;
         // Any id outside 0..11 lands here and does what the tail of case 9 does.
         default:
            viewModel.getTextFieldSelectionState().updateTextToolbarState(selection);
      }

      return unit;
   }
}
