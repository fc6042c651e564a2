package unnamed;

import android.graphics.drawable.Drawable;
import android.view.textclassifier.TextClassification;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuComponent;

/**
 * Carries a text classification with its index and icon; the key is handed to the superclass
 * constructor.
 */
public final class TextClassificationMenuItem extends TextContextMenuComponent {
    public final int c;
    public final Drawable d;
    public final TextClassification b;

    public TextClassificationMenuItem(Object key, TextClassification textClassification, int index, Drawable icon) {
        super(key);
        this.b = textClassification;
        this.c = index;
        this.d = icon;
    }

    @Override
    public final String toString() {
        return "TextContextMenuTextClassificationItem(key=" + getKey() + ", textClassification=" + this.b + ", index=" + this.c + ", icon=" + this.d + ')';
    }
}
