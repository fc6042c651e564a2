package unnamed;

/**
 * One printer error or reminder as the printer reports it (com.oblevia.maker.model.device.PrinterError).
 * PrinterErrorSerializer fills the fields; the field names are the wire names.
 */
public final class PrinterError {
    public String error_code;
    public String error_message;
    public boolean error_popup;
    public int error_type;
    public int error_weight;
    public long timestamp;
    public String prossess_message;

    /** Bare instance for the serializer, which assigns every field right after. */
    public PrinterError(int unused) {
    }
}
