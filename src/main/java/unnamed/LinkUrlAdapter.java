package unnamed;

import androidx.compose.ui.text.LinkAnnotation;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The onClick that AgreementScreensKt hands LinkText for the terms (kind 16) and privacy (kind 17)
 * links: passes the tapped link's URL on to onLinkClick.
 */
public final class LinkUrlAdapter implements Function1 {
    public final Function1 onLinkClick;
    public final byte kind;

    public LinkUrlAdapter(Function1 onLinkClick, byte kind) {
        this.onLinkClick = onLinkClick;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object link) {
        onLinkClick.invoke(((LinkAnnotation.Url) link).getUrl());
        return Unit.INSTANCE;
    }
}
