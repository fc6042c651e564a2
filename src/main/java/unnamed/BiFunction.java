/*
 * Declares one operation that combines two untyped values into a single result.
 */
package unnamed;

public interface BiFunction {
   Object apply(Object left, Object right);
}
