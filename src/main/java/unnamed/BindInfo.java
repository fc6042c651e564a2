package unnamed;

/**
 * A printer bind link's parameters: serial number, bind token, the printer's region and its name.
 */
public final class BindInfo {
    public final String serialNumber;
    public final String token;
    public final String region;
    public final String deviceName;

    public BindInfo(String serialNumber, String token, String region, String deviceName) {
        this.serialNumber = serialNumber;
        this.token = token;
        this.region = region;
        this.deviceName = deviceName;
    }
}
