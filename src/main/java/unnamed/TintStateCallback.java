package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;
import com.google.android.material.checkbox.MaterialCheckBox;

/** Copy of Material Components' anonymous {@code MaterialCheckBox$1}, the check animation's tint callback. */
public final class TintStateCallback extends Animatable2Compat.AnimationCallback {
    public final MaterialCheckBox owner;

    public TintStateCallback(MaterialCheckBox tintOwner) {
        this.owner = tintOwner;
    }

    @Override // androidx.vectordrawable.graphics.drawable.Animatable2Compat.AnimationCallback
    public final void onAnimationEnd(Drawable drawable) {
        // A null tint list leaves the drawable's current tint untouched.
        ColorStateList tintList = this.owner.getButtonTintList();
        if (tintList != null) {
            drawable.setTintList(tintList);
        }
    }

    @Override // androidx.vectordrawable.graphics.drawable.Animatable2Compat.AnimationCallback
    public final void onAnimationStart(Drawable drawable) {
        MaterialCheckBox owner = this.owner;
        ColorStateList tintList = owner.getButtonTintList();
        if (tintList != null) {
            // Resolves one color for the owner's currentStateChecked. The list's default color
            // is used when no state matches.
            drawable.setTint(tintList.getColorForState(LibraryPrivateAccess.currentStateChecked(owner), tintList.getDefaultColor()));
        }
    }
}
