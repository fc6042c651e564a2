package unnamed;

/**
 * The scope a ScopeProvider hands out.
 */
public interface ProvidedScope {
}
