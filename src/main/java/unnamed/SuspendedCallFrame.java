/*
 * Keeps the suspension state for AsyncFontListLoader.load. On resume it saves the incoming result,
 * sets the sign bit of label and calls load again with this same frame, whose fields carry values
 * between calls.
 */
package unnamed;


import androidx.compose.ui.text.font.AsyncFontListLoader;
import androidx.compose.ui.text.font.Font;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendedCallFrame extends ContinuationImpl {
    public int index;
    public int count;
    public List sender;
    public Font receiver;
    public Object argument;
    public int label;
    public final AsyncFontListLoader owner;

    public SuspendedCallFrame(AsyncFontListLoader internalApiCall, ContinuationImpl frame) {
        super(frame);
        this.owner = internalApiCall;
    }

    @Override
    public final Object invokeSuspend(Object argument) {
        this.argument = argument;
        // Setting the top bit flips the sign of label and leaves the lower bits unchanged. For
        // example, label 1 becomes Integer.MIN_VALUE + 1.
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(this);
    }
}
