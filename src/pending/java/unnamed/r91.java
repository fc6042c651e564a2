package unnamed;

import io.reactivex.internal.operators.completable.CompletableConcatIterable;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;
import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.disposables.SequentialDisposable;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.util.AtomicThrowable;
import io.reactivex.internal.util.ExceptionHelper;

/**
 * Completable over an Iterable of sources. Mode 0 hands the iterator to CompletableConcatIterable.ConcatInnerObserver; mode 1 collects
 * errors into one; any other mode fails on the first iteration error.
 */
public final class r91 extends Completable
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
    public final void subscribeActual( final CompletableObserver observer )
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
                    // delivered through EmptyDisposable.error instead of propagating.
                    ObjectHelper.requireNonNull( iterator, "The iterator returned is null" );
                }
                catch( Throwable ex )
                {
                    Exceptions.throwIfFatal( ex );
                    EmptyDisposable.error( ex, observer );
                    return;
                }
                final CompletableConcatIterable.ConcatInnerObserver parent = new CompletableConcatIterable.ConcatInnerObserver( observer, iterator );
                observer.onSubscribe( (SequentialDisposable)parent.X );
                parent.a();
                return;
            }
            case 1:
            {
                final CompositeDisposable disposables = new CompositeDisposable();
                // onSubscribe runs before iterating, so the observer can dispose during the loop.
                // disposables.isDisposed() is checked around every iterator call.
                observer.onSubscribe( disposables );
                Iterator iterator;
                try
                {
                    iterator = this.sources.iterator();
                    ObjectHelper.requireNonNull( iterator, "The source iterator returned is null" );
                }
                catch( Throwable ex )
                {
                    Exceptions.throwIfFatal( ex );
                    observer.onError( ex );
                    return;
                }
                // count starts at 1 for the loop itself. Only the decrement after the loop can
                // finish the whole operation, and only when no subscribed source is still counted.
                final AtomicInteger count = new AtomicInteger( 1 );
                final AtomicThrowable errors = new AtomicThrowable();
                while( !disposables.isDisposed() )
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
                            Exceptions.throwIfFatal( ex );
                            // An iteration error is recorded rather than reported. Sources already
                            // subscribed keep running, and the error surfaces once count reaches
                            // zero.
                            ExceptionHelper.addThrowable( errors, ex );
                            break drained;
                        }
                        if( disposables.isDisposed() )
                        {
                            break;
                        }
                        CompletableSource source;
                        try
                        {
                            final Object next = iterator.next();
                            ObjectHelper.requireNonNull( next, "The iterator returned a null CompletableSource" );
                            source = (CompletableSource)next;
                        }
                        catch( Throwable ex )
                        {
                            Exceptions.throwIfFatal( ex );
                            ExceptionHelper.addThrowable( errors, ex );
                            break drained;
                        }
                        if( disposables.isDisposed() )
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
                        final Throwable error = ExceptionHelper.terminate( errors );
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
                final CompositeDisposable disposables = new CompositeDisposable();
                observer.onSubscribe( disposables );
                Iterator iterator;
                try
                {
                    iterator = this.sources.iterator();
                    ObjectHelper.requireNonNull( iterator, "The source iterator returned is null" );
                }
                catch( Throwable ex )
                {
                    Exceptions.throwIfFatal( ex );
                    observer.onError( ex );
                    return;
                }
                // Same counting as mode 1, but here an iteration error disposes every subscribed
                // source and reports at once through parent.
                final AtomicInteger count = new AtomicInteger( 1 );
                final ja1 parent = new ja1( observer, disposables, count );
                while( !disposables.isDisposed() )
                {
                    boolean hasNext;
                    try
                    {
                        hasNext = iterator.hasNext();
                    }
                    catch( Throwable ex )
                    {
                        Exceptions.throwIfFatal( ex );
                        disposables.dispose();
                        parent.onError( ex );
                        break;
                    }
                    if( !hasNext )
                    {
                        parent.onComplete();
                        break;
                    }
                    if( disposables.isDisposed() )
                    {
                        break;
                    }
                    CompletableSource source;
                    try
                    {
                        final Object next = iterator.next();
                        ObjectHelper.requireNonNull( next, "The iterator returned a null CompletableSource" );
                        source = (CompletableSource)next;
                    }
                    catch( Throwable ex )
                    {
                        Exceptions.throwIfFatal( ex );
                        disposables.dispose();
                        parent.onError( ex );
                        break;
                    }
                    if( disposables.isDisposed() )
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
