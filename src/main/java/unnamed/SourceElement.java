package unnamed;

/**
 * What a SourceNodeFactory builds.
 */
public interface SourceElement {
}
