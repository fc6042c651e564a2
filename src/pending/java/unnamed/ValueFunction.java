package unnamed;


import androidx.compose.ui.unit.Density;
public interface ValueFunction extends j22 {
    /**
     * The receiver comes first and the value second. The result type is left open.
     */
    Object invoke(Density receiver, Object value);
}
