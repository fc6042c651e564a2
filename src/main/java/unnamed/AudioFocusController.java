/*
 * Tracks audio focus for a player as a small byte state and turns play requests into system focus
 * requests through AudioManagerCompat. updateAudioFocus is the entry point: it either releases
 * focus and resets the state to 0, or builds one AudioFocusRequestCompat lazily, asks for focus
 * and maps the outcome to a return of 1, 0 or -1. State changes go through setAudioFocusState,
 * which also derives a volume multiplier (0.2 in state 4, otherwise 1.0) and pushes it to the
 * PlayerControl. The request registers a FocusChangeListener that is given this controller and
 * called on eventHandler's looper.
 */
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
import androidx.media3.common.audio.AudioManagerCompat;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import androidx.media3.common.audio.AudioFocusManager;

public final class AudioFocusController {
    public AudioAttributes audioAttributes;
    public int focusGainToRequest;
    public AudioFocusRequestCompat audioFocusRequest;
    /**
     * Starts at 1.0, which matches every state but 4, so nothing is pushed to the player until
     * state 4 is entered.
     */
    public float volumeMultiplier = 1.0f;
    /**
     * Memoized, so the AudioManager is looked up from the context on the first get and the same
     * instance is reused afterwards.
     */
    public final Supplier audioManager;
    public AudioFocusManager.PlayerControl playerControl;
    public final Handler eventHandler;
    public byte audioFocusState;

    public AudioFocusController(Context context, Looper looper, AudioFocusManager.PlayerControl player) {
        this.audioManager = Suppliers.memoize(() -> AudioManagerCompat.getAudioManager(context));
        this.playerControl = player;
        this.eventHandler = new Handler(looper);
        this.audioFocusState = (byte) 0;
    }

    /**
     * Abandons the request only when the state is neither 0 nor 1 and a request has been built.
     * The state is left unchanged, so updateAudioFocus follows this call with
     * setAudioFocusState(0).
     */
    public final void abandonAudioFocusIfHeld() {
        byte b = this.audioFocusState;
        if (b == 1 || b == 0 || this.audioFocusRequest == null) {
            return;
        }
        AudioManager audioManager = (AudioManager) this.audioManager.get();
        AudioFocusRequestCompat focusRequest = this.audioFocusRequest;
        AudioManagerCompat.abandonAudioFocusRequest(audioManager, focusRequest);
    }

    /**
     * Stores i narrowed to a byte, and a call with the current state does nothing. Example: 2 to 4
     * sets the multiplier to 0.2 and tells the player; 4 to 3 sets it back to 1.0; 2 to 3 keeps
     * 1.0 and the player is not called.
     */
    public final void setAudioFocusState(int i) {
        if (this.audioFocusState == i) {
            return;
        }
        this.audioFocusState = (byte) i;
        float f = i == 4 ? 0.2f : 1.0f;
        if (this.volumeMultiplier != f) {
            this.volumeMultiplier = f;
            AudioFocusManager.PlayerControl player = this.playerControl;
            // With no player the new multiplier is still stored, just not pushed.
            if (player != null) {
                player.setVolumeMultiplier(f);
            }
        }
    }

    /**
     * With z true it asks the system for focus unless focus is already held. With z false it makes
     * no request and only reports from the current state.
     */
    public final int updateAudioFocus(int i, boolean z) {
        // A type of 1, or a focusGainToRequest other than 1, releases focus, resets to state 0 and returns
        // 1.
        if (i == 1 || this.focusGainToRequest != 1) {
            abandonAudioFocusIfHeld();
            setAudioFocusState(0);
            return 1;
        }
        if (z) {
            byte b = this.audioFocusState;
            // Focus is already held, so no second request is made.
            if (b == 2) {
                return 1;
            }
            // Built once and then reused. Here the gain always comes from focusGainToRequest, and
            // audioAttributes must already be set.
            if (this.audioFocusRequest == null) {
                AudioFocusRequestCompat focusRequest2 = this.audioFocusRequest;
                AudioFocusRequestCompat.Builder focusParams;
                if (focusRequest2 == null) {
                    focusParams = new AudioFocusRequestCompat.Builder(this.focusGainToRequest);
                    AudioAttributes defaultTarget = AudioAttributes.DEFAULT;
                } else {
                    focusParams = focusRequest2.buildUpon();
                }
                AudioAttributes audioTarget = this.audioAttributes;
                Objects.requireNonNull(audioTarget);
                // willPauseWhenDucked(true) has the system report ducking to the listener instead
                // of ducking by itself.
                this.audioFocusRequest = focusParams.setOnAudioFocusChangeListener(new FocusChangeListener(this), this.eventHandler).setAudioAttributes(audioTarget).setWillPauseWhenDucked(true).build();
            }
            AudioManager audioManager = (AudioManager) this.audioManager.get();
            AudioFocusRequestCompat focusRequest3 = this.audioFocusRequest;
            // AudioManager returns 1 for granted and 2 for delayed, and both move the state to 2.
            // Any other result records state 1 and returns -1.
            int requestResult = AudioManagerCompat.requestAudioFocus(audioManager, focusRequest3);
            if (requestResult == 1 || requestResult == 2) {
                setAudioFocusState(2);
                return 1;
            }
            setAudioFocusState(1);
            return -1;
        }
        // State 1 gives -1, state 3 gives 0, and states 0, 2 and 4 give 1.
        byte b2 = this.audioFocusState;
        if (b2 == 1) {
            return -1;
        }
        if (b2 == 3) {
            return 0;
        }
        return 1;
    }
}
