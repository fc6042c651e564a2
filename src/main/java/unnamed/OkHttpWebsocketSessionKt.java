package unnamed;

import io.ktor.websocket.CloseReason;
/**
 * Holds one shared constant, built once when the class is first initialized.
 */
public abstract class OkHttpWebsocketSessionKt {
    public static final CloseReason DEFAULT_CLOSE_REASON_ERROR;

    static {
        // Reading CloseReason.Codes.INTERNAL_ERROR makes sure the codes are initialized before the reason below is built.
        CloseReason.Codes initTrigger = CloseReason.Codes.INTERNAL_ERROR;
        // The code and text are fixed; every caller shares this single instance.
        DEFAULT_CLOSE_REASON_ERROR = new CloseReason((short) 1011, "Client failure");
    }
}
