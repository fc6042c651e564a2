/*
 * Wraps a Function0 delegate in another Function0 whose result depends on a kind tag. Most kinds
 * call the delegate, discard its value and return Unit. Kinds 15 and 16 instead read the
 * delegate's result as a number and return it clamped to the range 0 to 1. Kind 28 accepts a null
 * delegate.
 */
package unnamed;


import kotlin.jvm.functions.Function0;
import kotlin.Unit;
public final class DelegatingTask implements Function0 {
    public final byte kind;
    /**
     * May be null only for kind 28. Every other kind calls it without a check.
     */
    public final Function0 delegate;

    public DelegatingTask(Function0 cameraCallback, byte b) {
        this.kind = b;
        this.delegate = cameraCallback;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 1:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 2:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 3:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 4:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 5:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 6:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 7:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 8:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 9:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 10:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 11:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 12:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 13:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 14:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 15: {
                // Clamps to [0, 1]: -0.3 becomes 0, 0.4 stays 0.4, and 1.7 becomes 1. A NaN fails
                // both comparisons and is returned unchanged.
                float floatValue = ((Number) this.delegate.invoke()).floatValue();
                float clamped = 0.0f;
                if (!(floatValue < 0.0f)) {
                    clamped = floatValue;
                }
                // The result is a boxed Float, not Unit, so callers of kinds 15 and 16 must expect
                // a number. The delegate must return a Number or the cast throws.
                return !(clamped > 1.0f) ? clamped : 1.0f;
            }
            case 16: {
                // Same clamp as kind 15.
                float floatValue2 = ((Number) this.delegate.invoke()).floatValue();
                float clamped2 = 0.0f;
                if (!(floatValue2 < 0.0f)) {
                    clamped2 = floatValue2;
                }
                return !(clamped2 > 1.0f) ? clamped2 : 1.0f;
            }
            case 17:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 18:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 19:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 20:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 21:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 22:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 23:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 24:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 25:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 26:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 27:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 28:
                Function0 cameraCallback = this.delegate;
                // The only null check: with a null delegate this kind just returns Unit.
                if (cameraCallback != null) {
                    cameraCallback.invoke();
                }
                return Unit.INSTANCE;
            // Any kind not listed, including negative byte values, also calls the delegate and
            // returns Unit.
            default:
                this.delegate.invoke();
                return Unit.INSTANCE;
        }
    }
}
