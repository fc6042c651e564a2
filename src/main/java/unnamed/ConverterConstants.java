/*
 * Declares two static composition locals, each given its default value by a ProvidedValueFactory
 * built with its own kind byte. Because they are static locals, providing a new value recomposes
 * everything under the provider, not only the readers.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class ConverterConstants {
    public static final ProvidableCompositionLocal LocalAsyncImageModelEqualityDelegate;
    public static final ProvidableCompositionLocal LocalAsyncImagePreviewHandler;

    static {
        ProvidedValueFactory converterFactory = new ProvidedValueFactory((byte) 9);
        LocalAsyncImageModelEqualityDelegate = CompositionLocalKt.staticCompositionLocalOf(converterFactory);
        ProvidedValueFactory converterFactory2 = new ProvidedValueFactory((byte) 10);
        LocalAsyncImagePreviewHandler = CompositionLocalKt.staticCompositionLocalOf(converterFactory2);
    }
}
