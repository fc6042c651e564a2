package unnamed;

import android.content.Context;

import com.oblevia.maker.MainActivity;

/**
 * MainActivity's context-available callbacks (R8 group); kind 1 is the Hilt inject step, run once
 * before onCreate.
 */
public final class OnContextAvailableListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final MainActivity activity;
    public final byte kind;

    public OnContextAvailableListener(MainActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (kind == 1 && !activity.initialized) {
            activity.initialized = true;
            ((InjectorAccessor) activity.generatedComponent()).injectMainActivity(activity);
        }
    }
}
