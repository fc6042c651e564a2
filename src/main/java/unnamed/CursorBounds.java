/*
 * Mutable cursor rectangle (x, y, width, height) plus its CursorConfig.
 */
package unnamed;

public final class CursorBounds {
    public int cursorX;
    public int cursorY;
    public int cursorWidth;
    public int cursorHeight;
    public CursorConfig config;
}
