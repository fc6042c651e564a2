package unnamed;

/** A printer's connection state as tracked per serial number: OnlineState or OfflineDevice. */
public interface SerialNumberProvider {
    String getSerialNumber();
}
