/*
 * Builds, each time it is called, a new replaying view of the parent Flowable whose buffer keeps
 * at most bufferSize items for later subscribers.
 */
package unnamed;

import java.util.concurrent.Callable;
import io.reactivex.Flowable;

public final class BufferedReplayCallable implements Callable {
   public final Flowable parent;
   public final int bufferSize;

   public BufferedReplayCallable(Flowable parent, int bufferSize) {
      this.parent = parent;
      this.bufferSize = bufferSize;
   }

   @Override
   public final Object call() {
      return parent.replay(bufferSize);
   }
}
