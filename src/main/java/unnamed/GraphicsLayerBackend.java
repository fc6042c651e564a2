package unnamed;

import android.graphics.Matrix;
import android.graphics.Outline;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.ColorFilter;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.graphics.RenderEffect;

/**
 * Backend for one graphics layer, holding transform, clip, outline, shadow, blend and effect
 * properties plus drawing and discard.
 * A copy of Compose ui-graphics' GraphicsLayerImpl; it keeps this name because GraphicsLayerCalls.kt
 * (package unnamed) reaches the internal library interface of that name.
 */
public interface GraphicsLayerBackend {

    /**
     * Defaults to true, so implementations that cannot draw must override this.
     */
    default boolean getHasDisplayList() {
        return true;
    }

    void setRotationZ(float rotationZ);

    float getScaleX();

    /**
     * Records drawing for a layer with the given density and direction; the block supplies the
     * content.
     */
    void record(Density density, LayoutDirection direction, GraphicsLayer layer, Function1 block);

    float getScaleY();

    void draw(Canvas canvas);

    void setClip(boolean clip);

    float getRotationX();

    void setCompositingStrategy(int strategy);

    void setTranslationX(float translationX);

    void setSize(long size);

    Matrix calculateMatrix();

    void setRotationY(float rotationY);

    float getPivotX();

    float getPivotY();

    void setShadowElevation(float elevation);

    int getBlendMode();

    float getAlpha();

    void setTranslationY(float translationY);

    float getCameraDistance();

    void setScaleX(float scaleX);

    Canvas getCanvasParams();

    void setScaleY(float scaleY);

    void setRotationX(float rotationX);

    void setOutline(Outline outline, long size);

    void setBlendMode(int mode);

    void discardDisplayList();

    void setRenderEffect(RenderEffect effect);

    int getAmbientShadowColor();

    ColorFilter getColorFilter();

    void setElevation(float elevation);

    void setPosition(int width, int height, long size);

    float getElevation();

    void setColorFilter(ColorFilter filter);

    float getTranslationZ();

    void setPivotOffset(long offset);

    long getTopLeft();

    void setStrokeWidth(float width);

    // Compose 1.12's GraphicsLayerImpl.setOutsets (1.11 has no such member).
    void setOutsets(int left, int top, int right, int bottom);

    float getRotationY();

    long getLayerId();

    void setTopLeft(long topLeft);

    /**
     * Companion is the library interface's shared GraphicsLayerImpl.Companion, the same instance for every reader.
     */
    androidx.compose.ui.graphics.layer.GraphicsLayerImpl.Companion Companion = androidx.compose.ui.graphics.layer.GraphicsLayerImpl.Companion;
}
