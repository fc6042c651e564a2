package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** The holder ResettableHolder keeps: one state reference, which reset clears. */
public final class ResettableState {
    public final AtomicReference state = new AtomicReference();
}
