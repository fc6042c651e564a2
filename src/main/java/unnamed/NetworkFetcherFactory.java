package unnamed;

import kotlin.InitializedLazyImpl;
import kotlin.LazyKt;
import coil3.request.Options;
import coil3.fetch.Fetcher;
import coil3.network.NetworkFetcher;
import coil3.Uri;
import coil3.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import coil3.network.internal.SingleParameterLazy;
import kotlin.Lazy;
import android.content.Context;

/**
 * Creates fetchers only for http and https. The lazy fields are shared by every fetcher this
 * factory creates.
 */
public final class NetworkFetcherFactory implements Fetcher.Factory {

    public final SingleParameterLazy connectivityCheckerLazy;
    public final Lazy networkClientLazy;
    public final Lazy cacheStrategyLazy;
    public final Lazy concurrentRequestStrategyLazy;

    public NetworkFetcherFactory(Function0 factory) {
        Function1 mapper;
        Function0 file;
        this.networkClientLazy = LazyKt.lazy(factory);
        this.cacheStrategyLazy = LazyKt.lazy(LibraryPrivateAccess.coilNetworkFactoryDefault("_init_$lambda$0"));
        mapper = LibraryPrivateAccess.coilConnectivityCheckerFactory();
        // SingleParameterLazy's constructor (R8 had inlined it): stores the initializer, the value starts unset.
        SingleParameterLazy holder = new SingleParameterLazy(mapper);
        this.connectivityCheckerLazy = holder;
        file = LibraryPrivateAccess.coilNetworkFactoryDefault("_init_$lambda$1");
        this.concurrentRequestStrategyLazy = LazyKt.lazy(file);
    }

    @Override
    public final Fetcher create(Object data, Options options, ImageLoader imageLoader) {
        Uri url = (Uri) data;
        // The scheme is compared exactly, so any other scheme, including upper-case, returns null.
        if (!Intrinsics.areEqual(url.getScheme(), "http") && !Intrinsics.areEqual(url.getScheme(), "https")) {
            return null;
        } else {
            String urlStr = url.toString();
            Lazy fetcherLazy = this.networkClientLazy;
            Function0 fn = LibraryPrivateAccess.coilDiskCacheLambda(imageLoader);
            // A new image loader lazy is made for each request. Only the fields are shared.
            Lazy imageLoaderLazy = LazyKt.lazy(fn);
            Lazy mapperLazy = this.cacheStrategyLazy;
            SingleParameterLazy clientHolder = this.connectivityCheckerLazy;
            Context context = options.getContext();
            // SingleParameterLazy.get (R8 had inlined it): the checker is created once, on first use,
            // under the holder's lock, with the first request's context; later requests reuse it even
            // when their context differs, and the initializer is then dropped.
            Object value = clientHolder.get(context);
            InitializedLazyImpl clientLazy = new InitializedLazyImpl(value);
            Lazy fileLazy = this.concurrentRequestStrategyLazy;
            return new NetworkFetcher(urlStr, options, fetcherLazy, imageLoaderLazy, mapperLazy, clientLazy, fileLazy);
        }
    }
}
