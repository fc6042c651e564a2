/*
 * StateListener adds no members of its own to BaseListener.
 */
package unnamed;

public interface StateListener extends BaseListener {}
