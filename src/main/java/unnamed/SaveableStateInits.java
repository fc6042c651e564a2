package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;

/**
 * Initial values of rememberSaveable boolean states, by kind: the login screen's agreement box (22)
 * and tab choice (23) (AuthScreenKt.LoginContent); the register form's password visibility (19),
 * repeated-password visibility (17) and agreement box (18) (AppScreenLambda tag 2); the
 * password-recovery form's password visibility (28, PasswordRecoveryDialog). All start
 * unset (false).
 */
public final class SaveableStateInits implements Function0 {
    public final byte kind;

    public SaveableStateInits(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 17:
            case 18:
            case 19:
            case 22:
            case 23:
            case 28:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            default:
                throw new AssertionError("unknown state init kind " + this.kind);
        }
    }
}
