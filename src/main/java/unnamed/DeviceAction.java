package unnamed;

/** An action the user asks of one printer in the device screens; Rename (new name for a serial number) is one. */
public interface DeviceAction {
}
