package unnamed;

import androidx.compose.ui.BiasAlignment;
import androidx.media3.common.util.ConditionVariable;
import android.content.Context;
import android.media.AudioManager;
import android.os.Looper;

/**
 * R8 merge: media3's AudioManagerCompat (getAudioManager and its cached audioManager field; AudioManagerFetch
 * stands for its private background lambda, which writes this class's field, so the library lambda can't),
 * four BiasAlignment constants, and an abstract listener (onEvent(HelperEvent), onError).
 */
public abstract class AudioManagerHelper {
  public static final BiasAlignment.Horizontal MIN_ONE_HORIZONTAL;
  public static final BiasAlignment.Horizontal PLUS_ONE_HORIZONTAL;
  public static final BiasAlignment.Vertical MIN_ONE_VERTICAL;
  public static final BiasAlignment.Vertical PLUS_ONE_VERTICAL;
  public static final int DEFAULT_VALUE = 0;
  public static AudioManager audioManager;

  static {
    // The horizontal and vertical constants hold -1 and 1 and are built once on class load.
    float f = -1f;
    MIN_ONE_HORIZONTAL = new BiasAlignment.Horizontal(f);
    PLUS_ONE_HORIZONTAL = new BiasAlignment.Horizontal(1f);
    MIN_ONE_VERTICAL = new BiasAlignment.Vertical(f);
    PLUS_ONE_VERTICAL = new BiasAlignment.Vertical(1f);
  }

  public abstract void onError(Throwable th);

  public abstract void onEvent(HelperEvent event);

  /**
   * Static synchronized: callers take the class lock one at a time, and the lock is held through
   * the latch wait.
   */
  public static synchronized AudioManager getAudioManager(Context context) {
    Context appContext = context.getApplicationContext();
    if (appContext != null) {
      AudioManagerHelper.audioManager = null;
    }
    AudioManager audioManager = AudioManagerHelper.audioManager;
    if (audioManager != null) {
      return audioManager;
    }
    Looper currentLooper = Looper.myLooper();
    // Off the main thread the service is fetched on a background executor and awaited.
    if (currentLooper != null && currentLooper != Looper.getMainLooper()) {
      ConditionVariable latch = new ConditionVariable();
      androidx.media3.common.util.BackgroundExecutor.get().execute(new AudioManagerFetch(appContext, latch));
      // Blocks until the background task signals the latch. The getClass call below throws
      // NullPointerException if audioManager is still null.
      latch.blockUninterruptible();
      AudioManager loadedAudioManager = AudioManagerHelper.audioManager;
      loadedAudioManager.getClass();
      return loadedAudioManager;
    }
    // Threads with no Looper, and the main thread, fetch the service directly and cache it.
    Object systemService = appContext.getSystemService("audio");
    AudioManager result = (AudioManager) systemService;
    AudioManagerHelper.audioManager = result;
    result.getClass();
    return result;
  }
}
