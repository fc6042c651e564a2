package unnamed;


import kotlinx.serialization.Serializable;
/**
 * Serialization is routed through es1. Companion is one shared vu1.
 */
@Serializable(with = es1.class)
public abstract class wu1 extends dv1 {
   public static final vu1 Companion = new vu1();
}
