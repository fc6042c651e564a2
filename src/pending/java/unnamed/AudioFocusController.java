package unnamed;

import android.content.Context;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.Objects;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.audio.AudioFocusRequestCompat;
import com.google.common.base.Supplier;

/**
 * State codes from this code: 2 after a granted request, 1 after a refused one (-1), 3 reports 0
 * and 4 lowers volume.
 */
public final class AudioFocusController {
    public AudioAttributes audioTarget;
    public int focusState;
    public AudioFocusRequestCompat focusRequest;
    public float volumeMultiplier = 1.0f;
    public final Supplier audioManagerRef;
    public PlaybackEngine player;
    public final Handler handler;
    public byte state;

    public AudioFocusController(Context context, Looper looper, PlaybackEngine player) {
        this.audioManagerRef = Lazies.lazy(new AudioManagerSupplier(context, (byte) 0));
        this.player = player;
        this.handler = new Handler(looper);
        this.state = (byte) 0;
    }

    public final void abandonFocus() {
        byte b = this.state;
        // States 0 and 1, or no built request, mean there is nothing to abandon. State itself is
        // not changed here.
        if (b == 1 || b == 0 || this.focusRequest == null) {
            return;
        }
        AudioManager audioManager = (AudioManager) this.audioManagerRef.get();
        AudioFocusRequestCompat focusRequest = this.focusRequest;
        // API 26+ abandons through the platform AudioFocusRequest, older releases through the
        // listener.
        if (Build.VERSION.SDK_INT >= 26) {
            Object obj = focusRequest.nativeRequest;
            Objects.requireNonNull(obj);
            audioManager.abandonAudioFocusRequest((AudioFocusRequest) obj);
        } else {
            audioManager.abandonAudioFocus(focusRequest.getOnAudioFocusChangeListener());
        }
    }

    public final void setState(int i) {
        if (this.state == i) {
            return;
        }
        this.state = (byte) i;
        // State 4 scales volume to 0.2 and every other state to 1.0. The player gets event 34 only
        // when the multiplier really changes.
        float f = i == 4 ? 0.2f : 1.0f;
        if (this.volumeMultiplier != f) {
            this.volumeMultiplier = f;
            PlaybackEngine player = this.player;
            if (player != null) {
                player.eventBus.post(34);
            }
        }
    }

    public final int requestFocus(int i, boolean z) {
        // A type of 1, or a focusState other than 1, releases focus, resets to state 0 and returns
        // 1.
        if (i == 1 || this.focusState != 1) {
            abandonFocus();
            setState(0);
            return 1;
        }
        if (z) {
            byte b = this.state;
            // Already granted: return 1 without asking the system again.
            if (b == 2) {
                return 1;
            }
            // Built once and then reused. Here the gain always comes from focusState, and
            // audioTarget must already be set.
            if (this.focusRequest == null) {
                AudioFocusRequestCompat focusRequest2 = this.focusRequest;
                FocusParams focusParams;
                if (focusRequest2 == null) {
                    focusParams = new FocusParams((byte) 0);
                    AudioAttributes defaultTarget = AudioAttributes.DEFAULT;
                    focusParams.gain = this.focusState;
                } else {
                    focusParams = new FocusParams((byte) 0);
                    focusParams.gain = focusRequest2.getFocusGain();
                }
                AudioAttributes audioTarget = this.audioTarget;
                Objects.requireNonNull(audioTarget);
                this.focusRequest = new AudioFocusRequestCompat.Builder(focusParams.gain).setOnAudioFocusChangeListener(new FocusChangeListener(this), this.handler).setAudioAttributes(audioTarget).setWillPauseWhenDucked(true).build();
            }
            AudioManager audioManager = (AudioManager) this.audioManagerRef.get();
            AudioFocusRequestCompat focusRequest3 = this.focusRequest;
            int sdkInt = Build.VERSION.SDK_INT;
            int requestResult;
            if (sdkInt >= 26) {
                Object obj = focusRequest3.nativeRequest;
                Objects.requireNonNull(obj);
                requestResult = audioManager.requestAudioFocus((AudioFocusRequest) obj);
            } else {
                AudioManager.OnAudioFocusChangeListener listener = focusRequest3.getOnAudioFocusChangeListener();
                AudioAttributes target = focusRequest3.getAudioAttributes();
                Objects.requireNonNull(target);
                // Music stream unless the attributes name another one.
                int streamType = 3;
                if (sdkInt >= 26) {
                    try {
                        int volumeControlStream = target.getAudioAttributesV21().audioAttributes.getVolumeControlStream();
                        if (volumeControlStream != Integer.MIN_VALUE) {
                            streamType = volumeControlStream;
                        }
                    } catch (RuntimeException e) {
                    }
                }
                requestResult = audioManager.requestAudioFocus(listener, streamType, focusRequest3.getFocusGain());
            }
            // Granted (1) and delayed (2) both count as success and move to state 2. Anything else
            // moves to state 1 and returns -1.
            if (requestResult == 1 || requestResult == 2) {
                setState(2);
                return 1;
            }
            setState(1);
            return -1;
        }
        // Without z, only the current state is reported and nothing is requested.
        byte b2 = this.state;
        if (b2 == 1) {
            return -1;
        }
        if (b2 == 3) {
            return 0;
        }
        return 1;
    }
}
