package unnamed;


import androidx.compose.ui.geometry.Size;
import com.google.protobuf.ByteString;
public final class ByteSourceIterator extends ByteIteratorBase {
    public final ByteString source;
    public int index;
    public final int size;

    public ByteSourceIterator(ByteString source) {
        super((byte) 4);
        this.source = source;
        this.index = 0;
        // Size is read once here, so later changes to the source's size go unseen.
        this.size = source.size();
    }


    @Override
    public final byte nextByte() {
        int i = this.index;
        if (i >= this.size) {
            // Past the end, noMoreElements is called; the return 0 runs only if it returns
            // normally.
            Failures.noMoreElements();
            return 0;
        }
        this.index = i + 1;
        return this.source.byteAt(i);
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }
}
