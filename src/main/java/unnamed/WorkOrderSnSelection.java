package unnamed;

/**
 * Result sent under "work_order_sn_selection" when a printer serial number is picked for a work
 * order (ResultEventMapper kinds 1 and 3, which differ only in the flag).
 */
public final class WorkOrderSnSelection {
    public final String sn;
    public final boolean flag;

    public WorkOrderSnSelection(String sn, boolean flag) {
        this.sn = sn;
        this.flag = flag;
    }
}
