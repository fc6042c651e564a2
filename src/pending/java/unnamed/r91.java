package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Completable over an Iterable of sources. Mode 0 hands the iterator to q91; mode 1 collects
 * errors into one; any other mode fails on the first iteration error.
 */
public final class r91 extends e91
{
    public final byte mode;
    public final Iterable sources;

    public r91( final Iterable sources, final byte mode )
    {
        super();
        this.mode = mode;
        this.sources = sources;
    }

    @Override
    public final void subscribeActual( final la1 observer )
    {
        switch( this.mode )
        {
            case 0:
            {
                Iterator iterator;
                try
                {
                    iterator = this.sources.iterator();
                    // Any failure while obtaining the iterator, including a null iterator, is
                    // delivered through rm2.c instead of propagating.
                    kab.d( iterator, "The iterator returned is null" );
                }
                catch( Throwable ex )
                {
                    yfa.d( ex );
                    rm2.c( observer, ex );
                    return;
                }
                final q91 parent = new q91( observer, iterator );
                observer.onSubscribe( (nm2)parent.X );
                parent.a();
                return;
            }
            case 1:
            {
                final td1 disposables = new td1( (byte)0 );
                // onSubscribe runs before iterating, so the observer can dispose during the loop.
                // disposables.t is checked around every iterator call.
                observer.onSubscribe( disposables );
                Iterator iterator;
                try
                {
                    iterator = this.sources.iterator();
                    kab.d( iterator, "The source iterator returned is null" );
                }
                catch( Throwable ex )
                {
                    yfa.d( ex );
                    observer.onError( ex );
                    return;
                }
                // count starts at 1 for the loop itself. Only the decrement after the loop can
                // finish the whole operation, and only when no subscribed source is still counted.
                final AtomicInteger count = new AtomicInteger( 1 );
                final yu errors = new yu();
                while( !disposables.t )
                {
                    drained:
                    {
                        try
                        {
                            if( !iterator.hasNext() )
                            {
                                break drained;
                            }
                        }
                        catch( Throwable ex )
                        {
                            yfa.d( ex );
                            // An iteration error is recorded rather than reported. Sources already
                            // subscribed keep running, and the error surfaces once count reaches
                            // zero.
                            cq2.a( errors, ex );
                            break drained;
                        }
                        if( disposables.t )
                        {
                            break;
                        }
                        ra1 source;
                        try
                        {
                            final Object next = iterator.next();
                            kab.d( next, "The iterator returned a null CompletableSource" );
                            source = (ra1)next;
                        }
                        catch( Throwable ex )
                        {
                            yfa.d( ex );
                            cq2.a( errors, ex );
                            break drained;
                        }
                        if( disposables.t )
                        {
                            break;
                        }
                        // The increment happens before subscribe, so a source that finishes
                        // synchronously cannot drop count to zero early.
                        count.getAndIncrement();
                        source.subscribe( new ix( observer, disposables, errors, count, (byte)8 ) );
                        continue;
                    }
                    if( count.decrementAndGet() == 0 )
                    {
                        final Throwable error = cq2.b( errors );
                        if( error == null )
                        {
                            observer.onComplete();
                            break;
                        }
                        // Otherwise the error gathered in errors is sent, and only once.
                        observer.onError( error );
                    }
                    break;
                }
                return;
            }
            default:
            {
                final td1 disposables = new td1( (byte)0 );
                observer.onSubscribe( disposables );
                Iterator iterator;
                try
                {
                    iterator = this.sources.iterator();
                    kab.d( iterator, "The source iterator returned is null" );
                }
                catch( Throwable ex )
                {
                    yfa.d( ex );
                    observer.onError( ex );
                    return;
                }
                // Same counting as mode 1, but here an iteration error disposes every subscribed
                // source and reports at once through parent.
                final AtomicInteger count = new AtomicInteger( 1 );
                final ja1 parent = new ja1( observer, disposables, count );
                while( !disposables.t )
                {
                    boolean hasNext;
                    try
                    {
                        hasNext = iterator.hasNext();
                    }
                    catch( Throwable ex )
                    {
                        yfa.d( ex );
                        disposables.dispose();
                        parent.onError( ex );
                        break;
                    }
                    if( !hasNext )
                    {
                        parent.onComplete();
                        break;
                    }
                    if( disposables.t )
                    {
                        break;
                    }
                    ra1 source;
                    try
                    {
                        final Object next = iterator.next();
                        kab.d( next, "The iterator returned a null CompletableSource" );
                        source = (ra1)next;
                    }
                    catch( Throwable ex )
                    {
                        yfa.d( ex );
                        disposables.dispose();
                        parent.onError( ex );
                        break;
                    }
                    if( disposables.t )
                    {
                        break;
                    }
                    count.getAndIncrement();
                    source.subscribe( parent );
                }
                return;
            }
        }
    }
}
