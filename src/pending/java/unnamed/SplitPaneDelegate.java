package unnamed;


import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.modifier.ModifierLocalKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.node.LayoutModifierNode;
/**
 * Delegates layout to the active pane's node (startPane when isStart, else endPane) and keeps a
 * CoroutineOwner in step with the current settings.
 */
public final class SplitPaneDelegate extends DelegatingNode implements LayoutModifierNode,
    GlobalPositionAware {

  public Orientation orientation;
  public Arrangement arrangement;
  public Alignment alignment;
  public PaneConfig paneConfig;
  public boolean reverse;
  public boolean isStart;
  public OverscrollEffect startPane;
  public OverscrollEffect endPane;
  public PageLoader density;
  public PaneLocalValue lastKey;
  public DelegatableNode placeable;
  public boolean isRtl;
  public CoroutineOwner layoutNode;

  @Override
  public final void refreshKey() {
    PaneLocalValue paneKey =
        (PaneLocalValue) ModifierLocalKt.read(this, PaneKeys.INSTANCE);
    // A new key drops startPane and the current delegate, then rebuilds the placeable before
    // pushing state to layoutNode.
    if (!ConfigBlock.areEqual(paneKey, lastKey)) {
      lastKey = paneKey;
      startPane = null;
      DelegatableNode parent = placeable;
      if (parent != null) {
        // Undelegate before clearing the field; once it is nulled the old node cannot be released.
        undelegate(parent);
      }
      placeable = null;
      updatePlaceable();
      CoroutineOwner layoutDrawNode = layoutNode;
      if (layoutDrawNode != null) {
        Orientation orientation = this.orientation;
        OverscrollEffect direction = isStart ? startPane : endPane;
        boolean isLastPane = reverse;
        boolean headLoaded = isRtl;
        Arrangement arrangement2 = this.arrangement;
        Alignment alignment = this.alignment;
        layoutDrawNode.update(direction, density, arrangement2, alignment, orientation, paneConfig,
            isLastPane, headLoaded);
      }
    }
  }

  @Override
  public final void updateLayoutDirection() {
    boolean previousRtl = computeRtl();
    if (isRtl != previousRtl) {
      isRtl = previousRtl;
      updateNode(isStart ? startPane : endPane, density, arrangement, alignment, orientation,
          paneConfig, isStart, reverse);
    }
  }

  @Override
  public final void attachNode() {
    isRtl = computeRtl();
    updatePlaceable();
    // layoutNode is created and delegated only once; later changes reach it through update.
    if (layoutNode == null) {
      PaneConfig duration = paneConfig;
      Orientation orientation = this.orientation;
      OverscrollEffect pane = isStart ? startPane : endPane;
      Arrangement arrangement = this.arrangement;
      Alignment alignment = this.alignment;
      CoroutineOwner layoutDrawNode =
          new CoroutineOwner(pane, density, arrangement, alignment, orientation, duration,
              reverse, isRtl);
      delegate(layoutDrawNode);
      layoutNode = layoutDrawNode;
    }
  }

  @Override
  public final boolean canFocus() {
    return false;
  }

  @Override
  public final void detachNode() {
    // The placeable reference is kept, so a later attachNode re-delegates it if it is detached.
    DelegatableNode defaultDrawable = placeable;
    if (defaultDrawable != null) {
      undelegate(defaultDrawable);
    }
  }

  public final boolean computeRtl() {
    LayoutDirection currentLayoutDirection = isAttached ?
        NodeKt.layoutDirection(this).direction :
        LayoutDirection.Ltr;
    // Returns true unless the direction is right-to-left with a non-vertical orientation; before
    // attach the direction counts as Ltr, giving true.
    return currentLayoutDirection != LayoutDirection.Rtl || orientation == Orientation.Vertical;
  }

  public final void updateNode(OverscrollEffect startPane, PageLoader density, Arrangement arrangement,
      Alignment alignment, Orientation orientation, PaneConfig paneConfig, boolean isStart,
      boolean reverse) {
    this.paneConfig = paneConfig;
    this.orientation = orientation;
    // Both flags are taken before the fields are assigned, so they compare against the old values.
    boolean isStart2 = this.isStart != isStart;
    // The parameter named startPane is compared with and stored into endPane.
    boolean isEndPane = !ConfigBlock.areEqual(endPane, startPane);
    if (isStart2) {
      this.isStart = isStart;
    }
    if (isEndPane) {
      endPane = startPane;
    }

    // The placeable is rebuilt when isStart flips, or when endPane changed while the end pane is
    // active.
    if (isStart2 || (isEndPane && !isStart)) {
      DelegatableNode placeable = this.placeable;
      if (placeable != null) {
        undelegate(placeable);
      }
      this.placeable = null;
      updatePlaceable();
    }

    this.reverse = reverse;
    this.arrangement = arrangement;
    this.alignment = alignment;
    this.density = density;
    isRtl = computeRtl();
    CoroutineOwner layoutDrawNode = layoutNode;
    if (layoutDrawNode != null) {
      OverscrollEffect startPane2 = this.isStart ? this.startPane : endPane;
      boolean density2 = isRtl;
      layoutDrawNode.update(
          startPane2,
          density,
          arrangement,
          alignment,
          orientation,
          paneConfig,
          reverse,
          density2);
    }
  }

  public final void updatePlaceable() {
    DelegatableNode placeableOrNull = placeable;
    // A pane node is delegated only if it is not attached yet; an existing placeable is
    // re-delegated only when detached.
    if (placeableOrNull == null) {
      if (isStart) {
        // An observer is registered on every call while isStart holds.
        TaskKt.observe(this, new OrderableOwner(this, (byte) 21));
      }

      OverscrollEffect defaultDrawable = isStart ? startPane : endPane;
      if (defaultDrawable != null) {
        Modifier.Node placeable = defaultDrawable.node;
        if (!placeable.node.isAttached) {
          this.delegate(placeable);
          this.placeable = placeable;
        }
      }
    } else if (!placeableOrNull.getNode().isAttached) {
      this.delegate(placeableOrNull);
    }
  }
}
