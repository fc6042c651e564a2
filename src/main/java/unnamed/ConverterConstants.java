package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class ConverterConstants {
    public static final ProvidableCompositionLocal firstCodec;
    public static final ProvidableCompositionLocal secondCodec;

    static {
        ProvidedValueFactory converterFactory = new ProvidedValueFactory((byte) 9);
        firstCodec = CompositionLocalKt.staticCompositionLocalOf(converterFactory);
        ProvidedValueFactory converterFactory2 = new ProvidedValueFactory((byte) 10);
        secondCodec = CompositionLocalKt.staticCompositionLocalOf(converterFactory2);
    }
}
