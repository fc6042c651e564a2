package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class DefaultConfigHolder {
    /**
     * One shared instance, created when the class loads.
     */
    public static final ProvidableCompositionLocal defaultConfig = CompositionLocalKt.staticCompositionLocalOf(new ProvidedValueFactory((byte) 14));
}
