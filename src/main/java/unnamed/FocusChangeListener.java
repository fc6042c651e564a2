package unnamed;

import android.media.AudioManager;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.audio.AudioFocusManager;
import androidx.media3.common.util.Log;

/**
 * The focus listener of the AudioFocusController copy (media3's AudioFocusManager, whose listener is a
 * method reference to its private handlePlatformAudioFocusChange, bound to the library's own class), with
 * that handler's rules on the copy's state: a gain takes state 2 and plays; a loss stops the player,
 * abandons focus and takes state 1; a transient loss pauses (state 3), and so does a duckable one for
 * speech, while other content ducks (state 4).
 */
public final class FocusChangeListener implements AudioManager.OnAudioFocusChangeListener {
    public final AudioFocusController owner;

    public FocusChangeListener(AudioFocusController owner) {
        this.owner = owner;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                owner.setAudioFocusState(2);
                executePlayerCommand(AudioFocusManager.PLAYER_COMMAND_PLAY_WHEN_READY);
                return;
            case AudioManager.AUDIOFOCUS_LOSS:
                executePlayerCommand(AudioFocusManager.PLAYER_COMMAND_DO_NOT_PLAY);
                owner.abandonAudioFocusIfHeld();
                owner.setAudioFocusState(1);
                return;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                AudioAttributes attributes = owner.audioAttributes;
                boolean pausesWhenDucked = attributes != null && attributes.contentType == 1;
                if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT || pausesWhenDucked) {
                    executePlayerCommand(AudioFocusManager.PLAYER_COMMAND_WAIT_FOR_CALLBACK);
                    owner.setAudioFocusState(3);
                } else {
                    owner.setAudioFocusState(4);
                }
                return;
            default:
                Log.w("AudioFocusManager", "Unknown focus change type: " + focusChange);
        }
    }

    private void executePlayerCommand(int command) {
        AudioFocusManager.PlayerControl player = owner.playerControl;
        if (player != null) {
            player.executePlayerCommand(command);
        }
    }
}
