package unnamed;

import com.google.protobuf.ByteString;

/**
 * The base of a byte iterator over a ByteString (protobuf's package-private
 * ByteString.AbstractByteIterator, which R8 merged with other classes: the kind byte tells them
 * apart, 4 being the byte iterator): next() boxes nextByte(), and removing is not supported.
 */
public abstract class ByteIteratorBase implements ByteString.ByteIterator {
    public final byte kind;

    public ByteIteratorBase(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Byte next() {
        return Byte.valueOf(nextByte());
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
