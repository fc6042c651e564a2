/*
 * Drag handler for one text-selection handle, start or end as fixed at construction, acting on a
 * SelectionManager. onDown marks the handle as being dragged and publishes its position; onStart
 * records that position in container coordinates; onDrag adds each delta to a running total and
 * asks updateSelection to move the handle there. onUp, onStop and onCancel clear the dragging
 * state and show the toolbar again. onStart and onDrag do nothing unless a dragging handle is set,
 * so they depend on onDown having succeeded first. Fields of SelectionManager that are not public
 * are read and written through LibraryPrivateAccess.
 */
package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.Selectable;
import androidx.compose.foundation.text.Handle;
import kotlin.KotlinNothingValueException;

public final class SelectionHandleDragObserver extends TextDragObserverBridge
{
    /**
     * Chooses which anchor of the selection this observer moves, and which Handle it marks as
     * dragging.
     */
    public final boolean isStartHandle;
    public final SelectionManager state;
    /**
     * Packed offset of the last accepted handle position, in container coordinates; onDrag adds
     * totalDistance to it to form each target.
     */
    public long startPosition;
    public long totalDistance;

    public SelectionHandleDragObserver( boolean isStartHandle, SelectionManager state )
    {
        super();
        this.isStartHandle = isStartHandle;
        this.state = state;
        // Sentinel value marking an unset position
        this.startPosition = 9205357640488583168L;
        this.totalDistance = 0L;
    }

    @Override
    public final void onStart( final long point, final androidx.compose.foundation.text.selection.SelectionAdjustment adjustment )
    {
        final SelectionManager state = this.state;
        if( state.getDraggingHandle() != null )
        {
            final Selection selection = state.getSelection();
            // getClass() throws if no selection exists while a handle is being dragged.
            selection.getClass();
            final boolean isStartHandle = this.isStartHandle;
            final Selection.AnchorInfo anchor = isStartHandle ? selection.getStart() : selection.getEnd();
            // The anchor's selectable is looked up by its id in the registrar's map of
            // selectables.
            final Object found = LibraryPrivateAccess.selectionManagerRegistrar( state ).getSelectableMap$foundation().get( anchor.getSelectableId() );
            // A missing selectable or missing coordinates throws IllegalStateException, so
            // the position is left unchanged.
            if( found == null )
            {
                throw new IllegalStateException( "SelectionRegistrar should contain the current selection's selectableIds" );
            }
            final Selectable selectable = (Selectable)found;
            final LayoutCoordinates coordinates = selectable.getLayoutCoordinates();
            if( coordinates == null )
            {
                throw new IllegalStateException( "Current selectable should have layout coordinates." );
            }
            final long handlePosition = SelectionManagerCalls.handlePosition( selectable, selection, isStartHandle );
            // The mask clears both sign bits before comparing with the constructor's unset
            // sentinel. If the handle position is unset, startPosition and totalDistance keep
            // their previous values.
            if( ( 0x7FFFFFFF7FFFFFFFL & handlePosition ) != 9205357640488583168L )
            {
                final long location = SelectionManagerCalls.adjustedCoordinates( handlePosition );
                // The handle position is converted into the coordinates of state.requireContainerCoordinates$foundation(), and the drag
                // accumulator starts again from zero.
                this.startPosition = SelectionManagerCalls.localPositionOf( state.requireContainerCoordinates$foundation(), coordinates, location );
                this.totalDistance = 0L;
            }
        }
    }

    @Override
    public final void onUp()
    {
        // onUp, onStop and onCancel all end the drag the same way: setShowToolbar$foundation(true), then clear draggingHandle and currentDragPosition.
        final SelectionManager state = this.state;
        state.setShowToolbar$foundation( true );
        LibraryPrivateAccess.setSelectionDraggingHandle( state, null );
        LibraryPrivateAccess.selectionManagerState( state, "currentDragPosition" ).setValue( null );
    }

    @Override
    public final void onStop()
    {
        final SelectionManager state = this.state;
        state.setShowToolbar$foundation( true );
        LibraryPrivateAccess.setSelectionDraggingHandle( state, null );
        LibraryPrivateAccess.selectionManagerState( state, "currentDragPosition" ).setValue( null );
    }

    @Override
    public final void onDown()
    {
        final boolean isStartHandle = this.isStartHandle;
        final SelectionManager state = this.state;
        // The drag is shown only while the matching handle position, startHandlePosition or endHandlePosition, is known.
        if( ( isStartHandle ? (Offset)LibraryPrivateAccess.selectionManagerState( state, "startHandlePosition" ).getValue() : (Offset)LibraryPrivateAccess.selectionManagerState( state, "endHandlePosition" ).getValue() ) != null )
        {
            final Selection selection = state.getSelection();
            if( selection != null )
            {
                // Every null check on this path returns without touching state, so no drag begins
                // if the selection, the selectable or its coordinates are missing.
                final Selectable selectable = state.getAnchorSelectable$foundation( isStartHandle ? selection.getStart() : selection.getEnd() );
                if( selectable != null )
                {
                    final LayoutCoordinates coordinates = selectable.getLayoutCoordinates();
                    if( coordinates != null )
                    {
                        final long handlePosition = SelectionManagerCalls.handlePosition( selectable, selection, isStartHandle );
                        if( ( 0x7FFFFFFF7FFFFFFFL & handlePosition ) != 9205357640488583168L )
                        {
                            final long location = SelectionManagerCalls.adjustedCoordinates( handlePosition );
                            // Same conversion as in onStart, but here the result is published as
                            // the current drag position instead of being stored in this observer.
                            final long position = SelectionManagerCalls.localPositionOf( state.requireContainerCoordinates$foundation(), coordinates, location );
                            final Offset offset = CropGeometry.offset( position );
                            LibraryPrivateAccess.selectionManagerState( state, "currentDragPosition" ).setValue( offset );
                            final Handle handle = isStartHandle ? Handle.SelectionStart : Handle.SelectionEnd;
                            // Setting the dragging handle is what onStart and onDrag check for, so
                            // a drag proceeds only after this line has run.
                            LibraryPrivateAccess.setSelectionDraggingHandle( state, handle );
                            // The toolbar stays hidden for the duration of the drag; the three end
                            // handlers show it again.
                            state.setShowToolbar$foundation( false );
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onDrag( final long delta )
    {
        final SelectionManager state = this.state;
        if( state.getDraggingHandle() != null )
        {
            // totalDistance collects deltas since the last accepted move. When updateSelection rejects the
            // target, later deltas keep adding up until a move is accepted; then target becomes
            // the new start and the total resets to zero.
            final long offset = this.totalDistance = OffsetCalls.plus( this.totalDistance, delta );
            final long target = OffsetCalls.plus( this.startPosition, offset );
            // Example: with a start of (100,50), a delta of (3,0) gives a target of (103,50). If
            // that is rejected, a further (4,0) makes the total (7,0) and the target (107,50); if
            // that is accepted, startPosition becomes (107,50) and the total resets to zero.
            if( SelectionManagerCalls.updateSelection( state, target, this.startPosition, this.isStartHandle, androidx.compose.foundation.text.selection.SelectionAdjustment.Companion.getCharacterWithWordAccelerate() ) )
            {
                this.startPosition = target;
                this.totalDistance = 0L;
            }
        }
    }

    @Override
    public final void onCancel()
    {
        final SelectionManager state = this.state;
        state.setShowToolbar$foundation( true );
        LibraryPrivateAccess.setSelectionDraggingHandle( state, null );
        LibraryPrivateAccess.selectionManagerState( state, "currentDragPosition" ).setValue( null );
    }
}
