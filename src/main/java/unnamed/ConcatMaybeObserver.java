/*
 * Concatenates an array of Maybe sources into a Reactive Streams flow. It subscribes to each
 * source in turn once the previous one succeeds or completes, emits each success value only when
 * downstream has requested it, and completes after the last source. The inherited AtomicInteger
 * serializes drain so that one thread runs its loop at a time. current holds a pending value or
 * the COMPLETE marker.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.SequentialDisposable;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.internal.util.BackpressureHelper;
import io.reactivex.internal.util.NotificationLite;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class ConcatMaybeObserver extends AtomicInteger implements MaybeObserver, Subscription {
   public final Subscriber downstream;
   public final SequentialDisposable disposables;
   public int index;
   public long produced;
   public final AtomicReference current;
   public final AtomicLong requested;
   public final MaybeSource[] sources;

   public ConcatMaybeObserver(Subscriber downstream, MaybeSource[] sources) {
      this.downstream = downstream;
      this.sources = sources;
      this.requested = new AtomicLong();
      this.disposables = new SequentialDisposable();
      // Starting at COMPLETE makes the first drain subscribe to sources[0] without emitting
      // anything.
      this.current = new AtomicReference<>(NotificationLite.COMPLETE);
   }

   @Override
   public final void cancel() {
      DisposableHelper.dispose(this.disposables);
   }

   public final void drain() {
      // Only the caller that raises the counter from zero runs the loop; concurrent signals just
      // bump it so the loop repeats.
      if (this.getAndIncrement() == 0) {
         Subscriber downstream = this.downstream;
         SequentialDisposable slot = this.disposables;

         do {
            if (slot.isDisposed()) {
               // After cancel, drop any held value and stop.
               this.current.lazySet(null);
               break;
            }

            Object value = this.current.get();
            if (value != null) {
               if (value != NotificationLite.COMPLETE) {
                  long produced = this.produced;
                  // wait until downstream requests more
                  if (produced == this.requested.get()) {
                     // Jumps to the counter check, so the value stays held until request calls
                     // drain again; e.g. requested 2 and produced 2 waits for request(1).
                     continue;
                  }

                  this.produced = produced + 1L;
                  this.current.lazySet(null);
                  downstream.onNext(value);
               } else {
                  this.current.lazySet(null);
               }

               if (!slot.isDisposed()) {
                  int index = this.index;
                  MaybeSource[] producers = this.sources;
                  // With 3 sources, index reaches 3 after the third finishes; an empty array
                  // completes on the first drain.
                  if (index == producers.length) {
                     downstream.onComplete();
                     break;
                  }

                  this.index = index + 1;
                  // A synchronous signal from subscribe re-enters drain and only raises the
                  // counter, so this loop handles it.
                  producers[index].subscribe(this);
               }
            }
         } while(this.decrementAndGet() != 0);
      }

   }

   @Override
   public final void onComplete() {
      this.current.lazySet(NotificationLite.COMPLETE);
      this.drain();
   }

   @Override
   public final void onError(Throwable error) {
      // Errors bypass drain and go straight downstream.
      this.downstream.onError(error);
   }

   @Override
   public final void onSubscribe(Disposable releasable) {
      DisposableHelper.replace(this.disposables, releasable);
   }

   @Override
   public final void onSuccess(Object value) {
      this.current.lazySet(value);
      this.drain();
   }

   @Override
   public final void request(long count) {
      if (SubscriptionHelper.validate(count)) {
         // The add caps requested at Long.MAX_VALUE instead of overflowing.
         BackpressureHelper.add(this.requested, count);
         this.drain();
      }

   }
}
