package unnamed;

import io.reactivex.Flowable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;
import org.reactivestreams.Subscriber;

/**
 * The type selects which subscriber wraps downstream before subscribing to the upstream source.
 */
public final class SubscribeOperator extends AbstractFlowableWithUpstream {
   public final byte type;

   public SubscribeOperator(Flowable source, byte type) {
      super(source);
      this.type = type;
   }

   @Override
   public final void subscribeActual(Subscriber downstream) {
      byte type = this.type;
      PassThroughSubscriber subscriber;
      DeferredSubscriber subscriber2;
      WrappingSubscriber subscriber3;
      GuardedSubscriber subscriber4;
      TaggedSubscriber subscriber5;
      SerialSubscriber subscriber6;
      DefaultSubscriber subscriber7;
      Flowable parent;
      switch(type) {
      case 0:
         subscriber = new PassThroughSubscriber(downstream);
         parent = this.source;
         parent.subscribe(subscriber);
         return;
      case 1:
         // This differs from case 2 only in that downstream is assigned after construction instead
         // of passed to the constructor.
         subscriber2 = new DeferredSubscriber();
         subscriber2.downstream = downstream;
         this.source.subscribe(subscriber2);
         return;
      case 2:
         subscriber2 = new DeferredSubscriber(downstream);
         this.source.subscribe(subscriber2);
         return;
      case 3:
         subscriber3 = new WrappingSubscriber(downstream);
         this.source.subscribe(subscriber3);
         return;
      case 4:
         // This case never subscribes upstream. `throw null` raises a NullPointerException, which
         // the first catch rethrows unchanged.
         try {
            throw null;
         } catch (NullPointerException e) {
            throw e;
         } catch (Throwable e) {
            // Fatal errors are rethrown before reporting. Other throwables are reported and then
            // wrapped in a NullPointerException with the original as cause, the only exception
            // type allowed out here.
            Exceptions.throwIfFatal(e);
            RxJavaPlugins.onError(e);
            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrapped.initCause(e);
            throw wrapped;
         }
      case 5:
         subscriber4 = new GuardedSubscriber(downstream);
         this.source.subscribe(subscriber4);
         return;
      case 6:
         subscriber5 = new TaggedSubscriber(downstream, (byte)1);
         this.source.subscribe(subscriber5);
         return;
      case 7:
         subscriber6 = new SerialSubscriber(downstream);
         this.source.subscribe(subscriber6);
         return;
      // Type 8 and above, and negative types, use DefaultSubscriber.
      default:
         subscriber7 = new DefaultSubscriber(downstream);
         this.source.subscribe(subscriber7);
      }
   }
}
