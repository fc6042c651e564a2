package unnamed;

import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * A view model holding one screen state: stateFlow is written with compareAndSet loops, uiState is
 * its read-only view for the screen.
 */
public abstract class StateStore extends ViewModel {
    public final MutableStateFlow stateFlow;

    public final StateFlow uiState;

    protected StateStore(Object initialState) {
        MutableStateFlow flow = StateFlowKt.MutableStateFlow(initialState);
        this.stateFlow = flow;
        this.uiState = FlowKt.asStateFlow(flow);
    }
}
