package unnamed;

/**
 * Common interface for providing scopes.
 */
public interface ScopeProvider {

    /**
     * Returns the scope associated with this provider.
     */
    ProvidedScope getScope();

}
