/*
 * Wraps one downstream observer so that a single cleanup action runs once the source ends, whether
 * it ends by success, completion, error or disposal. The observer is handed upstream as the
 * subscriber, stores the upstream Disposable in onSubscribe, and passes itself downstream as the
 * Disposable. Each terminal signal is forwarded first and the action runs afterwards. The
 * inherited atomic int is the only state that event paths and dispose share, so that when a
 * terminal event and a dispose race, only the first one runs the action.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import io.reactivex.CompletableObserver;
import io.reactivex.MaybeObserver;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Action;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * Kind selects how actual is cast: 0 as CompletableObserver, 1 as MaybeObserver, any other
 * as SingleObserver. The inherited int goes from 0 to 1 when the terminate action is
 * claimed.
 */
public final class DoFinallyObserver extends AtomicInteger implements CompletableObserver, Disposable, MaybeObserver, SingleObserver  {
   public final byte kind;
   public final Object downstream;
   public final Action onFinally;
   /**
    * Set once by onSubscribe after validation. dispose and isDisposed dereference it directly, so
    * both need onSubscribe to have run first.
    */
   public Disposable upstream;


   public DoFinallyObserver(Object downstream, Action onFinally, byte b) {
      super();
      this.kind = b;
      this.downstream = downstream;
      this.onFinally = onFinally;
   }

   // Runs the terminate action at most once
   public final void runFinally() {
      byte kind = this.kind;
      Action onFinally = this.onFinally;
      // All three branches do the same thing. compareAndSet(0, 1) succeeds for exactly one caller,
      // so a dispose after onSuccess, or a second terminal call, finds 1 and skips the action.
      switch(kind) {
         case 0:
            if (this.compareAndSet(0, 1)) {
               try {
                  onFinally.run();
               } catch (Throwable e) {
                  // Fatal errors such as VirtualMachineError are rethrown here. Any other error
                  // falls through to the global plugin handler.
                  Exceptions.throwIfFatal(e);
                  // The action's failure cannot go downstream, because downstream has already had
                  // its terminal event or has been disposed. It is reported globally instead.
                  RxJavaPlugins.onError(e);
               }
            }
            break;
         case 1:
            if (this.compareAndSet(0, 1)) {
               try {
                  onFinally.run();
               } catch (Throwable e) {
                  Exceptions.throwIfFatal(e);
                  RxJavaPlugins.onError(e);
               }
            }
            break;
         default:
            if (this.compareAndSet(0, 1)) {
               try {
                  onFinally.run();
               } catch (Throwable e) {
                  Exceptions.throwIfFatal(e);
                  RxJavaPlugins.onError(e);
               }
            }
      }
   }

   @Override
   public final void dispose() {
      byte kind = this.kind;
      Disposable current;
      switch(kind) {
         case 0:
            current = this.upstream;
            // Upstream is cancelled before the action runs, so the cleanup never overlaps a
            // still-active source.
            current.dispose();
            this.runFinally();
            break;
         case 1:
            current = this.upstream;
            current.dispose();
            this.runFinally();
            break;
         default:
            current = this.upstream;
            current.dispose();
            this.runFinally();
      }

   }

   @Override
   public final boolean isDisposed() {
      boolean disposed;
      byte kind = this.kind;
      Disposable current;
      switch(kind) {
         case 0:
            current = this.upstream;
            // Reflects only the upstream state. Whether the finally action has already run is not
            // part of the answer.
            disposed = current.isDisposed();
            break;
         case 1:
            current = this.upstream;
            disposed = current.isDisposed();
            break;
         default:
            current = this.upstream;
            disposed = current.isDisposed();
      }

      return disposed;
   }

   @Override
   public void onComplete() {
      byte kind = this.kind;
      switch(kind) {
         case 0:
            ((CompletableObserver) this.downstream).onComplete();
            // Downstream is notified before the action, so the action runs only after downstream's
            // handler returns.
            this.runFinally();
            break;
         default:
            ((MaybeObserver) this.downstream).onComplete();
            this.runFinally();
      }

   }

   @Override
   public final void onError(Throwable error) {
      byte kind = this.kind;
      switch(kind) {
         case 0:
            ((CompletableObserver) this.downstream).onError(error);
            this.runFinally();
            break;
         case 1:
            ((MaybeObserver) this.downstream).onError(error);
            this.runFinally();
            break;
         default:
            ((SingleObserver) this.downstream).onError(error);
            this.runFinally();
      }

   }

   @Override
   public final void onSubscribe(Disposable disposable) {
      byte kind = this.kind;
      switch(kind) {
         case 0:
            // DisposableHelper.validate rejects a null disposable or a second subscription. A
            // repeated call disposes the new Disposable and reports the problem instead of
            // replacing upstream.
            if (DisposableHelper.validate(this.upstream, disposable)) {
               // The upstream is stored before downstream sees this observer, so a dispose called
               // from inside downstream's onSubscribe already has something to cancel.
               this.upstream = disposable;
               ((CompletableObserver) this.downstream).onSubscribe(this);
            }
            break;
         case 1:
            if (DisposableHelper.validate(this.upstream, disposable)) {
               this.upstream = disposable;
               ((MaybeObserver) this.downstream).onSubscribe(this);
            }
            break;
         default:
            if (DisposableHelper.validate(this.upstream, disposable)) {
               this.upstream = disposable;
               ((SingleObserver) this.downstream).onSubscribe(this);
            }
      }

   }

   @Override
   public void onSuccess(Object value) {
      byte kind = this.kind;
      switch(kind) {
         // Only MaybeObserver and SingleObserver have onSuccess. Kind 1 casts to MaybeObserver,
         // and every other kind casts to SingleObserver.
         case 1:
            ((MaybeObserver) this.downstream).onSuccess(value);
            this.runFinally();
            break;
         default:
            ((SingleObserver) this.downstream).onSuccess(value);
            this.runFinally();
      }

   }
}
