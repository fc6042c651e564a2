/*
 * A one-argument callback that turns a value into an entry in the shared ResultEventBus. The kind
 * byte fixes the expected input type, any wrapper object and the key it is stored under. Kinds 1
 * and 3 write the same key and differ only in the boolean given to WorkOrderSnSelection.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import java.util.List;

/**
 * Stores each incoming value in the ResultEventBus under a key chosen by kind. Any kind other than 0
 * to 4 takes the default branch and expects a List.
 */
public final class ResultEventMapper implements Function1 {
    public final byte kind;
    public final ResultEventBus result;

    public ResultEventMapper(ResultEventBus store, byte b) {
        this.kind = b;
        this.result = store;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        ResultEventBus store = this.result;
        switch (b) {
            case 0:
                String str = (String) obj;
                // getClass forces a NullPointerException on null input, so nothing is stored for a
                // null value.
                str.getClass();
                // put takes the value first and the key second.
                store.put(str, "printer_name_result");
                return unit;
            case 1:
                String str2 = (String) obj;
                str2.getClass();
                store.put(new WorkOrderSnSelection(str2, true), "work_order_sn_selection");
                return unit;
            case 2:
                String str3 = (String) obj;
                str3.getClass();
                WorkOrderReply reply = new WorkOrderReply(str3);
                // One WorkOrderReply instance is stored under two keys, so readers of either key
                // receive the same object.
                store.put(reply, "work_order_reply_status_state");
                store.put(reply, "work_order_reply_success_event");
                return unit;
            case 3:
                String str4 = (String) obj;
                str4.getClass();
                store.put(new WorkOrderSnSelection(str4, false), "work_order_sn_selection");
                return unit;
            case 4:
                UpdatePayload detail = (UpdatePayload) obj;
                detail.getClass();
                store.put(detail, "comment_detail_result");
                return unit;
            default:
                List list = (List) obj;
                list.getClass();
                store.put(new FavoriteLabels(list), "favorites_labels_result");
                return unit;
        }
    }
}
