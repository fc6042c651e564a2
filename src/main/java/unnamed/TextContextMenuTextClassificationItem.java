/*
 * A text context-menu entry that pairs a TextClassification with an int index and an icon. The key
 * goes to TextContextMenuComponent, and getKey reads it back from there.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.textclassifier.TextClassification;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuComponent;

/**
 * Carries a text classification with its index and icon; the key is handed to the superclass
 * constructor.
 */
public final class TextContextMenuTextClassificationItem extends TextContextMenuComponent {
    public final int index;
    public final Drawable icon;
    public final TextClassification textClassification;

    public TextContextMenuTextClassificationItem(Object key, TextClassification textClassification, int index, Drawable icon) {
        super(key);
        this.textClassification = textClassification;
        this.index = index;
        this.icon = icon;
    }

    @Override
    public final String toString() {
        // Lists the key, classification, index and icon in that order, reading the key through the
        // superclass.
        return "TextContextMenuTextClassificationItem(key=" + getKey() + ", textClassification=" + this.textClassification + ", index=" + this.index + ", icon=" + this.icon + ')';
    }
}
