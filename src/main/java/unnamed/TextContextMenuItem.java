/*
 * A text context menu entry carrying a label, an int leadingIcon and a click callback, with the
 * key held by the TextContextMenuComponent superclass. toString shows the key, the quoted label
 * and the icon, but not the callback.
 */
package unnamed;


import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuComponent;
public final class TextContextMenuItem extends TextContextMenuComponent {
    public final String label;
    public final int leadingIcon;
    public final Function1 onClick;

    public TextContextMenuItem(Object key, String label, int leadingIcon, Function1 action) {
        super(key);
        this.label = label;
        this.leadingIcon = leadingIcon;
        this.onClick = action;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TextContextMenuItem(key=");
        sb.append(getKey());
        sb.append(", label=\"");
        sb.append(this.label);
        sb.append("\", leadingIcon=");
        return sb.append(this.leadingIcon).append(")").toString();
    }
}
