/*
 * Runs each time the text field's layout coordinates change. It stores them on the field state and
 * on its layout result, then, only when selection is enabled, recomputes toolbar and handle
 * visibility from the current handle state. Finally it passes the new layout to the open text
 * input session with the bounds that session needs. All of these steps read and write the shared
 * LegacyTextFieldState, so the order matters: coordinates first, then visibility, then
 * notifyLayout, then the session update.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.text.HandleState;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.TextLayoutResultProxy;
import androidx.compose.foundation.text.selection.SelectionManagerKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.ui.text.input.TextInputSession;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.platform.WindowInfo;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
/**
 * Runs with the new layout coordinates of the text field and stores them. When selection is
 * enabled, it then refreshes toolbar and handle visibility and pushes the layout to the text input
 * session (the bundled CoreTextField's onGloballyPositioned block).
 */
public final class SelectionStateUpdater implements Function1 {
    public final LegacyTextFieldState state;
    public final boolean selectionEnabled;
    /**
     * Despite its name, this is only asked whether the window has focus.
     */
    public final WindowInfo dragState;
    public final TextFieldSelectionManager selectionManager;
    /**
     * The current field value (text and selection), passed on to the selection and session
     * updates.
     */
    public final TextFieldValue layoutResult;
    /**
     * The mapping between original and transformed text offsets, passed to notifyLayout and to the
     * session.
     */
    public final OffsetMapping selectionDelegate;

    public SelectionStateUpdater(LegacyTextFieldState resourceHandle, boolean selectionEnabled, WindowInfo dragState, TextFieldSelectionManager selectionManager, TextFieldValue layoutResult, OffsetMapping selectionDelegate) {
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
        LayoutCoordinates coordinates = (LayoutCoordinates) p1; state.setLayoutCoordinates(coordinates);
        // Before the first layout there is no result, so only the state receives the coordinates.
        TextLayoutResultProxy ma = state.getLayoutResult();
        if (ma != null) {
            ma.setInnerTextFieldCoordinates(coordinates);
        }
        if (this.selectionEnabled) {
            // Each of the three handle flags is set only in the Selection case; in the Cursor case
            // only the cursor flag changes, and in any other state none of them do.
            if (state.getHandleState() == HandleState.Selection) {
                // The toolbar shows only while it is requested and the window has focus.
                // Every other case hides it.
                if (state.getShowFloatingToolbar() && ((WindowInfo) this.dragState).isWindowFocused()) {
                    this.selectionManager.showSelectionToolbar$foundation();
                } else {
                    this.selectionManager.hideSelectionToolbar$foundation();
                }
                // true asks about the start handle and false about the end handle, so each flag
                // follows its own handle's visibility in bounds.
                state.setShowSelectionHandleStart(TextFieldSelectionManager_androidKt.isSelectionHandleInVisibleBound(this.selectionManager, true));
                state.setShowSelectionHandleEnd(TextFieldSelectionManager_androidKt.isSelectionHandleInVisibleBound(this.selectionManager, false));
                // The cursor handle's flag here depends only on the field value, through
                // TextInputSync.isSelectionCollapsed.
                state.setShowCursorHandle(TextInputSync.isSelectionCollapsed(this.layoutResult));
            } else if (state.getHandleState() == HandleState.Cursor) {
                state.setShowCursorHandle(TextFieldSelectionManager_androidKt.isSelectionHandleInVisibleBound(this.selectionManager, true));
            }
            // Runs whenever selection is enabled, whatever the handle state.
            TextInputSync.notifyLayout(state, this.layoutResult, this.selectionDelegate);
            // The layout result is read again after notifyLayout instead of reusing the earlier
            // value.
            TextLayoutResultProxy me = state.getLayoutResult();
            if (me != null) {
                TextInputSession registry = state.getInputSession();
                if (registry != null && state.getHasFocus()) {
                    LayoutCoordinates inner = me.getInnerTextFieldCoordinates();
                    if (inner != null && inner.isAttached()) {
                        LayoutCoordinates outer = me.getDecorationBoxCoordinates();
                        if (outer != null) {
                            TextLayoutResult textLayout = me.getValue();
                            PositionMapper mapper = new PositionMapper(inner, (byte) 7);
                            // Bounds of the inner text field as seen by the root, limited to its
                            // visible part.
                            Rect rootBounds = SelectionManagerKt.visibleBounds(inner);
                            // The decoration box expressed in the inner field's own coordinates,
                            // not clipped (false), so the session gets the box's full extent.
                            Rect relativeBounds = inner.localBoundingBoxOf(outer, false);
                            // The session is updated only while it is still the one its owner
                            // holds, the state is focused, and the inner coordinates are attached.
                            if (registry.isOpen()) {
                                registry.updateTextLayoutResult(this.layoutResult, this.selectionDelegate, textLayout, mapper, rootBounds, relativeBounds);
                            }
                        }
                    }
                }
            }
        }
        // Returns Unit as the Function1 contract requires; the result carries nothing.
        return Unit.INSTANCE;
    }
}
