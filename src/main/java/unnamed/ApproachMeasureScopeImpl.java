/*
 * A measure scope for the approach pass of a LayoutNodeSubcompositionsState: density, font scale,
 * layout direction, the lookahead flag and layout calls go to the scope taken from the state,
 * while subcompose does the slot bookkeeping. subcompose returns the measurables of a slot node
 * that sits before the state's current index. Otherwise it writes the slot id into the approach
 * list at the current approach index, precomposes the slot or moves its node into the precomposed
 * region, and returns that node's child measure delegates. The list, indexes, maps and precomposed
 * count belong to the state and change through LibraryPrivateAccess, so calls follow the state's
 * own pass order.
 */
package unnamed;

import androidx.collection.MutableScatterMap;
import androidx.compose.ui.layout.LayoutNodeSubcompositionsState;
import androidx.compose.ui.internal.InlineClassHelperKt;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.collections.CollectionsKt;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.MeasurePassDelegate;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.MeasureResult;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import java.util.List;
import java.util.Map;
import androidx.compose.ui.unit.Density;
import androidx.compose.runtime.collection.MutableVector;

/**
 * Measure scope that forwards density and layout calls to the delegate's scope and adds
 * subcompose.
 * Copy of compose-ui LayoutNodeSubcompositionsState.ApproachMeasureScopeImpl (private inner class); root and scope are
 * its this$0 and $$delegate_0.
 */
public final class ApproachMeasureScopeImpl extends SubcomposeMeasureScopeBridge implements Density, MeasureScope {
    public final LayoutNodeSubcompositionsState root;
    public final MeasureScope scope;

    public ApproachMeasureScopeImpl(LayoutNodeSubcompositionsState lookaheadDelegate) {
        this.root = lookaheadDelegate;
        // The delegate scope is read once here and used for every forwarded call.
        this.scope = LibraryPrivateAccess.subcompositionsScope(lookaheadDelegate);
    }

    @Override
    public final MeasureResult layout(int width, int height, Map map, Function1 suspendFunction1, Function1 suspendFunction12) {
        return this.scope.layout(width, height, map, suspendFunction1, suspendFunction12);
    }

    @Override
    public final int roundToPx(float f) {
        return DensityCalls.roundToPx(this.scope, f);
    }

    @Override
    public final float toDp(long j) {
        return DensityCalls.textUnitToDp(this.scope, j);
    }

    @Override
    public final long toDpSize(long j) {
        return DensityCalls.sizeToDpSize(this.scope, j);
    }

    @Override
    public final float toSp(long j) {
        return DensityCalls.textUnitToPx(this.scope, j);
    }

    @Override
    public final MeasureResult layout(int width, int height, Map map, Function1 suspendFunction1) {
        // This overload passes null in the fourth position and the given block last.
        return this.scope.layout(width, height, map, null, suspendFunction1);
    }

    @Override
    public final long toSpSize(float f) {
        return DensityCalls.dpToSp(this.scope, f);
    }

    @Override
    public final float toDpFromPx(int i) {
        return DensityCalls.toDp(this.scope, i);
    }

    @Override
    public final float getDensity() {
        return this.scope.getDensity();
    }

    @Override
    public final float toPx(float f) {
        // Divides by density, e.g. 30 at density 3 gives 10.
        return f / this.scope.getDensity();
    }

    @Override
    public final float getFontScale() {
        return this.scope.getFontScale();
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.scope.getLayoutDirection();
    }

    @Override
    public final boolean isLookingAhead() {
        return this.scope.isLookingAhead();
    }

    @Override
    public final float toPxFromDp(float f) {
        // Multiplies by density, e.g. 10 at density 3 gives 30.
        return f * this.scope.getDensity();
    }

