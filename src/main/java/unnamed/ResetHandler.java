/*
 * Flow collector that drives the selection UI of a TextFieldSelectionState. Kind 0 ignores the
 * emitted value: it hides the cursor handle and clears the toolbar state. Any other kind shows the
 * selection toolbar for a non-null value and hides it for null. emit never suspends and returns
 * Unit.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.input.internal.selection.TextToolbarState;
public final class ResetHandler implements FlowCollector {
   public final byte kind;
   public final TextFieldSelectionState owner;

   public ResetHandler(TextFieldSelectionState panel, byte b) {
      this.kind = b;
      this.owner = panel;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      byte kind = this.kind;
      TextFieldSelectionState owner = this.owner;
      Unit unit = Unit.INSTANCE;
      switch(kind) {
         case 0:
            // The handle is hidden before the toolbar state is reset to None.
            owner.setShowCursorHandle(false);
            owner.updateTextToolbarState(TextToolbarState.None);
            break;
         default:
            // R8 had inlined showTextToolbar/hideTextToolbar (new context menu on) and
            // ToolbarRequesterImpl.hide (cancel the handler node's textToolbarJob); written back as those calls.
            if (value != null) {
               LibraryPrivateAccess.selectionToolbarRequester(owner).show();
            } else {
               LibraryPrivateAccess.selectionToolbarRequester(owner).hide();
            }
      }

      return unit;
   }
}
