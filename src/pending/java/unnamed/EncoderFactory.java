package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import android.media.MediaDataSource;
import coil3.fetch.Fetcher;

public final class EncoderFactory implements TypedFactory {
    @Override
    public final KClass type() {
        return Reflection.getOrCreateKotlinClass(MediaDataSource.class);
    }

    @Override
    public final Fetcher.Factory create() {
        return new FetcherImpl((byte) 9);
    }
}
