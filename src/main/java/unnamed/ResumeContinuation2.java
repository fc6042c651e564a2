/*
 * Coroutine continuation for SliceModelApi.addReport. When the suspended call resumes,
 * invokeSuspend stores the incoming result and flags the label. It then calls addReport again with
 * this frame, so that the call can continue from its saved label.
 */
package unnamed;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Result;
public final class ResumeContinuation2 extends ContinuationImpl {

   public Object result;

   public int label;

   public ResponseHandler pending;

   public BaseResponse flow;

   public final SliceModelApi source;


   public ResumeContinuation2(SliceModelApi source, ContinuationImpl completion) {
      super(completion);
      this.source = source;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      ((ResumeContinuation2)this).result = value;
      // High bit marks the call as a resumption rather than a fresh start
      ((ResumeContinuation2)this).label |= Integer.MIN_VALUE;
      value = ((ResumeContinuation2)this).source.addReport(null, this);
      // A suspension marker passes through untouched; any other value is boxed before it goes back
      // to the coroutine machinery.
      return value == CoroutineSingletons.COROUTINE_SUSPENDED?value:ResultBoxing.box(value);
   }
}
