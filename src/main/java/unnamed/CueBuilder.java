/*
 * Collects one caption region. Completed rows sit in rolledUpCaptions, the row being typed sits in
 * captionStringBuilder, and style changes are Cea608CueStyle markers whose start offsets point into that
 * buffer. append and backspace edit the buffer and keep the marker offsets in step.
 * buildCurrentLine turns the markers into Android underline, italic and colour spans. build
 * joins all rows, then derives horizontal position, anchor and line from tabOffset, indent,
 * row and captionMode.
 */
package unnamed;

import android.text.Layout;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import java.util.ArrayList;
import androidx.media3.common.text.Cue;

public final class CueBuilder {
    public byte captionMode;
    public byte captionRowCount;
    public int indent;
    /**
     * In build, tabOffset plus indent gives the horizontal column offset, while row
     * supplies the line value.
     */
    public int tabOffset = 0;
    public int row = 15;
    public final ArrayList cueStyles = new ArrayList();
    public final ArrayList rolledUpCaptions = new ArrayList();
    public final StringBuilder captionStringBuilder = new StringBuilder();

    public CueBuilder(int i, int i2) {
        this.captionMode = (byte) i;
        this.captionRowCount = (byte) i2;
    }

    public final void append(char c10) {
        StringBuilder sb2 = this.captionStringBuilder;
        // The current row holds at most 32 characters, and extra characters are dropped.
        if (sb2.length() < 32) {
            sb2.append(c10);
        }
    }

    public final void backspace() {
        StringBuilder sb2 = this.captionStringBuilder;
        int length = sb2.length();
        // After the last character is removed, markers that started at the old end move back by
        // one. The walk starts from the newest marker and stops at the first one that started
        // earlier. For example, with buffer "ab" and a marker at 2, the marker moves to 1.
        if (length > 0) {
            sb2.delete(length - 1, length);
            ArrayList arrayList = this.cueStyles;
            int size = arrayList.size() - 1;
            while (size >= 0) {
                Cea608CueStyle cueStyleSpan = (Cea608CueStyle) arrayList.get(size);
                int i = cueStyleSpan.start;
                if (i != length) {
                    return;
                }
                cueStyleSpan.start = i - 1;
                size--;
            }
        }
    }

    /**
     * i is the position anchor, and Integer.MIN_VALUE lets the method pick one.
     */
    public final Cue build(int i) {
        ArrayList arrayList;
        float f;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        int i2 = 0;
        while (true) {
            arrayList = this.rolledUpCaptions;
            if (i2 >= arrayList.size()) {
                break;
            }
            spannableStringBuilder.append((CharSequence) arrayList.get(i2));
            spannableStringBuilder.append('\n');
            i2++;
        }
        spannableStringBuilder.append((CharSequence) buildCurrentLine());
        if (spannableStringBuilder.length() == 0) {
            // Returns null when there are no completed rows and no current text.
            return null;
        }
        // i3 is the free columns on the left, length is the free columns on the right, and i4 is
        // their difference. For example, tabOffset 2, indent 4 and 20 characters give i3 6, length
        // 6 and i4 0.
        int i3 = this.tabOffset + this.indent;
        int length = (32 - i3) - spannableStringBuilder.length();
        int i4 = i3 - length;
        if (i == Integer.MIN_VALUE) {
            // Only captionMode 2 picks an anchor automatically. It uses 1 (centre) when the
            // margins differ by less than 3 or the text overflows, 2 when the left margin is
            // larger, and 0 otherwise. In the example above, i4 0 gives 1 and so f 0.5.
            if (this.captionMode == 2 && (Math.abs(i4) < 3 || length < 0)) {
                i = 1;
            } else if (this.captionMode == 2 && i4 > 0) {
                i = 2;
            } else {
                i = 0;
            }
        }
        if (i != 1) {
            if (i == 2) {
                i3 = 32 - length;
            }
            // Maps a column in 0..32 onto 0.1..0.9 of the width, and end anchoring uses the right
            // edge 32 - length. For example, start anchoring with i3 6 gives 6/32*0.8+0.1 = 0.25.
            f = (i3 / 32.0f) * 0.8f + 0.1f;
        } else {
            f = 0.5f;
        }
        int i5 = this.row;
        // Values above 7 are reduced by 17, so the default 15 becomes -2. In captionMode 1,
        // smaller values are shifted by captionRowCount - 1.
        if (i5 > 7) {
            i5 -= 17;
        } else if (this.captionMode == 1) {
            i5 -= this.captionRowCount - 1;
        }
        return new Cue.Builder().setText(spannableStringBuilder).setTextAlignment(Layout.Alignment.ALIGN_NORMAL).setLine(i5, 1).setPosition(f).setPositionAnchor(i).build();
    }

