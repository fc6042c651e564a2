/*
 * Runs one text-field action, picked by a byte, against a TextFieldDecoratorModifierNode each time
 * it is invoked as a no-argument function. Depending on the id, it launches a coroutine on the
 * node's scope, syncs window and focus state, requests autofill, reads the receive-content
 * configuration or the field text, requests focus or shows the keyboard, or starts an input
 * session. The toolbar job and the input-session job are node state that is read and written
 * through LibraryPrivateAccess. No state is kept in this object between calls.
 */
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
 * Boolean.TRUE; the others return unit, null, the text media types or a string.
 */
public final class ActionRunnable implements Function0 {
   /**
    * Selects the switch branch. Any value other than 0 through 11, including negative bytes, falls
    * to the default branch, which only sets the toolbar state to Selection.
    */
   public final byte actionId;
   public final TextFieldDecoratorModifierNode viewModel;

   public ActionRunnable(TextFieldDecoratorModifierNode viewModel, byte actionId) {
      this.actionId = actionId;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      // Shared by case 9 and the default branch, which both push the Selection toolbar state.
      TextToolbarState selection = TextToolbarState.Selection;
      Unit unit = Unit.INSTANCE;

      TextFieldDecoratorModifierNode viewModel = this.viewModel;
      switch(this.actionId) {
         case 0:
            // The returned Job is not stored, so TRUE comes back at once without waiting for the
            // coroutine.
            BuildersKt.launch(viewModel.getCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, LibraryPrivateAccess.textFieldCoroutine(viewModel, "applySemantics$11$1"));
            return Boolean.TRUE;
         case 1:
            // The window info is stored first, then the focus value is pushed into the selection
            // state. That same focus value then drives the job handling below.
            LibraryPrivateAccess.setTextFieldWindowInfo(viewModel, (WindowInfo) CompositionLocalConsumerModifierNodeKt.currentValueOf(viewModel, CompositionLocalsKt.getLocalWindowInfo()));
            viewModel.getTextFieldSelectionState().setWindowAndTextFieldFocused(LibraryPrivateAccess.textFieldIsFocused(viewModel));
            // A job is launched only while toolbarAndHandlesVisibilityObserverJob is empty, so repeated calls never start a second
            // one. When isFocused() is false, any stored job is cancelled and the field cleared, so a later true
            // starts a fresh job.
            if (LibraryPrivateAccess.textFieldIsFocused(viewModel) && LibraryPrivateAccess.textFieldToolbarJob(viewModel) == null) {
               LibraryPrivateAccess.setTextFieldToolbarJob(viewModel, BuildersKt.launch(viewModel.getCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, LibraryPrivateAccess.textFieldCoroutine(viewModel, "onIsFocusedUpdated$1")));
            } else if (!LibraryPrivateAccess.textFieldIsFocused(viewModel)) {
               Job job = LibraryPrivateAccess.textFieldToolbarJob(viewModel);
               if (job != null) {
                  job.cancel(null);
               }

               LibraryPrivateAccess.setTextFieldToolbarJob(viewModel, null);
            }
            break;
         case 2:
            // Cases 2 and 3 run the same autofill request and both return unit.
            androidx.compose.ui.node.DelegatableNodeKt.requestAutofill(viewModel);
            break;
         case 3:
            androidx.compose.ui.node.DelegatableNodeKt.requestAutofill(viewModel);
            break;
         case 4:
            // The configuration lookup's result is discarded, so this case always yields null.
            androidx.compose.foundation.content.internal.ReceiveContentConfigurationKt.getReceiveContentConfiguration(viewModel);
            return null;
         case 5:
            androidx.compose.foundation.content.internal.ReceiveContentConfigurationKt.getReceiveContentConfiguration(viewModel);
            return LibraryPrivateAccess.textFieldMediaTypesText();
         case 6:
            BuildersKt.launch(viewModel.getCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, LibraryPrivateAccess.textFieldCoroutine(viewModel, "applySemantics$12$1"));
            return Boolean.TRUE;
         case 7:
            // Returns a string copy of the untransformed text, not a live view of the state.
            return viewModel.getTextFieldState().getUntransformedText().toString();
         case 8:
            // When the field is unfocused, focus is requested only if the focusable node is
            // attached. When it is focused and editable, the keyboard is shown instead. A focused
            // read-only field does nothing, yet the case still returns TRUE.
            if (!LibraryPrivateAccess.textFieldIsFocused(viewModel)) {
               androidx.compose.foundation.FocusableNode holder = LibraryPrivateAccess.textFieldFocusableNode(viewModel);
               if (holder.isAttached()) {
                  holder.requestFocus();
               }
            } else if (!viewModel.getReadOnly()) {
               ((SoftwareKeyboardController)LibraryPrivateAccess.textFieldKeyboardController(viewModel)).show();
            }

            return Boolean.TRUE;
         case 9:
            if (!LibraryPrivateAccess.textFieldIsFocused(viewModel)) {
               androidx.compose.foundation.FocusableNode holder = LibraryPrivateAccess.textFieldFocusableNode(viewModel);
               if (holder.isAttached()) {
                  holder.requestFocus();
               }
            }

            // Runs whether or not the focus request above happened, so the toolbar is set to
            // Selection even on a detached node.
            viewModel.getTextFieldSelectionState().updateTextToolbarState(selection);
            return Boolean.TRUE;
         case 10:
            BuildersKt.launch(viewModel.getCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, LibraryPrivateAccess.textFieldCoroutine(viewModel, "applySemantics$10$1"));
            return Boolean.TRUE;
         case 11:
            // When an input-session job is stored, only the keyboard is shown. Otherwise a new
            // session is started with the flag true.
            if (LibraryPrivateAccess.textFieldInputSessionJob(viewModel) != null) {
               ((SoftwareKeyboardController)LibraryPrivateAccess.textFieldKeyboardController(viewModel)).show();
            } else {
               LibraryPrivateAccess.textFieldStartInputSession(viewModel, true);
            }
            break;
         default:
            viewModel.getTextFieldSelectionState().updateTextToolbarState(selection);
      }

      return unit;
   }
}
