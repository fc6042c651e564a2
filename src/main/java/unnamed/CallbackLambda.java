package unnamed;

import androidx.compose.foundation.text.input.internal.CodepointTransformation;

/**
 * R8 lambda group. Kind 1 is the SecureTextFieldController copy's codepoint transformation
 * (foundation's, private to the library's own controller): the character just typed, at the reveal
 * index, shows as itself and every other one as the obfuscation mask.
 */
public final class CallbackLambda implements CodepointTransformation {
    public final Object target;
    public final byte kind;

    public CallbackLambda(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public int transform(int codepointIndex, int codepoint) {
        SecureTextFieldController controller = (SecureTextFieldController) target;
        if (codepointIndex == controller.passwordInputTransformation.getRevealCodepointIndex$foundation()) {
            return codepoint;
        }
        return ((Character) controller.obfuscationMaskState.getValue()).charValue();
    }
}
