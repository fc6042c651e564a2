package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Kind selects how actual is cast: 0 as CompletionObserver, 1 as OptionalResultObserver, any other
 * as SingleResultObserver. The inherited int goes from 0 to 1 when the terminate action is
 * claimed.
 */
public final class RunOnceObserver extends AtomicInteger implements CompletionObserver, Disposer, OptionalResultObserver, SingleResultObserver  {
   public final byte kind;
   public final Object actual;
   public final TerminateAction onTerminate;
   public Disposer upstream;


   public RunOnceObserver(Object actual, TerminateAction onTerminate, byte b) {
      this.kind = b;
      super();
      this.actual = actual;
      this.onTerminate = onTerminate;
   }

   // Runs the terminate action at most once
   public final void runOnce() {
      byte kind = this.kind;
      TerminateAction onTerminate = this.onTerminate;
      switch(kind) {
         case 0:
            // compareAndSet lets only the first of dispose or a terminal signal run the action,
            // even across threads. Non-fatal errors from it are reported globally and never reach
            // actual.
            if (this.compareAndSet(0, 1)) {
               try {
                  onTerminate.run();
               } catch (Throwable e) {
                  FatalErrors.rethrowIfFatal(e);
                  GlobalErrors.report(e);
               }
            }
            break;
         case 1:
            if (this.compareAndSet(0, 1)) {
               try {
                  onTerminate.run();
               } catch (Throwable e) {
                  FatalErrors.rethrowIfFatal(e);
                  GlobalErrors.report(e);
               }
            }
            break;
         default:
            if (this.compareAndSet(0, 1)) {
               try {
                  onTerminate.run();
               } catch (Throwable e) {
                  FatalErrors.rethrowIfFatal(e);
                  GlobalErrors.report(e);
               }
            }
      }
   }

   @Override
   public final void dispose() {
      byte kind = this.kind;
      Disposer current;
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
      Disposer current;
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
            ((CompletionObserver) this.actual).onComplete();
            this.runOnce();
            break;
         default:
            ((OptionalResultObserver) this.actual).onComplete();
            this.runOnce();
      }

   }

   @Override
   public final void onError(Throwable error) {
      byte kind = this.kind;
      switch(kind) {
         case 0:
            ((CompletionObserver) this.actual).onError(error);
            this.runOnce();
            break;
         case 1:
            ((OptionalResultObserver) this.actual).onError(error);
            this.runOnce();
            break;
         default:
            ((SingleResultObserver) this.actual).onError(error);
            this.runOnce();
      }

   }

   @Override
   public final void onSubscribe(Disposer disposable) {
      byte kind = this.kind;
      switch(kind) {
         case 0:
            if (DisposableChecks.validate(this.upstream, disposable)) {
               this.upstream = disposable;
               ((CompletionObserver) this.actual).onSubscribe(this);
            }
            break;
         case 1:
            if (DisposableChecks.validate(this.upstream, disposable)) {
               this.upstream = disposable;
               ((OptionalResultObserver) this.actual).onSubscribe(this);
            }
            break;
         default:
            if (DisposableChecks.validate(this.upstream, disposable)) {
               this.upstream = disposable;
               ((SingleResultObserver) this.actual).onSubscribe(this);
            }
      }

   }

   @Override
   public void onSuccess(Object value) {
      byte kind = this.kind;
      switch(kind) {
         case 1:
            ((OptionalResultObserver) this.actual).onSuccess(value);
            this.runOnce();
            break;
         default:
            ((SingleResultObserver) this.actual).onSuccess(value);
            this.runOnce();
      }

   }
}