    /**
     * Walks the markers in order. An underline or italic range opens at the marker where that
     * style turns on and closes at the marker where it turns off. A colour range closes whenever
     * the colour changes. Ranges still open at the end run to the buffer length.
     */
    public final SpannableString buildCurrentLine() {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(this.captionStringBuilder);
        int length = spannableStringBuilder.length();
        int underlineStart = -1;
        int italicStart = -1;
        int foregroundColor = -1;
        int nextColor = -1;
        int index = 0;
        int colorStart = 0;
        boolean italic = false;
        while (true) {
            ArrayList arrayList = this.cueStyles;
            if (index >= arrayList.size()) {
                break;
            }
            Cea608CueStyle cueStyleSpan = (Cea608CueStyle) arrayList.get(index);
            boolean underline = cueStyleSpan.underline;
            int style = cueStyleSpan.style;
            // Style 8 keeps both the earlier italic state and the earlier colour. Any other style
            // sets italic exactly when it is 7.
            if (style != 8) {
                italic = style == 7;
                // Italic keeps the previous color.
                if (style != 7) {
                    nextColor = Cea608StyleColors.STYLE_COLORS[style];
                }
            }
            int start = cueStyleSpan.start;
            index++;
            // A later span at the same position replaces this one.
            if (start == (index < arrayList.size() ? ((Cea608CueStyle) arrayList.get(index)).start : length)) {
                continue;
            }
            // Flag 33 makes each span exclusive at both ends, and each range closes at this
            // marker's start.
            if (underlineStart != -1 && !underline) {
                spannableStringBuilder.setSpan(new UnderlineSpan(), underlineStart, start, 33);
                underlineStart = -1;
            } else if (underlineStart == -1 && underline) {
                underlineStart = start;
            }
            if (italicStart != -1 && !italic) {
                // StyleSpan(2) is italic.
                spannableStringBuilder.setSpan(new StyleSpan(2), italicStart, start, 33);
                italicStart = -1;
            } else if (italicStart == -1 && italic) {
                italicStart = start;
            }
            // The first colour marker only records its colour and start. A span is emitted later,
            // when the colour changes again or the walk ends.
            if (nextColor != foregroundColor) {
                if (foregroundColor != -1) {
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(foregroundColor), colorStart, start, 33);
                }
                foregroundColor = nextColor;
                colorStart = start;
            }
        }
        // A range that would start at the buffer end is empty, so it is not added.
        if (underlineStart != -1 && underlineStart != length) {
            spannableStringBuilder.setSpan(new UnderlineSpan(), underlineStart, length, 33);
        }
        if (italicStart != -1 && italicStart != length) {
            spannableStringBuilder.setSpan(new StyleSpan(2), italicStart, length, 33);
        }
        if (colorStart != length && foregroundColor != -1) {
            spannableStringBuilder.setSpan(new ForegroundColorSpan(foregroundColor), colorStart, length, 33);
        }
        return new SpannableString(spannableStringBuilder);
    }

    public final boolean isEmpty() {
        if (this.cueStyles.isEmpty() && this.rolledUpCaptions.isEmpty() && this.captionStringBuilder.length() == 0) {
            return true;
        }
        return false;
    }
}
