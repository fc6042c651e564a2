package unnamed;

import kotlin.jvm.internal.Lambda;

/* The three-argument handler CloseHandler's variants extend; a variant with no body of its own does nothing. */
public abstract class BaseHandler extends Lambda {
    public BaseHandler(int arity) {
        super(arity);
    }

    public void invoke(Object first, Object second, Object third) {
    }
}
