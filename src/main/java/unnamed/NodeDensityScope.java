/*
 * Supplies a placement scope that answers density, font scale, parent layout direction, parent
 * width and ruler values from a single source object. The kind byte decides how that source is
 * cast. For kind 0, current resolves a ruler by walking from the source placeable up its parent
 * chain and reading each node's stored value. Where a node provides the ruler, current runs the
 * provider under snapshot read observation and caches a per-ruler result on that node. The node
 * that answers, or the root when none does, records the origin's layout node as a reader of the
 * ruler.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.ObjectRef;


import androidx.compose.ui.node.LookaheadCapablePlaceable;
import kotlin.jvm.internal.Ref;
import androidx.compose.ui.node.OwnerSnapshotObserver;
import androidx.collection.MutableScatterMap;
import androidx.collection.ScatterMapKt;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.Ruler;
import androidx.compose.ui.node.OwnerScope;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.node.Owner;
import kotlin.jvm.functions.Function1;
/**
 * Kind 0 means source is a LookaheadCapablePlaceable. Any other kind treats source as an AndroidComposeView, so a
 * mismatched source throws ClassCastException.
 */
public final class NodeDensityScope extends Placeable.PlacementScope {
    public final byte kind;
    public final Object source;

    @Override
    public final float getDensity() {
        switch (this.kind) {
            case 0:
                return ((LookaheadCapablePlaceable) this.source).getDensity();
            default:
                // Outside kind 0, density and font scale are taken from the view's Density object
                // rather than from the view itself.
                return ((AndroidComposeView) this.source).getDensity().getDensity();
        }
    }

    @Override
    public final LayoutDirection getParentLayoutDirection() {
        switch (this.kind) {
            case 0:
                return ((LookaheadCapablePlaceable) this.source).getLayoutDirection();
            default:
                return ((AndroidComposeView) this.source).getLayoutDirection();
        }
    }

    @Override
    public final int getParentWidth() {
        int result;
        switch(this.kind) {
            case 0:
                result = ((LookaheadCapablePlaceable)this.source).getMeasuredWidth();
                break;
            default:
                // Outside kind 0, the parent width is the root layout node's width, not a measured
                // width.
                result = ((AndroidComposeView)this.source).getRoot().getWidth();
        }

        return result;
    }

    @Override
    public final float getFontScale() {
        byte id = this.kind;
        Object source = this.source;
        switch(id) {
            case 0:
                return ((LookaheadCapablePlaceable)source).getFontScale();
            default:
                return ((AndroidComposeView)source).getDensity().getFontScale();
        }
    }

