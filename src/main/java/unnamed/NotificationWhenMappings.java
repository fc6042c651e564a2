package unnamed;

/**
 * The `when` tables of NotificationComponents: a NotificationType's case by ordinal (1 published,
 * 2 print profile created, 3 model taken down, 4 print profile taken down, 5 print profile not
 * visible, 6 work-order reply, 7 work order completed) and a published target's ProductKind case
 * (1 print profile, 2 model).
 */
public final class NotificationWhenMappings {
    public static final int[] $SwitchMap$unnamed$NotificationType;
    public static final int[] $SwitchMap$unnamed$MessageType;

    private NotificationWhenMappings() {
    }

    static {
        int[] types = new int[NotificationType.values().length];
        types[NotificationType.PUBLISHED.ordinal()] = 1;
        types[NotificationType.MODEL_CONFIG_CREATED.ordinal()] = 2;
        types[NotificationType.MODEL_OFF_SHELF.ordinal()] = 3;
        types[NotificationType.MODEL_CONFIG_OFF_SHELF.ordinal()] = 4;
        types[NotificationType.MODEL_CONFIG_NOT_VISIBILITY.ordinal()] = 5;
        types[NotificationType.WORK_ORDER_REPLY.ordinal()] = 6;
        types[NotificationType.WORK_ORDER_COMPLETED.ordinal()] = 7;
        $SwitchMap$unnamed$NotificationType = types;
        int[] kinds = new int[ProductKind.values().length];
        kinds[ProductKind.MODEL_CONFIG.ordinal()] = 1;
        kinds[ProductKind.MODEL.ordinal()] = 2;
        $SwitchMap$unnamed$MessageType = kinds;
    }
}
