/*
 * Holds the suspended state of an AbstractFlow.collect call. invokeSuspend keeps the resumed
 * value, sets the top bit of label, and calls collect again with this frame and a null collector
 * argument.
 */
package unnamed;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.AbstractFlow;
import kotlinx.coroutines.flow.FlowCollector;
/** Bundled copy of kotlinx.coroutines AbstractFlow$collect$1, the frame of AbstractFlow.collect (flow holds its SafeCollector). */
public final class FlowContinuation extends ContinuationImpl {

  public FlowCollector flow;
  public Object result;
  public int label;
  public final AbstractFlow owner;

  public FlowContinuation(AbstractFlow flow, ContinuationImpl continuation) {
    super(continuation);
    this.owner = flow;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= 0x80000000;
    return owner.collect(null, this);
  }
}
