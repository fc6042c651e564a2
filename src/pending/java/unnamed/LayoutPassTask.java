package unnamed;


import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.layout.Placeable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.node.LookaheadDelegate;
import androidx.compose.ui.node.AlignmentLines;
/**
 * Mode 0 remeasures, mode 1 runs a child placement pass, and the default places the outer
 * coordinator.
 */
public final class LayoutPassTask implements Function0 {
    public final byte mode;
    public final MeasureDelegate layoutNode;

    public LayoutPassTask(MeasureDelegate layoutNode, byte mode) {
        this.mode = mode;
        this.layoutNode = layoutNode;
    }

    @Override
    public final Object invoke() {
        byte b = this.mode;
        NodeSet marked = null;
        Unit unit = Unit.INSTANCE;
        MeasureDelegate layoutNode = this.layoutNode;
        switch (b) {
            case 0: {
                // Remeasures the outer coordinator with the constraints stored on the delegate.
                layoutNode.layoutState.outerCoordinator().t(layoutNode.pendingConstraints);
                return unit;
            }
            case 1: {
                LayoutState layoutState = layoutNode.layoutState;
                int index = 0;
                layoutState.pendingCount = 0;
                LayoutNode node = layoutState.node;
                MutableVector children = node.children();
                Object[] nodeArray = children.content;
                int childCount = children.size;
                for (int i = 0; i < childCount; i++) {
                    MeasureDelegate delegate = ((LayoutNode) nodeArray[i]).layoutState.measureDelegate;
                    // The old order is saved so reordering can be detected after placement.
                    // MAX_VALUE then marks each child as not yet placed in this pass.
                    delegate.previousPlaceOrder = delegate.placeOrder;
                    delegate.placeOrder = Integer.MAX_VALUE;
                    delegate.placedInPass = false;
                    if (delegate.usage == UsageKind.InLayoutBlock) {
                        delegate.usage = UsageKind.NotUsed;
                    }
                }
                MutableVector children2 = node.children();
                Object[] nodeArray2 = children2.content;
                int childCount2 = children2.size;
                for (int i = 0; i < childCount2; i++) {
                    ((LayoutNode) nodeArray2[i]).layoutState.measureDelegate.alignment.current = false;
                }
                ChildList childList = (ChildList) node.childList();
                int listSize = ((MutableVector) childList.backing).size;
                for (int i = 0; i < listSize; i++) {
                    LayoutNode child = (LayoutNode) childList.get(i);
                    // Children whose flag is already set are remembered. Every flag is then
                    // overwritten with the inner coordinator's flag for the duration of placement.
                    if (((Coordinator) child.nodes.tail).frameFlag) {
                        if (marked == null) {
                            marked = new NodeSet();
                        }
                        marked.add(child);
                    }
                    ((Coordinator) child.nodes.tail).frameFlag = layoutNode.innerCoordinator().frameFlag;
                }
                layoutNode.innerCoordinator().layoutResult().placeChildren();
                ChildList childList2 = (ChildList) node.childList();
                int listSize2 = ((MutableVector) childList2.backing).size;
                for (int i = 0; i < listSize2; i++) {
                    LayoutNode child = (LayoutNode) childList2.get(i);
                    // After placement, each flag is restored from the remembered set. The set is
                    // allocated only when some child was flagged.
                    boolean z = marked != null && marked.contains(child);
                    ((Coordinator) child.nodes.tail).frameFlag = z;
                }
                MutableVector children3 = node.children();
                Object[] nodeArray3 = children3.content;
                int childCount3 = children3.size;
                for (int i = 0; i < childCount3; i++) {
                    LayoutNode child = (LayoutNode) nodeArray3[i];
                    LayoutState childState = child.layoutState;
                    // A changed place order invalidates ordering and requests relayout of the
                    // parent.
                    if (childState.measureDelegate.previousPlaceOrder != child.currentPlaceOrder()) {
                        node.invalidateOrder();
                        node.requestRelayout();
                        // A child still at MAX_VALUE was not placed this pass, so its placement is
                        // reset, including lookahead placement when lookahead applies.
                        if (child.currentPlaceOrder() == Integer.MAX_VALUE) {
                            if (childState.lookaheadActive || LayoutChecks.needsLookahead(child)) {
                                LookaheadDelegate lookahead = childState.lookaheadDelegate;
                                lookahead.getClass();
                                lookahead.setPlaced(false);
                            }
                            childState.measureDelegate.resetPlacement();
                        }
                    }
                }
                MutableVector children4 = node.children();
                Object[] nodeArray4 = children4.content;
                int childCount4 = children4.size;
                // The current alignment flag is copied to previous last, after all placement work.
                for (; index < childCount4; index++) {
                    AlignmentLines alignment = ((LayoutNode) nodeArray4[index]).layoutState.measureDelegate.alignment;
                    alignment.previous = alignment.current;
                }
                return unit;
            }
            default: {
                LayoutState layoutState = layoutNode.layoutState;
                LayerNode lookahead = layoutState.outerCoordinator().x0;
                Placeable.PlacementScope scope;
                // The lookahead layer's scope is preferred. Otherwise the scope comes from the
                // owner view.
                if (lookahead != null) {
                    scope = lookahead.placementScope;
                } else {
                    scope = ((Owner) LayoutNodeUtils.requireOwner(layoutState.node)).getPlacementScope();
                }
                Function1 layerBlock = layoutNode.layerBlock;
                // Without a layer block, the coordinator is placed with a null block. Otherwise
                // the block is passed through.
                if (layerBlock == null) {
                    Placeable placeable = layoutState.outerCoordinator();
                    long position = layoutNode.position;
                    float zIndex = layoutNode.zIndex;
                    scope.prepare(placeable);
                    placeable.a0(OffsetMath.combine(position, placeable.Y), zIndex, null);
                } else {
                    Placeable placeable = layoutState.outerCoordinator();
                    long position = layoutNode.position;
                    float zIndex = layoutNode.zIndex;
                    scope.prepare(placeable);
                    placeable.a0(OffsetMath.combine(position, placeable.Y), zIndex, layerBlock);
                }
                return unit;
            }
        }
    }
}
