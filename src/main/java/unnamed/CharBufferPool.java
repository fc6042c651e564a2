/*
 * Pools fresh 2048-char arrays, with the pool capacity handed through to DefaultPool.
 */
package unnamed;

import io.ktor.utils.io.pool.DefaultPool;

public final class CharBufferPool extends DefaultPool {
    public CharBufferPool(int i) {
        super(i);
    }

    @Override
    public final Object produceInstance() {
        return new char[2048];
    }
}
