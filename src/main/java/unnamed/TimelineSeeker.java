/*
 * Takes an Integer position and, when it is above zero, reports progress to the view model as
 * position - 1 of position. It then clears the selection and updates the UI state flow. Both kind
 * branches run the same steps.
 */
package unnamed;


import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
public final class TimelineSeeker implements Function1 {
   /**
    * Both values lead to identical steps in invoke.
    */
   public final byte kind;
   public final BrowseViewModel viewModel;

   public TimelineSeeker(BrowseViewModel viewModel, byte kind) {
      this.kind = kind;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object value) {
      byte kind = this.kind;
      if(kind != 0) {
         int position = ((Integer)value).intValue();
         BrowseViewModel viewModel = this.viewModel;
         // Zero or negative positions report no progress; position 3 reports 2, 3, 1, 1.
         if(position > 0) {
            viewModel.updateProgress(position - 1, position, 1L, 1L);
         }

         viewModel.clearSelection();
         // Each retry rereads the latest state, so changes from other writers between the read and
         // the write are not lost.
         MutableStateFlow stateFlow = viewModel.mutableUiState;
         Object current;
         // Retry until the compare-and-set update succeeds
         while(!stateFlow.compareAndSet(current = stateFlow.getValue(), BrowseState.copy((BrowseState)current, false, true, false, null, null, null, null, null, null, null, null, null, null, 8189))) {
         }

         return Unit.INSTANCE;
      } else {
         int position = ((Integer)value).intValue();
         BrowseViewModel viewModel = this.viewModel;
         if(position > 0) {
            viewModel.updateProgress(position - 1, position, 1L, 1L);
         }

         viewModel.clearSelection();
         MutableStateFlow stateFlow = viewModel.mutableUiState;
         Object current;
         // Retry until the compare-and-set update succeeds
         while(!stateFlow.compareAndSet(current = stateFlow.getValue(), BrowseState.copy((BrowseState)current, false, true, false, null, null, null, null, null, null, null, null, null, null, 8189))) {
         }

         return Unit.INSTANCE;
      }
   }
}
