/*
 * Holds two Function1 callbacks; the first constructor argument becomes secondary and the second
 * becomes primary.
 */
package unnamed;


import kotlin.jvm.functions.Function1;
public final class CallbackPair {
    public final Function1 secondary;
    public final Function1 primary;

    public CallbackPair(Function1 function1AminVector, Function1 function1BminVector) {
        this.secondary = function1AminVector;
        this.primary = function1BminVector;
    }

    public final Function1 getPrimary() {
        return this.primary;
    }

    public final Function1 getSecondary() {
        return this.secondary;
    }
}
