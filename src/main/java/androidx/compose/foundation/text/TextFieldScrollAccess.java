package androidx.compose.foundation.text;

import androidx.compose.foundation.gestures.ScrollableState;

/**
 * Package-private constructor of textFieldScrollable's wrapped ScrollableState (the delegate plus
 * canScrollForward/Backward from the scroller position), for the bundled copy of the
 * textFieldScrollable composed block in unnamed.PrintJobContent (kind 4).
 */
public final class TextFieldScrollAccess {
    private TextFieldScrollAccess() {
    }

    public static ScrollableState wrappedScrollableState(ScrollableState delegate, TextFieldScrollerPosition position) {
        return new TextFieldScrollKt$textFieldScrollable$2$wrappedScrollableState$1$1(delegate, position);
    }
}
