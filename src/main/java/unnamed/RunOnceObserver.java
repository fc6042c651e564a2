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
public final class RunOnceObserver extends AtomicInteger implements CompletableObserver, Disposable, MaybeObserver, SingleObserver  {
   public final byte kind;
   public final Object actual;
   public final Action onTerminate;
   public Disposable upstream;


   public RunOnceObserver(Object actual, Action onTerminate, byte b) {
      super();
      this.kind = b;
      this.actual = actual;
      this.onTerminate = onTerminate;
   }

   // Runs the terminate action at most once
   public final void runOnce() {
      byte kind = this.kind;
      Action onTerminate = this.onTerminate;
      switch(kind) {
         case 0:
            // compareAndSet lets only the first of dispose or a terminal signal run the action,
            // even across threads. Non-fatal errors from it are reported globally and never reach
            // actual.
            if (this.compareAndSet(0, 1)) {
               try {
                  onTerminate.run();
               } catch (Throwable e) {
                  Exceptions.throwIfFatal(e);
                  RxJavaPlugins.onError(e);
               }
            }
            break;
         case 1:
            if (this.compareAndSet(0, 1)) {
               try {
                  onTerminate.run();
               } catch (Throwable e) {
                  Exceptions.throwIfFatal(e);
                  RxJavaPlugins.onError(e);
               }
            }
            break;
         default:
            if (this.compareAndSet(0, 1)) {
               try {
                  onTerminate.run();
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
            current.dispose();
            this.runOnce();
            break;
         case 1:
            current = this.upstream;
            current.dispose();
            this.runOnce();
            break;
         default:
            current = this.upstream;
            current.dispose();
            this.runOnce();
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
            ((CompletableObserver) this.actual).onComplete();
            this.runOnce();
            break;
         default:
            ((MaybeObserver) this.actual).onComplete();
            this.runOnce();
      }

   }

   @Override
   public final void onError(Throwable error) {
      byte kind = this.kind;
      switch(kind) {
         case 0:
            ((CompletableObserver) this.actual).onError(error);
            this.runOnce();
            break;
         case 1:
            ((MaybeObserver) this.actual).onError(error);
            this.runOnce();
            break;
         default:
            ((SingleObserver) this.actual).onError(error);
            this.runOnce();
      }

   }

   @Override
   public final void onSubscribe(Disposable disposable) {
      byte kind = this.kind;
      switch(kind) {
         case 0:
            if (DisposableHelper.validate(this.upstream, disposable)) {
               this.upstream = disposable;
               ((CompletableObserver) this.actual).onSubscribe(this);
            }
            break;
         case 1:
            if (DisposableHelper.validate(this.upstream, disposable)) {
               this.upstream = disposable;
               ((MaybeObserver) this.actual).onSubscribe(this);
            }
            break;
         default:
            if (DisposableHelper.validate(this.upstream, disposable)) {
               this.upstream = disposable;
               ((SingleObserver) this.actual).onSubscribe(this);
            }
      }

   }

   @Override
   public void onSuccess(Object value) {
      byte kind = this.kind;
      switch(kind) {
         case 1:
            ((MaybeObserver) this.actual).onSuccess(value);
            this.runOnce();
            break;
         default:
            ((SingleObserver) this.actual).onSuccess(value);
            this.runOnce();
      }

   }
}
