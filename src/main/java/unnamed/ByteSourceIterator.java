/*
 * Walks the bytes of a ByteString one at a time from index 0, with the end fixed at the size read
 * when the iterator is built.
 */
package unnamed;


import androidx.compose.ui.geometry.Size;
import com.google.protobuf.ByteString;
public final class ByteSourceIterator extends ByteIteratorBase {
    public final ByteString source;
    public int position;
    public final int limit;

    public ByteSourceIterator(ByteString source) {
        super((byte) 4);
        this.source = source;
        this.position = 0;
        this.limit = source.size();
    }


    @Override
    public final byte nextByte() {
        int i = this.position;
        // At the end, Failures.noMoreElements() is called before position moves, and the 0 after
        // it is returned only if that call returns.
        if (i >= this.limit) {
            Failures.noMoreElements();
            return 0;
        }
        this.position = i + 1;
        return this.source.byteAt(i);
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.limit;
    }
}
