/*
 * Multicasts one upstream subscription to many subscribers through a PublishConnection held in
 * current. subscribeActual reuses any connection in current, or creates one when it is empty, and
 * adds an InnerSubscription to that connection's array. connect replaces a disposed connection,
 * hands the connection to onConnect and subscribes it to source on the first call only. The
 * connection buffers items in a bounded queue, and its drain loop emits only as far as the slowest
 * subscriber's demand allows. resetIf clears current only if it still holds the given connection,
 * so a newer connection is not discarded.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.Flowable;
import io.reactivex.FlowableSubscriber;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.exceptions.MissingBackpressureException;
import io.reactivex.flowables.ConnectableFlowable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.disposables.ResettableConnectable;
import io.reactivex.internal.fuseable.SimpleQueue;
import io.reactivex.internal.queue.SpscArrayQueue;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.internal.util.BackpressureHelper;
import io.reactivex.internal.util.ExceptionHelper;
import io.reactivex.plugins.RxJavaPlugins;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * Connectable source that shares one PublishConnection across connections and subscribers. current holds the PublishConnection
 * in use.
 */
public final class FlowablePublishAlt extends ConnectableFlowable implements ResettableConnectable
{
    public final Flowable source;
    public final int bufferSize;
    /**
     * The shared PublishConnection, or null before the first subscribe or connect and after a
     * reset or dispose.
     */
    public final AtomicReference current;

    public FlowablePublishAlt( final Flowable source, final int bufferSize )
    {
        super();
        this.source = source;
        this.bufferSize = bufferSize;
        this.current = new AtomicReference<>();
    }

