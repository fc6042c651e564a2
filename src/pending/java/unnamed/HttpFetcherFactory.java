package unnamed;

import kotlin.InitializedLazyImpl;
import kotlin.UNINITIALIZED_VALUE;
import kotlin.LazyKt;
import coil3.request.Options;
import coil3.fetch.Fetcher;
import coil3.network.NetworkFetcher;
import coil3.Uri;
import coil3.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Lazy;
import android.content.Context;

/**
 * Creates fetchers only for http and https. The lazy fields are shared by every fetcher this
 * factory creates.
 */
public final class HttpFetcherFactory implements Fetcher.Factory {

    public final SyncLazy clientHolder;
    public final Lazy fetcherFactory;
    public final Lazy mapperFactory;
    public final Lazy fileFactory;

    public HttpFetcherFactory(FactoryLambda factory) {
        DefaultClientFactory mapper;
        FactoryLambda file;
        this.fetcherFactory = LazyKt.lazy(factory);
        this.mapperFactory = LazyKt.lazy(new FactoryLambda((byte) 5));
        mapper = DefaultClientFactory.INSTANCE;
        SyncLazy holder = new SyncLazy((byte) 1, false);
        holder.initializer = mapper;
        holder.value = UNINITIALIZED_VALUE.INSTANCE;
        this.clientHolder = holder;
        file = new FactoryLambda((byte) 6);
        this.fileFactory = LazyKt.lazy(file);
    }

    @Override
    public final Fetcher create(Object data, Options options, ImageLoader imageLoader) {
        Uri url = (Uri) data;
        // The scheme is compared exactly, so any other scheme, including upper-case, returns null.
        if (!Intrinsics.areEqual(url.getScheme(), "http") && !Intrinsics.areEqual(url.getScheme(), "https")) {
            return null;
        } else {
            String urlStr = url.toString();
            Lazy fetcherLazy = this.fetcherFactory;
            LoaderLambda fn = new LoaderLambda(imageLoader, (byte) 26);
            // A new image loader lazy is made for each request. Only the fields are shared.
            Lazy imageLoaderLazy = LazyKt.lazy(fn);
            Lazy mapperLazy = this.mapperFactory;
            SyncLazy clientHolder = this.clientHolder;
            Context context = options.getContext();
            Object value = clientHolder.value;
            UNINITIALIZED_VALUE emptyScope = UNINITIALIZED_VALUE.INSTANCE;
            // Create the client once, on first use
            if (value == emptyScope) {
                // The value is checked again under the lock, so only one thread runs the
                // initializer. The initializer is cleared afterwards so its reference is not kept.
                synchronized (clientHolder) {
                    value = clientHolder.value;
                    if (value == emptyScope) {
                        Function1 spec = (Function1) clientHolder.initializer;
                        spec.getClass();
                        // The client is built with the first request's context. Later requests
                        // reuse it even when their context differs.
                        value = clientHolder.value = spec.invoke(context);
                        clientHolder.initializer = null;
                    }
                }
            }
            InitializedLazyImpl clientLazy = new InitializedLazyImpl(value);
            Lazy fileLazy = this.fileFactory;
            return new NetworkFetcher(urlStr, options, fetcherLazy, imageLoaderLazy, mapperLazy, clientLazy, fileLazy);
        }
    }
}
