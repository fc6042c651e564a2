/*
 * Holds a multi-line text field limit whose minimum height is fixed at one line and whose maximum
 * is set at construction. The constructor checks the maximum once, and equals, hashCode and
 * toString all read that one field, so two instances with the same maximum act as the same limit.
 */
package unnamed;

import androidx.compose.foundation.text.input.TextFieldLineLimits;

public final class TextFieldLineLimitsMultiLine implements TextFieldLineLimits {
    public final int maxHeightInLines;

    /**
     * Bit 2 of the mask replaces the argument with Integer.MAX_VALUE. The minimum is fixed at 1.
     */
    public TextFieldLineLimitsMultiLine(int maxHeightInLines, int mask) {
        // With an argument of 5, a mask of 0 keeps 5, while a mask of 2 stores Integer.MAX_VALUE.
        if ((mask & 2) != 0) {
            maxHeightInLines = Integer.MAX_VALUE;
        }
        this.maxHeightInLines = maxHeightInLines;
        // A value below 1 throws IllegalArgumentException. MultiLine(0, 0) reports "were 1, 0".
        if (1 <= maxHeightInLines) {
            return;
        }
        StringBuilder sb = new StringBuilder("Expected 1 \u2264 minHeightInLines \u2264 maxHeightInLines, were ");
        sb.append(1);
        sb.append(", ");
        sb.append(maxHeightInLines);
        String message = sb.toString();
        Checks.throwIllegalArgumentException(message);
    }

    @Override
    public final boolean equals(Object other) {
        // Only the exact class compares equal, so subclasses never match.
        if (this != other) {
            if (other != null) {
                Class otherClass = other.getClass();
                Class thisClass = TextFieldLineLimitsMultiLine.class;
                if (thisClass == otherClass) {
                    int maxHeightInLines = ((TextFieldLineLimitsMultiLine) other).maxHeightInLines;
                    if (this.maxHeightInLines == maxHeightInLines) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equal maxima give equal hashes, so this matches equals. A maximum of Integer.MAX_VALUE
        // wraps to a negative hash, which is still valid.
        return this.maxHeightInLines + 31;
    }

    @Override
    public final String toString() {
        // The minimum of 1 is written as a literal, matching the constructor's fixed minimum.
        return "MultiLine(minHeightInLines=1, maxHeightInLines=" + this.maxHeightInLines + ")";
    }
}
