package unnamed;

import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.LinkInteractionListener;
import kotlin.jvm.functions.Function1;

/**
 * The listener of a link pushed by AgreementScreensKt.LinkText: hands the tapped link annotation to
 * onClick. kind tells the R8-merged lambdas apart; LinkText builds kind 2.
 */
public final class LinkClickListener implements LinkInteractionListener {
    public final Function1 onClick;
    public final byte kind;

    public LinkClickListener(Function1 onClick, byte kind) {
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public void onClick(LinkAnnotation link) {
        onClick.invoke(link);
    }
}
