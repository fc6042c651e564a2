/*
 * Chooses the decoder for a fetched image from its leading bytes: GIF, animated WebP and, from API
 * 30, animated HEIF each get an AnimatedImageDecoder over the fetched source, with the frame-delay
 * flag fixed at construction. Any other source yields null, so the image loader can try its other
 * decoders.
 */
package unnamed;

import android.os.Build;
import coil3.ImageLoader;
import coil3.gif.AnimatedImageDecoder;
import coil3.gif.DecodeUtilsKt;
import coil3.decode.DecodeUtils;
import coil3.decode.Decoder;
import coil3.fetch.SourceFetchResult;
import coil3.request.Options;
import okio.BufferedSource;

public final class Factory implements Decoder.Factory {

    public final boolean enforceMinimumFrameDelay;

    public Factory() {
        // True below API 34 and false from 34 on, so the flag each decoder receives depends only
        // on the device's SDK level.
        this.enforceMinimumFrameDelay = Build.VERSION.SDK_INT < 34;
    }

    /** Returns a processor only when the source starts with one of the recognized signatures. */
    @Override
    public final Decoder create(SourceFetchResult result, Options options, ImageLoader imageLoader) {
        BufferedSource source = result.getSource().source();
        if (DecodeUtilsKt.isGif(DecodeUtils.INSTANCE, source)) {
            return new AnimatedImageDecoder(result.getSource(), options, this.enforceMinimumFrameDelay);
        }
        if (DecodeUtilsKt.isAnimatedWebP(DecodeUtils.INSTANCE, source)) {
            return new AnimatedImageDecoder(result.getSource(), options, this.enforceMinimumFrameDelay);
        }
        // The SDK check runs first, so below API 30 the HEIF test never reads the source.
        if ((Build.VERSION.SDK_INT >= 30) && DecodeUtilsKt.isAnimatedHeif(DecodeUtils.INSTANCE, source)) {
            return new AnimatedImageDecoder(result.getSource(), options, this.enforceMinimumFrameDelay);
        }
        return null;
    }
}
