/*
 * RxJava scheduler that runs direct tasks at once on the calling thread and rejects delayed or
 * periodic direct tasks with UnsupportedOperationException. Every createWorker call returns the
 * one worker taken from ImmediateThinScheduler at class load.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.schedulers.ImmediateThinScheduler;

public final class ImmediateScheduler extends Scheduler {

   public static final ImmediateScheduler INSTANCE;
   public static final Scheduler.Worker WORKER;
   public static final Disposable DISPOSED;

   static {
      ImmediateScheduler scheduler = new ImmediateScheduler();
      INSTANCE = scheduler;
      Scheduler.Worker immediateWorker = ImmediateThinScheduler.INSTANCE.createWorker();
      WORKER = immediateWorker;
      Disposable slot = Disposables.fromRunnable(Functions.EMPTY_RUNNABLE);
      DISPOSED = slot;
      // Disposed here once, so every scheduleDirect result already reports isDisposed as true.
      slot.dispose();
   }

   @Override
   public final Scheduler.Worker createWorker() {
      return WORKER;
   }

   @Override
   public final Disposable scheduleDirect(Runnable runnable) {
      // The task finishes before this returns, and any exception it throws reaches the caller.
      runnable.run();
      return DISPOSED;
   }

   @Override
   public final Disposable scheduleDirect(Runnable runnable, long delay, TimeUnit unit) {
      throw new UnsupportedOperationException("This scheduler doesn't support delayed execution");
   }

   @Override
   public final Disposable schedulePeriodicallyDirect(Runnable runnable, long initialDelay, long period, TimeUnit unit) {
      throw new UnsupportedOperationException("This scheduler doesn't support periodic execution");
   }
}
