package unnamed;

import java.util.concurrent.Callable;
import io.reactivex.Flowable;

public final class ReplayCallable implements Callable {
   public final Flowable source;
   public final int bufferSize;

   public ReplayCallable(Flowable source, int bufferSize) {
      this.source = source;
      this.bufferSize = bufferSize;
   }

   @Override
   public final Object call() {
      // Each call() runs replay again with the stored bufferSize. Nothing is cached here.
      return source.replay(bufferSize);
   }
}
