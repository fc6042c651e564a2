package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Semaphore;
import coil3.decode.BitmapFactoryDecoder;

public final class ContinuationDelegate extends ContinuationImpl {
    public Semaphore pending;
    public final BitmapFactoryDecoder owner;
    public Object result;
    public int label;

    public ContinuationDelegate(BitmapFactoryDecoder owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The sign bit marks this object as resumed, so owner.decode continues from the stored label.
        this.label |= Integer.MIN_VALUE;
        return owner.decode(this);
    }
}
