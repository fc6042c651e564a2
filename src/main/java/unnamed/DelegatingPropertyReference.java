/*
 * Implements a zero-argument Kotlin property reference whose value comes from its bound receiver.
 * A kind byte, fixed at construction, picks how that receiver is read, and invoke and get share
 * that one read path.
 */
package unnamed;


import kotlin.Lazy;
import kotlin.jvm.internal.PropertyReference0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KCallable;
import kotlin.reflect.KProperty0;
public final class DelegatingPropertyReference extends PropertyReference0
        implements KProperty0 {
    /**
     * Chooses the receiver read used in get. It is set once by the constructor and never changes.
     */
    public final byte kind;

    @Override
    public KCallable computeReflected() {
        // Reflection.property0 builds the reflective view from the owner, name and signature
        // handed to the superclass.
        return Reflection.property0(this);
    }

    @Override
    public Object invoke() {
        return this.get();
    }

    public DelegatingPropertyReference(Object target, Class owner, String name, String signature, int flags, byte kind) {
        super(target, owner, name, signature, flags);
        this.kind = kind;
    }

    /**
     * Kind 0 reads the value field of a ValueCell receiver. Every other kind calls getValue on a
     * Lazy receiver.
     */
    @Override
    public Object get() {
        byte id = this.kind;
        Object target = this.receiver;
        switch(id) {
            default:
                return ((Lazy)target).getValue();
            case 0:
                return ((ValueCell)target).value;
        }
    }
}
