/*
 * Wraps an InputConnection and passes every call through to it, except two: rich content commits
 * are always refused, and private commands are always reported as handled without reaching the
 * wrapped connection.
 */
package unnamed;

import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class NoCommitInputConnection extends InputConnectionWrapper {
    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
        // Returning false tells the editor that the content was not accepted.
        return false;
    }

    @Override
    public final boolean performPrivateCommand(String action, Bundle data) {
        return true;
    }

    /**
     * When mutable is true, InputConnectionWrapper lets setTarget replace the wrapped connection
     * later.
     */
    public NoCommitInputConnection(InputConnection inputConnection, boolean mutable) {
        super(inputConnection, mutable);
    }
}
