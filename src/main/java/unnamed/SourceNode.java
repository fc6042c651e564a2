package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * A source element of one colour (SourceFactory.create): the items state its factory shares
 * with all its nodes, the colour and the factory's animation settings.
 */
public final class SourceNode implements SourceElement {
    public final MutableState items;
    public final int color;
    public final AnimationConfig animation;

    public SourceNode(MutableState items, int color, AnimationConfig animation) {
        this.items = items;
        this.color = color;
        this.animation = animation;
    }
}
