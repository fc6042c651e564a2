package unnamed;

import androidx.compose.foundation.text.input.TextFieldState;
import kotlin.jvm.functions.Function0;

/**
 * Derived-state calculation of ComposeTextDefaults.LabeledContent (kind 1): whether the field holds
 * text; the placeholder label shows only while it reads false. Kind 2 (UiContentLambda kind 0, the
 * favourite label's add button): whether the label field holds text, which enables the button.
 */
public final class AnnotatedStringCheck implements Function0<Boolean> {
    public final TextFieldState text;
    public final byte kind;

    public AnnotatedStringCheck(TextFieldState text, byte kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Boolean invoke() {
        switch (kind) {
            case 1:
            case 2:
                return text.getText().length() > 0;
            default:
                throw new AssertionError(kind);
        }
    }
}
