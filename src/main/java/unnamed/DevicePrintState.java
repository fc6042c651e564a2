/*
 * Enumerates the print states a device can be in, plus UNKNOW.
 */
package unnamed;

public enum DevicePrintState {
   STANDBY,
   PAUSED,
   PRINTING,
   COMPLETE,
   EXTRACTING,
   CANCELLED,
   UNKNOW
}
