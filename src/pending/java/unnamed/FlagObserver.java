package unnamed;


import androidx.compose.ui.graphics.Shape;
public final class FlagObserver implements t98 {
    public boolean received;
    public final Shape target;

    public FlagObserver(Shape target) {
        this.target = target;
    }

    @Override
    public final void a(s98 owner, Object value) {
        // This is a reference comparison, not equals(). The flag only ever goes from false to true
        // here.
        if (value == target) {
            received = true;
        }
    }
}
