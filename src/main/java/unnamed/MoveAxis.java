package unnamed;

/**
 * What a jog move drives: the X or Y axis (the XY pad's two directions), the Z axis (the Z buttons)
 * or homing all axes. DeviceControls.moveAxis hands it with the distance to onMove.
 */
public enum MoveAxis {
    X,
    Y,
    Z,
    HOME
}
