package unnamed;

import android.content.Context;
import android.media.AudioManager;
import androidx.media3.common.util.ConditionVariable;

/**
 * The AudioManagerHelper copy's background fetch, written here from media3's private
 * AudioManagerCompat.lambda$getAudioManager$0 (R8 had merged it into the lambda group rd as kind 3),
 * which writes the library's own field: the audio service is stored in the copy's field, then the
 * waiting caller is released.
 */
public final class AudioManagerFetch implements Runnable {
    public final Context context;
    public final ConditionVariable done;

    public AudioManagerFetch(Context context, ConditionVariable done) {
        this.context = context;
        this.done = done;
    }

    @Override
    public void run() {
        AudioManagerHelper.audioManager = (AudioManager) context.getSystemService("audio");
        done.open();
    }
}
