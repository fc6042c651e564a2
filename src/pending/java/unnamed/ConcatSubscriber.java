package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Subscribes to the maybe-sources one after another and emits each success in order within
 * downstream demand. The inherited int is the work-in-progress counter.
 */
public final class ConcatSubscriber extends AtomicInteger implements MaybeListener, RequestHandle {
   public final StreamSubscriber actual;
   public final DisposableSlot arbiter;
   public int currentIndex;
   public long emitted;
   public final AtomicReference current;
   public final AtomicLong requested;
   public final MaybeProducer[] sources;

   public ConcatSubscriber(StreamSubscriber actual, MaybeProducer[] sources) {
      this.actual = actual;
      this.sources = sources;
      this.requested = new AtomicLong();
      this.arbiter = new DisposableSlot((byte)2);
      // This starts with COMPLETE so the first drain subscribes to sources[0]. An empty array
      // completes on the first drain.
      this.current = new AtomicReference<>(CompletionMarker.COMPLETE);
   }

   @Override
   public final void cancel() {
      DisposeHelpers.dispose(this.arbiter);
   }

   public final void drain() {
      // Only the caller moving the counter from 0 drains. Concurrent callers just increment, which
      // forces one more loop pass.
      if (this.getAndIncrement() == 0) {
         StreamSubscriber downstream = this.actual;
         DisposableSlot slot = this.arbiter;

         do {
            if (slot.isDisposed()) {
               // After cancel, the held value is dropped and nothing more is subscribed.
               this.current.lazySet(null);
               break;
            }

            Object value = this.current.get();
            if (value != null) {
               if (value != CompletionMarker.COMPLETE) {
                  long emitted = this.emitted;
                  // wait until downstream requests more
                  if (emitted == this.requested.get()) {
                     // Inside do-while, `continue` jumps to the decrement. The value stays held
                     // until request() drains again.
                     continue;
                  }

                  this.emitted = emitted + 1L;
                  // The slot is cleared before onNext, so a re-entrant drain cannot emit the same
                  // value twice.
                  this.current.lazySet(null);
                  downstream.onNext(value);
               } else {
                  this.current.lazySet(null);
               }

               if (!slot.isDisposed()) {
                  int index = this.currentIndex;
                  MaybeProducer[] producers = this.sources;
                  // With two sources, indices 0 and 1 are subscribed in turn, then index 2 equals
                  // the length and completes downstream.
                  if (index == producers.length) {
                     downstream.onComplete();
                     break;
                  }

                  this.currentIndex = index + 1;
                  producers[index].subscribe(this);
               }
            }
         } while(this.decrementAndGet() != 0);
      }

   }

   @Override
   public final void onComplete() {
      this.current.lazySet(CompletionMarker.COMPLETE);
      this.drain();
   }

   @Override
   public final void onError(Throwable error) {
      // Errors go straight downstream, and no later source is subscribed.
      this.actual.onError(error);
   }

   @Override
   public final void onSubscribe(Releasable releasable) {
      // The arbiter holds the current source's handle, so cancel() disposes the active one.
      DisposeHelpers.replace(this.arbiter, releasable);
   }

   @Override
   public final void onSuccess(Object value) {
      this.current.lazySet(value);
      this.drain();
   }

   @Override
   public final void request(long count) {
      // Counts rejected by validate change nothing and trigger no drain.
      if (RequestValidator.validate(count)) {
         RequestCounter.add(this.requested, count);
         this.drain();
      }

   }
}
