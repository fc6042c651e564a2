package unnamed;

/**
 * The animation settings that SourceFactory hands to every node it builds.
 */
public interface AnimationConfig {
}
