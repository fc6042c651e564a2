package unnamed;

public final class ObservableFactory extends CompletableTask {
    public final byte kind;
    public final Object source;

    public ObservableFactory(Object source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final void subscribeActual(CompletionObserver observer) {
        EmptyRunnable emptyRunnable = SharedFunctions.EMPTY_RUNNABLE;
        switch (this.kind) {
            case 0:
                EmptyHandles.error(observer, (Throwable) this.source);
                break;
            case 1:
                RunnableHandle wrapped = new RunnableHandle(emptyRunnable);
                observer.onSubscribe(wrapped);
                try {
                    ((ThrowingAction) this.source).run();
                } catch (Throwable error) {
                    FatalErrors.throwIfFatal(error);
                    if (!wrapped.isDisposed()) {
                        observer.onError(error);
                    } else {
                        UncaughtErrors.report(error);
                    }
                    break;
                }
                if (!wrapped.isDisposed()) {
                    observer.onComplete();
                }
                break;
            case 2:
                ((ValueSubscribe) ((ValueSource) this.source)).subscribe(new SingleSubscriber(observer, (byte) 18));
                break;
            case 3:
                ((StreamPublisher) this.source).subscribe(new ObserverWrapper(observer, (byte) 0));
                break;
            case 4:
                RunnableHandle wrapped2 = new RunnableHandle(emptyRunnable);
                observer.onSubscribe(wrapped2);
                try {
                    ((Runnable) this.source).run();
                } catch (Throwable error) {
                    FatalErrors.throwIfFatal(error);
                    if (!wrapped2.isDisposed()) {
                        observer.onError(error);
                    } else {
                        UncaughtErrors.report(error);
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
                ((SourceWrapper) this.source).subscribe(observer);
                break;
        }
    }
}
