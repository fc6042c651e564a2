/*
 * A modifier node that attaches a ScrollableNode and an optional overscroll node to itself by
 * delegation. The active overscroll effect is either userProvidedOverscrollEffect or, when
 * useLocalOverscrollFactory is set, one made by the LocalOverscrollFactory composition local,
 * which is read under observeReads so that onObservedReadsChanged runs when it changes. onAttach
 * sets the reverse flag, attaches the overscroll node and creates the scrollable node once. update
 * and onLayoutDirectionChange then push the current fields into that node, and onDetach removes
 * only the overscroll delegate.
 */
package unnamed;


import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.node.ObserverModifierNode;
import androidx.compose.ui.node.ObserverModifierNodeKt;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.foundation.OverscrollFactory;
import androidx.compose.foundation.OverscrollKt;
import androidx.compose.foundation.gestures.BringIntoViewSpec;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.gestures.ScrollableNode;
import androidx.compose.foundation.gestures.ScrollableState;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.ui.node.DelegatingNode;
public final class ScrollableAreaNode extends DelegatingNode implements CompositionLocalConsumerModifierNode,
    ObserverModifierNode {

  public Orientation orientation;
  public FlingBehavior flingBehavior;
  public MutableInteractionSource interactionSource;
  public ScrollableState state;
  public boolean enabled;
  public boolean useLocalOverscrollFactory;
  /**
   * Null when no factory is present, and from a factory change until attachOverscrollNodeIfNeeded
   * makes a new one.
   */
  public OverscrollEffect localOverscrollFactoryCreatedOverscrollEffect;
  public OverscrollEffect userProvidedOverscrollEffect;
  public BringIntoViewSpec bringIntoViewSpec;
  public OverscrollFactory localOverscrollFactory;
  /**
   * The overscroll effect's node this node currently delegates to, or null when none is attached.
   */
  public DelegatableNode overscrollNode;
  /**
   * Cached result of shouldReverseDirection, passed into scrollableNode.
   */
  public boolean shouldReverseDirection;
  public ScrollableNode scrollableNode;

  @Override
  public final void onObservedReadsChanged() {
    OverscrollFactory paneKey =
        (OverscrollFactory) CompositionLocalConsumerModifierNodeKt.currentValueOf(this, OverscrollKt.getLocalOverscrollFactory());
    // When the factory is unchanged nothing happens; on a change the old effect and its node are
    // dropped before the factory is read again and a new effect is made.
    if (!Intrinsics.areEqual(paneKey, localOverscrollFactory)) {
      localOverscrollFactory = paneKey;
      localOverscrollFactoryCreatedOverscrollEffect = null;
      DelegatableNode parent = overscrollNode;
      if (parent != null) {
        undelegate(parent);
      }
      overscrollNode = null;
      attachOverscrollNodeIfNeeded();
      // Null before the first onAttach; otherwise it receives the stored fields, with the effect
      // chosen by useLocalOverscrollFactory.
      ScrollableNode layoutDrawNode = scrollableNode;
      if (layoutDrawNode != null) {
        Orientation orientation = this.orientation;
        OverscrollEffect direction = useLocalOverscrollFactory ? localOverscrollFactoryCreatedOverscrollEffect : userProvidedOverscrollEffect;
        boolean isLastPane = enabled;
        boolean headLoaded = shouldReverseDirection;
        FlingBehavior arrangement2 = this.flingBehavior;
        MutableInteractionSource alignment = this.interactionSource;
        layoutDrawNode.update(state, orientation, direction, isLastPane, headLoaded, arrangement2, alignment,
            bringIntoViewSpec);
      }
    }
  }

  @Override
  public final void onLayoutDirectionChange() {
    boolean previousRtl = shouldReverseDirection();
    // Only a real change is pushed. Because update is fed the current fields, neither overscroll
    // test in it fires, and only the new direction flag reaches scrollableNode.
    if (shouldReverseDirection != previousRtl) {
      shouldReverseDirection = previousRtl;
      update(useLocalOverscrollFactory ? localOverscrollFactoryCreatedOverscrollEffect : userProvidedOverscrollEffect, bringIntoViewSpec, flingBehavior, interactionSource, orientation,
          state, useLocalOverscrollFactory, enabled);
    }
  }

  @Override
  public final void onAttach() {
    // Before attachment shouldReverseDirection assumes Ltr, so the flag is recomputed here, where
    // the real layout direction can be read.
    shouldReverseDirection = shouldReverseDirection();
    attachOverscrollNodeIfNeeded();
    // scrollableNode is created and delegated only once; later changes reach it through update.
    if (scrollableNode == null) {
      ScrollableState duration = state;
      Orientation orientation = this.orientation;
      OverscrollEffect pane = useLocalOverscrollFactory ? localOverscrollFactoryCreatedOverscrollEffect : userProvidedOverscrollEffect;
      FlingBehavior arrangement = this.flingBehavior;
      MutableInteractionSource alignment = this.interactionSource;
      ScrollableNode layoutDrawNode =
          new ScrollableNode(duration, pane, arrangement, orientation, enabled, shouldReverseDirection,
              alignment, bringIntoViewSpec);
      delegate(layoutDrawNode);
      scrollableNode = layoutDrawNode;
    }
  }

  @Override
  public final boolean getShouldAutoInvalidate() {
    // The node is not invalidated automatically; new settings arrive through update.
    return false;
  }

  @Override
  public final void onDetach() {
    // The overscrollNode reference is kept, so a later onAttach re-delegates it if it is detached.
    DelegatableNode defaultDrawable = overscrollNode;
    if (defaultDrawable != null) {
      undelegate(defaultDrawable);
    }
  }

  public final boolean shouldReverseDirection() {
    LayoutDirection currentLayoutDirection = isAttached() ?
        DelegatableNodeKt.requireLayoutDirection(this) :
        LayoutDirection.Ltr;
    // Worked cases: Rtl with Horizontal gives false; Ltr, or Rtl with Vertical, gives true; a
    // detached node counts as Ltr and gives true.
    return currentLayoutDirection != LayoutDirection.Rtl || orientation == Orientation.Vertical;
  }

  public final void update(OverscrollEffect startPane, BringIntoViewSpec density, FlingBehavior arrangement,
      MutableInteractionSource alignment, Orientation orientation, ScrollableState paneConfig, boolean isStart,
      boolean reverse) {
    this.state = paneConfig;
    this.orientation = orientation;
    // isStart2 marks a switch between the factory-made and user effects; isEndPane marks a user
    // effect that differs by equality.
    boolean isStart2 = this.useLocalOverscrollFactory != isStart;
    // The parameter named startPane is compared with and stored into userProvidedOverscrollEffect.
    boolean isEndPane = !Intrinsics.areEqual(userProvidedOverscrollEffect, startPane);
    if (isStart2) {
      this.useLocalOverscrollFactory = isStart;
    }
    if (isEndPane) {
      userProvidedOverscrollEffect = startPane;
    }

    // Example: with the factory off, replacing user effect A by B gives isStart2 false, isEndPane
    // true and !isStart true, so B's node replaces A's. With the factory on, a new user effect is
    // stored but the node is left alone.
    if (isStart2 || (isEndPane && !isStart)) {
      DelegatableNode placeable = this.overscrollNode;
      if (placeable != null) {
        undelegate(placeable);
      }
      this.overscrollNode = null;
      attachOverscrollNodeIfNeeded();
    }

    this.enabled = reverse;
    this.flingBehavior = arrangement;
    this.interactionSource = alignment;
    this.bringIntoViewSpec = density;
    // Recomputed after orientation is stored, because the result depends on it.
    shouldReverseDirection = shouldReverseDirection();
    ScrollableNode layoutDrawNode = scrollableNode;
    if (layoutDrawNode != null) {
      OverscrollEffect startPane2 = this.useLocalOverscrollFactory ? this.localOverscrollFactoryCreatedOverscrollEffect : userProvidedOverscrollEffect;
      boolean density2 = shouldReverseDirection;
      layoutDrawNode.update(
          paneConfig,
          orientation,
          startPane2,
          reverse,
          density2,
          arrangement,
          alignment,
          density);
    }
  }

  public final void attachOverscrollNodeIfNeeded() {
    DelegatableNode placeableOrNull = overscrollNode;
    if (placeableOrNull == null) {
      if (useLocalOverscrollFactory) {
        // An observer is registered on every call while useLocalOverscrollFactory holds.
        // The library's attachOverscrollNodeIfNeeded lambda (ScrollableAreaNode.attachOverscrollNodeIfNeeded$lambda$0), written as its public calls.
        ObserverModifierNodeKt.observeReads(this, () -> {
          localOverscrollFactory = (OverscrollFactory) CompositionLocalConsumerModifierNodeKt.currentValueOf(this, OverscrollKt.getLocalOverscrollFactory());
          localOverscrollFactoryCreatedOverscrollEffect = localOverscrollFactory != null ? localOverscrollFactory.createOverscrollEffect() : null;
          return kotlin.Unit.INSTANCE;
        });
      }

      // When the factory is in use, the effect comes from the read just above; if it is null,
      // nothing is delegated and overscrollNode stays null.
      OverscrollEffect defaultDrawable = useLocalOverscrollFactory ? localOverscrollFactoryCreatedOverscrollEffect : userProvidedOverscrollEffect;
      if (defaultDrawable != null) {
        DelegatableNode placeable = defaultDrawable.getNode();
        // A node that is already attached is not delegated again, and overscrollNode stays null in
        // that case.
        if (!placeable.getNode().isAttached()) {
          this.delegate(placeable);
          this.overscrollNode = placeable;
        }
      }
    } else if (!placeableOrNull.getNode().isAttached()) {
      // Reached from onAttach after a detach, where the same node instance is reused rather than
      // recreated.
      this.delegate(placeableOrNull);
    }
  }
}
