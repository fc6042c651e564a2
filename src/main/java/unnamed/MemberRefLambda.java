package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * R8 group of function references. Kind 10, the only kind the code builds, is the
 * SecureTextFieldController copy's reference to its scheduleHide (foundation's, private to the
 * library's own controller): it signals the hide timer to restart, and hides the revealed character
 * at once when the signal can't be sent.
 */
public final class MemberRefLambda extends FunctionReferenceImpl implements Function0 {
    public final byte kind;

    public MemberRefLambda(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        SecureTextFieldController controller = (SecureTextFieldController) this.receiver;
        if (SendChannelCalls.trySendFailed(controller.resetTimerSignal, Unit.INSTANCE)) {
            controller.passwordInputTransformation.hide();
        }
        return Unit.INSTANCE;
    }
}
