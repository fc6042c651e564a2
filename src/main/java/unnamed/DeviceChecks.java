package unnamed;

/** Checks on a printer's live data as the device screens use them. */
public final class DeviceChecks {
    private DeviceChecks() {
    }

    /** A printer counts as connected when there is data for it and its list entry says it is online. */
    public static boolean isConnected(DeviceData device) {
        return device != null && device.status == DeviceStatus.ONLINE;
    }
}
