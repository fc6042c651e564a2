/*
 * Runs one of three layout steps for a MeasurePassDelegate, chosen by mode: 0 measures the outer
 * coordinator, 1 lays out the node's children, and any other value places the outer coordinator
 * into its parent. The child-layout step resets each child's placement bookkeeping and lets the
 * measure result place the children. It then compares new and old place orders to find children
 * that moved in drawing order or were not placed at all. The bookkeeping lives in the layout
 * delegates and coordinators, so the steps of mode 1 must run in the order shown.
 */
package unnamed;


import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.layout.Placeable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.node.LookaheadPassDelegate;
import androidx.compose.ui.node.MeasurePassDelegate;
import androidx.compose.ui.node.LayoutNodeLayoutDelegate;
import androidx.compose.ui.node.LayoutNodeLayoutDelegateKt;
import androidx.compose.ui.node.LayoutNodeKt;
import androidx.compose.ui.node.NodeCoordinator;
import androidx.collection.MutableObjectList;
import androidx.compose.ui.node.AlignmentLines;
public final class LayoutPassTask implements Function0 {
    public final byte mode;
    public final MeasurePassDelegate layoutNode;

    public LayoutPassTask(MeasurePassDelegate layoutNode, byte mode) {
        this.mode = mode;
        this.layoutNode = layoutNode;
    }