    @Override
    public final List subcompose(Object obj, Function2 content) {
        LayoutNodeSubcompositionsState lookaheadDelegate = this.root;
        LayoutNode node = LibraryPrivateAccess.subcompositionsRoot(lookaheadDelegate);
        MutableScatterMap slotNodes = LibraryPrivateAccess.slotIdToNode(lookaheadDelegate);
        // Looks up the node already composed for this slot id, if there is one.
        LayoutNode existing = (LayoutNode) slotNodes.get(obj);
        // A slot node positioned before currentIndex returns its measured children directly.
        // Otherwise the approach path records and composes the slot.
        if (existing == null || LibraryPrivateAccess.currentIndex(lookaheadDelegate) <= node.getFoldedChildren$ui().indexOf(existing)) {
            MutableScatterMap measured = LibraryPrivateAccess.approachPrecomposeSlotHandleMap(lookaheadDelegate);
            MutableScatterMap approachNodes = LibraryPrivateAccess.precomposeMap(lookaheadDelegate);
            MutableVector approachSlotIds = LibraryPrivateAccess.slotIdsOfCompositionsNeededInApproach(lookaheadDelegate);
            // Throws IllegalArgumentException when the index is inconsistent.
            if (approachSlotIds.getSize() < LibraryPrivateAccess.currentApproachIndex(lookaheadDelegate)) {
                InlineClassHelperKt.throwIllegalArgumentException("Error: currentApproachIndex cannot be greater than the size of theapproachComposedSlotIds list.");
            }
            LayoutNode composeNodeFactory = (LayoutNode) slotNodes.get(obj);
            // The index is read after the range check, so the write below lands inside the list or
            // at its end.
            int approachIndex = LibraryPrivateAccess.currentApproachIndex(lookaheadDelegate);
            // The approach list is reused across passes: at its end the id is appended, otherwise
            // it overwrites the stale entry; e.g. size 3 with index 1 replaces entry 1 and the
            // index becomes 2.
            if (approachSlotIds.getSize() == approachIndex) {
                approachSlotIds.add(obj);
            } else {
                Object[] objArr = approachSlotIds.getContent();
                Object previous = objArr[approachIndex];
                objArr[approachIndex] = obj;
            }
            LibraryPrivateAccess.setCurrentApproachIndex(lookaheadDelegate, approachIndex + 1);
            boolean contained = approachNodes.contains(obj);
            // A slot with neither a precomposed nor a composed node is precomposed fresh, and its
            // handle is stored.
            if (!contained && composeNodeFactory == null) {
                LibraryPrivateAccess.precompose(lookaheadDelegate, obj, content, false);
                measured.put(obj, LibraryPrivateAccess.createPrecomposedSlotHandle(lookaheadDelegate, obj));
            } else {
                // A composed node that is not yet precomposed moves from its folded-children
                // position to the end, is counted as precomposed, and moves from slotNodes to
                // approachNodes; the consistency check runs only when the root is attached.
                if (!contained && composeNodeFactory != null) {
                    LibraryPrivateAccess.move(lookaheadDelegate, node.getFoldedChildren$ui().indexOf(composeNodeFactory), node.getFoldedChildren$ui().size(), 1);
                    LibraryPrivateAccess.setPrecomposedCount(lookaheadDelegate, LibraryPrivateAccess.precomposedCount(lookaheadDelegate) + 1);
                    slotNodes.remove(obj);
                    approachNodes.put(obj, composeNodeFactory);
                    measured.put(obj, LibraryPrivateAccess.createPrecomposedSlotHandle(lookaheadDelegate, obj));
                    if (node.isAttached()) {
                        lookaheadDelegate.makeSureStateIsConsistent();
                    }
                }
                LayoutNode composeNodeFactory2 = (LayoutNode) approachNodes.get(obj);
                Object nodeInfo = composeNodeFactory2 != null ? LibraryPrivateAccess.nodeToNodeState(lookaheadDelegate).get(composeNodeFactory2) : null;
                // A node flagged for forced recomposition is subcomposed again with the new
                // content.
                if (nodeInfo != null && LibraryPrivateAccess.forceRecompose(nodeInfo)) {
                    LibraryPrivateAccess.subcompose(lookaheadDelegate, composeNodeFactory2, obj, false, content);
                }
                // A pending paused composition is applied before the node's children are returned.
                if ((nodeInfo != null ? LibraryPrivateAccess.pausedComposition(nodeInfo) : null) != null) {
                    LibraryPrivateAccess.applyPausedPrecomposition(lookaheadDelegate, nodeInfo, true);
                }
            }
            // Reads the map again because the branches above may have just added the node.
            LayoutNode composeNodeFactory3 = (LayoutNode) approachNodes.get(obj);
            if (composeNodeFactory3 != null) {
                List children = composeNodeFactory3.getMeasurePassDelegate$ui().getChildDelegates$ui();
                List nodeList = (List) children;
                int i2 = 0;
                int i3 = nodeList.size();
                // Each child delegate is marked as detached from the parent's lookahead pass
                // before the list is handed back.
                while (i2 < i3) {
                    MeasurePassDelegate nodeMeasure = (MeasurePassDelegate) nodeList.get(i2);
                    nodeMeasure.markDetachedFromParentLookaheadPass$ui();
                    i2++;
                }
                return children;
            } else {
                // A slot with no approach node yields an empty list.
                return CollectionsKt.emptyList();
            }
        } else {
            return existing.getChildMeasurables$ui();
        }
    }

    @Override
    public final long floatToSp(float f) {
        return DensityCalls.pxToSp(this.scope, f);
    }

    @Override
    public final long convertSize(long j) {
        return DensityCalls.dpSizeToSize(this.scope, j);
    }
}
