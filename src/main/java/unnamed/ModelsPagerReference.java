package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The bound reference ModelsViewModel::modelsPager that ModelsScreenKt.ModelsScreen hands down to the
 * pager pages: (classification id, session epoch) to that tab's feed.
 */
public final class ModelsPagerReference extends FunctionReferenceImpl implements Function2 {
    public final byte kind;

    public ModelsPagerReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object classifyId, Object sessionEpoch) {
        return ((ModelsViewModel) getBoundReceiver()).modelsPager((String) classifyId, (Long) sessionEpoch);
    }
}
