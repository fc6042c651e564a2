package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Message category of the notification centre (serial name
 * com.oblevia.maker.model.notification.MessageCategoryCode, ProvidedValueFactory case 28).
 * NotificationContent lists one row per entry and keys the message/counter/summary info by name();
 * the categoryCode of notify/setting/category/update is the same name. Order is the row order:
 * system messages, comments and mentions, model messages (icons and titles are picked by ordinal).
 * Only SYSTEM is named in the tree; COMMENT and MODEL are named after their rows' titles.
 */
public enum MessageCategoryCode {
    SYSTEM,
    COMMENT,
    MODEL;

    public static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
