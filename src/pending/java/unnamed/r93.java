package unnamed;

import io.reactivex.internal.operators.flowable.FlowablePublishAlt;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.flowables.ConnectableFlowable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.disposables.ResettableConnectable;
import io.reactivex.internal.util.ExceptionHelper;
import org.reactivestreams.Subscriber;

/**
 * Connectable source that shares one FlowablePublishAlt.PublishConnection across connections and subscribers. current holds the FlowablePublishAlt.PublishConnection
 * in use.
 */
public final class r93 extends ConnectableFlowable implements ResettableConnectable
{
    public final Flowable source;
    public final int bufferSize;
    public final AtomicReference current;

    public r93( final Flowable source, final int bufferSize )
    {
        super();
        this.source = source;
        this.bufferSize = bufferSize;
        this.current = new AtomicReference<>();
    }

    @Override
    public final void resetIf( final Disposable connection )
    {
        final FlowablePublishAlt.PublishConnection replay = (FlowablePublishAlt.PublishConnection)connection;
        final AtomicReference current = this.current;
        // current is cleared only if it still holds this connection; a newer one installed
        // meanwhile is kept. A failed compareAndSet is retried only while the value is unchanged.
        do
        {
            if( current.compareAndSet( replay, null ) )
            {
                return;
            }
        }
        while( current.get() == replay );
    }

    @Override
    public final void connect( final Consumer onConnect )
    {
        FlowablePublishAlt.PublishConnection replay;
        outer:
        while( true )
        {
            final AtomicReference current = this.current;
            replay = (FlowablePublishAlt.PublishConnection)current.get();
            // connect replaces a disposed FlowablePublishAlt.PublishConnection with a fresh one, while subscribeActual reuses any
            // non-null one.
            if( replay != null && !replay.isDisposed() )
            {
                break;
            }
            final FlowablePublishAlt.PublishConnection fresh = new FlowablePublishAlt.PublishConnection( current, this.bufferSize );
            do
            {
                if( current.compareAndSet( replay, fresh ) )
                {
                    replay = fresh;
                    break outer;
                }
            }
            while( current.get() == replay );
        }
        final AtomicBoolean connected = replay.z;
        // Reading before compareAndSet skips a write when already connected. Only the caller that
        // flips false to true subscribes to source.
        final boolean connect = !connected.get() && connected.compareAndSet( false, true );
        try
        {
            // onConnect runs before the upstream subscription. If it throws, the error is rethrown
            // and source is not subscribed, even when this call won the connect flag.
            onConnect.accept( replay );
        }
        catch( Throwable ex )
        {
            Exceptions.throwIfFatal( ex );
            throw ExceptionHelper.wrapOrThrow( ex );
        }
        if( connect )
        {
            this.source.subscribe( (Subscriber)replay );
        }
    }

    @Override
    public final void subscribeActual( final Subscriber subscriber )
    {
        FlowablePublishAlt.PublishConnection replay;
        outer:
        while( true )
        {
            final AtomicReference current = this.current;
            replay = (FlowablePublishAlt.PublishConnection)current.get();
            if( replay != null )
            {
                break;
            }
            final FlowablePublishAlt.PublishConnection fresh = new FlowablePublishAlt.PublishConnection( current, this.bufferSize );
            do
            {
                if( current.compareAndSet( replay, fresh ) )
                {
                    replay = fresh;
                    break outer;
                }
            }
            while( current.get() == replay );
        }
        final FlowablePublishAlt.InnerSubscription inner = new FlowablePublishAlt.InnerSubscription( subscriber, replay );
        subscriber.onSubscribe( inner );
        final AtomicReference subscribers = replay.X;
        while( true )
        {
            final FlowablePublishAlt.InnerSubscription[] array = (FlowablePublishAlt.InnerSubscription[])subscribers.get();
            // k0 marks a finished FlowablePublishAlt.PublishConnection. Late subscribers then get h0 as an error, or completion
            // when h0 is null, and are never added.
            if( array == FlowablePublishAlt.PublishConnection.k0 )
            {
                final Throwable error = replay.h0;
                if( error != null )
                {
                    subscriber.onError( error );
                    return;
                }
                subscriber.onComplete();
                return;
            }
            final int length = array.length;
            // The array is copied with inner added rather than modified in place. If another
            // thread swaps the array first, the copy is rebuilt from the new one.
            final FlowablePublishAlt.InnerSubscription[] updated = new FlowablePublishAlt.InnerSubscription[length + 1];
            System.arraycopy( array, 0, updated, 0, length );
            updated[length] = inner;
            do
            {
                if( subscribers.compareAndSet( array, updated ) )
                {
                    if( inner.a() )
                    {
                        replay.c( inner );
                        return;
                    }
                    replay.b();
                    return;
                }
            }
            while( subscribers.get() == array );
        }
    }
}
