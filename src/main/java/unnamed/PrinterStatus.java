/*
 * Three printer states that callers can compare or switch on.
 */
package unnamed;

public enum PrinterStatus {
    READY,

    PRINTER_CHANGED,

    TIMEOUT
}
