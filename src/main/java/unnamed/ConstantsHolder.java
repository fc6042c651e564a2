/*
 * Exposes the shared DefaultValues.INSTANCE as DEFAULT to every type implementing this interface.
 */
package unnamed;

public interface ConstantsHolder {
   DefaultValues DEFAULT = DefaultValues.INSTANCE;
}
