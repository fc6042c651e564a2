package unnamed;

/** The outline of the crop frame. The avatar crop screen cuts a circle. */
public enum CropShape {
    Circle
}
