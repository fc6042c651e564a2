package unnamed;

import kotlin.jvm.functions.Function0;

/** Progress provider of the print progress bar: the device's progress (0..1) as a Float. */
public final class ProgressValue implements Function0 {
    public final double progress;

    public ProgressValue(double progress) {
        this.progress = progress;
    }

    @Override
    public Object invoke() {
        return Float.valueOf((float) progress);
    }
}
