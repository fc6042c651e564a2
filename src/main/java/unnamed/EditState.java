package unnamed;

/**
 * The editable text of a text field and its selection, as TextFieldHelpers edits it: the selection
 * is a packed text range (start in the high 32 bits, end in the low 32 bits, as TextRangeKt.TextRange
 * packs it).
 */
public final class EditState {
    public final CharSequence text;

    public long selection;

    public EditState(CharSequence text, long selection) {
        this.text = text;
        this.selection = selection;
    }

    public final void setSelection(long selection) {
        this.selection = selection;
    }
}
