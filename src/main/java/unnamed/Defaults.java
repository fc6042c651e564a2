/*
 * Holds one shared default value, created by AtomicFU.atomic(0).
 */
package unnamed;

import kotlinx.atomicfu.AtomicFU;
import kotlinx.atomicfu.AtomicInt;

public abstract class Defaults {
    public static final AtomicInt DEFAULT_CACHE = AtomicFU.atomic(0);
    /** FetchAction kind 3's value for an action that reads nothing. */
    public static final Object EMPTY = new Object();
}
