package unnamed;


import androidx.compose.ui.unit.Density;
import kotlin.jvm.functions.Function2;
public interface ValueFunction extends Function2 {
    /**
     * The receiver comes first and the value second. The result type is left open.
     */
    Object invoke(Density receiver, Object value);
}
