/*
 * Two-argument function whose behavior is chosen by kind, so one class serves many unrelated
 * callbacks. These include PrinterUiState updaters that replace one field, savers that turn lazy
 * list, grid and staggered-grid states into lists, forwards to a Measurable's intrinsic sizes,
 * span and key selectors, transition-spec builders, a character filter and several branches that
 * only check argument types. Any Throwable raised inside is rethrown unchanged through
 * sneakyThrow, without wrapping.
 */
package unnamed;
import androidx.compose.runtime.saveable.SaveableStateRegistry;

import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.client.plugins.HttpRetryModifyRequestContext;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.grid.GridItemSpan;
import androidx.compose.foundation.lazy.grid.LazyGridSpanKt;
import androidx.compose.animation.AnimatedContentTransitionScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import java.util.List;
import java.util.Map;

public final class SwitchFunction implements Function2
{
    /**
     * Set at construction and never changed; values 0 to 28 have their own branches, and any other
     * value, including a negative one, takes the default branch, which returns first.
     */
    public final byte kind;

    public SwitchFunction( byte kind )
    {
        super();
        this.kind = kind;
    }

    @Override
    public final Object invoke( final Object first, final Object second )
    {
        try
        {
            final byte kind = this.kind;
            final Unit unit = Unit.INSTANCE;
            switch( kind )
            {
                case 0:
                    // Kinds 0 to 7 each pass second in a different argument position along with a
                    // matching mask constant. Each mask is 0xFFFF with one bit cleared: for
                    // example 65407 is 0xFF7F, missing bit 7, and 65531 is 0xFFFB, missing bit 2.
                    return PrinterUiState.a( (PrinterUiState)first, false, null, null, null, null, null, (AckSource)second, null, null, false, false, false, null, null, null, 65407 );
                case 1:
                    return PrinterUiState.a( (PrinterUiState)first, false, null, null, null, null, null, null, (AckSource)second, null, false, false, false, null, null, null, 65279 );
                case 2:
                    return PrinterUiState.a( (PrinterUiState)first, false, null, null, null, null, null, null, null, (AckSource)second, false, false, false, null, null, null, 65023 );
                case 3:
                    return PrinterUiState.a( (PrinterUiState)first, false, null, null, (AckSource)second, null, null, null, null, null, false, false, false, null, null, null, 65519 );
                case 4:
                    return PrinterUiState.a( (PrinterUiState)first, false, null, null, null, (AckSource)second, null, null, null, null, false, false, false, null, null, null, 65503 );
                case 5:
                    return PrinterUiState.a( (PrinterUiState)first, false, null, null, null, null, (AckSource)second, null, null, null, false, false, false, null, null, null, 65471 );
                case 6:
                    return PrinterUiState.a( (PrinterUiState)first, false, (AckDefault)second, null, null, null, null, null, null, null, false, false, false, null, null, null, 65531 );
                case 7:
                    return PrinterUiState.a( (PrinterUiState)first, false, null, (AckDefault)second, null, null, null, null, null, null, false, false, false, null, null, null, 65527 );
                case 8:
                {
                    final Composer composer = (Composer)first;
                    ( (Integer)second ).getClass();
                    // hla.c( RecomposeScopeImplKt.updateChangedFlags(1), composer ); stays out: the composable is in no file.
                    return unit;
                }
                case 9:
                {
                    ( (Long)first ).getClass();
                    return unit;
                }
                case 10:
                    // A null-tolerant equality test, with the result boxed as a Boolean.
                    return Intrinsics.areEqual( first, second );
                case 11:
                {
                    final HttpRetryModifyRequestContext scope = (HttpRetryModifyRequestContext)first;
                    final HttpRequestBuilder event = (HttpRequestBuilder)second;
                    scope.getClass();
                    event.getClass();
                    return unit;
                }
                case 12:
                {
                    final CharSequence previous = (CharSequence)first;
                    final CharSequence input = (CharSequence)second;
                    previous.getClass();
                    input.getClass();
                    // Keeps only ASCII letters and digits
                    final StringBuilder builder = new StringBuilder();
                    final int length = input.length();
                    for( int i = 0; i < length; i++ )
                    {
                        final char c = input.charAt( i );
                        // Character.isDigit accepts any Unicode decimal digit, so non-ASCII digits
                        // are kept as well; letters are limited to the two ASCII ranges. Example:
                        // "ab-12 C" becomes "ab12C".
                        if( Character.isDigit( c ) || 'a' <= c && c < '{' || 'A' <= c && c < '[' )
                        {
                            builder.append( c );
                        }
                    }
                    // The StringBuilder itself is returned as the CharSequence; previous is not
                    // read.
                    return builder;
                }
                case 13:
                {
                    ( (Integer)second ).intValue();
                    // foundation's default grid span (LazyGridIntervalContent.DefaultSpan): GridItemSpan(1),
                    // boxed; Java cannot box the value class itself.
                    return LibraryPrivateAccess.gridDefaultSpan().invoke( first, second );
                }
                case 14:
                {
                    final Integer[] values = new Integer[2];
                    final LazyGridState item = (LazyGridState)second;
                    values[0] = item.getFirstVisibleItemIndex();
                    values[1] = item.getFirstVisibleItemScrollOffset();
                    // Kinds 14 and 15 save scroll state as a two-element list of [first visible
                    // index, scroll offset], for example [12, 40].
                    return CollectionsKt.listOf( values );
                }
                case 15:
                {
                    final Integer[] values = new Integer[2];
                    final LazyListState item = (LazyListState)second;
                    values[0] = item.getFirstVisibleItemIndex();
                    values[1] = item.getFirstVisibleItemScrollOffset();
                    return CollectionsKt.listOf( values );
                }
                case 16:
                {
                    final Map map = ( (SaveableStateRegistry)second ).performSave();
                    // An empty save result becomes null, so nothing is stored for a registry that
                    // holds no values.
                    return map.isEmpty() ? null : map;
                }
                case 17:
                {
                    final int[][] arrays = new int[2][];
                    final androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScrollPosition holder = ( (LazyStaggeredGridState)second ).getScrollPosition$foundation();
                    arrays[0] = (int[])holder.getIndices();
                    arrays[1] = (int[])holder.getScrollOffsets();
                    // Kind 17 saves the staggered grid's index array and offset array, in that
                    // order, as a two-element list.
                    return CollectionsKt.listOf( arrays );
                }
                case 18:
                {
                    final AnimatedContentTransitionScope target = (AnimatedContentTransitionScope)first;
                    ( (Integer)second ).intValue();
                    target.getClass();
                    // Kinds 18 and 23 ignore the Integer; the enter spec is built from the scope,
                    // while the exit spec takes no arguments.
                    return MotionSpecs.buildEnterSpec( target, 1 );
                }
                case 19:
                {
                    final Composer composer = (Composer)first;
                    ( (Integer)second ).getClass();
                    // b7b.b( RecomposeScopeImplKt.updateChangedFlags(1), composer ); stays out: the composable is in no file.
                    return unit;
                }
                case 20:
                {
                    final Composer composer = (Composer)first;
                    ( (Integer)second ).getClass();
                    // k7b.e( RecomposeScopeImplKt.updateChangedFlags(1), composer ); stays out: the composable is in no file.
                    return unit;
                }
                case 21:
                {
                    ( (Integer)first ).intValue();
                    final KeyedListEntry entry = (KeyedListEntry)second;
                    entry.getClass();
                    // The index in first is ignored; the entry's own key is returned.
                    return entry.key;
                }
                case 22:
                {
                    final Integer value = (Integer)first;
                    value.intValue();
                    ( (SpanItem)second ).getClass();
                    // Kind 22 and the default branch return first unchanged after checking
                    // second's type.
                    return value;
                }
                case 23:
                {
                    final AnimatedContentTransitionScope target = (AnimatedContentTransitionScope)first;
                    ( (Integer)second ).intValue();
                    target.getClass();
                    return MotionSpecs.buildExitSpec();
                }
                case 24:
                    // Kinds 24 to 27 pass the Integer as the size on the other axis: the width for
                    // height queries and the height for width queries.
                    return ( (androidx.compose.ui.layout.Measurable)first ).maxIntrinsicHeight( (Integer)second );
                case 25:
                    return ( (androidx.compose.ui.layout.Measurable)first ).maxIntrinsicWidth( (Integer)second );
                case 26:
                    return ( (androidx.compose.ui.layout.Measurable)first ).minIntrinsicHeight( (Integer)second );
                case 27:
                    return ( (androidx.compose.ui.layout.Measurable)first ).minIntrinsicWidth( (Integer)second );
                case 28:
                {
                    final Integer value = (Integer)first;
                    value.intValue();
                    // Example: a group whose first item has a span of 3 gives 3.
                    final ItemGroup group = (ItemGroup)second;
                    group.getClass();
                    final List items = group.items;
                    // An empty group.c returns first unchanged. Otherwise z of the item chosen by
                    // CollectionsKt.D is returned.
                    return !items.isEmpty() ? ( (GroupItem)CollectionsKt.first( items ) ).span : value;
                }
                default:
                {
                    final Integer value = (Integer)first;
                    value.intValue();
                    ( (SpanItem)second ).getClass();
                    return value;
                }
            }
        }
        catch( Throwable thrown )
        {
            // Rethrows the original Throwable, checked or not; the RuntimeException return type
            // only lets the call be written after throw.
            throw sneakyThrow( thrown );
        }
    }

    /**
     * Builds the same function as the one-argument constructor; flags is not stored.
     */
    public SwitchFunction( final int flags, byte kind )
    {
        this.kind = kind;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow( Throwable thrown ) throws T
    {
        // The cast to T is unchecked and erased, so no cast happens at run time and thrown
        // propagates unchanged.
        throw (T)thrown;
    }
}
