package unnamed;

import android.media.MediaDataSource;

public final class EncoderFactory implements TypedFactory {
    @Override
    public final KClassReference type() {
        return ReflectionTypes.typeOf(MediaDataSource.class);
    }

    @Override
    public final FetcherFactory2 create() {
        return new FetcherImpl((byte) 9);
    }
}
