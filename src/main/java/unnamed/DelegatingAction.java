/*
 * Wraps a RepositoryHolder2 as a no-argument function. Whatever the kind, invoke calls run on the
 * delegate and returns Unit.
 */
package unnamed;


import kotlin.jvm.functions.Function0;
import kotlin.Unit;
public final class DelegatingAction implements Function0 {
    /**
     * Only selects a switch branch. All four branches do the same thing.
     */
    public final byte kind;
    public final RepositoryHolder2 delegate;

    public DelegatingAction(RepositoryHolder2 repositoryHolder2, byte b) {
        this.kind = b;
        this.delegate = repositoryHolder2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.delegate.run();
                return Unit.INSTANCE;
            case 1:
                this.delegate.run();
                return Unit.INSTANCE;
            case 2:
                this.delegate.run();
                return Unit.INSTANCE;
            default:
                this.delegate.run();
                return Unit.INSTANCE;
        }
    }
}
