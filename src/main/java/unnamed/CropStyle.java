package unnamed;

/**
 * The crop preview's colours (packed Color values): the canvas behind the image, the dimming
 * outside the crop frame and the frame's outline.
 */
public final class CropStyle {
    public static final CropStyle DEFAULT = new CropStyle(Colors.BLACK, Colors.copy(0.6F, Colors.BLACK), Colors.WHITE);

    public final long backgroundColor;
    public final long overlayColor;
    public final long frameColor;

    public CropStyle(long backgroundColor, long overlayColor, long frameColor) {
        this.backgroundColor = backgroundColor;
        this.overlayColor = overlayColor;
        this.frameColor = frameColor;
    }
}
