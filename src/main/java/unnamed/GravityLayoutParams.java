package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class GravityLayoutParams extends ViewGroup.MarginLayoutParams {
    public byte mViewType;
    public int gravity = 0;

    /**
     * Copies gravity along with the margins, but mViewType stays at its default.
     */
    public GravityLayoutParams(GravityLayoutParams source) {
        super(source);
        this.gravity = source.gravity;
    }

    /**
     * The remaining constructors leave gravity at 0 and mViewType at its default.
     */
    public GravityLayoutParams(ViewGroup.LayoutParams params) {
        super(params);
    }

    public GravityLayoutParams(int width, int height) {
        super(width, height);
    }

    public GravityLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
