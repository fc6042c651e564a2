package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.qiditech.maker.R;

/**
 * Renders one device row: a title built from the selected-label string and the index, and a delete
 * label that is clickable only when index is above zero.
 */
public final class DeviceItem implements Function3
{
    public final CommentColors device;
    public final int index;
    public final Function0 onDelete;

    public DeviceItem( CommentColors device, int index, Function0 onDelete )
    {
        super();
        this.device = device;
        this.index = index;
        this.onDelete = onDelete;
    }

    @Override
    public final Object invoke( final Object $this$item, final Object composerArg, final Object changedArg )
    {
        final wl item = (wl)$this$item;
        final an3 composer = (an3)composerArg;
        final int changed = (Integer)changedArg;
        item.getClass();
        // The body runs only when the composer says it may not skip, based on bit 0 and on the
        // 0x11 bits of changed not equalling 0x10; otherwise composer.T() runs.
        if( composer.Q( changed & 0x1, ( changed & 0x11 ) != 0x10 ) )
        {
            final ss5 modifier = ss5.f;
            final vs5 rowModifier = kk8.e( kk8.d( modifier, 1.0f ), 56.0f );
            final CommentColors device = this.device;
            final vs5 paddedModifier = ibb.h( hka.g( rowModifier, device.e, vdb.a ), 19.0f, 0.0f, 2 );
            final c90 verticalAlignment = llb.l0;
            final sw7 measurePolicy = qw7.a( aka.g, verticalAlignment, composer, 54 );
            final int compositeKeyHash = Long.hashCode( composer.T );
            final mu6 localMap = composer.l();
            final vs5 materializedModifier = gwb.c( composer, paddedModifier );
            hd1.j.getClass();
            // Start the row's layout node, creating it while inserting
            composer.d0();
            if( composer.S )
            {
                composer.k( ck4.R0 );
            }
            else
            {
                composer.m0();
            }
            sza.d( rwb.h0, composer, measurePolicy );
            sza.d( rwb.g0, composer, localMap );
            final Integer keyHash = compositeKeyHash;
            sza.d( rwb.i0, composer, keyHash );
            sza.c( composer );
            sza.d( rwb.f0, composer, materializedModifier );
            final String selectedLabel = u45.f( R.string.device_selected, composer );
            final int index = this.index;
            // For example, index 2 gives the selected label followed by " (2)".
            final String title = selectedLabel + " (" + index + ")";
            final long titleSize = vma.g( 14 );
            ga9.b( title, null, device.g, null, titleSize, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122 );
            final String deleteLabel = u45.f( R.string.device_delete, composer );
            final long deleteSize = vma.g( 14 );
            final long deleteColor = device.b;
            final vs5 deleteModifier = mrb.a( rub.a( modifier, aw7.b( 4.0f ) ), 1.0f, device.b, aw7.b( 4.0f ) );
            // Index 0 leaves the delete label disabled, so the first entry cannot be deleted from
            // here.
            final boolean enabled = index > 0;
            final Function0 onDelete = this.onDelete;
            final boolean callbackChanged = composer.f( onDelete );
            Object onClick = composer.L();
            // The click handler is stored in the composer and rebuilt only when onDelete changed
            // or nothing is stored yet. Otherwise every recomposition reuses the same object.
            if( callbackChanged || onClick == nd1.a )
            {
                onClick = new DelegatingTask( onDelete, (byte)11 );
                composer.j0( onClick );
            }
            ga9.b( deleteLabel, ibb.g( rla.e( deleteModifier, enabled, null, (Function0)onClick, 14 ), 13.0f, 2.0f ), deleteColor, null, deleteSize, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262120 );
            composer.q( true );
        }
        else
        {
            composer.T();
        }
        return Unit.INSTANCE;
    }
}
