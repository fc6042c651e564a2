package unnamed;

import androidx.navigation3.runtime.NavEntry;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The predicate SwitchedComposableLambda kind 2 runs over the entries on screen: true for an entry
 * with the same content key as the captured one (kind 13).
 */
public final class NavEntryKeyMatch implements Function1 {
    public final NavEntry entry;
    public final byte kind;

    public NavEntryKeyMatch(NavEntry entry, byte kind) {
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object other) {
        return Intrinsics.areEqual(((NavEntry) other).getContentKey(), entry.getContentKey());
    }
}
