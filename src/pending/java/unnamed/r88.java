package unnamed;

import kotlin.KotlinNothingValueException;

/**
 * Drag callbacks for one selection handle. isStartHandle decides whether the start or the end of
 * the selection is moved.
 */
public final class r88 implements g69
{
    public final boolean isStartHandle;
    public final s88 state;
    public long startPosition;
    public long totalDistance;

    public r88( boolean isStartHandle, s88 state )
    {
        super();
        this.isStartHandle = isStartHandle;
        this.state = state;
        // Sentinel value marking an unset position
        this.startPosition = 9205357640488583168L;
        this.totalDistance = 0L;
    }

    @Override
    public final void a( final long point, final s78 adjustment )
    {
        final s88 state = this.state;
        // With no active selection, the drag start is ignored and startPosition keeps its previous
        // value.
        if( state.h() != null )
        {
            final r78 selection = state.i();
            selection.getClass();
            final boolean isStartHandle = this.isStartHandle;
            final q78 anchor = isStartHandle ? selection.a : selection.b;
            final Object found = state.f.c.e( anchor.c );
            // A missing selectable or missing coordinates is reported through x74.d and ow1.b, and
            // the position is left unchanged.
            if( found == null )
            {
                x74.d( "SelectionRegistrar should contain the current selection's selectableIds" );
                throw new KotlinNothingValueException();
                return;
            }
            final fy5 selectable = (fy5)found;
            final hj4 coordinates = selectable.c();
            if( coordinates == null )
            {
                x74.d( "Current selectable should have layout coordinates." );
                throw new KotlinNothingValueException();
                return;
            }
            final long handlePosition = selectable.a( selection, isStartHandle );
            // The mask clears the top bit of each 32-bit half, so the unset marker is matched
            // whatever those bits hold. An unset handle position leaves startPosition untouched.
            if( ( 0x7FFFFFFF7FFFFFFFL & handlePosition ) != 9205357640488583168L )
            {
                final long location = l88.a( handlePosition );
                // The handle position is converted into the coordinates of state.m(), and the drag
                // accumulator starts again from zero.
                this.startPosition = state.m().J( coordinates, location );
                this.totalDistance = 0L;
            }
        }
    }

    @Override
    public final void b()
    {
        // b, c and onCancel all end the drag the same way: p(true), then clear o0 and p0.
        final s88 state = this.state;
        state.p( true );
        state.o0.setValue( null );
        state.p0.setValue( null );
    }

    @Override
    public final void c()
    {
        final s88 state = this.state;
        state.p( true );
        state.o0.setValue( null );
        state.p0.setValue( null );
    }

    @Override
    public final void d()
    {
        final boolean isStartHandle = this.isStartHandle;
        final s88 state = this.state;
        // The drag is shown only while the matching handle position, m0 or n0, is known.
        if( ( isStartHandle ? (vb6)state.m0.getValue() : (vb6)state.n0.getValue() ) != null )
        {
            final r78 selection = state.i();
            if( selection != null )
            {
                final fy5 selectable = state.f( isStartHandle ? selection.a : selection.b );
                if( selectable != null )
                {
                    final hj4 coordinates = selectable.c();
                    if( coordinates != null )
                    {
                        final long handlePosition = selectable.a( selection, isStartHandle );
                        if( ( 0x7FFFFFFF7FFFFFFFL & handlePosition ) != 9205357640488583168L )
                        {
                            final long location = l88.a( handlePosition );
                            final long position = state.m().J( coordinates, location );
                            final vb6 offset = new vb6( position );
                            state.p0.setValue( offset );
                            final ur3 handle = isStartHandle ? ur3.SelectionStart : ur3.SelectionEnd;
                            state.o0.setValue( handle );
                            state.p( false );
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void e( final long delta )
    {
        final s88 state = this.state;
        if( state.h() != null )
        {
            // totalDistance collects deltas since the last accepted move. When s rejects the
            // target, later deltas keep adding up until a move is accepted; then target becomes
            // the new start and the total resets to zero.
            final long offset = this.totalDistance = vb6.g( this.totalDistance, delta );
            final long target = vb6.g( this.startPosition, offset );
            if( state.s( target, this.startPosition, this.isStartHandle, yj2.u0 ) )
            {
                this.startPosition = target;
                this.totalDistance = 0L;
            }
        }
    }

    @Override
    public final void onCancel()
    {
        final s88 state = this.state;
        state.p( true );
        state.o0.setValue( null );
        state.p0.setValue( null );
    }
}
