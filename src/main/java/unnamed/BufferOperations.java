package unnamed;

import java.nio.ByteBuffer;

/**
 * Index-taking methods address one entry by the given int. Nothing in this interface checks that
 * range.
 */
public interface BufferOperations {
    void putBuffer(int index, ByteBuffer buffer);

    void fillBuffer(int index, ByteBuffer buffer);

    void setTimeRange(int index, long start, long end);

    void setValue(int index, int value);

    void setFlags(int index, int flags);

    int compute(int first, int second, int third);

    void flush();

    void reset();

    Object getHandle();

    Object getState();

    void select(int index);

    boolean isReady();

    Object getResult();

    void configure(int first, int second, int third, int fourth, int fifth);

    void release(int index);

    int getCount();

    void skip(int count);

    int query(int first, int second);
}
