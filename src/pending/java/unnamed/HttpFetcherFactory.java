package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Lazy;
import android.content.Context;

/**
 * Creates fetchers only for http and https. The lazy fields are shared by every fetcher this
 * factory creates.
 */
public final class HttpFetcherFactory implements FetcherFactory2 {

    public final SyncLazy clientHolder;
    public final Lazy fetcherFactory;
    public final Lazy mapperFactory;
    public final Lazy fileFactory;

    public HttpFetcherFactory(FactoryLambda factory) {
        DefaultClientFactory mapper;
        FactoryLambda file;
        this.fetcherFactory = new Lazy(factory);
        this.mapperFactory = new Lazy(new FactoryLambda((byte) 5));
        mapper = DefaultClientFactory.INSTANCE;
        SyncLazy holder = new SyncLazy((byte) 1, false);
        holder.initializer = mapper;
        holder.value = FlowScope.UNINITIALIZED;
        this.clientHolder = holder;
        file = new FactoryLambda((byte) 6);
        this.fileFactory = new Lazy(file);
    }

    @Override
    public final FetchHandle create(Object data, FetchOptions options, ImageLoaderRef imageLoader) {
        ParsedUri url = (ParsedUri) data;
        // The scheme is compared exactly, so any other scheme, including upper-case, returns null.
        if (!ObjectUtil.areEqual(url.scheme, "http") && !ObjectUtil.areEqual(url.scheme, "https")) {
            return null;
        } else {
            String urlStr = url.value;
            Lazy fetcherLazy = this.fetcherFactory;
            LoaderLambda fn = new LoaderLambda(imageLoader, (byte) 26);
            // A new image loader lazy is made for each request. Only the fields are shared.
            Lazy imageLoaderLazy = new Lazy(fn);
            Lazy mapperLazy = this.mapperFactory;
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
                        Function1 spec = (Function1) clientHolder.initializer;
                        spec.getClass();
                        // The client is built with the first request's context. Later requests
                        // reuse it even when their context differs.
                        value = clientHolder.value = spec.invoke(context);
                        clientHolder.initializer = null;
                    }
                }
            }
            RegexHolder clientLazy = new RegexHolder(value);
            Lazy fileLazy = this.fileFactory;
            return new HttpFetcher(urlStr, options, fetcherLazy, imageLoaderLazy, mapperLazy, clientLazy, fileLazy);
        }
    }
}
