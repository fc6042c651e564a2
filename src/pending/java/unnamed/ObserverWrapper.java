package unnamed;
import androidx.navigationevent.NavigationEvent;


import androidx.activity.BackEventCompat;
public final class ObserverWrapper extends q26 {
    public final hd6 delegate;
    public boolean enabled;

    public ObserverWrapper(hd6 delegate, id6 owner) {
        // The wrapper starts enabled, with the super state taken from delegate.b at construction
        // time.
        super(owner, delegate.b);
        this.delegate = delegate;
        this.enabled = true;
    }

    @Override
    public final void a() {
        delegate.a();
    }

    @Override
    public final void b() {
        delegate.b();
    }

    /**
     * Each event is wrapped in a new BackEventCompat before it is forwarded.
     */
    @Override
    public final void c(NavigationEvent event) {
        delegate.c(new BackEventCompat(event));
    }

    @Override
    public final void d(NavigationEvent event) {
        delegate.d(new BackEventCompat(event));
    }

    public final void setEnabled(boolean z) {
        this.enabled = z;
        // g receives true only when this wrapper is enabled and delegate.b is true. Disabling
        // always passes false.
        g(z && delegate.b);
    }
}