    /**
     * Only kind 0 resolves keys itself. NaN means "no value" throughout, so a stored NaN counts as
     * missing; a key found nowhere answers defaultValue.
     */
    @Override
    public float current(Ruler key, float defaultValue) {
        switch (kind) {
            case 0: {
                Function2 calculation = key.getCalculate$ui();
                // value stays defaultValue unless the key's own calculation replaces it.
                float value = defaultValue;
                // A key with its own calculation bypasses the tree walk. It is invoked with this
                // scope and defaultValue as the fallback.
                if (calculation != null) {
                    value = ((Number) calculation.invoke(this, defaultValue)).floatValue();
                } else {
                    LookaheadCapablePlaceable origin = (LookaheadCapablePlaceable) this.source;
                    // An origin placing for alignment resolves to defaultValue without walking the tree.
                    if (!origin.isPlacingForAlignment$ui()) {
                        // The current node is held in an ObjectRef so that the RulerProviderRead
                        // task built below reads the same node the loop has reached.
                        ObjectRef nodes = new ObjectRef();
                        nodes.element = origin;

                        // Walk up the parents until one holds a value for the key.
                        while (true) {
                            // rulerValue answers NaN when this node holds no value for the key.
                            float found = LibraryPrivateAccess.rulerValue((LookaheadCapablePlaceable) nodes.element, key);

                            boolean missing = Float.isNaN(found);
                            Object current = nodes.element;
                            if (!missing) {
                                LibraryPrivateAccess.addRulerReader((LookaheadCapablePlaceable) current, origin.getLayoutNode(), key);
                                // The stored value is converted from the holding node's
                                // coordinates into the origin's coordinates before it is returned.
                                return key.calculateCoordinate$ui(found, ((LookaheadCapablePlaceable) nodes.element).getCoordinates(), origin.getCoordinates());
                            }

                            LookaheadCapablePlaceable node = (LookaheadCapablePlaceable) current;
                            Function2 provider = LibraryPrivateAccess.rulerProvider(node);
                            if (provider != null) {
                                Function1 filter = LibraryPrivateAccess.providedRulers(node);
                                // The provider runs only for keys its filter accepts. A null
                                // filter skips the provider for every key.
                                if (filter != null && (Boolean) filter.invoke(key)) {
                                    LookaheadCapablePlaceable holder = (LookaheadCapablePlaceable) nodes.element;
                                    // Results are cached per key on the holder, and the map is
                                    // created on first need. Repeated lookups therefore reuse one
                                    // entry as the observation scope.
                                    MutableScatterMap cache = LibraryPrivateAccess.cachedRulerPlaceableResults(holder);
                                    if (cache == null) {
                                        long[] emptyGroup = ScatterMapKt.EmptyGroup;
                                        cache = new MutableScatterMap();
                                        LibraryPrivateAccess.setCachedRulerPlaceableResults(holder, cache);
                                    }

                                    Object entry = cache.get(key);
                                    if (entry == null) {
                                        entry = LibraryPrivateAccess.newPlaceableResult(holder.getMeasureResult$ui(), holder, key);
                                        cache.put(key, entry);
                                    }

                                    OwnerScope observerEntry = (OwnerScope) entry;
                                    // The entry's measure result is refreshed on every lookup, not
                                    // only when the entry is created.
                                    LibraryPrivateAccess.setPlaceableResult(observerEntry, holder.getMeasureResult$ui());
                                    // With no owner or no snapshot observer, the provider does not
                                    // run, and the re-read below sees whatever the node already
                                    // held.
                                    Owner nodeOwner = origin.getLayoutNode().getOwner$ui();
                                    if (nodeOwner != null) {
                                        OwnerSnapshotObserver snapshotObserver = ((AndroidComposeView) nodeOwner).getSnapshotObserver();
                                        if (snapshotObserver != null) {
                                            RulerProviderRead task = new RulerProviderRead(provider, nodes, key);
                                            // Reads made while the provider runs are tracked
                                            // against the cache entry.
                                            // onCommitAffectingSingleRuler is the callback for
                                            // later changes to those reads.
                                            snapshotObserver.observeReads$ui(observerEntry, LibraryPrivateAccess.onCommitAffectingSingleRuler(), task);
                                        }
                                    }

                                    LibraryPrivateAccess.addRulerReader((LookaheadCapablePlaceable) nodes.element, origin.getLayoutNode(), key);
                                    // The value is read again after the provider has had its
                                    // chance to run. If it is still NaN, the walk moves on to the
                                    // parent.
                                    float refreshed = LibraryPrivateAccess.rulerValue((LookaheadCapablePlaceable) nodes.element, key);

                                    if (!Float.isNaN(refreshed)) {
                                        return key.calculateCoordinate$ui(refreshed, ((LookaheadCapablePlaceable) nodes.element).getCoordinates(), origin.getCoordinates());
                                    }
                                }
                            }

                            // Example: origin C has parent B and root A, and only A stores a value
                            // for the key. C and B answer NaN, so A's value is converted into C's
                            // coordinates, and A records C's layout node as a reader.
                            LookaheadCapablePlaceable next = ((LookaheadCapablePlaceable) nodes.element).getParent();
                            // At the root with no value found, the use is still recorded on the
                            // root node and defaultValue is returned.
                            if (next == null) {
                                LibraryPrivateAccess.addRulerReader((LookaheadCapablePlaceable) nodes.element, origin.getLayoutNode(), key);
                                return value;
                            }

                            nodes.element = next;
                        }
                    }
                }
                return value;
            }
            default: {
                // Kinds other than 0 use the base PlacementScope lookup.
                return super.current(key, defaultValue);
            }
        }
    }

    /**
     * kind must match the runtime type of source. Nothing here checks it; a mismatch only fails at
     * the first cast.
     */
    public NodeDensityScope(Object source, byte kind) {
        super();
        this.kind = kind;
        this.source = source;
    }
}
