package unnamed;

import java.text.CharacterIterator;

public final class CharSequenceIterator implements CharacterIterator {
    public final CharSequence text;
    public final int endOffset;
    public int position;

    public CharSequenceIterator(CharSequence text, int end) {
        this.text = text;
        this.endOffset = end;
        this.position = 0;
    }

    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new InternalError();
        }
    }

    @Override
    public final char current() {
        int pos = this.position;
        if (pos == this.endOffset) {
            return '\uffff';
        }
        return this.text.charAt(pos);
    }

    @Override
    public final char first() {
        this.position = 0;
        return current();
    }

    @Override
    public final int getBeginIndex() {
        return 0;
    }

    @Override
    public final int getEndIndex() {
        return this.endOffset;
    }

    @Override
    public final int getIndex() {
        return this.position;
    }

    @Override
    public final char last() {
        int end = this.endOffset;
        if (end == 0) {
            this.position = end;
            return '\uffff';
        }
        this.position = end - 1;
        return this.text.charAt(end - 1);
    }

    @Override
    public final char next() {
        int pos = this.position + 1;
        this.position = pos;
        int end = this.endOffset;
        if (pos >= end) {
            this.position = end;
            return '\uffff';
        }
        return this.text.charAt(pos);
    }

    @Override
    public final char previous() {
        int pos = this.position;
        if (pos <= 0) {
            return '\uffff';
        }
        int next = pos - 1;
        this.position = next;
        return this.text.charAt(next);
    }

    @Override
    public final char setIndex(int pos) {
        int end = this.endOffset;
        if (pos > end || pos < 0) {
            throw new IllegalStateException("invalid position");
        }
        this.position = pos;
        return current();
    }
}
