/*
 * Wraps an upstream flow and chooses how a collector receives its values. When capacity is -3,
 * collect tries two direct paths before falling back to the superclass. If merging this operator's
 * context into the caller's leaves the caller's context unchanged, the upstream is collected in
 * the caller's coroutine. If the contexts differ but share the same ContinuationInterceptor,
 * collection runs in the merged context without redispatching. Both collect and collectTo go
 * through flowCollect, so a subclass that overrides it changes both paths.
 */
package unnamed;
import kotlinx.coroutines.flow.internal.ChannelFlow;
import kotlinx.coroutines.CoroutineContextKt;

import kotlin.coroutines.ContinuationInterceptor;


import kotlinx.coroutines.flow.internal.SendingCollector;
import kotlinx.coroutines.flow.internal.UndispatchedContextCollectorAccess;
import kotlinx.coroutines.flow.internal.ChannelFlowKt;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
public abstract class ChannelFlowOperator extends ChannelFlow {
   /**
    * Upstream that flowCollect collects by default.
    */
   public final Flow flow;

   public ChannelFlowOperator(int capacity, BufferOverflow onBufferOverflow, CoroutineContext context, Flow flow) {
      super(context, capacity, onBufferOverflow);
      this.flow = flow;
   }

   @Override
   public final Object collect(FlowCollector collector, Continuation continuation) {
      // The direct paths are tried only when capacity is -3. Every other value goes to the superclass.
      if (this.capacity == -3) {
         CoroutineContext context = continuation.getContext();
         Boolean initial = false;
         CopyableElementFold foldBlock = new CopyableElementFold((byte) 20);
         CoroutineContext ctx = this.context;
         // Folding context from false chooses how context merges with the caller's: plus or newCoroutineContext.
         Boolean accumulated = (Boolean)ctx.fold(initial, foldBlock);
         CoroutineContext combined = !accumulated ? context.plus(ctx) : CoroutineContextKt.newCoroutineContext(context, ctx);
         // An unchanged context means no context switch is needed, so the upstream is collected
         // directly with no channel in between.
         if (Intrinsics.areEqual(combined, context)) {
            Object result = this.flowCollect(collector, continuation);
            // Every result except COROUTINE_SUSPENDED becomes Unit, the same mapping used at each
            // return below.
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
         } else {
            ContinuationInterceptor.Key key = ContinuationInterceptor.Key;
            // Contexts differ but agree on key Y. The sink is wrapped unless it is already SendingCollector or
            // NopCollector.
            if (Intrinsics.areEqual(combined.get(key), context.get(key))) {
               CoroutineContext collectContext = continuation.getContext();
               FlowCollector sink = collector;
               if (!(collector instanceof SendingCollector) && !(collector instanceof kotlinx.coroutines.flow.internal.NopCollector)) {
                  sink = UndispatchedContextCollectorAccess.create(collector, collectContext);
               }

               ChannelFlowCollectBlock block = new ChannelFlowCollectBlock(this, null, (byte) 21);
               // Runs block in combined with combined's thread context elements; the interceptor
               // is the same, so there is no dispatch.
               Object result = ChannelFlowKt.withContextUndispatched(combined, sink, kotlinx.coroutines.internal.ThreadContextKt.threadContextElements(combined), block, continuation);
               return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
         }
      }

      // Reached when capacity is not -3, or when combined carries a different interceptor than the
      // caller's.
      Object result = super.collect(collector, continuation);
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }

   @Override
   public final Object collectTo(kotlinx.coroutines.channels.ProducerScope scope, Continuation continuation) {
      // Each upstream emission is handed to the producer scope through a SendingCollector.
      Object result = this.flowCollect(new SendingCollector(scope), continuation);
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }

   /**
    * Public and not final, so a subclass may override it; the default collects flow unchanged.
    */
   public Object flowCollect(FlowCollector collector, Continuation continuation) {
      Object result = this.flow.collect(collector, continuation);
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }

   @Override
   public final String toString() {
      // Yields the upstream's string, then " -> ", then the superclass's string.
      return this.flow + " -> " + super.toString();
   }
}
