package unnamed;

import android.content.Context;

import coil3.ImageLoader;

/**
 * Creates the image loader (Coil's ImageLoader) for the given Android Context.
 */
public interface SingletonImageLoaderFactory {
    ImageLoader newImageLoader(Context context);
}
