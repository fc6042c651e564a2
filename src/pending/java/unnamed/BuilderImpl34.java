package unnamed;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

public class BuilderImpl34 extends WindowInsetsCompat.BuilderImpl30 {
    public BuilderImpl34() {
    }

    public BuilderImpl34(WindowInsetsCompat windowInsets) {
        super(windowInsets);
    }

    @Override
    public void setInsets(int type, Insets insets) {
        // The type is mapped to the platform type and the insets are unwrapped.
        mPlatBuilder.setInsets(WindowInsetsCompat.TypeImpl34.toPlatformType(type), insets.toPlatformInsets());
    }

}
