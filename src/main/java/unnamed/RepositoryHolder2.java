package unnamed;

/**
 * The delegate of DelegatingAction: every kind of the action runs it.
 */
public interface RepositoryHolder2 {
    void run();
}
