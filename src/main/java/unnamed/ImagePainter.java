/*
 * Adapts a coil3 Image to a Compose painter: the intrinsic size comes from the image's pixel width
 * and height, and drawing scales the canvas by draw size over that size before handing the native
 * canvas to Image.draw.
 */
package unnamed;
import coil3.Image;
import androidx.compose.ui.graphics.drawscope.DrawContext;


import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
/**
 * Draws an Image stretched so that its reported size fills the draw area.
 */
public final class ImagePainter extends PainterBridge {
    public final Image image;

    public ImagePainter(Image scaleSource) {
        this.image = scaleSource;
    }

    @Override
    public final long packedIntrinsicSize() {
        Image scaleSource = this.image;
        int width = scaleSource.getWidth();
        // A non-positive dimension becomes NaN, which Compose reads as unspecified on that axis.
        float heightValue = Float.NaN;
        float widthValue = width > 0 ? width : Float.NaN;
        int height = scaleSource.getHeight();
        if (height > 0) {
            heightValue = height;
        }
        // Width goes into the high 32 bits and height into the low 32, as float bits; a 200 by 100
        // image packs 200f high and 100f low.
        return (Float.floatToRawIntBits(heightValue) & 4294967295L) | ((long) Float.floatToRawIntBits(widthValue) << 32);
    }

    @Override
    public final void onDraw(DrawScope drawScope) {
        float scaleY;
        Image scaleSource = this.image;
        int width = scaleSource.getWidth();
        // Draw width is the high half of the packed draw size; a 400 px wide area over a 200 px
        // image gives scaleX 2.0, and a zero image width leaves 1.0.
        float scaleX = width > 0 ? Float.intBitsToFloat((int) (LayoutCalls.drawSize(drawScope) >> 32)) / width : 1.0f;
        int height = scaleSource.getHeight();
        if (height > 0) {
            scaleY = Float.intBitsToFloat((int) (LayoutCalls.drawSize(drawScope) & 4294967295L)) / height;
        } else {
            scaleY = 1.0f;
        }
        DrawContext drawContext = drawScope.getDrawContext();
        long previousSize = DrawTransforms.size(drawContext);
        drawContext.getCanvas().save();
        try {
            // Pivot 0L is offset (0, 0), so scaling grows from the top-left corner.
            DrawTransforms.scale(drawContext, scaleX, scaleY, 0L);
            scaleSource.draw(AndroidCanvas_androidKt.getNativeCanvas(drawScope.getDrawContext().getCanvas()));
        } finally {
            // Runs even if draw throws, ending the transform with the size captured before
            // scaling.
            DrawTransforms.endTransform(drawContext, previousSize);
        }
    }
}
