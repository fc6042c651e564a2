/*
 * Edits the back stacks held by a BackStackState in response to navigation requests. Each method
 * fetches the current stack or the root stack from that state at call time and mutates it in
 * place, so the result depends on what currentStack() returns at that moment. navigateTo chooses
 * between the root stack and the current stack by checking whether the route is a key of the
 * stacks map. clearAfterRoot and popTo only ever change the current stack.
 */
package unnamed;

import androidx.navigation3.runtime.NavBackStack;
import androidx.navigation3.runtime.NavKey;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.ListIterator;

public final class BackStackNavigator {
    public final BackStackState navigator;

    public BackStackNavigator(BackStackState state) {
        state.getClass();
        this.navigator = state;
    }

    /**
     * Keeps only the first entry of the current stack; a stack of size 0 or 1 is left unchanged.
     */
    public final void clearAfterRoot() {
        NavBackStack entries = this.navigator.currentStack();
        if (entries.size() > 1) {
            entries.subList(1, entries.size()).clear();
        }
    }

    public final void navigateToCurrent() {
        BackStackState state = this.navigator;
        NavKey current = state.currentRoute();
        // When the current route is the start route nothing is removed, so this method never pops
        // the start route.
        if (Intrinsics.areEqual(current, state.startRoute)) {
            return;
        }
        if (Intrinsics.areEqual(current, (NavKey) state.topRoute.getValue())) {
            CollectionsKt.removeLast(state.rootStack);
        } else {
            CollectionsKt.removeLast(state.currentStack());
        }
    }

    public final void navigateTo(NavKey route) {
        route.getClass();
        BackStackState state = this.navigator;
        // Reselecting the route held in topRoute pushes nothing; it only trims the current stack
        // back to its first entry.
        if (route.equals((NavKey) state.topRoute.getValue())) {
            clearAfterRoot();
            return;
        }
        // A key of the stacks map goes on the root stack: the start route clears that stack first,
        // while any other key is removed from its old position, and then the route is appended at
        // the end.
        if (state.stacks.keySet().contains(route)) {
            NavBackStack rootStack = state.rootStack;
            if (route.equals(state.startRoute)) {
                rootStack.clear();
            } else {
                rootStack.remove(route);
            }
            rootStack.add(route);
            return;
        }
        // Any other route moves to the top of the current stack, since remove drops its first
        // occurrence if present; e.g. [A, B, C] with B becomes [A, C, B].
        NavBackStack stack = state.currentStack();
        stack.remove(route);
        stack.add(route);
    }

    /**
     * Pops the current stack back to the last occurrence of route. Returns false and leaves the
     * stack unchanged when route is absent. When z is true the route itself is removed as well.
     */
    public final boolean popTo(NavKey route, boolean z) {
        route.getClass();
        NavBackStack stack = this.navigator.currentStack();
        List entries = stack;
        ListIterator iterator = stack.listIterator(entries.size());
        int position = -1;
        // Search from the top of the stack for the last occurrence of the route
        while (true) {
            ListIterator cursor = iterator;
            if (!cursor.hasPrevious()) {
                break;
            }
            if (Intrinsics.areEqual((NavKey) cursor.previous(), route)) {
                // After previous(), nextIndex() is the index of the element just returned.
                position = cursor.nextIndex();
                break;
            }
        }
        if (position < 0) {
            return false;
        }
        if (!z) {
            position++;
        }
        // For [A, B, C] and route B, position is 1, so z true leaves [A] and z false leaves [A,
        // B]; a match on the top entry with z false makes position equal to size, and nothing is
        // cleared.
        if (position < entries.size()) {
            entries.subList(position, entries.size()).clear();
        }
        return true;
    }
}