    @Override
    public final Object invoke() {
        byte b = this.mode;
        MutableObjectList marked = null;
        Unit unit = Unit.INSTANCE;
        MeasurePassDelegate layoutNode = this.layoutNode;
        switch (b) {
            case 0: {
                MeasureCalls.measure(layoutNode.getOuterCoordinator(), LibraryPrivateAccess.performMeasureConstraints(layoutNode));
                return unit;
            }
            case 1: {
                LayoutNodeLayoutDelegate layoutState = layoutNode.getLayoutNode().getLayoutDelegate$ui();
                int index = 0;
                // Restarting the next place order at zero lets this pass number the placed
                // children afresh.
                layoutState.setNextChildPlaceOrder$ui(0);
                LayoutNode node = layoutState.getLayoutNode$ui();
                MutableVector children = node.get_children$ui();
                Object[] nodeArray = children.content;
                int childCount = children.getSize();
                for (int i = 0; i < childCount; i++) {
                    MeasurePassDelegate delegate = ((LayoutNode) nodeArray[i]).getLayoutDelegate$ui().getMeasurePassDelegate$ui();
                    // The old order is saved before the place order is set to Integer.MAX_VALUE.
                    // That value stays as the marker for any child this pass does not place.
                    LibraryPrivateAccess.setPreviousPlaceOrder(delegate, delegate.getPlaceOrder());
                    LibraryPrivateAccess.setPlaceOrder(delegate, Integer.MAX_VALUE);
                    delegate.setPlacedByParent$ui(false);
                    // A child recorded as measured in the layout block is reset to NotUsed, so
                    // only a measurement made during this pass sets it again.
                    if (delegate.getMeasuredByParent$ui() == LayoutNode.UsageByParent.InLayoutBlock) {
                        delegate.setMeasuredByParent$ui(LayoutNode.UsageByParent.NotUsed);
                    }
                }
                MutableVector children2 = node.get_children$ui();
                Object[] nodeArray2 = children2.content;
                int childCount2 = children2.getSize();
                for (int i = 0; i < childCount2; i++) {
                    ((LayoutNode) nodeArray2[i]).getLayoutDelegate$ui().getMeasurePassDelegate$ui().getAlignmentLines().setUsedDuringParentLayout$ui(false);
                }
                java.util.List childList = node.getChildren$ui();
                int listSize = childList.size();
                for (int i = 0; i < listSize; i++) {
                    LayoutNode child = (LayoutNode) childList.get(i);
                    // Children that were already placing for alignment are remembered so their
                    // flag can be restored after placement. The list is allocated only when the
                    // first such child appears.
                    if (((NodeCoordinator) child.getNodes$ui().getOuterCoordinator$ui()).isPlacingForAlignment$ui()) {
                        if (marked == null) {
                            marked = new MutableObjectList();
                        }
                        marked.add(child);
                    }
                    ((NodeCoordinator) child.getNodes$ui().getOuterCoordinator$ui()).setPlacingForAlignment$ui(layoutNode.getInnerCoordinator().isPlacingForAlignment$ui());
                }
                // While the measure result places the children, each child's placing-for-alignment
                // flag mirrors the inner coordinator's flag.
                layoutNode.getInnerCoordinator().getMeasureResult$ui().placeChildren();
                java.util.List childList2 = node.getChildren$ui();
                int listSize2 = childList2.size();
                for (int i = 0; i < listSize2; i++) {
                    LayoutNode child = (LayoutNode) childList2.get(i);
                    // After placement, the flag is true only for children recorded in marked. When
                    // marked is null, every child's flag becomes false.
                    boolean z = marked != null && marked.contains(child);
                    ((NodeCoordinator) child.getNodes$ui().getOuterCoordinator$ui()).setPlacingForAlignment$ui(z);
                }
                MutableVector children3 = node.get_children$ui();
                Object[] nodeArray3 = children3.content;
                int childCount3 = children3.getSize();
                for (int i = 0; i < childCount3; i++) {
                    LayoutNode child = (LayoutNode) nodeArray3[i];
                    LayoutNodeLayoutDelegate childState = child.getLayoutDelegate$ui();
                    // A changed place order means the child moved in drawing order, so the
                    // z-sorted child list and the layer are invalidated. For example, a previous
                    // order of 3 and a new order of 1 triggers this.
                    if (childState.getMeasurePassDelegate$ui().getPreviousPlaceOrder$ui() != child.getPlaceOrder$ui()) {
                        node.onZSortedChildrenInvalidated$ui();
                        node.invalidateLayer$ui();
                        // An order still equal to Integer.MAX_VALUE means placeChildren did not
                        // place the child this pass, so its subtree is marked not placed. The
                        // lookahead subtree is also marked when the child is detached from
                        // lookahead placement or is the outermost lookahead root.
                        if (child.getPlaceOrder$ui() == Integer.MAX_VALUE) {
                            if (childState.getDetachedFromParentLookaheadPlacement$ui() || LayoutNodeLayoutDelegateKt.isOutMostLookaheadRoot(child)) {
                                LookaheadPassDelegate lookahead = childState.getLookaheadPassDelegate$ui();
                                // getClass throws NullPointerException if the child has no
                                // lookahead delegate.
                                lookahead.getClass();
                                lookahead.markNodeAndSubtreeAsNotPlaced$ui(false);
                            }
                            LibraryPrivateAccess.markSubtreeAsNotPlaced(childState.getMeasurePassDelegate$ui());
                        }
                    }
                }
                MutableVector children4 = node.get_children$ui();
                Object[] nodeArray4 = children4.content;
                int childCount4 = children4.getSize();
                // Saving each child's usage flag as the previous value gives the next pass
                // something to compare against. The index starts at the 0 it was declared with.
                for (; index < childCount4; index++) {
                    AlignmentLines alignment = ((LayoutNode) nodeArray4[index]).getLayoutDelegate$ui().getMeasurePassDelegate$ui().getAlignmentLines();
                    alignment.setPreviousUsedDuringParentLayout$ui(alignment.getUsedDuringParentLayout$ui());
                }
                return unit;
            }
            default: {
                LayoutNodeLayoutDelegate layoutState = layoutNode.getLayoutNode().getLayoutDelegate$ui();
                NodeCoordinator lookahead = layoutState.getOuterCoordinator().getWrappedBy$ui();
                Placeable.PlacementScope scope;
                // The placement scope comes from the coordinator wrapping the outer one when there
                // is one, otherwise from the owner of the layout node.
                if (lookahead != null) {
                    scope = lookahead.getPlacementScope();
                } else {
                    scope = ((Owner) LayoutNodeKt.requireOwner(layoutState.getLayoutNode$ui())).getPlacementScope();
                }
                Function1 layerBlock = LibraryPrivateAccess.placeOuterCoordinatorLayerBlock(layoutNode);
                if (layerBlock == null) {
                    Placeable placeable = layoutState.getOuterCoordinator();
                    long position = LibraryPrivateAccess.placeOuterCoordinatorPosition(layoutNode);
                    float zIndex = LibraryPrivateAccess.placeOuterCoordinatorZIndex(layoutNode);
                    // The packed position keeps x in the high 32 bits and y in the low 32 bits.
                    // For example, 0x0000000A00000014 places at x 10, y 20.
                    scope.place(placeable, (int) (position >> 32), (int) position, zIndex);
                } else {
                    Placeable placeable = layoutState.getOuterCoordinator();
                    long position = LibraryPrivateAccess.placeOuterCoordinatorPosition(layoutNode);
                    float zIndex = LibraryPrivateAccess.placeOuterCoordinatorZIndex(layoutNode);
                    // With a layer block, the coordinator is placed with a layer configured by
                    // that block; without one, it is placed plainly at the same position and
                    // z-index.
                    scope.placeWithLayer(placeable, (int) (position >> 32), (int) position, zIndex, layerBlock);
                }
                return unit;
            }
        }
    }
}
