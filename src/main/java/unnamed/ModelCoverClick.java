package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Click on a comment message's product cover (ReplyItemContent): opens the product through
 * [onOpen] as (model id, print profile id): a model by its id, a print profile as (null, its id).
 */
public final class ModelCoverClick implements Function0 {
    public final Function2 onOpen;
    public final NotificationItem reply;
    public final byte kind;

    public ModelCoverClick(Function2 onOpen, NotificationItem reply, byte kind) {
        this.onOpen = onOpen;
        this.reply = reply;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (ProductKindParser.parse(this.reply.productType) == ProductKind.MODEL_CONFIG) {
            this.onOpen.invoke(null, this.reply.product.id);
        } else {
            this.onOpen.invoke(this.reply.product.id, null);
        }
        return Unit.INSTANCE;
    }
}
