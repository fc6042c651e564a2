/*
 * Lists six printer parts: nozzle, bed, chamber and three fans.
 */
package unnamed;

/**
 * Printer components.
 */
public enum PrinterComponent {
    NOZZLE,
    BED,
    CHAMBER,
    FAN_PART,
    FAN_AUX,
    FAN_EXHAUST
}
