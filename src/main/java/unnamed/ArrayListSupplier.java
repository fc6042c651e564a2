/*
 * One enum constant serves as both an RxJava Function and a Callable; apply ignores its argument,
 * and every call yields a distinct list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import io.reactivex.functions.Function;

/**
 * Singleton returning a new ArrayList when invoked.
 */
public enum ArrayListSupplier implements Callable, Function {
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
