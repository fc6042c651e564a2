package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.ResettableConnectable;

/**
 * A timeout task for RefCountedSource. Its own reference holds the connection's disposable, set
 * once.
 */
public final class ResubscribeTask extends AtomicReference implements Runnable, Consumer {
   public final RefCountedSource owner;
   public boolean done;
   public boolean pending;
   public long timestamp;

   public ResubscribeTask(RefCountedSource owner) {
      this.owner = owner;
   }

   @Override
   public final void accept(Object value) {
      Disposable disposable = (Disposable) value;
      DisposableHelper.setOnce(this, disposable);
      RefCountedSource owner = this.owner;
      // done is read under the owner's lock. The source is reset with this disposable only when
      // done is already set.
      synchronized (owner) {
         if (this.done) {
            ((ResettableConnectable) owner.source).resetIf(disposable);
         }
      }
   }

   @Override
   public final void run() {
      this.owner.onTimeout(this);
   }
}
