/*
 * Declares one method, close, with no arguments and no result.
 */
package unnamed;

public interface Releasable {
    void close();
}
