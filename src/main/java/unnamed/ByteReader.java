/*
 * Reads into a buffer range and reports failures through six distinct exception types.
 */
package unnamed;

public interface ByteReader {
    int read(byte[] buffer, int offset, int length) throws IoFailure, TimeoutFailure, BufferFailure, ProtocolFailure, AuthFailure, ClosedFailure;
}
