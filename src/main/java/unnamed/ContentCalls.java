package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * The tail R8 outlined from inlined Box/Layout calls: the content lambda runs inside the node just
 * started, then the node is ended (the callers' next lines continue in the parent node).
 */
public final class ContentCalls {
    private ContentCalls() {
    }

    /** Runs content with its changed flags; ends the current node when endNode is set. */
    public static void invokeContent(int changed, Function2 content, Composer composer, boolean endNode) {
        content.invoke(composer, changed);
        if (endNode) {
            composer.endNode();
        }
    }
}
