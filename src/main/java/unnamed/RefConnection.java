package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.ResettableConnectable;

/**
 * A timeout task for FlowableRefCount. Its own reference holds the connection's disposable, set
 * once.
 */
public final class RefConnection extends AtomicReference implements Runnable, Consumer {
   public final FlowableRefCount parent;
   public boolean disconnectedEarly;
   public boolean connected;
   public long subscriberCount;

   public RefConnection(FlowableRefCount parent) {
      this.parent = parent;
   }

   @Override
   public final void accept(Object value) {
      Disposable disposable = (Disposable) value;
      DisposableHelper.setOnce(this, disposable);
      FlowableRefCount parent = this.parent;
      // disconnectedEarly is read under the parent's lock. The source is reset with this disposable only when
      // disconnectedEarly is already set.
      synchronized (parent) {
         if (this.disconnectedEarly) {
            ((ResettableConnectable) parent.source).resetIf(disposable);
         }
      }
   }

   @Override
   public final void run() {
      this.parent.timeout(this);
   }
}
