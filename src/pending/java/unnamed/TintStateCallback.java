package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

public final class TintStateCallback extends Animatable2Compat.AnimationCallback {
    public final TintOwner owner;

    public TintStateCallback(TintOwner tintOwner) {
        this.owner = tintOwner;
    }

    @Override // androidx.vectordrawable.graphics.drawable.Animatable2Compat.AnimationCallback
    public final void onAnimationEnd(Drawable drawable) {
        // A null tint list leaves the drawable's current tint untouched.
        ColorStateList tintList = this.owner.tintList;
        if (tintList != null) {
            drawable.setTintList(tintList);
        }
    }

    @Override // androidx.vectordrawable.graphics.drawable.Animatable2Compat.AnimationCallback
    public final void onAnimationStart(Drawable drawable) {
        TintOwner owner = this.owner;
        ColorStateList tintList = owner.tintList;
        if (tintList != null) {
            // Resolves one color for the owner's current drawableState. The list's default color
            // is used when no state matches.
            drawable.setTint(tintList.getColorForState(owner.drawableState, tintList.getDefaultColor()));
        }
    }
}
