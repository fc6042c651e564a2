package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * View details of a model message (SystemNotificationItem's remark card and button): opens the
 * target through [onViewDetails] as (model id, print profile id): a model target by its id, a
 * print profile target with the model it was made for.
 */
public final class ModelMessageDetailsClick implements Function0 {
    public final NotificationType type;
    public final PrintProfileItem item;
    public final Function2 onViewDetails;
    public final byte kind;

    public ModelMessageDetailsClick(NotificationType type, PrintProfileItem item, Function2 onViewDetails, byte kind) {
        this.type = type;
        this.item = item;
        this.onViewDetails = onViewDetails;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        TargetInfo target = this.item.target;
        if (this.type != NotificationType.MODEL_CONFIG_CREATED && ProductKindParser.parse(target.targetType) == ProductKind.MODEL) {
            this.onViewDetails.invoke(target.targetId, null);
        } else {
            this.onViewDetails.invoke(this.item.model.id, target.targetId);
        }
        return Unit.INSTANCE;
    }
}
