package unnamed;

import android.content.Context;
import android.widget.Toast;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click on a comment message's row (ReplyItemContent): opens the comments of the message's model
 * or print profile through [onOpen] with its id; a message whose product is gone (no id) shows the
 * comment-unavailable text instead.
 */
public final class ReplyRowClick implements Function0 {
    public final NotificationItem reply;
    public final Function1 onOpen;
    public final Context context;
    public final String unavailableText;
    public final byte kind;

    public ReplyRowClick(NotificationItem reply, Function1 onOpen, Context context, String unavailableText, byte kind) {
        this.reply = reply;
        this.onOpen = onOpen;
        this.context = context;
        this.unavailableText = unavailableText;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        String productId = this.reply.product.id;
        if (productId.length() == 0) {
            Toast.makeText(this.context, this.unavailableText, Toast.LENGTH_SHORT).show();
        } else {
            this.onOpen.invoke(productId);
        }
        return Unit.INSTANCE;
    }
}
