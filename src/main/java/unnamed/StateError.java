/*
 * Value holder for a failed load state. It pairs an optional Painter with a required ErrorResult
 * and derives equality, hash code and text from both fields.
 */
package unnamed;


import androidx.compose.ui.graphics.painter.Painter;
import coil3.compose.AsyncImagePainter;
import coil3.request.ErrorResult;
import kotlin.jvm.internal.Intrinsics;
public final class StateError implements AsyncImagePainter.State {
    public final Painter painter;

    public final ErrorResult result;

    public StateError(Painter painter, ErrorResult errorResult) {
        this.painter = painter;
        this.result = errorResult;
    }

    @Override
    public final Painter getPainter() {
        return this.painter;
    }

    @Override
    public final int hashCode() {
        Painter painter = this.painter;
        // A null painter contributes 0. Otherwise the painter's hash is multiplied by 31 before
        // the result's hash is added.
        return ((painter == null ? 0 : painter.hashCode()) * 31) + this.result.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(painter=" + this.painter + ", result=" + this.result + ')';
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StateError)) {
            return false;
        }
        StateError errorState2 = (StateError) obj;
        // Painters are compared null-tolerantly. The result is dereferenced directly, so it must
        // not be null.
        return Intrinsics.areEqual(this.painter, errorState2.painter) && this.result.equals(errorState2.result);
    }
}
