package unnamed;

/**
 * Result sent under both "work_order_reply_status_state" and "work_order_reply_success_event" once
 * a work order reply went out (ResultEventMapper kind 2).
 */
public final class WorkOrderReply {
    public final String text;

    public WorkOrderReply(String text) {
        this.text = text;
    }
}
