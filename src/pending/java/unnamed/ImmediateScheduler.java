package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Runs work synchronously on the calling thread. Delayed and periodic scheduling are refused.
 */
public final class ImmediateScheduler extends TaskScheduler {

   public static final ImmediateScheduler INSTANCE;
   public static final ImmediateWorker worker;
   public static final DisposableSlot disposable;

   static {
      ImmediateScheduler scheduler = new ImmediateScheduler();
      INSTANCE = scheduler;
      ImmediateWorker immediateWorker = new ImmediateWorker();
      worker = immediateWorker;
      DisposableSlot slot = new DisposableSlot(NoOps.RUNNABLE);
      disposable = slot;
      // The one shared handle is disposed up front, so every returned handle reports the task as
      // already over.
      slot.dispose();
   }

   @Override
   public final Releasable schedule(Runnable runnable) {
      // The task runs before returning, so its exceptions propagate to the caller.
      runnable.run();
      return disposable;
   }

   @Override
   public final Releasable scheduleDelayed(Runnable runnable, long delay, TimeUnit unit) {
      throw new UnsupportedOperationException("This scheduler doesn't support delayed execution");
   }

   @Override
   public final Releasable schedulePeriodic(Runnable runnable, long initialDelay, long period, TimeUnit unit) {
      throw new UnsupportedOperationException("This scheduler doesn't support periodic execution");
   }
}
