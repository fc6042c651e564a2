package unnamed;

import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.LinkInteractionListener;
import kotlin.jvm.functions.Function0;

/**
 * Click listeners of clickable text links. Kind 3 is the login screen's "register now" link
 * (AuthScreenKt.LoginContent), which runs the captured navigation callback.
 */
public final class LinkListeners implements LinkInteractionListener {
    public final byte kind;
    public final Object captured;

    public LinkListeners(Object captured, byte kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public final void onClick(LinkAnnotation link) {
        switch (this.kind) {
            case 3:
                ((Function0) this.captured).invoke();
                return;
            default:
                throw new AssertionError("unknown link listener kind " + this.kind);
        }
    }
}
