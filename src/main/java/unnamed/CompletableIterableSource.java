/*
 * Merges an Iterable of CompletableSources into one Completable using one of three strategies
 * chosen by mode: one source after another, all at once with errors held back until every source
 * ends, or all at once stopping at the first error. Every branch obtains the iterator inside a try
 * block, so a throwing or null iterator turns into onError instead of escaping subscribeActual. In
 * the two merge branches, the subscribing loop and the inner observers share a CompositeDisposable
 * and an AtomicInteger count. The count starts at 1 to stand for the loop itself, so no terminal
 * signal can reach downstream until the loop has finished and released that share.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.disposables.SequentialDisposable;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.util.AtomicThrowable;
import io.reactivex.internal.util.ExceptionHelper;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * Completable over an Iterable of sources. Mode 0 hands the iterator to ConcatInnerObserver; mode 1 collects
 * errors into one; any other mode fails on the first iteration error.
 */
public final class CompletableIterableSource extends Completable
{
    /**
     * Read only by the switch in subscribeActual: 0 and 1 pick their own branches, and every other
     * value takes the default branch.
     */
    public final byte mode;
    public final Iterable sources;

    public CompletableIterableSource( final Iterable sources, final byte mode )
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
                    // On this path onSubscribe has not run yet, so EmptyDisposable.error first
                    // hands the observer an empty disposable and then calls onError, keeping the
                    // onSubscribe-before-terminal order.
                    EmptyDisposable.error( ex, observer );
                    return;
                }
                final ConcatInnerObserver parent = new ConcatInnerObserver( observer, iterator );
                // Downstream receives sd, so disposing it cancels whichever source is currently
                // running. onSubscribe must come before next() so downstream can dispose before
                // the first source starts.
                observer.onSubscribe( (SequentialDisposable)parent.sd );
                // This starts only the first source; every later one is started from
                // ConcatInnerObserver.onComplete.
                parent.next();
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
                    // onSubscribe has already run above, so the failure goes straight to onError.
                    observer.onError( ex );
                    return;
                }
                // The initial 1 is the loop's own share, and each subscribed source adds one.
                // Example: with two sources the count reaches 3, the loop drops it to 2 once
                // iteration ends, and the two sources' terminal signals bring it to 0.
                final AtomicInteger count = new AtomicInteger( 1 );
                final AtomicThrowable errors = new AtomicThrowable();
                while( !disposables.isDisposed() )
                {
                    // Leaving this labelled block, either because iteration ended or because an
                    // iterator call failed, falls through to the loop's release of its share. The
                    // plain breaks out of the while skip that release and are taken only after
                    // disposal.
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
                            // The iterator failure is stored alongside the source errors rather
                            // than reported at once. Iteration stops, and the sources already
                            // subscribed keep running to their end.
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
                        // The count is raised before subscribing, so a source that terminates
                        // synchronously inside subscribe cannot drive it to zero while the loop
                        // still holds its share.
                        count.getAndIncrement();
                        source.subscribe( new MergeInnerCompletableObserver( observer, disposables, errors, count ) );
                        continue;
                    }
                    // Releases the loop's share. If every source has already terminated, this
                    // thread emits the final signal; otherwise the last inner observer does.
                    if( count.decrementAndGet() == 0 )
                    {
                        // terminate swaps in a terminal marker, so the collected error can be read
                        // only once; a null result means neither a source nor the iterator failed.
                        final Throwable error = ExceptionHelper.terminate( errors );
                        if( error == null )
                        {
                            observer.onComplete();
                            break;
                        }
                        observer.onError( error );
                    }
                    // After the release the while loop is always left, so the share is never
                    // released twice.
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
                final AtomicInteger count = new AtomicInteger( 1 );
                // A single observer instance is subscribed to every source, so its AtomicBoolean
                // can guard the one terminal signal downstream may receive.
                final MergeCompletableObserver parent = new MergeCompletableObserver( observer, disposables, count );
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
                        // Disposing first cancels the sources already running; parent.onError then
                        // reports ex unless a terminal signal was already delivered.
                        disposables.dispose();
                        parent.onError( ex );
                        break;
                    }
                    if( !hasNext )
                    {
                        // The loop's share is released through the same onComplete a finished
                        // source uses, so completion comes from whichever call brings the count to
                        // zero.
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
                    // Same ordering as in mode 1: the source is counted before it can complete
                    // synchronously.
                    count.getAndIncrement();
                    source.subscribe( parent );
                }
                return;
            }
        }
    }

    /**
     * Own declaration for CompletableConcatIterable.ConcatInnerObserver (package-private in
     * RxJava), for mode 0: subscribes to the iterator's sources one after another, each after the
     * previous one completed. {@code sd} holds the current source's Disposable and is what
     * downstream disposes; the first error ends the sequence.
     */
    static final class ConcatInnerObserver extends AtomicInteger implements CompletableObserver
    {
        final CompletableObserver downstream;
        /**
         * The iterator obtained in subscribeActual; only next() advances it, and the counter in
         * next() keeps that to one thread at a time.
         */
        final Iterator sources;
        /**
         * replace swaps in each new source's Disposable without disposing the finished one, and
         * disposing sd cancels the current source and stops next() from taking more.
         */
        final SequentialDisposable sd = new SequentialDisposable();

        ConcatInnerObserver( final CompletableObserver downstream, final Iterator sources )
        {
            this.downstream = downstream;
            this.sources = sources;
        }

        @Override
        public void onSubscribe( final Disposable d )
        {
            // Each new source's Disposable takes the place of the previous, already completed one.
            sd.replace( d );
        }

        @Override
        public void onError( final Throwable e )
        {
            // The error is forwarded as is, and because next() is not called, no further source is
            // subscribed.
            downstream.onError( e );
        }

        @Override
        public void onComplete()
        {
            next();
        }

        /**
         * Subscribes to the next source, or completes when there is none. A source that completes
         * synchronously only bumps the counter, and the running loop takes the next one instead of
         * recursing.
         */
        void next()
        {
            // The inherited AtomicInteger counts pending next() requests, and only the call that
            // raises it from 0 runs the loop. Example: a source that completes inside subscribe
            // calls next(), which raises the count from 1 to 2 and returns; decrementAndGet then
            // gives 1, so the loop takes the following source. A later asynchronous completion
            // finds 0 and starts a new loop.
            if( sd.isDisposed() || getAndIncrement() != 0 )
            {
                return;
            }
            do
            {
                if( sd.isDisposed() )
                {
                    return;
                }
                boolean hasNext;
                try
                {
                    hasNext = sources.hasNext();
                }
                catch( Throwable ex )
                {
                    Exceptions.throwIfFatal( ex );
                    downstream.onError( ex );
                    return;
                }
                if( !hasNext )
                {
                    downstream.onComplete();
                    return;
                }
                CompletableSource source;
                try
                {
                    final Object next = sources.next();
                    ObjectHelper.requireNonNull( next, "The iterator returned a null CompletableSource" );
                    source = (CompletableSource)next;
                }
                catch( Throwable ex )
                {
                    Exceptions.throwIfFatal( ex );
                    downstream.onError( ex );
                    return;
                }
                // subscribe may complete synchronously and re-enter next() before it returns; the
                // counter turns that re-entry into another pass of this loop.
                source.subscribe( this );
            }
            while( decrementAndGet() != 0 );
        }
    }

    /**
     * Own declaration for CompletableMergeDelayErrorArray.MergeInnerCompletableObserver
     * (package-private in RxJava), for mode 1: one per subscribed source. Its Disposable joins the
     * shared set, an error is collected, and whichever signal brings the shared count to zero
     * reports the collected error, or completion when there is none.
     */
    static final class MergeInnerCompletableObserver implements CompletableObserver
    {
        final CompletableObserver downstream;
        final CompositeDisposable set;
        final AtomicThrowable errors;
        final AtomicInteger count;

        MergeInnerCompletableObserver( final CompletableObserver downstream, final CompositeDisposable set,
                                       final AtomicThrowable errors, final AtomicInteger count )
        {
            this.downstream = downstream;
            this.set = set;
            this.errors = errors;
            this.count = count;
        }

        @Override
        public void onSubscribe( final Disposable d )
        {
            set.add( d );
        }

        @Override
        public void onError( final Throwable e )
        {
            // addThrowable fails only once terminate has already run, meaning downstream was
            // already signalled, so the late error goes to the global RxJavaPlugins handler
            // instead.
            if( ExceptionHelper.addThrowable( errors, e ) )
            {
                tryTerminate();
            }
            else
            {
                RxJavaPlugins.onError( e );
            }
        }

        @Override
        public void onComplete()
        {
            tryTerminate();
        }

        void tryTerminate()
        {
            // Each source calls this once on whichever signal it sends, so after the loop has
            // released its share, the last source to finish sees zero and reports.
            if( count.decrementAndGet() == 0 )
            {
                final Throwable error = ExceptionHelper.terminate( errors );
                if( error == null )
                {
                    downstream.onComplete();
                }
                else
                {
                    downstream.onError( error );
                }
            }
        }
    }

    /**
     * Own declaration for CompletableMergeIterable.MergeCompletableObserver (package-private in
     * RxJava), for the other modes: one observer shared by all sources. Each Disposable joins the
     * set; the first error disposes the set and is the only terminal signal downstream sees, and
     * completion is reported when the shared count reaches zero.
     */
    static final class MergeCompletableObserver extends AtomicBoolean implements CompletableObserver
    {
        final CompletableObserver downstream;
        final CompositeDisposable set;
        final AtomicInteger count;

        MergeCompletableObserver( final CompletableObserver downstream, final CompositeDisposable set,
                                  final AtomicInteger count )
        {
            this.downstream = downstream;
            this.set = set;
            this.count = count;
        }

        @Override
        public void onSubscribe( final Disposable d )
        {
            set.add( d );
        }

        @Override
        public void onError( final Throwable e )
        {
            // Disposing the whole set cancels all other sources, and the subscribing loop sees
            // isDisposed and stops taking new ones.
            set.dispose();
            // The inherited AtomicBoolean records that downstream has been signalled, so a second
            // error, or an error after completion, goes to RxJavaPlugins.onError.
            if( compareAndSet( false, true ) )
            {
                downstream.onError( e );
            }
            else
            {
                RxJavaPlugins.onError( e );
            }
        }

        @Override
        public void onComplete()
        {
            // Completion needs both the count at zero and the flag still unset, so it can never
            // follow an error that was already delivered.
            if( count.decrementAndGet() == 0 && compareAndSet( false, true ) )
            {
                downstream.onComplete();
            }
        }
    }
}
