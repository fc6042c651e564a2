package unnamed;

import java.text.CharacterIterator;

public final class CharSequenceCharacterIterator implements CharacterIterator {
    public final CharSequence charSequence;
    /**
     * Not checked against charSequence.length(); callers keep it within that length or charAt
     * throws.
     */
    public final int end;
    public int index;

    public CharSequenceCharacterIterator(CharSequence text, int end) {
        this.charSequence = text;
        this.end = end;
        this.index = 0;
    }

    @Override
    public final Object clone() {
        try {
            // Object.clone copies fields shallowly, so a clone shares the sequence but moves its
            // own index.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new InternalError();
        }
    }

    @Override
    public final char current() {
        int pos = this.index;
        if (pos == this.end) {
            return '\uffff';
        }
        return this.charSequence.charAt(pos);
    }

    @Override
    public final char first() {
        this.index = 0;
        return current();
    }

    @Override
    public final int getBeginIndex() {
        return 0;
    }

    @Override
    public final int getEndIndex() {
        return this.end;
    }

    @Override
    public final int getIndex() {
        return this.index;
    }

    @Override
    public final char last() {
        int end = this.end;
        // An empty range leaves the index at 0 and returns DONE.
        if (end == 0) {
            this.index = end;
            return '\uffff';
        }
        this.index = end - 1;
        return this.charSequence.charAt(end - 1);
    }

    @Override
    public final char next() {
        int pos = this.index + 1;
        this.index = pos;
        int end = this.end;
        // Stepping past the last character parks the index at end: with end 3 and index 2, next
        // sets index 3 and returns DONE.
        if (pos >= end) {
            this.index = end;
            return '\uffff';
        }
        return this.charSequence.charAt(pos);
    }

    @Override
    public final char previous() {
        int pos = this.index;
        if (pos <= 0) {
            return '\uffff';
        }
        int next = pos - 1;
        this.index = next;
        return this.charSequence.charAt(next);
    }

    @Override
    public final char setIndex(int pos) {
        int end = this.end;
        // end itself is a valid position, so setIndex(end) returns DONE; anything outside 0..end
        // throws.
        if (pos > end || pos < 0) {
            throw new IllegalStateException("invalid position");
        }
        this.index = pos;
        return current();
    }
}