    @Override
    public final void resetIf( final Disposable connection )
    {
        final PublishConnection replay = (PublishConnection)connection;
        final AtomicReference current = this.current;
        do
        {
            // Retries only while current still holds the given connection; once another thread has
            // swapped in a different one, that one is left in place.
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
        PublishConnection replay;
        outer:
        while( true )
        {
            final AtomicReference current = this.current;
            replay = (PublishConnection)current.get();
            // connect replaces a disposed PublishConnection with a fresh one, while subscribeActual reuses any
            // non-null one.
            if( replay != null && !replay.isDisposed() )
            {
                break;
            }
            // The fresh connection gets the same current reference, so its dispose can clear
            // itself out of it.
            final PublishConnection fresh = new PublishConnection( current, this.bufferSize );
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
        final AtomicBoolean connected = replay.connect;
        // Only the caller that flips connect from false to true subscribes the connection to
        // source; repeated connect calls just pass the same connection to onConnect.
        final boolean connect = !connected.get() && connected.compareAndSet( false, true );
        try
        {
            // onConnect runs before the upstream subscription, so a disposable it keeps can cancel
            // the connection before any item flows; if it throws, the failure is rethrown and
            // source is not subscribed.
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
        PublishConnection replay;
        outer:
        while( true )
        {
            final AtomicReference current = this.current;
            replay = (PublishConnection)current.get();
            // Unlike connect, this reuses a disposed connection too; its array is TERMINATED, so
            // the subscriber is finished at once below.
            if( replay != null )
            {
                break;
            }
            final PublishConnection fresh = new PublishConnection( current, this.bufferSize );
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
        final InnerSubscription inner = new InnerSubscription( subscriber, replay );
        // onSubscribe comes before the subscriber is added, so it may request or cancel first;
        // such a request drains without counting this subscriber until the add succeeds.
        subscriber.onSubscribe( inner );
        final AtomicReference subscribers = replay.subscribers;
        while( true )
        {
            final InnerSubscription[] array = (InnerSubscription[])subscribers.get();
            // TERMINATED marks a finished PublishConnection. Late subscribers then get its error, or
            // completion when there is none, and are never added.
            if( array == PublishConnection.TERMINATED )
            {
                final Throwable error = replay.error;
                if( error != null )
                {
                    subscriber.onError( error );
                    return;
                }
                subscriber.onComplete();
                return;
            }
            final int length = array.length;
            final InnerSubscription[] updated = new InnerSubscription[length + 1];
            System.arraycopy( array, 0, updated, 0, length );
            updated[length] = inner;
            do
            {
                if( subscribers.compareAndSet( array, updated ) )
                {
                    // A cancel that ran before the add could not find the inner in the array, so
                    // it is removed here; otherwise a drain lets it receive queued items at once.
                    if( inner.isCancelled() )
                    {
                        replay.remove( inner );
                        return;
                    }
                    replay.drain();
                    return;
                }
            }
            while( subscribers.get() == array );
        }
    }

    /**
     * Own declaration for FlowablePublishAlt.PublishConnection (package-private in RxJava): the
     * one upstream subscription shared by all current subscribers. Items are prefetched into a
     * queue of bufferSize and handed to every subscriber, as many at a time as the subscriber with
     * the least outstanding demand allows (so nothing is emitted while there are no subscribers);
     * the queue is refilled after three quarters of it were consumed. {@code subscribers} holds the
     * InnerSubscription array, TERMINATED once the connection has finished or been disposed;
     * {@code connect} is set by the first connect() call; {@code error} is the upstream error, if any.
     */
    static final class PublishConnection extends AtomicInteger implements FlowableSubscriber, Disposable
    {
        /**
         * EMPTY and TERMINATED are both zero-length and are told apart only by reference.
         */
        static final InnerSubscription[] EMPTY = new InnerSubscription[0];
        static final InnerSubscription[] TERMINATED = new InnerSubscription[0];

        final AtomicReference current;
        final int bufferSize;
        /**
         * Replenish threshold: with bufferSize 128, limit is 128 - 32 = 96, so after 96 items are
         * emitted another 96 are requested.
         */
        final int limit;
        final AtomicBoolean connect = new AtomicBoolean();
        final AtomicReference subscribers = new AtomicReference( EMPTY );
        final AtomicReference<Subscription> upstream = new AtomicReference<>();
        volatile SimpleQueue queue;
        volatile boolean done;
        Throwable error;
        /**
         * Items emitted since the last replenish request; only touched inside drain.
         */
        int consumed;

        PublishConnection( final AtomicReference current, final int bufferSize )
        {
            this.current = current;
            this.bufferSize = bufferSize;
            this.limit = bufferSize - ( bufferSize >> 2 );
        }

        @Override
        public void onSubscribe( final Subscription s )
        {
            if( SubscriptionHelper.setOnce( upstream, s ) )
            {
                // The queue exists only after onSubscribe, and drain skips emission while it is
                // null.
                queue = new SpscArrayQueue( bufferSize );
                s.request( bufferSize );
            }
        }

        @Override
        public void onNext( final Object item )
        {
            // The queue holds bufferSize items, matching what was requested, so a failed offer
            // means upstream sent more than requested.
            if( !queue.offer( item ) )
            {
                onError( new MissingBackpressureException( "The publish queue is full" ) );
                return;
            }
            drain();
        }

        @Override
        public void onError( final Throwable e )
        {
            if( done )
            {
                RxJavaPlugins.onError( e );
                return;
            }
            // error is written before the volatile done, so a drain that reads done also sees the
            // error.
            error = e;
            done = true;
            drain();
        }

        @Override
        public void onComplete()
        {
            done = true;
            drain();
        }

        @Override
        public void dispose()
        {
            // TERMINATED stops drain and makes later subscribers finish immediately; the
            // subscribers in the array are dropped without a signal.
            subscribers.getAndSet( TERMINATED );
            // Clears current only if it still points at this connection, so a newer one is kept.
            current.compareAndSet( this, null );
            SubscriptionHelper.cancel( upstream );
        }

        @Override
        public boolean isDisposed()
        {
            return subscribers.get() == TERMINATED;
        }

        /** Takes a cancelled subscriber out of the array (copy-on-write). */
        void remove( final InnerSubscription inner )
        {
            while( true )
            {
                final InnerSubscription[] array = (InnerSubscription[])subscribers.get();
                final int length = array.length;
                int index = -1;
                // Finds the inner by identity; if it is absent, having been removed already or
                // never added, nothing changes.
                for( int i = 0; i < length; i++ )
                {
                    if( array[i] == inner )
                    {
                        index = i;
                        break;
                    }
                }
                if( index < 0 )
                {
                    return;
                }
                InnerSubscription[] updated;
                if( length == 1 )
                {
                    updated = EMPTY;
                }
                else
                {
                    updated = new InnerSubscription[length - 1];
                    System.arraycopy( array, 0, updated, 0, index );
                    System.arraycopy( array, index + 1, updated, index, length - index - 1 );
                }
                // A failed compareAndSet means the array changed meanwhile, so the search is
                // repeated on the new array.
                if( subscribers.compareAndSet( array, updated ) )
                {
                    return;
                }
            }
        }

        /** Emits what the current subscribers' demand allows; one thread at a time. */
        void drain()
        {
            // Work-in-progress counter: only the thread that raised it from zero emits; others
            // leave a missed mark that makes the loop run again.
            if( getAndIncrement() != 0 )
            {
                return;
            }
            int missed = 1;
            while( true )
            {
                final SimpleQueue q = queue;
                final InnerSubscription[] array = (InnerSubscription[])subscribers.get();
                if( q != null && array != TERMINATED )
                {
                    // Demand is the smallest outstanding request, r minus emitted, across
                    // non-cancelled subscribers. Example: one subscriber requested 10 and received
                    // 4, another requested 3 and received 0, so at most 3 items go out.
                    long demand = Long.MAX_VALUE;
                    boolean any = false;
                    for( InnerSubscription inner : array )
                    {
                        final long r = inner.get();
                        if( r != Long.MIN_VALUE )
                        {
                            any = true;
                            demand = Math.min( demand, r - inner.emitted );
                        }
                    }
                    if( !any )
                    {
                        // With no active subscriber nothing is taken from the queue, so items wait
                        // in it.
                        demand = 0L;
                    }
                    long sent = 0L;
                    while( sent != demand )
                    {
                        // done is read before polling: if it was set and the poll then finds
                        // nothing, no item can still arrive.
                        final boolean d = done;
                        Object item;
                        try
                        {
                            item = q.poll();
                        }
                        catch( Throwable ex )
                        {
                            Exceptions.throwIfFatal( ex );
                            // A failing poll becomes an error: upstream is cancelled and the queue
                            // emptied, and since d was read earlier, the terminal check after the
                            // loop delivers it.
                            SubscriptionHelper.cancel( upstream );
                            q.clear();
                            error = ex;
                            done = true;
                            item = null;
                        }
                        final boolean empty = item == null;
                        if( checkTerminated( d, empty ) )
                        {
                            return;
                        }
                        if( empty )
                        {
                            break;
                        }
                        for( InnerSubscription inner : array )
                        {
                            // Cancelled subscribers in the snapshot are skipped, but the item
                            // still counts as sent.
                            if( !inner.isCancelled() )
                            {
                                inner.downstream.onNext( item );
                                inner.emitted++;
                            }
                        }
                        sent++;
                        // After limit items, limit more are requested, so the queue never needs to
                        // hold more than bufferSize.
                        if( ++consumed == limit )
                        {
                            consumed = 0;
                            upstream.get().request( limit );
                        }
                        if( subscribers.get() != array )
                        {
                            // The subscriber set changed: work out the demand again.
                            break;
                        }
                    }
                    // Rechecked after the loop with the current done flag, so the terminal signal
                    // is delivered even when demand was zero.
                    if( checkTerminated( done, q.isEmpty() ) )
                    {
                        return;
                    }
                    // If items went out and the subscribers changed, the loop runs again at once
                    // with fresh demand instead of waiting for a new signal.
                    if( sent != 0L && subscribers.get() != array )
                    {
                        continue;
                    }
                }
                missed = addAndGet( -missed );
                if( missed == 0 )
                {
                    return;
                }
            }
        }

        /** After upstream finished and the queue is empty, every subscriber gets the terminal signal. */
        boolean checkTerminated( final boolean d, final boolean empty )
        {
            if( d && empty )
            {
                final Throwable ex = error;
                // getAndSet swaps in TERMINATED, so each subscriber present at this moment gets
                // the terminal signal once and later ones are finished by subscribeActual.
                for( InnerSubscription inner : (InnerSubscription[])subscribers.getAndSet( TERMINATED ) )
                {
                    if( !inner.isCancelled() )
                    {
                        if( ex != null )
                        {
                            inner.downstream.onError( ex );
                        }
                        else
                        {
                            inner.downstream.onComplete();
                        }
                    }
                }
                return true;
            }
            return false;
        }
    }

    /**
     * Own declaration for FlowablePublishAlt.InnerSubscription (package-private in RxJava): one
     * subscriber's demand (Long.MIN_VALUE once cancelled) and the count of items it has received.
     */
    static final class InnerSubscription extends AtomicLong implements Subscription
    {
        final Subscriber downstream;
        final PublishConnection parent;
        /**
         * Items delivered to this subscriber; written only by the drain loop.
         */
        long emitted;

        InnerSubscription( final Subscriber downstream, final PublishConnection parent )
        {
            this.downstream = downstream;
            this.parent = parent;
        }

        @Override
        public void request( final long n )
        {
            if( SubscriptionHelper.validate( n ) )
            {
                // addCancel adds n capped at Long.MAX_VALUE and leaves Long.MIN_VALUE untouched,
                // so a request after cancel is ignored.
                BackpressureHelper.addCancel( this, n );
                parent.drain();
            }
        }

        @Override
        public void cancel()
        {
            // Only the first cancel removes and drains; the drain recomputes demand without this
            // subscriber, which may release items the others were waiting for.
            if( getAndSet( Long.MIN_VALUE ) != Long.MIN_VALUE )
            {
                parent.remove( this );
                parent.drain();
            }
        }

        boolean isCancelled()
        {
            return get() == Long.MIN_VALUE;
        }
    }
}
