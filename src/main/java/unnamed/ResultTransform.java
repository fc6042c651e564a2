package unnamed;


import kotlin.Function;
/**
 * Adds no members beyond those Function already declares.
 */
public interface ResultTransform extends Function {}
