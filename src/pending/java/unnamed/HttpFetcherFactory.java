package unnamed;

import android.content.Context;

/**
 * Creates fetchers only for http and https. The lazy fields are shared by every fetcher this
 * factory creates.
 */
public final class HttpFetcherFactory implements FetcherFactory2 {

    public final SyncLazy clientHolder;
    public final LazyState fetcherFactory;
    public final LazyState mapperFactory;
    public final LazyState fileFactory;

    public HttpFetcherFactory(FactoryLambda factory) {
        DefaultClientFactory mapper;
        FactoryLambda file;
        this.fetcherFactory = new LazyState(factory);
        this.mapperFactory = new LazyState(new FactoryLambda((byte) 5));
        mapper = DefaultClientFactory.INSTANCE;
        SyncLazy holder = new SyncLazy((byte) 1, false);
        holder.initializer = mapper;
        holder.value = FlowScope.UNINITIALIZED;
        this.clientHolder = holder;
        file = new FactoryLambda((byte) 6);
        this.fileFactory = new LazyState(file);
    }

    @Override
    public final FetchHandle create(Object data, FetchOptions options, ImageLoaderRef imageLoader) {
        ParsedUri url = (ParsedUri) data;
        // The scheme is compared exactly, so any other scheme, including upper-case, returns null.
        if (!ObjectUtil.areEqual(url.scheme, "http") && !ObjectUtil.areEqual(url.scheme, "https")) {
            return null;
        } else {
            String urlStr = url.value;
            LazyState fetcherLazy = this.fetcherFactory;
            LoaderLambda fn = new LoaderLambda(imageLoader, (byte) 26);
            // A new image loader lazy is made for each request. Only the fields are shared.
            LazyState imageLoaderLazy = new LazyState(fn);
            LazyState mapperLazy = this.mapperFactory;
            SyncLazy clientHolder = this.clientHolder;
            Context context = options.context;
            Object value = clientHolder.value;
            FlowScope emptyScope = FlowScope.UNINITIALIZED;
            // Create the client once, on first use
            if (value == emptyScope) {
                // The value is checked again under the lock, so only one thread runs the
                // initializer. The initializer is cleared afterwards so its reference is not kept.
                synchronized (clientHolder) {
                    value = clientHolder.value;
                    if (value == emptyScope) {
                        ClientRequest spec = (ClientRequest) clientHolder.initializer;
                        spec.getClass();
                        // The client is built with the first request's context. Later requests
                        // reuse it even when their context differs.
                        value = clientHolder.value = spec.invoke(context);
                        clientHolder.initializer = null;
                    }
                }
            }
            RegexHolder clientLazy = new RegexHolder(value);
            LazyState fileLazy = this.fileFactory;
            return new HttpFetcher(urlStr, options, fetcherLazy, imageLoaderLazy, mapperLazy, clientLazy, fileLazy);
        }
    }
}
