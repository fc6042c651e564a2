package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextInputSession;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.text.TextLayoutResult;
import kotlin.jvm.functions.Function1;
/**
 * Runs with the new layout coordinates of the text field and stores them. When selection is
 * enabled, it then refreshes toolbar and handle visibility and pushes the layout to the selection
 * registry.
 */
public final class SelectionStateUpdater implements Function1 {
    public final LegacyTextFieldState state;
    public final boolean selectionEnabled;
    public final GestureSource dragState;
    public final TextFieldSelectionManager selectionManager;
    public final TextValueSnapshot layoutResult;
    public final FrameBuffer selectionDelegate;

    public SelectionStateUpdater(LegacyTextFieldState resourceHandle, boolean selectionEnabled, GestureSource dragState, TextFieldSelectionManager selectionManager, TextValueSnapshot layoutResult, FrameBuffer selectionDelegate) {
        this.state = resourceHandle;
        this.selectionEnabled = selectionEnabled;
        this.dragState = dragState;
        this.selectionManager = selectionManager;
        this.layoutResult = layoutResult;
        this.selectionDelegate = selectionDelegate;
    }


    @Override
    public final Object invoke(Object p1) {
        LegacyTextFieldState state = this.state;
        MutableState cursorHandle = state.cursorHandleState;
        // The coordinates go on the state and, when a layout exists, on that layout too. With
        // selection disabled nothing else happens.
        LayoutCoordinates coordinates = state.coordinates = (LayoutCoordinates) p1;
        TextResult ma = state.getLayout();
        if (ma != null) {
            ma.coordinates = coordinates;
        }
        if (this.selectionEnabled) {
            if (state.getHandleMode() == HandleMode.Selection) {
                // The toolbar shows only while it is requested and the drag source is active.
                // Every other case hides it.
                if ((Boolean) state.toolbarRequested.getValue() && ((InteractionTracker) this.dragState).isActive()) {
                    this.selectionManager.showToolbar();
                } else {
                    this.selectionManager.hideToolbar();
                }
                state.startHandleState.setValue(SelectionVisibility.isHandleVisible(this.selectionManager, true));
                state.endHandleState.setValue(SelectionVisibility.isHandleVisible(this.selectionManager, false));
                // In selection mode the cursor handle flag follows whether the selection is
                // collapsed.
                cursorHandle.setValue(SizeConstants.isCollapsed(this.layoutResult.selection));
            } else if (state.getHandleMode() == HandleMode.Cursor) {
                cursorHandle.setValue(SelectionVisibility.isHandleVisible(this.selectionManager, true));
            }
            TextInputSync.notifyLayout(state, this.layoutResult, this.selectionDelegate);
            // The layout is read again after notifyLayout instead of reusing the earlier value.
            TextResult me = state.getLayout();
            if (me != null) {
                TextInputSession registry = state.registrar;
                if (registry != null && state.isFocused()) {
                    LayoutCoordinates inner = me.coordinates;
                    if (inner != null && inner.isAttached()) {
                        LayoutCoordinates outer = me.outerCoordinates;
                        if (outer != null) {
                            TextLayoutResult textLayout = me.layout;
                            PositionMapper mapper = new PositionMapper(inner, (byte) 7);
                            Rect rootBounds = CoordinateUtils.rootBounds(inner);
                            Rect relativeBounds = inner.boundsRelativeTo(outer, false);
                            // The registry is updated only while it is still the one its owner
                            // holds, the state is focused, and the inner coordinates are attached.
                            if (registry.isOpen()) {
                                registry.updateTextLayoutResult(this.layoutResult, this.selectionDelegate, textLayout, mapper, rootBounds, relativeBounds);
                            }
                        }
                    }
                }
            }
        }
        return UnitHolder.INSTANCE;
    }
}
