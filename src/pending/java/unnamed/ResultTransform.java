package unnamed;

/**
 * Adds no members beyond those Callback2 already declares.
 */
public interface ResultTransform extends Callback2 {}
