package unnamed;


import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;
/**
 * Kind 0 deactivates the panel and clears the input mode. Any other kind shows the controller for
 * a non-null value, or cancels the node's pending job for null.
 */
public final class ResetHandler implements FlowCollector {
   public final byte kind;
   public final InputPanel owner;

   public ResetHandler(InputPanel panel, byte b) {
      this.kind = b;
      this.owner = panel;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      byte kind = this.kind;
      InputPanel owner = this.owner;
      Unit unit = Unit.INSTANCE;
      switch(kind) {
         case 0:
            owner.setActive(false);
            owner.setInputMode(InputMode.None);
            break;
         default:
            if (value != null) {
               owner.controller.show();
            } else {
               TrackedNode node = owner.controller.node;
               if (node != null) {
                  Job job = node.pendingJob;
                  if (job != null) {
                     // The job reference is cleared after cancelling, so a repeated null does
                     // nothing.
                     job.cancel(null);
                     node.pendingJob = null;
                  }
               }
            }
      }

      return unit;
   }
}
