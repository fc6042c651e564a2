package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.Flowable;
import io.reactivex.FlowableSubscriber;
import io.reactivex.Notification;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.exceptions.MissingBackpressureException;
import io.reactivex.internal.fuseable.QueueSubscription;
import io.reactivex.internal.subscribers.SinglePostCompleteSubscriber;
import io.reactivex.internal.subscriptions.DeferredScalarSubscription;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.internal.util.BackpressureHelper;
import io.reactivex.internal.util.EmptyComponent;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.subscribers.SerializedSubscriber;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * The type selects which subscriber wraps downstream before subscribing to the upstream source.
 * R8 merged RxJava's nine one-argument Flowable operators into this class, type by type in name order:
 * 0 FlowableCount, 1 FlowableDetach, 2 FlowableHide, 3 FlowableIgnoreElements, 4 FlowableMaterialize,
 * 5 FlowableOnBackpressureError, 6 FlowableOnBackpressureLatest, 7 FlowableSerialized, 8 FlowableTakeLastOne.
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
      CountSubscriber subscriber;
      DetachOrHideSubscriber subscriber2;
      IgnoreElementsSubscriber subscriber3;
      BackpressureErrorSubscriber subscriber4;
      BackpressureLatestSubscriber subscriber5;
      SerializedSubscriber subscriber6;
      TakeLastOneSubscriber subscriber7;
      Flowable parent;
      switch(type) {
      case 0:
         subscriber = new CountSubscriber(downstream);
         parent = this.source;
         parent.subscribe(subscriber);
         return;
      case 1:
         // Detach: R8 inlined the constructor, so downstream is assigned after construction; the
         // no-argument constructor marks the detaching kind of the class shared with case 2 (hide).
         subscriber2 = new DetachOrHideSubscriber();
         subscriber2.downstream = downstream;
         this.source.subscribe(subscriber2);
         return;
      case 2:
         subscriber2 = new DetachOrHideSubscriber(downstream);
         this.source.subscribe(subscriber2);
         return;
      case 3:
         subscriber3 = new IgnoreElementsSubscriber(downstream);
         this.source.subscribe(subscriber3);
         return;
      case 4:
         // A NullPointerException from the subscribe is rethrown unchanged by the first catch.
         try {
            this.source.subscribe(new MaterializeSubscriber(downstream));
            return;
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
         subscriber4 = new BackpressureErrorSubscriber(downstream);
         this.source.subscribe(subscriber4);
         return;
      case 6:
         subscriber5 = new BackpressureLatestSubscriber(downstream);
         this.source.subscribe(subscriber5);
         return;
      case 7:
         subscriber6 = new SerializedSubscriber(downstream);
         this.source.subscribe(subscriber6);
         return;
      // Type 8 and above, and negative types, use TakeLastOneSubscriber.
      default:
         subscriber7 = new TakeLastOneSubscriber(downstream);
         this.source.subscribe(subscriber7);
      }
   }

   /**
    * Own declaration for FlowableCount.CountSubscriber (package-private in RxJava): counts the
    * items and emits the count as the single item on completion.
    */
   static final class CountSubscriber extends DeferredScalarSubscription implements FlowableSubscriber {
      Subscription upstream;
      long count;

      CountSubscriber(Subscriber downstream) {
         super(downstream);
      }

      @Override
      public void onSubscribe(Subscription s) {
         if (SubscriptionHelper.validate(upstream, s)) {
            upstream = s;
            downstream.onSubscribe(this);
            s.request(Long.MAX_VALUE);
         }
      }

      @Override
      public void onNext(Object item) {
         count++;
      }

      @Override
      public void onError(Throwable e) {
         downstream.onError(e);
      }

      @Override
      public void onComplete() {
         complete(count);
      }

      @Override
      public void cancel() {
         super.cancel();
         upstream.cancel();
      }
   }

   /**
    * Own declaration for FlowableDetach.DetachSubscriber and FlowableHide.HideSubscriber, which R8
    * merged into one class (same fields and interfaces). Both relay every signal and request
    * unchanged. The detaching kind (no-argument constructor, downstream set by the caller) drops
    * its references to upstream and downstream on cancel and on a terminal signal.
    */
   static final class DetachOrHideSubscriber implements FlowableSubscriber, Subscription {
      final boolean detach;
      Subscriber downstream;
      Subscription upstream;

      DetachOrHideSubscriber() {
         this.detach = true;
      }

      DetachOrHideSubscriber(Subscriber downstream) {
         this.detach = false;
         this.downstream = downstream;
      }

      @Override
      public void onSubscribe(Subscription s) {
         if (SubscriptionHelper.validate(upstream, s)) {
            upstream = s;
            downstream.onSubscribe(this);
         }
      }

      @Override
      public void onNext(Object item) {
         downstream.onNext(item);
      }

      @Override
      public void onError(Throwable e) {
         Subscriber d = downstream;
         if (detach) {
            upstream = EmptyComponent.INSTANCE;
            downstream = EmptyComponent.asSubscriber();
         }
         d.onError(e);
      }

      @Override
      public void onComplete() {
         Subscriber d = downstream;
         if (detach) {
            upstream = EmptyComponent.INSTANCE;
            downstream = EmptyComponent.asSubscriber();
         }
         d.onComplete();
      }

      @Override
      public void request(long n) {
         upstream.request(n);
      }

      @Override
      public void cancel() {
         Subscription s = upstream;
         if (detach) {
            upstream = EmptyComponent.INSTANCE;
            downstream = EmptyComponent.asSubscriber();
         }
         s.cancel();
      }
   }

   /**
    * Own declaration for FlowableIgnoreElements.IgnoreElementsSubscriber (package-private in
    * RxJava): requests everything, drops the items and passes on only the terminal signal. As a
    * queue it is always empty and fuses only in async mode.
    */
   static final class IgnoreElementsSubscriber implements FlowableSubscriber, QueueSubscription {
      final Subscriber downstream;
      Subscription upstream;

      IgnoreElementsSubscriber(Subscriber downstream) {
         this.downstream = downstream;
      }

      @Override
      public void onSubscribe(Subscription s) {
         if (SubscriptionHelper.validate(upstream, s)) {
            upstream = s;
            downstream.onSubscribe(this);
            s.request(Long.MAX_VALUE);
         }
      }

      @Override
      public void onNext(Object item) {
         // Items are dropped.
      }

      @Override
      public void onError(Throwable e) {
         downstream.onError(e);
      }

      @Override
      public void onComplete() {
         downstream.onComplete();
      }

      @Override
      public boolean offer(Object value) {
         throw new UnsupportedOperationException("Should not be called!");
      }

      @Override
      public boolean offer(Object v1, Object v2) {
         throw new UnsupportedOperationException("Should not be called!");
      }

      @Override
      public Object poll() {
         return null;
      }

      @Override
      public boolean isEmpty() {
         return true;
      }

      @Override
      public void clear() {
      }

      @Override
      public void request(long n) {
      }

      @Override
      public void cancel() {
         upstream.cancel();
      }

      @Override
      public int requestFusion(int mode) {
         return mode & ASYNC;
      }
   }

   /**
    * Own declaration for FlowableMaterialize.MaterializeSubscriber (package-private in RxJava):
    * wraps each item in a Notification, and the error or completion in a last one handed on when
    * downstream requests it.
    */
   static final class MaterializeSubscriber extends SinglePostCompleteSubscriber<Object, Notification<Object>> {
      MaterializeSubscriber(Subscriber downstream) {
         super(downstream);
      }

      @Override
      public void onNext(Object item) {
         produced++;
         downstream.onNext(Notification.createOnNext(item));
      }

      @Override
      public void onError(Throwable e) {
         complete(Notification.createOnError(e));
      }

      @Override
      public void onComplete() {
         complete(Notification.createOnComplete());
      }

      @Override
      protected void onDrop(Notification<Object> n) {
         if (n.isOnError()) {
            RxJavaPlugins.onError(n.getError());
         }
      }
   }

   /**
    * Own declaration for FlowableOnBackpressureError.BackpressureErrorSubscriber (package-private
    * in RxJava): requests everything from upstream and relays items while downstream has
    * outstanding requests (the AtomicLong itself); an item with none outstanding cancels upstream
    * and ends in MissingBackpressureException.
    */
   static final class BackpressureErrorSubscriber extends AtomicLong implements FlowableSubscriber, Subscription {
      final Subscriber downstream;
      Subscription upstream;
      boolean done;

      BackpressureErrorSubscriber(Subscriber downstream) {
         this.downstream = downstream;
      }

      @Override
      public void onSubscribe(Subscription s) {
         if (SubscriptionHelper.validate(upstream, s)) {
            upstream = s;
            downstream.onSubscribe(this);
            s.request(Long.MAX_VALUE);
         }
      }

      @Override
      public void onNext(Object item) {
         if (done) {
            return;
         }
         if (get() != 0L) {
            downstream.onNext(item);
            BackpressureHelper.produced(this, 1);
         } else {
            upstream.cancel();
            onError(new MissingBackpressureException("could not emit value due to lack of requests"));
         }
      }

      @Override
      public void onError(Throwable e) {
         if (done) {
            RxJavaPlugins.onError(e);
            return;
         }
         done = true;
         downstream.onError(e);
      }

      @Override
      public void onComplete() {
         if (done) {
            return;
         }
         done = true;
         downstream.onComplete();
      }

      @Override
      public void request(long n) {
         if (SubscriptionHelper.validate(n)) {
            BackpressureHelper.add(this, n);
         }
      }

      @Override
      public void cancel() {
         upstream.cancel();
      }
   }

   /**
    * Own declaration for FlowableOnBackpressureLatest.BackpressureLatestSubscriber
    * (package-private in RxJava): requests everything from upstream and keeps only the newest
    * undelivered item, handing it on when downstream has requests outstanding. The AtomicInteger
    * is the work-in-progress counter of the drain loop.
    */
   static final class BackpressureLatestSubscriber extends AtomicInteger implements FlowableSubscriber, Subscription {
      final Subscriber downstream;
      final AtomicLong requested = new AtomicLong();
      final AtomicReference<Object> current = new AtomicReference<>();
      Subscription upstream;
      volatile boolean done;
      Throwable error;
      volatile boolean cancelled;

      BackpressureLatestSubscriber(Subscriber downstream) {
         this.downstream = downstream;
      }

      @Override
      public void onSubscribe(Subscription s) {
         if (SubscriptionHelper.validate(upstream, s)) {
            upstream = s;
            downstream.onSubscribe(this);
            s.request(Long.MAX_VALUE);
         }
      }

      @Override
      public void onNext(Object item) {
         current.lazySet(item);
         drain();
      }

      @Override
      public void onError(Throwable e) {
         error = e;
         done = true;
         drain();
      }

      @Override
      public void onComplete() {
         done = true;
         drain();
      }

      @Override
      public void request(long n) {
         if (SubscriptionHelper.validate(n)) {
            BackpressureHelper.add(requested, n);
            drain();
         }
      }

      @Override
      public void cancel() {
         if (!cancelled) {
            cancelled = true;
            upstream.cancel();
            if (getAndIncrement() == 0) {
               current.lazySet(null);
            }
         }
      }

      void drain() {
         if (getAndIncrement() != 0) {
            return;
         }
         Subscriber a = downstream;
         int missed = 1;
         for (;;) {
            long emitted = 0L;
            while (emitted != requested.get()) {
               boolean d = done;
               Object item = current.getAndSet(null);
               boolean empty = item == null;
               if (checkTerminated(d, empty, a)) {
                  return;
               }
               if (empty) {
                  break;
               }
               a.onNext(item);
               emitted++;
            }
            if (emitted == requested.get() && checkTerminated(done, current.get() == null, a)) {
               return;
            }
            if (emitted != 0L) {
               BackpressureHelper.produced(requested, emitted);
            }
            missed = addAndGet(-missed);
            if (missed == 0) {
               return;
            }
         }
      }

      boolean checkTerminated(boolean d, boolean empty, Subscriber a) {
         if (cancelled) {
            current.lazySet(null);
            return true;
         }
         if (d) {
            Throwable e = error;
            if (e != null) {
               current.lazySet(null);
               a.onError(e);
               return true;
            } else if (empty) {
               a.onComplete();
               return true;
            }
         }
         return false;
      }
   }

   /**
    * Own declaration for FlowableTakeLastOne.TakeLastOneSubscriber (package-private in RxJava):
    * remembers the latest item and emits it as the single item on completion; an empty upstream
    * just completes.
    */
   static final class TakeLastOneSubscriber extends DeferredScalarSubscription implements FlowableSubscriber {
      Subscription upstream;

      TakeLastOneSubscriber(Subscriber downstream) {
         super(downstream);
      }

      @Override
      public void onSubscribe(Subscription s) {
         if (SubscriptionHelper.validate(upstream, s)) {
            upstream = s;
            downstream.onSubscribe(this);
            s.request(Long.MAX_VALUE);
         }
      }

      @Override
      public void onNext(Object item) {
         value = item;
      }

      @Override
      public void onError(Throwable e) {
         value = null;
         downstream.onError(e);
      }

      @Override
      public void onComplete() {
         Object v = value;
         if (v != null) {
            complete(v);
         } else {
            downstream.onComplete();
         }
      }

      @Override
      public void cancel() {
         super.cancel();
         upstream.cancel();
      }
   }
}
