package unnamed;

/**
 * Builds a source element for a colour (SourceFactory).
 */
public interface SourceNodeFactory {
    SourceElement create(int color);
}
