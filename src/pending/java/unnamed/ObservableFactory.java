package unnamed;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Action;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.plugins.RxJavaPlugins;
import org.reactivestreams.Publisher;

public final class ObservableFactory extends Completable {
    public final byte kind;
    public final Object source;

    public ObservableFactory(Object source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final void subscribeActual(CompletableObserver observer) {
        Runnable emptyRunnable = Functions.EMPTY_RUNNABLE;
        switch (this.kind) {
            case 0:
                EmptyDisposable.error((Throwable) this.source, observer);
                break;
            case 1:
                Disposable wrapped = Disposables.fromRunnable(emptyRunnable);
                observer.onSubscribe(wrapped);
                try {
                    ((Action) this.source).run();
                } catch (Throwable error) {
                    Exceptions.throwIfFatal(error);
                    if (!wrapped.isDisposed()) {
                        observer.onError(error);
                    } else {
                        RxJavaPlugins.onError(error);
                    }
                    break;
                }
                if (!wrapped.isDisposed()) {
                    observer.onComplete();
                }
                break;
            case 2:
                ((SingleSource) ((SingleSource) this.source)).subscribe(new SingleSubscriber(observer, (byte) 18));
                break;
            case 3:
                ((Publisher) this.source).subscribe(new ObserverWrapper(observer, (byte) 0));
                break;
            case 4:
                Disposable wrapped2 = Disposables.fromRunnable(emptyRunnable);
                observer.onSubscribe(wrapped2);
                try {
                    ((Runnable) this.source).run();
                } catch (Throwable error) {
                    Exceptions.throwIfFatal(error);
                    if (!wrapped2.isDisposed()) {
                        observer.onError(error);
                    } else {
                        RxJavaPlugins.onError(error);
                    }
                    break;
                }
                if (!wrapped2.isDisposed()) {
                    observer.onComplete();
                }
                break;
            case 5:
                ((ResultSource) this.source).subscribe(new ForwardingObserver(observer, (byte) 19));
                break;
            default:
                ((CompletableSource) this.source).subscribe(observer);
                break;
        }
    }
}
