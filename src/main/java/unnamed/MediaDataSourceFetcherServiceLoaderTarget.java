/*
 * Lets Coil's service-loader lookup find its video fetcher: type() names Android's MediaDataSource
 * as the data class, and factory() supplies a new MediaDataSourceFetcher.Factory for it on each
 * call.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import android.media.MediaDataSource;
import coil3.fetch.Fetcher;
import coil3.util.FetcherServiceLoaderTarget;
import coil3.video.MediaDataSourceFetcher;

public final class MediaDataSourceFetcherServiceLoaderTarget implements FetcherServiceLoaderTarget {
    @Override
    public final KClass type() {
        return Reflection.getOrCreateKotlinClass(MediaDataSource.class);
    }

    @Override
    public final Fetcher.Factory factory() {
        return new MediaDataSourceFetcher.Factory();
    }
}
