package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Singleton returning a new ArrayList when invoked.
 */
public enum ArrayListFactory implements Callable, Mapper {
    /**
     * Each call returns a fresh list, so callers never share one instance.
     */
    INSTANCE;

    @Override
    public final Object apply(Object object) {
        return new ArrayList<>();
    }

    @Override
    public final Object call() {
        return new ArrayList<>();
    }
}
