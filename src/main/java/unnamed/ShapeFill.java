package unnamed;

import android.graphics.Path;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.model.content.ContentModel;
import com.airbnb.lottie.model.animatable.AnimatableColorValue;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.content.FillContent;

public final class ShapeFill implements ContentModel {
    public final AnimatableColorValue color;
    public final boolean hidden;
    /**
     * toString reports only fillEnabled. hidden holds the separate enabled flag passed last to the
     * constructor.
     */
    public final boolean fillEnabled;
    public final Path.FillType fillType;
    public final AnimatableIntegerValue opacity;

    public ShapeFill(String name, boolean fillEnabled, Path.FillType fillType, AnimatableColorValue colorValue, AnimatableIntegerValue opacityValue, boolean enabled) {
        this.fillEnabled = fillEnabled;
        this.fillType = fillType;
        this.color = colorValue;
        this.opacity = opacityValue;
        this.hidden = enabled;
    }

    @Override
    public final Content toContent(LottieDrawable drawable, LottieComposition composition, BaseLayer layer) {
        // The real FillContent reads the library's ShapeFill, so it gets one with these values
        // (this copy keeps no name, as the bundled one didn't).
        return new FillContent(drawable, layer, new com.airbnb.lottie.model.content.ShapeFill(null, fillEnabled, fillType, color, opacity, hidden));
    }

    @Override
    public final String toString() {
        // The color is never printed, despite the label.
        return "ShapeFill{color=, fillEnabled=" + this.fillEnabled + '}';
    }
}
