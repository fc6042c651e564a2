package unnamed;


import androidx.compose.ui.unit.Density;
import androidx.compose.ui.Modifier;
public final class ToggleSession extends Modifier.Node implements mq6 {
    public androidx.compose.ui.Alignment owner;
    public boolean active;

    @Override
    public final Object c(Density scope, Object data) {
        // Returns this instance, whatever scope and data are.
        return this;
    }
}
