package unnamed;

/** Tests on the print state a printer reports (DeviceData.deviceState). */
public final class PrintStates {
    private PrintStates() {
    }

    /**
     * The printer has reported a state it is known to be in, so commands such as a new target
     * temperature can be sent. A missing state (no device) or UNKNOW is not ready.
     */
    public static boolean isReady(DevicePrintState state) {
        return state != null && state != DevicePrintState.UNKNOW;
    }

    /** A print job is running or paused on the printer. */
    public static boolean isPrinting(DevicePrintState state) {
        return state == DevicePrintState.PRINTING || state == DevicePrintState.PAUSED;
    }
}
